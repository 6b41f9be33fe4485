/*
 * Runs background work one task at a time and gives a main-thread executor. The executor passed in
 * is wrapped in one SerialExecutor, and the coroutine dispatcher is built on that same wrapper. So
 * coroutines and tasks sent to getSerialExecutor share one queue and never overlap.
 */
package app.concurrent;

import app.work.SerialExecutor;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

public class TaskExecutor implements TaskExecutorProvider {
    private final CoroutineDispatcher dispatcher;
    final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Each runnable is posted to the main looper's Handler, so it runs later on the main thread,
     * even when the caller is already on that thread.
     */
    private final Executor mainThreadExecutor = new Executor() {
        @Override
        public void execute(Runnable runnable) {
            TaskExecutor.this.mainHandler.post(runnable);
        }
    };
    private final SerialExecutor serialExecutor;

    public TaskExecutor(Executor executor) {
        SerialExecutor serial = new SerialExecutor(executor);
        this.serialExecutor = serial;
        // The dispatcher wraps the serial executor rather than the raw one, which keeps coroutine
        // work inside the same one-at-a-time order.
        this.dispatcher = ExecutorsKt.from(serial);
    }

    @Override
    public Executor getMainExecutor() {
        return this.mainThreadExecutor;
    }

    @Override
    public CoroutineDispatcher getDispatcher() {
        return this.dispatcher;
    }

    @Override
    public void postToMainThread(Runnable runnable) {
        TaskExecutorDefaults.postToMainThread(this, runnable);
    }

    @Override
    public SerialExecutor getSerialExecutor() {
        return this.serialExecutor;
    }
}
