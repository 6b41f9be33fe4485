/*
 * Keeps one lazily created handler that owns a UserAccountSettingsList, and getInstance builds it
 * on the first call. clearSettingsData drops both the static instance and its list, so the next
 * getInstance call starts over with a new, empty list.
 */
package fi.velvotro.datalib.data.consents;

import app.util.AppLog;

public class UserAccountSettingsDataHandler {
    private static UserAccountSettingsDataHandler mInstance;
    private UserAccountSettingsList mSettingsList;

    public static final String RD_REFUSAL_CONTENT_URL = "http://www.vendor.example/%s/legal/privacy-notice#toc10";
    public static final String KEY_TELEMETRY_DISABLED = "telemetry_disabled";

    public static final String TAG = "UserAccountSettingsDataHandler";

    public static UserAccountSettingsDataHandler getInstance() {
        AppLog.info(TAG, "UserAccountSettingsDataHandler getInstance: " + mInstance);
        if (mInstance == null) {
            mInstance = new UserAccountSettingsDataHandler();
        }

        return mInstance;
    }

    private UserAccountSettingsDataHandler() {
        AppLog.info(TAG, "UserAccountSettingsDataHandler");
        mSettingsList = new UserAccountSettingsList();
    }

    public void clearSettingsData() {
        // A caller still holding the old handler gets null from getSettingsList after this.
        mInstance = null;
        mSettingsList = null;
    }

    public UserAccountSettingsList getSettingsList() {
        AppLog.info(TAG, "getSettingsList: " + mSettingsList);
        return mSettingsList;
    }
}
