/*
 * Adds a suppressed exception but skips self-suppression, which Throwable.addSuppressed rejects
 * with IllegalArgumentException.
 */
package errors;

public final class ExceptionUtil {

    private ExceptionUtil() {
    }

    public static void addSuppressed(Throwable throwable, Throwable suppressed) {
        if (throwable != suppressed) {
            throwable.addSuppressed(suppressed);
        }
    }
}
