// Stand-in for Glide's BitmapPool (com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool): takes back bitmaps that are no longer used.
package com.bumptech.glide.load.engine.bitmap_recycle;

import android.graphics.Bitmap;

public interface BitmapPool {
    void put(Bitmap bitmap);
}
