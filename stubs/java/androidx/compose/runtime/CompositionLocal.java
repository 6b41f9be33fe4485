// Stand-in for androidx.compose.runtime.CompositionLocal: a value a composition provides to the
// composables inside it, here taken from the composition's Context.
package androidx.compose.runtime;

import android.content.Context;

import java.util.function.Function;

public class CompositionLocal<T> {
    private final Function<Context, T> defaultFactory;

    public CompositionLocal(Function<Context, T> defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    T current(Context context) {
        return defaultFactory.apply(context);
    }
}
