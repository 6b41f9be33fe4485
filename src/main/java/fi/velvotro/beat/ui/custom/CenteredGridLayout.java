/*
 * Arranges a list of GridElementData items into centred horizontal rows, sized so that each row
 * holds about as many fixed-width cells as fit across the screen. Callers configure glyph and text
 * styling through the setters and then pass the data to setElements, which runs rebuildGrid.
 * rebuildGrid measures one cell, splits the item count across rows with computeRowCounts, then
 * fills rows from obtainRow with holders from obtainHolder, each filled by bindElement. Both the
 * row views and the holders are cached by index and reused on every rebuild, so item k always
 * lands in holder k.
 */
package fi.velvotro.beat.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.util.AppLog;
import fi.velvotro.beat.R;
import fi.velvotro.beat.ui.summary.ValueUnitView;

import java.util.ArrayList;
import java.util.List;

public class CenteredGridLayout extends LinearLayout
{

    private static final String logTag = CenteredGridLayout.class.getSimpleName();

    /**
     * Index k holds the cell for element k. The list only grows: holders beyond the current
     * element count stay cached but are not attached to any row.
     */
    private final List           holders = new ArrayList<>(); /* Contains ViewHolder objects */

    /* List of GridElementData objects which hold the data for the UI */
    private List                 elements = null;
    /**
     * The value -1 means not set. For the glyph settings, -1 leaves the glyph view's own styling
     * alone, but textColor is passed to the text views as it is.
     */
    private int                  textColor = -1;
    private int                  screenWidth = -1;
    private int                  glyphSize = -1;
    private int                  glyphColor = -1;
    private int                  elementWidth = -1;

    /**
     * View holder class
     */
    private static class ViewHolder
    {
        final public View           root;
        final public PolarGlyphView glyph;
        final TextView              title;
        final TextView              subtitle;
        final ValueUnitView         valueUnit;

        public ViewHolder(View root)
        {
            this.root = root;
            this.glyph = root.findViewById(R.id.centered_grid_element_glyph);
            this.title = root.findViewById(R.id.grid_element_title);
            this.subtitle = root.findViewById(R.id.grid_element_subtittle);
            this.valueUnit = root.findViewById(R.id.centered_grid_element_value_unit);
        }
    }

    /**
     * Data class for the gridelements
     */
    public static class GridElementData
    {
        final public String                  glyphName;        /* Name of the glyph */
        final String                         title;            /* Title of the gridelement */
        /**
         * Neither constructor sets the subtitle, so it stays null and hidden unless code in this
         * package assigns it after construction.
         */
        String                               subtitle;         /* Subtitle of the gridelement */
        final View.OnClickListener           clickListener;    /* Click listener */
        final ValueUnitView.ValueUnit[]      valueUnits;       /* Value units to be shown in the grid element
                                                                  view */

        // If gridelement is not clickable
        public GridElementData(String glyphName, String title, ValueUnitView.ValueUnit... valueUnits)
        {
            this.glyphName = glyphName;
            this.title = title;
            this.subtitle = null;
            this.clickListener = null;
            this.valueUnits = valueUnits;
        }
        // If gridElement is clickable
        public GridElementData(String glyphName, String title, View.OnClickListener clickListener, ValueUnitView.ValueUnit... valueUnits)
        {
            this.glyphName = glyphName;
            this.title = title;
            this.subtitle = null;
            this.clickListener = clickListener;
            this.valueUnits = valueUnits;
        }
    }

    public CenteredGridLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    /**
     * Splits totalCount cells across the fewest rows allowed by the column limit, dealing them out
     * round-robin so row lengths differ by at most one. For example, elementWidth 300, screenWidth
     * 1080 and totalCount 7 give 3 columns and 3 rows, dealt as [3, 2, 2]. A non-positive width
     * throws IllegalArgumentException, and zero items give an empty array.
     */
    private int[] computeRowCounts(int elementWidth, int screenWidth, int totalCount)
    {
        if (screenWidth <= 0) {
            throw new IllegalArgumentException("Screen width can not be 0 or negative");
        }

        if (elementWidth <= 0) {
            throw new IllegalArgumentException("Element width can not be 0 or negative");
        }

        if (totalCount == 0) {
            return new int[0];
        }

        int maxColumns = screenWidth / elementWidth;
        // An element wider than the screen still gets one column, which also avoids dividing by
        // zero below.
        if (maxColumns == 0) {
            maxColumns = 1;
        }

        // Integer division rounded up, so for 7 items in 3 columns: 7 / 3 = 2, and since 6 < 7 the
        // result is 3 rows.
        int rows = totalCount / maxColumns;
        if (maxColumns * rows < totalCount) {
            rows++;
        }

        int[] rowCounts = new int[rows];
        // i cycles 0..rows-1 so each pass adds one cell to every row in turn; earlier rows get the
        // leftovers.
        for (int cellsPut = 0, i = 0; cellsPut < totalCount; cellsPut++) {
            rowCounts[i]++;
            if (++i >= rows) {
                i = 0;
            }
        }

        return rowCounts;
    }

    @NonNull
    private LinearLayout obtainRow(int position)
    {
        LinearLayout row;
        // Rows are matched to child positions, so every direct child must be a LinearLayout
        // created by getLinearLayout.
        if (position < getChildCount()) {
            AppLog.debug(logTag, "Use old linear layout");
            row = (LinearLayout)getChildAt(position);
        } else {
            AppLog.debug(logTag, "Create new linear layout");
            row = getLinearLayout();
            this.addView(row);
        }
        return row;
    }

    /* Get ViewHolder object for current view or Create new one */
    @NonNull
    private ViewHolder obtainHolder(int position)
    {
        ViewHolder holder;
        if (position < holders.size()) {
            AppLog.debug(logTag, "Use old ViewHolder");
            holder = (ViewHolder)holders.get(position);
        }
        else {
            AppLog.debug(logTag, "Create new ViewHolder");

            // Row 0 is passed only so the inflated root gets LinearLayout layout params; it is not
            // attached there. Calling obtainRow(0) also creates and adds the first row if none
            // exists yet. Those params must exist for the width assignment below.
            View view = LayoutInflater.from(getContext())
                    .inflate(R.layout.centered_grid_element, obtainRow(0), false);
            holder = new ViewHolder(view);

            holders.add(holder);
        }
        if(elementWidth != -1)
            holder.root.getLayoutParams().width = elementWidth;

        // Styling is reapplied on every call, so setter changes reach reused holders at the next
        // rebuild.
        if (glyphSize != -1) {
            holder.glyph.setGlyphTextSize(glyphSize);
        }
        if(glyphColor != -1) {
            holder.glyph.setGlyphTextColor(glyphColor);
        }

        return holder;
    }

    /* Bind data to the the ViewHolder's gridelement */
    private void bindElement(ViewHolder holder, GridElementData item)
    {
        // Each part is explicitly shown or hidden because a reused holder may still show content
        // from the element it held before.
        if(item.glyphName != null && holder.glyph != null) {
            holder.glyph.setGlyph(item.glyphName);
            holder.glyph.setVisibility(VISIBLE);
        } else if(holder.glyph != null) {
            holder.glyph.setVisibility(GONE);
        }

        if(item.title != null && holder.title != null) {
            holder.title.setText(item.title);
            // If setTextColor was never called, -1 is applied, which as an ARGB colour is opaque
            // white.
            holder.title.setTextColor(textColor);
            holder.title.setVisibility(VISIBLE);
        } else if(holder.title != null) {
            holder.title.setVisibility(GONE);
        }

        if(item.subtitle != null && holder.subtitle != null) {
            holder.subtitle.setText(item.subtitle);
            holder.subtitle.setTextColor(textColor);
            holder.subtitle.setVisibility(VISIBLE);
        } else if(holder.subtitle != null) {
            holder.subtitle.setVisibility(GONE);
        }

        if(item.valueUnits != null && item.valueUnits.length > 0 && holder.valueUnit != null) {
            holder.valueUnit.setColorAndContent(textColor, item.valueUnits);
            holder.valueUnit.setVisibility(VISIBLE);
        } else if(holder.valueUnit != null) {
            holder.valueUnit.setVisibility(GONE);
        }

        if(item.clickListener != null) {
            holder.root.setOnClickListener(item.clickListener);
        } else {
            // View.setOnClickListener marks the view clickable even for a null listener, so
            // clickability is turned off afterwards to clear state left by an earlier clickable
            // element.
            holder.root.setOnClickListener(null);
            holder.root.setClickable(false);
        }
    }

    @NonNull
    private LinearLayout getLinearLayout() {
        LayoutParams params = new LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        LinearLayout linearLayout = new LinearLayout(getContext());
        linearLayout.setLayoutParams(params);
        linearLayout.setOrientation(HORIZONTAL);
        linearLayout.setGravity(Gravity.CENTER);

        return linearLayout;
    }

    /* Get screen's width from the device */
    private int getScreenWidth() {
        // The pixel width is read from the default display once and then cached for the life of
        // this view.
        if (screenWidth == -1) {
            DisplayMetrics dm = new DisplayMetrics();
            WindowManager wm = (WindowManager)getContext().getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            display.getMetrics(dm);
            screenWidth = dm.widthPixels;
        }

        return screenWidth;
    }

    /**
     * Builds the grid.
     * First calculates the number of gridelements in one row. Calculates that using item's views width and screen width.
     * Reuses the layouts and viewholders created previously.
     * Binds the data to the viewholder and then adds it to the layout
     */
    public void rebuildGrid()
    {
        final LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (elements == null || inflater == null) {
            /* No data or inflater is not ready yet */
            return;
        }

        // Cached cells must be detached from their old rows before addView, since a view that
        // still has a parent cannot be added to another.
        for(int i = 0; i < getChildCount(); i ++) {
            ViewGroup vg = (ViewGroup)getChildAt(i);
            vg.removeAllViews();
        }

        // Cell 0 is measured unconstrained (0 is the UNSPECIFIED measure spec) before any binding
        // in this pass, so its width reflects its previous content or the bare layout. A measured
        // width of 0 makes computeRowCounts throw.
        ViewHolder tmpHolder = obtainHolder(0);
        tmpHolder.root.measure(0, 0);
        int[] rowCounts = computeRowCounts(tmpHolder.root.getMeasuredWidth(), getScreenWidth(), elements
                .size());
        // k runs across all rows, so elements keep their list order from row to row.
        for (int i = 0, k = 0; i < rowCounts.length; i++) {
            final LinearLayout row = obtainRow(i);
            row.setVisibility(VISIBLE);
            for (int j = 0; j < rowCounts[i]; j++) {
                if (k < elements.size()) {
                    ViewHolder holder = obtainHolder(k);
                    bindElement(holder, (GridElementData) elements.get(k));
                    row.addView(holder.root);
                    k++;
                }
            }
        }

        /* The row right after the last used one stays visible (it is empty) */
        for (int i = rowCounts.length + 1; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(GONE);
        }
    }

    /**
     * Only this call triggers a rebuild, so glyph and text styling must be set before it to take
     * effect.
     */
    public void setElements(List elements)
    {
        this.elements = elements;
        rebuildGrid();
    }

    /**
     * Like setGlyphSize and setTextColor, this only stores the value; it is applied at the next
     * rebuild.
     */
    public void setGlyphColor(int glyphColor) {
        this.glyphColor = glyphColor;
    }

    public void setGlyphSize(int glyphSize) {
        this.glyphSize = glyphSize;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }
}
