// Stand-in for the obfuscated name of androidx.core.content.res.ResourcesCompat (h_2).
package androidx.core.content.res;

public final class h_2 extends ResourcesCompat {
    private h_2() {
    }
}
