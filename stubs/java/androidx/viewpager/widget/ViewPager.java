// Stand-in for androidx.viewpager.widget.ViewPager: a ViewGroup that asks its adapter for the current page and
// the pages beside it (within the offscreen limit), shows the current one and hides the rest, and tells page
// change listeners when the current page changes. A finger's horizontal drag turns to the next or previous
// page as ViewPager decides it (a fling past 25 dp, or more than half a page), unless a view of the page under
// the finger scrolls that way (a nested pager turns its own page); no scroll animation.
package androidx.viewpager.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class ViewPager extends FrameLayout {
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;

    public interface OnPageChangeListener {
        /**
         * This stub never calls onPageScrolled, unlike the real pager, which reports each step of
         * a scroll.
         */
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }

    public static class SimpleOnPageChangeListener implements OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }

    public interface PageTransformer {
        void transformPage(View page, float position);
    }

    private PagerAdapter adapter;
    private final SparseArray<Object> items = new SparseArray<>();
    private final List<OnPageChangeListener> listeners = new ArrayList<>();
    private OnPageChangeListener listener;
    private PageTransformer transformer;
    private int current;
    private int offscreenLimit = 1;
    private int pageMargin;
    private float downX, downY;
    private boolean dragging;
    private VelocityTracker velocity;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            dataSetChanged();
        }
    };

    public ViewPager(Context context) {
        super(context);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(PagerAdapter newAdapter) {
        if (adapter != null) {
            adapter.unregisterDataSetObserver(observer);
            for (int i = 0; i < items.size(); i++) adapter.destroyItem(this, items.keyAt(i), items.valueAt(i));
            adapter.finishUpdate(this);
            items.clear();
            current = 0;
        }
        adapter = newAdapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
            populate();
        }
    }

    public PagerAdapter getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return current;
    }

    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    /**
     * smoothScroll is ignored, so the page changes at once, whereas the real ViewPager animates to
     * it when this is true.
     */
    public void setCurrentItem(int item, boolean smoothScroll) {
        if (adapter == null || adapter.getCount() <= 0) return;
        item = Math.max(0, Math.min(item, adapter.getCount() - 1));
        boolean changed = item != current;
        current = item;
        populate();
        if (changed) {
            for (OnPageChangeListener l : new ArrayList<>(listeners)) l.onPageSelected(item);
            if (listener != null) listener.onPageSelected(item);
        }
    }

    public void addOnPageChangeListener(OnPageChangeListener l) {
        listeners.add(l);
    }

    @Deprecated
    public void setOnPageChangeListener(OnPageChangeListener l) {
        listener = l;
    }

    public void setOffscreenPageLimit(int limit) {
        offscreenLimit = Math.max(1, limit);
        populate();
    }

    /**
     * reverseDrawingOrder is ignored here; the real pager uses it to draw the pages in reverse
     * order.
     */
    public void setPageTransformer(boolean reverseDrawingOrder, PageTransformer transformer) {
        this.transformer = transformer;
        showCurrent();
    }

    /**
     * The margin is stored but never applied here; the real ViewPager leaves this gap between
     * pages.
     */
    public void setPageMargin(int marginPixels) {
        pageMargin = marginPixels;
    }

    private void dataSetChanged() {
        int count = adapter.getCount();
        for (int i = items.size() - 1; i >= 0; i--) {
            int pos = items.keyAt(i);
            Object item = items.valueAt(i);
            int newPos = adapter.getItemPosition(item);
            if (newPos == PagerAdapter.POSITION_UNCHANGED && pos < count) continue;
            adapter.destroyItem(this, pos, item);
            items.removeAt(i);
            if (newPos >= 0 && newPos < count) items.put(newPos, item);
        }
        if (current >= count) current = Math.max(0, count - 1);
        populate();
    }

    /** Makes the pages from current - limit to current + limit, drops the others and shows the current one. */
    void populate() {
        if (adapter == null) return;
        int count = adapter.getCount();
        int from = Math.max(0, current - offscreenLimit);
        int to = Math.min(count - 1, current + offscreenLimit);
        for (int i = items.size() - 1; i >= 0; i--) {
            int pos = items.keyAt(i);
            if (pos < from || pos > to) {
                adapter.destroyItem(this, pos, items.valueAt(i));
                items.removeAt(i);
            }
        }
        for (int pos = from; pos <= to; pos++) {
            if (items.get(pos) == null) items.put(pos, adapter.instantiateItem(this, pos));
        }
        if (count > 0) adapter.setPrimaryItem(this, current, items.get(current));
        adapter.finishUpdate(this);
        showCurrent();
    }

    private void showCurrent() {
        for (int i = 0; i < getChildCount(); i++) place(getChildAt(i));
    }

    private void place(View child) {
        if (adapter == null) return;
        for (int i = 0; i < items.size(); i++) {
            if (adapter.isViewFromObject(child, items.valueAt(i))) {
                int pos = items.keyAt(i);
                // Pages beside the current one are hidden here rather than laid out next to it as
                // in the real pager, so the transformer only ever gets whole-number positions.
                child.setVisibility(pos == current ? View.VISIBLE : View.GONE);
                if (transformer != null) transformer.transformPage(child, pos - current);
                return;
            }
        }
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        place(child);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !dragging) {
            float dx = Math.abs(ev.getX() - downX);
            if (canScroll(this, false, (int) (ev.getX() - downX), (int) ev.getX(), (int) ev.getY())) {
                return false; // a view of the page under the finger (a nested pager) scrolls that way: it takes the drag
            }
            if (dx > ViewConfiguration.get(getContext()).getScaledPagingTouchSlop() && dx * 0.5f > Math.abs(ev.getY() - downY)) {
                startDrag();
            }
        }
        track(ev);
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        track(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                return adapter != null && adapter.getCount() > 0;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(ev.getX() - downX) > ViewConfiguration.get(getContext()).getScaledPagingTouchSlop()) {
                    startDrag();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    velocity.computeCurrentVelocity(1000, ViewConfiguration.get(getContext()).getScaledMaximumFlingVelocity());
                    float dx = ev.getX() - downX;
                    float density = getResources().getDisplayMetrics().density;
                    boolean fling = Math.abs(dx) > 25 * density && Math.abs(velocity.getXVelocity()) > ViewConfiguration.get(getContext()).getScaledMinimumFlingVelocity();
                    if (fling || Math.abs(dx) > getWidth() / 2f) {
                        setCurrentItem(current + (dx < 0 ? 1 : -1), true);
                    }
                }
                if (dragging) {
                    dragging = false;
                    // Goes straight back to idle; the real pager passes through a settling state
                    // while it scrolls into place.
                    scrollState(SCROLL_STATE_IDLE);
                }
                if (velocity != null) {
                    velocity.recycle();
                    velocity = null;
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        return adapter != null && (direction < 0 ? current > 0 : direction > 0 && current < adapter.getCount() - 1);
    }

    /** Whether a shown view under the point (in v's coordinates), or v itself if checkV, scrolls against dx. */
    protected boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
        if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                int cx = x + v.getScrollX() - child.getLeft(), cy = y + v.getScrollY() - child.getTop();
                if (child.getVisibility() == View.VISIBLE && cx >= 0 && cx < child.getWidth() && cy >= 0 && cy < child.getHeight()
                        && canScroll(child, true, dx, cx, cy)) return true;
            }
        }
        return checkV && v.canScrollHorizontally(-dx);
    }

    private void startDrag() {
        dragging = true;
        getParent().requestDisallowInterceptTouchEvent(true);
        scrollState(SCROLL_STATE_DRAGGING);
    }

    private void track(MotionEvent ev) {
        if (velocity == null) {
            velocity = VelocityTracker.obtain();
        }
        velocity.addMovement(ev);
    }

    private void scrollState(int state) {
        for (OnPageChangeListener l : new ArrayList<>(listeners)) l.onPageScrollStateChanged(state);
        if (listener != null) listener.onPageScrollStateChanged(state);
    }
}
