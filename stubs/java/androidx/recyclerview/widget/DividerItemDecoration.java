// Stand-in for androidx.recyclerview.widget.DividerItemDecoration: the theme's list divider drawn
// between the rows of a RecyclerView.
package androidx.recyclerview.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    private final Drawable divider;

    public DividerItemDecoration(Context context, int orientation) {
        TypedArray a = context.obtainStyledAttributes(new int[] {android.R.attr.listDivider});
        divider = a.getDrawable(0);
        a.recycle();
    }

    public Drawable getDrawable() {
        return divider;
    }
}
