/*
 * Draws nothing at zero progress; otherwise fills from the left edge with a ShapeDrawable whose
 * paint colour updateColor sets.
 */
package fi.velvotro.beat.ui.summary;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import fi.velvotro.beat.R;

/**
 * Horizontal bar whose filled width follows the progress percentage (0-100)
 */
public class TargetIndicator extends View {

    private int progress = 0;
    private ShapeDrawable fillDrawable;

    public static final int COLOR_PURPLE = Color.rgb(139, 113, 195);
    public static final int COLOR_RED = Color.rgb(195, 33, 90);
    public static final int COLOR_YELLOW = Color.rgb(206, 173, 69);

    public TargetIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        fillDrawable = new ShapeDrawable();
    }

    public void updateColor() {
        int indicatorColor = ContextCompat.getColor(getContext(), R.color.bright_green);
        fillDrawable.getPaint().setColor(indicatorColor);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (progress == 0) {
            return;
        }

        // Example: progress 40 on a 300 px wide view fills 120 px.
        double currentFill = ((double) progress / 100.0f) * getWidth();

        int left = 0;
        int right = (int) currentFill;
        int bottom = getHeight();
        int top = 0;

        fillDrawable.setBounds(left, top, right, bottom);
        fillDrawable.draw(canvas);
    }

    public void setProgress(int percent) {
        // Values over 100 are capped; the method does not invalidate, so the new width shows on
        // the next draw.
        progress = percent > 100 ? 100 : percent;
    }
}
