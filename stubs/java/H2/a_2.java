// Stand-in for io.reactivex.Completable (R8 name H2.a_2): a thin alias over the real RxJava 2 Completable;
// the one concrete Completable, below its other names (tasks/background/rxcore.BackgroundTasks).
package H2;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Scheduler;
import io.reactivex.SingleSource;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

public final class a_2 extends rxcore.BackgroundTasks {
    private a_2(Completable real) { super(real); }

    static a_2 wrap(Completable completable) { return new a_2(completable); }

    /** complete */
    public static a_2 g() { return wrap(Completable.complete()); }
    /** timer */
    public static a_2 B(long delay, TimeUnit unit) { return wrap(Completable.timer(delay, unit)); }
    /** defer */
    public static a_2 k(Callable<? extends CompletableSource> supplier) { return wrap(Completable.defer(supplier)); }
    /** fromAction */
    public static a_2 p(Action action) { return wrap(Completable.fromAction(action)); }
    /** fromAction (a second kept form) */
    public static a_2 r(Action action) { return wrap(Completable.fromAction(action)); }

    /** andThen */
    public final a_2 c(CompletableSource next) { return wrap(real.andThen(next)); }
    /** andThen a Single */
    public final <T> v_2<T> e(SingleSource<T> next) { return v.of(real.andThen(next)); }
    /** concatWith */
    public final a_2 i(CompletableSource other) { return wrap(real.concatWith(other)); }
    /** observeOn */
    public final a_2 s(Scheduler scheduler) { return wrap(real.observeOn(scheduler)); }
    /** subscribeOn */
    public final a_2 A(Scheduler scheduler) { return wrap(real.subscribeOn(scheduler)); }
    /** onErrorComplete */
    public final a_2 t() { return wrap(real.onErrorComplete()); }
    /** doOnComplete */
    public final a_2 m(Action onComplete) { return wrap(real.doOnComplete(onComplete)); }
    /** blockingGet: the error, or null on completion */
    public final Throwable f() { return real.blockingGet(); }

    /** subscribe */
    public final io.reactivex.disposables.Disposable y(Action onComplete, N2.OnError onError) { return real.subscribe(onComplete, onError); }
    public final io.reactivex.disposables.Disposable x(Action onComplete) { return real.subscribe(onComplete); }
    public final io.reactivex.disposables.Disposable w() { return real.subscribe(); }
}
