/*
 * Draws two vertical bars that grow up from the bottom: a red one in the left half and a gray one
 * in the right half, each as tall as its fraction of the view height. Callers pass the fractions
 * to setFractions, which triggers a redraw.
 */
package fi.velvotro.beat.ui.exercise;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.util.AttributeSet;
import android.view.View;

import fi.velvotro.beat.R;

public class RealTimeFitFatGraph extends View {
    private ShapeDrawable grayBar;
    private ShapeDrawable redBar;
    private float grayFraction;
    private float redFraction;
    private int padding;
    private int inset;

    private static int GRAY = Color.rgb(99, 99, 99);
    private static int RED = Color.rgb(181, 22, 75);

    public RealTimeFitFatGraph(Context context, AttributeSet attrs) {
        super(context, attrs);

        initBars();
    }

    private void initBars() {

        grayBar = new ShapeDrawable(new RectShape());
        grayBar.getPaint().setColor(this.GRAY);
        grayBar.getPaint().setStyle(Paint.Style.FILL);

        redBar = new ShapeDrawable(new RectShape());
        redBar.getPaint().setColor(this.RED);

        padding = getResources().getDimensionPixelSize(R.dimen.polar_exercise_zone_bar_padding);
        inset = getResources().getDimensionPixelSize(R.dimen.polar_font_size_tiny);
    }

    /**
     * Fractions are expected in 0..1 but are not clamped; both start at 0, which draws empty bars.
     */
    public void setFractions(float grayFraction, float redFraction) {
        this.grayFraction = grayFraction;
        this.redFraction = redFraction;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();

        // A fraction of 0.25 in a 200 px view gives top 150 and a 50 px bar; inset trims only the
        // outer side of each bar.
        int topOfGrayBar = (int) ((1 - this.grayFraction) * height);
        int topOfRedBar = (int) ((1 - this.redFraction) * height);

        redBar.setBounds(inset, topOfRedBar, width / 2, height);
        grayBar.setBounds(width / 2, topOfGrayBar, width - inset, height);

        grayBar.draw(canvas);
        redBar.draw(canvas);
    }
}
