// Stand-in for io.reactivex.schedulers.Schedulers.io().
package schedulers;

import io.reactivex.Scheduler;

public final class IoScheduler {
    private IoScheduler() {}

    public static Scheduler get() { return T2.a.b(); }
}
