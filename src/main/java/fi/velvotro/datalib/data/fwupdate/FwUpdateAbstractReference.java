/*
 * Holds the path fragments shared by firmware update operations and the abstract contract each
 * operation implements to supply its sync task, action string and task name. Each fragment begins
 * with a separator, so fragments can be appended directly to a directory path. The local package
 * and TEMP paths are built under the files directory of the context from BaseSettings.
 */
package fi.velvotro.datalib.data.fwupdate;

import app.util.BaseSettings;

import com.orm.dsl.Ignore;

import fi.velvotro.datalib.sync.SyncTask;

import java.io.File;

public abstract class FwUpdateAbstractReference {
    @Ignore
    public static final String TAG = FwUpdateAbstractReference.class.getSimpleName();

    private static final String FW_PACKAGE_PATH = File.separator+"FWPACKAGE";
    private static final String FW_PACKAGE_NAME = File.separator+"firmware_nolang.zip";
    private static final String SYS_PATH = File.separator+"SYS";
    private static final String BACKUP_PATH = File.separator+"BACKUP";
    /**
     * Unlike the other fragments, this one and the sport profile path also end with a separator.
     */
    private static final String SPORT_PATH = SYS_PATH + File.separator+"SPORT"+File.separator;
    private static final String SPORT_PROFILE_PATH = File.separator+"U"+File.separator+"0"+File.separator+"SPROF"+File.separator;
    private static final String TEMP_PATH = File.separator + "TEMP";


    public static String getSportProfilePath()
    {
        return SPORT_PROFILE_PATH;
    }

    public static String getLocalTempPath()
    {
        return BaseSettings.getAppContext().getFilesDir().toString() + getTempPath();
    }

    public static String getTempPath() { return TEMP_PATH; }

    public static String getLocalPackagePath()
    {
        return BaseSettings.getAppContext().getFilesDir().toString() + getFwPackagePath();
    }

    public static String getFwPackagePath()
    {
        return FW_PACKAGE_PATH;
    }

    public static String getSportPath()
    {
        return SPORT_PATH;
    }

    public static String getBackupPath()
    {
        return BACKUP_PATH;
    }

    public static String getSysPath()
    {
        return SYS_PATH;
    }

    /**
     * Example: "a/b/fw.zip" returns "/fw.zip"; with no slash, lastIndexOf gives -1 and the whole
     * string is kept after the added separator.
     */
    public static String getFwPackageName(String url)
    {
        int lastIndex = url.lastIndexOf('/');
        return File.separator+url.substring(lastIndex + 1);
    }

    public static String getLocalFwPackageName()
    {
        return FW_PACKAGE_NAME;
    }

    public abstract SyncTask syncTask();
    public abstract String getSyncTaskAction();
    public abstract String getSyncTaskName();
}
