package ioutil;

import java.io.Closeable;

public abstract class Closeables {
	/**
	 * Closes the {@link Closeable} with the given {@link Throwable} and adds any exception thrown
	 * by {@link Closeable#close()} as suppressed exception to it.
	 *
	 * @param closeable  {@code Closeable} to close.
	 * @param throwable  exception to which the exception thrown by {@code Closeable#close} will be
	 *                   attached as suppressed exception.
	 *
	 * @throws IOException if {@code throwable} is {@code null} and {@code close} throws an {@code IOException}.
	 */
	public static final void closeWithSuppressed(Closeable closeable, Throwable throwable) {
		try {
			if (closeable != null) {
				if (throwable == null) {
					closeable.close();
				} else {
					try {
						closeable.close();
					} catch (Throwable suppressed) {
						errors.ExceptionUtil.addSuppressed(throwable, suppressed);
					}
				}
			}
		} catch (Throwable t) {
			// Any Throwable is rethrown as is, including checked ones, without declaring it.
			throw rethrowUnchecked(t);
		}
	}

	/**
	 * T is inferred as RuntimeException at the call site. The erased cast never fails, so the
	 * original exception propagates unchanged.
	 */
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
		throw (T)throwable;
	}
}
