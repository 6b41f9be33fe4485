/*
 * Draws a five-row heart rate zone chart: each row is a full-width background bar, overlaid from
 * the left by a bar whose width is that zone's share of the total duration, with the zone label on
 * the left and the formatted zone time on the right. setDataHolder keeps the data and fills the
 * time labels. The bars are built once, on the first onDraw, because their bounds come from the
 * laid-out width and height. Rows run top to bottom from zone 5 to zone 1, and timeLabels,
 * zoneLabels and zoneBars share that index order. Outside edit mode, onDraw reads timeLabels for
 * each of the five rows, so setDataHolder is expected before the first draw.
 */
package fi.velvotro.beat.ui.share.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.core.content.ContextCompat;

import fi.velvotro.beat.component.BeatApp;
import fi.velvotro.beat.ui.share.ShareDataHolder;

import java.util.ArrayList;

public class ShareHrZoneDiagram extends View {

    /**
     * Five background bars, one per row, filled by createZoneBars; their bounds also place the
     * text and the separator lines.
     */
    private ArrayList<ShapeDrawable> zoneBars = new ArrayList<>(5);
    /**
     * Only zones with time above zero get a bar here, so this list can hold fewer than five
     * entries and is not indexed by row.
     */
    private ArrayList<ShapeDrawable> percentBars = new ArrayList<>(5);
    private Paint textPaint;
    private Paint strokePaint;
    private Path path;
    /**
     * Set once the bars are built, so onDraw builds them just once.
     */
    boolean initialized = false;

    private ShareDataHolder dataHolder = null;

    /**
     * Formatted zone times in row order, zone 5 first; filled by setDataHolder.
     */
    private ArrayList<String> timeLabels = new ArrayList<>(5);

    /**
     * Label strings from resources in row order, added in initialize.
     */
    private ArrayList<String> zoneLabels = new ArrayList<>(5);

    public ShareHrZoneDiagram(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    // rows from top to bottom: zone 5 down to zone 1
    private void createZoneBars() {
        for (int i = 0; i < 5; i++) {
            ShapeDrawable bars = new ShapeDrawable(new RectShape());

            // Integer row split across the full width; for a height of 500, row i = 2 spans y 200
            // to 300.
            bars.setBounds(0, (i * getHeight() / 5), getWidth(), (i * getHeight() / 5) + (getHeight() / 5));
            // Each row gets its own color resource.
            switch (i) {
            case 0:
                bars.getPaint().setColor(ContextCompat.getColor(getContext(), 2131099835));
                break;

            case 1:
                bars.getPaint().setColor(ContextCompat.getColor(getContext(), 2131099831));
                break;

            case 2:
                bars.getPaint().setColor(ContextCompat.getColor(getContext(), 2131099827));
                break;

            case 3:
                bars.getPaint().setColor(ContextCompat.getColor(getContext(), 2131099823));
                break;

            case 4:
                bars.getPaint().setColor(ContextCompat.getColor(getContext(), 2131099819));
                break;
            }
            zoneBars.add(bars);
        }
    }

    private void createPercentBars() {
        // Without a data holder, no percent bars are made.
        if (dataHolder != null) {
            // Each ratio is zone time over total duration; 15 of 60 minutes gives 0.25, so with a
            // width of 1000 the bar ends at x = 250.
            double zone_5 = (double) dataHolder.getZoneTime(5) / (double) dataHolder.getDurationMillis();
            double zone_4 = (double) dataHolder.getZoneTime(4) / (double) dataHolder.getDurationMillis();
            double zone_3 = (double) dataHolder.getZoneTime(3) / (double) dataHolder.getDurationMillis();
            double zone_2 = (double) dataHolder.getZoneTime(2) / (double) dataHolder.getDurationMillis();
            double zone_1 = (double) dataHolder.getZoneTime(1) / (double) dataHolder.getDurationMillis();
            // A zero ratio adds no bar, leaving only the background for that row.
            if (zone_5 > 0) {
                ShapeDrawable percentBarZone5 = new ShapeDrawable(new RectShape());
                // Covers the top row, zone 5's, from the left edge.
                percentBarZone5.setBounds(0, 0, (int) (getWidth() * zone_5), getHeight() / 5);
                percentBarZone5.getPaint().setColor(ContextCompat.getColor(getContext(), 2131099833));
                percentBars.add(percentBarZone5);
            }
            if (zone_4 > 0) {
                ShapeDrawable percentBarZone4 = new ShapeDrawable(new RectShape());
                percentBarZone4.setBounds(0, (getHeight() / 5),
                        (int) (getWidth() * zone_4), (getHeight() * 2 / 5));
                percentBarZone4.getPaint().setColor(ContextCompat.getColor(getContext(), 2131099829));
                percentBars.add(percentBarZone4);
            }
            if (zone_3 > 0) {
                ShapeDrawable percentBarZone3 = new ShapeDrawable(new RectShape());
                percentBarZone3.setBounds(0, (getHeight() * 2 / 5),
                        (int) (getWidth() * zone_3), (getHeight() * 3 / 5));
                percentBarZone3.getPaint().setColor(ContextCompat.getColor(getContext(), 2131099825));
                percentBars.add(percentBarZone3);
            }
            if (zone_2 > 0) {
                ShapeDrawable percentBarZone2 = new ShapeDrawable(new RectShape());
                percentBarZone2.setBounds(0, (getHeight() * 3 / 5),
                        (int) (getWidth() * zone_2), (getHeight() * 4 / 5));
                percentBarZone2.getPaint().setColor(ContextCompat.getColor(getContext(), 2131099821));
                percentBars.add(percentBarZone2);
            }
            if (zone_1 > 0) {
                ShapeDrawable percentBarZone1 = new ShapeDrawable(new RectShape());
                percentBarZone1.setBounds(0, (getHeight() * 4 / 5),
                        (int) (getWidth() * zone_1), (getHeight() * 5 / 5));
                percentBarZone1.getPaint().setColor(ContextCompat.getColor(getContext(), 2131099817));
                percentBars.add(percentBarZone1);
            }
        }
    }

    /**
     * Splits milliseconds into zero-padded "HH:MM:SS"; 3,725,000 ms is 3725 s, giving second 5,
     * minute 62 % 60 = 2 and hour 1, so "01:02:05".
     */
    private static String formatDuration(long durationMillis)
    {
        long second = (durationMillis / 1000) % 60;
        long minute = (durationMillis / (1000 * 60)) % 60;
        long hour = (durationMillis / (1000 * 60 * 60)) % 24;

        return String.format("%02d:%02d:%02d", hour, minute, second);
    }

    /**
     * Sets up the paints and labels from resources only, not from the view size, so it can run at
     * construction before layout.
     */
    private void initialize() {
        textPaint = new Paint();
        textPaint.setTypeface(BeatApp.regularTypeface);
        textPaint.setTextSize(getResources().getDimensionPixelSize(2131165458));
        textPaint.setColor(Color.WHITE);
        textPaint.setAntiAlias(true);
        // Added in row order so that index i lines up with zoneBars index i.
        zoneLabels.add(getContext().getResources().getString(2131887090));
        zoneLabels.add(getContext().getResources().getString(2131887089));
        zoneLabels.add(getContext().getResources().getString(2131887088));
        zoneLabels.add(getContext().getResources().getString(2131887087));
        zoneLabels.add(getContext().getResources().getString(2131887086));
        path = new Path();
        strokePaint = new Paint();
        strokePaint.setColor(ContextCompat.getColor(getContext(), 2131100577));
        // Stroke style with a width from a dimension resource, for the separator lines between
        // rows.
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(getResources().getDimensionPixelSize(2131166206));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // getWidth and getHeight are zero before layout, so the bars are built on the first draw,
        // once the view has its size, rather than in initialize.
        if (!initialized) {
            createZoneBars();
            createPercentBars();
            initialized = true;
        }
        // Supplies xdpi for the text margin below.
        DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();

        // draw zone bars
        for (ShapeDrawable bars : zoneBars) {
            bars.draw(canvas);
        }

        //draw zone percentage bars
        for (ShapeDrawable percentBars : percentBars) {
            percentBars.draw(canvas);
        }

        for (int i = 0; i < zoneBars.size(); i ++) {
            ShapeDrawable bar = zoneBars.get(i);

            // About 5 units scaled by xdpi over the 160 dpi default; at an xdpi of 320 the margin
            // is 10 px.
            final int textMarg = (int) (displayMetrics.xdpi / (float)DisplayMetrics.DENSITY_DEFAULT * 5f);

            // In the layout editor the text labels are skipped.
            if (!isInEditMode()) {
                // draw labels
                final float textWidth = textPaint.measureText(timeLabels.get(i));
                // The time is right-aligned, one margin from the row's right edge; the baseline
                // sits a third of the text size below the row's vertical middle so the text looks
                // centered.
                canvas.drawText(timeLabels.get(i), bar.getBounds().right - textWidth - textMarg, bar.getBounds().top + bar.getBounds().height() / 2 + textPaint.getTextSize() / 3f, textPaint);
                // The zone label sits one margin in from the left, on the same baseline.
                canvas.drawText(zoneLabels.get(i), bar.getBounds().left + textMarg, bar.getBounds().top + bar.getBounds().height() / 2 + textPaint.getTextSize() / 3f, textPaint);
            }
            // draw bounds
            if (i < zoneBars.size()-1) {
                Rect rect = bar.getBounds();
                path.reset();
                path.moveTo(rect.left, rect.bottom);
                // The control point equals the start point, so the curve is a straight line along
                // the bar's bottom edge.
                path.quadTo(rect.left, rect.bottom, rect.right, rect.bottom);
                canvas.drawPath(path, strokePaint);
            }
        }
    }

    /**
     * Keeps the holder for createPercentBars and appends the five formatted zone times, zone 5
     * first, to match the row order; the holder is read for the bars only on the first draw.
     */
    public void setDataHolder(ShareDataHolder dataHolder) {
        this.dataHolder = dataHolder;

        timeLabels.add(formatDuration(dataHolder.getZoneTime(5)));
        timeLabels.add(formatDuration(this.dataHolder.getZoneTime(4)));
        timeLabels.add(formatDuration(this.dataHolder.getZoneTime(3)));
        timeLabels.add(formatDuration(this.dataHolder.getZoneTime(2)));
        timeLabels.add(formatDuration(this.dataHolder.getZoneTime(1)));

    }

    /**
     * Replaces the size from the dimension resource set in initialize; it takes effect at the next
     * draw.
     */
    public void setTextSize(float textSize) {
        textPaint.setTextSize(textSize);
    }
}
