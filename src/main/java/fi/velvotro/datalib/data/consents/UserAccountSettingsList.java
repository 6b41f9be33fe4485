/*
 * Holds user account settings in insertion order, keyed by name. updateOrCreate either changes the
 * setting whose name matches or appends a new one, so these methods never add a second setting
 * with an existing name. buildSettingsJSONArray serializes the settings in list order.
 */
package fi.velvotro.datalib.data.consents;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.util.AppLog;

public class UserAccountSettingsList {

    private static final String TAG = "UserAccountSettingsList";
    public final static String SETTINGS_DATA_STRUCTURE_HEADER = "settings";
    private final List<UserAccountSetting> mSettingsList = new ArrayList<>();

    /**
     * Appends each setting's toJsonObject result in list order, so an empty list yields an empty
     * array.
     */
    public synchronized JSONArray buildSettingsJSONArray() {
        AppLog.debug(TAG, "buildSettingsJSONArray");
        JSONArray jsonArray = new JSONArray();

        for (UserAccountSetting setting : mSettingsList) {
            jsonArray.put(setting.toJsonObject());
        }

        return jsonArray;
    }

    /**
     * A linear scan that returns the first setting whose name equals the argument, or null when
     * none does.
     */
    public UserAccountSetting getSettingByName(String name) {

        AppLog.info(TAG, "getSettingByName, name: " + name);

        for (UserAccountSetting setting : mSettingsList) {
            if (setting.getName().equals(name)) {
                return setting;
            }
        }

        return null;
    }

    public synchronized void updateOrCreate(JSONObject settingJSON) {

        AppLog.debug(TAG, "updateOrCreate settingJSON: " + settingJSON);

        final UserAccountSetting setting;

        // A JSON object without a "name" entry makes getString throw, and the method then logs and
        // returns with the list unchanged.
        try {
            setting = getSettingByName(settingJSON.getString("name"));
        } catch (JSONException e) {
            AppLog.errorWithThrowable(TAG, "fail updateOrCreate getting Json name: ", e);
            return;
        }

        if (setting == null) {
            // With no match, a new setting is built from the whole JSON object and appended; a
            // match is instead updated in place by parsing the same object.
            final UserAccountSetting newSetting = new UserAccountSetting(settingJSON);
            mSettingsList.add(newSetting);
        } else {
            setting.parseFromJson(settingJSON);
        }
    }

    public synchronized void updateOrCreate(UserAccountSetting userAccountSetting) {
        AppLog.debug(TAG, "updateOrCreate from object");

        final UserAccountSetting setting = getSettingByName(userAccountSetting.getName());

        if (setting == null) {
            // Adds a new object made from the name and value rather than the argument itself.
            final UserAccountSetting newSetting = new UserAccountSetting(
                    userAccountSetting.getName(), userAccountSetting.getValue());
            mSettingsList.add(newSetting);
        } else {
            setting.setName(userAccountSetting.getName());
            setting.setValue(userAccountSetting.getValue());
        }
    }
}
