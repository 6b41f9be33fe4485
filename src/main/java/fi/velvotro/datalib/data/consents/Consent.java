/*
 * Holds one consent record read from a JSON object, namely type, version, mandatory and accepted
 * flags and content URL, plus optional metadata kept as a serialized JSON array string. The
 * metadata methods treat it as two entries: a birthday at index 0 and a parental flag at index 1.
 * setBirthDay writes both, setParentalNeed rewrites index 1 and getIntAgeFromParentGuardianConsent
 * reads index 0 to compute an age. toJsonObject writes the record back as JSON.
 */
package fi.velvotro.datalib.data.consents;

import fi.velvotro.datalib.util.Logger;

import org.joda.time.LocalDate;
import org.joda.time.Years;
import org.joda.time.format.DateTimeFormat;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Consent {
    //CONSENT types:
    public static final String CONSENT_DATA_STRUCTURE_HEADER = "consents";
    /**
     * Values matched against the JSON type field; ViewRegisterConsents looks consents up and
     * exempts some by these strings.
     */
    public static final String CONSENT_TECHNICAL_ID_PID = "PID";
    public static final String CONSENT_TECHNICAL_ID_TOS = "TOS";
    public static final String CONSENT_TECHNICAL_ID_PRIVACY = "PRIVACY";
    public static final String CONSENT_TECHNICAL_ID_MARKETING = "MARKETING";
    public static final String CONSENT_TECHNICAL_ID_PID_HEALTH = "PID_HEALTH";
    public static final String CONSENT_TECHNICAL_ID_AGE = "AGE";
    public static final String CONSENT_TECHNICAL_ID_DATA_TRANSFER = "DATA_TRANSFER";

    private static final String TAG = "Consent";

    private String version;
    private String type;
    private String contentUrl;
    private boolean mandatory;
    private boolean accepted;
    /**
     * Stored as text; each method re-parses it and writes back toString, so an edit counts only
     * once metaData is reassigned.
     */
    private String metaData;


    /**
     * Leaves every string null and both flags false until parseFromJson or the setters fill them.
     */
    public Consent() {
    }

    public Consent(JSONObject consentData) {
        parseFromJson(consentData);
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public String getType() {
        return type;
    }

    public boolean getMandatory() {
        return mandatory;
    }

    public void setAccepted(boolean accepted) {
        Logger.debug(TAG, "setAccepted: "+accepted+ " Type: "+type);
        this.accepted = accepted;
    }

    public boolean isAccepted() {
        return accepted;
    }

    /**
     * Keys are read in order, so a missing type, version, mandatory or contentUrl throws at that
     * point: earlier fields keep their new values, later ones their old, and the error is only
     * logged. accepted is optional and keeps its current value when absent.
     */
    void parseFromJson(JSONObject consentConfigJson) {
        Logger.debug(TAG, "parseFromJson: " + consentConfigJson);
        try {
            this.type = consentConfigJson.getString("type");
            this.version = consentConfigJson.getString("version");
            this.mandatory = consentConfigJson.getBoolean("mandatory");
            // getJSONArray throws if metadata exists but is not an array, which skips accepted and
            // contentUrl.
            if (consentConfigJson.has("metadata")) {
            this.metaData = consentConfigJson.getJSONArray("metadata").toString();
            }
            if (consentConfigJson.has("accepted")) {
                this.accepted = consentConfigJson.getBoolean("accepted");
             }
            this.contentUrl = consentConfigJson.getString("contentUrl");

        } catch (JSONException e) {
            Logger.error(TAG, "error in parseFromJson: ", e );
        }
    }

    /**
     * Three paths: no metadata builds a new two-entry array; fewer than two entries replaces the
     * whole array, dropping a lone entry; two or more overwrites only the content of entries 0 and
     * 1, keeping their descriptions and any later entries.
     */
    public void setBirthDay(String bDay, boolean parenthalNeeded) {
        Logger.debug(TAG, "setBirthDay: age: " + bDay + " parentalNeeded: " + parenthalNeeded);
        try {
            if (metaData != null && metaData.length() > 0) {
                JSONArray metaDataArray = new JSONArray(metaData);
                if (metaDataArray.length() < 2) {
                    JSONArray arrayMarketing = new JSONArray();
                    JSONObject jsonObjectBDay = new JSONObject();
                    jsonObjectBDay.put("description", "BIRTHDAY");
                    jsonObjectBDay.put("content", bDay);
                    JSONObject jsonObjectPDay = new JSONObject();
                    jsonObjectPDay.put("description", "PARENTAL");
                    jsonObjectPDay.put("content", parenthalNeeded);
                    arrayMarketing.put(jsonObjectBDay);
                    arrayMarketing.put(jsonObjectPDay);
                    metaData = arrayMarketing.toString();
                } else {
                    // Entries 0 and 1 are taken to be the birthday and parental objects whatever
                    // their description says.
                    JSONObject jsonObjectBDay = metaDataArray.getJSONObject(0);
                    jsonObjectBDay.put("content", bDay);
                    metaDataArray.put(0, jsonObjectBDay);
                    JSONObject jsonObjectPDay = metaDataArray.getJSONObject(1);
                    jsonObjectPDay.put("content", parenthalNeeded);
                    metaDataArray.put(1, jsonObjectPDay);
                    metaData = metaDataArray.toString();
                }
            } else {
                JSONArray arrayMarketing = new JSONArray();
                JSONObject jsonObjectBDay = new JSONObject();
                jsonObjectBDay.put("description", "BIRTHDAY");
                jsonObjectBDay.put("content", bDay);
                JSONObject jsonObjectPDay = new JSONObject();
                jsonObjectPDay.put("description", "PARENTAL");
                jsonObjectPDay.put("content", parenthalNeeded);
                arrayMarketing.put(jsonObjectBDay);
                arrayMarketing.put(jsonObjectPDay);
                metaData = arrayMarketing.toString();
            }
        } catch (JSONException e) {
            Logger.error(TAG,"setBirthDay error:", e);
        }
    }

    /**
     * Does nothing without metadata; a one-entry array makes getJSONObject(1) throw, which is
     * logged and leaves metaData unchanged.
     */
    public void setParentalNeed(boolean parentNeed) {
        Logger.debug(TAG, "setParentalNeed: metadata: " + metaData);
        try {
            if (metaData != null && metaData.length() > 0) {
                JSONArray arrayMarketing = new JSONArray(metaData);
                JSONObject jsonObjectPRnt = arrayMarketing.getJSONObject(1);
                Logger.debug(TAG, "setParentalNeed in jsonObject: " + jsonObjectPRnt.get("content").toString());
                jsonObjectPRnt.put("content", parentNeed);
                arrayMarketing.put(1, jsonObjectPRnt);
                metaData = arrayMarketing.toString();
            }
        } catch (JSONException e) {
            Logger.error(TAG, "setParentalNeed, can not parse AGE consent data: ", e );
        }
    }

    /**
     * Returns -1 only when the metadata or its date string cannot be parsed; with empty metadata
     * it still returns an age, computed from the fixed fallback date below.
     */
    public int getIntAgeFromParentGuardianConsent() {
        Logger.debug(TAG, "getAgeFromParentGuardianConsent: " + metaData);
        LocalDate birthdate = new LocalDate(1980,1,1);
        try {
        String bDayStr;
            if (metaData != null && metaData.length() > 0) {
                JSONArray array = new JSONArray(metaData);
                JSONObject jsonObject = array.getJSONObject(0);
                Logger.debug(TAG, "bDay in jsonObject: " + jsonObject.get("content").toString());
                bDayStr = jsonObject.get("content").toString();
                // Expects a yyyy-MM-dd string in entry 0. Joda signals a malformed string with
                // IllegalArgumentException, which also returns -1.
                birthdate = DateTimeFormat.forPattern("yyyy-MM-dd").parseLocalDate(bDayStr);
            }
        } catch (JSONException e) {
            Logger.error(TAG, "Can not parse AGE int consent data: ", e );
            return -1;
        } catch (IllegalArgumentException e) {
            Logger.error(TAG, "Can not parse AGE int consent data: ", e );
            return -1;
        }
        // yearsBetween counts whole years only: a birthday that falls tomorrow, twenty years back,
        // gives 19.
        return Years.yearsBetween(birthdate , LocalDate.now()).getYears();
    }

    /**
     * Convert to JSON Object
     *
     * @return JSON Object
     */
    JSONObject toJsonObject() {
        // Writes type, version, accepted and metadata only, with metadata as an empty array when
        // none is set; mandatory and contentUrl are not included.
        Logger.debug(TAG, "toJsonObject");
        JSONObject consentConfigJsonObject = new JSONObject();
        try {
            consentConfigJsonObject.put("type", this.type);
            consentConfigJsonObject.put("version", this.version);
            consentConfigJsonObject.put("accepted", this.accepted);
            if (metaData != null && metaData.length() > 0) {
                consentConfigJsonObject.put("metadata", new JSONArray(metaData));
            } else {
                consentConfigJsonObject.put("metadata", new JSONArray());
            }
        } catch (JSONException e) {
            Logger.error(TAG, "fail toJsonObject: ", e );
            // Callers receive null instead of a partly filled object when any put fails.
            consentConfigJsonObject = null;
        }
        return consentConfigJsonObject;
    }
}
