/*
 * A layout draws a data overlay for a shared image by inflating one layout from a mask table and
 * filling it with session data from ShareDataHolder. setAvailableMasks chooses the table
 * (hrMaskLayouts or zoneMaskLayouts) and shows mask 0 straight away. After that, setMask and
 * setRatio each rebuild the whole content from the current table, mask index and ratio. The ratio
 * selects the layout column and the text-size dimension, and up to three metrics chosen by
 * selections are added as glyph items. After every rebuild the listener receives a value that
 * depends on the variant. The data holder, and any custom selections, must be set before the first
 * setAvailableMasks, because showMask reads both.
 */
package fi.velvotro.beat.ui.share.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import fi.velvotro.beat.R;
import fi.velvotro.beat.ui.custom.PolarGlyphView;
import fi.velvotro.beat.ui.share.ShareDataHolder;

import java.util.List;

import app.util.AppLog;

public class ShareDataMask extends RelativeLayout {

    /**
     * Each row is one mask variant. getLayoutId uses the ratio as the column index, so ratio 0
     * picks the _wide layout, ratio 1 the plain layout and ratio 2 the _extreme layout. Column 3
     * holds the variant's icon drawable. Row 5 uses the wide layout for both ratio 0 and ratio 1.
     */
    public static final int[][] hrMaskLayouts = {
            {R.layout.share_hr_mask_1_wide, R.layout.share_hr_mask_1, R.layout.share_hr_mask_1_extreme, R.drawable.share_mask_icon_1},
            {R.layout.share_hr_mask_2_wide, R.layout.share_hr_mask_2, R.layout.share_hr_mask_2_extreme, R.drawable.share_mask_icon_2},
            {R.layout.share_hr_mask_3_wide, R.layout.share_hr_mask_3, R.layout.share_hr_mask_3_extreme, R.drawable.share_mask_icon_3},
            {R.layout.share_hr_mask_4_wide, R.layout.share_hr_mask_4, R.layout.share_hr_mask_4_extreme, R.drawable.share_mask_icon_4},
            {R.layout.share_hr_mask_5_wide, R.layout.share_hr_mask_5_wide, R.layout.share_hr_mask_5_extreme, R.drawable.share_mask_icon_5}
 };
    /**
     * The three rows share the same layouts and differ only in their icon. showMask styles each
     * row by its index: a light background, black with a zigzag, or black without a zigzag.
     */
    public static final int[][] zoneMaskLayouts = {
            {R.layout.share_hr_zone_mask_wide, R.layout.share_hr_zone_mask, R.layout.share_hr_zone_mask_extreme, R.drawable.share_zone_mask_icon_1},
            {R.layout.share_hr_zone_mask_wide, R.layout.share_hr_zone_mask, R.layout.share_hr_zone_mask_extreme, R.drawable.share_zone_mask_icon_2},
            {R.layout.share_hr_zone_mask_wide, R.layout.share_hr_zone_mask, R.layout.share_hr_zone_mask_extreme, R.drawable.share_zone_mask_icon_3}
    };
    private static final String LOG_TAG = ShareDataMask.class.getSimpleName();

    private ShareDataHolder dataHolder;
    private Context context;
    private OnMaskChangeListener onMaskChangeListener = null;
    /**
     * Index of the row currently shown, kept so that setRatio can rebuild the same variant.
     */
    private int mask = 0;
    /**
     * The value passed to onMaskChanged. showMask sets it for each variant, and a variant index
     * with no matching case keeps the previous value.
     */
    private int selectedMaskValue = 3;
    /**
     * The ratio is both the column index into the mask table and the text-size choice in
     * addGlyphItems.
     */
    private int ratio = 0;

    /**
     * Holds one of the two static tables. showMask compares it by identity (==), so passing an
     * equal copy would still inflate a layout but would skip all of the filling code.
     */
    private int[][] availableMasks = null;

    /**
     * For zone masks this is set true only for variant 0. Heart-rate masks pass whatever value is
     * already stored to getSportDrawable.
     */
    private boolean highlighted = false;

    /**
     * Metric indexes passed to dataHolder.getSelectedItems; by default the first three metrics are
     * shown.
     */
    private int[] selections = {0,1,2};

    public ShareDataMask(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    /**
     * For each metric, inflates windLayout, then fills the glyph, title and value in the given
     * color resource and sizes them from the regular, wide or extreme dimension according to the
     * ratio. The same color resource is also used as the background resource of the two-row block.
     */
    private void addGlyphItems(List<ShareDataHolder.ShareMetric> shareMetricList, LayoutInflater inflater, LinearLayout rootLayout, int regular, int wide, int extreme, int windLayout,
                               int color) {
        // At most three items are added: a list of 5 metrics gives 3 items, and a list of 2 gives
        // 2.
        int numberOfItems = Math.min(shareMetricList.size(), 3);

        for(int i=0; i<numberOfItems; i++) {
            ShareDataHolder.ShareMetric item = shareMetricList.get(i);
            View gView = inflater.inflate(windLayout, null);

            PolarGlyphView polarGlyphView = (PolarGlyphView)gView.findViewById(R.id.DAVE_glyph);
            TextView tvTitle = (TextView) gView.findViewById(R.id.DAVE_title);
            TextView tvData = (TextView) gView.findViewById(R.id.DAVE_data);

            //Visible only with two row items
            View multiLineContainer = gView.findViewById(R.id.multi_row_data);
            TextView tvDataRow1 = (TextView) gView.findViewById(R.id.DAVE_data_row_1);
            TextView tvDataRow2 = (TextView) gView.findViewById(R.id.DAVE_data_row_2);
            View multiRowBackground = gView.findViewById(R.id.multi_row_background);

            polarGlyphView.setVisibility(View.VISIBLE);

            polarGlyphView.setGlyph(item.glyph);
            polarGlyphView.setGlyphTextColor(ContextCompat.getColor(context, color));

            tvTitle.setText(item.title);
            tvTitle.setTextColor(ContextCompat.getColor(context, color));

            // When a metric has a second value, the single value view is hidden and both values go
            // into the two-row container instead.
            if (item.secondValue != null) {
                tvData.setVisibility(View.GONE); // Should be gone since multi row data will be defined.
                multiLineContainer.setVisibility(View.VISIBLE);
                tvDataRow1.setText(item.value);
                tvDataRow2.setText(item.secondValue);
                tvDataRow1.setTextColor(ContextCompat.getColor(context, color));
                tvDataRow2.setTextColor(ContextCompat.getColor(context, color));
                multiRowBackground.setBackgroundResource(color);
            } else {
                tvData.setText(item.value);
                tvData.setTextColor(ContextCompat.getColor(context, color));
            }

            float textSize;
            // Ratio 0 uses regular, 1 uses wide, and any other value uses extreme. Every call in
            // showMask passes the same dimension for regular and wide, so ratios 0 and 1 end up
            // the same size.
            if (ratio == 0) {
                textSize = (float)getResources().getDimensionPixelSize(regular);
            } else if (ratio == 1) {
                textSize = (float)getResources().getDimensionPixelSize(wide);
            } else {
                textSize = (float)getResources().getDimensionPixelSize(extreme);
            }
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            tvData.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

            // Every size is derived from textSize. For example, with 100 px the two data rows get
            // 35 px, the glyph 90 px, the glyph's top and right margins 20 px, and the spacing
            // after each item 40 px. Each value is truncated to a whole number of pixels.
            tvDataRow1.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(textSize*0.35F));
            tvDataRow2.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(textSize*0.35F));

            polarGlyphView.setGlyphTextSize((int)(textSize*0.9F));

            RelativeLayout.LayoutParams relativeLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            relativeLayoutParams.setMargins(0, (int) (textSize*0.2F), (int) (textSize*0.2F), 0);
            polarGlyphView.setLayoutParams(relativeLayoutParams);

            if (rootLayout.getOrientation() == LinearLayout.HORIZONTAL) {
                // In a horizontal row every item except the last gets a right margin, so nothing
                // trails the final item; with 3 items, only the first two get the margin.
                if (i < (numberOfItems-1)) { // do not add to last item
                    LinearLayout.LayoutParams itemLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT);
                    itemLayoutParams.setMargins(0, 0, (int) (textSize*0.4F), 0);
                    gView.setLayoutParams(itemLayoutParams);
                }
            }
            rootLayout.addView(gView);
        }
    }

    private int getLayoutId(int index) {
        int itemIndex = ratio;
        // The row is the mask variant and the column is the ratio. For example, mask 1 at ratio 2
        // gives share_hr_mask_2_extreme in the heart-rate table.
        return availableMasks[index][itemIndex];
    }

    private void showMask(int maskIndex) {
        // Clears the previous mask first; otherwise each rebuild would stack a new layout on top
        // of the old one.
        removeAllViews();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        List<ShareDataHolder.ShareMetric> maskData =  dataHolder.getSelectedItems(selections);

        AppLog.debug(LOG_TAG, "initMask:" + maskIndex);

        // Because this view is passed as the root, the layout is attached here and inflate returns
        // this view, so the lookups below search the newly attached content.
        View view = inflater.inflate(getLayoutId(maskIndex), this);

        if (availableMasks == hrMaskLayouts) {
            PolarGlyphView hrMaskmplGlyph = (PolarGlyphView) view.findViewById(R.id.hr_mask_main_glyph);
            hrMaskmplGlyph.setGlyph(dataHolder.getSportIcon());

            TextView hrmaskmplTime = (TextView) view.findViewById(R.id.hr_mask_time_text);
            hrmaskmplTime.setText( dataHolder.getDurationText());

            ImageView hrmaskIcon = (ImageView) view.findViewById(R.id.hr_mask_iconbg_image);
            Drawable tmpDrawable = dataHolder.getSportDrawable(highlighted);
            if (tmpDrawable != null) {
                hrmaskIcon.setImageDrawable(tmpDrawable);
                hrmaskIcon.setVisibility(View.VISIBLE);
            }

            LinearLayout hrmaskLinearLayout = (LinearLayout) view.findViewById(R.id.hr_mask_davet_ll);

            // Mask 0 reports 2 and uses wide sizes; mask 1 reports 1 and uses large sizes with the
            // portrait item layout; masks 2 and 3 report 3 with wide sizes; mask 4 reports 3 with
            // large sizes. Any other index adds no metrics.
            switch(maskIndex) {
                case 0:
                    selectedMaskValue = 2;
                    addGlyphItems(maskData, inflater,  hrmaskLinearLayout, R.dimen.DAVE_time_font_size_wide, R.dimen.DAVE_time_font_size_wide,R.dimen.DAVE_time_font_size_wide_extreme, R.layout.share_glyph_item_multiline_4_rows, android.R.color.white);
                    break;
                case 1:
                    selectedMaskValue = 1;
                    addGlyphItems(maskData, inflater,  hrmaskLinearLayout, R.dimen.DAVE_time_font_size_large, R.dimen.DAVE_time_font_size_large,R.dimen.DAVE_time_font_size_large_extreme, R.layout.share_glyph_item_multiline_4_rows_portrait, android.R.color.white);
                    break;
                case 2:
                case 3:
                    selectedMaskValue = 3;
                    addGlyphItems(maskData, inflater,  hrmaskLinearLayout, R.dimen.DAVE_time_font_size_wide, R.dimen.DAVE_time_font_size_wide,R.dimen.DAVE_time_font_size_wide_extreme, R.layout.share_glyph_item_multiline_4_rows, android.R.color.white);
                    break;
                case 4:
                    selectedMaskValue = 3;
                    addGlyphItems(maskData, inflater,  hrmaskLinearLayout, R.dimen.DAVE_time_font_size_large, R.dimen.DAVE_time_font_size_large,R.dimen.DAVE_time_font_size_large_extreme, R.layout.share_glyph_item_multiline_4_rows, android.R.color.white);
                    break;

            }
        } else if (availableMasks == zoneMaskLayouts) {
            // Zone masks always report 3, whichever variant is shown.
            selectedMaskValue = 3;
            ImageView hrmaskIcon = (ImageView) view.findViewById(R.id.hr_mask_icon_image);
            TextView hrmaskzoneTimeMain = (TextView) view.findViewById(R.id.hr_mask_zone_text_main_data);
            PolarGlyphView hrMaskmplGlyph = (PolarGlyphView) view.findViewById(R.id.hr_mask_main_glyph);
            TextView hrmaskmplTime = (TextView) view.findViewById(R.id.hr_mask_time_text);
            ImageView hrmaskZigzagImage = (ImageView) view.findViewById(R.id.hr_mask_zigzag_image);
            ImageView hrmaskIconImage = (ImageView) view.findViewById(R.id.hr_mask_iconbg_image);
            // Assigned before getSportDrawable is called, so only the light variant 0 asks for the
            // highlighted drawable.
            highlighted = (maskIndex == 0);

            Drawable tmpDrawable = dataHolder.getSportDrawable(highlighted);
            if (tmpDrawable != null) {
                hrmaskIconImage.setImageDrawable(tmpDrawable);
                hrmaskIconImage.setVisibility(View.VISIBLE);
            }

            LinearLayout zoneMaskLinearLayout = (LinearLayout) view.findViewById(R.id.hr_mask_davet_ll);

            hrMaskmplGlyph.setGlyph(dataHolder.getSportIcon());
            hrmaskmplTime.setText( dataHolder.getDurationText());

            // Variant 0 has a light section with black text and metrics. Variant 1 is black with a
            // zigzag and white text. Variant 2 is black with the zigzag hidden. Any other index
            // leaves the layout unstyled and adds no metrics.
            switch(maskIndex) {
                case 0:
                    hrmaskIcon.setImageResource(R.drawable.share_rounded_data_background_light_section);
                    hrMaskmplGlyph.setGlyphTextColor(ContextCompat.getColor(context, android.R.color.black));
                    hrmaskmplTime.setTextColor(ContextCompat.getColor(context, android.R.color.black));
                    hrmaskzoneTimeMain.setTextColor(ContextCompat.getColor(context, android.R.color.black));
                    hrmaskZigzagImage.setImageResource(R.drawable.share_rounded_data_background_gray_section_zigzag);
                    addGlyphItems(maskData, inflater,  zoneMaskLinearLayout, R.dimen.DAVE_time_font_size_wide, R.dimen.DAVE_time_font_size_wide,R.dimen.DAVE_time_font_size_wide_extreme, R.layout.share_glyph_item_multiline_4_rows, android.R.color.black);
                    break;
                case 1:
                    hrmaskIcon.setImageResource(R.drawable.share_rounded_data_background_black_section);
                    hrMaskmplGlyph.setGlyphTextColor(ContextCompat.getColor(context, android.R.color.white));
                    hrmaskmplTime.setTextColor(ContextCompat.getColor(context, android.R.color.white));
                    hrmaskzoneTimeMain.setTextColor(ContextCompat.getColor(context, android.R.color.white));
                    hrmaskZigzagImage.setImageResource(R.drawable.share_rounded_data_background_black_zigzag);
                    addGlyphItems(maskData, inflater,  zoneMaskLinearLayout, R.dimen.DAVE_time_font_size_wide, R.dimen.DAVE_time_font_size_wide,R.dimen.DAVE_time_font_size_wide_extreme, R.layout.share_glyph_item_multiline_4_rows, android.R.color.white);
                    break;
                case 2:
                    hrmaskIcon.setImageResource(R.drawable.share_rounded_data_background_black_section);
                    hrMaskmplGlyph.setGlyphTextColor(ContextCompat.getColor(context, android.R.color.white));
                    hrmaskmplTime.setTextColor(ContextCompat.getColor(context, android.R.color.white));
                    hrmaskzoneTimeMain.setTextColor(ContextCompat.getColor(context, android.R.color.white));
                    hrmaskZigzagImage.setVisibility(View.INVISIBLE);
                    addGlyphItems(maskData, inflater,  zoneMaskLinearLayout, R.dimen.DAVE_time_font_size_wide, R.dimen.DAVE_time_font_size_wide,R.dimen.DAVE_time_font_size_wide_extreme, R.layout.share_glyph_item_multiline_4_rows, android.R.color.white);
                    break;
                default:
                    break;
            }
        }

        if (onMaskChangeListener != null) {
            // Called after every rebuild, including those caused by setRatio, with the value
            // belonging to the variant now shown.
            onMaskChangeListener.onMaskChanged(selectedMaskValue);
        }

        invalidate();
    }

    public void setDataHolder(ShareDataHolder dataHolder) {
        this.dataHolder = dataHolder;
    }

    public int[] getMaskDataSelections() {
        return selections;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setAvailableMasks(int[][] availableMasks) {
        // Switching tables always resets to variant 0 and renders immediately, so dataHolder must
        // already be set.
        this.availableMasks = availableMasks;
        setMask(0);
    }

    public void setMask(int mask) {
        this.mask = mask;
        showMask(mask);
    }

    public void setOnMaskChangeListener(OnMaskChangeListener onMaskChangeListener) {
        this.onMaskChangeListener = onMaskChangeListener;
    }

    public void setRatio(int ratio) {
        // Keeps the current variant and rebuilds it. This reads availableMasks, so
        // setAvailableMasks must have been called first.
        this.ratio = ratio;
        showMask(mask);
    }

    public void setSelections(int[] selections) {
        // Does not rebuild; the new selections take effect on the next setMask, setRatio or
        // setAvailableMasks. The array is stored by reference and returned as is by
        // getMaskDataSelections.
        this.selections = selections;
    }

    public interface OnMaskChangeListener {
        void onMaskChanged(int value);
    }
}
