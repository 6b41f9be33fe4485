// Stand-in for androidx.compose.animation.core.AnimateAsStateKt: animateValueAsState. With no
// frames to animate over, the state takes each new target at once; it is remembered in the
// composer, and finishedListener hears each target reached after the first.
package androidx.compose.animation.core;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function1;

public final class AnimateAsStateKt {
    private AnimateAsStateKt() {
    }

    private static final class TargetState implements State<Object> {
        Object value;

        @Override
        public Object getValue() {
            return value;
        }
    }

    @SuppressWarnings("unchecked")
    public static State animateValueAsState(Object targetValue, TwoWayConverter typeConverter, AnimationSpec animationSpec, Object visibilityThreshold, String label,
            Function1 finishedListener, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        Object remembered = composer.rememberedValue();
        TargetState state;
        if (remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            state = new TargetState();
            state.value = targetValue;
            composer.updateRememberedValue(state);
        } else {
            state = (TargetState) remembered;
            if (!state.value.equals(targetValue)) {
                state.value = targetValue;
                if (finishedListener != null) {
                    finishedListener.invoke(targetValue);
                }
            }
        }
        return state;
    }
}
