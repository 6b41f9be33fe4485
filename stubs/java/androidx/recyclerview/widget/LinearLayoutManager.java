// Stand-in for androidx.recyclerview.widget.LinearLayoutManager: lays the RecyclerView's rows out
// in one line (vertical unless told otherwise).
package androidx.recyclerview.widget;

import android.content.Context;
import android.widget.LinearLayout;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    private final int orientation;

    public LinearLayoutManager(Context context) {
        this(context, LinearLayout.VERTICAL, false);
    }

    /**
     * reverseLayout is ignored here; the real class reverses the item order.
     */
    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this.orientation = orientation;
    }

    public int getOrientation() {
        return orientation;
    }

    public int findLastVisibleItemPosition() {
        return recyclerView != null ? recyclerView.findLastVisiblePosition() : RecyclerView.NO_POSITION;
    }
}
