// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt:
// composableLambdaInstance, which wraps a composable lambda so the composer can call it.
package androidx.compose.runtime.internal;

import kotlin.jvm.functions.Function2;

public final class ComposableLambdaKt {
    private ComposableLambdaKt() {
    }

    @SuppressWarnings("unchecked")
    public static Function2 composableLambdaInstance(int key, boolean tracked, Object block) {
        Function2 lambda = (Function2) block;
        return (Function2) (composer, changed) -> lambda.invoke(composer, changed);
    }
}
