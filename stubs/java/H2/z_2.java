// Stand-in for io.reactivex.SingleSource (R8 name H2.z_2).
package H2;

public interface z_2<T> extends io.reactivex.SingleSource<T> {
}
