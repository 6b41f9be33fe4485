/*
 * Lets Glide read a ByteBuffer again: rewindAndGet() moves the position back to 0 and returns the
 * same buffer, so each reader starts at the first byte. The nested Factory wraps each buffer in a
 * new rewinder, and cleanup does nothing.
 */
package app.buffer;

import com.bumptech.glide.load.data.DataRewinder;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class ByteBufferRewinder implements DataRewinder {
	private final ByteBuffer buffer;

	public ByteBufferRewinder(ByteBuffer buffer) {
		this.buffer = buffer;
	}

	@Override
	public void cleanup() {
		// no-op
	}

	@Override
	public ByteBuffer rewindAndGet() {
		((Buffer) buffer).position(0);
		return buffer;
	}

	public static class Factory implements DataRewinder.Factory {
		@Override
		public Class getDataClass() {
			return ByteBuffer.class;
		}

		@Override
		public DataRewinder build(Object data) {
			return wrap((ByteBuffer) data);
		}

		public DataRewinder wrap(ByteBuffer buffer) {
			return new ByteBufferRewinder(buffer);
		}
	}
}
