/*
 * Glide decoder that accepts any Drawable and wraps it unchanged in a SizedDrawableResource. The
 * untyped Glide methods cast and delegate to the typed ones, and width, height and options go
 * unused.
 */
package app.drawable;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

public class DrawableDecoder implements ResourceDecoder {

    @Override
    public boolean handles(Object source, Options options) {
        // The cast runs first, so a non-Drawable source throws ClassCastException; any Drawable is
        // accepted because isDrawableValid returns true.
        return isDrawableValid((Drawable) source, options);
    }

    @Override
    public Resource decode(Object source, int width, int height, Options options) {
        return decodeDrawable((Drawable) source, width, height, options);
    }

    public Resource decodeDrawable(Drawable source, int width, int height, Options options) {
        return SizedDrawableResource.wrap(source);
    }

    public boolean isDrawableValid(Drawable source, Options options) {
        return true;
    }

}
