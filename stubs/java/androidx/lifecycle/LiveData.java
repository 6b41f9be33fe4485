// Stand-in for androidx.lifecycle.LiveData: holds a value and hands each new one, on the main thread, to the
// observers whose owner is at least started; observers leave when their owner is destroyed.
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class LiveData<T> {
    private final Map<Observer<? super T>, Binding> observers = new LinkedHashMap<>();
    private T data;
    private int version = -1;

    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        // An observer already added with another owner is silently ignored here; the library
        // throws IllegalArgumentException.
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED || observers.containsKey(observer)) return;
        Binding b = new Binding(owner, observer);
        observers.put(observer, b);
        owner.getLifecycle().addObserver(b);
    }

    private void removeObserver(Observer<? super T> observer) {
        Binding b = observers.remove(observer);
        if (b != null) b.owner.getLifecycle().removeObserver(b);
    }

    protected void setValue(T value) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Cannot invoke setValue on a background thread");
        }
        version++;
        data = value;
        for (Binding b : new ArrayList<>(observers.values())) b.deliver();
    }

    protected void postValue(T value) {
        // Each post is delivered in turn here; the library keeps only the last value posted before
        // the main thread runs.
        new Handler(Looper.getMainLooper()).post(() -> setValue(value));
    }

    private class Binding implements LifecycleEventObserver {
        final LifecycleOwner owner;
        final Observer<? super T> observer;
        int seen = -1;

        Binding(LifecycleOwner owner, Observer<? super T> observer) {
            this.owner = owner;
            this.observer = observer;
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_DESTROY) removeObserver(observer);
            else deliver();
        }

        void deliver() {
            boolean active = owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
            if (!active || seen >= version || observers.get(observer) != this) return;
            seen = version;
            observer.onChanged(data);
        }
    }
}
