// Stand-in for androidx.compose.ui.platform.CompositionLocalsKt: LocalDensity, the screen
// density of the composition's Context.
package androidx.compose.ui.platform;

import android.util.DisplayMetrics;

import androidx.compose.runtime.CompositionLocal;

import androidx.compose.ui.unit.Density;

public final class CompositionLocalsKt {
    private static final CompositionLocal<Density> LocalDensity = new CompositionLocal<>(context -> {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return () -> metrics.density;
    });

    private CompositionLocalsKt() {
    }

    public static CompositionLocal<Density> getLocalDensity() {
        return LocalDensity;
    }
}
