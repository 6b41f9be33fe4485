// Stand-in for io.reactivex.schedulers.Schedulers (R8 name T2.a): a = computation, b = io.
package T2;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public class a {
    protected a() {}

    public static Scheduler a() { return Schedulers.computation(); }
    public static Scheduler b() { return Schedulers.io(); }
}
