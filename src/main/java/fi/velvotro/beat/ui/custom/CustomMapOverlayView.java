/*
 * A transparent view laid over a map that swallows touches until the user flings or long-presses
 * on it. Either gesture hides the view and sends the local broadcast "mapActivated", after which
 * touches pass through to whatever lies beneath, because a GONE view returns false.
 */
package fi.velvotro.beat.ui.custom;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.GestureDetectorCompat;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class CustomMapOverlayView extends View {

    private GestureDetectorCompat gestureDetector;

    public CustomMapOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupGestureDetector();
    }

    private void setupGestureDetector() {
        gestureDetector = new GestureDetectorCompat(getContext(), new MyGestureListener());
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // Once hidden, the view refuses every event so that the map below gets it.
        if (getVisibility() == View.GONE) {
            return false;
        }

        // If the gesture detector consumes the event, the normal View dispatch is skipped.
        boolean result = gestureDetector.onTouchEvent(ev);
        if (!result) {
            result = super.dispatchTouchEvent(ev);
        }
        return result;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        if (getVisibility() == View.GONE) {
            return false;
        }

        this.gestureDetector.onTouchEvent(event);
        return super.onTouchEvent(event);
    }

    class MyGestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            setVisibility(GONE);
            LocalBroadcastManager.getInstance(getContext()).sendBroadcast(new Intent("mapActivated"));
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            setVisibility(GONE);
            LocalBroadcastManager.getInstance(getContext()).sendBroadcast(new Intent("mapActivated"));
        }

        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }
    }
}
