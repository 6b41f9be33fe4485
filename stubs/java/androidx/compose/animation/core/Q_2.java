// Stand-in for androidx.compose.animation.core.TwoWayConverter (obfuscated Q_2): converts a value
// to and from an animation vector; nothing animates here, so it carries no members.
package androidx.compose.animation.core;

public interface Q_2<T, V> {
}
