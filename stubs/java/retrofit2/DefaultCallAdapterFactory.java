// Stand-in for retrofit2.DefaultCallAdapterFactory: the call adapter factory Platform builds with the callback executor.
package retrofit2;

import java.util.concurrent.Executor;

final class DefaultCallAdapterFactory extends CallAdapter.Factory {
    private final Executor callbackExecutor;

    DefaultCallAdapterFactory(Executor callbackExecutor) {
        this.callbackExecutor = callbackExecutor;
    }
}
