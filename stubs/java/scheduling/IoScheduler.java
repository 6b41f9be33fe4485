// Stand-in for io.reactivex.schedulers.Schedulers.io().
package scheduling;

import io.reactivex.Scheduler;

public final class IoScheduler {
    private IoScheduler() {}

    public static Scheduler io() { return T2.a.b(); }
}
