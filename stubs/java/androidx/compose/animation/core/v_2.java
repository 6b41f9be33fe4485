// Stand-in for androidx.compose.animation.core.DecayAnimationSpec (obfuscated v_2): how a fling
// slows down.
package androidx.compose.animation.core;

public interface v_2<T> {
}
