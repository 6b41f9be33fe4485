// Stand-in for androidx.lifecycle.LifecycleObserver: marker for objects that watch a Lifecycle.
package androidx.lifecycle;

public interface LifecycleObserver {
}
