// Stand-in for io.reactivex.SingleEmitter (R8 name H2.w_2): a = isDisposed, c = onError.
package H2;

public interface w_2<T> {
    boolean a();
    void c(Throwable error);
}
