// Stand-in for androidx.compose.ui.platform.CompositionLocalsKt: d = LocalDensity, the screen
// density of the composition's Context.
package androidx.compose.ui.platform;

import android.util.DisplayMetrics;

import androidx.compose.runtime.CompositionLocal;

import O.e_2;

public final class CompositionLocalsKt {
    private static final CompositionLocal<e_2> LocalDensity = new CompositionLocal<>(context -> {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return () -> metrics.density;
    });

    private CompositionLocalsKt() {
    }

    public static CompositionLocal<e_2> d() {
        return LocalDensity;
    }
}
