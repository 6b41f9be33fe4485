// Stand-in for io.reactivex.android.schedulers.AndroidSchedulers (main looper).
package rxandroid;

import io.reactivex.Scheduler;

public final class AndroidSchedulers {
    private AndroidSchedulers() {}

    public static Scheduler mainThread() { return J2.a.c(); }
}
