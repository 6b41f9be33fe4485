package app.concurrent;

/**
 * Default behaviour shared by TaskExecutorProvider implementations.
 */
final class TaskExecutorDefaults {
    private TaskExecutorDefaults() {
    }

    /** Runs the runnable on the main thread through the provider's main executor. */
    static void postToMainThread(TaskExecutorProvider provider, Runnable runnable) {
        provider.getMainExecutor().execute(runnable);
    }
}
