// Stand-in for androidx.compose.runtime.State (obfuscated n0_2): a value read during composition.
package androidx.compose.runtime;

public interface n0_2<T> {
    T getValue();
}
