/*
 * Animates a colour inside Compose. Both overloads first fill defaulted parameters from the
 * defaults bitmask, and the unlabelled one forwards to the labelled one. The labelled overload
 * remembers a vector converter keyed on a value derived from the colour. It then passes the
 * colour, converter, spec, label and listener to animateValueAsState and returns that State. Each
 * call opens a replaceable group on entry and closes it before returning, and trace events wrap
 * the body only while tracing is active.
 */
package androidx.compose.animation;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.SpringSpec;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.C0_2;

import kotlin.jvm.functions.Function1;

public abstract class SingleValueAnimationKt {
    public static final State animateColorAsState(long color, androidx.compose.animation.core.AnimationSpec animationSpec, Function1 finishedListener, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        // Every path through this method calls composer.endReplaceableGroup() once before returning, matching this
        // call.
        composer.startReplaceableGroup(-1942442407);
        // Set bits of defaults mark parameters that take their default value
        if ((defaults & 2) != 0) {
            animationSpec = a;
        }
        if ((defaults & 4) != 0) {
            finishedListener = null;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1942442407, changed, -1, "androidx.compose.animation.animateColorAsState (SingleValueAnimation.kt:75)");
        }
        // Forwards to the labelled overload with defaults 4, so label takes "ColorAnimation". Keeps color's flag bits
        // 1–3 and moves finishedListener's bits 7–9 to 10–12, where that overload expects its fourth
        // parameter.
        State state = animateColorAsState(color, animationSpec, null, finishedListener, composer, (changed & 14) | 64 | ((changed << 3) & 7168), 4);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return state;
    }

    public static final State animateColorAsState(long color, androidx.compose.animation.core.AnimationSpec animationSpec, String label, Function1 finishedListener, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        composer.startReplaceableGroup(-451899108);
        // Value 2 in defaults selects the shared spring a, value 4 the label "ColorAnimation" and
        // value 8 a null listener.
        if ((defaults & 2) != 0) {
            animationSpec = a;
        }
        if ((defaults & 4) != 0) {
            label = "ColorAnimation";
        }
        if ((defaults & 8) != 0) {
            finishedListener = null;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-451899108, changed, -1, "androidx.compose.animation.animateColorAsState (SingleValueAnimation.kt:56)");
        }
        composer.startReplaceableGroup(1157296644);
        // The converter is rebuilt on first composition, when the slot is still empty, or when the
        // value C0_2.r derives from color differs from the previous composition; otherwise the
        // stored converter is reused.
        boolean colorSpaceChanged = composer.changed(C0_2.r(color));
        Object converter = composer.rememberedValue();
        if (colorSpaceChanged || converter == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            converter = (TwoWayConverter) ColorVectorConverterKt.getVectorConverter(C0_2.b).invoke(C0_2.r(color));
            composer.updateRememberedValue(converter);
        }
        composer.endReplaceableGroup();
        TwoWayConverter typeConverter = (TwoWayConverter) converter;
        C0_2 target = C0_2.i(color);
        int shifted = changed << 6;
        // Shifting changed left by 6 moves label's flags from bits 7–9 to 13–15 and
        // finishedListener's from 10–12 to 16–18, where animateValueAsState keeps them; defaults 8
        // marks its fourth parameter, the null threshold, as defaulted.
        State state = AnimateAsStateKt.animateValueAsState(target, typeConverter, animationSpec, null, label, finishedListener, composer, (changed & 14) | 576 | (57344 & shifted) | (shifted & 458752), 8);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return state;
    }

    /**
     * The mask 7 makes spring$default use spring's own defaults for dampingRatio, stiffness and
     * visibilityThreshold, so the zero and null arguments passed here are ignored.
     */
    private static final SpringSpec a = androidx.compose.animation.core.AnimationSpecKt.spring$default(0.0f, 0.0f, null, 7, null);
}
