// Stand-in for Glide's ByteBufferUtil (com.bumptech.glide.util.ByteBufferUtil): toBytes.
package com.bumptech.glide.util;

import java.nio.ByteBuffer;

public class ByteBufferUtil {

    /** Copies the remaining bytes of the buffer, leaving its position unchanged. */
    public static byte[] toBytes(ByteBuffer buffer) {
        ByteBuffer view = buffer.duplicate();
        byte[] bytes = new byte[view.remaining()];
        view.get(bytes);
        return bytes;
    }
}
