/*
 * Shows a single icon glyph as a centred TextView inside a FrameLayout, set up from XML
 * attributes: the glyph text, a colour or colour state list, and a size in pixels. Outside layout
 * preview the text uses the shared icon typeface. The setters then change text, colour, size and
 * selection on the inner TextView.
 */
package fi.velvotro.beat.ui.custom;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.resources.StyleableAttrIds;

public class PolarGlyphView extends FrameLayout {
    private TextView glyphText;

    public PolarGlyphView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.readAttributes(attrs, 0, context);
    }

    private void readAttributes(AttributeSet attrs, int defStyle, Context context) {
        TypedArray array = context.obtainStyledAttributes(attrs, StyleableAttrIds.polarGlyphView, defStyle, 0);
        String glyph = array.getString(0);
        // A colour state list, when given, takes precedence over this plain colour, which defaults
        // to -1, opaque white.
        int color = array.getInt(1, -1);
        ColorStateList colorStates = array.getColorStateList(2);
        // The size defaults to 24 and is applied below as pixels.
        float size = array.getDimension(3, 24.0F);
        array.recycle();
        this.glyphText = new TextView(context);
        this.glyphText.setTextSize(0, size);
        this.glyphText.setGravity(17);
        if(colorStates == null) {
            this.glyphText.setTextColor(color);
        } else {
            this.glyphText.setTextColor(colorStates);
        }

        // Edit mode skips loading the icon asset and shows the raw text.
        if(this.isInEditMode()) {
            this.glyphText.setText(glyph);
        } else {
            PolarFont.setIconText(this.glyphText, glyph);
        }

        this.addView(this.glyphText);
    }

    /**
     * Selection state lives on the inner TextView, so a colour state list on it can react to
     * selection.
     */
    public boolean isSelected() {
        return this.glyphText.isSelected();
    }

    public void setGlyph(CharSequence newText) {
        this.glyphText.setText(newText);
    }

    public void setGlyphTextColor(int color) {
        this.glyphText.setTextColor(color);
    }

    public void setGlyphTextColor(ColorStateList colorStateList) {
        this.glyphText.setTextColor(colorStateList);
    }

    public void setGlyphTextSize(int size) {
        this.glyphText.setTextSize(0, (float)size);
    }

    public void setSelected(boolean selected) {
        this.glyphText.setSelected(selected);
    }
}
