/*
 * Resolves a "dev" folder inside the app's private files directory and deletes it, with all its
 * contents, through DateTimeUtils.deleteRecursively.
 */
package app.dev;

import app.util.BaseSettings;
import app.util.DateTimeUtils;

import java.io.File;

public abstract class DevDirectoryUtils {

    public static final void deleteDevDirectory() {
        File dir = new File(getDevDirectoryPath());
        DateTimeUtils.deleteRecursively(dir);
    }

    protected static String getDevDirectoryPath() {
        return BaseSettings.getAppContext().getFilesDir().getAbsolutePath() + "/dev";
    }

}
