/*
 * A singleton Function2 that the composer invokes with a Composer and boxed change flags. invoke
 * unboxes the flags and calls content, which emits one label with empty text unless the group may
 * be skipped.
 */
package app.compose;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ui.LabelKt;

final class ContentLambda implements Function2 {

    public static final ContentLambda INSTANCE = new ContentLambda();

    ContentLambda() {
    }

    public final void content(Composer composer, int changed) {
        // Nothing changed and the composer may skip this group
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            LabelKt.label(null, "", null, true, composer, 3120, 5);
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
