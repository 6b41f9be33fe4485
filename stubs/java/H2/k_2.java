// Stand-in for io.reactivex.Maybe (R8 name H2.k_2): a thin alias over the real RxJava 2 Maybe.
package H2;

import io.reactivex.Maybe;
import io.reactivex.Scheduler;
import io.reactivex.functions.Consumer;
import java.util.concurrent.Callable;

public class k_2<T> {
    final Maybe<T> real;

    protected k_2(Maybe<T> real) { this.real = real; }

    /** fromCallable */
    public static <T> k_2<T> l(Callable<? extends T> callable) { return new k_2<>(Maybe.fromCallable(callable)); }
    /** subscribeOn */
    public final k_2<T> w(Scheduler scheduler) { return new k_2<>(real.subscribeOn(scheduler)); }
    /** observeOn */
    public final k_2<T> p(Scheduler scheduler) { return new k_2<>(real.observeOn(scheduler)); }
    /** subscribe */
    public final io.reactivex.disposables.Disposable t(Consumer<? super T> onSuccess) { return real.subscribe(onSuccess); }
}
