// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt (obfuscated b_2):
// c = composableLambdaInstance, which wraps a composable lambda so the composer can call it.
package androidx.compose.runtime.internal;

import app.functions.p_2;

public final class b_2 {
    private b_2() {
    }

    @SuppressWarnings("unchecked")
    public static p_2 c(int key, boolean tracked, Object block) {
        p_2 lambda = (p_2) block;
        return (p_2) (composer, changed) -> lambda.invoke(composer, changed);
    }
}
