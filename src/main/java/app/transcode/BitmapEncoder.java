/*
 * Turns a Bitmap resource into a byte-array resource by compressing it in memory; the no-argument
 * constructor chooses JPEG at quality 100.
 */
package app.transcode;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

import app.buffer.ByteArrayResource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

/***
 * A transcoder that compresses Bitmaps into bytes of a format such as PNG or JPEG.
 */
public class BitmapEncoder implements ResourceTranscoder {
    private final Bitmap.CompressFormat format;
    private final int quality;

    public BitmapEncoder() {
        this(Bitmap.CompressFormat.JPEG, 100);
    }

    /**
     * quality is passed straight to Bitmap.compress, which takes 0 to 100 and ignores it for
     * lossless PNG.
     */
    public BitmapEncoder(Bitmap.CompressFormat format, int quality) {
        this.format = format;
        this.quality = quality;
    }

    @Override
    public Resource transcode(final Resource toTranscode, Options options) {
        ByteArrayOutputStream iBuffer = new ByteArrayOutputStream();
        Bitmap bitmap = (Bitmap) toTranscode.get();
        bitmap.compress(format, quality, iBuffer);

        // The input is recycled only after compress has read the bitmap, so callers must not use
        // toTranscode after this call.
        toTranscode.recycle();
        return new ByteArrayResource(iBuffer.toByteArray());
    }
}
