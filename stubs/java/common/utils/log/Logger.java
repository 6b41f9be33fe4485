// Stand-in for the BLE SDK's logger (common.utils.log.Logger): writes to android.util.Log.
package common.utils.log;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
