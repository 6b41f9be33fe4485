package fi.velvotro.beat.utils;

import android.content.Context;

import app.util.AppLog;

/**
 * Records screen views of the older screens in the app log.
 */
public final class EventTracker {
    private static final String TAG = "EventTracker";

    private EventTracker() {
    }

    public static void trackScreen(Context context, String screenName) {
        AppLog.debug(TAG, "screen: " + screenName);
    }
}
