// Stand-in for androidx.compose.animation.core.SpringSpec: a spring animation's
// damping ratio, stiffness and visibility threshold.
package androidx.compose.animation.core;

public final class SpringSpec<T> implements AnimationSpec<T> {
    final float dampingRatio;
    final float stiffness;
    final T visibilityThreshold;

    public SpringSpec(float dampingRatio, float stiffness, T visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }
}
