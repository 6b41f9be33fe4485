// Stand-in for androidx.compose.animation.core.AnimationSpecKt:
// spring$default, spring() with the parameters whose bits are set in defaults left at their
// defaults (no bounce, medium stiffness, no threshold).
package androidx.compose.animation.core;

public final class AnimationSpecKt {
    private AnimationSpecKt() {
    }

    @SuppressWarnings("unchecked")
    public static SpringSpec spring$default(float dampingRatio, float stiffness, Object visibilityThreshold, int defaults, Object marker) {
        if ((defaults & 1) != 0) {
            dampingRatio = 1f;
        }
        if ((defaults & 2) != 0) {
            stiffness = 1500f;
        }
        if ((defaults & 4) != 0) {
            visibilityThreshold = null;
        }
        return new SpringSpec(dampingRatio, stiffness, visibilityThreshold);
    }
}
