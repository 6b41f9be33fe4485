// Stand-in for androidx.work.WorkManager: the entry point; the instance is a WorkManagerImpl.
// c = enqueueUniqueWork, g = getWorkInfosForUniqueWork (obfuscated names).
package androidx.work;

import androidx.work.impl.WorkManagerImpl;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

public abstract class WorkManager {
    public static WorkManager getInstance() {
        return WorkManagerImpl.getInstance();
    }

    public abstract void c(String uniqueWorkName, ExistingWorkPolicy policy, OneTimeWorkRequest request);

    public abstract ListenableFuture<List<WorkInfo>> g(String uniqueWorkName);
}
