/*
 * Draws a heart-rate line graph from samples added one at a time, mapping each value between the
 * low and max limits to a height and spacing points evenly across pointCount slots. Until more
 * than pointCount samples exist, the line grows from the left; after that, only the newest
 * pointCount samples are drawn across the full width.
 */
package fi.velvotro.beat.ui.fitnessTest;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

import fi.velvotro.beat.R;

public class FitnessTestHrGraph extends View
{
    /**
     * The limits set the vertical range; they must differ, since their difference divides the view
     * height.
     */
    private int maxHrLimit = 80;
    private int lowHrLimit = 40;

    private Paint paint;
    private Path path = new Path();
    private ArrayList heartRates = new ArrayList();
    /**
     * The number of horizontal slots; x positions divide by pointCount - 1, so it must be at least
     * 2.
     */
    int pointCount = 60;

    public FitnessTestHrGraph(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initPaint();
    }

    private void initPaint()
    {
        paint = new Paint();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setDither(false);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.beat_accent));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(7f);

        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    public void clearData()
    {
        heartRates.clear();
        invalidate();
    }

    public void addHeartRate(int hr)
    {
        // Zero readings are not stored, so gaps in the signal do not pull the line to the bottom.
        if (hr != 0)
        {
            heartRates.add(hr);
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        int size = heartRates.size();
        path.reset();

        // The window starts at index size - pointCount; for example, with 75 samples it draws
        // indices 15 to 74, the last at x = width.
        if (size > pointCount)
        {
            path.reset();
            // For example, with height 300 and limits 40 to 80, the multiplier is 7.5, so a rate
            // of 60 is drawn at y = 300 - 20 * 7.5 = 150.
            float pointMultiplier = getHeight() / (float) (maxHrLimit - lowHrLimit);
            path.moveTo(0, getHeight() - (((Integer) heartRates.get(size - pointCount)).intValue() - lowHrLimit) * pointMultiplier);

            for (int i = 0; i < pointCount; i++)
            {
                float x = ((float) i / (pointCount - 1)) * getWidth();
                path.lineTo(x, getHeight() - (((Integer) heartRates.get(size - (pointCount - i))).intValue() - lowHrLimit) * pointMultiplier);
            }
        }
        else
        {
            float pointMultiplier = getHeight() / (float) (maxHrLimit - lowHrLimit);
            if (path.isEmpty() && heartRates.size() > 0)
            {
                path.moveTo(0, getHeight() - (((Integer) heartRates.get(0)).intValue() - lowHrLimit) * pointMultiplier);
            }
            for (int i = 0; i < size; i++)
            {
                // With fewer samples, spacing stays width / 59; for example, 30 samples on a 590
                // px view end at x = 290.
                float x = ((float) i / (pointCount - 1)) * getWidth();
                path.lineTo(x, getHeight() - (((Integer) heartRates.get(i)).intValue() - lowHrLimit) * pointMultiplier);
            }
        }
        // Draw the component
        canvas.drawPath(path, paint);
    }

    /**
     * The setters do not invalidate, so a new limit takes effect on the next redraw, such as after
     * addHeartRate.
     */
    public void setLowHrLimit(int hr)
    {
        lowHrLimit = hr;
    }

    public void setMaxHrLimit(int hr)
    {
        maxHrLimit = hr;
    }

}
