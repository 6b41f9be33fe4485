// Stand-in for androidx.recyclerview.widget.RecyclerView: a vertical LinearLayout that asks its
// adapter for a holder per item and keeps one child view per position. Adapter notifications are
// gathered and applied on the main looper, like the real widget's next layout pass. As the real
// widget with a vertical layout manager, it takes over a drag that moves past the touch slop from
// the child it started on (the child gets ACTION_CANCEL, the following moves go to its own listener).
package androidx.recyclerview.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends LinearLayout {
    public static final int NO_POSITION = -1;

    public static abstract class ViewHolder {
        public final View itemView;
        int itemViewType;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }
    }

    public static abstract class Adapter<VH extends ViewHolder> {
        private final List<RecyclerView> observers = new ArrayList<>();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public final void notifyDataSetChanged() {
            for (RecyclerView view : observers) {
                view.scheduleUpdate();
            }
        }

        /**
         * Every change notification here rebinds the whole list, unlike the real adapter, which
         * updates only the given positions.
         */
        public final void notifyItemChanged(int position) {
            notifyDataSetChanged();
        }

        public final void notifyItemInserted(int position) {
            notifyDataSetChanged();
        }

        public final void notifyItemRangeInserted(int positionStart, int itemCount) {
            notifyDataSetChanged();
        }

        public final void notifyItemRangeRemoved(int positionStart, int itemCount) {
            notifyDataSetChanged();
        }
    }

    public static abstract class LayoutManager {
        RecyclerView recyclerView;

        public int getItemCount() {
            Adapter adapter = recyclerView != null ? recyclerView.adapter : null;
            return adapter != null ? adapter.getItemCount() : 0;
        }
    }

    public static abstract class ItemDecoration {
    }

    public static abstract class OnScrollListener {
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<ViewHolder> holders = new ArrayList<>();
    private final List<OnScrollListener> scrollListeners = new ArrayList<>();
    private final List<ItemDecoration> decorations = new ArrayList<>();
    private Adapter adapter;
    private LayoutManager layoutManager;
    private boolean updatePending;
    private int lastDispatchedCount = -1;
    private float initialTouchY;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.observers.remove(this);
        }
        removeAllViews();
        holders.clear();
        this.adapter = adapter;
        if (adapter != null) {
            adapter.observers.add(this);
        }
        scheduleUpdate();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        if (layoutManager != null) {
            layoutManager.recyclerView = this;
            if (layoutManager instanceof LinearLayoutManager) {
                setOrientation(((LinearLayoutManager) layoutManager).getOrientation());
            }
        }
        scheduleUpdate();
    }

    public LayoutManager getLayoutManager() {
        return layoutManager;
    }

    /**
     * Ignored in this stub; the real widget uses it to skip a relayout when only the adapter's
     * contents change.
     */
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    /**
     * Only a DividerItemDecoration has an effect here, shown through LinearLayout dividers; any
     * other decoration is stored but never drawn, unlike the real widget.
     */
    public void addItemDecoration(ItemDecoration decoration) {
        decorations.add(decoration);
        if (decoration instanceof DividerItemDecoration) {
            setShowDividers(SHOW_DIVIDER_MIDDLE);
            setDividerDrawable(((DividerItemDecoration) decoration).getDrawable());
        }
    }

    public void addOnScrollListener(OnScrollListener listener) {
        scrollListeners.add(listener);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            initialTouchY = event.getY();
        }
        return event.getActionMasked() == MotionEvent.ACTION_MOVE && layoutManager != null && getOrientation() == VERTICAL
                && Math.abs(event.getY() - initialTouchY) > ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    void scheduleUpdate() {
        if (!updatePending) {
            updatePending = true;
            handler.post(this::update);
        }
    }

    /** Brings the children in line with the adapter: one bound holder per position. */
    private void update() {
        updatePending = false;
        if (adapter == null || layoutManager == null) {
            return;
        }
        int count = adapter.getItemCount();
        // Creates and binds a holder for every position, visible or not, unlike the real widget,
        // which binds only the rows on screen and recycles the rest.
        for (int position = 0; position < count; position++) {
            int type = adapter.getItemViewType(position);
            ViewHolder holder = position < holders.size() ? holders.get(position) : null;
            if (holder == null || holder.itemViewType != type) {
                if (holder != null) {
                    removeViewAt(position);
                    holders.remove(position);
                }
                holder = adapter.onCreateViewHolder(this, type);
                holder.itemViewType = type;
                holders.add(position, holder);
                addView(holder.itemView, position);
            }
            adapter.onBindViewHolder(holder, position);
        }
        while (holders.size() > count) {
            holders.remove(holders.size() - 1);
            removeViewAt(getChildCount() - 1);
        }
        if (count != lastDispatchedCount) {
            // The visible range changed: the real widget reports this as a scroll by 0, 0.
            lastDispatchedCount = count;
            for (OnScrollListener listener : new ArrayList<>(scrollListeners)) {
                listener.onScrolled(this, 0, 0);
            }
        }
    }

    int findLastVisiblePosition() {
        int last = NO_POSITION;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (getHeight() == 0 || child.getTop() < getScrollY() + getHeight()) {
                last = i;
            }
        }
        return last;
    }
}
