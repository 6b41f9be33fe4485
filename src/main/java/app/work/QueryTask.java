/*
 * Runs a query as a Runnable and exposes its outcome as a ListenableFuture. The future stays
 * pending until run() is executed, for example on an executor. create builds a query that reads
 * WorkManager's database for work statuses under a name and maps them with
 * WorkSpec.WORK_INFO_MAPPER.
 */
package app.work;

import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.futures.SettableFuture;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

public abstract class QueryTask implements Runnable {
    private final SettableFuture future = SettableFuture.create();

    public static QueryTask create(final WorkManagerImpl workManagerImpl, final String key) {
        return new QueryTask() {
            @Override
            List query() {
                List list = workManagerImpl.getWorkDatabase().workSpecDao().getWorkStatusPojoForName(key);
                return (List) WorkSpec.WORK_INFO_MAPPER.apply(list);
            }
        };
    }

    public ListenableFuture getFuture() {
        return this.future;
    }

    @Override
    public void run() {
        try {
            // Any Throwable from query() completes the future exceptionally, so a run always
            // settles the future and listeners are never left waiting.
            this.future.set(query());
        } catch (Throwable th) {
            this.future.setException(th);
        }
    }

    abstract Object query();
}
