// Stand-in for androidx.fragment.app.FragmentStatePagerAdapter (obfuscated E_2): like FragmentPagerAdapter, but
// pages that leave the offscreen range are removed, and made again by q(int) when they come back.
package androidx.fragment.app;

public abstract class E_2 extends FragmentPagerAdapter {
    public E_2(FragmentManager fm) {
        super(fm);
    }

    @Override
    boolean removesPages() {
        return true;
    }
}
