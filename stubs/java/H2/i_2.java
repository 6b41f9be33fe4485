// Stand-in for io.reactivex.FlowableOnSubscribe (R8 name H2.i_2).
package H2;

public interface i_2<T> {
    void subscribe(h_2<T> emitter);
}
