/*
 * Deletes the local firmware package folder under the app's files directory when run as a sync
 * task. syncTask hands out a new inner task whose call resolves the folder through the base class
 * and removes it depth-first if present, otherwise just logging. call returns 0 in every case,
 * including a failed delete or a NullPointerException while resolving the path. The other two
 * overrides supply the action string and the simple class name as the task name.
 */
package fi.velvotro.datalib.data.fwupdate;

import app.util.AppLog;

import com.orm.dsl.Ignore;

import fi.velvotro.datalib.sync.SyncTask;

import java.io.File;

public class CleanTempFwPackage extends FwUpdateAbstractReference {
    @Ignore
    public static final String TAG = CleanTempFwPackage.class.getSimpleName();

    @Override
    public SyncTask syncTask() {
        return new CleanTempFwPackageSyncTask();
    }

    @Override
    public String getSyncTaskAction() {
        return "fi.velvotro.datalib.data"+ "." + "fwupdate" + "." + "CLEAN_TEMP_FW_PACKAGE";
    }

    @Override
    public String getSyncTaskName() {
        return TAG;
    }

    private class CleanTempFwPackageSyncTask extends SyncTask {

        @Override
        public Integer call() throws Exception
        {
            try {
                String fileDirectory = getLocalPackagePath();
                File fileRemove = new File(fileDirectory);

                if (fileRemove.exists()) {
                    deleteTempFwPackage(fileRemove);
                } else {
                    AppLog.debug(TAG, fileRemove.getName() + " Not exists ");
                }
            } catch (NullPointerException e) {
                AppLog.error(TAG,  "FWPACKAGE directory missing " + e.getMessage());
            }
            return 0;
        }
    }

    /**
     * Recurses into children first because File.delete only removes an empty directory; a failed
     * delete is logged as a warning and never thrown.
     */
    private void deleteTempFwPackage(File file) {
        if (file.isDirectory()) {
            // listFiles returns null when a directory cannot be listed; the NullPointerException
            // that follows is caught in call and logged there.
            for (File f : file.listFiles()) {
                deleteTempFwPackage(f);
            }
        }
        if (file.delete()) {
            AppLog.debug(TAG, "deleteTempFwPackage: "+file.getName()+" folder/file delete successful ");
        } else {
            AppLog.warn(TAG, "deleteTempFwPackage: "+file.getName()+" folder/file delete failed ");
        }
    }
}
