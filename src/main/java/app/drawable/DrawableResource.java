/*
 * Base Glide resource that holds one non-null Drawable. get hands out a fresh copy built from the
 * drawable's constant state when it has one, and initialize prepares bitmap or GIF first-frame
 * pixels ahead of drawing.
 */
package app.drawable;

import com.bumptech.glide.util.Preconditions;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.gif.GifDrawable;

public abstract class DrawableResource implements Resource, Initializable {

    protected final Drawable drawable;

    public DrawableResource(Drawable drawable) {
        // checkNotNull throws on null, so subclasses can rely on drawable being set.
        this.drawable = Preconditions.checkNotNull(drawable);
    }

    @Override
    public final Drawable get() {
        // With a constant state each caller gets its own Drawable object; without one every call
        // returns the single held instance.
        Drawable.ConstantState constantState = drawable.getConstantState();
        if (constantState == null) {
            return drawable;
        } else {
            return constantState.newDrawable();
        }
    }

    @Override
    public void initialize() {
        if (drawable instanceof BitmapDrawable) {
            ((BitmapDrawable) drawable).getBitmap().prepareToDraw();
        } else if (drawable instanceof GifDrawable) {
            ((GifDrawable) drawable).getFirstFrame().prepareToDraw();
        }
    }

}
