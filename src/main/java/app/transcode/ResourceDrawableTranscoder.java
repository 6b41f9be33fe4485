/*
 * Wraps a bitmap resource in a LazyBitmapDrawableResource tied to the given Resources, so the
 * drawable is built only when it is requested.
 */
package app.transcode;

import com.bumptech.glide.util.Preconditions;

import android.content.res.Resources;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;

public class ResourceDrawableTranscoder implements ResourceTranscoder {

    private final Resources resources;

    public ResourceDrawableTranscoder(Resources resources) {
        // Construction fails with NullPointerException if resources is null.
        this.resources = Preconditions.checkNotNull(resources);
    }

    @Override
    public Resource transcode(Resource toTranscode, Options options) {
        return LazyBitmapDrawableResource.obtain(resources, toTranscode);
    }
}
