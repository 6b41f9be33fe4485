// Stand-in for io.reactivex.CompletableSource (R8 name H2.e_2).
package H2;

public interface e_2 extends io.reactivex.CompletableSource {
}
