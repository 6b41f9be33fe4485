// Stand-in for Glide's LazyBitmapDrawableResource (com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource, obtain): a bitmap resource shown as a BitmapDrawable of the given Resources.
package com.bumptech.glide.load.resource.bitmap;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.bumptech.glide.load.engine.Resource;

/**
 * Unlike Glide's class, this stub does not implement Initializable, so nothing passes
 * initialization on to the wrapped bitmap resource.
 */
public final class LazyBitmapDrawableResource implements Resource {
    private final Resources resources;
    private final Resource bitmapResource;

    private LazyBitmapDrawableResource(Resources resources, Resource bitmapResource) {
        this.resources = resources;
        this.bitmapResource = bitmapResource;
    }

    /** Null for a null bitmap resource. */
    public static Resource obtain(Resources resources, Resource bitmapResource) {
        return bitmapResource == null ? null : new LazyBitmapDrawableResource(resources, bitmapResource);
    }

    @Override
    public Class getResourceClass() {
        return BitmapDrawable.class;
    }

    @Override
    public Object get() {
        return new BitmapDrawable(resources, (Bitmap) bitmapResource.get());
    }

    @Override
    public int getSize() {
        return bitmapResource.getSize();
    }

    @Override
    public void recycle() {
        bitmapResource.recycle();
    }
}
