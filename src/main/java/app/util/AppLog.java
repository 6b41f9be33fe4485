package app.util;

import android.util.Log;

/** Logger. User can define the log level (DEBUG). */
public abstract class AppLog {
  /**
   * Both flags start off, so nothing is logged until setDebugEnabled(true); verbose output follows
   * its own flag, not debugEnabled.
   */
  static boolean verboseEnabled = false;
  static boolean debugEnabled = false;

  public static void info(String list, String s) {
    if (debugEnabled) {
      Log.i(list, s);
    }
  }

  public static void warn(String list, String s) {
    if (debugEnabled) {
      Log.w(list, s);
    }
  }

  public static void warnWithThrowable(String list, String s, Throwable e) {
    if (debugEnabled) {
      Log.w(list, s, e);
    }
  }

  public static void debug(String list, String s) {
    if (debugEnabled) {
      Log.d(list, s);
    }
  }

  public static void debugWithThrowable(String list, String s, Throwable e) {
    if (debugEnabled) {
      Log.d(list, s, e);
    }
  }

  /**
   * Errors and warnings are also dropped unless debug logging is enabled.
   */
  public static void error(String list, String s) {
    if (debugEnabled) {
      Log.e(list, s);
    }
  }

  public static void errorWithThrowable(String list, String s, Throwable e) {
    if (debugEnabled) {
      Log.e(list, s, e);
    }
  }

  public static void verbose(String list, String s) {
    if (verboseEnabled) {
      Log.v(list, s);
    }
  }

  // Short names some callers use.
  public static void d(String list, String s) { debug(list, s); }
  public static void w(String list, String s) { warn(list, s); }
  public static void i(String list, String s) { info(list, s); }
  public static void w(String list, String s, Throwable e) { warnWithThrowable(list, s, e); }
  public static void error(String list, String s, Throwable e) { errorWithThrowable(list, s, e); }

  public static void setDebugEnabled(boolean enabled) {
    debugEnabled = enabled;
  }

  public static boolean isDebugEnabled() {
    return debugEnabled;
  }
}
