// Stand-in for io.reactivex.FlowableSubscriber (R8 name H2.j_2).
package H2;

public interface j_2<T> extends io.reactivex.FlowableSubscriber<T> {
}
