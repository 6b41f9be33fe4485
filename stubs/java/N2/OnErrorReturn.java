// Stand-in plumbing for io.reactivex.functions.Function<Throwable, T> (onErrorReturn's argument); not generic,
// so a lambda passed on a raw-typed receiver still gets a Throwable.
package N2;

public interface OnErrorReturn extends io.reactivex.functions.Function<Throwable, Object> {
    @Override Object apply(Throwable error) throws Exception;
}
