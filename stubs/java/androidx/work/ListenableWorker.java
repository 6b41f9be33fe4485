// Stand-in for androidx.work.ListenableWorker: a unit of work that WorkManager starts on a
// background thread; its Result says success (c) or retry (b) (obfuscated names).
package androidx.work;

import android.content.Context;

import com.google.common.util.concurrent.ListenableFuture;

public abstract class ListenableWorker {
    public ListenableWorker(Context appContext, WorkerParameters workerParams) {
    }

    public abstract ListenableFuture<Result> startWork();

    public abstract static class Result {
        Result() {
        }

        public static Result c() {
            return new Success();
        }

        public static Result b() {
            return new Retry();
        }

        public static final class Success extends Result {
        }

        public static final class Retry extends Result {
        }
    }
}
