/*
 * Static helpers that each pass their arguments straight to the matching AccessibilityRecord
 * setter: the maximum horizontal or vertical scroll, or a View plus virtual descendant id as
 * source.
 */
package accessibility;

import android.view.View;
import android.view.accessibility.AccessibilityRecord;

public abstract class AccessibilityRecordUtil {
    public static void applyMaxScrollX(AccessibilityRecord record, int value) {
        record.setMaxScrollX(value);
    }

    public static void applyMaxScrollY(AccessibilityRecord record, int value) {
        record.setMaxScrollY(value);
    }

    public static void setRecordSource(AccessibilityRecord acc, View view, int virtualDescendantId) {
        acc.setSource(view, virtualDescendantId);
    }
}
