/*
 * Wraps a byte array as a Glide Resource: a null array is rejected when it is built, get() returns
 * that same array, its length is the reported size, and recycling does nothing.
 */
package app.buffer;

import com.bumptech.glide.util.Preconditions;

import com.bumptech.glide.load.engine.Resource;

public class ByteArrayResource implements Resource {
	private final byte[] data;

	public ByteArrayResource(byte[] bytes) {
		this.data = Preconditions.checkNotNull(bytes);
	}

	@Override
	public void recycle() {
	}

	@Override
	public Class getResourceClass() {
		return byte[].class;
	}

	@Override
	public byte[] get() {
		return data;
	}

	@Override
	public int getSize() {
		return data.length;
	}
}
