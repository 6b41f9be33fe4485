// Stand-in for kotlin.text.StringsKt (R8 name kotlin.text.f): E = startsWith$default.
package kotlin.text;

public final class f {
    private f() {}

    /** startsWith(prefix, ignoreCase), with the default-argument mask and marker Kotlin passes. */
    public static boolean E(String value, String prefix, boolean ignoreCase, int mask, Object marker) {
        return StringsKt.startsWith(value, prefix, (mask & 2) != 0 ? false : ignoreCase);
    }
}
