// Stand-in for androidx.fragment.app.FragmentPagerAdapter: each page is a fragment added to the pager's
// container under a tag of the pager's id and position, detached when it leaves the offscreen range and
// attached again when it comes back; the current page gets the user-visible hint..
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

public abstract class FragmentPagerAdapter extends PagerAdapter {
    private final FragmentManager manager;
    private FragmentTransaction transaction;
    private Fragment primary;

    public FragmentPagerAdapter(FragmentManager fm) {
        manager = fm;
    }

    public Fragment getItem(int position) {
        return null;
    }

    /** Whether leaving pages are removed (a state pager) rather than detached. */
    boolean removesPages() {
        return false;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if (transaction == null) transaction = manager.beginTransaction();
        String name = "android:switcher:" + container.getId() + ":" + position;
        Fragment f = removesPages() ? null : manager.findFragmentByTag(name);
        if (f != null) {
            transaction.attach(f);
        } else {
            f = getItem(position);
            transaction.add(container.getId(), f, name);
        }
        if (f != primary) f.setUserVisibleHint(false);
        return f;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (transaction == null) transaction = manager.beginTransaction();
        if (removesPages()) transaction.remove((Fragment) object);
        else transaction.detach((Fragment) object);
        if (object == primary) primary = null;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        Fragment f = (Fragment) object;
        if (f == primary) return;
        if (primary != null) primary.setUserVisibleHint(false);
        if (f != null) f.setUserVisibleHint(true);
        primary = f;
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        if (transaction != null) {
            FragmentTransaction t = transaction;
            transaction = null;
            t.commitNowAllowingStateLoss();
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((Fragment) object).getView() == view;
    }
}
