// Stand-in for io.reactivex.schedulers.Schedulers (io, computation).
package rxschedulers;

import io.reactivex.Scheduler;

public final class IoScheduler {
    private IoScheduler() {}

    public static Scheduler io() { return T2.a.b(); }
    public static Scheduler computation() { return T2.a.a(); }
}
