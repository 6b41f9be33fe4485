package accessibility;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * Clickable span that forwards a click to its host as an action, passing the span id
 * in the action arguments under "ACCESSIBILITY_CLICKABLE_SPAN_ID".
 */
public final class AccessibilityClickableSpan extends ClickableSpan {
    private final int actionId;
    private final ExerciseTimerView host;
    private final int hostId;
    public AccessibilityClickableSpan(int actionId, ExerciseTimerView host, int hostId){
        this.actionId = actionId;
        this.host = host;
        this.hostId = hostId;
    }

    @Override
    public void onClick(View widget) {
        // Each click builds a new Bundle. actionId travels only inside it, and hostId goes to
        // performAction as its first argument.
        final Bundle arguments = new Bundle();
        arguments.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", actionId);
        host.performAction(hostId, arguments);
    }
}
