// Stand-in plumbing for io.reactivex.functions.Consumer<Throwable>: the error callback type of the H2 aliases.
// It is not generic, so a lambda passed on a raw-typed receiver (as the callers often have) still gets a Throwable.
package N2;

public interface OnError extends io.reactivex.functions.Consumer<Throwable> {
    @Override void accept(Throwable error) throws Exception;
}
