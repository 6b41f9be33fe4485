/*
 * Concrete DrawableResource for Glide's size accounting: wrap maps null to a null resource,
 * recycle does nothing, and size comes from intrinsic dimensions.
 */
package app.drawable;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.Resource;

final class SizedDrawableResource extends DrawableResource {

    private SizedDrawableResource(Drawable drawable) {
        super(drawable);
    }

    static Resource wrap(Drawable drawable) {
        if (drawable != null) {
            return new SizedDrawableResource(drawable);
        }
        return null;
    }

    @Override
    public void recycle() {
    }

    @Override
    public Class getResourceClass() {
        return drawable.getClass();
    }

    /**
     * A 100 by 50 drawable counts 20000 bytes; a side reported as -1 makes the product negative,
     * so the floor gives 1.
     */
    @Override
    public int getSize() {
        // estimated as 4 bytes per pixel, at least 1
        return Math.max(1, drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() * 4);
    }

}
