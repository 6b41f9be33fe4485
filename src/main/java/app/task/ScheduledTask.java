package app.task;

/**
 * A task run by a scheduler: getDelay() runs it and returns the delay in milliseconds until the
 * next run, or -1 when it is not to run again.
 */
public abstract class ScheduledTask {
    protected ScheduledTask(String abExpLabel, boolean defaultFreq) {
    }

    public abstract long getDelay();
}
