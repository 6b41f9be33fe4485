/*
 * Applies a selected tab's aspect ratio to the editor, waiting until the activity reports its
 * content is ready. Each selection subscribes to the result processor, ignores false values, and
 * on the main thread resets zoom, lays out the frame and records the tab.
 */
package fi.velvotro.beat.ui.share;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.google.android.material.tabs.TabLayout;

class TabSelectionListener implements TabLayout.OnTabSelectedListener
{
    final ShareImageEditorActivity activity;

    TabSelectionListener(ShareImageEditorActivity test)
    {
        activity = test;
    }

    private static boolean isTrue(Boolean booleanValue)
    {
        return booleanValue;
    }

    /**
     * The tab position is both the layout ratio index and the stored ratio.
     */
    private void onTabChanged(TabLayout.Tab tab, Boolean result)
    {
        activity.getImageView().resetZoom();
        activity.layoutImageFor(tab.getPosition());
        activity.setRatio(tab.getPosition());
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab)
    {
        activity.getResultProcessor()
                .filter(TabSelectionListener::isTrue)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> onTabChanged(tab, (Boolean) result));
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab)
    {
        // Ignore
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab)
    {
        // Ignore
    }
}
