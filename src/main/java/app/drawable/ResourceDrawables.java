/*
 * Loads a drawable by resource id, trying AppCompat's loader first and falling back to
 * ContextCompat or ResourcesCompat. Both public methods funnel into loadDrawable: getDrawable uses
 * one context for both roles plus an explicit theme, while getDrawableForContext separates the
 * asking context from the one whose resources hold the drawable and passes no theme.
 */
package app.drawable;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

public abstract class ResourceDrawables {

    /**
     * Turned off for the rest of the process once AppCompat classes are found missing; volatile so
     * other threads stop trying too.
     */
    private static volatile boolean useAppCompat = true;

    public static Drawable getDrawable(Context context, int resourceId, Resources.Theme theme) {
        return loadDrawable(context, context, resourceId, theme);
    }

    public static Drawable getDrawableForContext(Context corespondingContext, Context drawableContext, int resourceId) {
        return loadDrawable(corespondingContext, drawableContext, resourceId, null);
    }

    private static Drawable loadDrawable(Context corespondingContext, Context drawableContext, int resourceId, Resources.Theme theme) {
        // appcompat
        try {
            if (useAppCompat) {
                return loadFromAppCompat(drawableContext, resourceId, theme);
            }
        } catch (NoClassDefFoundError e) {
            useAppCompat = false;
        } catch (IllegalStateException e) {
            // Rethrown only when both contexts share a package; through getDrawable they are the
            // same context, so it is always rethrown there. For another package, ContextCompat
            // loads it without a theme.
            if (corespondingContext.getPackageName().equals(drawableContext.getPackageName())) {
                throw e;
            }

            return ContextCompat.getDrawable(drawableContext, resourceId);
        } catch (Resources.NotFoundException e) {
            // fall through to the compat loader below
        }

        // Reached when AppCompat is off or missing, or on NotFoundException; with no theme given,
        // the drawable context's own theme is used.
        return loadFromCompat(drawableContext, resourceId, theme != null ? theme : drawableContext.getTheme());
    }

    private static Drawable loadFromCompat(Context context, int resourceId, Resources.Theme theme) {
        Resources resources = context.getResources();
        return ResourcesCompat.getDrawable(resources, resourceId, theme);
    }

    // uses AppCompat
    private static Drawable loadFromAppCompat(final Context context, int resourceId, Resources.Theme theme) {
        Context ctx = theme != null ? new ContextThemeWrapper(context, theme) : context;
        return AppCompatResources.getDrawable(ctx, resourceId);
    }
}
