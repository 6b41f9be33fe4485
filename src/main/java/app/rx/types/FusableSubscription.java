package app.rx.types;

import org.reactivestreams.Subscription;

/**
 * Lets one object act as the subscription and also as a fusable queue.
 */
public interface FusableSubscription extends FusableQueue, Subscription {
}
