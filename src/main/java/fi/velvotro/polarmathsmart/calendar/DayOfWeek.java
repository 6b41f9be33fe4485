package fi.velvotro.polarmathsmart.calendar;

import java.util.Calendar;

/**
 * Days of the week, Monday first.
 */
public enum DayOfWeek {
    MONDAY(Calendar.MONDAY),
    TUESDAY(Calendar.TUESDAY),
    WEDNESDAY(Calendar.WEDNESDAY),
    THURSDAY(Calendar.THURSDAY),
    FRIDAY(Calendar.FRIDAY),
    SATURDAY(Calendar.SATURDAY),
    SUNDAY(Calendar.SUNDAY);

    private final int calendarDay;

    DayOfWeek(int calendarDay) {
        this.calendarDay = calendarDay;
    }

    /**
     * The day of the week of the given calendar's date.
     */
    public static DayOfWeek fromCalendar(Calendar calendar) {
        int day = calendar.get(Calendar.DAY_OF_WEEK);
        for (DayOfWeek d : values()) {
            if (d.calendarDay == day) {
                return d;
            }
        }
        throw new IllegalArgumentException("Unknown day of week: " + day);
    }
}
