// Stand-in for io.reactivex.Observable (R8 name H2.p_2): a thin alias over the real RxJava 2 Observable.
package H2;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Scheduler;
import io.reactivex.SingleSource;
import io.reactivex.functions.Action;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import java.util.List;
import java.util.concurrent.Callable;

public class p_2<T> implements s_2<T> {
    final Observable<T> real;

    protected p_2(Observable<T> real) { this.real = real; }

    static <T> p_2<T> wrap(Observable<T> observable) { return new p_2<>(observable); }

    @Override
    public void subscribe(io.reactivex.Observer<? super T> observer) { real.subscribe(observer); }

    /** fromIterable */
    public static <T> p_2<T> C(Iterable<? extends T> source) { return wrap(Observable.fromIterable(source)); }
    /** fromCallable */
    public static <T> p_2<T> B(Callable<? extends T> callable) { return wrap(Observable.fromCallable(callable)); }
    /** just */
    public static <T> p_2<T> G(T value) { return wrap(Observable.just(value)); }
    /** empty */
    public static <T> p_2<T> t() { return wrap(Observable.<T>empty()); }

    /** concatMap */
    public final <R> p_2<R> g(Function<? super T, ? extends ObservableSource<? extends R>> mapper) { return wrap(real.concatMap(mapper)); }
    /** flatMap */
    public final <R> p_2<R> v(Function<? super T, ? extends ObservableSource<? extends R>> mapper) { return wrap(real.flatMap(mapper)); }
    /** concatMapSingle */
    public final <R> p_2<R> i(Function<? super T, ? extends SingleSource<? extends R>> mapper) { return wrap(real.concatMapSingle(mapper)); }
    /** filter */
    public final p_2<T> u(Predicate<? super T> predicate) { return wrap(real.filter(predicate)); }
    /** doOnNext */
    public final p_2<T> s(Consumer<? super T> onNext) { return wrap(real.doOnNext(onNext)); }
    /** doOnError */
    public final p_2<T> r(N2.OnError onError) { return wrap(real.doOnError(onError)); }
    /** onErrorResumeNext */
    public final p_2<T> K(ObservableSource<? extends T> next) { return wrap(real.onErrorResumeNext(next)); }
    /** collectInto */
    public final <U> v_2<U> f(U initial, BiConsumer<? super U, ? super T> collector) { return v.of(real.collectInto(initial, collector)); }
    /** toList */
    public final v_2<List<T>> U() { return v.of(real.toList()); }
    /** ignoreElements */
    public final a_2 D() { return a_2.wrap(real.ignoreElements()); }
    /** subscribeOn */
    public final p_2<T> P(Scheduler scheduler) { return wrap(real.subscribeOn(scheduler)); }
    /** observeOn */
    public final p_2<T> I(Scheduler scheduler) { return wrap(real.observeOn(scheduler)); }

    /** subscribe */
    public final io.reactivex.disposables.Disposable M(Consumer<? super T> onNext, N2.OnError onError, Action onComplete) {
        return real.subscribe(onNext, onError, onComplete);
    }
}
