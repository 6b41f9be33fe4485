/*
 * Wraps a private SharedPreferences file named "batteryLevelPrefsFile", created through a static
 * synchronized factory. The integer read and write helpers act on whichever SharedPreferences
 * object the caller passes in.
 */
package app.beat.util;

import android.content.Context;
import android.content.SharedPreferences;

public class BatteryLevelPrefs {

    private static BatteryLevelPrefs instance;
    protected Context context;
    private SharedPreferences sharedPreferences;

    private BatteryLevelPrefs(Context context) {
        this.context = context;
        sharedPreferences = context.getSharedPreferences("batteryLevelPrefsFile", Context.MODE_PRIVATE);
    }

    public static synchronized BatteryLevelPrefs getInstance(final Context context) {
        instance = new BatteryLevelPrefs(context);
        return instance;
    }

    public int readInt(final SharedPreferences preferences, final String key, final int defValue) {
        return preferences.getInt(key, defValue);
    }

    public void writeInt(final SharedPreferences preferences, final String key, final int value) {
        // apply() commits to memory at once and writes to disk in the background, so the caller
        // gets no success or failure result.
        preferences.edit().putInt(key, value).apply();
    }

}
