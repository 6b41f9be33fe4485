/*
 * Holds one shared composable lambda that wraps ContentLambda. It is created once in the static
 * initializer under a fixed key and returned by getContent.
 */
package app.compose;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletons {

    public static final ComposableSingletons INSTANCE = new ComposableSingletons();

    public static Function2 content;

    static {
        content = ComposableLambdaKt.composableLambdaInstance(2080508231, false, ContentLambda.INSTANCE);
    }

    public final Function2 getContent() {
        return content;
    }
}
