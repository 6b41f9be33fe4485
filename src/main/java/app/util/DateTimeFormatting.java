package app.util;

import android.content.Context;
import android.text.format.DateUtils;

import fi.velvotro.remote.representation.protobuf.Types;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/** Handles date-time formatting, as a numeric date with or without the time of day. */
public abstract class DateTimeFormatting {

  private static final DateTimeFormatter shortDateTimeFormatter = DateTimeFormat.shortDateTime();

  /**
   * Formats date time as a numeric date with year (t.ex 20.07.2017).
   *
   * @param context Using context
   * @param time in millisecond
   * @param abbreviated if true, the time of day is shown too
   * @return formatted date time
   * @see android.text.format.DateUtils#formatDateTime(Context, long, int)
   */
  public static String formatDateTime(Context context, long time, boolean abbreviated) {
    String formatted = null;
    // Setting abbreviated adds FORMAT_SHOW_TIME, so the longer output comes from the true case.
    if (abbreviated) {
      // Numeric date order and separators follow the device locale, not a fixed pattern.
      formatted =
          android.text.format.DateUtils.formatDateTime(
              context, time, DateUtils.FORMAT_NUMERIC_DATE | DateUtils.FORMAT_SHOW_DATE
                  | DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_SHOW_TIME);
    } else {
      formatted =
          android.text.format.DateUtils.formatDateTime(
              context, time, DateUtils.FORMAT_NUMERIC_DATE | DateUtils.FORMAT_SHOW_DATE
                  | DateUtils.FORMAT_SHOW_YEAR);
    }
    return formatted;
  }

  /**
   * Formats proto date time as a numeric date with year (t.ex 20.07.2017).
   *
   * @param context Using context
   * @param pbTime Protobuff date time
   * @param abbreviated if true, the time of day is shown too
   * @return formatted date time
   * @see android.text.format.DateUtils#formatDateTime(Context, long, int)
   */
  public static String formatProtoDateTime(
      Context context, Types.PbLocalDateTime pbTime, boolean abbreviated) {
    // The local date-time is turned into epoch milliseconds here. formatDateTime then renders
    // those milliseconds in the device's default time zone.
    long time = DateTimeUtils.toLocalDateTime(pbTime).toDateTime().getMillis();
    return formatDateTime(context, time, abbreviated);
  }
}
