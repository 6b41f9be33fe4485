// Stand-in plumbing for io.reactivex.functions.BiPredicate<Integer, Throwable> (retry's argument); not generic,
// so it keeps its types on a raw-typed receiver.
package N2;

public interface RetryPredicate extends io.reactivex.functions.BiPredicate<Integer, Throwable> {
    @Override boolean test(Integer retryCount, Throwable error) throws Exception;
}
