package accessibility;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;

/**
 * Accessibility node of a host view; the clickable spans of its text perform their actions on it.
 */
public class ExerciseTimerView {
    private final AccessibilityNodeInfo info;

    public ExerciseTimerView(AccessibilityNodeInfo info) {
        this.info = info;
    }

    public boolean performAction(int action, Bundle arguments) {
        return info.performAction(action, arguments);
    }
}
