package app.buffer;

import rewind.Rewinder;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class ByteBufferRewinder implements Rewinder {
	private final ByteBuffer buffer;

	public ByteBufferRewinder(ByteBuffer buffer) {
		this.buffer = buffer;
	}

	@Override
	public void cleanup() {
		// no-op
	}

	/**
	 * Only the position resets to zero. The Buffer cast binds to Buffer.position, which exists on
	 * runtimes without ByteBuffer's covariant override.
	 */
	@Override
	public ByteBuffer rewindAndGet() {
		((Buffer) buffer).position(0);
		return buffer;
	}

	public static class Factory implements Rewinder.Factory {
		@Override
		public Class getDataClass() {
			return ByteBuffer.class;
		}

		@Override
		public Rewinder build(Object data) {
			return wrap((ByteBuffer) data);
		}

		public Rewinder wrap(ByteBuffer buffer) {
			return new ByteBufferRewinder(buffer);
		}
	}
}
