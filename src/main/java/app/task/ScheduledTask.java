package app.task;

/**
 * A task run by a scheduler: getDelay() runs it and returns the delay in milliseconds until the
 * next run, or -1 when it is not to run again.
 */
public abstract class ScheduledTask {
    final String abExpLabel;
    final boolean defaultFreq;

    protected ScheduledTask(String abExpLabel, boolean defaultFreq) {
        this.abExpLabel = abExpLabel;
        this.defaultFreq = defaultFreq;
    }

    public abstract long getDelay();
}
