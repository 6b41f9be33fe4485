/*
 * Turns an app component on or off through PackageManager, but only when its effective state
 * differs from the one asked for. The current setting is read and resolved with a manifest default
 * of disabled. Any failure while reading or writing is logged rather than thrown.
 */
package app.work;

import android.content.ComponentName;
import android.content.Context;

import androidx.work.Logger;

public abstract class PackageManagerHelper {
    private static final String TAG = Logger.tagWithPrefix("PackageManagerHelper");

    private static int readEnabledState(Context context, String className) {
        return context.getPackageManager().getComponentEnabledSetting(new ComponentName(context, className));
    }

    // State 0 is the manifest default, state 1 is explicitly enabled.
    private static boolean resolveEnabledState(int state, boolean defaultEnabled) {
        if (state != 0) {
            return state == 1;
        }
        return defaultEnabled;
    }

    public static void setComponentEnabled(Context context, Class cls, boolean enabled) {
        String state = enabled ? "enabled" : "disabled";
        try {
            // The current state is resolved with defaultEnabled false, so a component at state 0
            // counts as disabled. Asking to enable it writes state 1; asking to disable it is
            // skipped. A component at state 1 asked to disable is written as 2.
            if (enabled != resolveEnabledState(readEnabledState(context, cls.getName()), false)) {
                // The values follow PackageManager constants: 1 is
                // COMPONENT_ENABLED_STATE_ENABLED, 2 is COMPONENT_ENABLED_STATE_DISABLED, and the
                // flag 1 is DONT_KILL_APP, so the app process is not killed by the change.
                context.getPackageManager().setComponentEnabledSetting(new ComponentName(context, cls.getName()), enabled ? 1 : 2, 1);
                Logger.get().debug(TAG, cls.getName() + " " + state);
                return;
            }
            Logger.get().debug(TAG, "Skipping component enablement for " + cls.getName());
        } catch (Exception e) {
            Logger logger = Logger.get();
            String tag = TAG;
            logger.error(tag, cls.getName() + "could not be " + state, e);
        }
    }
}
