/*
 * Runs tasks on a wrapped executor strictly one after another, in submission order. execute queues
 * each task wrapped in a SerialRunnable. Only when no task is active does it hand the next task to
 * the executor. When a task ends, its wrapper schedules the next one.
 */
package app.work;

import app.concurrent.SequentialExecutor;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public class SerialExecutor implements SequentialExecutor {
    /**
     * The wrapper now handed to the executor, or null when idle; a new task starts immediately
     * only while this is null.
     */
    private Runnable active;
    private final Executor executor;
    final Object lock;
    private final ArrayDeque tasks;

    static class SerialRunnable implements Runnable {
        final SerialExecutor owner;
        final Runnable task;

        SerialRunnable(SerialExecutor serialExecutor, Runnable runnable) {
            this.owner = serialExecutor;
            this.task = runnable;
        }

        @Override
        public void run() {
            try {
                this.task.run();
            } finally {
                // Runs in finally, so a task that throws still starts the next queued one instead
                // of stalling the queue.
                synchronized (this.owner.lock) {
                    this.owner.scheduleNext();
                }
            }
        }
    }

    public SerialExecutor(Executor executor) {
        this.executor = executor;
        this.tasks = new ArrayDeque();
        this.lock = new Object();
    }

    // Must be called while holding the lock.
    void scheduleNext() {
        // If A and B are submitted together, A goes to the executor and B waits. When A finishes
        // this polls B. After B, poll returns null and active is cleared.
        Runnable runnable = (Runnable) this.tasks.poll();
        this.active = runnable;
        if (runnable != null) {
            this.executor.execute(runnable);
        }
    }

    @Override
    public void execute(Runnable runnable) {
        synchronized (this.lock) {
            this.tasks.add(new SerialRunnable(this, runnable));
            if (this.active == null) {
                scheduleNext();
            }
        }
    }

    @Override
    public boolean hasPending() {
        boolean pending;
        synchronized (this.lock) {
            // Only queued tasks count; a task currently running is already removed from the deque,
            // so it does not make this true.
            pending = !this.tasks.isEmpty();
        }
        return pending;
    }
}
