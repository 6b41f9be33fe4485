// Stand-in for androidx.core.graphics.Insets: four edge sizes, under both the real and the obfuscated field names.
package androidx.core.graphics;

public final class Insets extends d_2 {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    private Insets(int left, int top, int right, int bottom) {
        super(left, top, right, bottom);
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public static Insets toCompatInsets(android.graphics.Insets insets) {
        return new Insets(insets.left, insets.top, insets.right, insets.bottom);
    }
}
