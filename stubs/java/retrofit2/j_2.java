// Stand-in for retrofit2.DefaultCallAdapterFactory (obfuscated j_2): the call adapter factory A_2 builds with the callback executor.
package retrofit2;

import java.util.concurrent.Executor;

final class j_2 extends c_2.a_2 {
    private final Executor callbackExecutor;

    j_2(Executor callbackExecutor) {
        this.callbackExecutor = callbackExecutor;
    }
}
