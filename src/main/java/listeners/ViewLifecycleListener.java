/*
 * Listener with two argument-free callbacks, one to prepare, one to finish.
 */
package listeners;

public interface ViewLifecycleListener {
    void onPrepare();
    void onFinish();
}
