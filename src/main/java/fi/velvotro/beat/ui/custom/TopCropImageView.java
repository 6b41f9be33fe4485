/*
 * ImageView that scales its drawable uniformly to cover the padded box, with no translation, so
 * any excess is cropped from the right or bottom.
 */
package fi.velvotro.beat.ui.custom;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Scales the image so that it covers the view, keeping its top left corner in place.
 */
public class TopCropImageView extends ImageView {
    public TopCropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // MATRIX scale type is needed for setImageMatrix to take effect.
        setScaleType(ScaleType.MATRIX);
    }

    private void applyTopCrop() {
        if (getDrawable() == null) {
            return;
        }
        Matrix matrix = getImageMatrix();
        int boxWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int boxHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        // Picks the larger of the two ratios. A 100x50 drawable in a 200x200 box gives 100*200 >
        // 50*200, so the scale is 200/50 = 4: it draws 400x200 and crops 200 px on the right.
        float boxScale = getDrawable().getIntrinsicWidth()*boxHeight > getDrawable().getIntrinsicHeight()*boxWidth ?
                (float) boxHeight / getDrawable().getIntrinsicHeight() :
                (float) boxWidth / getDrawable().getIntrinsicWidth();
        matrix.setScale(boxScale, boxScale);
        setImageMatrix(matrix);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        applyTopCrop();
    }

    @Override
    protected boolean setFrame(int l, int t, int r, int b) {
        // Runs before super.setFrame, so width and height are still those of the previous frame;
        // onLayout recomputes with the new size.
        applyTopCrop();
        return super.setFrame(l, t, r, b);
    }
}
