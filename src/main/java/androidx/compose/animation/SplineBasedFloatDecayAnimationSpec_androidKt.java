/*
 * Exposes the platform scroll friction, which is read once when the class loads and returned by
 * a(). It also provides a composable that builds a decay animation spec from a spline-based float
 * decay for the current screen density. That spec is remembered and rebuilt only when the density
 * value changes, so recompositions at the same density get the same object.
 */
package androidx.compose.animation;

import android.view.ViewConfiguration;

import androidx.compose.animation.core.DecayAnimationSpec;
import androidx.compose.animation.core.DecayAnimationSpecKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;

public abstract class SplineBasedFloatDecayAnimationSpec_androidKt {
    private static final float a = ViewConfiguration.getScrollFriction();

    public static final float a() {
        return a;
    }

    public static final DecayAnimationSpec rememberSplineBasedDecay(androidx.compose.runtime.Composer composer, int changed) {
        composer.startReplaceableGroup(904445851);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(904445851, changed, -1, "androidx.compose.animation.rememberSplineBasedDecay (SplineBasedFloatDecayAnimationSpec.android.kt:40)");
        }
        Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
        composer.startReplaceableGroup(1157296644);
        // The key is density.getDensity() alone, so a new Density object with the same density
        // value keeps the old spec.
        boolean densityChanged = composer.changed(Float.valueOf(density.getDensity()));
        Object decay = composer.rememberedValue();
        // An empty slot means first composition, so a spec is built even though nothing changed.
        if (densityChanged || decay == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            decay = DecayAnimationSpecKt.generateDecayAnimationSpec(new SplineBasedFloatDecayAnimationSpec(density));
            composer.updateRememberedValue(decay);
        }
        composer.endReplaceableGroup();
        DecayAnimationSpec decaySpec = (DecayAnimationSpec) decay;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Matches composer.startReplaceableGroup(904445851). The inner start/end pair is closed at 491.
        composer.endReplaceableGroup();
        return decaySpec;
    }
}
