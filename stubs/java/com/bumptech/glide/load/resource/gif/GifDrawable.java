// Stand-in for Glide's GifDrawable (com.bumptech.glide.load.resource.gif.GifDrawable): its first frame and the GIF's encoded bytes.
package com.bumptech.glide.load.resource.gif;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

public interface GifDrawable {
    Bitmap getFirstFrame();

    ByteBuffer getBuffer();
}
