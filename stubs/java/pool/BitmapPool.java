// Stand-in for Glide's BitmapPool: takes back bitmaps that are no longer used.
package pool;

import android.graphics.Bitmap;

public interface BitmapPool {
    void put(Bitmap bitmap);
}
