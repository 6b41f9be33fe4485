// Stand-in for io.reactivex.FlowableEmitter (R8 name H2.h_2): c = onError.
package H2;

public interface h_2<T> {
    boolean isCancelled();
    void c(Throwable error);
}
