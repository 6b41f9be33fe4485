// Stand-in for androidx.compose.animation.ColorVectorConverterKt: Color.VectorConverter, the
// converter for colours of a colour space (inert: nothing animates here).
package androidx.compose.animation;

import android.graphics.ColorSpace;

import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.ui.graphics.C0_2;

import kotlin.jvm.functions.Function1;

public final class ColorVectorConverterKt {
    private ColorVectorConverterKt() {
    }

    public static Function1<ColorSpace, TwoWayConverter> getVectorConverter(C0_2.Companion companion) {
        return colorSpace -> new TwoWayConverter<Object, Object>() {
        };
    }
}
