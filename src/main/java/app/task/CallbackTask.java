/*
 * Adapts a Callback0 to ScheduledTask, forwarding the experiment label and the default-frequency
 * flag to the superclass.
 */
package app.task;

import app.functions.Callback0;

/**
 * Task that invokes a callback each time it runs.
 */
public final class CallbackTask extends ScheduledTask {
    final Callback0 callback;
    final boolean repeating;
    final String name;

    public CallbackTask(Callback0 callback, String name, boolean repeating, String abExpLabel, boolean defaultFreq) {
        super(abExpLabel, defaultFreq);
        this.callback = callback;
        this.name = name;
        this.repeating = repeating;
    }

    /**
     * Runs the callback on every delay query and then returns -1.
     */
    @Override
    public long getDelay() {
        callback.invoke();
        return -1L;
    }
}
