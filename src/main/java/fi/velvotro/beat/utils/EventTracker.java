package fi.velvotro.beat.utils;

import android.content.Context;

import app.util.AppLog;

/**
 * Records screen views and events of the older screens in the app log.
 */
public final class EventTracker {
    private static final String TAG = "EventTracker";

    private EventTracker() {
    }

    public static void trackScreen(Context context, String screenName) {
        AppLog.debug(TAG, "screen: " + screenName);
    }

    public static void trackEvent(Context context, String category, String action, String label) {
        AppLog.debug(TAG, "event: " + category + " / " + action + (label == null || label.isEmpty() ? "" : " / " + label));
    }
}
