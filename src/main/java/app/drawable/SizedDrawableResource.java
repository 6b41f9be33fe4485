package app.drawable;

import android.graphics.drawable.Drawable;

final class SizedDrawableResource extends DrawableResource {

    private SizedDrawableResource(Drawable drawable) {
        super(drawable);
    }

    static j1.c_2 wrap(Drawable drawable) {
        if (drawable != null) {
            return new SizedDrawableResource(drawable);
        }
        return null;
    }

    @Override
    public void a() {
    }

    @Override
    public Class b() {
        return drawable.getClass();
    }

    @Override
    public int getSize() {
        // estimated as 4 bytes per pixel, at least 1
        return Math.max(1, drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() * 4);
    }

}
