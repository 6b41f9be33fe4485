// Stand-in for androidx.compose.animation.core.AnimationSpec (obfuscated g_2): how a value animates.
package androidx.compose.animation.core;

public interface g_2<T> {
}
