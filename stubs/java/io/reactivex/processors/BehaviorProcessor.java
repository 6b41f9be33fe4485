// Stand-in for io.reactivex.processors.BehaviorProcessor (called with R8 member w0 = createDefault); it takes
// the jar's class name (the jar itself never uses that class) and is an H2.g_2, over the real BehaviorSubject.
package io.reactivex.processors;

import io.reactivex.BackpressureStrategy;
import io.reactivex.subjects.BehaviorSubject;

public final class BehaviorProcessor<T> extends H2.g_2<T> {
    private final BehaviorSubject<T> subject;

    private BehaviorProcessor(BehaviorSubject<T> subject) {
        // Like the real processor, a subscriber that has not requested gets MissingBackpressureException.
        super(subject.toFlowable(BackpressureStrategy.ERROR));
        this.subject = subject;
    }

    public static <T> BehaviorProcessor<T> create() { return new BehaviorProcessor<>(BehaviorSubject.create()); }
    public static <T> BehaviorProcessor<T> createDefault(T value) { return new BehaviorProcessor<>(BehaviorSubject.createDefault(value)); }
    /** createDefault */
    public static <T> BehaviorProcessor<T> w0(T value) { return createDefault(value); }

    public void onNext(T value) { subject.onNext(value); }
    public void onComplete() { subject.onComplete(); }
}
