package app.beat.util;

import fi.velvotro.beat.service.ExerciseService;

import java.util.Calendar;
import java.util.TimeZone;

public abstract class UtcCalendars {

    private static TimeZone utcZone = TimeZone.getTimeZone("UTC");

    /**
     * Calculates session start time as the current time minus the active time of the exercise.
     *
     * @param e Exercise service
     * @return calendar object representing session start time in UTC
     */
    public static Calendar getSessionCalendar(final ExerciseService e) {
        Calendar calendar = Calendar.getInstance();
        // The zone only affects field reads such as HOUR_OF_DAY. The instant set below is the same
        // in any zone.
        calendar.setTimeZone(utcZone);
        // For example, 30 minutes of active time gives a start 1,800,000 ms before now.
        calendar.setTimeInMillis(System.currentTimeMillis() - e.getActiveTimeMillis());
        return calendar;
    }
}
