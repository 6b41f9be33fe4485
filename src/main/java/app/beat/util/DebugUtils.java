/*
 * Debug helpers that resolve named folders under the app's files directory, export one training
 * session to an export folder and show a placeholder dialog. saveProtoFiles loads the session and
 * its first exercise through Sugar ORM. For each protobuf blob it either writes the bytes to a
 * fixed file name or deletes an older file of that name, so the folder holds only data from the
 * latest export. It then copies the database file. IOExceptions are printed and swallowed, and the
 * database copy sits in its own try, so it still runs after an IOException in the blob export.
 */
package app.beat.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.orm.SugarRecord;

import fi.velvotro.beat.component.BeatApp;
import fi.velvotro.datalib.data.trainingsession.TrainingSession;
import fi.velvotro.datalib.data.trainingsession.exercise.Exercise;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import app.util.AppLog;

/**
 * Holds only static members, so it is declared abstract and never instantiated.
 */
public abstract class DebugUtils {

    /**
     * Returns files/debug/<name> in app-internal storage, creating any missing parent folders; an
     * existing folder is returned as is, and null comes back only when the folder is absent and
     * cannot be created.
     */
    public static File getDebugFolder(String name) {
        // Create debug folder if it does not exist
        File debug_folder = new File(BeatApp.appContext.getFilesDir() + File.separator + "debug"
                + File.separator + name);
        // Short-circuit order matters: mkdirs is tried only when the folder does not yet exist,
        // and a false from mkdirs on an absent folder means creation failed.
        if (!debug_folder.exists() && !debug_folder.mkdirs()) {
            AppLog.error("DebugUtils", "Failed to create folder " + debug_folder.getPath());
            return null;
        }
        return debug_folder;
    }

    private static File getExportFolder() {
        return getDebugFolder("export");
    }

    /**
     * Button handler for the placeholder dialog; the button id is ignored.
     */
    private static void dismissDialog(DialogInterface dialog, int id) {
        dialog.dismiss();
    }

    /**
     * Precondition: the session id must have at least one Exercise row, since get(0) throws on an
     * empty list; when several match, only the first in query order is exported.
     */
    public static void saveProtoFiles(long sessionId) {
        AppLog.debug("DebugUtils", "saveProtoFiles:" + sessionId);
        TrainingSession session = SugarRecord.findById(TrainingSession.class, sessionId);
        // Exercises are matched by their TRAINING_SESSION column, with the id passed as a string
        // bind argument.
        List<Exercise> sessions_exercises = SugarRecord.find(Exercise.class,
                "TRAINING_SESSION = ?", new String[]{String.valueOf(sessionId)}, null, null, null);
        Exercise exercise = sessions_exercises.get(0);

        try {
            File dir = getExportFolder();
            FileOutputStream outputStream;

            // The route blob is checked for null before hasData; an absent or empty route removes
            // any ROUTE.BPB left from an earlier export.
            if(exercise.getRouteProto() != null && exercise.getRouteProto().hasData()) {
                outputStream = new FileOutputStream(dir + "/ROUTE.BPB");
                // The finally block closes the stream even when write fails; the IOException still
                // propagates to the outer catch and skips the remaining blobs.
                try {
                    outputStream.write(exercise.getRouteProto().getProtoBytes());
                } finally {
                    outputStream.close();
                }
            } else {
                // Deleting the stale file keeps blobs from different sessions from being mixed in
                // one export folder.
                File file = new File(dir + "/ROUTE.BPB");
                if(file.exists()) {
                    file.delete();
                }
            }

            if(exercise.getSamplesProto().hasData()) {
                outputStream = new FileOutputStream(dir + "/SAMPLES.BPB");
                try {
                    outputStream.write(exercise.getSamplesProto().getProtoBytes());
                } finally {
                    outputStream.close();
                }
            } else {
                File file = new File(dir + "/SAMPLES.BPB");
                if(file.exists()) {
                    file.delete();
                }
            }

            if(exercise.getBaseProto().hasData()) {
                outputStream = new FileOutputStream(dir + "/BASE.BPB");
                try {
                    outputStream.write(exercise.getBaseProto().getProtoBytes());
                } finally {
                    outputStream.close();
                }
            } else {
                File file = new File(dir + "/BASE.BPB");
                if(file.exists()) {
                    file.delete();
                }
            }

            if(exercise.getStatsProto().hasData()) {
                outputStream = new FileOutputStream(dir + "/STATS.BPB");
                try {
                    outputStream.write(exercise.getStatsProto().getProtoBytes());
                } finally {
                    outputStream.close();
                }
            } else {
                File file = new File(dir + "/STATS.BPB");
                if(file.exists()) {
                    file.delete();
                }
            }

            if(exercise.getZonesProto().hasData()) {
                outputStream = new FileOutputStream(dir + "/ZONES.BPB");
                try {
                    outputStream.write(exercise.getZonesProto().getProtoBytes());
                } finally {
                    outputStream.close();
                }
            } else {
                File file = new File(dir + "/ZONES.BPB");
                if(file.exists()) {
                    file.delete();
                }
            }

            // From here the blobs come from the TrainingSession itself rather than from the
            // exercise, using the same write-or-delete pattern.
            if(session.getTrainingSessionProto().hasData()) {
                outputStream = new FileOutputStream(dir + "/TSESS.BPB");
                try {
                    outputStream.write(session.getTrainingSessionProto().getProtoBytes());
                } finally {
                    outputStream.close();
                }
            } else {
                File file = new File(dir + "/TSESS.BPB");
                if(file.exists()) {
                    file.delete();
                }
            }

            if(session.getIdentifier().hasData()) {
                outputStream = new FileOutputStream(dir + "/ID.BPB");
                try {
                    outputStream.write(session.getIdentifier().getProtoBytes());
                } finally {
                    outputStream.close();
                }
            } else {
                File file = new File(dir + "/ID.BPB");
                if(file.exists()) {
                    file.delete();
                }
            }

            if(session.getUserPhysicalInformation().hasData()) {
                outputStream = new FileOutputStream(dir + "/PHYSDATA.BPB");
                try {
                    outputStream.write(session.getUserPhysicalInformation().getProtoBytes());
                } finally {
                    outputStream.close();
                }
            } else {
                File file = new File(dir + "/PHYSDATA.BPB");
                if(file.exists()) {
                    file.delete();
                }
            }

        } catch(IOException ioe) {
            // Errors are only printed, so the caller gets no signal that the export is incomplete.
            ioe.printStackTrace();
        }

        // A separate try block, so the database copy is attempted even when the blob export failed
        // with an IOException.
        try {
            File dir = getExportFolder();
            // getDatabasePath resolves the app's database directory, and the file is copied byte
            // for byte.
            InputStream input = new FileInputStream(BeatApp.appContext.getDatabasePath("sugarbeat.db").toString());
            try {
                OutputStream output = new FileOutputStream(dir + "/sugarbeat.db");
                try {
                    // The file is copied in 1 KB chunks until read returns -1 at end of stream;
                    // for example, a 2500-byte file is written as 1024, 1024 and 452 bytes.
                    byte[] buffer = new byte[1024];
                    int length;
                    while((length = input.read(buffer)) > 0) {
                        output.write(buffer, 0, length);
                    }
                } finally {
                    output.close();
                }
            } finally {
                input.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a modal alert with a single neutral OK button, which dismisses it.
     */
    public static void showNotImplementedDialog(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Not implemented");
        builder.setNeutralButton("OK",
                (dialog, id) -> dismissDialog(dialog, id));
        AlertDialog dialog = builder.create();
        dialog.show();
    }
}
