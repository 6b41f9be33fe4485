package app.util;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.apache.commons.io.FileUtils;

/**
 * Handles application's files.
 */
public abstract class AppFileUtils {

  private static final String TAG = "FileProviderUtils";
  private static final String imagesPath = File.separator + "images" + File.separator;
  private static final String logsPath = File.separator + "logs" + File.separator;

  /** Deletes all files from directory except the files defined as parameter files. */
  public static void deleteFilesExcept(Context context, String folderName, String... excepts) {
    // A null folder name deletes nothing; it is not treated as the images root.
    if (folderName == null) {
      return;
    }
    File folder = new File(getFolderPath(context, folderName));
    // Nothing is deleted if the path is missing or is a plain file.
    if (!folder.isDirectory() || !folder.exists()) {
      return;
    }
    List keepFileList = new ArrayList();
    if (excepts != null && excepts.length > 0) {
      // Excepts are matched against bare file names, not paths.
      keepFileList = Arrays.asList(excepts);
    }
    File[] files = folder.listFiles();
    // listFiles() returns null on an I/O error, which is treated as an empty folder.
    if (files != null) {
      deleteFilesNotListed(files, keepFileList);
    }
  }

  private static File createFileInDirectory(String folderName, String fileName) {
    File folder = createFolder(folderName);
    if (folder == null) {
      return null;
    }
    return createFile(folder, fileName, null);
  }

  /** Gets the folder, creating it if it does not exist. */
  private static File createFolder(String folderName) {
    File folder = new File(folderName);
    // Returns null only when the folder is missing and cannot be created; an existing path is
    // returned as is.
    if (!folder.exists() && !folder.mkdirs()) {
      AppLog.error(TAG, "Failed to create folder " + folder.getPath());
      return null;
    }
    return folder;
  }

  /** Creates a new file with data, or if data == null, empty. */
  private static File createFile(File folder, String fileName, byte[] data) {
    File file = null;
    // Catches the case where createFolder returned an existing path that is not a directory.
    if (!folder.isDirectory()) {
      return null;
    }
    file = new File(folder, fileName);
    try {
      // An existing file is reused rather than treated as an error.
      if (!file.createNewFile()) {
        AppLog.verbose(TAG, "File already exists.");
      }
    } catch (IOException e) {
      AppLog.errorWithThrowable(TAG, "Failed to create new file", e);
      return null;
    }
    if (data != null) {
      // Existing content is overwritten when data is given. On write failure null is returned, but
      // the file stays on disk.
      if (!writeBytesToFile(file, data)) {
        file = null;
      }
    }
    return file;
  }

  /**
   * Create an empty file.
   *
   * @param context using context
   * @param folderId Folder type
   * @param fileName file name
   * @return Created file, null if failed
   */
  public static File createEmptyFile(Context context, String folderId, String fileName) {
    // If the file already exists, it is returned with its old content kept.
    return createFileWithData(context, folderId, fileName, null);
  }

  /**
   * Create a file that contains data in the given folder.
   *
   * @param context Using context
   * @param folderId Folder type
   * @param fileName file name
   * @param data bytearray to be written to file
   * @return created file, null if failed.
   */
  public static File createFileWithData(
      Context context, String folderId, String fileName, byte[] data) {
    File folder = createFolder(getFolderPath(context, folderId));
    if (folder == null) {
      return null;
    }
    return createFile(folder, fileName, data);
  }


  /** Gets the application logs file. */
  public static File getLogFile(Context context, String fileName) {
    // Logs live under <filesDir>/logs/, outside the images tree used by the other helpers.
    return createFileInDirectory(context.getFilesDir() + logsPath, fileName);
  }

  /** Creates a new camera jpg file under share folder. */
  public static File createNewCameraFile(Context context) {
    return createShareFile(context, generateCameraFileName());
  }

  /** Creates and empty file for shared data.*/
  public static File createShareFile(Context context, String filename) {
    // Resolves to <filesDir>/images/share/<filename>.
    return createEmptyFile(context, "share", filename);
  }

  /** Deletes all the given files whose names are not in the keep list. */
  private static void deleteFilesNotListed(File[] files, List keepFileList) {
    for (File file : files) {
      if (keepFileList.contains(file.getName())) {
        AppLog.debug(TAG, "Do not delete file: " + file);
      } else {
        boolean deletionOk = true;
        if (file.isDirectory()) {
          try {
            FileUtils.cleanDirectory(file);
            deletionOk = file.delete();
          } catch (IOException e) {
            deletionOk = false;
            AppLog.errorWithThrowable(TAG, "Could not clean directory: " + file, e);
          }
        } else {
          deletionOk = file.delete();
        }
        AppLog.debug(TAG, deletionOk ? "Deleted file: " + file : "Could not delete file " + file);
      }
    }
  }

  /** @return generated filename for image captured by camera */
  public static String generateCameraFileName() {
    // The name has millisecond resolution in the default locale. Two calls in the same millisecond
    // give the same name, and createFile then reuses that file.
    return "camera_"
        + (new SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.getDefault())).format(new Date())
        + ".jpg";
  }

  /**
   * Gets the application folder.
   *
   * @param context Using context
   * @param folder Folder type
   * @return folder path
   */
  private static String getFolderPath(Context context, String folder) {
    // For example, folder "share" gives <filesDir>/images/share/, and null gives
    // <filesDir>/images/.
    String path = context.getFilesDir() + imagesPath;
    if (folder != null) {
      path += folder + File.separator;
    }
    return path;
  }

  /** Converts proper fileProvider filepath to URI which can be passed outside our app. */
  public static Uri getFileUri(Context context, File file) {
    Uri fileUri =
        FileProvider.getUriForFile(context, "fi.velvotro.beat.fileprovider", file);
    return fileUri;
  }

  /**
   * Writes the given data to the file.
   *
   * @param file file to write data
   * @param data data to be written
   * @return true if success, false if failed to write data
   */
  private static boolean writeBytesToFile(File file, byte[] data) {
    // Try-with-resources closes the stream on both success and failure.
    try (FileOutputStream out = new FileOutputStream(file)) {
      out.write(data);
      return true;
    } catch (IOException e) {
      AppLog.errorWithThrowable(TAG, "Failed to create file", e);
    }
    return false;
  }
}
