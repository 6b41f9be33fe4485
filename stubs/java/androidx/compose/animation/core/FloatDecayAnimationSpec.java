// Stand-in for androidx.compose.animation.core.FloatDecayAnimationSpec: a decay over plain floats.
package androidx.compose.animation.core;

public interface FloatDecayAnimationSpec {
}
