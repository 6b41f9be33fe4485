package fi.velvotro.datalib.prefs;

import app.userdata.UserPreferences2;

/** The data library's firmware-update preferences, kept in UserPreferences2. */
public class DataPrefs {

    private static DataPrefs instance;

    public static synchronized DataPrefs getInstance() {
        if (instance == null) {
            instance = new DataPrefs();
        }
        return instance;
    }

    public void setUpdateAvailable(boolean available) {
        UserPreferences2.getInstance().setSensorUpdateDownloaded(available);
    }

    public boolean hasPendingUpdate() {
        return UserPreferences2.getInstance().isSensorUpdateDownloaded();
    }

    public long getFwImageSize() {
        return UserPreferences2.getInstance().getFwFileSize();
    }
}
