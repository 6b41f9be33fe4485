// Stand-in for androidx.compose.animation.core.AnimateAsStateKt: c = animateValueAsState. With no
// frames to animate over, the state takes each new target at once; it is remembered in the
// composer, and finishedListener hears each target reached after the first.
package androidx.compose.animation.core;

import androidx.compose.runtime.n0_2;

import kotlin.jvm.functions.Function1;

public final class AnimateAsStateKt {
    private AnimateAsStateKt() {
    }

    private static final class TargetState implements n0_2<Object> {
        Object value;

        @Override
        public Object getValue() {
            return value;
        }
    }

    @SuppressWarnings("unchecked")
    public static n0_2 c(Object targetValue, Q_2 typeConverter, g_2 animationSpec, Object visibilityThreshold, String label,
            Function1 finishedListener, androidx.compose.runtime.g_2 composer, int changed, int defaults) {
        Object remembered = composer.x();
        TargetState state;
        if (remembered == androidx.compose.runtime.g_2.a.a()) {
            state = new TargetState();
            state.value = targetValue;
            composer.q(state);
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
