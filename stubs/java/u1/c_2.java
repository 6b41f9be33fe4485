// Stand-in for Glide's GifDrawable (obfuscated u1.c_2): e = getFirstFrame.
package u1;

import android.graphics.Bitmap;

public interface c_2 {
    Bitmap e();
}
