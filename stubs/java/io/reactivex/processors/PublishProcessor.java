// Stand-in for io.reactivex.processors.PublishProcessor (called with R8 member v0 = create); it takes the
// jar's class name (the jar itself never uses that class) and is an H2.g_2, over the real PublishSubject.
package io.reactivex.processors;

import io.reactivex.BackpressureStrategy;
import io.reactivex.subjects.PublishSubject;

public final class PublishProcessor<T> extends H2.g_2<T> {
    private final PublishSubject<T> subject;

    private PublishProcessor(PublishSubject<T> subject) {
        // Like the real processor, a subscriber that has not requested gets MissingBackpressureException.
        super(subject.toFlowable(BackpressureStrategy.ERROR));
        this.subject = subject;
    }

    public static <T> PublishProcessor<T> create() { return new PublishProcessor<>(PublishSubject.create()); }
    /** create */
    public static <T> PublishProcessor<T> v0() { return create(); }

    public void onNext(T value) { subject.onNext(value); }
    public void onComplete() { subject.onComplete(); }
}
