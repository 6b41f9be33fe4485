/*
 * Holds a name and value string pair for a user account setting, built from JSON or from given
 * values and convertible back to a JSONObject.
 */
package fi.velvotro.datalib.data.consents;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.AppLog;

/** User account setting.
 */
public class UserAccountSetting {
    private static final String TAG = "User account setting";

    private String name;
    private String value;

    /**
     * Constructor.
     * @param jsonObject JSON with UserAccountSetting data.
     */
    public UserAccountSetting(JSONObject jsonObject) {
        parseFromJson(jsonObject);
    }

    /**
     * Constructor
     * @param newName Setting name
     * @param newValue Setting value
     */
    public UserAccountSetting(String newName, String newValue) {
        setName(newName);
        setValue(newValue);
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    /**
     * getString throws when a key is missing; the error is only logged, so name may be set while
     * value stays null.
     */
    void parseFromJson(JSONObject jsonObject) {
        try {
            name = jsonObject.getString("name");
            value = jsonObject.getString("value");
        } catch (JSONException exception) {
            AppLog.errorWithThrowable(TAG, "error in parseFromJson: ", exception);
        }
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Converts UserAccountSetting to JSONObject.
     * @return JSONObject
     */
    public JSONObject toJsonObject() {
        AppLog.info(TAG, "toJsonObject");
        // JSONObject.put with a null value removes the key, so a null name or value is simply
        // absent from the output; on JSONException null is returned instead.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("name", name);
            jsonObject.put("value", value);
        } catch (JSONException e) {
            AppLog.errorWithThrowable(TAG, "fail toJsonObject: ", e);
            jsonObject = null;
        }

        return jsonObject;
    }
}
