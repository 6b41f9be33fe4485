/*
 * A ViewPager that answers true to canScrollHorizontally for both directions, whatever page it
 * shows or adapter it holds.
 */
package fi.velvotro.beat.ui.exercise;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class GraphViewPager extends ViewPager {

    public GraphViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        return true;
    }
}
