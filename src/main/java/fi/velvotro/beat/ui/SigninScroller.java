package fi.velvotro.beat.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * Pager of the sign-in and registration steps. The pages are moved only by the flow itself
 * (buttons and back), never by swiping, so no step can be skipped.
 */
public class SigninScroller extends ViewPager {
    public SigninScroller(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }
}
