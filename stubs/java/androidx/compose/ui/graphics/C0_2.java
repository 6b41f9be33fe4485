// Stand-in for androidx.compose.ui.graphics.Color as the decompiled Java sees it (obfuscated C0_2):
// a colour packed in a long (ARGB in the high 32 bits for sRGB, the colour space id in the low 6
// bits, as android.graphics.Color's long colours). b = Companion, i = box, r = getColorSpace.
package androidx.compose.ui.graphics;

import android.graphics.ColorSpace;

public final class C0_2 {
    public static final class Companion {
        private Companion() {
        }
    }

    public static final Companion b = new Companion();

    private final long value;

    private C0_2(long value) {
        this.value = value;
    }

    public static C0_2 i(long value) {
        return new C0_2(value);
    }

    public static ColorSpace r(long value) {
        return android.graphics.Color.colorSpace(value);
    }
}
