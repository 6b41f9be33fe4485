package app.rx.types;

import io.reactivex.FlowableSubscriber;

public interface ConditionalQueue extends FlowableSubscriber {
    /**
     * Attempts to add obj; the boolean reports the outcome.
     */
    boolean tryOffer(Object obj);
}
