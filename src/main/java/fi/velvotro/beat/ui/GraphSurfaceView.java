/*
 * Draws a live heart-rate line graph over five horizontal zone bands. A narrow left column holds
 * numbered, coloured zone labels, and full-width coloured backgrounds fill the space to its right,
 * with the sample line and a value indicator drawn on top. Samples come from an ExerciseData,
 * which setExercise sets or the first setCurrentHeartRate call fetches from the hosting
 * ExerciseActivity; nothing is drawn until one exists. Each onDraw computes yOffset to keep the
 * newest sample in view, lays out and draws the bands, and rebuilds the line paths only when the
 * sample count has grown or maxPoints has changed.
 */
package fi.velvotro.beat.ui;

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

import fi.velvotro.beat.R;
import fi.velvotro.beat.component.BeatApp;
import fi.velvotro.beat.data.BeatPrefs;
import fi.velvotro.beat.ui.exercise.ExerciseActivity;

import java.util.ArrayList;
import java.util.List;

import androidx.core.content.ContextCompat;
import unnamed.ExerciseData;

public class GraphSurfaceView extends View {

    Thread drawThread = null;
    volatile boolean running = false;

    /**
     * onDraw returns at once while this is null.
     */
    ExerciseData exercise = null;

    private Path linePath;
    private Paint linePaint;
    private Path fillPath;
    private Paint fillPaint;
    private Paint valuePaint;
    private Paint dividerPaint;
    private Path dividerPath;
    private Paint zoneTextPaint;

    private Context context;

    /**
     * Read from user preferences in the constructor: the max heart rate and the zone 1 lower limit
     * fix the vertical scale and where the line sits against the bands.
     */
    private int maxHeartRate;
    private int minHeartRate;
    /**
     * Start as the preference limits and only widen in setCurrentHeartRate; onDraw scales with
     * yRange and the two preference values instead.
     */
    private int yAxisMax = 230;
    private int yAxisMin = 50;
    private int currentHeartRate = 0;
    private Bitmap indicatorBitmap;
    private int dividerWidth = 0;
    private boolean ready;

    public static int grayColor = Color.rgb(194, 202, 202);
    public static int blueColor = Color.rgb(70, 199, 238);
    public static int greenColor = Color.rgb(106, 204, 43);
    public static int yellowColor = Color.rgb(249, 191, 28);
    public static int redColor = Color.rgb(222, 15, 91);

    /**
     * Horizontal start of the graph area and width of the label column, set in the constructor
     * from the default_margin dimension.
     */
    float graphOffsetX = 0;
    private static int defaultMarginX = 40;
    private static int defaultMarginY = 30;
    private static int topPadding = 0;
    private static int bottomPadding = 0;

    /**
     * layoutBars places index i in row 4 - i, which covers rows 0 to 4 for these five zones.
     */
    private static int zoneCount = 5;

    private ArrayList<ShapeDrawable> zoneBackgrounds = new ArrayList<ShapeDrawable>(zoneCount);
    private ArrayList<ShapeDrawable> zoneBars = new ArrayList<ShapeDrawable>(zoneCount);

    /**
     * Largest number of samples spread across the width; once the list is longer, only the newest
     * maxPoints samples are drawn.
     */
    int maxPoints = 600;
    int sampleStep = 0;

    /**
     * Sample count and maxPoints the cached paths were built from; zeroing lastSize forces a
     * rebuild.
     */
    int lastSize = 0;
    int lastMaxPoints = maxPoints;
    /**
     * Top-left corner of the indicator bitmap, kept for frames that reuse the cached paths.
     */
    int indiY, indiX;
    int lastValue = 0;
    /**
     * maxHeartRate - minHeartRate, set once in the constructor; onDraw divides the drawable height
     * by it to get pixels per beat.
     */
    int yRange = 0;
    /**
     * Vertical shift in pixels applied to both the bands and the line; recomputed in each onDraw
     * before layoutBars reads it.
     */
    int yOffset = 0;

    public GraphSurfaceView(Context context) {
        super(context);
        this.context = context;

        linePath = new Path();
        fillPath = new Path();
        ready = false;

        linePaint = new Paint();
        linePaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        linePaint.setDither(true);
        linePaint.setColor(ContextCompat.getColor(context, R.color.blue));
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeJoin(Paint.Join.ROUND);
        linePaint.setStrokeCap(Paint.Cap.BUTT);
        linePaint.setStrokeWidth(10);

        fillPaint = new Paint();
        fillPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setDither(true);
        fillPaint.setColor(ContextCompat.getColor(context, android.R.color.transparent));

        valuePaint = new Paint();
        valuePaint.setDither(true);
        valuePaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        valuePaint.setColor(Color.WHITE);
        valuePaint.setShadowLayer(5, 0, 0, Color.BLACK);
        valuePaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.ec_hr));
        valuePaint.setTypeface(BeatApp.condensedTypeface);

        zoneTextPaint = new Paint();
        zoneTextPaint.setDither(true);
        zoneTextPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        zoneTextPaint.setColor(ContextCompat.getColor(context, R.color.white));
        zoneTextPaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.graph_text));
        zoneTextPaint.setTypeface(BeatApp.regularTypeface);

        dividerWidth = getResources().getDimensionPixelSize(R.dimen.statistics_bar_thickness);
        dividerPaint = new Paint();
        dividerPaint.setColor(ContextCompat.getColor(context, R.color.white));
        dividerPaint.setStyle(Paint.Style.STROKE);
        dividerPaint.setStrokeWidth(dividerWidth);

        // The cast requires ec_hr_location to be a bitmap drawable; its size is used to centre the
        // indicator on the newest sample.
        indicatorBitmap = ((BitmapDrawable) ContextCompat.getDrawable(this.context, R.drawable.ec_hr_location)).getBitmap();
        dividerPath = new Path();

        BeatPrefs.User userPrefs = BeatPrefs.User.getInstance(getContext());
        maxHeartRate = userPrefs.getMaxHr();
        minHeartRate = userPrefs.getZone1LowerLimit();

        // Example: max 190 and a zone 1 lower limit of 100 give a range of 90 beats.
        yAxisMax = maxHeartRate;
        yAxisMin = minHeartRate;
        yRange = yAxisMax - yAxisMin;

        graphOffsetX = getResources().getDimensionPixelSize(R.dimen.default_margin);

        // Bounds for these drawables are set later in layoutBars, because they depend on the view
        // size.
        createZoneDrawables();
        updateStepSize();
    }

    /**
     * Splits the height into five equal rows, zone 0 at the bottom and zone 4 at the top. Each
     * label bar goes in the column left of the divider and each background runs from the divider
     * to the right edge, all shifted by yOffset. Example: a height of 500 gives 100-pixel rows, so
     * zone 0 spans 400 to 500.
     */
    private void layoutBars(){

        int height = getHeight();
        int width = getWidth();

        height = height - topPadding - bottomPadding;
        int top = topPadding;

        float barHeight = (float) height / zoneCount;

        int startX = 0;
        // Same x as the vertical divider drawn in onDraw, so the divider stroke straddles the
        // boundary between column and graph.
        int endX =  (int) (graphOffsetX - dividerWidth / 2);

        for (int i = 0; i < zoneBars.size(); i++){

            ShapeDrawable bar = zoneBars.get(i);

            int startY = (int) (top + (4 - i) * barHeight);

            bar.setBounds(startX, startY + yOffset, endX, (int)(startY + barHeight + yOffset));

        }

        for (int i = 0; i < zoneBackgrounds.size(); i++){

            ShapeDrawable bar = zoneBackgrounds.get(i);

            int startY = (int) (top + (4 - i) * barHeight);

            bar.setBounds(endX, startY + yOffset, width,(int)(startY + barHeight + yOffset));
        }
    }

    /**
     * Fills both lists in zone order 0 to 4 (gray, blue, green, yellow, red). Backgrounds take
     * colour resources, while label bars take the static RGB values that LandscapeZoneDiagram also
     * uses.
     */
    private void createZoneDrawables(){

        for (int i = 0; i < zoneCount; i++){

            ShapeDrawable shape = new ShapeDrawable(new RectShape());

            switch (i){
                case 0:
                    shape.getPaint().setColor(ContextCompat.getColor(context, R.color.very_light_gray));
                    break;
                case 1:
                    shape.getPaint().setColor(ContextCompat.getColor(context, R.color.accent_blue));
                    break;
                case 2:
                    shape.getPaint().setColor(ContextCompat.getColor(context, R.color.green));
                    break;
                case 3:
                    shape.getPaint().setColor(ContextCompat.getColor(context, R.color.yellow));
                    break;
                case 4:
                    shape.getPaint().setColor(ContextCompat.getColor(context, R.color.red));
                    break;
            }

            zoneBackgrounds.add(shape);
        }

        for (int i = 0; i < zoneCount; i++){

            ShapeDrawable shape = new ShapeDrawable(new RectShape());

            switch (i){
                case 0:
                    shape.getPaint().setColor(grayColor);
                    break;
                case 1:
                    shape.getPaint().setColor(blueColor);
                    break;
                case 2:
                    shape.getPaint().setColor(greenColor);
                    break;
                case 3:
                    shape.getPaint().setColor(yellowColor);
                    break;
                case 4:
                    shape.getPaint().setColor(redColor);
                    break;
            }

            zoneBars.add(shape);
        }


    }

    /**
     * Maps maxPoints to sampleStep through descending thresholds; the default 600 points give 60,
     * and 100 points would give 20.
     */
    public void updateStepSize(){

        int elementCount = maxPoints;
        int step;

        if (elementCount >= 180)
            step = 60;
        else if (elementCount >= 150)
            step = 45;
        else if (elementCount >= 120)
            step = 30;
        else if (elementCount >= 90)
            step = 20;
        else if (elementCount >= 60)
            step = 15;
        else if (elementCount >= 30)
            step = 10;
        else
            step = 3;


        sampleStep = step;
    }


    /**
     * Stores the number printed on the indicator and schedules a redraw. Unless setExercise ran
     * first, the first call casts the context to ExerciseActivity, so the view must be created
     * with that activity as its context.
     */
    public void setCurrentHeartRate(int hr) {

            if (exercise == null){
                exercise = ((ExerciseActivity)context).getSession();
            }

            currentHeartRate = hr;

            if (yAxisMax < hr){
                yAxisMax = hr;
            }

            if (yAxisMin > hr){
                yAxisMin = hr;
            }

            invalidate();

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Cached path coordinates depend on the view size, so clearing lastSize makes the next
        // onDraw rebuild them.
        lastSize = 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {

        if (exercise == null)
            return;

        int canvasWidth = (int) (getWidth() - graphOffsetX);
        int canvasHeight = getHeight() - topPadding - bottomPadding;
        float minX = graphOffsetX;

        List<Integer> data = exercise.getHeartRateSamples();
        int size = data.size();
        int lastX = size;
        // Pixels per beat. A sample v is drawn at canvasHeight - (v - minHeartRate) * scale +
        // yOffset, so minHeartRate falls on the bottom edge and maxHeartRate on the top; a height
        // of 450 and a range of 90 give a scale of 5.
        float scale = (float) canvasHeight / yRange;

        if (data.size() > 0) {

            // maxYPos is positive only when the newest sample exceeds maxHeartRate, and minYPos is
            // negative only when it is below minHeartRate; either one becomes yOffset, which puts
            // that sample exactly on the edge. Example with range 100 to 190 on a height of 450: a
            // sample of 200 gives yOffset 50, so y = 450 - 500 + 50 = 0.
            int maxYPos = (int) ((data.get(lastX - 1) - maxHeartRate) * scale);
            int minYPos = (int) ((data.get(lastX - 1) - minHeartRate) * scale);

            yOffset = 0;

            if (minYPos < 0)
                yOffset = minYPos;
            if (maxYPos > 0)
                yOffset = maxYPos;

        }

        // Reset once per frame; the segments added below accumulate, so each drawPath also
        // repaints the earlier lines.
        dividerPath.reset();

        // Must run after the yOffset update so the bands move with the line.
        layoutBars();

        for (int i = 0; i < zoneBars.size(); i++){

            Drawable zoneBar = zoneBars.get(i);

            zoneBar.draw(canvas);

            Rect rect = zoneBar.getBounds();
            // Labels are 1-based zone numbers; adding a third of the text size to the row centre
            // roughly centres the digits vertically.
            String text = " " + (i + 1) + "  ";
            float posX = zoneBar.getBounds().left + 10;
            float posY = rect.top + rect.height() / 2 + zoneTextPaint.getTextSize() / 3.0F;
            canvas.drawText(text, posX, posY, zoneTextPaint);

            dividerPath.moveTo(0, zoneBar.getBounds().bottom);
            // A quadratic curve whose control point equals its start point is a straight line,
            // here along the bar's bottom edge from x 0 to the column edge.
            dividerPath.quadTo(0, zoneBar.getBounds().bottom, zoneBar.getBounds().right, zoneBar.getBounds().bottom);
            canvas.drawPath(dividerPath, dividerPaint);
        }

        for (int i = 0; i < zoneBackgrounds.size(); i++){

            Drawable backGround = zoneBackgrounds.get(i);
            backGround.draw(canvas);

            // Same divider along each background's bottom edge, now reaching the right edge of the
            // view.
            dividerPath.moveTo(0, backGround.getBounds().bottom);
            dividerPath.quadTo(0, backGround.getBounds().bottom, backGround.getBounds().right, backGround.getBounds().bottom);
            canvas.drawPath(dividerPath, dividerPaint);
        }

        // Zone 4 is the top row and zone 0 the bottom, so the vertical divider spans the full
        // banded height.
        int startY = zoneBackgrounds.get(zoneCount - 1).getBounds().top;
        int endY = zoneBackgrounds.get(0).getBounds().bottom;

        dividerPath.moveTo(graphOffsetX - dividerWidth / 2, startY);
        dividerPath.quadTo(graphOffsetX - dividerWidth / 2, startY, graphOffsetX - dividerWidth / 2, endY);
        canvas.drawPath(dividerPath, dividerPaint);

        if (data.size() > 0) {

            // Paths are cached between frames. A list that shrinks or stays the same length while
            // maxPoints is unchanged reuses the previous paths; a new size or exercise clears
            // lastSize so they rebuild.
            if (size > lastSize || maxPoints != lastMaxPoints) { // rebuild paths only when data has grown or the point count changed

                linePath.reset();
                fillPath.reset();

                if (size > maxPoints) { // Draw only the maximum amount of points

                    linePath.reset();

                    // move to start
                    linePath.moveTo(graphOffsetX, canvasHeight - (data.get(size - maxPoints) - minHeartRate) * scale + yOffset);

                    for (int x = 0; x < maxPoints; x++) {

                        // The samples are spread over canvasWidth - graphOffsetX / 2 pixels.
                        // Example: a width of 1000 and an offset of 40 give a canvasWidth of 960,
                        // so x runs from 40 for the oldest sample to 980 for the newest.
                        float xValue = minX + (float) x / (maxPoints - 1) * (canvasWidth - (graphOffsetX / 2));
                        if (xValue < graphOffsetX)
                            xValue = graphOffsetX;

                        // size - (maxPoints - x) walks from size - maxPoints up to size - 1, the
                        // newest sample.
                        linePath.lineTo(xValue, canvasHeight - (data.get(size - (maxPoints - x)) - minHeartRate) * scale + yOffset);

                    }

                    // Centres the bitmap horizontally on the line's right end and vertically on
                    // the newest sample.
                    indiX = (int) (graphOffsetX + (canvasWidth - (graphOffsetX / 2)) - (indicatorBitmap.getWidth() / 2));

                    indiY = canvasHeight - (int) ((data.get(size - 1) - minHeartRate) * scale) - (indicatorBitmap.getHeight() / 2) + yOffset;
                    lastValue = data.get(size - 1);

                    // Follows the line, then closes along the view bottom; fillPaint was made
                    // transparent in the constructor, so this area shows no colour.
                    fillPath.addPath(linePath);
                    fillPath.lineTo(graphOffsetX + (canvasWidth - (graphOffsetX / 2)), getBottom() - bottomPadding);
                    fillPath.lineTo(graphOffsetX, getBottom() - bottomPadding);

                }
                else { // Draw values from start

                    // linePath was reset above, so here the line always starts at the first
                    // sample.
                    if (linePath.isEmpty())
                        linePath.moveTo(minX, canvasHeight - (data.get(0) - minHeartRate) * scale + yOffset);

                    for (int x = 0; x < size; x++) {

                        // The samples are spaced as if maxPoints were present, so the line reaches
                        // the right side only when the list is full. Example: 300 samples on a
                        // canvasWidth of 960 end near x = 40 + 299 / 599 * 960, about 519.
                        linePath.lineTo(minX + (float) x / (maxPoints - 1) * canvasWidth, canvasHeight - (data.get(x) - minHeartRate) * scale + yOffset);
                    }

                    indiX = (int) (graphOffsetX + ((int) ((float) (size - 1) / (maxPoints - 1) * canvasWidth)) - (indicatorBitmap.getWidth() / 2));
                    indiY = canvasHeight - (int) ((data.get(size - 1) - minHeartRate) * scale) - (indicatorBitmap.getHeight() / 2) + yOffset;
                    lastValue = data.get(size - 1);

                    fillPath.addPath(linePath);
                    fillPath.lineTo(graphOffsetX + ((int) ((float) (size - 1) / (maxPoints - 1) * canvasWidth)), getBottom() - bottomPadding);
                    fillPath.lineTo(graphOffsetX, getBottom() - bottomPadding);

                }

                fillPath.close();

            }

            // Updated on every frame, including frames that reuse the cached paths.
            lastSize = size;
            lastMaxPoints = maxPoints;

            canvas.drawPath(fillPath, fillPaint);
            canvas.drawPath(linePath, linePaint);

            if (size > 0) {

                // The printed number is the last value passed to setCurrentHeartRate, not the last
                // sample in the list.
                String bpm = Integer.toString(currentHeartRate);
                int padding = (int) valuePaint.measureText(bpm);

                // The text is shifted by half the difference between the bitmap height and the
                // text width, and the bitmap is drawn 10 pixels below the text baseline.
                canvas.drawText(bpm, indiX + (indicatorBitmap.getHeight() - padding) / 2, indiY, valuePaint);
                canvas.drawBitmap(indicatorBitmap, indiX, indiY + 10, null);
            }

        }
    }

    /**
     * Replaces the sample source. The paths rebuild on the next draw.
     */
    public void setExercise(ExerciseData data) {
        exercise = data;
        // Zero makes size > lastSize true for any non-empty list.
        lastSize = 0;
        invalidate();
    }
}
