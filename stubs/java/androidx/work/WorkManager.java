// Stand-in for androidx.work.WorkManager: the entry point; the instance is a WorkManagerImpl.
package androidx.work;

import androidx.work.impl.WorkManagerImpl;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

public abstract class WorkManager {
    public static WorkManager getInstance() {
        return WorkManagerImpl.getInstance();
    }

    public abstract void enqueueUniqueWork(String uniqueWorkName, ExistingWorkPolicy policy, OneTimeWorkRequest request);

    public abstract ListenableFuture<List<WorkInfo>> getWorkInfosForUniqueWork(String uniqueWorkName);
}
