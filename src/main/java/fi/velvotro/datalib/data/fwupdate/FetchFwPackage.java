/*
 * Obtains a firmware zip and unpacks it into the app's local package folder, recording the total
 * unpacked size in user preferences. The inner sync task takes one of two paths. When the static
 * useLocalPackage flag is set, it unpacks a fixed-name zip from a temp_package folder under the
 * public Downloads directory. Otherwise, if isRemoteAvailable holds, it downloads the zip from the
 * preferred firmware URL through remoteManager, writes it into the TEMP folder and unpacks it from
 * there. Unpacking wipes and recreates the package folder and its SYS subfolder, then streams each
 * file entry, refusing any that resolve outside that folder.
 */
package fi.velvotro.datalib.data.fwupdate;

import common.ByteHolder;

import android.os.Environment;

import app.userdata.UserPreferences2;
import app.util.AppLog;

import com.android.volley.VolleyError;
import com.orm.dsl.Ignore;

import fi.velvotro.datalib.http.BaseWebListener;
import fi.velvotro.datalib.http.HttpResponse;
import fi.velvotro.datalib.sync.SyncTask;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URL;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class FetchFwPackage extends FwUpdateAbstractReference {
    @Ignore
    public static final String TAG = FetchFwPackage.class.getSimpleName();

    /**
     * File.getPath drops the trailing separator added when building the local path, so the package
     * name's own leading separator joins the two.
     */
    private static final String TEMP_REMOTE_FW_PACKAGE_PATH = File.separator + "temp_package";
    /**
     * Shared by every instance and only read here; while false, call goes to the download branch.
     */
    private static boolean useLocalPackage = false;
    /**
     * Summed over all extracted entries and stored with setFwFileSize; it is not reset at the
     * start of unpackPackage, so repeated unpacks through one object keep adding to it.
     */
    private long totalDataSize = 0;
    private static String ZIP_CONTENT_TYPE = "application/zip";

    @Override
    public SyncTask syncTask() {
        return new FetchFwPackageSyncTask();
    }

    @Override
    public String getSyncTaskAction() {
        return "fi.velvotro.polarflow.service"+ "." + "fwupdate"  + "." + "FETCH_FW_PACKAGE";
    }

    @Override
    public String getSyncTaskName() {
        return TAG;
    }

    private class FetchFwPackageSyncTask extends SyncTask {

        @Override
        public Integer call() throws Exception {

            // Value returned by call: 0 for success, 1 for failure.
            int fetchSyncStatus = 0;
            boolean success = false;
            // Starts as an empty array; the download listener swaps in the response body, which is
            // then written to the temp file.
            ByteHolder byteHolderData = new ByteHolder(new byte[] {});

            if (useLocalPackage) {
                try {
                    File externalStorage;

                    // With a null state nothing is unpacked and call returns 0.
                    if ((Environment.getExternalStorageState()) == null) {
                        AppLog.debug(TAG, "ExternalStorage not available ");

                    } else {
                        externalStorage =  new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString() + TEMP_REMOTE_FW_PACKAGE_PATH + File.separator);
                        AppLog.debug(TAG, "Local path: " + externalStorage.getPath());
                        AppLog.debug(TAG, "Fw package name: " + getLocalFwPackageName());

                        success = unpackPackage(externalStorage.getPath(), getLocalFwPackageName());

                        if (success) {
                            AppLog.debug(TAG, "Unzip successful: ");

                        } else {
                            AppLog.warn(TAG, "Unzip failed: ");
                            fetchSyncStatus = 1;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    AppLog.error(TAG,  "some problems to write fw package to local " + e.getMessage());
                    // Any exception in local mode returns 1 at once.
                    return 1;
                }

                // Local mode never falls through to the download branch, whatever its outcome.
                return fetchSyncStatus;
            }

            if (isRemoteAvailable) {
                URL url;
                File tempFileDir;
                OutputStream outputStream = null;

                try {
                    // A malformed URL makes the URL constructor throw, which the catch below turns
                    // into status 1.
                    String urlToUse = UserPreferences2.getInstance().getFirmwareUpdateUrl();
                    url = new URL(urlToUse);
                    AppLog.debug(TAG, " URL for firmware " + url);

                    // The listener writes the response body into byteHolderData, and get() on the
                    // returned result comes before the length is read.
                    remoteManager.downloadFile(url.toString(), ZIP_CONTENT_TYPE, new DownloadFileListener(byteHolderData)).get();
                    AppLog.debug(TAG, " Data fileLength: " + byteHolderData.data.length);

                    // TEMP folder under the files directory; a failed mkdirs is only logged, and
                    // the FileOutputStream below then throws, giving status 1.
                    tempFileDir = new File(getLocalTempPath());

                    if (!tempFileDir.exists()) {
                        if ((tempFileDir.mkdirs()) == true) {
                            AppLog.debug(TAG, "make tempFileDir: folder created:  " + tempFileDir.toString());
                        } else {
                            AppLog.warn(TAG, "make tempFileDir: folder creating failed:  " + tempFileDir.toString());
                        }
                    } else {
                        AppLog.debug(TAG, tempFileDir.toString() + " already exists  ");
                    }

                    // Example: a URL ending in /fw/pkg.zip gives "/pkg.zip", so the bytes go to
                    // <filesDir>/TEMP/pkg.zip.
                    outputStream = new FileOutputStream(getLocalTempPath() + getFwPackageName(urlToUse));
                    AppLog.debug(TAG, " FileOutputStream " + outputStream.toString());

                    outputStream.write(byteHolderData.data);

                    // FileOutputStream is unbuffered, so the written bytes are already in the file
                    // when unpackPackage opens it with its own stream, even though outputStream is
                    // only closed in finally.
                    success = unpackPackage(getLocalTempPath(), getFwPackageName(urlToUse));

                    if (success) {
                        fetchSyncStatus = 0;
                        AppLog.debug(TAG, "Unzip successful: ");
                    } else {
                        fetchSyncStatus = 1;
                        AppLog.warn(TAG, "Unzip failed: ");
                    }
                } catch (Exception e) {
                    // Covers failures from the URL, the download, get() and the file write;
                    // unpackPackage reports its own I/O failures through its return value instead.
                    fetchSyncStatus = 1;
                    AppLog.error(TAG,  "some problem to download firmware from network " + e.getMessage());
                } finally {
                    if (outputStream != null)
                    {
                        try
                        {
                            outputStream.flush();
                            outputStream.close();
                        } catch (IOException e)
                        {
                            AppLog.error(TAG, "output stream closing failed " + e.getMessage());
                        }
                    }
                }
            } else {
                AppLog.error(TAG, "Remote/Internet not available");
                fetchSyncStatus = 1;
            }

            return fetchSyncStatus;
        }

        /**
         * Bridges web callbacks to the task: a success copies the body into the shared holder and
         * calls ret.setSuccess, while an error passes the error to ret.setError.
         */
        private class DownloadFileListener extends BaseWebListener
        {
            ByteHolder refToData;

            public DownloadFileListener(ByteHolder holder) {
                refToData = holder;
            }

            @Override
            public void onResponse(Object response)
            {
                // Casts and delegates to the typed overload; a response of any other type throws
                // ClassCastException here.
                onResponse((HttpResponse) response);
            }

            public void onResponse(HttpResponse response)
            {
                AppLog.debug(TAG, "DownLoadFileListener: handleSuccessResponse " + response.getResponseInfo());
                try {

                    // A null body leaves the holder's earlier array in place, which is the initial
                    // empty one.
                    if (response.getData() != null) {
                        refToData.data = response.getData();
                    }

                    ret.setSuccess();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                    ret.setError(e);
                }
            }

            @Override
            public void onErrorResponse(VolleyError error)
            {
                AppLog.error(TAG,  "Error response at DownLoadFileListener: " + error.getMessage());
                ret.setError(error);
            }

            public String getRequestID()
            {
                return null;
            }
        }

        /**
         * Extracts every file entry of root_path + zipfile into the package folder and returns
         * true only if the whole archive was read. Only the package folder and its SYS subfolder
         * are created, and directory entries are skipped. An entry in any other subfolder
         * therefore fails to open, and the method returns false.
         */
        private boolean unpackPackage(String root_path, String zipfile) {

            AppLog.debug(TAG, "unpackPackage: entry ");
            AppLog.debug(TAG, "unpackPackage: path: " + root_path);
            AppLog.debug(TAG, "unpackPackage: packName: " + zipfile);

            ZipInputStream zis = null;
            try {
                // zipfile begins with a separator, so plain concatenation forms the full path.
                FileInputStream is = new FileInputStream(root_path + zipfile);
                AppLog.debug(TAG, "unpackPackage: is name = " + root_path + zipfile );

                zis = new ZipInputStream(new BufferedInputStream(is));
                ZipEntry ze;
                int count;
                byte[] buffer = new byte[8192];

                File localPath =  new File(getLocalPackagePath());

                // Runs only after the archive has opened, so a missing zip returns false and
                // leaves the previous package untouched.
                makeFolders();

                while ((ze = zis.getNextEntry()) != null) {

                    // Leading separator lets the entry name be appended directly to the package
                    // folder path.
                    String filename = File.separator + ze.getName();
                    long dataSize = 0;

                    AppLog.debug(TAG, "filename = " + filename);
                    AppLog.debug(TAG, "local path + filename = " + localPath + "" + filename);

                    if (ze.isDirectory()) {
                        AppLog.debug(TAG, "File is directory, go next entry ");
                        continue;
                    }

                    File outFile = new File(localPath + "" + filename);
                    // Example: an entry "../x" becomes <pkg>/../x, whose canonical path is
                    // <filesDir>/x; it lacks the "<pkg>/" prefix, so the IOException ends
                    // unpacking with false.
                    if (!isInsideFolder(localPath, outFile)) {
                        throw new IOException("Zip entry outside package folder: " + ze.getName());
                    }

                    // Closed in finally so a read failure mid-entry does not leak the file handle.
                    FileOutputStream fout = new FileOutputStream(outFile);

                    try {
                        while ((count = zis.read(buffer)) != -1) {
                            fout.write(buffer, 0, count);
                            dataSize = dataSize + count;
                        }
                    } finally {
                        fout.close();
                    }
                    zis.closeEntry();
                    AppLog.debug(TAG, filename + " OK ");
                    AppLog.debug(TAG, "DataSize " + dataSize);
                    totalDataSize = totalDataSize + dataSize;
                    AppLog.debug(TAG, "TotalDataSize " + totalDataSize);
                }

                AppLog.debug(TAG, "TotalDataSize saved to user data " + totalDataSize);

                // Saved only after every entry has been extracted; a failure part-way stores
                // nothing.
                UserPreferences2.getInstance().setFwFileSize(totalDataSize);
                // The second close in finally has no effect on an already closed ZipInputStream.
                zis.close();

                return true;

            } catch (FileNotFoundException e) {
                AppLog.error(TAG, "FileNotFoundException: " + e.getMessage());
                return false;

            } catch (IOException e) {
                e.printStackTrace();
                AppLog.error(TAG, "IOException: " + e.getMessage());
                return false;
            } finally {
                if (zis != null) {
                    try {
                        zis.close();
                    } catch (IOException e) {
                        AppLog.error(TAG, "zip stream closing failed " + e.getMessage());
                    }
                }
            }
        }
    }

    /**
     * Appending the separator stops a sibling such as FWPACKAGE2 from passing as inside FWPACKAGE.
     * Canonical paths resolve ".." and symbolic links before the prefix test.
     */
    private static boolean isInsideFolder(File folder, File file) throws IOException {
        String base = folder.getCanonicalPath() + File.separator;
        return file.getCanonicalPath().startsWith(base);
    }

    /**
     * Order matters: mkdir creates only one level, so the root must exist before SYS, and wiping
     * the root already removes any old SYS.
     */
    private void makeFolders()
    {
        File rootFileDir = new File(getLocalPackagePath());

        makeSubDirs(rootFileDir);
        makeSubDirs(new File(rootFileDir.getPath() + getSysPath()));

    }

    /**
     * Clears any existing folder, then recreates it empty. The "already exists" message is also
     * logged when mkdir fails for any other reason.
     */
    private void makeSubDirs(File localPath) {

        if (localPath.exists() == true) {
            deleteFilesAndDirectories(localPath);
        }

        if ((localPath.mkdir()) == true) {
            AppLog.debug(TAG, "Sub directory = " + localPath.getName() + " created ");
        } else {
            AppLog.debug(TAG, "Sub directory = " + localPath.getName() + " already exists ");
        }
    }

    /**
     * Depth-first like the package cleanup: children go first because File.delete only removes
     * empty directories, and failures are logged, not thrown.
     */
    private void deleteFilesAndDirectories(File fileRemove) {

        if (fileRemove.isDirectory()) {
            for (File f : fileRemove.listFiles()) {
                deleteFilesAndDirectories(f);
            }
        }

        if (fileRemove.delete()) {
            AppLog.debug(TAG, "deleteFilesAndDirectories: "+fileRemove.getName()+" fw package folder/file delete successful ");
        } else {
            AppLog.warn(TAG, "deleteFilesAndDirectories: "+fileRemove.getName()+" fw package folder/file delete failed ");
        }
    }
}
