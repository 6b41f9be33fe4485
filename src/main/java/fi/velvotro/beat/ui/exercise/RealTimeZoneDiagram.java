/*
 * Draws five horizontal zone bars, with zone 1 at the bottom, whose lengths show each zone's share
 * of the exercise's total duration, plus zone numbers, grid lines and a time label. Each zone has
 * three drawables stacked on one another: a full-width light background, a fill bar and an overlay
 * bar. updateBars computes their bounds from the ExerciseDataHelper and onDraw paints them with
 * labels. setExercise supplies the helper and triggers the first layout, and updateBars has to run
 * again before the bars follow new data or a new view size.
 */
package fi.velvotro.beat.ui.exercise;

import app.belnenia.SumGraphView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import fi.velvotro.beat.R;
import fi.velvotro.beat.component.BeatApp;
import fi.velvotro.beat.service.ExerciseDataHelper;

import java.util.Vector;

import org.joda.time.Period;
import org.joda.time.format.PeriodFormatter;
import org.joda.time.format.PeriodFormatterBuilder;

/**
 * Draws a zone bar graph for real-time graphs.
 */

public class RealTimeZoneDiagram extends View {
    private ExerciseDataHelper exercise;
    private int inset;

    private Paint labelPaint;
    private Paint valuePaint;

    private Path path;

    private Paint borderPaint;

    /**
     * Each list holds one drawable per zone, index 0 for zone 1, and all three lists share the
     * same indices.
     */
    private Vector<ShapeDrawable> overlayBars = new Vector<>(5);
    private Vector<ShapeDrawable> fillBars = new Vector<>(5);
    private Vector<ShapeDrawable> backgroundBars = new Vector<>(5);

    private PeriodFormatter formatter;
    /**
     * Each zone's share of the total duration, filled by updateBars.
     */
    private double fractions[] = new double[5];

    public RealTimeZoneDiagram(Context context, AttributeSet attrs) {
        super(context, attrs);

        int strokeWidth = getResources().getDimensionPixelSize(R.dimen.polar_stroke_thick);

        borderPaint = new Paint();
        borderPaint.setColor(ContextCompat.getColor(context, R.color.polar_dark_grey));
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(strokeWidth);

        labelPaint = new Paint();
        labelPaint.setDither(true);
        labelPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        labelPaint.setColor(ContextCompat.getColor(context, R.color.polar_dark_grey));
        labelPaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.polar_font_size_big));
        labelPaint.setTypeface(BeatApp.regularTypeface);

        valuePaint = new Paint();

        valuePaint.setDither(true);
        valuePaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        valuePaint.setColor(Color.WHITE);
        valuePaint.setAntiAlias(true);
        valuePaint.setShadowLayer(5.0f, 0, 0, Color.BLACK);
        valuePaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.polar_third));
        valuePaint.setTypeface(BeatApp.regularTypeface);

        path = new Path();
        inset = getResources().getDimensionPixelSize(R.dimen.polar_half);

        // Bars that overlap
        ShapeDrawable overlayBar;
        for (int i = 0; i < 5; i++) {
            overlayBar = new ShapeDrawable(new RectShape());
            switch (i) {
                case 0:
                    overlayBar.getPaint().setColor(SumGraphView.greyColor);
                    break;
                case 1:
                    overlayBar.getPaint().setColor(SumGraphView.blueColor);
                    break;
                case 2:
                    overlayBar.getPaint().setColor(SumGraphView.greenColor);
                    break;
                case 3:
                    overlayBar.getPaint().setColor(SumGraphView.yellowColor);
                    break;
                case 4:
                    overlayBar.getPaint().setColor(SumGraphView.redColor);
                    break;
            }
            overlayBars.add(overlayBar);
        }

        // Bars in the background
        ShapeDrawable backgroundBar;
        for (int i = 0; i < 5; i++) {
            backgroundBar = new ShapeDrawable(new RectShape());
            switch (i) {
                case 0:
                    backgroundBar.getPaint().setColor(ContextCompat.getColor(context, R.color.grayPastelAlphaRef));
                    break;
                case 1:
                    backgroundBar.getPaint().setColor(ContextCompat.getColor(context, R.color.blueLight));
                    break;
                case 2:
                    backgroundBar.getPaint().setColor(ContextCompat.getColor(context, R.color.greenLight));
                    break;
                case 3:
                    backgroundBar.getPaint().setColor(ContextCompat.getColor(context, R.color.yellowLight));
                    break;
                case 4:
                    backgroundBar.getPaint().setColor(ContextCompat.getColor(context, R.color.redLight));
                    break;
            }
            backgroundBars.add(backgroundBar);
        }

        // Bars that fill
        ShapeDrawable fillBar;
        for (int i = 0; i < 5; i++) {
            fillBar = new ShapeDrawable(new RectShape());
            switch (i) {
                case 0:
                    fillBar.getPaint().setColor(ContextCompat.getColor(context, R.color.grayPastelAlpha));
                    break;
                case 1:
                    fillBar.getPaint().setColor(ContextCompat.getColor(context, R.color.blue));
                    break;
                case 2:
                    fillBar.getPaint().setColor(ContextCompat.getColor(context, R.color.green));
                    break;
                case 3:
                    fillBar.getPaint().setColor(ContextCompat.getColor(context, R.color.yellow));
                    break;
                case 4:
                    fillBar.getPaint().setColor(ContextCompat.getColor(context, R.color.red));
                    break;
            }
            fillBars.add(fillBar);
        }

        // Prints hours, minutes and seconds as two-digit fields joined by colons, zeros included,
        // so 3,725,000 ms becomes 01:02:05.
        this.formatter = new PeriodFormatterBuilder().printZeroAlways().minimumPrintedDigits(2).appendHours().appendSuffix(":").appendMinutes().appendSuffix(":").appendSeconds().toFormatter();
    }

    private String formatDuration(long duration) {
        return formatter.print(new Period(duration));
    }

    /**
     * Uses the current view size, so bounds computed before layout, when width and height are 0,
     * stay empty until this runs again.
     */
    public void updateBars() {
        int count = 0;
        if(exercise != null) {
            count = exercise.getSampleCount();
        }

        int width = getWidth();
        int height = getHeight();

        for (int i = 0; i < 5; i++) {
            // Index i holds zone i + 1, and its share is that zone's duration divided by the total
            // duration.
            this.fractions[i] = (double)exercise.getZoneDuration(i + 1) / (double)exercise.getDuration();

        }

        // The index sampleCount - 1 picks the one row drawn as an overlay instead of a fill bar;
        // with no samples it is -1 and no row is picked.
        int sampleIndex = count - 1;
        int barHeight = height / 5;
        int barWidth;
        int selectedBarWidth;
        ShapeDrawable fillBar;
        for (int i = 0; i < 5; i++) {
            int top = (fillBars.size() - 1 - i) * barHeight;
            int bottom = top + barHeight;

            ShapeDrawable background = backgroundBars.get(i);
            background.setBounds(0, top, width, bottom);

            // In a 400 px view a fraction of 0.3 gives 120, so the fill spans from inset to 120 +
            // inset.
            if (i != sampleIndex) {
                barWidth = (int) (width * this.fractions[i]);
            } else {
                barWidth = 0;
            }
            fillBar = fillBars.get(i);
            fillBar.setBounds(inset, top, barWidth + inset, bottom);

            if (i == sampleIndex) {
                selectedBarWidth = (int) (width * this.fractions[i]);
            } else {
                selectedBarWidth = 0;
            }
            // The overlay starts at x 0 rather than at inset. It has zero width on every row
            // except the selected one, where the fill bar has zero width instead.
            overlayBars.get(i).setBounds(0, top, selectedBarWidth + inset, bottom);
        }

        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Nothing is drawn until setExercise supplies a helper.
        if (exercise == null) {
            return;
        }

        int count = exercise.getSampleCount();
        int sampleIndex = count - 1;
        int width = getWidth();
        String text;
        // For each zone the background is drawn first, then the fill, then the overlay, then the
        // label and border lines, so later drawables cover earlier ones.
        for (int i = 0; i < 5; i++) {
            backgroundBars.get(i).draw(canvas);
            fillBars.get(i).draw(canvas);
            overlayBars.get(i).draw(canvas);
            Rect bounds = overlayBars.get(i).getBounds();
            Rect outerBounds = overlayBars.get(i).getBounds();
            int zoneNumber = i + 1;
            float textY = bounds.top + bounds.height()/2.0f + labelPaint.getTextSize()/3;
            // Labels sit 10 px right of the overlay's left edge, which updateBars always sets to
            // 0.
            canvas.drawText(" " + zoneNumber + "  ", bounds.left + 10, textY, labelPaint);

            path.reset();
            // Each quadTo's control point equals its start point, so both curves are straight
            // lines: one across the full width at the row's bottom, and one vertical at inset over
            // the row's height.
            path.moveTo(0, outerBounds.bottom);
            path.quadTo(0, outerBounds.bottom, width, outerBounds.bottom);

            path.moveTo(inset, bounds.top);
            path.quadTo(inset, bounds.top, inset, outerBounds.bottom);
            canvas.drawPath(path, borderPaint);
        }

        // The time text goes on the selected row, right-aligned with a gap of 10% of its own
        // width, and shows getZoneDuration(count).
        if (count > 0) {
            text = formatDuration(exercise.getZoneDuration(count));
            Rect bounds = overlayBars.get(sampleIndex).getBounds();
            float textWidth = valuePaint.measureText(text);
            double margin = textWidth * 0.1;
            float textY = bounds.top + bounds.height()/2.0f + valuePaint.getTextSize()/3;
            canvas.drawText(text, width - (int) textWidth - (int) margin, textY, valuePaint);
        }
    }

    /**
     * A null helper is stored without a relayout, so onDraw then draws nothing.
     */
    public void setExercise(ExerciseDataHelper exercise) {
        this.exercise = exercise;

        if (this.exercise != null) {
            updateBars();
        }
    }
}
