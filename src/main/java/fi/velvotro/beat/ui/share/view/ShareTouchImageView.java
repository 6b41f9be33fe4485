/*
 * Image view the user can pan and pinch-zoom, driven by one Matrix in MATRIX scale type. onMeasure
 * fits the drawable to cover the view at zoom 1 and records the fitted size in imageWidth and
 * imageHeight. The touch listener feeds a ScaleGestureDetector for zoom and handles single-finger
 * drags itself. Each scale step and each drag ends in clampTranslation, which uses the fitted size
 * times zoom to keep the image covering the view, or inside it when smaller. touchMode, shared by
 * the scale listener and the touch listener, decides whether move events pan the image.
 */
package fi.velvotro.beat.ui.share.view;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

import app.util.AppLog;

public class ShareTouchImageView extends ImageView {

    private static final String logTag = "ShareTouchImageView";

    private static final int NONE = 0;

    private static final int DRAG = 1;

    private static final int ZOOM = 2;

    /**
     * Zoom stays between 1 and this value, relative to the fitted size.
     */
    private static final float MAX_ZOOM = 3.0f;

    /**
     * Width of the image after the fit in onMeasure, at zoom 1; it is multiplied by zoom wherever
     * the current size is needed.
     */
    protected float imageWidth;

    protected float imageHeight;

    private int touchMode = NONE;

    private PointF lastTouch = new PointF();

    private PointF startTouch = new PointF();

    /**
     * Zoom factor on top of the fit; onMeasure refits only while this is 1.
     */
    private float zoom = 1f;

    private Matrix imageMatrix;

    /**
     * Scratch array for reading the matrix in clampTranslation.
     */
    private float[] matrixValues;

    private GestureDetector gestureDetector;

    private ScaleGestureDetector scaleDetector;

    /**
     * Last fitted view size; reset to 0 when there is no usable drawable.
     */
    private int lastWidth;

    private int lastHeight;

    private int viewWidth;

    private int viewHeight;

    private int maxWidth = -1;


    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            // Ends dragging, so move events during a pinch do not pan.
            touchMode = ZOOM;
            return true;
        }

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            float scaleFactor = detector.getScaleFactor();

            float previousZoom = zoom;

            zoom *= scaleFactor;

            // The step is cut so zoom lands exactly on a limit: from 2.5 with a factor of 1.5,
            // zoom would reach 3.75, so the factor becomes 3 / 2.5 = 1.2 and zoom becomes 3.
            if (zoom > MAX_ZOOM) {

                scaleFactor = MAX_ZOOM / previousZoom;
                zoom = MAX_ZOOM;

            } else if (zoom < 1f) {

                scaleFactor = 1f / previousZoom;
                zoom = 1f;
            }

            // If the zoomed image is no larger than the view on either axis, it scales about the
            // view center; otherwise it scales about the pinch focus.
            if (imageWidth * zoom <= viewWidth || imageHeight * zoom <= viewHeight) {
                imageMatrix.postScale(scaleFactor, scaleFactor, viewWidth / 2, viewHeight / 2);
            } else {
                imageMatrix.postScale(scaleFactor, scaleFactor, detector.getFocusX(), detector.getFocusY());
            }

            // Scaling about a point can pull an edge inward, so the position is corrected
            // afterwards.
            clampTranslation();

            return true;
        }
    }

    public ShareTouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initialize(context);
    }

    private void initialize(Context context) {
        super.setClickable(true);

        scaleDetector = new ScaleGestureDetector(context, new ScaleListener());
        imageMatrix = new Matrix();
        matrixValues = new float[9];

        // The same Matrix object is kept and changed in place; later changes are applied through
        // setImageMatrix.
        setImageMatrix(imageMatrix);
        setScaleType(ScaleType.MATRIX);

        setTouchEventActive(true);
    }

    @Override
    public int getMaxWidth() {
        return maxWidth;
    }

    /**
     * Reads the current translation and shifts the matrix by the overflow on each axis, using the
     * zoomed image size.
     */
    void clampTranslation() {

        imageMatrix.getValues(matrixValues);

        float currentX = matrixValues[Matrix.MTRANS_X];
        float currentY = matrixValues[Matrix.MTRANS_Y];

        float deltaX = computeOverflow(currentX, viewWidth, imageWidth * zoom);
        float deltaY = computeOverflow(currentY, viewHeight, imageHeight * zoom);

        if (deltaX != 0 || deltaY != 0) {
            imageMatrix.postTranslate(deltaX, deltaY);
        }
    }

    /**
     * A drag on an axis where the zoomed image fits inside the view is dropped.
     */
    float limitDrag(float dragValue, float viewSize, float imageSize) {

        if (imageSize <= viewSize) {
            return 0;

        } else {
            return dragValue;
        }
    }

    /**
     * Returns the shift that brings the position back into range. A larger image gets the range
     * viewSize - imageSize to 0, so it keeps covering the view: view 1000, image 1500 and position
     * -600 give +100. A smaller image gets 0 to viewSize - imageSize, which keeps it inside.
     */
    float computeOverflow(float currentPosition, float viewSize, float imageSize) {
        float minPosition;
        float maxPosition;
        if (imageSize <= viewSize) {
            minPosition = 0;
            maxPosition = viewSize - imageSize;
        } else {
            minPosition = viewSize - imageSize;
            maxPosition = 0;
        }

        if (currentPosition < minPosition) {
            return minPosition - currentPosition;
        }

        if (currentPosition > maxPosition) {
            return maxPosition - currentPosition;
        }

        return 0;
    }

    /**
     * Only the zoom factor changes here; the matrix is refitted when onMeasure next sees a size
     * change at zoom 1.
     */
    public void resetZoom() {
        zoom = 1f;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        AppLog.debug(logTag, "onMeasure: " + zoom);

        // Takes the spec sizes as they are, whatever the spec mode.
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(viewWidth, viewHeight);

        boolean wIsDifferent = (lastWidth != viewWidth);
        boolean hIsDifferent = (lastHeight != viewHeight);

        if (wIsDifferent || hIsDifferent) {
            // Refitting needs a size change, a non-zero size and zoom 1. lastWidth is cleared
            // when there is no drawable, so a drawable set later is fitted on the next measure.
            if (viewWidth != 0 && viewHeight != 0) {
                lastWidth = viewWidth;
                lastHeight = viewHeight;

                // A zoomed image keeps its matrix across size changes; only clampTranslation runs.
                if (zoom == 1) {
                    Drawable bmpDrawable = getDrawable();
                    if (bmpDrawable == null || bmpDrawable.getIntrinsicWidth() == 0 || bmpDrawable.getIntrinsicHeight() == 0) {
                        lastWidth = 0;
                        lastHeight = 0;
                        return;
                    }

                    int bmpWidth = bmpDrawable.getIntrinsicWidth();
                    int bmpHeight = bmpDrawable.getIntrinsicHeight();

                    float scaleX = viewWidth / (float)bmpWidth;
                    float scaleY = viewHeight / (float)bmpHeight;

                    // The larger scale makes the image cover the view on both axes: a 1000x1000
                    // view with a 2000x1000 bitmap gives scale 1.0, redundantXSpace (1000 - 2000)
                    // / 2 = -500, so the image shifts 500 left and imageWidth becomes 1000 + 1000
                    // = 2000.
                    float scale = Math.max(scaleX, scaleY);

                    imageMatrix.setScale(scale, scale);

                    float redundantYSpace = (viewHeight - (scale * bmpHeight));
                    float redundantXSpace = (viewWidth - (scale * bmpWidth));

                    redundantYSpace /= 2f;
                    redundantXSpace /= 2f;

                    imageMatrix.postTranslate(redundantXSpace, redundantYSpace);
                    // Gives back the scaled drawable size, scale times the bitmap size, from the
                    // centering offsets.
                    imageWidth = viewWidth - 2 * redundantXSpace;
                    imageHeight = viewHeight - 2 * redundantYSpace;
                    setImageMatrix(imageMatrix);
                }

                clampTranslation();
            }
        }
    }

    public void setGestureDetector(GestureDetector gestureDetector) {
        this.gestureDetector = gestureDetector;
    }

    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
    }

    public void setTouchEventActive(boolean touchEvent) {

        if (touchEvent) {
            setOnTouchListener(new OnTouchListener() {

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // The scale detector sees each event first, so onScaleBegin can switch
                    // touchMode before the move below is handled.
                    scaleDetector.onTouchEvent(event);
                    if (gestureDetector != null) {
                        gestureDetector.onTouchEvent(event);
                    }

                    PointF currentTouch = new PointF(event.getX(), event.getY());

                    switch (event.getAction()) {

                    case MotionEvent.ACTION_DOWN:
                        // lastTouch is the reference point for the next move's delta.
                        lastTouch.set(currentTouch);
                        startTouch.set(lastTouch);
                        touchMode = DRAG;
                        break;

                    case MotionEvent.ACTION_UP:
                        touchMode = NONE;
                        break;

                    case MotionEvent.ACTION_MOVE:
                        if (touchMode == DRAG) {
                            // The delta is measured since the previous event, not since the press,
                            // because lastTouch is moved forward after each move.
                            float deltaX = currentTouch.x - lastTouch.x;
                            float deltaY = currentTouch.y - lastTouch.y;

                            float newXDrag = limitDrag(deltaX, viewWidth, imageWidth * zoom);
                            float newYDrag = limitDrag(deltaY, viewHeight, imageHeight * zoom);

                            imageMatrix.postTranslate(newXDrag, newYDrag);

                            clampTranslation();

                            lastTouch.set(currentTouch.x, currentTouch.y);
                        }
                        break;

                    // A pointer going up sets NONE, so moves do not pan until the next
                    // ACTION_DOWN.
                    case MotionEvent.ACTION_POINTER_UP:
                        touchMode = NONE;
                        break;
                    }

                    // Applies any change from the scale listener or the drag, then redraws;
                    // returning true consumes every event.
                    setImageMatrix(imageMatrix);

                    invalidate();

                    return true;
                }

            });
        } else {
            setOnTouchListener(null);
        }
    }
}
