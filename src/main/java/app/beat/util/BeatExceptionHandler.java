/*
 * Uncaught-exception handler that renders the throwable's stack trace into a string and names it
 * with a timestamp. It passes the trace to a save step when a report directory is set, then hands
 * the exception on to the handler that was the process default when this object was built.
 */
package app.beat.util;

import android.content.Context;

import app.util.AppLog;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class BeatExceptionHandler implements Thread.UncaughtExceptionHandler {
    private Context context;
    private Thread.UncaughtExceptionHandler defaultUEH;
    private String reportDir;

    public BeatExceptionHandler(Context context, String reportDir) {
        this.context = context;
        this.reportDir = reportDir;
        // Captured at construction, so if this object is installed as the default afterwards,
        // delegation reaches the earlier handler rather than this one.
        this.defaultUEH = Thread.getDefaultUncaughtExceptionHandler();
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        AppLog.debug("beat", "BeatExceptionHandler.uncaughtException()");

        // Locale.US keeps the digits of the timestamp in the file name independent of the device
        // locale.
        final SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US);
        final Date now = new Date();
        final String filename = "beat_" + formatter.format(now) + ".stacktrace";

        final StringWriter errors = new StringWriter();
        PrintWriter printWriter = new PrintWriter(errors);
        e.printStackTrace(printWriter);
        String stacktrace = errors.toString();
        printWriter.close();

        if(reportDir != null) {
            saveStackTrace(stacktrace, filename);
        }

        // Call the original handler
        defaultUEH.uncaughtException(t, e);
    }

    private void saveStackTrace(String stacktrace, String filename) {
    }
}
