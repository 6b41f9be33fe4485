// Stand-in for io.reactivex.schedulers.Schedulers (R8 member b = io).
package rxschedulers;

import io.reactivex.Scheduler;

public final class Schedulers {
    private Schedulers() {}

    /** io */
    public static Scheduler b() { return T2.a.b(); }
}
