// Stand-in for io.reactivex.Single (R8 name H2.v; also H2.v_2, H2.Single, rxcore.Single, rxsingle.Single):
// a thin alias over the real RxJava 2 Single. Every operator returns H2.v_2, the type below all names.
package H2;

import io.reactivex.Scheduler;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Function6;
import java.util.concurrent.Callable;

public abstract class v<T> implements z_2<T> {
    final io.reactivex.Single<T> real;

    protected v(io.reactivex.Single<T> real) { this.real = real; }

    static <T> v_2<T> of(io.reactivex.Single<T> single) { return new v_2<>(single); }

    @Override
    public void subscribe(SingleObserver<? super T> observer) { real.subscribe(observer); }

    /** fromCallable */
    public static <T> v_2<T> p(Callable<? extends T> callable) { return of(io.reactivex.Single.fromCallable(callable)); }
    public static <T> v_2<T> fromCallable(Callable<? extends T> callable) { return p(callable); }
    /** just */
    public static <T> v_2<T> r(T value) { return of(io.reactivex.Single.just(value)); }
    public static <T> v_2<T> just(T value) { return r(value); }

    /** concat */
    public static <T> g_2<T> e(SingleSource<? extends T> s1, SingleSource<? extends T> s2,
                               SingleSource<? extends T> s3, SingleSource<? extends T> s4) {
        return g_2.wrap(io.reactivex.Single.concat(s1, s2, s3, s4));
    }

    /** zip */
    public static <T1, T2, T3, T4, T5, T6, R> v_2<R> G(SingleSource<? extends T1> s1, SingleSource<? extends T2> s2,
            SingleSource<? extends T3> s3, SingleSource<? extends T4> s4, SingleSource<? extends T5> s5,
            SingleSource<? extends T6> s6, Function6<? super T1, ? super T2, ? super T3, ? super T4, ? super T5, ? super T6, ? extends R> zipper) {
        return of(io.reactivex.Single.zip(s1, s2, s3, s4, s5, s6, zipper));
    }

    /** subscribeOn */
    public final v_2<T> C(Scheduler scheduler) { return of(real.subscribeOn(scheduler)); }
    public final v_2<T> subscribeOn(Scheduler scheduler) { return C(scheduler); }
    /** observeOn */
    public final v_2<T> t(Scheduler scheduler) { return of(real.observeOn(scheduler)); }
    public final v_2<T> observeOn(Scheduler scheduler) { return t(scheduler); }
    /** map */
    public final <R> v_2<R> s(Function<? super T, ? extends R> mapper) { return of(real.map(mapper)); }
    /** flatMap */
    public final <R> v_2<R> o(Function<? super T, ? extends SingleSource<? extends R>> mapper) { return of(real.flatMap(mapper)); }
    /** doOnSuccess */
    public final v_2<T> k(Consumer<? super T> onSuccess) { return of(real.doOnSuccess(onSuccess)); }
    /** doOnError */
    public final v_2<T> h(N2.OnError onError) { return of(real.doOnError(onError)); }
    /** onErrorReturn */
    @SuppressWarnings("unchecked")
    public final v_2<T> w(N2.OnErrorReturn resume) { return of(real.onErrorReturn((Function<Throwable, T>) (Function<Throwable, ?>) resume)); }
    /** onErrorReturnItem */
    public final v_2<T> x(T item) { return of(real.onErrorReturnItem(item)); }
    /** doOnEvent */
    public final v_2<T> i(BiConsumer<? super T, ? super Throwable> onEvent) { return of(real.doOnEvent(onEvent)); }
    /** retry while the predicate accepts (retry count, error) */
    public final v_2<T> y(N2.RetryPredicate predicate) { return of(real.retry(predicate)); }
    /** ignoreElement */
    public final a_2 q() { return a_2.wrap(real.ignoreElement()); }
    /** toObservable */
    public final p_2<T> E() { return p_2.wrap(real.toObservable()); }

    /** subscribe */
    public final io.reactivex.disposables.Disposable A(Consumer<? super T> onSuccess, N2.OnError onError) {
        return real.subscribe(onSuccess, onError);
    }
    public final io.reactivex.disposables.Disposable subscribe(Consumer<? super T> onSuccess, N2.OnError onError) { return A(onSuccess, onError); }
    public final io.reactivex.disposables.Disposable z(Consumer<? super T> onSuccess) { return real.subscribe(onSuccess); }
    public final io.reactivex.disposables.Disposable subscribe(Consumer<? super T> onSuccess) { return z(onSuccess); }
    public final io.reactivex.disposables.Disposable subscribeSuccess(Consumer<? super T> onSuccess) { return z(onSuccess); }
    public final io.reactivex.disposables.Disposable addResultListener(Consumer<? super T> onSuccess) { return z(onSuccess); }
}
