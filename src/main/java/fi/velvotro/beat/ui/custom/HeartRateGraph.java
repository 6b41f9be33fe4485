/*
 * Draws a live heart-rate line for an exercise with a duration target, with the latest value shown
 * as a number above an indicator circle at the line's end. The vertical scale runs from the user's
 * zone 1 lower limit to the max heart rate plus 5. The horizontal scale spreads maxSamples, the
 * target duration, across the width. The path is cached and rebuilt only when more samples arrive
 * or maxSamples changes. setExercise must be given a type 4 target before anything is drawn, and
 * redraw asks for a new frame.
 */
package fi.velvotro.beat.ui.custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import fi.velvotro.beat.R;
import fi.velvotro.beat.component.BeatApp;
import fi.velvotro.beat.service.ExerciseDataHelper;

import java.util.List;

public class HeartRateGraph extends View {
    private Context context;

    private Path graphPath;
    private Paint linePaint;
    private Bitmap indicatorBitmap;
    private Paint textPaint;

    /**
     * Stays null until setExercise accepts an exercise. onDraw draws nothing until then.
     */
    ExerciseDataHelper exercise = null;

    private int maxHeartRate = 230;
    private int minHeartRate = 50;
    int maxSamples = 300;
    /**
     * The sample count used when the cached path was last built, compared in onDraw to decide
     * whether to rebuild.
     */
    int drawnSamples = 0;
    int lastMaxSamples = 300;
    int indicatorX = 0;
    int indicatorY = 0;
    int lastHeartRate = 0;

    public HeartRateGraph(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initPaints();
    }

    private void initPaints() {
        graphPath = new Path();
        linePaint = new Paint();
        linePaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        linePaint.setDither(true);
        linePaint.setColor(Color.WHITE);
        linePaint.setAlpha(255);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeJoin(Paint.Join.ROUND);
        linePaint.setStrokeCap(Paint.Cap.BUTT);
        linePaint.setStrokeWidth(5.0f);

        Drawable indicator = ContextCompat.getDrawable(context, R.drawable.exercise_hr_graph_indicator_circle);
        // The cast requires the indicator drawable to be a bitmap drawable.
        indicatorBitmap = ((BitmapDrawable) indicator).getBitmap();

        // These user preferences replace the 230 and 50 field defaults.
        maxHeartRate = BeatApp.getAppComponent().getUserPrefs().getMaxHr() + 5;
        minHeartRate = BeatApp.getAppComponent().getUserPrefs().getZone1LowerLimit();

        textPaint = new Paint();
        textPaint.setDither(true);
        textPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.WHITE);
        textPaint.setShadowLayer(5.0f, 0, 0, Color.BLACK);
        textPaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.exercise_datafield_big_text_size));
        textPaint.setTypeface(BeatApp.condensedTypeface);
    }

    public void redraw() {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (exercise == null)
            return;

        int width = getWidth();
        int height = getHeight();

        List hrs = exercise.getHeartRates();
        if (hrs.size() > 0) {
            int min = minHeartRate;
            int max = maxHeartRate;
            // Pixels per beat. For example, max 195 and min 95 on a 400 px view give 4 px per bpm,
            // so 145 bpm sits at y = 400 - 4 * 50 = 200.
            float ratio = (float) height / (float) (max - min);

            int hrCount = hrs.size();
            if (hrCount > drawnSamples || maxSamples != lastMaxSamples) {
                graphPath.reset();
                // Once there are more samples than maxSamples, only the first maxSamples are
                // drawn. They span width minus 15 px, and the indicator is pinned to the right
                // edge.
                if (hrCount > maxSamples) {
                    float x, y, xLast = 0;
                    float yLast = (float) height - ratio * ((Integer) hrs.get(0) - min);
                    graphPath.reset();
                    int countSamples = maxSamples;
                    // This works out to hrCount = maxSamples. drawnSamples then stays below the
                    // sample count, so the path is rebuilt on every frame from here on.
                    hrCount = hrCount - (hrCount - maxSamples);
                    graphPath.moveTo(0, (float) height - ratio * ((Integer) hrs.get(0) - min));
                    for (int i = 0; i < countSamples; i++) {
                        x = (float) i / (float) (hrCount - 1) * (float) (width - 15);
                        y = (float) height - ratio * ((Integer) hrs.get(i) - min);
                        // Points that move less than one pixel in both directions repeat the
                        // previous point, so the line gains no visible detail from them.
                        if (x - xLast > 1.0f || Math.abs(y - yLast) > 1.0f)
                            graphPath.lineTo(x, y);
                        else
                            graphPath.lineTo(xLast, yLast);
                        xLast = x;
                        yLast = y;
                    }

                    indicatorX = width - (int) ((float) indicatorBitmap.getWidth() / 2.0f);
                    indicatorY = height - (int) (ratio * ((Integer) hrs.get(hrCount - 1) - min)) - (int) ((float) indicatorBitmap.getHeight() / 2.0f);
                    lastHeartRate = (Integer) hrs.get(hrCount - 1);
                } else {
                    ratio = (float) height / (float) (max - min);
                    if (graphPath.isEmpty())
                        graphPath.moveTo(0, (float) height - ratio * ((Integer) hrs.get(0) - min));
                    for (int i = 0; i < hrCount; i++) {
                        // Each sample takes its slot out of maxSamples. For example, with 300
                        // slots on a 600 px view, sample 150 lands at 150 / 299 * 600, about 301
                        // px.
                        graphPath.lineTo((float) i / (float) (maxSamples - 1) * (float) width, (float) height - ratio * ((Integer) hrs.get(i) - min));
                    }

                    // Centres the indicator horizontally on the last sample and its top on the
                    // last value.
                    indicatorX = (int) ((float) (hrCount - 1) / (float) (maxSamples - 1) * (float) width) - (int) ((float) indicatorBitmap.getWidth() / 2.0f);
                    indicatorY = height - (int) (ratio * ((Integer) hrs.get(hrCount - 1) - min)) - (int) ((float) indicatorBitmap.getHeight() / 2.0f);
                    lastHeartRate = (Integer) hrs.get(hrCount - 1);
                }
            }

            drawnSamples = hrCount;
            lastMaxSamples = maxSamples;

            canvas.drawPath(graphPath, linePaint);
            if (hrCount > 0) {
                String hrString = Integer.toString(lastHeartRate);
                int textX = (int) textPaint.measureText(hrString);
                int xshift = (indicatorBitmap.getHeight() - textX) / 2;
                canvas.drawText(Integer.toString(lastHeartRate), indicatorX + xshift, indicatorY, textPaint);
                // The circle is drawn 10 px below the text baseline, so the number sits just above
                // it.
                canvas.drawBitmap(indicatorBitmap, indicatorX, indicatorY + 10, null);
            }
        }
    }

    /**
     * Only a target of type 4 is accepted. Other targets are ignored and keep any earlier
     * exercise, and an exercise with no target is ignored. maxSamples takes the benefit target's
     * total duration, and resetting drawnSamples forces a rebuild on the next draw.
     */
    public void setExercise(ExerciseDataHelper exercise) {
        if (exercise.getTarget() != null) {
            if (exercise.getTarget().getType() != 4)
                return;
            this.exercise = exercise;
            drawnSamples = 0;
            maxSamples = (int) exercise.getTarget().getBenefitTarget().getTotalDuration();
        }
    }
}
