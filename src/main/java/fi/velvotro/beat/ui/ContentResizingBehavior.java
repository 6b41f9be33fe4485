/*
 * Moves the attached view up as a Snackbar slides in and back down when it leaves, so the Snackbar
 * does not cover it. CoordinatorLayout calls these methods for each Snackbar layout that
 * layoutDependsOn accepts.
 */
package fi.velvotro.beat.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.Snackbar;

public class ContentResizingBehavior extends CoordinatorLayout.Behavior
{
    public ContentResizingBehavior(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency)
    {
        return dependency instanceof Snackbar.SnackbarLayout;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency)
    {
        // The child's translation is the visible part of the Snackbar, negated and capped at 0. A
        // Snackbar of height 100 sliding from translationY 100 to 0 moves the child from 0 to
        // −100. Returning true tells the layout that the child moved.
        child.setTranslationY(Math.min(0, dependency
                .getTranslationY()
                - dependency.getHeight()));
        return true;
    }

    @Override
    public void onDependentViewRemoved(CoordinatorLayout parent, View child, View dependency)
    {
        child.setTranslationY(0);
    }
}
