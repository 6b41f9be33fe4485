/*
 * Draws a live heart rate graph: a left column of five colored bars labelled 1 to 5, five zone
 * bands to their right, a line over the most recent heart rate samples, and a marker showing the
 * current rate. setExercise and setCurrentHeartRate store state and call invalidate, and onDraw
 * reads the sample list from the exercise on each frame. Each frame computes a vertical shift,
 * lays out and paints the bars and grid, then rebuilds the line and fill paths only when the list
 * grew or the window size changed, and paints the cached paths. The view draws nothing until it
 * has an exercise.
 */
package app.belnenia;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.view.View;

import androidx.core.content.ContextCompat;

import fi.velvotro.beat.component.BeatApp;
import fi.velvotro.beat.data.BeatPrefs;
import fi.velvotro.beat.service.ExerciseDataHelper;
import fi.velvotro.beat.ui.exercise.ExerciseActivity;

import java.util.ArrayList;
import java.util.List;

public class SumGraphView extends View {
    public static int greyColor = Color.rgb(194, 202, 202);
    public static int blueColor = Color.rgb(70, 199, 238);
    public static int greenColor = Color.rgb(106, 204, 43);
    public static int yellowColor = Color.rgb(249, 191, 28);
    public static int redColor = Color.rgb(222, 15, 91);
    Thread animationThread = null;
    volatile boolean running = false;
    ExerciseDataHelper exercise = null;
    private static int defaultWidth = 40;
    private static int defaultHeight = 30;
    private int maxScale = 230;
    private int minScale = 50;
    private int currentHeartRate = 0;
    private int minHr;
    private int maxHr;
    private int lineWidth = 0;
    private Path linePath;
    private Path fillPath;
    private boolean dirty;
    private Paint zoneLinePaint;
    private Paint fillPaint;
    private Paint valuePaint;
    private Paint labelPaint;
    private Context context;
    float axisWidth = 0;
    private static int paddingTop = 0;
    private static int paddingBottom = 0;
    /**
     * Number of samples in the visible window (600); the x axis is scaled to this count even
     * before that many samples exist.
     */
    int sampleCount = 10 * 60;
    private static int barCount = 5;
    int tickInterval = 0;
    int lastSampleSize = 0;
    /**
     * Starts equal to sampleCount, so on the first frame only the sample size check can trigger a
     * path rebuild.
     */
    int lastSampleCount = sampleCount;
    int labelX = 0;
    int labelY = 0;
    int lastValue = 0;
    int zoneRange = 0;
    /**
     * Vertical shift in pixels applied to the bars, the line and the marker, recomputed in onDraw
     * from the newest sample.
     */
    int yOffset = 0;


    private Bitmap markerBitmap;
    private Paint gridPaint;
    private Path gridPath;
    /**
     * Index 0 is the bottom band and index 4 the top; both lists hold exactly barCount drawables
     * after initBarDrawables.
     */
    private ArrayList zoneBars = new ArrayList(barCount);
    private ArrayList colorBars = new ArrayList(barCount);

    public SumGraphView(Context context) {
        super(context);
        this.context = context;

        linePath = new Path();
        fillPath = new Path();
        dirty = false;

        zoneLinePaint = new Paint();
        zoneLinePaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        zoneLinePaint.setDither(true);
        zoneLinePaint.setColor(ContextCompat.getColor(context, 2131100500));
        zoneLinePaint.setStyle(Paint.Style.STROKE);
        zoneLinePaint.setStrokeJoin(Paint.Join.ROUND);
        zoneLinePaint.setStrokeCap(Paint.Cap.BUTT);
        zoneLinePaint.setStrokeWidth(10f);

        fillPaint = new Paint();
        fillPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setDither(true);
        fillPaint.setColor(ContextCompat.getColor(context, android.R.color.transparent));

        valuePaint = new Paint();
        valuePaint.setDither(true);
        valuePaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        valuePaint.setColor(Color.WHITE);
        valuePaint.setShadowLayer(5, 0, 0, Color.BLACK);
        valuePaint.setTextSize(getResources().getDimensionPixelSize(2131165440));
        valuePaint.setTypeface(BeatApp.condensedTypeface);

        labelPaint = new Paint();
        labelPaint.setDither(true);
        labelPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        labelPaint.setColor(ContextCompat.getColor(context, 2131100577));
        labelPaint.setTextSize(getResources().getDimensionPixelSize(2131166257));
        labelPaint.setTypeface(BeatApp.regularTypeface);

        lineWidth = getResources().getDimensionPixelSize(2131165442);

        gridPaint = new Paint();
        gridPaint.setColor(ContextCompat.getColor(context, 2131100577));
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setStrokeWidth(lineWidth);

        BitmapDrawable bitmapDrawable = (BitmapDrawable) ContextCompat.getDrawable(context, 2131230945);
        markerBitmap = bitmapDrawable.getBitmap();

        gridPath = new Path();


        // minHr takes the user's max heart rate and maxHr the zone 1 lower limit, so zoneRange is
        // the span in bpm that maps onto the graph height; e.g. 190 and 95 give 95.
        BeatPrefs.User user = BeatApp.getAppComponent().getUser();
        minHr = user.getMaxHr();
        maxHr = user.getZone1LowerLimit();

        maxScale = minHr;
        minScale = maxHr;
        zoneRange = minHr - maxHr;
        axisWidth = getResources().getDimensionPixelSize(2131165441);

        initBarDrawables();
        updateTickInterval();
    }

    /**
     * Fills zoneBars with resource colors and colorBars with the fixed grey, blue, green, yellow,
     * red palette, both in bottom-to-top order.
     */
    private void initBarDrawables() {
        for(int i=0; i<5; i++) {
            ShapeDrawable bar = new ShapeDrawable(new RectShape());
            switch(i) {
                case 0: {
                    bar.getPaint().setColor(ContextCompat.getColor(context, 2131099819));
                    break;
                }
                case 1: {
                    bar.getPaint().setColor(ContextCompat.getColor(context, 2131099823));
                    break;
                }
                case 2: {
                    bar.getPaint().setColor(ContextCompat.getColor(context, 2131099827));
                    break;
                }
                case 3: {
                    bar.getPaint().setColor(ContextCompat.getColor(context, 2131099831));
                    break;
                }
                case 4: {
                    bar.getPaint().setColor(ContextCompat.getColor(context, 2131099835));
                    break;
                }
            }
            zoneBars.add(bar);
        }
        for(int i=0; i<5; i++) {
            ShapeDrawable bar = new ShapeDrawable(new RectShape());
            switch(i) {
                case 0: {
                    bar.getPaint().setColor(greyColor);
                    break;
                }
                case 1: {
                    bar.getPaint().setColor(blueColor);
                    break;
                }
                case 2: {
                    bar.getPaint().setColor(greenColor);
                    break;
                }
                case 3: {
                    bar.getPaint().setColor(yellowColor);
                    break;
                }
                case 4: {
                    bar.getPaint().setColor(redColor);
                    break;
                }
            }
            colorBars.add(bar);
        }
    }

    /**
     * Splits the drawable height into barCount equal bands, stacked from the bottom, and shifts
     * each band by yOffset; e.g. a height of 500 gives 100 px bands, band 0 at 400 to 500 and band
     * 4 at 0 to 100. Color bars take the strip left of the axis and zone bars the rest of the
     * width.
     */
    private void layoutBars() {
        int width = getWidth();
        int height = getHeight();

        int offset = paddingTop;
        int histHeight = height - offset - paddingBottom;

        int barWidth = (int)(axisWidth - (lineWidth / 2));
        float zoneHeight = histHeight / (float) barCount;
        for(int i=0; i < colorBars.size(); i++) {
            int zoneTop = (int)(((barCount-1) - i) * zoneHeight + offset);
            int zoneBottom = (int) (zoneTop + zoneHeight + yOffset);

            ShapeDrawable dr = (ShapeDrawable) colorBars.get(i);
            dr.setBounds(0,zoneTop + yOffset, barWidth, zoneBottom);
        }
        for(int i=0; i < zoneBars.size(); i++) {
            int zoneTop = (int)(((barCount-1) - i) * zoneHeight + offset);
            int zoneBottom = (int) (zoneTop + zoneHeight + yOffset);

            ShapeDrawable dr = (ShapeDrawable) zoneBars.get(i);
            dr.setBounds(barWidth,zoneTop + yOffset, width, zoneBottom);
        }
    }

    /**
     * Requires the view's context to be an ExerciseActivity when no exercise was set, since it is
     * cast to fetch the session. The stored rate is the number printed on the marker, which may
     * differ from the newest sample.
     */
    public void setCurrentHeartRate(int rate) {
        if(exercise == null) {
            ExerciseActivity exerciseActivity = (ExerciseActivity) context;
            exercise = exerciseActivity.getSession();
        }
        currentHeartRate = rate;
        if(maxScale < rate) {
            maxScale = rate;
        }
        if(minScale > rate) {
            minScale = rate;
        }
        invalidate();
    }

    /**
     * Later checks override earlier ones, so the smallest matching threshold wins; e.g. 100
     * samples pass the checks below 150 and 120 and end at 20, while 600 stays at 60.
     */
    public void updateTickInterval() {
        tickInterval = 60;

        if(sampleCount < 3 * 60) {
            tickInterval = 45;
        }

        if(sampleCount < 2 * 60+30) {
            tickInterval = 30;
        }

        if(sampleCount < 2 * 60) {
            tickInterval = 20;
        }

        if(sampleCount < 60+30) {
            tickInterval = 15;
        }

        if(sampleCount < 60) {
            tickInterval = 10;
        }

        if(sampleCount < 30) {
            tickInterval = 3;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if(exercise == null) {
            return;
        }

        int width = (int)(getWidth() - axisWidth);
        int height = getHeight() - paddingTop - paddingBottom;

        // The newest sample is the last element; the window shows the final sampleCount entries.
        List sampleList = exercise.getHeartRates();
        int sampleListSize = sampleList.size();
        int sampleListSizeMinusOne = sampleListSize - 1;
        float zoneRange = height;

        // The local zoneRange now holds pixels per bpm, shadowing the field; e.g. 500 px over 95
        // bpm is about 5.26.
        zoneRange = zoneRange / this.zoneRange;

        // Shifts the graph so the newest sample stays in view: above minHr the shift is positive
        // and pushes everything down, below maxHr it is negative and lifts everything up. E.g. a
        // sample of 200 with minHr 190 and 5.26 px/bpm gives a yOffset of 52, which places that
        // point at y 0.
        if(sampleList.size() > 0) {
            int currentValue = (int) ((((int) sampleList.get(sampleListSizeMinusOne) - minHr) * zoneRange));
            int currentValue2 = (int) ((((int) sampleList.get(sampleListSizeMinusOne) - maxHr) * zoneRange));
            yOffset = 0;
            if (currentValue2 < 0) {
                yOffset = currentValue2;
            }
            if (currentValue > 0) {
                yOffset = currentValue;
            }
        }

        gridPath.reset();

        // Bars must be laid out after yOffset is set, since their bounds include it.
        layoutBars();

        Drawable dr;
        int i = 0;
        while(i < colorBars.size()) {
            dr = (Drawable) colorBars.get(i);
            dr.draw(canvas);
            Rect bounds = dr.getBounds();
            i++;
            // i was already incremented, so the labels read 1 to 5 from the bottom; adding a third
            // of the text size roughly centres the baseline in the bar.
            canvas.drawText(" " + i + "  ", dr.getBounds().left + 10, (bounds.top + bounds.height() / 2) + (labelPaint.getTextSize() / 3), labelPaint);

            // gridPath collects segments across the loop and is drawn after each one, so earlier
            // lines are painted again; a quadTo whose control point equals its start draws a
            // straight line.
            gridPath.moveTo(0, dr.getBounds().bottom);
            gridPath.quadTo(0, dr.getBounds().bottom, dr.getBounds().right, dr.getBounds().bottom);
            canvas.drawPath(gridPath, gridPaint);
        }
        i = 0;
        while(i < zoneBars.size()) {
            dr = (Drawable) zoneBars.get(i);
            dr.draw(canvas);
            gridPath.moveTo(0, dr.getBounds().bottom);
            gridPath.quadTo(0, dr.getBounds().bottom, dr.getBounds().right, dr.getBounds().bottom);
            canvas.drawPath(gridPath, gridPaint);
            i++;
        }

        // Vertical axis line from the top of the highest band to the bottom of the lowest, at the
        // boundary between the color strip and the zone bands.
        int top = ((ShapeDrawable)zoneBars.get(barCount-1)).getBounds().top;
        int bottom = ((ShapeDrawable)zoneBars.get(0)).getBounds().bottom;
        gridPath.moveTo(axisWidth - (lineWidth / 2), top);
        gridPath.quadTo(axisWidth - (lineWidth / 2), top, axisWidth - (lineWidth / 2), bottom);

        canvas.drawPath(gridPath, gridPaint);

        if(sampleList.size() > 0) {
            // paths are rebuilt only when new samples arrived or the visible sample count changed
            if(sampleListSize > lastSampleSize || sampleCount != lastSampleCount) {
                linePath.reset();
                fillPath.reset();

                // With more samples than the window, the last sampleCount samples are spread over
                // the full width, the first at axisWidth and the last at axisWidth + width; yPos
                // holds the x coordinate.
                if(sampleListSize > sampleCount) {
                    linePath.reset();
                    // The y formula maps maxHr to the bottom of the graph; e.g. 142 bpm at 5.26
                    // px/bpm and height 500 gives 500 - 247 = 253 before the shift.
                    linePath.moveTo(axisWidth, (height - ((int)sampleList.get(sampleListSize - sampleCount) - maxHr) * zoneRange) + yOffset);

                    for(i=0; i<sampleCount; i++) {
                        float yPos = axisWidth + ((i / (float)(sampleCount-1)) * width);
                        if(yPos < axisWidth) {
                            yPos = axisWidth;
                        }
                        linePath.lineTo(yPos, (height - ((int)sampleList.get(sampleListSize - (sampleCount - i))- maxHr) * zoneRange) + yOffset);
                    }
                    // Centres the marker on the newest point by subtracting half the bitmap's
                    // width and height.
                    labelX = (int)(axisWidth + width - markerBitmap.getWidth() / 2);
                    labelY = (getHeight() - paddingBottom) - (int)(((int) sampleList.get(sampleListSizeMinusOne) - maxHr) * zoneRange) - markerBitmap.getHeight() / 2 + yOffset;
                    lastValue = (int) sampleList.get(sampleListSizeMinusOne);
                } else {
                    if(linePath.isEmpty()) {
                        linePath.moveTo(axisWidth, (height - ((int)sampleList.get(0)- maxHr) * zoneRange) + yOffset);
                    }
                    // With fewer samples, x still uses the full window scale, so the line grows
                    // from left to right; e.g. 300 of 600 samples end near the middle.
                    for (i=0; i<sampleListSize; i++) {
                        linePath.lineTo(axisWidth + (i / (float)(sampleCount-1)) * (width ), (height - ((int) sampleList.get(i)- maxHr) * zoneRange) + yOffset);
                    }
                    labelX = (int)(axisWidth + (int)((sampleListSizeMinusOne/(float)(sampleCount-1)) * width) - markerBitmap.getWidth() / 2);
                    labelY = (getHeight() - paddingBottom) - (int)(((int) sampleList.get(sampleListSizeMinusOne)- maxHr) * zoneRange) - markerBitmap.getHeight() / 2 + yOffset;
                    lastValue = (int) sampleList.get(sampleListSizeMinusOne);
                }
                // The fill copies the line, then drops to the bottom at its last x and runs back
                // to the axis, closing under the curve; it is painted with fillPaint, which is set
                // transparent.
                fillPath.addPath(linePath);
                if(sampleListSize > sampleCount) {
                    fillPath.lineTo(axisWidth + width, getBottom() - paddingBottom);
                    fillPath.lineTo(axisWidth, getBottom() - paddingBottom);
                } else {
                    fillPath.lineTo(axisWidth + (int)((sampleListSizeMinusOne / (float) (sampleCount - 1)) * width), getBottom() - paddingBottom);
                    fillPath.lineTo(axisWidth, getBottom() - paddingBottom);
                }
                fillPath.close();
            }
            // Recorded after every frame that has samples, so the next frame only rebuilds if the
            // list grew or sampleCount changed.
            lastSampleSize = sampleListSize;
            lastSampleCount = sampleCount;

            canvas.drawPath(fillPath, fillPaint);
            canvas.drawPath(linePath, zoneLinePaint);

            if(sampleListSize > 0) {
                String text = Integer.toString(currentHeartRate);
                // textHeight holds the measured text width, and whDiff centres the text over the
                // marker bitmap, which is drawn 10 px below the text baseline.
                int textHeight = (int) valuePaint.measureText(text);
                int whDiff = (markerBitmap.getWidth() - textHeight) / 2;
                canvas.drawText(text, labelX + whDiff, labelY, valuePaint);
                canvas.drawBitmap(markerBitmap, labelX, labelY + 10, null);
            }
        }
    }

    /**
     * Replaces the session whose heart rates onDraw reads, and schedules a redraw.
     */
    public void setExercise(ExerciseDataHelper exercise) {
        this.exercise = exercise;
        invalidate();
    }
}
