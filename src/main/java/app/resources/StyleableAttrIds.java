package app.resources;

import fi.velvotro.beat.R;

/**
 * Attribute id arrays for obtainStyledAttributes, read by fixed index (res/values/attrs.xml keeps
 * each array's attributes in that order, pinned in public.xml).
 */
public final class StyleableAttrIds {
    /** 0: showHeader (boolean). */
    public static final int[] FeelingAndNotesLayoutAttrs = R.styleable.FeelingAndNotesLayout;
    /** 0: text colour, 1: secondary size, 2: secondary size override, 3: primary size. */
    public static final int[] VALUE_UNIT_VIEW = R.styleable.ValueUnitView;
    /** 0: glyph, 1: colour, 2: colour state list, 3: size. */
    public static final int[] polarGlyphView = R.styleable.PolarGlyphView;

    private StyleableAttrIds() {
    }
}
