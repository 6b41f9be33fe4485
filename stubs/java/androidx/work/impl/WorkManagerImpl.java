// Stand-in for androidx.work.impl.WorkManagerImpl: keeps the work in an in-memory WorkDatabase and
// runs each request on a background thread once its constraints hold, retrying with its backoff.
package androidx.work.impl;

import android.app.ActivityThread;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.work.BackoffPolicy;
import androidx.work.ExistingWorkPolicy;
import androidx.work.ListenableWorker;
import androidx.work.Logger;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.futures.SettableFuture;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class WorkManagerImpl extends WorkManager {
    private static final String TAG = Logger.tagWithPrefix("WorkManagerImpl");
    /** How long work waits before its constraints are checked again. */
    private static final long CONSTRAINT_RECHECK_MILLIS = 5000L;
    private static WorkManagerImpl instance;

    private final Context context;
    /**
     * Work is held only in memory for the life of the process; the library stores it in an SQLite
     * database, so it outlasts a restart.
     */
    private final WorkDatabase database = new WorkDatabase();
    private final ScheduledExecutorService executor = Executors.newScheduledThreadPool(2, runnable -> {
        Thread thread = new Thread(runnable, "WorkManager");
        thread.setDaemon(true);
        return thread;
    });

    private WorkManagerImpl(Context context) {
        this.context = context;
    }

    /** The app's one instance, made for the application like the library's start-up initializer does. */
    public static synchronized WorkManagerImpl getInstance() {
        if (instance == null) {
            instance = new WorkManagerImpl(ActivityThread.currentApplication());
        }
        return instance;
    }

    public WorkDatabase getWorkDatabase() {
        return database;
    }

    /**
     * Returns nothing here; the library returns an Operation that completes once the work is
     * stored.
     */
    @Override
    public void enqueueUniqueWork(String uniqueWorkName, ExistingWorkPolicy policy, OneTimeWorkRequest request) {
        synchronized (database) {
            for (WorkSpec existing : database.workSpecDao().getWorkStatusPojoForName(uniqueWorkName)) {
                if (policy == ExistingWorkPolicy.KEEP && !existing.state.isFinished()) {
                    Logger.get().debug(TAG, "Keeping unfinished work " + uniqueWorkName);
                    return;
                }
            }
            WorkSpec spec = new WorkSpec(request);
            database.workSpecDao().insert(uniqueWorkName, spec);
            executor.execute(() -> run(spec));
        }
    }

    @Override
    public ListenableFuture<List<WorkInfo>> getWorkInfosForUniqueWork(String uniqueWorkName) {
        SettableFuture<List<WorkInfo>> future = SettableFuture.create();
        executor.execute(() -> {
            try {
                future.set(WorkSpec.WORK_INFO_MAPPER.apply(database.workSpecDao().getWorkStatusPojoForName(uniqueWorkName)));
            } catch (Throwable t) {
                future.setException(t);
            }
        });
        return future;
    }

    private boolean constraintsMet(OneTimeWorkRequest request) {
        if (request.getConstraints().getRequiredNetworkType() == NetworkType.NOT_REQUIRED) {
            return true;
        }
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity != null ? connectivity.getActiveNetworkInfo() : null;
        return network != null && network.isConnected();
    }

    private void run(WorkSpec spec) {
        OneTimeWorkRequest request = spec.request;
        // Constraints are checked only before each run, polling every CONSTRAINT_RECHECK_MILLIS;
        // the library waits on system callbacks and stops a running worker once its constraints no
        // longer hold.
        if (!constraintsMet(request)) {
            executor.schedule(() -> run(spec), CONSTRAINT_RECHECK_MILLIS, TimeUnit.MILLISECONDS);
            return;
        }
        spec.state = WorkInfo.State.RUNNING;
        ListenableWorker.Result result;
        try {
            // The parameters are empty here, while the library's give the worker its id, tags,
            // input data and run attempt count.
            ListenableWorker worker = (ListenableWorker) Class.forName(request.getWorkerClassName())
                    .getConstructor(Context.class, WorkerParameters.class)
                    .newInstance(context, new WorkerParameters());
            result = worker.startWork().get();
        } catch (Throwable t) {
            Logger.get().error(TAG, "Work " + request.getWorkerClassName() + " failed", t);
            spec.state = WorkInfo.State.FAILED;
            return;
        }
        if (result instanceof ListenableWorker.Result.Success) {
            spec.state = WorkInfo.State.SUCCEEDED;
        } else if (result instanceof ListenableWorker.Result.Retry) {
            spec.runAttemptCount++;
            long delay = request.getBackoffPolicy() == BackoffPolicy.LINEAR
                    ? request.getBackoffDelayMillis() * spec.runAttemptCount
                    : request.getBackoffDelayMillis() << Math.min(spec.runAttemptCount - 1, 20);
            spec.state = WorkInfo.State.ENQUEUED;
            executor.schedule(() -> run(spec), Math.min(delay, OneTimeWorkRequest.MAX_BACKOFF_MILLIS), TimeUnit.MILLISECONDS);
        } else {
            spec.state = WorkInfo.State.FAILED;
        }
    }
}
