// Stand-in for androidx.compose.runtime.Composer, as the decompiled composables call it; Empty
// (Companion.getEmpty() from Java) is the value of a slot that holds nothing yet.
package androidx.compose.runtime;

public interface Composer {
    Companion Companion = new Companion();

    final class Companion {
        public static final Object Empty = new Object() {
            @Override
            public String toString() {
                return "Empty";
            }
        };

        private Companion() {
        }

        public Object getEmpty() {
            return Empty;
        }
    }

    void startReplaceableGroup(int key);

    void endReplaceableGroup();

    boolean changed(Object value);

    Object rememberedValue();

    void updateRememberedValue(Object value);

    Object consume(CompositionLocal<?> key);

    boolean getSkipping();

    void skipToGroupEnd();
}
