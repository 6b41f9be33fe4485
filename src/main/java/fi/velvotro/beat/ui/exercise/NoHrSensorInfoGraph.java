/*
 * Draws a sample heart-rate curve over five colored zone bands. The constructor builds the paints,
 * loads a pin bitmap and fills 300 samples with a random walk. onDraw lays out the bands on the
 * first draw and numbers them. It then maps the samples into a polyline between minValue and
 * maxValue, closes a fill path under the line, and places the pin at the last point drawn.
 */
package fi.velvotro.beat.ui.exercise;

import app.belnenia.SumGraphView;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import fi.velvotro.beat.R;
import fi.velvotro.beat.component.BeatApp;

import java.util.ArrayList;
import java.util.Random;

public class NoHrSensorInfoGraph extends View {
    /**
     * Alpha on the 0..255 scale for the zone bands; 122 makes them about half opaque.
     */
    private static int FILL_ALPHA = 122;
    /**
     * RIGHT_MARGIN shrinks the width the line spreads over, and END_MARGIN is how close to the
     * right edge a point may land before the line stops.
     */
    private static int RIGHT_MARGIN = 40;
    private static int END_MARGIN = 30;

    private ArrayList<ShapeDrawable> bars;
    private Paint linePaint;
    private Paint fillPaint;
    private Paint textPaint;
    private Path fillPath;
    private Path linePath;
    private int topOffset;
    private int bottomOffset;

    private Bitmap icon;

    int capacity = 300;
    /**
     * Sized to match capacity, because onDraw walks samples.length but spaces points by capacity,
     * so the two must stay equal.
     */
    private short[] samples = new short[300];
    private int samplesAdded = 0;

    float scrollX = 0;
    boolean laidOut = false;
    /**
     * Vertical scale: a sample equal to minValue sits on the bottom of the plot area and one equal
     * to maxValue on its top.
     */
    private int maxValue = 180;
    private int minValue = 90;

    int pointCount = capacity;

    int lastLeft = 0;
    int lastTop = 0;

    int iconX = 0;
    int iconY = 0;

    Thread animThread = null;

    int lastSample = 0;

    public NoHrSensorInfoGraph(Context context, AttributeSet attrs) {
        super(context, attrs);

        bars = new ArrayList<>(5);

        this.linePath = new Path();
        this.fillPath = new Path();

        linePaint = new Paint();
        linePaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        linePaint.setDither(true);
        linePaint.setColor(ContextCompat.getColor(context, R.color.no_hr_sensor_info_graph_line));
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeJoin(Paint.Join.ROUND);
        linePaint.setStrokeCap(Paint.Cap.BUTT);
        linePaint.setStrokeWidth(10);

        fillPaint = new Paint();
        fillPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setDither(true);
        fillPaint.setColor(ContextCompat.getColor(context, android.R.color.transparent));

        textPaint = new Paint();
        textPaint.setDither(true);
        textPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(ContextCompat.getColor(context, R.color.polar_dark_grey));
        textPaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.polar_font_size_big));
        textPaint.setTypeface(BeatApp.regularTypeface);

        // Add a line image to the right end of line
        this.icon = ((BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.ic_nohr_pin)).getBitmap();

        // Random walk: every 15 samples the baseline moves by -10..10 and is capped at 170 from
        // above only, then each sample adds -1..1 of jitter to it.
        int testSampleMax = 170;
        int startSample = 140;
        for (int i = 0; i < capacity; i++) {
            if (i % 15 == 0) {
                startSample += randomInRange(-10, 10);
                if (startSample > testSampleMax) {
                    startSample = testSampleMax;
                }
            }
            samples[i] = (short) (randomInRange(-1, 1) + startSample);
        }
    }

    /**
     * Lays out the five zone bars over the available height of the view.
     */
    private void layoutBars() {
        ShapeDrawable bar;

        int availableHeight = getHeight() - topOffset - bottomOffset;

        for (int i = 0; i < 5; i++) {
            bar = new ShapeDrawable(new RectShape());
            switch (i) {
                case 0:
                    bar.getPaint().setColor(SumGraphView.greyColor);
                    break;
                case 1:
                    bar.getPaint().setColor(SumGraphView.blueColor);
                    break;
                case 2:
                    bar.getPaint().setColor(SumGraphView.greenColor);
                    break;
                case 3:
                    bar.getPaint().setColor(SumGraphView.yellowColor);
                    break;
                case 4:
                    bar.getPaint().setColor(SumGraphView.redColor);
                    break;
            }
            bar.setAlpha(FILL_ALPHA);
            bars.add(bar);
        }

        // Bands stack from the bottom. With 500 px available and zero offsets each band is 100 px,
        // so index 0 (grey) gets top 400 and index 4 (red) gets top 0. Integer division can leave
        // a few pixels unfilled at the bottom.
        int barHeight = availableHeight / bars.size();
        for (int i = 0; i < bars.size(); i++) {
            int top = topOffset + (bars.size() - 1 - i) * barHeight;
            bars.get(i).setBounds(0, top, getWidth(), top + barHeight);
        }
    }

    /**
     * Both ends are inclusive: (-10, 10) calls nextInt(21) and shifts the result by -10.
     */
    private int randomInRange(int min, int max) {
        Random rand = new Random();
        int randomNum = rand.nextInt((max - min) + 1) + min;
        return randomNum;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Uses scrollX from before the band loop below updates it, so on the first frame the width
        // is computed with scrollX still 0.
        int width = (int) (getWidth() - scrollX - RIGHT_MARGIN);
        int height = getHeight() - topOffset - bottomOffset;
        float x = 0;
        int listSize = samples.length;
        int sampleCount = capacity; // samples displayed
        int lastIndex = listSize - 1;

        // Layout bars if this is the first time require layout
        if (!laidOut) {
            layoutBars();
            laidOut = true;
        }

        Drawable bar;
        for (int i = 0; i < bars.size(); i++) {
            bar = bars.get(i);
            bar.draw(canvas);

            // Draw zone numbers
            Rect barBounds = bar.getBounds();
            int zoneNumber = i + 1;
            // Puts the baseline at the band's middle plus a third of the text size, which roughly
            // centers the digits vertically.
            float textY = barBounds.top + barBounds.height()/2 + textPaint.getTextSize()/3;
            canvas.drawText("" + zoneNumber, bar.getBounds().left + 10, textY, textPaint);
            // Every band starts at x 0, so each pass sets the same left edge for the line: past
            // the zone digits plus 20 px.
            scrollX = bar.getBounds().left + 20 + textPaint.measureText("1");
        }

        linePath.reset();
        fillPath.reset();

        // Pixels per bpm: a 450 px plot gives 5, so sample 140 lands at 450 - 5 * 50 = 200.
        float zoneHeight = height / (float) (maxValue - minValue);

        // Always true right after reset; this starts the line at the first sample's height.
        if (linePath.isEmpty()) {
            linePath.moveTo(scrollX, height - zoneHeight * (samples[0] - minValue));
        }

        for (int i = 0; i < listSize; i++) {
            // Points are spaced by capacity - 1 gaps across the width, so sample 0 sits at scrollX
            // and sample 299 at scrollX + width.
            x = scrollX + ((float) i / (float)(sampleCount - 1)) * width;
            float y = height - zoneHeight * (samples[i] - minValue);
            linePath.lineTo(x, y);

            // Stops at the first point past the right-edge limit and records its index, so the pin
            // sits on the last point actually drawn.
            if (x > getWidth() - END_MARGIN) {
                lastIndex = i;
                break;
            }
        }

        // Centers the pin on the last point; the draw call below adds another 10 px downward.
        iconX = (int) (x - icon.getWidth() / 2);
        iconY = height - (int) (zoneHeight * (samples[lastIndex] - minValue)) - icon.getHeight() / 2;
        lastSample = samples[listSize - 1];

        // Fill the area below the line
        fillPath.addPath(linePath);
        // Drops to the bottom under the last point and returns to the line's start, so the closed
        // path covers the area under the curve; fillPaint is transparent, so that area shows
        // nothing unless its color changes.
        fillPath.lineTo(x, getBottom() - bottomOffset);
        fillPath.lineTo(scrollX, getBottom() - bottomOffset);
        fillPath.close();

        canvas.drawPath(fillPath, fillPaint);
        canvas.drawPath(linePath, linePaint);

        canvas.drawBitmap(icon, iconX, iconY + 10, null);
    }

}
