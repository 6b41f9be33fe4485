/*
 * A no-op Glide transformation. transform returns the given resource unchanged, and
 * updateDiskCacheKey adds nothing to the cache key. One instance, created when the class loads, is
 * shared through getInstance.
 */
package app.resource;

import android.content.Context;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Transformation;

import java.security.MessageDigest;

public final class IdentityTransformation implements Transformation {
    private static final Transformation INSTANCE = new IdentityTransformation();

    private IdentityTransformation() {
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Do nothing.
    }

    /**
     * Returns the singleton instance.
     */
    public static IdentityTransformation getInstance() {
        // The cast is needed because the shared field is declared with the Transformation
        // interface type.
        return (IdentityTransformation) INSTANCE;
    }

    @Override
    public Resource transform(Context context, Resource resource, int outWidth, int outHeight) {
        return resource;
    }
}
