// Stand-in for androidx.compose.animation.core.SpringSpec (obfuscated N_2): a spring animation's
// damping ratio, stiffness and visibility threshold.
package androidx.compose.animation.core;

public final class N_2<T> implements g_2<T> {
    final float dampingRatio;
    final float stiffness;
    final T visibilityThreshold;

    public N_2(float dampingRatio, float stiffness, T visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }
}
