// Stand-in for androidx.fragment.app.FragmentStatePagerAdapter: like FragmentPagerAdapter, but pages that
// leave the offscreen range are removed, and made again by getItem(int) when they come back.
package androidx.fragment.app;

public abstract class FragmentStatePagerAdapter extends FragmentPagerAdapter {
    public FragmentStatePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    boolean removesPages() {
        return true;
    }
}
