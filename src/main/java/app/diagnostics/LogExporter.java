/*
 * Builds and sends a problem report. A dialog asks the user to confirm. The current logcat output
 * is then written to a log file headed by the app version, the debug-logging state, device details
 * and the status of each dangerous permission, and that file is offered as an email attachment
 * through an app chooser. Control runs showReportDialog, then sendReport, then buildReportIntent,
 * then buildHeader, which joins buildDeviceInfo and buildPermissionsSection; failures end as
 * toasts. A touch listener that fires after a five-second hold drives two hidden gestures: one
 * flips debug logging, the other opens the report dialog.
 */
package app.diagnostics;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import app.util.AppFileUtils;
import app.util.AppLog;
import app.util.BaseSettings;

import fi.velvotro.datalib.data.EntityManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;

import logging.LogToggle;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public abstract class LogExporter {
    private static final String TAG = "LogExporter";
    /**
     * Passed as EXTRA_EMAIL, so these fill the recipient field of whichever mail app the user
     * picks.
     */
    private static final String[] SUPPORT_EMAILS = {"support@app.example"};

    /**
     * The send button hands this same activity to sendReport, and cancel only dismisses the
     * dialog.
     */
    public static void showReportDialog(final Activity activity) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        AppLog.info(TAG, "Creating Beat problem report sending dialog.");
        builder.setTitle(R.string.dialog_send_problem_report_title)
                .setMessage(R.string.dialog_send_problem_report_message)
                .setPositiveButton(R.string.common_send, (dialog, id) -> sendReport(activity, dialog, id))
                .setNegativeButton(R.string.common_cancel, LogExporter::onCancelClicked);
        // The dialog is shown only while the activity is not finishing, because it would otherwise
        // attach to a window that is being torn down.
        if (!activity.isFinishing()) {
            builder.create().show();
        }
    }

    /**
     * Returns null only when AppFileUtils gives no log file. IOException from starting logcat or
     * writing the file goes to sendReport, which shows a toast for it.
     */
    @Nullable
    private static Intent buildReportIntent(Context context) throws IOException {
        AppLog.info(TAG, "Beat problem report content building started.");
        final Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setType("text/plain");
        emailIntent.putExtra(Intent.EXTRA_EMAIL, SUPPORT_EMAILS);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Beat app problem report");


        // "-d" dumps the current log buffer and exits, so the read loop below reaches end of
        // stream instead of waiting for new lines. "-v time" puts a timestamp on each line.
        final Process process = Runtime.getRuntime().exec("logcat -d -v time");

        final DefaultPhoneInfo phoneInfo = new DefaultPhoneInfo();

        // The reader on the logcat output is closed by try-with-resources on every exit, including
        // the early null return.
        try (BufferedReader bufferedreader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
            File logfile = AppFileUtils.getLogFile(context, createLogFileName(phoneInfo));
            if (logfile == null) {
                return null;
            }

            // The file is attached by content URI rather than by path, so the receiving app reads
            // it through the permission grant added below.
            Uri contentUri = AppFileUtils.getFileUri(context, logfile);
            try (FileOutputStream fos = new FileOutputStream(logfile)) {
                // The header is written before any log line, so device and permission details open
                // the file. getBytes uses the platform default charset.
                byte[] header = buildHeader(context, phoneInfo).getBytes();
                fos.write(header);

                String line;
                // readLine strips line terminators, so each line is followed by an explicit "\n".
                while ((line = bufferedreader.readLine()) != null) {
                    fos.write(line.getBytes());
                    fos.write("\n".getBytes());
                }

                fos.close();
            }
            emailIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
            // Lets the app picked in the chooser read the content URI without holding storage
            // permissions of its own.
            emailIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            logfile.deleteOnExit();
        }
        AppLog.info(TAG, "Beat problem report content building finished.");
        return emailIntent;
    }

    // Runs the action once the view has been held down for five seconds
    private static class LongPressListener implements View.OnTouchListener {
        private final Runnable action;
        /**
         * A Handler built with no looper binds to the creating thread's looper, so the listener
         * must be created on a looper thread such as the UI thread, and the action runs on that
         * thread.
         */
        private final Handler handler = new Handler();
        /**
         * True from ACTION_DOWN until ACTION_UP or ACTION_CANCEL.
         */
        private boolean pressed;
        /**
         * Records that the action ran during the current press, so the following ACTION_UP is
         * consumed.
         */
        private boolean triggered;

        LongPressListener(Runnable action) {
            this.action = action;
        }

        final Runnable longPressRunnable = new Runnable() {
            @Override
            public void run() {
                // Runs the action only if the finger is still down when the delay expires.
                if (pressed) {
                    triggered = true;
                    action.run();
                }
            }
        };

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    pressed = true;
                    // Example: a press at 0 ms schedules the action for 5000 ms. Releasing at 3000
                    // ms removes it and nothing runs; releasing at 6000 ms finds triggered set.
                    handler.postDelayed(longPressRunnable, 5000);
                    break;
                case MotionEvent.ACTION_UP:
                    handler.removeCallbacks(longPressRunnable);
                    pressed = false;

                    // After the action has run, the up event is consumed and the pressed look is
                    // cleared, so the view's own click handling does not also fire.
                    if (triggered) {
                        triggered = false;
                        v.setPressed(false);
                        return true;
                    }

                    break;
                case MotionEvent.ACTION_CANCEL:
                    pressed = false;
                    triggered = false;
                    handler.removeCallbacks(longPressRunnable);
                    break;
            }
            // Returning false lets the view's own touch handling see every other event as well.
            return false;
        }
    }

    /**
     * Holding the view for five seconds flips debug logging.
     */
    public static View.OnTouchListener createLogToggleListener(Context context) {
        return new LongPressListener(() -> toggleLogging(context));
    }

    @VisibleForTesting
    static String createLogFileName(PhoneInfo phoneInfo) {
        AppLog.debug(TAG, "Creating log file name.");
        long userId = getCurrentUserId();
        DateTimeFormatter formatter = DateTimeFormat.forPattern("YYMMdd-HHmmss");
        return "log-" + userId + "-" + phoneInfo.getManufacturer() + "-" + formatter.print(DateTime.now()) + ".txt";
    }

    @VisibleForTesting
    static String buildDeviceInfo(PhoneInfo phoneInfo) {
        AppLog.debug(TAG, "Basic info for problem report sending.");
        return "Beat version: " + BaseSettings.getAppVersion() + "\n" +
                "Beat logs enabled: " + AppLog.isDebugEnabled() + "\n" +
                "Phone Manufacturer: " + phoneInfo.getManufacturer() + "\n" +
                "Phone Model: " + phoneInfo.getModel() + "\n" +
                "Phone SDK version: " + phoneInfo.getSdkVersion() + "\n" +
                "\n";
    }

    private static String buildHeader(Context context, PhoneInfo phoneInfo) {
        StringBuilder builder = new StringBuilder();
        builder.append(buildDeviceInfo(phoneInfo));
        builder.append(buildPermissionsSection(context));
        String header = builder.toString();

        AppLog.debug(TAG, "Log header created.");
        return header;
    }

    /**
     * Writes each dangerous permission as "name: Granted" or "name: Not granted". A null list
     * gives "N/A", and an empty list gives only the heading. The final "\n" ends either form.
     */
    private static String buildPermissionsSection(Context context) {
        AppLog.debug(TAG, "Collecting log permissions.");
        List<String> permissions = PermissionUtils.getDangerousPermissions(context);
        StringBuilder builder = new StringBuilder();
        builder.append("Permissions:\n");
        if (permissions != null) {
            for (String permission : permissions) {
                builder.append(permission);
                builder.append(": ");

                if (app.beat.util.PermissionUtils.checkPermission(context, permission)) {
                    builder.append("Granted");
                    builder.append("\n");
                } else {
                    builder.append("Not granted\n");
                }
            }
        } else {
            builder.append("N/A");
        }
        builder.append("\n");
        return builder.toString();
    }

    private static long getCurrentUserId() {
        return EntityManager.getCurrentUser().getUserId().id();
    }

    /**
     * A null intent means no log file could be created. ActivityNotFoundException means no
     * activity could handle the chooser. IOException means the report content failed to build.
     * Each case shows its own toast.
     */
    private static void sendReport(Activity activity, DialogInterface dialog, int id) {
        try {
            Intent reportIntent = buildReportIntent(activity);
            if (reportIntent != null) {
                activity.startActivity(Intent.createChooser(reportIntent, activity.getString(R.string.title_choose_app)));
            } else {
                Toast.makeText(activity, R.string.error_failed_to_create_logfile, Toast.LENGTH_LONG).show();
            }
        } catch (ActivityNotFoundException ex) {
            AppLog.warn(TAG, "Beat problem report sending dialog could not be created.");
            Toast.makeText(activity, R.string.message_no_suitable_app_for_send, Toast.LENGTH_LONG).show();
        } catch (IOException e) {
            AppLog.warn(TAG, "Beat problem report sending dialog could not be created.");
            Toast.makeText(activity, R.string.error_failed_to_build_report, Toast.LENGTH_LONG).show();
        }
    }

    private static void onCancelClicked(DialogInterface dialog, int id) {
        // do nothing
    }

    /**
     * Flips AppLog's debug flag and copies the new value into LogToggle, so the two flags stay in
     * step.
     */
    private static void toggleLogging(Context context) {
        AppLog.info(TAG, "Beat logging state was: " + AppLog.isDebugEnabled());
        boolean newLoggingState = !AppLog.isDebugEnabled();
        AppLog.setDebugEnabled(newLoggingState);
        LogToggle.setLoggingEnabled(newLoggingState);
        // Re-reads the flag after setting it, so the log line and toast reflect the stored state.
        // Turning logging on shows a long toast, turning it off a short one.
        if (AppLog.isDebugEnabled()) {
            AppLog.info(TAG, "Beat logging is set ON.");
            Toast.makeText(context, R.string.message_beat_logging_on, Toast.LENGTH_LONG).show();
        } else {
            AppLog.info(TAG, "Beat logging is set OFF.");
            Toast.makeText(context, R.string.message_beat_logging_off, Toast.LENGTH_SHORT).show();
        }
    }

    private static void showReportDialogOnLongPress(final Activity activity) {
        LogExporter.showReportDialog(activity);
    }

    /**
     * Holding the view for five seconds opens the report dialog.
     */
    public static View.OnTouchListener createLongPressListener(Activity activity) {
        return new LongPressListener(() -> showReportDialogOnLongPress(activity));
    }
}
