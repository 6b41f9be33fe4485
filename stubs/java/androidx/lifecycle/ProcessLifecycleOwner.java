// Stand-in for androidx.lifecycle.ProcessLifecycleOwner: the app's lifecycle, started while any activity is
// started and resumed while any is resumed; pause and stop come 700 ms after the last one, as in the library.
package androidx.lifecycle;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class ProcessLifecycleOwner implements LifecycleOwner {
    private static ProcessLifecycleOwner instance;

    private final Lifecycle lifecycle = new Lifecycle(this);
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int started;
    private int resumed;
    private boolean pauseSent = true;
    private boolean stopSent = true;

    private final Runnable delayedPauseStop = () -> {
        if (resumed == 0 && !pauseSent) {
            pauseSent = true;
            lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        }
        if (started == 0 && pauseSent && !stopSent) {
            stopSent = true;
            lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
    };

    public static synchronized ProcessLifecycleOwner get() {
        if (instance == null) instance = new ProcessLifecycleOwner();
        return instance;
    }

    private ProcessLifecycleOwner() {
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        Application app = ActivityThread.currentApplication();
        // Without a current application no callbacks are registered, so this lifecycle stays
        // CREATED; the library registers its callbacks at app startup.
        if (app == null) return;
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity a, Bundle b) { }
            @Override public void onActivityStarted(Activity a) {
                if (++started == 1 && stopSent) {
                    stopSent = false;
                    lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START);
                }
            }
            @Override public void onActivityResumed(Activity a) {
                if (++resumed == 1) {
                    if (pauseSent) {
                        pauseSent = false;
                        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
                    } else {
                        handler.removeCallbacks(delayedPauseStop);
                    }
                }
            }
            @Override public void onActivityPaused(Activity a) {
                if (--resumed == 0) handler.postDelayed(delayedPauseStop, 700);
            }
            @Override public void onActivityStopped(Activity a) {
                if (--started == 0 && pauseSent && !stopSent) {
                    stopSent = true;
                    lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                }
            }
            @Override public void onActivitySaveInstanceState(Activity a, Bundle b) { }
            @Override public void onActivityDestroyed(Activity a) { }
        });
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }
}
