// Stand-in for io.reactivex.Single (another name of H2.v, which holds the members).
package rxcore;

public abstract class Single<T> extends rxsingle.Single<T> {
    protected Single(io.reactivex.Single<T> real) { super(real); }
}
