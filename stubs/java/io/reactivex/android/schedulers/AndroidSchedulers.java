// Stand-in for io.reactivex.android.schedulers.AndroidSchedulers (RxAndroid): mainThread.
package io.reactivex.android.schedulers;

import android.os.Handler;
import android.os.Looper;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public final class AndroidSchedulers {
    private static final Scheduler MAIN = Schedulers.from(r -> new Handler(Looper.getMainLooper()).post(r));

    private AndroidSchedulers() {}

    /** Runs work on the Android main looper. */
    public static Scheduler mainThread() { return MAIN; }
}
