// Stand-in for the obfuscated name of androidx.core.graphics.Insets (d_2): a = left, b = top, c = right,
// d = bottom. Insets extends it with the real field names.
package androidx.core.graphics;

public class d_2 {
    public final int a;
    public final int b;
    public final int c;
    public final int d;

    d_2(int left, int top, int right, int bottom) {
        a = left;
        b = top;
        c = right;
        d = bottom;
    }
}
