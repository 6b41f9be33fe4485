// Stand-in for androidx.compose.animation.core.DecayAnimationSpecKt:
// generateDecayAnimationSpec, a DecayAnimationSpec over a float decay.
package androidx.compose.animation.core;

public final class DecayAnimationSpecKt {
    private DecayAnimationSpecKt() {
    }

    public static <T> DecayAnimationSpec<T> generateDecayAnimationSpec(FloatDecayAnimationSpec floatDecaySpec) {
        return new DecayAnimationSpec<T>() {
            final FloatDecayAnimationSpec spec = floatDecaySpec;
        };
    }
}
