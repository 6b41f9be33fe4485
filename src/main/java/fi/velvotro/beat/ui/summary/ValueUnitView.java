/*
 * Shows a row of value/unit text pairs in a horizontal LinearLayout, with one bold primary
 * TextView followed by one normal secondary TextView for each ValueUnit. Text sizes and color are
 * read from XML attributes at construction. Each setContent call then rebuilds the children,
 * reusing ViewHolder objects by position so their TextViews are created once and restyled on every
 * bind.
 */
package fi.velvotro.beat.ui.summary;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import fi.velvotro.beat.R;
import app.resources.StyleableAttrIds;
import app.util.AppLog;

import java.util.ArrayList;
import java.util.List;

public class ValueUnitView extends LinearLayout {
    private static final String TAG = "ValueUnitView";

    /**
     * Owns one lazily created pair of TextViews. setContent detaches and re-adds this same pair on
     * each call instead of creating new views.
     */
    public static class ViewHolder {
        TextView primaryView = null;
        TextView secondaryView = null;
        Context context;
        int color;

        /**
         * The color is reapplied on every bind, and the owning view updates it before a reused
         * holder is bound.
         */
        public ViewHolder(Context context, int color) {
            this.context = context;
            this.color = color;
        }

        /**
         * Sizes are in raw pixels, matching the dimensions read from attributes. The typeface is
         * set in both branches so a reused view picks up the current style.
         */
        private void styleView(TextView targetView, boolean bold, float textSize) {
            targetView.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            targetView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            targetView.setTextColor(color);
            if (bold) {
                targetView.setTypeface(null, Typeface.BOLD);
            } else {
                targetView.setTypeface(null, Typeface.NORMAL);
            }
        }

        /**
         * A null value hides the view with GONE so it takes no space, and its old text stays in
         * place. A non-null value, even an empty one, makes the view visible again.
         */
        private void bindText(TextView targetView, String value) {
            if(value != null) {
                targetView.setText(value);
                targetView.setVisibility(VISIBLE);
            } else {
                targetView.setVisibility(GONE);
            }
        }

        public void hideViews() {
            if (primaryView != null) { primaryView.setVisibility(View.GONE); }
            if (secondaryView != null) { secondaryView.setVisibility(View.GONE); }
        }

        /**
         * Creates the TextViews with the holder's context on first use. It then applies the
         * ValueUnit's sizes and the current color before setting text, so a reused holder whose
         * color was just changed shows it here.
         */
        public void bind(ValueUnit valueUnit) {
            if(primaryView == null) {
                primaryView = new TextView(context);
            }
            if(secondaryView == null) {
                secondaryView = new TextView(context);
            }
            styleView(primaryView, true, valueUnit.primarySize);
            styleView(secondaryView, false, valueUnit.secondarySize);
            bindText(primaryView, valueUnit.primaryText);
            bindText(secondaryView, valueUnit.secondaryText);
        }
    }

    public static class ValueUnit {
        public ValueUnit(String primaryText, String secondaryText) {
            this.primaryText = primaryText;
            this.secondaryText = secondaryText;
        }

        /**
         * setContent overwrites both sizes with the view's attribute sizes before binding, so a
         * size given here does not reach the display through that path.
         */
        public ValueUnit(String primaryText, String secondaryText, float secondarySize) {
            this.primaryText = primaryText;
            this.secondaryText = secondaryText;
            this.secondarySize = secondarySize;
        }

        public String primaryText;
        public String secondaryText;
        float primarySize;
        float secondarySize;

        public void setSecondarySize(float secondarySize) {
            this.secondarySize = secondarySize;
        }

        public void setPrimarySize(float primarySize) {
            this.primarySize = primarySize;
        }
    }

    public ValueUnitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        applyAttributes(attrs, 0);
    }

    private boolean initialized = false;
    private Context context;
    private List viewHolders;
    private float primaryTextSize;
    private float secondaryTextSize;
    private int textColor = Color.WHITE;

    /**
     * Resolves sizes as a chain. Attribute 1 defaults to the font_size_small_bold dimension,
     * attribute 2 overrides it, and attribute 3 sets the primary size, defaulting to the secondary
     * size. For example, if only attribute 2 is set to 18px, both sizes become 18px. Color comes
     * from attribute 0 and defaults to white.
     */
    private void applyAttributes(AttributeSet attrs, int defStyle) {
        if (attrs != null) {
            TypedArray attributes = context.obtainStyledAttributes(attrs, StyleableAttrIds.VALUE_UNIT_VIEW, defStyle, 0);
            try {
                float defaultSize = context.getResources().getDimension(R.dimen.font_size_small_bold);
                secondaryTextSize = attributes.getDimension(1, defaultSize);
                secondaryTextSize = attributes.getDimension(2, secondaryTextSize);
                primaryTextSize = attributes.getDimension(3, secondaryTextSize);
                textColor = attributes.getColor(0, textColor);
            } finally {
                attributes.recycle();
            }
        }

        // The layout setup and holder list are created only once, guarded by the flag.
        if(!initialized) {
            this.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            this.setOrientation(LinearLayout.HORIZONTAL);
            viewHolders = new ArrayList();
            initialized = true;
        }
    }

    public void setColorAndContent(int color, ValueUnit ...valueUnits) {
        textColor = color;
        setContent(valueUnits);
    }

    public void setContent(ValueUnit ...valueUnits) {
        // All children are removed first, then re-added in unit order, primary then secondary. A
        // null or empty argument leaves the view with no children.
        removeAllViews();
        if(valueUnits != null) {
            int i;
            for(i = 0; i < valueUnits.length; i++) {
                ViewHolder viewHolder = null;
                // Holders are matched to units by position. With 3 holders and 2 units, holders 0
                // and 1 are reused with the new color and holder 2 is only hidden. With 4 units, a
                // fourth holder is created and kept for later calls.
                if (i < viewHolders.size()) {
                    AppLog.debug(TAG, "Use old ViewHolder");
                    viewHolder = (ViewHolder)viewHolders.get(i);
                    viewHolder.color = textColor;
                } else {
                    AppLog.debug(TAG, "Create new ViewHolder");
                    viewHolder = new ViewHolder(context, textColor);
                    viewHolders.add(viewHolder);
                }
                // The caller's ValueUnit objects are modified here, and the view's sizes replace
                // any sizes they held.
                valueUnits[i].setSecondarySize(secondaryTextSize);
                valueUnits[i].setPrimarySize(primaryTextSize);
                viewHolder.bind(valueUnits[i]);
                if (viewHolder.primaryView != null && viewHolder.secondaryView != null) {
                    addView(viewHolder.primaryView);
                    addView(viewHolder.secondaryView);
                }
            }

            // Hide the rest of the ViewHolders
            for (; i < viewHolders.size(); i++) {
                ((ViewHolder)viewHolders.get(i)).hideViews();
            }
        }
    }
}
