// Stand-in for the obfuscated name of androidx.fragment.app.FragmentPagerAdapter (B_2).
package androidx.fragment.app;

public abstract class B_2 extends FragmentPagerAdapter {
    public B_2(FragmentManager fm) {
        super(fm);
    }
}
