// Stand-in for androidx.work.Logger: WorkManager's log, written to logcat.
package androidx.work;

import android.util.Log;

public class Logger {
    private static final Logger instance = new Logger();

    public static Logger get() {
        return instance;
    }

    /** Tags are "WM-" and at most 20 characters of the name, within logcat's 23. */
    public static String tagWithPrefix(String tag) {
        return "WM-" + (tag.length() >= 20 ? tag.substring(0, 20) : tag);
    }

    public void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public void error(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
