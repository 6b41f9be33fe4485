// Stand-in for androidx.compose.animation.SplineBasedFloatDecayAnimationSpec (obfuscated g_2): the
// fling decay of Android scrolling for a screen density, with the platform's scroll friction.
package androidx.compose.animation;

import android.view.ViewConfiguration;

import androidx.compose.animation.core.FloatDecayAnimationSpec;

import O.e_2;

public final class g_2 implements FloatDecayAnimationSpec {
    final float density;
    final float friction;

    public g_2(e_2 density) {
        this.density = density.getDensity();
        this.friction = ViewConfiguration.getScrollFriction();
    }
}
