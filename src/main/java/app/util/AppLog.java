/*
 * Wraps android.util.Log behind two static switches. Verbose output follows verboseEnabled, and
 * every other level, errors included, follows debugEnabled. Both switches start off, so nothing is
 * printed until one is turned on, and the short names forward to the full methods.
 */
package app.util;

import android.util.Log;

/** Logger. User can define the log level (DEBUG). */
public abstract class AppLog {
  /**
   * This switch has no setter, so only code in this package can turn verbose output on.
   */
  static boolean verboseEnabled = false;
  static boolean debugEnabled = false;

  public static void info(String tag, String s) {
    if (debugEnabled) {
      Log.i(tag, s);
    }
  }

  public static void warn(String tag, String s) {
    if (debugEnabled) {
      Log.w(tag, s);
    }
  }

  public static void warnWithThrowable(String tag, String s, Throwable e) {
    if (debugEnabled) {
      Log.w(tag, s, e);
    }
  }

  public static void debug(String tag, String s) {
    if (debugEnabled) {
      Log.d(tag, s);
    }
  }

  public static void debugWithThrowable(String tag, String s, Throwable e) {
    if (debugEnabled) {
      Log.d(tag, s, e);
    }
  }

  public static void error(String tag, String s) {
    if (debugEnabled) {
      Log.e(tag, s);
    }
  }

  public static void errorWithThrowable(String tag, String s, Throwable e) {
    if (debugEnabled) {
      Log.e(tag, s, e);
    }
  }

  public static void verbose(String tag, String s) {
    if (verboseEnabled) {
      Log.v(tag, s);
    }
  }

  // Short names some callers use.
  public static void d(String tag, String s) { debug(tag, s); }
  public static void w(String tag, String s) { warn(tag, s); }
  public static void i(String tag, String s) { info(tag, s); }
  public static void w(String tag, String s, Throwable e) { warnWithThrowable(tag, s, e); }
  public static void error(String tag, String s, Throwable e) { errorWithThrowable(tag, s, e); }

  /**
   * Turns every level except verbose on or off at once.
   */
  public static void setDebugEnabled(boolean enabled) {
    debugEnabled = enabled;
  }

  public static boolean isDebugEnabled() {
    return debugEnabled;
  }
}
