// Stand-in for io.reactivex.Single (R8 name H2.v_2): the one concrete Single, below all its names.
package H2;

public final class v_2<T> extends Single<T> {
    v_2(io.reactivex.Single<T> real) { super(real); }
}
