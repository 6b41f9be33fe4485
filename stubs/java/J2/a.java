// Stand-in for io.reactivex.android.schedulers.AndroidSchedulers (R8 name J2.a): c = mainThread.
package J2;

import android.os.Handler;
import android.os.Looper;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public class a {
    private static final Scheduler MAIN = Schedulers.from(r -> new Handler(Looper.getMainLooper()).post(r));

    protected a() {}

    /** Runs work on the Android main looper. */
    public static Scheduler c() { return MAIN; }
}
