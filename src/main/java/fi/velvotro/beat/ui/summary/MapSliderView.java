/*
 * A horizontal slider view that draws one thumb drawable and lets the user drag it to report a
 * position from 0 to 1. Each move adds the finger's raw horizontal movement, times a scale set
 * from the training duration, to the thumb's left edge. The edge is then clamped to the view's
 * width, the thumb's bounds are updated, the progress listener is told and the view is redrawn.
 * While the thumb is dragged, the optional ViewPager is asked not to intercept touches, and the
 * request is lifted on ACTION_UP. Touches move nothing until a thumb drawable has been set.
 */
package fi.velvotro.beat.ui.summary;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import androidx.viewpager.widget.ViewPager;
import android.util.AttributeSet;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;

import unnamed.OnProgressChangedListener;

public class MapSliderView extends View {
	/**
	 * Left edge of the thumb in view pixels, kept between 0 and the view width minus the thumb's
	 * intrinsic width after every move.
	 */
	private int thumbX = 0;
	private Drawable thumbDrawable;
	ViewPager viewPager = null;
	private boolean dragging = false;
	/**
	 * Raw screen X of the previous touch, used to turn each event into a movement delta.
	 */
	private int lastTouchX = 0;
	/**
	 * Ratio of thumb movement to finger movement, from 0.25 to 1.0, as set by setTrainingDuration.
	 */
	private double scale = 1.0;
	OnProgressChangedListener progressListener;

	public MapSliderView(Context context) {
		super(context);
	}

	public MapSliderView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MapSliderView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	public boolean onDragEvent(DragEvent event) {
		// Accepting every drag event means drag-and-drop is consumed here with no effect on the
		// thumb.
		return true;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (thumbDrawable != null) {
			// The drawable paints at the bounds set in setThumbDrawable or by the last move, so no
			// canvas translation is needed.
			thumbDrawable.draw(canvas);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (thumbDrawable != null) {
			if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
				dragging = true;
				// Raw coordinates are relative to the screen, so the delta does not change if the
				// view itself shifts during the drag.
				lastTouchX = (int) event.getRawX();
			} else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
				if (dragging) {
					// With scale 0.5 and a finger move of 40 px, the thumb moves 20 px; the result
					// is truncated to an int.
					thumbX += (int) (((double) event.getRawX() - lastTouchX) * scale);
					if (thumbX < 0) {
						thumbX = 0;
					}
					if (thumbX > (getWidth() - thumbDrawable.getIntrinsicWidth())) {
						thumbX = getWidth() - thumbDrawable.getIntrinsicWidth();
					}
					// This is updated even when the thumb was clamped, so finger travel past an
					// edge is dropped and moving back moves the thumb at once.
					lastTouchX = (int) event.getRawX();
					thumbDrawable.setBounds(thumbX, 0, (thumbX + thumbDrawable.getIntrinsicWidth()), thumbDrawable.getIntrinsicHeight());
					if (viewPager != null) {
						viewPager.requestDisallowInterceptTouchEvent(true);
					}
					// With width 500, thumb width 50 and thumbX 225, position is 225 / 450 = 0.5;
					// the clamping above keeps it between 0 and 1.
					double position = ((double) thumbX)
					/ ((double) getWidth() - (double) thumbDrawable
							.getIntrinsicWidth());
					if (progressListener != null) {
						progressListener
								.onProgressChanged(position);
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
		// Every event is consumed, even without a thumb, so this view keeps getting the rest of
		// the gesture.
		return true;
	}

	public void setOnProgressChangedListener(OnProgressChangedListener listener) {
		progressListener = listener;
	}

	public void setThumbDrawable(Drawable drawable) {
		thumbDrawable = drawable;
		thumbDrawable.setBounds(thumbX, 0,
				(thumbX + thumbDrawable.getIntrinsicWidth()),
				thumbDrawable.getIntrinsicHeight());
	}

	/**
	 * A 2-hour duration of 7200000 gives a scale of 0.5, and 5 hours gives 0.2, which the floor
	 * below raises to 0.25.
	 */
	public void setTrainingDuration(long duration) {
		// Trainings longer than one hour move the thumb more slowly
		if (duration > 3600000)
			scale = ((double) 3600000 / (double) duration);
		else
			scale = 1.0;
		if (scale < 0.25)
			// Never slower than a quarter of the finger movement
			scale = 0.25;
	}

	public void setViewPager(ViewPager viewPager) {
		this.viewPager = viewPager;
	}
}
