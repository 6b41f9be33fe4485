// Stand-in for androidx.swiperefreshlayout.widget.SwipeRefreshLayout: holds its one child and the
// refreshing state and listener. As the real widget, a finger that pulls down while the child can't
// scroll up takes the drag over past the touch slop; lifted with the spinner (half the finger's travel)
// past 64 dp, it starts a refresh: the widget shows it refreshing until the app calls
// setRefreshing(false), and calls the listener once the spinner is in place (not drawn or animated here:
// on the next turn of the main looper).
package androidx.swiperefreshlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SwipeRefreshLayout extends FrameLayout {
    public interface OnRefreshListener {
        void onRefresh();
    }

    private static final float DRAG_RATE = .5f;
    private static final int TRIGGER_DP = 64;

    private OnRefreshListener listener;
    private boolean refreshing;
    private float initialDownY;
    private boolean beingDragged;

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }

    /** A pull is no refresh while disabled, already refreshing, or while the child can scroll up instead. */
    private boolean ignoresPull() {
        return !isEnabled() || refreshing || getChildCount() > 0 && getChildAt(0).canScrollVertically(-1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (ignoresPull()) {
            return false;
        }
        follow(event);
        return beingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (ignoresPull()) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP && beingDragged
                && (event.getY() - initialDownY - touchSlop()) * DRAG_RATE > TRIGGER_DP * getResources().getDisplayMetrics().density) {
            refreshing = true;
            post(() -> {
                if (refreshing && listener != null) listener.onRefresh();
            });
        }
        follow(event);
        return event.getActionMasked() != MotionEvent.ACTION_UP && event.getActionMasked() != MotionEvent.ACTION_CANCEL;
    }

    /** A down starts watching; a move down past the touch slop is a drag; up or cancel ends it. */
    private void follow(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                initialDownY = event.getY();
                beingDragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                beingDragged |= event.getY() - initialDownY > touchSlop();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                beingDragged = false;
                break;
        }
    }

    private int touchSlop() {
        return ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }
}
