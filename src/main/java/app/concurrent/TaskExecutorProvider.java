package app.concurrent;

import java.util.concurrent.Executor;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Groups a coroutine dispatcher, a main-thread executor, a serial executor and main-thread
 * posting.
 */
public interface TaskExecutorProvider {
    CoroutineDispatcher getDispatcher();

    Executor getMainExecutor();

    SequentialExecutor getSerialExecutor();

    void postToMainThread(Runnable runnable);
}
