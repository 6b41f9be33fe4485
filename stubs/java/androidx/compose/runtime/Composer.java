// Stand-in for androidx.compose.runtime.Composer, as the decompiled composables
// call it: w = startReplaceableGroup, N = endReplaceableGroup, O = changed, x = rememberedValue,
// q = updateRememberedValue, n = consume, i = getSkipping, F = skipToGroupEnd; a.a() = Empty.
package androidx.compose.runtime;

public interface Composer {
    final class a {
        private static final Object EMPTY = new Object() {
            @Override
            public String toString() {
                return "Empty";
            }
        };

        private a() {
        }

        public static Object a() {
            return EMPTY;
        }
    }

    void w(int key);

    void N();

    boolean O(Object value);

    Object x();

    void q(Object value);

    Object n(CompositionLocal<?> key);

    boolean i();

    void F();
}
