// Stand-in for io.reactivex.processors.BehaviorProcessor; it takes the jar's
// class name (the jar itself never uses that class) and is a Flowable over the real BehaviorSubject.
package io.reactivex.processors;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.subjects.BehaviorSubject;
import org.reactivestreams.Subscriber;

public final class BehaviorProcessor<T> extends Flowable<T> {
    private final BehaviorSubject<T> subject;
    private final Flowable<T> real;

    private BehaviorProcessor(BehaviorSubject<T> subject) {
        // Like the real processor, a subscriber that has not requested gets MissingBackpressureException.
        this.real = subject.toFlowable(BackpressureStrategy.ERROR);
        this.subject = subject;
    }

    public static <T> BehaviorProcessor<T> create() { return new BehaviorProcessor<>(BehaviorSubject.create()); }
    public static <T> BehaviorProcessor<T> createDefault(T value) { return new BehaviorProcessor<>(BehaviorSubject.createDefault(value)); }

    @Override
    protected void subscribeActual(Subscriber<? super T> subscriber) { real.subscribe(subscriber); }

    public void onNext(T value) { subject.onNext(value); }
    public void onComplete() { subject.onComplete(); }
}
