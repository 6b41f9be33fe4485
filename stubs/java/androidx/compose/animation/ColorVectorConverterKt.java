// Stand-in for androidx.compose.animation.ColorVectorConverterKt: d = Color.VectorConverter, the
// converter for colours of a colour space (inert: nothing animates here).
package androidx.compose.animation;

import android.graphics.ColorSpace;

import androidx.compose.animation.core.Q_2;
import androidx.compose.ui.graphics.C0_2;

import kotlin.jvm.functions.Function1;

public final class ColorVectorConverterKt {
    private ColorVectorConverterKt() {
    }

    public static Function1<ColorSpace, Q_2> d(C0_2.Companion companion) {
        return colorSpace -> new Q_2<Object, Object>() {
        };
    }
}
