// Stand-in for androidx.compose.animation.SplineBasedFloatDecayAnimationSpec: the
// fling decay of Android scrolling for a screen density, with the platform's scroll friction.
package androidx.compose.animation;

import android.view.ViewConfiguration;

import androidx.compose.animation.core.FloatDecayAnimationSpec;

import androidx.compose.ui.unit.Density;

public final class SplineBasedFloatDecayAnimationSpec implements FloatDecayAnimationSpec {
    final float density;
    final float friction;

    public SplineBasedFloatDecayAnimationSpec(Density density) {
        this.density = density.getDensity();
        this.friction = ViewConfiguration.getScrollFriction();
    }
}
