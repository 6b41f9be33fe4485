/*
 * Transcodes a drawable resource according to its concrete type, delegating to one of two wrapped
 * transcoders.
 */
package app.transcode;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;

public final class BitmapAndGifTranscoder implements ResourceTranscoder {
    private final BitmapPool bitmapPool;
    private final ResourceTranscoder bitmapTranscoder;
    private final ResourceTranscoder gifTranscoder;

    public BitmapAndGifTranscoder(
            BitmapPool bitmapPool,
            ResourceTranscoder bitmapTranscoder,
            ResourceTranscoder gifTranscoder) {
        this.bitmapPool = bitmapPool;
        this.bitmapTranscoder = bitmapTranscoder;
        this.gifTranscoder = gifTranscoder;
    }

    /**
     * A BitmapDrawable's bitmap is wrapped in a pool-backed BitmapResource for bitmapTranscoder. A
     * GifDrawable resource goes to gifTranscoder unchanged. Any other drawable yields null, which
     * the interface defines as "could not be transcoded".
     */
    @Override
    public Resource transcode(
            Resource toTranscode, Options options) {
        Drawable drawable = (Drawable) toTranscode.get();
        if (drawable instanceof BitmapDrawable) {
            Resource bitmapResource =
                    BitmapResource.obtain(
                            ((BitmapDrawable) drawable).getBitmap(), bitmapPool);
            return bitmapTranscoder.transcode(bitmapResource, options);
        } else if (drawable instanceof GifDrawable) {
            return gifTranscoder.transcode(identity(toTranscode), options);
        } else {
            return null;
        }
    }

    /**
     * Returns its argument unchanged, so gifTranscoder receives the very resource that was passed
     * in.
     */
    private static Resource identity(Resource resource) {
        return resource;
    }
}
