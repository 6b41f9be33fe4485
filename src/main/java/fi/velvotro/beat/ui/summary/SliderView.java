/*
 * Draws a horizontal track, a progress segment and a draggable thumb, and turns horizontal drags
 * into a progress fraction sent to a ProgressListener. progressOffset, the thumb's left edge in
 * pixels, is the shared state: touch moves change it, move events set the thumb bounds from it,
 * and onDraw uses it for the progress segment length. setTrainingDuration slows drag response for
 * long durations, and setViewPager lets the slider keep an enclosing pager from taking over a
 * drag.
 */
package fi.velvotro.beat.ui.summary;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import fi.velvotro.beat.R;

import listener.ProgressListener;

public class SliderView extends View {

    private Drawable thumbDrawable;

    /**
     * Kept between 0 and view width minus thumb width by the clamps in onTouchEvent.
     */
    private int progressOffset = 0;

    private float lineStartX;
    private float lineStartY;
    private float lineEndInset;
    private float lineEndY;

    private Paint trackPaint;
    private Paint progressPaint;
    private int thumbTop = 0;
    private int thumbBottom = 0;

    private boolean dragging = false;
    private int lastTouchX = 0;

    /**
     * Multiplier from finger movement to offset change; stays 1.0 unless setTrainingDuration
     * lowers it, never below 0.25 after that call.
     */
    private double speedScale = 1.0;

    ViewPager viewPager = null;
    ProgressListener progressListener;

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint = new Paint();
        progressPaint = new Paint();
        initialize();
    }

    private void initialize() {
        if (thumbDrawable == null) {
            thumbDrawable = ContextCompat.getDrawable(getContext(), R.drawable.slider_thumb);
        }

        float lineThickness = getResources().getDimension(R.dimen.detail_playback_control_line_thickness);
        float lineStartX = getResources().getDimension(R.dimen.detail_playback_control_line_start_x);

        trackPaint.setColor(ContextCompat.getColor(getContext(), R.color.blue_shade_three));
        trackPaint.setStrokeWidth(lineThickness);
        trackPaint.setStyle(Paint.Style.STROKE);

        progressPaint.setColor(ContextCompat.getColor(getContext(), R.color.blue_shade_four));
        progressPaint.setStrokeWidth(lineThickness);
        progressPaint.setStyle(Paint.Style.STROKE);

        lineEndInset = getResources().getDimension(R.dimen.detail_playback_control_line_width_deduction);
        this.lineStartX = lineStartX;
        // With a 60 px tall thumb the line sits at y 20 and the thumb spans -10 to 50, so the
        // thumb's centre (20) lines up with the line.
        lineStartY = lineEndY = thumbDrawable.getIntrinsicHeight() / 3;
        thumbTop = 0 - thumbDrawable.getIntrinsicHeight() / 6;
        thumbBottom = thumbTop + thumbDrawable.getIntrinsicHeight();
        thumbDrawable.setBounds(progressOffset, thumbTop, progressOffset + thumbDrawable.getIntrinsicWidth(),
                thumbBottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The track runs to the full width minus lineEndInset; the progress segment is
        // progressOffset pixels long from lineStartX.
        int fullWidth = canvas.getWidth();

        // Horizontal line
        canvas.drawLine(lineStartX, lineStartY, fullWidth - lineEndInset, lineEndY, trackPaint);
        canvas.drawLine(lineStartX, lineStartY, lineStartX + progressOffset, lineEndY, progressPaint);

        // The thumb's bounds are set in initialize, in setThumbDrawable and during a drag move.
        if (thumbDrawable != null) {
            thumbDrawable.draw(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (thumbDrawable != null) {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                dragging = true;
                // Raw screen coordinates keep movement measured in the same frame even as the
                // thumb moves.
                lastTouchX = (int) event.getRawX();
            } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
                if (dragging) {
                    // Example: a 40 px finger move with speedScale 0.5 shifts the offset by 20 px.
                    int moved = (int) (((double) event.getRawX() - lastTouchX) * speedScale);
                    progressOffset += moved;
                    if (progressOffset < 0) {
                        progressOffset = 0;
                    }
                    if (progressOffset > getWidth() - thumbDrawable.getIntrinsicWidth()) {
                        progressOffset = getWidth() - thumbDrawable.getIntrinsicWidth();
                    }

                    // lastTouchX advances only when the scaled move is non-zero, so small moves
                    // accumulate: at 0.25, a 3 px move truncates to 0, and one more pixel makes 4
                    // px, which moves the offset by 1.
                    if (moved != 0) {
                        lastTouchX = (int) event.getRawX();
                    }

                    thumbDrawable.setBounds(progressOffset, thumbTop, progressOffset + thumbDrawable.getIntrinsicWidth(),
                            thumbBottom);

                    if (viewPager != null) {
                        // Stops the pager from stealing the gesture mid-drag; ACTION_UP releases
                        // it.
                        viewPager.requestDisallowInterceptTouchEvent(true);
                    }

                    if (progressListener != null) {
                        // Fraction of the usable width: width 500, thumb 50 and offset 225 give
                        // 225 / 450 = 0.5.
                        double progress = (double) progressOffset / (double) (getWidth() - thumbDrawable.getIntrinsicWidth());
                        progressListener.onProgressChanged(progress);
                    }

                    invalidate();
                }
            } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                if (viewPager != null) {
                    viewPager.requestDisallowInterceptTouchEvent(false);
                }
                dragging = false;
            } else if (event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
                dragging = false;
            }
        }
        // Every touch is consumed so that this view keeps receiving the gesture's move and up
        // events.
        return true;
    }

    public void setOnProgressChangedListener(ProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    public void setThumbDrawable(Drawable thumbDrawable) {
        // Bounds reuse the current offset and the thumbTop and thumbBottom computed from the
        // drawable that initialize loaded.
        this.thumbDrawable = thumbDrawable;
        thumbDrawable.setBounds(progressOffset, thumbTop, progressOffset + thumbDrawable.getIntrinsicWidth(),
                thumbBottom);
    }

    public void setTrainingDuration(long duration) {
        // Durations over an hour scale drag speed down in proportion: 7,200,000 ms gives 0.5,
        // while 18,000,000 ms gives 0.2, which is then raised to 0.25.
        if (duration > 3600000) { // 1h
            speedScale = 3600000.0 / duration;
        }

        if (speedScale < 0.25) {
            speedScale = 0.25;
        }
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    @Override
    public boolean onDragEvent(DragEvent event) {
        // Reports every drag-and-drop event as handled without acting on it.
        return true;
    }
}
