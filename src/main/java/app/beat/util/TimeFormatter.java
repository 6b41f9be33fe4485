/*
 * Formats durations, timer values and pace as display strings. Elapsed milliseconds are rendered
 * either with a Joda-Time period formatter or with shared SimpleDateFormat instances pinned to
 * UTC. formatPace turns a speed into minutes and seconds per kilometre, or per mile under the
 * user's imperial setting.
 */
package app.beat.util;

import android.content.Context;

import fi.velvotro.beat.component.BeatApp;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import org.joda.time.Period;
import org.joda.time.format.PeriodFormatter;
import org.joda.time.format.PeriodFormatterBuilder;

public abstract class TimeFormatter {
    private static SimpleDateFormat shortTimeFormat = new SimpleDateFormat("HH:mm", BeatApp.getLocale());
    private static SimpleDateFormat minSecFormat = new SimpleDateFormat("mm:ss", BeatApp.getLocale());
    private static TimeZone utcZone = TimeZone.getTimeZone("UTC");

    public static String formatDuration(final long durationMillis) {
        // Zero-padded H:M:S; for example, 3,725,000 ms prints 01:02:05.
        PeriodFormatter HMSFormatter = new PeriodFormatterBuilder()
                .printZeroAlways()
                .minimumPrintedDigits(2)
                .appendHours()
                .appendSuffix(":")
                .appendMinutes()
                .appendSuffix(":")
                .appendSeconds()
                .toFormatter();
        return HMSFormatter.print(new Period(durationMillis));
     }

    public static String formatTimer(final long timerMillis) {
        // From one hour up (over 3,599,999 ms) the timer shows HH:mm, and below it mm:ss; for
        // example, 90,000 ms gives 01:30 and 3,600,000 ms gives 01:00.
        if (timerMillis > 60 * 60 * 1000 - 1) {
            shortTimeFormat.setTimeZone(utcZone);
            return shortTimeFormat.format(new Date(timerMillis));
        } else {
            minSecFormat.setTimeZone(utcZone);
            return minSecFormat.format(new Date(timerMillis));
        }
    }

    public static String formatPace(final Context c, final double pace) {
        double minPerKm;
        // Zero or negative input prints "--:--" and also avoids a division by zero below.
        if (pace > 0.0) {
            // 0.06 turns metres per second into kilometres per minute; for example, 3.0 gives
            // 0.18, about 5.556 min/km, shown as 5:33.
            double distPerMin = pace * 0.06;
            if (BeatApp.getAppComponent().getUserPreferences().getUnits() == 1) {
                // imperial units: miles instead of kilometers
                distPerMin *= 0.6213712096214294;
            }
            minPerKm = 1.0 / distPerMin;
            int minutes = (int)minPerKm;
            // The fractional minute is truncated to whole seconds, not rounded.
            int seconds = (int)((minPerKm - (double)minutes) * 60.0);
            return String.format(BeatApp.getLocale(), "%d:%02d", minutes, seconds);
        }
        else
            return "--:--";
    }
}
