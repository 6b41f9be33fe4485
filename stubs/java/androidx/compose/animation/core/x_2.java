// Stand-in for androidx.compose.animation.core.DecayAnimationSpecKt (obfuscated x_2):
// a = generateDecayAnimationSpec, a DecayAnimationSpec over a float decay.
package androidx.compose.animation.core;

public final class x_2 {
    private x_2() {
    }

    public static <T> v_2<T> a(FloatDecayAnimationSpec floatDecaySpec) {
        return new v_2<T>() {
            final FloatDecayAnimationSpec spec = floatDecaySpec;
        };
    }
}
