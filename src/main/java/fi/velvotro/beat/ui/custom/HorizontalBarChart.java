/*
 * Draws a list of labelled horizontal bars, one row per entry. Each row has a colour swatch on the
 * left, a track whose coloured part shows the entry's value as a percentage, and a right-hand
 * area, with text labels laid over the swatch and the right area. setData builds the label
 * TextViews, a Paint for each colour and a BarChartView child, then sizes the chart to its rows.
 * Every onDraw of that child reads the canvas size, recomputes the shared static edges if needed,
 * positions the labels from those edges and paints four rectangles per row. setData must come
 * before any draw, since drawing reads the arrays it sets up.
 */
package fi.velvotro.beat.ui.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.Hashtable;

public class HorizontalBarChart extends FrameLayout {
    private Context context;

    private Paint paint;
    /**
     * Height in pixels of each row, taken in setData from one of two dimensions depending on the
     * bar count.
     */
    private float rowHeight;

    private int barCount;
    private TextView[] leftLabels;
    private TextView[] rightLabels;

    /**
     * Canvas size, captured at the start of each draw and then read by layoutLabels.
     */
    private int viewWidth;
    private int viewHeight;
    /**
     * These edges are static, so every chart shares them, and a draw recomputes them whenever they
     * do not match its current width.
     */
    private static int leftEdge = 0;
    private static int rightEdge;
    /**
     * Half a density-independent pixel, in pixels, used as the gap above each row and beside the
     * right edge; e.g. density 3 gives 1.5.
     */
    private static float strokeWidth;

    /**
     * Maps each colour int, boxed as the key, to its fill Paint; each row looks its colour up here
     * while drawing.
     */
    private Hashtable colorPaints;
    private BarChartData data;

    public HorizontalBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.init(context);
    }

    /**
     * Sets the background and the base track Paint (flag 1 is anti-aliasing, fill style) used for
     * the middle and right areas, and fixes strokeWidth from screen density.
     */
    private void init(Context context) {
        this.context = context;
        this.setBackgroundColor(ContextCompat.getColor(context, 2131099697));
        this.paint = new Paint();
        this.paint.setFlags(1);
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setColor(ContextCompat.getColor(context, 2131099816));
        strokeWidth = this.getResources().getDisplayMetrics().density * 0.5F;
    }

    /**
     * Positions each row's labels with FrameLayout margins against the last drawn size. The left
     * label spans x from 0 to leftEdge, and the right label runs from rightEdge to a fixed inset
     * on the right; both span y from i*rowHeight to (i+1)*rowHeight. For example, with rowHeight
     * 40, row 2 and height 200, the top margin is 80 and the bottom margin is 200-120=80.
     */
    private void layoutLabels() {
        for(int i = 0; i < this.barCount; ++i) {
            android.widget.FrameLayout.LayoutParams hParams = (android.widget.FrameLayout.LayoutParams)this.leftLabels[i].getLayoutParams();
            hParams.setMargins(0, (int)((float)i * this.rowHeight), this.viewWidth - leftEdge, (int)((float)this.viewHeight - ((float)i * this.rowHeight + this.rowHeight)));
            this.leftLabels[i].setLayoutParams(hParams);
            hParams = (FrameLayout.LayoutParams)this.rightLabels[i].getLayoutParams();
            hParams.setMargins(rightEdge, (int)((float)i * this.rowHeight), (int)this.getResources().getDimension(2131165884), (int)((float)this.viewHeight - ((float)i * this.rowHeight + this.rowHeight)));
            this.rightLabels[i].setLayoutParams(hParams);
        }
    }

    /**
     * Replaces all children from data. The row count comes from size, not from how many entries
     * were added, so unfilled slots draw with null labels and value 0.
     */
    public void setData(BarChartData data) {
        this.data = data;
        this.barCount = data.size;
        // More than seven bars selects the other row-height dimension.
        boolean hiRows = this.barCount > 7;
        this.rowHeight = this.getResources().getDimension(hiRows ? 2131165271 : 2131165272);
        this.leftLabels = new TextView[data.size];
        this.rightLabels = new TextView[data.size];
        this.colorPaints = new Hashtable();
        // The chart view is added first, so the labels added after it draw on top of the bars.
        this.removeAllViews();
        BarChartView barChart = this.new BarChartView(this.context);
        barChart.setLayoutParams(new android.widget.FrameLayout.LayoutParams(-1, -1));
        this.addView(barChart);

        for(int i = 0; i < data.size; ++i) {
            this.leftLabels[i] = new TextView(this.context);
            this.leftLabels[i].setText(data.labels[i]);
            this.leftLabels[i].setGravity(17);
            this.leftLabels[i].setTextColor(-1);
            this.leftLabels[i].setTextSize(0, this.getResources().getDimension(2131166280));
            this.leftLabels[i].setLayoutParams(new android.widget.FrameLayout.LayoutParams(-1, -1));
            this.addView(this.leftLabels[i]);
            this.rightLabels[i] = new TextView(this.context);
            this.rightLabels[i].setText(data.secondaryLabels[i]);
            this.rightLabels[i].setGravity(21);
            this.rightLabels[i].setTextColor(-1);
            this.rightLabels[i].setTextSize(0, this.getResources().getDimension(2131166280));
            this.rightLabels[i].setLayoutParams(new android.widget.FrameLayout.LayoutParams(-1, -1));
            this.addView(this.rightLabels[i]);
            if(!this.colorPaints.contains(data.colors[i])) {
                Paint paint = new Paint();
                paint.setFlags(1);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(data.colors[i]);
                this.colorPaints.put(data.colors[i], paint);
            }
        }

        // Needs layout params to be present already. The height becomes rows times rowHeight plus
        // one stroke; e.g. 5 rows of 40px at density 3 give (int)(200 + 1.5) = 201.
        ViewGroup.LayoutParams params = this.getLayoutParams();
        params.height = (int)((float)this.barCount * this.rowHeight + strokeWidth);
        this.setLayoutParams(params);
        // Clears the no-draw flag and posts an invalidate so the new rows get drawn.
        this.setWillNotDraw(false);
        postInvalidate();
    }

    /**
     * Fixed-size row store filled in order by add; the chart reads its package-visible arrays
     * directly.
     */
    public static class BarChartData {
        final String[] labels;
        final int[] values;
        final String[] secondaryLabels;
        final int[] colors;
        final int size;
        /**
         * Next free slot for add; a call once all size slots are filled throws
         * ArrayIndexOutOfBoundsException.
         */
        private int count = 0;

        public BarChartData(int size) {
            this.size = size;
            this.labels = new String[size];
            this.values = new int[size];
            this.secondaryLabels = new String[size];
            this.colors = new int[size];
        }

        /**
         * Stores one row at the next slot; value is read by the chart as a percentage of the track
         * between the two edges.
         */
        public void add(String label, int value, String secondaryLabel, int color) {
            this.labels[this.count] = label;
            this.values[this.count] = value;
            this.secondaryLabels[this.count] = secondaryLabel;
            this.colors[this.count] = color;
            ++this.count;
        }
    }

    /**
     * Full-size child that does the painting, reading and writing the outer chart's fields.
     */
    private class BarChartView extends View {
        public BarChartView(Context context) {
            super(context);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // The size is recorded first because both the edge check and layoutLabels depend on
            // it.
            HorizontalBarChart.this.viewWidth = canvas.getWidth();
            HorizontalBarChart.this.viewHeight = canvas.getHeight();
            // The edges are 11.7% and 77.5% of the width, rounded; e.g. width 1000 gives 117 and
            // 775.
            if(HorizontalBarChart.leftEdge != Math.round((float)HorizontalBarChart.this.viewWidth * 0.117F) || HorizontalBarChart.rightEdge != Math.round((float)HorizontalBarChart.this.viewWidth * 0.775F)) {
                HorizontalBarChart.leftEdge = Math.round((float)HorizontalBarChart.this.viewWidth * 0.117F);
                HorizontalBarChart.rightEdge = Math.round((float)HorizontalBarChart.this.viewWidth * 0.775F);
            }

            // Labels are laid out again on every draw so they follow the current edges and size.
            HorizontalBarChart.this.layoutLabels();

            for(int i = 0; i < HorizontalBarChart.this.barCount; ++i) {
                // The bar end uses integer maths, multiplying before dividing; with edges 117 and
                // 775, value 50 gives 117 + 50*658/100 = 117 + 329 = 446.
                int value = HorizontalBarChart.this.data.values[i];
                // value is a percentage of the space between the two edges
                int dataEdge = leftEdge + value * (rightEdge - leftEdge) / 100;
                // Colour swatch from 0 to one stroke before leftEdge. Every rectangle's top is
                // offset by strokeWidth, which leaves a thin gap between rows.
                canvas.drawRect(0.0F, (float)i * HorizontalBarChart.this.rowHeight + HorizontalBarChart.strokeWidth, (float)HorizontalBarChart.leftEdge - HorizontalBarChart.strokeWidth, (float)i * HorizontalBarChart.this.rowHeight + HorizontalBarChart.this.rowHeight, (Paint)HorizontalBarChart.this.colorPaints.get(HorizontalBarChart.this.data.colors[i]));
                // Full track in the base paint, which the value bar then partly covers.
                canvas.drawRect((float)HorizontalBarChart.leftEdge, (float)i * HorizontalBarChart.this.rowHeight + HorizontalBarChart.strokeWidth, (float)HorizontalBarChart.rightEdge, (float)i * HorizontalBarChart.this.rowHeight + HorizontalBarChart.this.rowHeight, HorizontalBarChart.this.paint);
                // Value bar in the row colour; it is not clamped, so a value above 100 runs past
                // rightEdge.
                canvas.drawRect((float)HorizontalBarChart.leftEdge, (float)i * HorizontalBarChart.this.rowHeight + HorizontalBarChart.strokeWidth, (float)dataEdge, (float)i * HorizontalBarChart.this.rowHeight + HorizontalBarChart.this.rowHeight, (Paint)HorizontalBarChart.this.colorPaints.get(HorizontalBarChart.this.data.colors[i]));
                // Right area from one stroke past rightEdge to the canvas width, in the base
                // paint.
                canvas.drawRect((float)HorizontalBarChart.rightEdge + HorizontalBarChart.strokeWidth, (float)i * HorizontalBarChart.this.rowHeight + HorizontalBarChart.strokeWidth, (float)HorizontalBarChart.this.viewWidth, (float)i * HorizontalBarChart.this.rowHeight + HorizontalBarChart.this.rowHeight, HorizontalBarChart.this.paint);
            }

        }
    }
}
