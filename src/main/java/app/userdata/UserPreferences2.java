/*
 * Keeps account, profile, consent, sensor update, blog and map settings in two private
 * SharedPreferences files behind a lazily created shared instance. Each setter writes one key with
 * commit or apply, and each getter reads it with a fixed default. Two inner classes group the
 * Google Fit flags; the removal notice reads the enabled flag from the third-party file and its
 * dismissal from the main one. clearAllPreferences wipes both files and related disk and network
 * state, and saveImage stores a profile bitmap and records its path.
 */
package app.userdata;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.android.gms.maps.GoogleMap;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import app.dev.DevDirectoryUtils;
import app.dev.RemoteService;

import app.util.AppLog;
import app.util.BaseSettings;
import app.util.DateTimeUtils;

public class UserPreferences2 {

    private static final String logTag = "a";
    /**
     * Created on the first getInstance call and not reset by clearAllPreferences, which only
     * empties the files.
     */
    private static UserPreferences2 instance;

    /**
     * Holds every key in this class except googlefit_enabled, which lives in thirdPartyPrefs.
     */
    private final SharedPreferences prefs;
    private final SharedPreferences thirdPartyPrefs;

    public class GoogleFitPrefs {
        public boolean isGoogleFitEnabled() {
            return UserPreferences2.this.thirdPartyPrefs.getBoolean("googlefit_enabled", false);
        }

        public void disableGoogleFit() {
            // commit writes synchronously, so once this returns the enabled flag reads false and
            // the removal notice is no longer pending.
            UserPreferences2.this.thirdPartyPrefs.edit().putBoolean("googlefit_enabled", false).commit();
        }
    }

    private GoogleFitPrefs googleFit;

    /** The one-time notice that Google Fit support is gone, for users who had it on. */
    public class GoogleFitRemovalPrefs {
        public boolean isDialogPending() {
            // Pending only while the old enabled flag is still true and the user has not
            // dismissed; disableGoogleFit ends it as well, even without setDismissed.
            return googleFit.isGoogleFitEnabled() && !prefs.getBoolean("googlefit_removal_dismissed", false);
        }

        public void setDismissed() {
            prefs.edit().putBoolean("googlefit_removal_dismissed", true).apply();
        }
    }

    /**
     * Built by the field initializer before the constructor assigns googleFit; this works because
     * GoogleFitRemovalPrefs reads googleFit only when its methods run.
     */
    private final GoogleFitRemovalPrefs googleFitRemoval = new GoogleFitRemovalPrefs();

    public UserPreferences2() {
        prefs = BaseSettings.getAppContext().getSharedPreferences("UserData2", Context.MODE_PRIVATE);
        thirdPartyPrefs = BaseSettings.getAppContext().getSharedPreferences("UserData2.ThirdParty", Context.MODE_PRIVATE);
        googleFit = new GoogleFitPrefs();
        // Runs on every construction, so the reminder-shown flag is false again for each new
        // instance; through getInstance that happens once per process.
        setConsentApprovalReminderShown(false);
    }

    public static UserPreferences2 getInstance() {
        if (instance == null) {
            instance = new UserPreferences2();
        }
        return instance;
    }

    public void clearAllPreferences() {
        AppLog.debug(logTag, "Clearing all preferences");
        clearPreferences();
        DevDirectoryUtils.deleteDevDirectory();

        // A failure to cancel requests is printed and swallowed so the image folder below is still
        // cleared.
        try {
            RemoteService.getInstance(BaseSettings.getAppContext()).cancelAllRequests();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The images folder under the app's files directory is deleted and then recreated, so the
        // directory exists again, empty, after a reset.
        File betterCache = new File(BaseSettings.getAppContext().getFilesDir().getAbsolutePath() + "/images");
        DateTimeUtils.deleteRecursively(betterCache);
        betterCache.mkdirs();
    }

    public void clearPreferences() {
        // apply writes to disk asynchronously, but reads from this same SharedPreferences object
        // see the cleared state at once.
        prefs.edit().clear().apply();
        thirdPartyPrefs.edit().clear().apply();
    }

    public void saveImage(Bitmap bitmap, String url, String prefix) {
        File outDir = new File(prefix);
        File img = new File(outDir, url.substring(url.lastIndexOf("/")));
        try {
            outDir.mkdirs();
            // createNewFile only makes an empty file if absent; FileOutputStream then truncates
            // any earlier image with the same name.
            img.createNewFile();
            OutputStream stream = new FileOutputStream(img);
            boolean written;
            // The finally closes the stream even when compress or flush throws; that exception
            // then reaches the catch blocks below and the stored path stays unchanged.
            try {
                written = bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                stream.flush();
            } finally {
                stream.close();
            }
            // Only a successful PNG encode at quality 100 replaces the stored path; on a failed
            // encode the file stays on disk and the previous path is kept.
            if (written) {
                setUserImagePath(img.getAbsolutePath());
            }
        } catch (FileNotFoundException e) {
            // Errors are only printed; callers get no signal that the save failed.
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public int getMapType() {
        return prefs.getInt("map_type", GoogleMap.MAP_TYPE_NORMAL);
    }

    public void setMapType(int type) {
        // commit blocks until the value is on disk, unlike the apply-based setters such as
        // setNewBlogsAvailable.
        prefs.edit().putInt("map_type", type).commit();
    }

    public boolean isNewBlogsAvailable() {
        // Defaults to true, so fresh or cleared data reports new blogs until set to false.
        return prefs.getBoolean("new_blogs_available", true);
    }

    public void setNewBlogsAvailable(boolean newBlogsAvailable) {
        prefs.edit().putBoolean("new_blogs_available", newBlogsAvailable).apply();
    }

    public Long getSyncTimeBlogs() {
        // Returns 0 when no sync time was stored.
        return prefs.getLong("sync_time_blogs", 0L);
    }

    public void setSyncTimeBlogs(Long timeMillis) {
        // timeMillis is auto-unboxed, so a null argument throws NullPointerException.
        prefs.edit().putLong("sync_time_blogs", timeMillis).apply();
    }

    public String getPreviousBlogLocale() {
        // Falls back to "en" when no locale has been stored.
        return prefs.getString("previous_blog_locale", "en");
    }

    public void setPreviousBlogLocale(String locale) {
        prefs.edit().putString("previous_blog_locale", locale).apply();
    }

    public String getProfileJson() {
        // Raw JSON text, or null when none was stored.
        return prefs.getString("profile_json", null);
    }

    public void setProfileJson(String profileJson) {
        prefs.edit().putString("profile_json", profileJson).commit();
    }

    public String getAddressJson() {
        return prefs.getString("address_json", null);
    }

    public void setAddressJson(String addressJson) {
        prefs.edit().putString("address_json", addressJson).commit();
    }

    public long getUserId() {
        // -1 when no user id is stored, for example after clearPreferences.
        return prefs.getLong("user_id", -1);
    }

    public void setUserId(long user_id) {
        prefs.edit().putLong("user_id", user_id).commit();
    }

    public String getUsername() {
        return prefs.getString("username", null);
    }

    public void setUsername(String username) {
        prefs.edit().putString("username", username).commit();
    }

    public String getFirstName() {
        // Defaults to an empty string, not null, as does getLastName.
        return prefs.getString("first_name", "");
    }

    public void setFirstName(String first_name) {
        prefs.edit().putString("first_name", first_name).commit();
    }

    public String getLastName() {
        return prefs.getString("last_name", "");
    }

    public void setLastName(String last_name) {
        prefs.edit().putString("last_name", last_name).commit();
    }

    public String getUserImagePath() {
        return prefs.getString("user_image_path", null);
    }

    public void setUserImagePath(String user_image_path) {
        prefs.edit().putString("user_image_path", user_image_path).commit();
    }

    /**
     * Gets a Bitmap image from user_image_path, if it's not a null value.
     * Remember to check if return value is null.
     * @return Bitmap from user_image_path.
     */
    public Bitmap getUserImageBitmap() {
        return BitmapFactory.decodeFile(getUserImagePath());
    }

    public void setUserImageUrl(String imgUrl) {
        prefs.edit().putString("user_image_url", imgUrl).commit();
    }

    public void setCurrentDeviceId(String device_id) {
        prefs.edit().putString("current_device_id", device_id).commit();
    }

    public String getCurrentDeviceId() {
        // Returns an empty string, not null, when no device id is stored.
        return prefs.getString("current_device_id", "");
    }

    public long getSensorUpdateAvailableLastShown() {
        // 0 when the update notice time was never recorded.
        return prefs.getLong("sensor_update_available_last_shown", 0);
    }

    public void setSensorUpdateAvailableLastShown(long timestamp) {
        prefs.edit().putLong("sensor_update_available_last_shown", timestamp).commit();
    }

    public int getSensorUpdateAvailableCounter() {
        return prefs.getInt("sensor_update_available_counter", 0);
    }

    public void setSensorUpdateAvailableCounter(int counter) {
        prefs.edit().putInt("sensor_update_available_counter", counter).commit();
    }

    public boolean isSensorUpdateState() {
        return prefs.getBoolean("sensor_update_state", false);
    }

    public void setSensorUpdateState(boolean updateState) {
        prefs.edit().putBoolean("sensor_update_state", updateState).commit();
    }

    public boolean isValidVersionTwo() {
        return prefs.getBoolean("valid_ver_two", false);
    }

    public void setValidVersionTwo(boolean validVersionTwo) {
        prefs.edit().putBoolean("valid_ver_two", validVersionTwo).commit();
    }

    public boolean isAccountVerificationNeeded() {
        return prefs.getBoolean("account_verification_needed", false);
    }

    public void setAccountVerificationNeeded(boolean needed) {
        prefs.edit().putBoolean("account_verification_needed", needed).commit();
    }

    public void setEmailResendLink(String link) {
        prefs.edit().putString("email_resend_link", link).commit();
    }

    public long getAccountVerifyShownTimestamp() {
        return prefs.getLong("account_verify_shown_timestamp", 0);
    }

    public void setAccountVerifyShownTimestamp(long timestamp) {
        prefs.edit().putLong("account_verify_shown_timestamp", timestamp).commit();
    }

    public String getBaseUrl() {
        // null until setBaseUrl stores a value.
        return prefs.getString("base_url", null);
    }

    public void setBaseUrl(String baseUrl) {
        AppLog.verbose(logTag, "Saving baseUrl: " + baseUrl);
        prefs.edit().putString("base_url", baseUrl).commit();
    }

    public void setLoggedWithoutDevice(boolean loggedWithoutDevice) {
        prefs.edit().putBoolean("logged_without_device", loggedWithoutDevice).commit();
    }

    public String getFirmwareUpdateUrl() {
        return prefs.getString("firmware_update_url", "");
    }

    public void setFirmwareUpdateUrl(String url) {
        prefs.edit().putString("firmware_update_url", url).commit();
    }

    public long getFwFileSize() {
        return prefs.getLong("fw_file_size", 0);
    }

    public void setFwFileSize(long size) {
        prefs.edit().putLong("fw_file_size", size).commit();
    }

    public boolean isSensorUpdateDownloaded() {
        return prefs.getBoolean("sensor_update_downloaded", false);
    }

    public void setSensorUpdateDownloaded(boolean downloaded) {
        prefs.edit().putBoolean("sensor_update_downloaded", downloaded).commit();
    }

    public String getAccountLastUsageDay() {
        return prefs.getString("account_last_usage_day", null);
    }

    public void setAccountLastUsageDay(String day) {
        prefs.edit().putString("account_last_usage_day", day).commit();
    }

    public boolean isConsentApprovalReminderShown() {
        return prefs.getBoolean("consent_approval_reminder_shown", false);
    }

    public void setConsentApprovalReminderShown(boolean shown) {
        prefs.edit().putBoolean("consent_approval_reminder_shown", shown).commit();
    }

    public boolean isConsentApprovalOngoing() {
        return prefs.getBoolean("consent_approval_ongoing", false);
    }

    public void setConsentApprovalOngoing(boolean ongoing) {
        prefs.edit().putBoolean("consent_approval_ongoing", ongoing).commit();
    }

    public boolean isConsentAllMandatoryApproved() {
        return prefs.getBoolean("consent_all_mandatory_approved", false);
    }

    public void setConsentAllMandatoryApproved(boolean arev) {
        // Stored with apply, so the write reaches disk asynchronously, unlike most setters here.
        prefs.edit().putBoolean("consent_all_mandatory_approved", arev).apply();
    }

    public boolean isConsentSynced() {
        return prefs.getBoolean("consent_synced", false);
    }

    public void setConsentSynced(boolean synced) {
        prefs.edit().putBoolean("consent_synced", synced).apply();
    }

    public String getPassword() {
        return prefs.getString("password", null);
    }

    public void setPassword(String password) {
        prefs.edit().putString("password", password).commit();
    }

    public GoogleFitPrefs getGoogleFit() {
        // Returns the same GoogleFitPrefs object on every call, created in the constructor.
        return googleFit;
    }

    public GoogleFitRemovalPrefs getGoogleFitRemoval() {
        return googleFitRemoval;
    }

    public void setLoggedIn(boolean loggedIn) {
        prefs.edit().putBoolean("logged_in", loggedIn).apply();
    }

    public boolean isSensorTrainingBlocked() {
        return prefs.getBoolean("sensor_training_blocked", false);
    }

    public boolean isPrivacyReminderShown() {
        return prefs.getBoolean("privacy_reminder_shown", false);
    }

    public void setPrivacyReminderShown(boolean shown) {
        prefs.edit().putBoolean("privacy_reminder_shown", shown).apply();
    }

    public void setUnverifiedAccountUsageDeniedAfter(String date) {
        prefs.edit().putString("unverified_account_usage_denied_after", date).apply();
    }

    // The names other classes use for the preferences above.
    public boolean areConsentsSynced() { return isConsentSynced(); }
    /**
     * Reads the same consent_all_mandatory_approved key that setMandatoryConsentMissing writes.
     */
    public boolean areMandatoryConsentsAccepted() { return isConsentAllMandatoryApproved(); }
    /**
     * Inverts its argument: passing true stores false, so areMandatoryConsentsAccepted then
     * reports false.
     */
    public void setMandatoryConsentMissing(boolean missing) { setConsentAllMandatoryApproved(!missing); }
    public boolean isNewBlogAvailable() { return isNewBlogsAvailable(); }
    public long getVerificationReminderTime() { return getAccountVerifyShownTimestamp(); }
    /**
     * Reads the counter stored by setSensorUpdateAvailableCounter; this class never increments it,
     * so callers keep the count.
     */
    public int getUpdateFailureCount() { return getSensorUpdateAvailableCounter(); }
    /**
     * Reads sensor_update_available_last_shown, the same timestamp as
     * getSensorUpdateAvailableLastShown.
     */
    public long getLastUpdateFailureTime() { return getSensorUpdateAvailableLastShown(); }
    /**
     * Reads sensor_update_downloaded, the flag set by setSensorUpdateDownloaded.
     */
    public boolean isSensorUpdateAvailable() { return isSensorUpdateDownloaded(); }
    /**
     * Both return the file path of the saved profile image, not the profile JSON from
     * getProfileJson.
     */
    public String getUserProfile() { return getUserImagePath(); }
    public String getProfileImageSource() { return getUserImagePath(); }
    /**
     * Decodes the file at the stored image path on each call, as getUserImageBitmap does.
     */
    public Bitmap getProfileImage() { return getUserImageBitmap(); }
    public Bitmap getProfileBitmap() { return getUserImageBitmap(); }
}
