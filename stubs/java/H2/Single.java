// Stand-in for io.reactivex.Single under its R8 package H2 (another name of H2.v).
package H2;

public abstract class Single<T> extends rxcore.Single<T> {
    protected Single(io.reactivex.Single<T> real) { super(real); }
}
