// Stand-in for io.reactivex.Single (another name of H2.v, which holds the members).
package rxsingle;

public abstract class Single<T> extends H2.v<T> {
    protected Single(io.reactivex.Single<T> real) { super(real); }
}
