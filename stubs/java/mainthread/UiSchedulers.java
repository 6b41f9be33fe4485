// Stand-in for io.reactivex.android.schedulers.AndroidSchedulers (main looper).
package mainthread;

import io.reactivex.Scheduler;

public final class UiSchedulers {
    private UiSchedulers() {}

    public static Scheduler mainThread() { return J2.a.c(); }
}
