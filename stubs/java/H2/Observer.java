// Stand-in for io.reactivex.Observer under its R8 package H2 (real member names).
package H2;

public interface Observer<T> extends t_2<T> {
    void onSubscribe(K2.Disposable disposable);

    @Override default void c(K2.b_2 disposable) { onSubscribe(disposable); }
}
