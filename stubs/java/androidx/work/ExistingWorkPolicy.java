// Stand-in for androidx.work.ExistingWorkPolicy: what enqueueing unique work does when work of that
// name is still unfinished.
package androidx.work;

public enum ExistingWorkPolicy {
    /** Keep the unfinished work and drop the new request. */
    KEEP
}
