// Stand-in for io.reactivex.Completable under the name tasks.BackgroundTasks (also background.BackgroundTasks,
// rxcore.BackgroundTasks and H2.a_2, which all extend this class): a thin alias over the real RxJava 2 Completable.
package tasks;

import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public abstract class BackgroundTasks implements H2.e_2 {
    protected final Completable real;

    protected BackgroundTasks(Completable real) { this.real = real; }

    @Override
    public final void subscribe(io.reactivex.CompletableObserver observer) { real.subscribe(observer); }

    /** Completable.fromAction */
    public static H2.a_2 runInBackground(Action action) { return H2.a_2.p(action); }
    public static H2.a_2 fromAction(Action action) { return H2.a_2.p(action); }

    public final H2.a_2 subscribeOn(Scheduler scheduler) { return ((H2.a_2) this).A(scheduler); }
    public final H2.a_2 observeOn(Scheduler scheduler) { return ((H2.a_2) this).s(scheduler); }
    /** A Completable has no elements: the same completion. */
    public final H2.a_2 ignoreElements() { return (H2.a_2) this; }

    public final io.reactivex.disposables.Disposable subscribe(Action onComplete) { return ((H2.a_2) this).x(onComplete); }
    public final io.reactivex.disposables.Disposable subscribe(Action onComplete, N2.OnError onError) { return ((H2.a_2) this).y(onComplete, onError); }
}
