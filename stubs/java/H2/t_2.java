// Stand-in for io.reactivex.Observer (R8 name H2.t_2): c = onSubscribe. It is the real Observer too.
package H2;

public interface t_2<T> extends io.reactivex.Observer<T> {
    void c(K2.b_2 disposable);

    @Override default void onSubscribe(io.reactivex.disposables.Disposable disposable) { c(K2.b_2.wrap(disposable)); }
}
