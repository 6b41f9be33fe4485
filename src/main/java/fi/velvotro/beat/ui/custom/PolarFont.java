/*
 * Provides the icon font: a shared Typeface loaded lazily from an asset file, a mapping from glyph
 * indices to characters, and a helper that applies both to a TextView.
 */
package fi.velvotro.beat.ui.custom;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

public final class PolarFont {
    private static Typeface iconTypeface;

    // Maps a glyph index to its code point in the icon font
    public static String glyphFor(int id) {
        // E.g. id 1 gives U+E300, and id 0 gives U+E2FF.
        char unicode = (char) (0xE2FF + id);
        return Character.toString(unicode);
    }

    public static Typeface getIconTypeface(Context context) {
        // Loaded once and shared; the second check inside the lock stops two threads from both
        // creating it.
        if(iconTypeface == null) {
            synchronized (Typeface.class) {
                if(iconTypeface == null) {
                    iconTypeface = Typeface.createFromAsset(context.getAssets(), "Polar-Electro-UI-icons.ttf");
                }
            }
        }

        return iconTypeface;
    }

    public static void setIconText(TextView textView, String iconTag) {
        textView.setTypeface(getIconTypeface(textView.getContext()));
        textView.setText(iconTag);
    }

}
