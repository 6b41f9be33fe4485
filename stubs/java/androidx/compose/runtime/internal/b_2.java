// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt (obfuscated b_2):
// c = composableLambdaInstance, which wraps a composable lambda so the composer can call it.
package androidx.compose.runtime.internal;

import kotlin.jvm.functions.Function2;

public final class b_2 {
    private b_2() {
    }

    @SuppressWarnings("unchecked")
    public static Function2 c(int key, boolean tracked, Object block) {
        Function2 lambda = (Function2) block;
        return (Function2) (composer, changed) -> lambda.invoke(composer, changed);
    }
}
