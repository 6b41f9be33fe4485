package fi.velvotro.datalib.util;

import app.util.AppLog;

/** The data library's logger: AppLog's levels, plus log() at debug level. */
public abstract class Logger extends AppLog {

    public static void log(String tag, String message) {
        debug(tag, message);
    }
}
