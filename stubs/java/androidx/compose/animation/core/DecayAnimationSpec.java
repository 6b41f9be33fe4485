// Stand-in for androidx.compose.animation.core.DecayAnimationSpec: how a fling
// slows down.
package androidx.compose.animation.core;

public interface DecayAnimationSpec<T> {
}
