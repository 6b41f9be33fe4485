package app.rx.subject;

import io.reactivex.Observable;
import io.reactivex.Observer;

/**
 * Being both an Observable and an Observer lets a subject be subscribed to and also be fed events.
 */
public abstract class SubjectBase extends Observable implements Observer {
    // Shared base marker type for subject implementations.
}
