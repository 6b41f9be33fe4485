// Stand-in for io.reactivex.ObservableSource (R8 name H2.s_2).
package H2;

public interface s_2<T> extends io.reactivex.ObservableSource<T> {
}
