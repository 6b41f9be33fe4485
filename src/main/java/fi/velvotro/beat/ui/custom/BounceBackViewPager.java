/*
 * A ViewPager that records where each touch goes down and lets setSwipeEnabled(false) turn off
 * both intercepting and handling touches. When the finger lifts on the last page after moving left
 * by more than three paging touch slops, it calls the bounce-back listener.
 */
package fi.velvotro.beat.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.viewpager.widget.ViewPager;

/**
 * Pager whose swiping can be switched off, and which tells a listener when the user drags on past
 * the last page (the page springs back).
 */
public class BounceBackViewPager extends ViewPager {
    public interface BounceBackListener {
        void onBounceBack();
    }

    private boolean swipeEnabled = true;
    private BounceBackListener bounceBackListener;
    private float downX;
    private final int touchSlop;

    public BounceBackViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledPagingTouchSlop();
    }

    public void setSwipeEnabled(boolean enabled) {
        swipeEnabled = enabled;
    }

    public void setBounceBackListener(BounceBackListener listener) {
        bounceBackListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // The down position is recorded here too, because a drag this pager starts
            // intercepting mid-gesture reaches onTouchEvent without its ACTION_DOWN.
            downX = ev.getX();
        }
        return swipeEnabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!swipeEnabled) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                break;
            case MotionEvent.ACTION_UP:
                boolean onLastPage = getAdapter() != null && getCurrentItem() == getAdapter().getCount() - 1;
                // Example: with a slop of 16 px, going down at x 300 and up at x 240 on the last
                // page gives 60 > 48, so the listener fires.
                if (onLastPage && downX - ev.getX() > 3 * touchSlop && bounceBackListener != null) {
                    bounceBackListener.onBounceBack();
                }
                break;
            default:
                break;
        }
        super.onTouchEvent(ev);
        // Returning true keeps the rest of the gesture coming here, while ViewPager still does its
        // own scrolling and spring-back.
        return true;
    }
}
