// Stand-in for androidx.compose.runtime.ComposerKt: composition tracing, which no tracer turns on
// here.
package androidx.compose.runtime;

public final class ComposerKt {
    private ComposerKt() {
    }

    public static boolean isTraceInProgress() {
        return false;
    }

    public static void traceEventStart(int key, int dirty1, int dirty2, String info) {
    }

    public static void traceEventEnd() {
    }
}
