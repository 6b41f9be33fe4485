// Stand-in for io.reactivex.ObservableEmitter (R8 name H2.q_2): a = isDisposed, c = onError.
package H2;

public interface q_2<T> {
    boolean a();
    void c(Throwable error);
}
