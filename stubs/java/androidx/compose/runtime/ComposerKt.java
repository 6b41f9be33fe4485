// Stand-in for androidx.compose.runtime.ComposerKt: composition tracing, which no tracer turns on
// here. M = isTraceInProgress, X = traceEventStart, W = traceEventEnd (obfuscated names).
package androidx.compose.runtime;

public final class ComposerKt {
    private ComposerKt() {
    }

    public static boolean M() {
        return false;
    }

    public static void X(int key, int dirty1, int dirty2, String info) {
    }

    public static void W() {
    }
}
