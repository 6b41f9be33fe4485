/*
 * A lazily created, process-wide singleton whose PublishProcessor passes each posted event number
 * and bundle, as a Pair, to the current subscribers. A subscriber that joins after a post does not
 * receive that event.
 */
package events;

import android.os.Bundle;
import android.util.Pair;

import io.reactivex.Flowable;
import io.reactivex.processors.PublishProcessor;

/** Publishes data-library events (a BaseEvents ordinal with its bundle) to whoever subscribes. */
public class EventBus {

    private static EventBus instance;

    private final PublishProcessor<Pair<Integer, Bundle>> events = PublishProcessor.create();

    public static synchronized EventBus getInstance() {
        if (instance == null) {
            instance = new EventBus();
        }
        return instance;
    }

    public void post(int event, Bundle data) {
        events.onNext(new Pair<>(event, data));
    }

    public Flowable<Pair<Integer, Bundle>> getEvents() {
        return events;
    }
}
