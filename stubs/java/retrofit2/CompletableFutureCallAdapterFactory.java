// Stand-in for retrofit2.CompletableFutureCallAdapterFactory: its single instance, listed by Platform.
package retrofit2;

final class CompletableFutureCallAdapterFactory extends CallAdapter.Factory {
    static final CallAdapter.Factory INSTANCE = new CompletableFutureCallAdapterFactory();
}
