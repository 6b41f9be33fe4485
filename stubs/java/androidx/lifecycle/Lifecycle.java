// Stand-in for androidx.lifecycle.Lifecycle (with LifecycleRegistry's work): keeps the owner's state and
// tells observers of each event, LifecycleEventObservers directly, others through their @OnLifecycleEvent
// methods.
package androidx.lifecycle;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Does LifecycleRegistry's work itself: handleLifecycleEvent sends only the given event, even when
 * the state does not change, where LifecycleRegistry skips a same-state move and steps observers
 * through each event in between.
 */
public class Lifecycle {
    public enum Event { ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY }

    public enum State {
        DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED;

        public boolean isAtLeast(State state) {
            return compareTo(state) >= 0;
        }
    }

    private final LifecycleOwner owner;
    private final List<LifecycleObserver> observers = new ArrayList<>();
    private State state = State.INITIALIZED;

    public Lifecycle(LifecycleOwner owner) {
        this.owner = owner;
    }

    public State getCurrentState() {
        return state;
    }

    /** Adds the observer and brings it up to the current state, one event at a time. */
    public void addObserver(LifecycleObserver observer) {
        if (observers.contains(observer)) return;
        observers.add(observer);
        if (state.isAtLeast(State.CREATED)) dispatch(observer, Event.ON_CREATE);
        if (state.isAtLeast(State.STARTED) && observers.contains(observer)) dispatch(observer, Event.ON_START);
        if (state.isAtLeast(State.RESUMED) && observers.contains(observer)) dispatch(observer, Event.ON_RESUME);
    }

    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    /** Moves to the state after the event and tells every observer. */
    public void handleLifecycleEvent(Event event) {
        switch (event) {
            case ON_CREATE: case ON_STOP: state = State.CREATED; break;
            case ON_START: case ON_PAUSE: state = State.STARTED; break;
            case ON_RESUME: state = State.RESUMED; break;
            case ON_DESTROY: state = State.DESTROYED; break;
            // ON_ANY leaves the state as it is and is still sent to observers here;
            // LifecycleRegistry throws IllegalArgumentException for it.
            default: break;
        }
        for (LifecycleObserver o : new ArrayList<>(observers)) {
            if (observers.contains(o)) dispatch(o, event);
        }
    }

    private void dispatch(LifecycleObserver observer, Event event) {
        if (observer instanceof LifecycleEventObserver) {
            ((LifecycleEventObserver) observer).onStateChanged(owner, event);
            return;
        }
        for (Class<?> c = observer.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                OnLifecycleEvent on = m.getAnnotation(OnLifecycleEvent.class);
                if (on == null || (on.value() != event && on.value() != Event.ON_ANY)) continue;
                try {
                    m.setAccessible(true);
                    int n = m.getParameterCount();
                    if (n == 0) m.invoke(observer);
                    else if (n == 1) m.invoke(observer, owner);
                    else m.invoke(observer, owner, event);
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException(e.getCause() != null ? e.getCause() : e);
                }
            }
        }
    }
}
