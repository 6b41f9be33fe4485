package app.drawable;

import android.graphics.drawable.Drawable;

public class DrawableDecoder implements g1.e_2 {

    @Override
    public boolean a(Object source, g1.d_2 options) {
        return isDrawableValid((Drawable) source, options);
    }

    @Override
    public j1.c_2 b(Object source, int width, int height, g1.d_2 options) {
        return decodeDrawable((Drawable) source, width, height, options);
    }

    public j1.c_2 decodeDrawable(Drawable source, int width, int height, g1.d_2 options) {
        return SizedDrawableResource.wrap(source);
    }

    public boolean isDrawableValid(Drawable source, g1.d_2 options) {
        return true;
    }

}
