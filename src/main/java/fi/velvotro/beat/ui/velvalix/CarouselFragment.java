package fi.velvotro.beat.ui.velvalix;

import android.os.Bundle;

import app.velvalix.InfoPageFragment;

/**
 * One carousel page: an image, one or two features (glyph code, title, intro) and a button that
 * opens the link (a string resource holding the URL). Built on InfoPageFragment, with its
 * argument keys.
 */
public class CarouselFragment extends InfoPageFragment {

    public static CarouselFragment newInstance(int imageResId, int glyph, int titleResId, int introResId,
                                               int buttonResId, int linkResId, boolean finalPage) {
        CarouselFragment f = new CarouselFragment();
        Bundle args = new Bundle();
        args.putInt("EXTRA_IMAGE", imageResId);
        args.putInt("EXTRA_GLYPH_1", glyph);
        args.putBoolean("EXTRA_SHOW_DEFAULT_ICON_1", false);
        args.putInt("EXTRA_TITLE_1", titleResId);
        args.putInt("EXTRA_TEXT_1", introResId);
        args.putInt("EXTRA_BUTTON_TEXT", buttonResId);
        args.putInt("EXTRA_LINK", linkResId);
        args.putBoolean("EXTRA_FINAL_PAGE", finalPage);
        f.setArguments(args);
        return f;
    }

    public static CarouselFragment newInstance(int imageResId, int glyph, int titleResId, int introResId,
                                               int glyph2, int title2ResId, int intro2ResId,
                                               int buttonResId, int linkResId, boolean finalPage) {
        CarouselFragment f = newInstance(imageResId, glyph, titleResId, introResId, buttonResId, linkResId, finalPage);
        Bundle args = f.getArguments();
        args.putInt("EXTRA_GLYPH_2", glyph2);
        args.putBoolean("EXTRA_SHOW_DEFAULT_ICON_2", false);
        args.putInt("EXTRA_TITLE_2", title2ResId);
        args.putInt("EXTRA_TEXT_2", intro2ResId);
        return f;
    }
}
