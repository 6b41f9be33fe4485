/*
 * Draws a horizontal progress bar: a light background filled from the left in the highlight color
 * in proportion to a progress value from 0 to 100.
 */
package fi.velvotro.beat.ui.fitnessTest;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.ShapeDrawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import fi.velvotro.beat.R;

public class TestProgressBar extends View
{
    private int progress = 0;
    private ShapeDrawable progressDrawable = new ShapeDrawable();

    public TestProgressBar(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initPaint();
    }

    private void initPaint()
    {
        progressDrawable.getPaint().setColor(ContextCompat.getColor(getContext(), R.color.greenHighlight));
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        // Fill the background to clear the previous frame
        canvas.drawColor(ContextCompat.getColor(getContext(), R.color.white80));
        // At 0, only the background is drawn.
        if (progress == 0)
        {
            return;
        }
        //0 - 100 progress
        int w = getWidth();

        // For example, progress 25 on a 400 px wide view gives a fill 100 px wide, drawn from the
        // left edge over the full height.
        int maxRectangleWidth = (int) (progress / 100.0 * w);

        progressDrawable.setBounds(0, 0, maxRectangleWidth, getHeight());
        progressDrawable.draw(canvas);
    }

    /**
     * Invalidates so that the next onDraw uses the new value.
     */
    public void setProgress(int progress)
    {
        this.progress = progress;
        invalidate();
    }
}
