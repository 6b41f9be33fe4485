package androidx.compose.animation;

import android.view.ViewConfiguration;

import androidx.compose.animation.core.DecayAnimationSpec;
import androidx.compose.animation.core.DecayAnimationSpecKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;

public abstract class h_2 {
    /**
     * Read once when the class loads; a() always returns this cached value.
     */
    private static final float a = ViewConfiguration.getScrollFriction();

    public static final float a() {
        return a;
    }

    public static final DecayAnimationSpec rememberSplineBasedDecay(androidx.compose.runtime.Composer composer, int changed) {
        composer.w(904445851);
        if (ComposerKt.M()) {
            ComposerKt.X(904445851, changed, -1, "androidx.compose.animation.rememberSplineBasedDecay (SplineBasedFloatDecayAnimationSpec.android.kt:40)");
        }
        Density density = (Density) composer.n(CompositionLocalsKt.d());
        composer.w(1157296644);
        // The decay spec is rebuilt only when the density differs from the last composition or
        // nothing is cached yet.
        boolean densityChanged = composer.O(Float.valueOf(density.getDensity()));
        Object decay = composer.x();
        if (densityChanged || decay == androidx.compose.runtime.Composer.a.a()) {
            decay = DecayAnimationSpecKt.a(new SplineBasedFloatDecayAnimationSpec(density));
            composer.q(decay);
        }
        composer.N();
        DecayAnimationSpec decaySpec = (DecayAnimationSpec) decay;
        if (ComposerKt.M()) {
            ComposerKt.W();
        }
        // Matches composer.w(904445851). The inner w/N pair is closed at 491.
        composer.N();
        return decaySpec;
    }
}
