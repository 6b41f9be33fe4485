package fi.velvotro.polarmathsmart.commonutils.calendar;

import fi.velvotro.polarmathsmart.calendar.DayOfWeek;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * Date utilities.
 */

public class DateUtils {

    /**
     * The holder class creates the single instance on first call; JVM class initialisation makes
     * this thread-safe.
     */
    public static DateUtils getInstance() {
        return InstanceHolder.instance;
    }


    public boolean afterOfEqual(final Date date1, final Date date2) {
        // Inclusive: returns true when both dates are the same instant.
        return date1.after(date2) || date1.equals(date2);
    }

    /**
     * Return just midnight calendar.
     *
     * @return Calendar at midnight
     */
    public Calendar getCalendarUtcAtMidnight() {
        Calendar midnight = getCalendarUtc();
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        midnight.set(Calendar.MILLISECOND, 0);
        return midnight;
    }

    /**
     * Return the previous day. Temporarily moves the passed in Calendar and restores it.
     *
     * @param day day to go back from
     * @return the previous day
     */
    public Date previousDay(Calendar day) {
        // Steps back one day and then forward again, so the caller's Calendar returns to its
        // original time. add carries across month and year ends.
        day.add(Calendar.DAY_OF_YEAR, -1);
        Date previousDay = day.getTime();
        day.add(Calendar.DAY_OF_YEAR, 1);
        return previousDay;
    }

    public void rewindToStartDayOfWeek(Calendar day, DayOfWeek startDayOfWeek) {
        // Changes the passed Calendar in place and leaves it unchanged if it is already on
        // startDayOfWeek.
        while(DayOfWeek.fromCalendar(day) != startDayOfWeek) {
            day.add(Calendar.DAY_OF_YEAR, -1);
        }
    }

    public Calendar toCalendarUtcAtMidnight(Date date) {
        Calendar midnight = getCalendarUtcAtMidnight();
        // setTime overwrites the midnight just built, so the time fields are cleared again. The
        // day is taken in UTC.
        midnight.setTime(date);
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        midnight.set(Calendar.MILLISECOND, 0);
        return midnight;
    }

    /**
     * Return midnight of the date. Uses UTC calendar
     *
     * @param date date
     * @return new Date at UTC midnight of the date's local day
     */
    public Date toMidnight(Date date) {
        Calendar calendar = getCalendarUtcAtMidnight();
        // Uses the default time zone, so the local date is set at UTC midnight. Example: 22:00 on
        // the 5th at UTC-5 gives the 5th, while toCalendarUtcAtMidnight gives the 6th.
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        calendar.set(Calendar.DAY_OF_MONTH, c.get(Calendar.DAY_OF_MONTH));
        calendar.set(Calendar.MONTH, c.get(Calendar.MONTH));
        calendar.set(Calendar.YEAR, c.get(Calendar.YEAR));
        return calendar.getTime();
    }

    private Calendar getCalendarUtc() {
        return Calendar.getInstance(TimeZone.getTimeZone("UTC"));
    }

    private static abstract class InstanceHolder {
        static final DateUtils instance = new DateUtils();
    }
}
