// Stand-in for androidx.core.content.res.ResourcesCompat: the Resources calls it wraps.
// Obfuscated d(res, id, theme) = getColor, f(res, id, theme) = getDrawable (also under the name h_2).
package androidx.core.content.res;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public class ResourcesCompat {
    protected ResourcesCompat() {
    }

    public static Drawable getDrawable(Resources res, int id, Resources.Theme theme) {
        return res.getDrawable(id, theme);
    }

    public static int getColor(Resources res, int id, Resources.Theme theme) {
        return res.getColor(id, theme);
    }

    public static int d(Resources res, int id, Resources.Theme theme) {
        return getColor(res, id, theme);
    }

    public static Drawable f(Resources res, int id, Resources.Theme theme) {
        return getDrawable(res, id, theme);
    }
}
