/*
 * Keeps two small JSON profiles in UserPreferences2 string slots and hands out editable views of
 * them from a shared singleton. CityProfile uses the address slot, and MottoProfile uses the
 * profile slot through the "backup" methods. Each view parses its slot once when created and
 * changes only its own in-memory copy. That copy is saved only when commitIfDirty is called, so
 * views obtained separately do not see each other's unsaved edits.
 */
package app.dev;

import org.json.JSONException;
import org.json.JSONObject;

import app.userdata.UserPreferences2;
import app.util.AppLog;

public class ProfileRepository extends DevDirectoryUtils {
    static String getTag() {
        return TAG;
    }

    private static final String TAG = "f";
    private static final ProfileRepository INSTANCE = new ProfileRepository();

    public static ProfileRepository getInstance() {
        return INSTANCE;
    }

    /**
     * Inner class, so every instance needs an enclosing ProfileRepository; the factory methods
     * below supply it.
     */
    public abstract class ProfileBase {
        protected JSONObject json;

        public ProfileBase() {
            try {
                // A load failure is only logged; loadJson returning null for an empty slot is also
                // covered by the fallback below, so json is never null after construction.
                json = loadJson();
            } catch(Exception e) {
                AppLog.warn(getTag(), "Error parsing json...");
            }

            if(json == null) {
                json = new JSONObject();
            }
        }

        /**
         * Returns "" when the key is absent or holds JSON null, and returns null only when
         * getString throws.
         */
        protected String readString(String key) {
            try {
                if(!json.isNull(key)) {
                    return json.getString(key);
                } else {
                    return "";
                }

            } catch (JSONException e) {
                return null;
            }
        }

        /**
         * Writing the value already stored leaves the profile clean; string must be non-null, or
         * the equals call throws NullPointerException.
         */
        protected void writeString(String key, final String string) {
            if(!string.equals(readString(key))) {
                try {
                    json.put(key, string);
                    dirty = true;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        private boolean dirty;

        /**
         * Returns whether anything was written; the flag is cleared after storeJson, so a second
         * call without new edits does nothing.
         */
        public boolean commitIfDirty() {
            if(dirty) {
                storeJson();
                dirty = false;
                return true;
            }
            return false;
        }

        protected abstract JSONObject loadJson() throws JSONException;
        protected abstract void storeJson();
    }

    /**
     * Reads the address slot that CityProfile uses; returns null when the slot is empty and throws
     * JSONException when its text is not a JSON object.
     */
    public JSONObject getProfileJson() throws JSONException {
        final String json = UserPreferences2.getInstance().getAddressJson();
        if(json != null) {
            return new JSONObject(json);
        } else return null;
    }

    public CityProfile getCityProfile() {
        return new CityProfile();
    }

    public MottoProfile getMottoProfile() {
        return new MottoProfile();
    }

    public class CityProfile extends ProfileBase {

        @Override
        protected JSONObject loadJson() throws JSONException {
            return ProfileRepository.getInstance().getProfileJson();
        }

        @Override
        protected void storeJson() {
            ProfileRepository.getInstance().saveProfileJson(json);
        }

        public String getCity() {
            return readString("city");
        }

        public String getCountryCode() {
            return readString("countryCode");
        }

        public void setCity(String city) {
            writeString("city", city);
        }

        public void setCountryCode(String countryCode) {
            writeString("countryCode", countryCode);
        }
    }

    public class MottoProfile extends ProfileBase {
        @Override
        protected JSONObject loadJson() throws JSONException {
            return ProfileRepository.getInstance().getBackupProfileJson();
        }

        @Override
        public void storeJson() {
            ProfileRepository.getInstance().saveBackupProfileJson(json);
        }

        public String getMotto() {
            return readString("motto");
        }

        /** The motto, shown as the profile's subtitle. */
        public String getSubtitle() {
            return getMotto();
        }
    }

    /**
     * Reads the profile slot that MottoProfile uses, with the same null and exception behaviour as
     * getProfileJson.
     */
    public JSONObject getBackupProfileJson() throws JSONException {
        final String json = UserPreferences2.getInstance().getProfileJson();
        if(json != null) {
            return new JSONObject(json);
        } else return null;
    }

    /**
     * Stores the text as given, without parsing it, so a later getProfileJson can throw on it.
     */
    public void saveProfileString(String json) {
        UserPreferences2.getInstance().setAddressJson(json);
    }

    public void saveProfileJson(JSONObject json) {
        UserPreferences2.getInstance().setAddressJson(json.toString());
    }

    public void saveBackupProfileString(String address) {
        UserPreferences2.getInstance().setProfileJson(address);
    }


    public void saveBackupProfileJson(JSONObject address) {
        UserPreferences2.getInstance().setProfileJson(address.toString());
        AppLog.debug(TAG, "Saved profile info");
    }
}
