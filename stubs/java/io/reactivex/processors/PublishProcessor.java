// Stand-in for io.reactivex.processors.PublishProcessor; it takes the jar's
// class name (the jar itself never uses that class) and is a Flowable over the real PublishSubject.
package io.reactivex.processors;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.subjects.PublishSubject;
import org.reactivestreams.Subscriber;

public final class PublishProcessor<T> extends Flowable<T> {
    private final PublishSubject<T> subject;
    private final Flowable<T> real;

    private PublishProcessor(PublishSubject<T> subject) {
        // Like the real processor, a subscriber that has not requested gets MissingBackpressureException.
        this.real = subject.toFlowable(BackpressureStrategy.ERROR);
        this.subject = subject;
    }

    public static <T> PublishProcessor<T> create() { return new PublishProcessor<>(PublishSubject.create()); }

    @Override
    protected void subscribeActual(Subscriber<? super T> subscriber) { real.subscribe(subscriber); }

    public void onNext(T value) { subject.onNext(value); }
    public void onComplete() { subject.onComplete(); }
}
