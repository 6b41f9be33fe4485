// Stand-in for io.reactivex.Flowable (R8 name H2.g_2): a real Flowable (values also go where the real name is
// asked for) that hands every R8-named operator on to the real RxJava 2 one it wraps.
package H2;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.reactivex.functions.Action;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Function3;
import io.reactivex.functions.Predicate;
import java.util.concurrent.TimeUnit;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public class g_2<T> extends Flowable<T> {
    final Flowable<T> real;

    protected g_2(Flowable<T> real) { this.real = real; }

    static <T> g_2<T> wrap(Flowable<T> flowable) { return flowable instanceof g_2 ? (g_2<T>) flowable : new g_2<>(flowable); }

    @Override
    protected void subscribeActual(Subscriber<? super T> subscriber) { real.subscribe(subscriber); }

    /** create */
    public static <T> g_2<T> l(i_2<T> source, BackpressureStrategy mode) {
        return wrap(Flowable.create(emitter -> source.subscribe(new h_2<T>() {
            @Override public boolean isCancelled() { return emitter.isCancelled(); }
            @Override public void c(Throwable error) { emitter.onError(error); }
        }), mode));
    }

    /** combineLatest */
    public static <T1, T2, T3, R> g_2<R> g(Publisher<? extends T1> p1, Publisher<? extends T2> p2, Publisher<? extends T3> p3,
                                          Function3<? super T1, ? super T2, ? super T3, ? extends R> combiner) {
        return wrap(Flowable.combineLatest(p1, p2, p3, combiner));
    }

    /** interval */
    public static g_2<Long> M(long initialDelay, long period, TimeUnit unit) { return wrap(Flowable.interval(initialDelay, period, unit)); }
    /** just */
    public static <T> g_2<T> O(T value) { return wrap(Flowable.just(value)); }
    /** range */
    public static g_2<Integer> a0(int start, int count) { return wrap(Flowable.range(start, count)); }

    /** filter */
    public final g_2<T> A(Predicate<? super T> predicate) { return wrap(real.filter(predicate)); }
    /** map */
    public final <R> g_2<R> P(Function<? super T, ? extends R> mapper) { return wrap(real.map(mapper)); }
    /** concatMap */
    public final <R> g_2<R> j(Function<? super T, ? extends Publisher<? extends R>> mapper) { return wrap(real.concatMap(mapper)); }
    /** debounce */
    public final g_2<T> m(long timeout, TimeUnit unit) { return wrap(real.debounce(timeout, unit)); }
    /** delay */
    public final g_2<T> o(long delay, TimeUnit unit) { return wrap(real.delay(delay, unit)); }
    /** distinctUntilChanged (probable: the no-arg operator between delay and doOnNext, on state streams) */
    public final g_2<T> q() { return wrap(real.distinctUntilChanged()); }
    /** singleOrError */
    public final v_2<T> g0() { return v.of(real.singleOrError()); }
    /** takeUntil (stops after the item the predicate accepts) */
    public final g_2<T> q0(Predicate<? super T> stopPredicate) { return wrap(real.takeUntil(stopPredicate)); }
    /** ignoreElements */
    public final a_2 L() { return a_2.wrap(real.ignoreElements()); }
    /** firstOrError */
    public final v_2<T> C() { return v.of(real.firstOrError()); }
    /** timeout */
    public final g_2<T> r0(long timeout, TimeUnit unit) { return wrap(real.timeout(timeout, unit)); }
    /** buffer by time */
    public final g_2<java.util.List<T>> a(long timespan, TimeUnit unit, Scheduler scheduler) { return wrap(real.buffer(timespan, unit, scheduler)); }
    /** sample */
    public final g_2<T> e0(long period, TimeUnit unit, Scheduler scheduler) { return wrap(real.sample(period, unit, scheduler)); }
    /** doOnNext */
    public final g_2<T> v(Consumer<? super T> onNext) { return wrap(real.doOnNext(onNext)); }
    /** doOnSubscribe */
    public final g_2<T> w(Consumer<? super Subscription> onSubscribe) { return wrap(real.doOnSubscribe(onSubscribe)); }
    /** doFinally (probable: runs on cancel as well as on termination) */
    public final g_2<T> s(Action onFinally) { return wrap(real.doFinally(onFinally)); }
    /** share */
    public final g_2<T> f0() { return wrap(real.share()); }
    /** retry (probable: the one no-arg operator between range and sample) */
    public final g_2<T> b0() { return wrap(real.retry()); }
    /** collectInto */
    public final <U> v_2<U> e(U initial, BiConsumer<? super U, ? super T> collector) { return v.of(real.collectInto(initial, collector)); }
    /** subscribeOn */
    public final g_2<T> o0(Scheduler scheduler) { return wrap(real.subscribeOn(scheduler)); }
    /** observeOn */
    public final g_2<T> R(Scheduler scheduler) { return wrap(real.observeOn(scheduler)); }

    /** subscribe */
    public final io.reactivex.disposables.Disposable i0(Consumer<? super T> onNext) { return real.subscribe(onNext); }
    public final io.reactivex.disposables.Disposable j0(Consumer<? super T> onNext, N2.OnError onError) {
        return real.subscribe(onNext, onError);
    }
    public final io.reactivex.disposables.Disposable k0(Consumer<? super T> onNext, N2.OnError onError, Action onComplete) {
        return real.subscribe(onNext, onError, onComplete);
    }
}
