// Stand-in for io.reactivex.CompletableEmitter (R8 name H2.b_2): a = isDisposed, c = onError.
package H2;

public interface b_2 {
    boolean a();
    void c(Throwable error);
}
