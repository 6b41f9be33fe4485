// Stand-in for androidx.compose.animation.core.TwoWayConverter: converts a value
// to and from an animation vector; nothing animates here, so it carries no members.
package androidx.compose.animation.core;

public interface TwoWayConverter<T, V> {
}
