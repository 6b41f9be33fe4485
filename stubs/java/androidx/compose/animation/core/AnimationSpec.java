// Stand-in for androidx.compose.animation.core.AnimationSpec: how a value animates.
package androidx.compose.animation.core;

public interface AnimationSpec<T> {
}
