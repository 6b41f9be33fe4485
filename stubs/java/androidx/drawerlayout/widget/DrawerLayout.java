// Stand-in for androidx.drawerlayout.widget.DrawerLayout: a FrameLayout whose children laid out at
// the start/end edge are drawers, shown when opened (over the content, which the scrim dims) and
// hidden when closed; a drawer is at most the width less 64dp.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Unlike the library's DrawerLayout, this stub has no touch handling, so drawers cannot be swiped
 * open or closed. Only openDrawer, closeDrawer and setDrawerLockMode change them, and those
 * changes show at once.
 */
public class DrawerLayout extends FrameLayout {
    public static final int LOCK_MODE_UNLOCKED = 0;
    public static final int LOCK_MODE_LOCKED_CLOSED = 1;

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private static final int SCRIM_COLOR = 0x99000000;

    /** Drawers start closed. */
    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (isDrawer(child, Gravity.START) || isDrawer(child, Gravity.END)) {
            child.setVisibility(View.GONE);
        }
    }

    private boolean isDrawer(View child, int gravity) {
        int childGravity = ((FrameLayout.LayoutParams) child.getLayoutParams()).gravity;
        if (childGravity == FrameLayout.LayoutParams.UNSPECIFIED_GRAVITY) {
            return false;
        }
        int dir = getLayoutDirection();
        return (Gravity.getAbsoluteGravity(childGravity, dir) & Gravity.HORIZONTAL_GRAVITY_MASK)
                == (Gravity.getAbsoluteGravity(gravity, dir) & Gravity.HORIZONTAL_GRAVITY_MASK);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int maxWidth = getMeasuredWidth() - (int) (64 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if ((isDrawer(child, Gravity.START) || isDrawer(child, Gravity.END)) && child.getMeasuredWidth() > maxWidth) {
                child.measure(MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(child.getMeasuredHeight(), MeasureSpec.EXACTLY));
            }
        }
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        boolean result = super.drawChild(canvas, child, drawingTime);
        if (!isDrawer(child, Gravity.START) && !isDrawer(child, Gravity.END)
                && (isDrawerOpen(Gravity.START) || isDrawerOpen(Gravity.END))) {
            canvas.drawColor(SCRIM_COLOR);
        }
        return result;
    }

    private View findDrawer(int gravity) {
        for (int i = 0; i < getChildCount(); i++) {
            if (isDrawer(getChildAt(i), gravity)) {
                return getChildAt(i);
            }
        }
        return null;
    }

    /**
     * This stub shows the drawer at once by making it visible and bringing it to the front. The
     * library slides it in with an animation.
     */
    public void openDrawer(int gravity) {
        View drawer = findDrawer(gravity);
        if (drawer == null) {
            throw new IllegalArgumentException("No drawer view found with gravity " + Gravity.toString(gravity));
        }
        drawer.setVisibility(View.VISIBLE);
        drawer.bringToFront();
    }

    public void closeDrawer(int gravity) {
        View drawer = findDrawer(gravity);
        if (drawer == null) {
            throw new IllegalArgumentException("No drawer view found with gravity " + Gravity.toString(gravity));
        }
        drawer.setVisibility(View.GONE);
    }

    public boolean isDrawerOpen(int gravity) {
        View drawer = findDrawer(gravity);
        return drawer != null && drawer.getVisibility() == View.VISIBLE;
    }

    /** Locks only the user's swipes; a locked-closed drawer is closed now. */
    public void setDrawerLockMode(int lockMode) {
        // Any other mode does nothing here. In the library, LOCK_MODE_LOCKED_OPEN (2) opens the
        // drawers.
        if (lockMode == LOCK_MODE_LOCKED_CLOSED) {
            for (int i = 0; i < getChildCount(); i++) {
                if (isDrawer(getChildAt(i), Gravity.START) || isDrawer(getChildAt(i), Gravity.END)) {
                    getChildAt(i).setVisibility(View.GONE);
                }
            }
        }
    }

    public void setDrawerShadow(int resId, int gravity) {
        // The shadow is only drawn beside an open drawer while it slides; nothing to keep here.
    }
}
