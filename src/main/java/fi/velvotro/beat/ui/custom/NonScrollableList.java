package fi.velvotro.beat.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

/**
 * Intercepts every touch at the list and consumes it without passing it on to ListView, so the
 * list neither scrolls nor reacts to taps on its items.
 */
public class NonScrollableList extends ListView {
    public NonScrollableList(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setup();
    }

    private void setup() {
    }

    public boolean onInterceptTouchEvent(MotionEvent me) {
        return true;
    }

    public boolean onTouchEvent(MotionEvent ev) {
        return true;
    }
}
