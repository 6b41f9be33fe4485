/*
 * Converts between protocol-buffer date, time and duration messages, Joda-Time values, epoch
 * milliseconds and ISO-8601 strings, and also holds unit conversions, path-string helpers,
 * timestamp-array helpers and stream and stack-trace helpers. All members are static on an
 * abstract class, and the only shared state is the static final formatter fields. A
 * PbLocalDateTime carries its zone offset in minutes, which several methods split into hours and
 * minutes to build a fixed-offset zone. A PbSystemDateTime is read as UTC wherever it becomes an
 * instant or an ISO string. The methods near the end are alternate names that delegate to the
 * conversions above.
 */
package app.util;

import app.beat.util.UnitUtils;

import fi.velvotro.remote.representation.protobuf.Structures.PbSportIdentifier;
import fi.velvotro.remote.representation.protobuf.Types.PbDate;
import fi.velvotro.remote.representation.protobuf.Types.PbDuration;
import fi.velvotro.remote.representation.protobuf.Types.PbLocalDateTime;
import fi.velvotro.remote.representation.protobuf.Types.PbSystemDateTime;
import fi.velvotro.remote.representation.protobuf.Types.PbTime;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;
import org.joda.time.Years;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

public abstract class DateTimeUtils {
    /**
     * Joda formatters are immutable, so one static instance can be shared across threads. It
     * prints the full date-time with milliseconds, rendered in UTC with a trailing Z.
     */
    public static final DateTimeFormatter isoUtcFormatter = ISODateTimeFormat.dateTime().withZoneUTC();
    /**
     * Log tag passed to AppLog in lastTrainingDiarySyncMillis.
     */
    private static final String TAG = "f";
    private static final DateTimeFormatter monthFormat = DateTimeFormat.forPattern("MMM");
    /**
     * In Joda the letter Y is year-of-era, so this prints eight digits such as year, month and day
     * run together. millisToCompactDate uses it.
     */
    private static final DateTimeFormatter compactDateFormat = DateTimeFormat.forPattern("YYYYMMdd");
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    /**
     * Used by parseLocalDateToMillis to read a dashed year-month-day string.
     */
    private static final DateTimeFormatter dateOnlyFormat = DateTimeFormat.forPattern("YYYY-MM-dd");

    /**
     * Copies the wall-clock fields only and ignores the message's offset. Joda validates each
     * field, so a month of 0 or 13 throws IllegalFieldValueException.
     */
    public static LocalDateTime toLocalDateTime(PbLocalDateTime lt){
        PbDate date = lt.getDate();
        PbTime time = lt.getTime();
        LocalDateTime d = new LocalDateTime(date.getYear(), date.getMonth(),
                date.getDay(), time.getHour(), time.getMinute(),
                time.getSeconds(), time.getMillis());
        return d;
    }

    public static long localDateTimeToMillis(PbLocalDateTime localDateTime) {
        // The offset is in minutes. For example, 330 splits into 5 hours and 30 minutes and gives
        // a +05:30 zone. Joda throws IllegalArgumentException when the hours fall outside -23..23.
        int offset = localDateTime.getTimeZoneOffset();
        int hours = offset / 60;
        int minutes = offset % 60;

        DateTimeZone dateTimeZone = DateTimeZone.forOffsetHoursMinutes(hours, minutes);
        // The fields are read as wall-clock time at that offset. For example, 12:00 at offset 120
        // becomes 10:00 UTC before getMillis.
        DateTime dt = new DateTime(localDateTime.getDate().getYear(), localDateTime.getDate().getMonth(), localDateTime.getDate()
                .getDay(), localDateTime.getTime().getHour(), localDateTime.getTime().getMinute(), localDateTime
                .getTime().getSeconds(), localDateTime.getTime().getMillis(), dateTimeZone);

        return dt.getMillis();
    }

    /**
     * The offset field is not read here: the wall-clock fields are taken as UTC, so 12:00 with
     * offset 120 prints as 12:00:00.000Z.
     */
    public static String localDateTimeToIsoUtc(PbLocalDateTime localDateTime) {
        DateTimeZone zone = DateTimeZone.UTC;

        DateTime dt = new DateTime(localDateTime.getDate().getYear(), localDateTime.getDate().getMonth(), localDateTime.getDate()
                .getDay(), localDateTime.getTime().getHour(), localDateTime.getTime().getMinute(), localDateTime
                .getTime().getSeconds(), localDateTime.getTime().getMillis(), zone);
        return dt.toString(ISODateTimeFormat.dateTime().withZoneUTC());
    }

    /**
     * Same as localDateTimeToIsoUtc, but the milliseconds are forced to 0. The output still
     * carries a ".000" fraction because the printer always writes it.
     */
    public static String localDateTimeToIsoUtcSeconds(PbLocalDateTime localDateTime) {
        DateTimeZone zone = DateTimeZone.UTC;

        DateTime dt = new DateTime(localDateTime.getDate().getYear(), localDateTime.getDate().getMonth(), localDateTime.getDate()
                .getDay(), localDateTime.getTime().getHour(), localDateTime.getTime().getMinute(), localDateTime
                .getTime().getSeconds(), 0, zone);
        return dt.toString(ISODateTimeFormat.dateTime().withZoneUTC());
    }

    /**
     * Prints in the message's own offset rather than UTC. For example, 12:00 at offset 120 prints
     * as 12:00:00.000+02:00.
     */
    public static String localDateTimeToIsoWithZone(PbLocalDateTime pbLocalDateTime) {
        int offset = pbLocalDateTime.getTimeZoneOffset();
        int hours = offset / 60;
        int minutes = offset % 60;

        DateTimeZone dateTimeZone = DateTimeZone.forOffsetHoursMinutes(hours, minutes);
        DateTime dt = new DateTime(pbLocalDateTime.getDate().getYear(), pbLocalDateTime.getDate().getMonth(), pbLocalDateTime.getDate()
                .getDay(), pbLocalDateTime.getTime().getHour(), pbLocalDateTime.getTime().getMinute(), pbLocalDateTime
                .getTime().getSeconds(), pbLocalDateTime.getTime().getMillis(), dateTimeZone);
        return dt.toString(ISODateTimeFormat.dateTime().withZone(dateTimeZone));
    }


    /**
     * Same zone construction as localDateTimeToMillis, but the DateTime is returned so callers
     * keep the offset. toDateTime delegates here.
     */
    public static DateTime localDateTimeToDateTime(PbLocalDateTime lt) {
        int offset = lt.getTimeZoneOffset();
        int hours = offset / 60;
        int minutes = offset % 60;

        DateTimeZone dateTimeZone = DateTimeZone.forOffsetHoursMinutes(hours, minutes);
        return new DateTime(lt.getDate().getYear(), lt.getDate().getMonth(),
                lt.getDate().getDay(), lt.getTime().getHour(), lt.getTime().getMinute(),
                lt.getTime().getSeconds(), lt.getTime().getMillis(), dateTimeZone);
    }

    /**
     * System date-time fields are wall-clock UTC, so no offset is applied before taking the epoch
     * milliseconds.
     */
    public static long systemDateTimeToMillis(PbSystemDateTime systemDateTime) {
        DateTime dt = new DateTime(systemDateTime.getDate().getYear(), systemDateTime.getDate().getMonth(), systemDateTime.getDate()
                .getDay(), systemDateTime.getTime().getHour(), systemDateTime.getTime().getMinute(), systemDateTime
                .getTime().getSeconds(), systemDateTime.getTime().getMillis(), DateTimeZone.UTC);

        return dt.getMillis();
    }

    public static String systemDateTimeToIsoUtc(PbSystemDateTime systemDateTime) {
        DateTime dt = new DateTime(systemDateTime.getDate().getYear(), systemDateTime.getDate().getMonth(), systemDateTime.getDate()
                .getDay(), systemDateTime.getTime().getHour(), systemDateTime.getTime().getMinute(), systemDateTime
                .getTime().getSeconds(), systemDateTime.getTime().getMillis(), DateTimeZone.UTC);

        return dt.toString(ISODateTimeFormat.dateTime().withZoneUTC());
    }

    /**
     * The dateTime() parser expects the full form with fraction and offset, and throws
     * IllegalArgumentException otherwise. Any offset in the text is honoured when computing the
     * milliseconds.
     */
    public static long parseIsoMillis(String input) {
        return ISODateTimeFormat.dateTime().parseMillis(input);
    }

    /**
     * Drops the milliseconds but keeps the ".000" fraction in the output, as in
     * localDateTimeToIsoUtcSeconds.
     */
    public static String systemDateTimeToIsoUtcSeconds(PbSystemDateTime systemDateTime) {
        DateTime dt = new DateTime(systemDateTime.getDate().getYear(), systemDateTime.getDate().getMonth(), systemDateTime.getDate()
                .getDay(), systemDateTime.getTime().getHour(), systemDateTime.getTime().getMinute(), systemDateTime
                .getTime().getSeconds(), 0, DateTimeZone.UTC);

        return dt.toString(ISODateTimeFormat.dateTime().withZoneUTC());
    }

    /**
     * Adds a leading zero only when the flag is set and the value is below 10. For example, 7
     * gives "07" with the flag and "7" without it, and 12 gives "12" either way.
     */
    public static String padNumber(long num, boolean ifNull) {
        if ((num < 10) && ifNull) {
            return "0" + num;
        }
        return num + "";
    }

    /**
     * Builds an ISO UTC date-time from a "yyyyMMdd" date and a "HHmmss" time.
     *
     * @param date date, yyyyMMdd
     * @param time time, HHmmss
     * @return String
     */
    public static String formatDateTimeIso(String date, String time) {
        // There is no validation. date must be yyyyMMdd and time HHmmss, and shorter input
        // throws StringIndexOutOfBoundsException.
        return String.format("%s-%s-%sT%s:%s:%s.000Z", date.substring(0, 4),
                date.substring(4, 6), date.substring(6), time.substring(0, 2),
                time.substring(2, 4), time.substring(4));
    }

    /**
     * Inserts dashes after the fourth and sixth characters, turning an eight-character yyyyMMdd
     * string into yyyy-MM-dd. Input shorter than six characters throws
     * StringIndexOutOfBoundsException.
     */
    public static String formatCompactDate(String s) {
        return String.format("%s-%s-%s", s.substring(0, 4), s.substring(4, 6), s.substring(6));
    }

    public static long parseLocalDateToMillis(String localDate) {
        // The string is parsed to midnight and converted through the JVM default zone, so the
        // result is local midnight and changes with that zone. Text that does not match throws
        // IllegalArgumentException.
        java.util.Date d = dateOnlyFormat.parseLocalDateTime(localDate).toDate(TimeZone.getDefault());
        return d.getTime();
    }

    /**
     * Takes the current instant and prints it in UTC, whatever the default zone is.
     */
    public static String nowIsoUtc() {
        DateTime now = DateTime.now();
        return now.toString(ISODateTimeFormat.dateTime().withZoneUTC());
    }

    public static int daysBetween(long start, long end) {
        // The long divisor keeps the arithmetic in long, and integer division truncates toward
        // zero, so partial days are dropped. For example, 36 hours gives 1, and an end before the
        // start gives a negative count.
        return (int) ((end - start) / (1000 * 60 * 60 * 24L));
    }

    /**
     * Peels off whole hours, then minutes, then seconds, and the remainder becomes milliseconds.
     * Hours are not wrapped at 24.
     */
    public static PbDuration millisToDuration(long duration) {
        PbDuration.Builder builder = PbDuration.newBuilder();
        // For example, 3,723,456 ms gives 1 hour with 123,456 left over, then 2 minutes with 3,456
        // left, then 3 seconds and 456 ms.
        int hours = (int) (duration / (1000 * 60 * 60));
        // The L suffix makes this product long before it is subtracted from duration.
        duration -= hours * (1000 * 60 * 60L);
        int mins = (int) (duration / (1000 * 60));
        duration -= mins * (1000 * 60);
        int secs = (int) (duration / (1000));
        duration -= secs * (1000);
        builder.setHours(hours);
        builder.setMinutes(mins);
        builder.setSeconds(secs);
        builder.setMillis((int) duration);
        return builder.build();
    }

    /**
     * builds a trusted PbSystemDateTime for Jan 1, 1970 00:00:01
     * @return  PbSystemDateTime - near the start of unix time
     */
    public static PbSystemDateTime epochSystemDateTime() {
        // Builds midnight plus one second on the first day of the epoch year, with the trusted
        // flag set, as the Javadoc says.
        PbSystemDateTime.Builder dt = PbSystemDateTime.newBuilder();
        PbDate.Builder currentDate = PbDate.newBuilder();
        PbTime.Builder currentTime = PbTime.newBuilder();
        currentDate.setDay(1);
        currentDate.setMonth(1);
        currentDate.setYear(1970);
        currentTime.setHour(0);
        currentTime.setMinute(0);
        currentTime.setSeconds(1);
        currentTime.setMillis(0);
        dt.setDate(currentDate);
        dt.setTime(currentTime);
        dt.setTrusted(true);
        return dt.build();
    }

    public static PbLocalDateTime currentLocalDateTime() {
        // Calendar.getInstance uses the default zone and locale, so the fields are local
        // wall-clock time.
        Calendar c = Calendar.getInstance();

        PbDate.Builder currentDate = PbDate.newBuilder();
        PbTime.Builder currentTime = PbTime.newBuilder();
        PbLocalDateTime.Builder currentDateTime = PbLocalDateTime.newBuilder();

        currentDate.setDay(c.get(Calendar.DAY_OF_MONTH));
        // Calendar months are zero-based, so 1 is added to give January as 1.
        currentDate.setMonth(c.get(Calendar.MONTH) + 1);
        currentDate.setYear(c.get(Calendar.YEAR));

        currentTime.setHour(c.get(Calendar.HOUR_OF_DAY));
        currentTime.setMinute(c.get(Calendar.MINUTE));
        currentTime.setSeconds(c.get(Calendar.SECOND));
        // Milliseconds are always stored as 0 here, unlike currentLocalDateTimeDefaultZone.
        currentTime.setMillis(0);

        currentDateTime.setDate(currentDate);
        currentDateTime.setTime(currentTime);

        int zoneOffset = c.get(Calendar.ZONE_OFFSET);
        int dstOffset = c.get(Calendar.DST_OFFSET);
        // Both Calendar offsets are in milliseconds, and dividing by 60,000 gives minutes. For
        // example, a 7,200,000 zone offset plus a 3,600,000 DST offset gives 180.
        currentDateTime.setTimeZoneOffset((zoneOffset + dstOffset) / 60000);
        currentDateTime.setOBSOLETETrusted(true);

        return currentDateTime.build();
    }

    /**
     * builds a PbSystemDateTime for a moment of usage (now)
     * @return  PbSystemDateTime - for now
     */
    public static PbSystemDateTime currentSystemDateTimeUtc() {
        // A LocalDateTime built with the UTC zone captures the current UTC wall-clock fields,
        // which match how system date-times are read elsewhere.
        LocalDateTime now = new LocalDateTime(DateTimeZone.UTC);

        PbSystemDateTime.Builder dt = PbSystemDateTime.newBuilder();
        PbDate.Builder d = PbDate.newBuilder();
        PbTime.Builder t = PbTime.newBuilder();

        d.setDay(now.getDayOfMonth());
        d.setMonth(now.getMonthOfYear());
        d.setYear(now.getYear());
        t.setHour(now.getHourOfDay());
        t.setMinute(now.getMinuteOfHour());
        t.setSeconds(now.getSecondOfMinute());
        t.setMillis(now.getMillisOfSecond());
        dt.setDate(d);
        dt.setTime(t);
        dt.setTrusted(true);

        return dt.build();
    }

    /**
     * builds a PbLocalDateTime for a moment of usage (now)
     * @return  PbLocalDateTime - for now
     */
    public static PbLocalDateTime currentLocalDateTimeDefaultZone() {
        DateTimeZone dtz = DateTimeZone.getDefault();
        // Captures the current local wall-clock time in the default zone.
        LocalDateTime now = new LocalDateTime(dtz);

        PbDate.Builder d = PbDate.newBuilder();
        PbTime.Builder t = PbTime.newBuilder();

        PbLocalDateTime.Builder ldt = PbLocalDateTime.newBuilder();

        d.setDay(now.getDayOfMonth());
        d.setMonth(now.getMonthOfYear());
        d.setYear(now.getYear());
        t.setHour(now.getHourOfDay());
        t.setMinute(now.getMinuteOfHour());
        t.setSeconds(now.getSecondOfMinute());
        t.setMillis(now.getMillisOfSecond());

        ldt.setDate(d);
        ldt.setTime(t);
        // Converting back through the same default zone gives the instant whose offset is looked
        // up below.
        DateTime dateTime = now.toDateTime();
        long millis = dateTime.getMillis();
        int offset = dtz.getOffset(millis);

        // getOffset returns milliseconds, and dividing by 60,000 gives minutes. For example,
        // 3,600,000 gives 60.
        ldt.setTimeZoneOffset(offset / 60000);
        ldt.setOBSOLETETrusted(true);
        return ldt.build();
    }

    /**
     * builds a PbSystemDateTime for a moment of usage (now), without milliseconds
     *
     * @return  PbSystemDateTime - for now
     */
    public static PbSystemDateTime currentSystemDateTimeUtcNoMillis() {
        // Same as currentSystemDateTimeUtc except that the milliseconds are stored as 0.
        LocalDateTime now = new LocalDateTime(DateTimeZone.UTC);

        PbSystemDateTime.Builder dt = PbSystemDateTime.newBuilder();
        PbDate.Builder d = PbDate.newBuilder();
        PbTime.Builder t = PbTime.newBuilder();

        d.setDay(now.getDayOfMonth());
        d.setMonth(now.getMonthOfYear());
        d.setYear(now.getYear());
        t.setHour(now.getHourOfDay());
        t.setMinute(now.getMinuteOfHour());
        t.setSeconds(now.getSecondOfMinute());
        t.setMillis(0);
        dt.setDate(d);
        dt.setTime(t);
        dt.setTrusted(true);

        return dt.build();
    }

    /**
     * builds a local PbSystemDateTime for a moment of usage (now, default time zone)
     *
     * @return  PbSystemDateTime - for now
     */

    public static PbSystemDateTime currentSystemDateTimeLocal() {
        // Uses the default zone's wall-clock fields. The message carries no offset, and the
        // converters above read system date-time fields as UTC.
        LocalDateTime now = new LocalDateTime();

        PbSystemDateTime.Builder localDateTime = PbSystemDateTime.newBuilder();
        PbDate.Builder d = PbDate.newBuilder();
        PbTime.Builder t = PbTime.newBuilder();

        d.setDay(now.getDayOfMonth());
        d.setMonth(now.getMonthOfYear());
        d.setYear(now.getYear());
        t.setHour(now.getHourOfDay());
        t.setMinute(now.getMinuteOfHour());
        t.setSeconds(now.getSecondOfMinute());
        t.setMillis(now.getMillisOfSecond());
        localDateTime.setDate(d);
        localDateTime.setTime(t);
        localDateTime.setTrusted(true);

        return localDateTime.build();
    }

    /**
     * Seconds and milliseconds are set to zero. The hour and minute are stored as given, with no
     * range check.
     */
    public static PbTime buildTime(int hour, int minute) {
        PbTime.Builder time = PbTime.newBuilder();
        time.setHour(hour);
        time.setMinute(minute);
        time.setSeconds(0);
        time.setMillis(0);
        return time.build();
    }

    public static String stackTraceToString(Thread thread) {
        String stackTrace = "";
        // Captures the frames of the given thread at the moment of the call. A thread with no
        // frames yields an empty string.
        StackTraceElement[] trace = thread.getStackTrace();
        for (StackTraceElement traceElement : trace)
            stackTrace += traceElement.toString() + "\n";
        return stackTrace;
    }

    /**
     * The time of day is kept. A Wednesday moves back two days to that week's Monday, while a
     * Monday moves back a full seven days to the previous Monday.
     */
    public static DateTime startOfWeek(DateTime dateTime) {
        // 1 = Monday , ... , 7 = Sunday (JodaTime)

        if (dateTime.getDayOfWeek() == 1) {
            return dateTime.minusWeeks(1);
        }
        return dateTime.withDayOfWeek(1);
    }

    /**
     * Current time shifted by the default zone and DST offsets
     *
     * @return long
     */
    public static long nowWithZoneOffset() {
        Calendar calendarNow = Calendar.getInstance();
        // Adds the current zone and DST offsets to UTC milliseconds, so reading the result as UTC
        // shows local wall-clock time. For example, an offset of +2 h adds 7,200,000.
        return System.currentTimeMillis() + (calendarNow.get(Calendar.ZONE_OFFSET) + calendarNow.get(Calendar.DST_OFFSET));
    }

    /**
     * formatDateYmd.
     *
     * @param date date
     * @return String
     */
    public static String formatDateYmd(long date) {
        String pattern = "yyyy-MM-dd";
        // Prints the UTC date. A local time shortly after midnight in a zone ahead of UTC can
        // therefore print the previous day.
        return DateTimeFormat.forPattern(pattern).withZoneUTC().print(date);
    }

    /**
     * The argument is not read. A new 20-slot array is returned with every slot set to -1, which
     * isStaleHourly treats as stale.
     */
    public static Long[] createTimestampArray(Long[] timestamps) {
        timestamps = new Long[20];
        for (int i = 0; i < timestamps.length; i++) {
            timestamps[i] = -1l;
        }
        return timestamps;
    }

    public static boolean isOlderThanOneDay(long timestamp) {
        // The boundary is inclusive, so a timestamp exactly 86,400,000 ms old counts as older than
        // one day.
        if (timestamp + (1000 * 60 * 60 * 24) <= System.currentTimeMillis()) {
            return true;
        }
        return false;
    }

    public static boolean isStaleHourly(Long[] timeStamps) {
        Long now;
        if (timeStamps == null) {
            timeStamps = createTimestampArray(timeStamps);
        }
        // One hour ago in local time, converted back through the default zone to epoch
        // milliseconds.
        now = new LocalDateTime().minusHours(1).toDate().getTime();
        // Only slot 0 is checked. After pushTimestamp it holds the oldest entry, so the array
        // stays stale until slot 0 has a real time within the last hour. For example, fewer than
        // 20 pushes leave -1 there.
        if (timeStamps[0] < 0)
            return true;
        if (timeStamps[0] < now)
            return true;
        return false;
    }

    /**
     * Compares day, month and year in the default zone, so the same instant can match or not
     * depending on that zone.
     */
    public static boolean isSameDay(Date date) {
        Date today = new Date();
        Calendar calendarToday = Calendar.getInstance();
        calendarToday.setTime(today);

        Calendar calendarOther = Calendar.getInstance();
        calendarOther.setTime(date);

        return calendarToday.get(Calendar.DAY_OF_MONTH) == calendarOther.get(Calendar.DAY_OF_MONTH) && calendarToday.get(Calendar.MONTH) == calendarOther.get(Calendar.MONTH) && calendarToday.get(Calendar.YEAR) == calendarOther.get(Calendar.YEAR);
    }

    public static void pushTimestamp(Long[] timestamps) {
        Long timestamp;
        if (timestamps == null) {
            timestamps = createTimestampArray(timestamps);
        }
        timestamp = new LocalDateTime().toDate().getTime();
        // Shifts every entry one slot toward index 0, dropping the oldest, so the newest time
        // always sits in the last slot.
        for (int i = 0; i < timestamps.length - 1; i++) {
            timestamps[i] = timestamps[i + 1];
        }
        timestamps[timestamps.length - 1] = timestamp;
    }

    public static boolean isWithinRange128To142(long alti) {
        // Both bounds are inclusive, so 128 and 142 return true.
        return alti >= 128 && alti <= 142;
    }

    public static int yearsSince(LocalDate date) {
        LocalDate now = LocalDate.now();
        // Counts whole years completed, so a date one day short of its anniversary gives one less.
        // A future date gives a negative count.
        return Years.yearsBetween(date, now).getYears();
    }

    public static double metersToMiles(double meters) {
        return meters * .621371192;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static <T extends Comparable<? super T>> T clamp(T val, T lo, T hi) {
        if (val.compareTo(lo) < 0)
            return lo;
        else if (val.compareTo(hi) > 0)
            return hi;
        else
            return val;
    }

    /**
     * lastPathSegment.
     *
     * @param s s
     * @return String
     */
    public static String lastPathSegment(String s) {
        // String.split drops trailing empty strings. So "a/b" gives "b", "a/b/" splits to [a, b]
        // and gives "b/", "/" splits to an empty array and gives "/", and "" splits to [""] and
        // gives "".
        String[] split = s.split("/");
        String newKey = "";
        if (split.length > 0) {
            newKey += split[split.length - 1];
            if (s.endsWith("/")) {
                newKey += "/";
            }
        } else {
            newKey += "/";
        }
        return newKey;
    }

    /**
     * parentPath.
     *
     * @param s s
     * @return String
     */
    public static String parentPathWithSlash(String s) {
        // With a trailing slash, the last two characters are removed before searching for the
        // final slash.
        if (s.endsWith("/")) {
            s = s.substring(0, s.length() - 2);
        }
        // Keeps everything up to and including the last slash, so "a/b/c" gives "a/b/". With no
        // slash, lastIndexOf returns -1 and the result is "".
        return s.substring(0, s.lastIndexOf("/") + 1);
    }

    public static String parentPath(String s) {
        if (s.endsWith("/")) {
            s = s.substring(0, s.length() - 2);
        }
        // Keeps everything before the last slash, so "a/b/c" gives "a/b". With no slash,
        // substring(0, -1) throws StringIndexOutOfBoundsException.
        return s.substring(0, s.lastIndexOf("/"));
    }

    public static LocalDate parseLocalDate(String input) {
        // Needs the full ISO form with fraction and offset, and throws IllegalArgumentException
        // otherwise. Only the date part of the parsed value is returned.
        return ISODateTimeFormat.dateTime().parseLocalDate(input);
    }

    /**
     * Each side is printed as a UTC ISO string and parsed back, and then the two instants are
     * compared. The result is negative when left is earlier, 0 when equal and positive when later,
     * whatever the local variable names say.
     */
    public static int compareSystemDateTimes(final PbSystemDateTime left, final PbSystemDateTime right) {
        final DateTimeFormatter formatter = ISODateTimeFormat.dateTime();
        final DateTime earlier = formatter.parseDateTime(DateTimeUtils.systemDateTimeToIsoUtc(left));
        final DateTime later = formatter.parseDateTime(DateTimeUtils.systemDateTimeToIsoUtc(right));
        return earlier.compareTo(later);
    }

    /**
     * Get the last trainingDiarySyncDate in UTC: the start of the next day, one month back.
     *
     * @return millis
     */
    public static long lastTrainingDiarySyncMillis() {
        AppLog.debug(TAG, "set lastTrainingDiarySyncDate");
        // Moves to the next UTC midnight, then back one calendar month. Joda's minusMonths clamps
        // the day to the target month's length, so a 31st lands on the 30th after a 30-day month.
        return DateTime.now(DateTimeZone.UTC).plusDays(1).withHourOfDay(0).withMinuteOfHour(0).withSecondOfMinute(0).withMillisOfSecond(0)
                .minusMonths(1).getMillis();
    }

    /**
     * Recursively delete the file specified in the File object {@code dir}.
     *
     * @param dir a directory or file
     */
    public static void deleteRecursively(File dir) {
        // Children are removed first because File.delete only removes a directory when it is
        // empty. A plain file skips the loop and is deleted directly.
        if (dir.isDirectory()) {
            for (File child : dir.listFiles()) {
                deleteRecursively(child);
            }
        }

        dir.delete();
    }

    /**
     * Both ends are inclusive, so t equal to begin or end returns true.
     */
    public static boolean isBetween(LocalDateTime t, LocalDateTime begin, LocalDateTime end) {
        if (t.compareTo(begin) < 0) return false;
        if (t.compareTo(end) > 0) return false;
        return true;
    }

    public static long durationToMillis(PbDuration d) {
        // The inverse of millisToDuration. For example, 1 h 2 min 3 s 456 ms gives 3,723,456.
        return d.getHours() * 3600 * 1000 + d.getMinutes() * 60 * 1000 + d.getSeconds() * 1000 + d.getMillis();
    }

    public static long durationToMillisFallback(PbDuration d) {
        // Computes the same sum as durationToMillis.
        return d.getHours() * 3600 * 1000 + d.getMinutes() * 60 * 1000 + d.getSeconds() * 1000 + d.getMillis();
    }

    /**
     * Copies the fields with no zone, so the result is the UTC wall-clock time stored in the
     * message.
     */
    public static LocalDateTime systemDateTimeToLocalDateTime(final PbSystemDateTime s) {
        final PbDate date = s.getDate();
        final PbTime time = s.getTime();
        return new LocalDateTime(date.getYear(), date.getMonth(), date.getDay(), time.getHour(), time.getMinute(), time.getSeconds(), time.getMillis());
    }

    public static String stackTraceOf(final Exception e) {
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // The trace is printed into an in-memory buffer. Closing the stream flushes it before the
        // bytes are read.
        final PrintStream printStream = new PrintStream(baos);
        e.printStackTrace(printStream);
        printStream.close();
        // toString decodes the buffer with the platform default charset.
        return baos.toString();
    }

    public static double metersToFeet(double m) {
        // A foot is 0.3048 m, so 1 m gives about 3.2808 ft.
        return m / 0.3048;
    }
/**
     * converts meters to feet, truncated to a multiple of 5 feet
     * @param m  meters
     * @return feet integer
     */

    public static int metersToRoundedFeet(double m) {
        double feet = metersToFeet(m);
        int five = 5;
        // Truncates down to a step of 5. For example, 10 m is 32.81 ft, 32.81/5 is 6.56,
        // truncation gives 6, and 6 × 5 is 30.
        return DateTimeUtils.roundToStep(feet, five);
    }

    public static double labelToScore(final String typeName) {
        // Matches exactly and is case-sensitive. An unknown label returns -1.0, and a null label
        // throws NullPointerException.
        if (typeName.equals("BAD")) return 0.0;
        if (typeName.equals("NOT_GOOD")) return 0.3;
        if (typeName.equals("OKAY")) return 0.5;
        if (typeName.equals("GREAT")) return 0.7;
        if (typeName.equals("AWESOME")) return 1.0;
        return -1.0;
    }

    private static int roundToStep(double number, int step) {
        int naive = (int) number;

        // With step 0 the double division would give infinity, so the truncated value is returned
        // instead.
        if (step == 0) {
            return naive;
        } else {
            // The int cast truncates toward zero, so negatives move up. For example, -7.5 with
            // step 5 gives -1.5, then -1, then -5.
            return (int) (number / step) * step;
        }
    }

    public static int roundToFive(double value) {
        // For example, 12.9 gives 10.
        return roundToStep(value, 5);
    }

    public static double tenthsOfYardsToMeters(double tenths) {
        // Ten tenths make a yard and a yard is 0.9144 m. For example, 100 tenths is 10 yards,
        // which is 9.144 m.
        return (tenths / 10) * .9144;
    }

    public static String metersToKilometersString(float meters) {
        float km = meters / 1000;
        // String.format uses the default locale, so the decimal separator can be a comma. For
        // example, 1234 m gives "1.23".
        String kmString = String.format("%.2f",km);
        return kmString;
    }

    public static double divideByTen(double a) {
        return (a / 10);
    }

    public static String metersToMilesString(float meters) {
        // Divides by 1000 before applying metersToMiles. For example, 1609.344 becomes 1.609344,
        // which times 0.621371192 is about 1.0, printed as "1.00".
        double m = meters / 1000.0;
        double miles = metersToMiles(m);
        String milesString = String.format("%.2f",miles);
        return milesString;
    }

    public static double milesToKilometers(double miles) {
        // Divides by the same factor metersToMiles multiplies by, so 1 mile gives about 1.609.
        return miles / .621371192;
    }

    public static String metersToYardsString(float meters) {
        // A yard is 0.9144 m. The int cast truncates, so 50 m (54.68 yd) gives "54".
        double yards = meters / .9144;
        String yardsString = String.format("%d",(int)yards);
        return yardsString;
    }

    public static String metersToRoundedYardsString(float meters) {
        // Math.round rounds half up, so 50 m (54.68 yd) gives "55", where metersToYardsString
        // gives "54".
        int y = (int) Math.round(meters/.9144);
        String yardsString =String.format("%d",y);
        return yardsString;
    }

    public static int metersToRoundedTwentyFeet(double m) {
        double feet = metersToFeet(m);
        int twenty = 20;
        // Truncates down to a step of 20 feet. For example, 10 m is 32.81 ft, 32.81/20 is 1.64,
        // which truncates to 1, giving 20.
        return DateTimeUtils.roundToStep(feet, twenty);
    }

    public static int metersToNearestFiveFeet(double meters) {
        // Rounds to the nearest multiple rather than truncating. For example, 10 m is 32.81 ft,
        // 32.81/5 is 6.56, which rounds to 7, giving 35, where metersToRoundedFeet gives 30.
        return (int) (5 * Math.round(DateTimeUtils.metersToFeet(meters) / 5));
    }

    public static float millisToMinutes(long millis) {
        // The float cast keeps the fraction, so 90,000 ms gives 1.5.
        return ((float)millis / (1000 * 60));
    }

    public static float speedToPace(float speed) {
        // Speeds at or below 1 return 0 instead of dividing. Otherwise 60 is divided by the speed,
        // so 10 gives 6.0.
        if (speed <= 1) {
            return 0;
        } else {
            return 60 / speed;
        }
    }

    public static long parseDateUtcMillis(String dateUtc) {
        String pattern = "yyyy-MM-dd";
        final DateTimeFormatter dateFormat = DateTimeFormat.forPattern(pattern).withZoneUTC();
        // Reads the date as UTC midnight. Text that does not match throws
        // IllegalArgumentException.
        return dateFormat.parseDateTime(dateUtc).getMillis();
    }

    public static String millisToIsoUtc(long millis) {
        final DateTimeFormatter formatter = ISODateTimeFormat.dateTime().withZoneUTC();
        // The zone used to build the DateTime does not matter, since the formatter prints in UTC.
        // For example, 0 gives 1970-01-01T00:00:00.000Z.
        final DateTime dt = new DateTime(millis);
        return dt.toString(formatter);
    }

    /**
     * Builds a PbLocalDateTime from the UTC fields of {@code millis}; the offset is stored as given.
     */
    public static PbLocalDateTime millisToLocalDateTime(long millis, int timeZoneOffset) {
        // A zero offset is UTC, so the fields are UTC wall-clock time. For example, millis 0 with
        // offset 120 gives 00:00 carrying offset 120.
        DateTime dt = new DateTime(millis, DateTimeZone.forOffsetHoursMinutes(0, 0));
        PbDate date = PbDate.newBuilder().setYear(dt.getYear()).setMonth(dt.getMonthOfYear())
                .setDay(dt.getDayOfMonth()).build();
        PbTime time = PbTime.newBuilder().setHour(dt.getHourOfDay()).setMinute(dt.getMinuteOfHour())
                .setSeconds(dt.getSecondOfMinute()).setMillis(dt.getMillisOfSecond()).build();
        return PbLocalDateTime.newBuilder().setDate(date).setTime(time).setTimeZoneOffset(timeZoneOffset)
                .setOBSOLETETrusted(true).build();
    }

    public static String millisToCompactDate(long millis) {
        // Uses the default zone, so the same instant can give a different day in different zones.
        return new DateTime(millis).toString(compactDateFormat);
    }

    public static String isoToCompactDateTime(String isoDateTime) {
        // The input is converted to UTC before the fields are read, so 12:00:00.000+02:00 gives a
        // time part of T100000. Text without the fraction and offset throws
        // IllegalArgumentException.
        DateTime dt = ISODateTimeFormat.dateTime().withZoneUTC().parseDateTime(isoDateTime);
        return String.format("%04d%02d%02dT%02d%02d%02d", dt.getYear(), dt.getMonthOfYear(), dt.getDayOfMonth(),
                dt.getHourOfDay(), dt.getMinuteOfHour(), dt.getSecondOfMinute());
    }

    public static boolean isWhiteListedSport(final PbSportIdentifier sportId) {
        // The identifier value is cast to int. Only the listed values return true, and every other
        // value returns false.
        switch ((int) sportId.getValue()) {
            case 1:
            case 3:
            case 4:
            case 8:
            case 9:
            case 11:
            case 17:
            case 19:
            case 27:
            case 36:
            case 72:
            case 73:
            case 75:
            case 77:
            case 78:
            case 80:
            case 103:
            case 105:
                return true;
            default:
                return false;
        }
    }

    public static float[] toFloatArray(List<Float> list) {
        final int size = list.size();
        final float[] result = new float[size];

        for (int index = 0; index < size; index++) {
            // Each element is unboxed, so a null element throws NullPointerException.
            result[index] = list.get(index);
        }
        return result;
    }

    public static int[] toIntArray(List<Integer> list) {
        final int size = list.size();
        final int[] result = new int[size];

        for (int index = 0; index < size; index++) {
            // Unboxes in the same way as toFloatArray, with the same NullPointerException on a
            // null element.
            result[index] = list.get(index);
        }
        return result;
    }

    /**
     * Splits a duration into hours, minutes and seconds strings
     *
     * @param duration duration in milliseconds
     * @return hours, minutes and seconds
     */
    public static String[] splitDuration(long duration, boolean isSecondsOmitted) {
        // Hours are not wrapped at 24. Minutes and seconds are the remainders, each from 0 to 59.
        long hours = TimeUnit.MILLISECONDS.toHours(duration);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(duration)
                - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(duration));
        long seconds = TimeUnit.MILLISECONDS.toSeconds(duration)
                - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(duration));
        // The flag controls zero-padding for all three parts. For example, 3,723,000 ms gives
        // "01", "02", "03" with the flag and "1", "2", "3" without it.
        String[] splited = {padNumber(hours, isSecondsOmitted), padNumber(minutes, isSecondsOmitted), padNumber(seconds, isSecondsOmitted)};
        return splited;
    }

    /**
     * Drops the milliseconds of an ISO date-time, formatted in UTC
     */

    public static String normalizeIsoDateTime(String isoDateTime) {
        try {
            DateTimeFormatter formatter = DateTimeUtils.isoUtcFormatter;
            // First tries the full form with an offset. For example, a time of 12:00:00.500Z
            // becomes 12:00:00.000Z.
            return formatter.parseDateTime(isoDateTime).withMillisOfSecond(0).toString(formatter);
        } catch (Exception e) { }
        // If the first parse throws anything, the text is re-read as date, hour, minute, second
        // and milliseconds without an offset, taken as UTC. Input that fits neither form throws
        // from here.
        return ISODateTimeFormat.dateHourMinuteSecondMillis().withZoneUTC().parseDateTime(isoDateTime).withMillisOfSecond(0).toString(DateTimeUtils.isoUtcFormatter);
    }

    public static byte[] readAllBytes(InputStream inputStream) throws IOException {
        final int bufLen = 8192;
        byte[] buf = new byte[bufLen];
        byte[] readAllBytes;
        int readLen;
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

        // Reads in 8 KB chunks until read returns -1, so the whole stream is buffered in memory.
        // The stream is left open for the caller to close.
        while ((readLen = inputStream.read(buf)) != -1)
            outputStream.write(buf, 0, readLen);

        readAllBytes = outputStream.toByteArray();
        return readAllBytes;
    }


    // The names other classes use for the conversions above.
    public static final DateTimeFormatter DATE_TIME_FORMATTER = isoUtcFormatter;

    public static long toMillis(PbDuration d) {
        // Delegates to durationToMillis.
        return durationToMillis(d);
    }

    public static String isoToCompact(String isoDateTime) {
        return isoToCompactDateTime(isoDateTime);
    }

    /**
     * Delegates to millisToLocalDateTime, so the offset is stored but not applied to the fields.
     */
    public static PbLocalDateTime toPbLocalDateTime(long millis, int timeZoneOffset) {
        return millisToLocalDateTime(millis, timeZoneOffset);
    }

    public static DateTime toDateTime(PbLocalDateTime lt) {
        // Delegates to localDateTimeToDateTime.
        return localDateTimeToDateTime(lt);
    }

    public static PbTime createPbTime(int hour, int minute) {
        // Delegates to buildTime, so seconds and milliseconds are 0.
        return buildTime(hour, minute);
    }

    public static boolean isEligibleSport(final PbSportIdentifier sportId) {
        // Delegates to isWhiteListedSport.
        return isWhiteListedSport(sportId);
    }

    public static double kmToMiles(double km) {
        // Delegates to UnitUtils.kmToMiles.
        return UnitUtils.kmToMiles(km);
    }

    /** Minutes per kilometre to minutes per mile. */
    public static double toMilePace(double minutesPerKm) {
        return UnitUtils.milesToKm(minutesPerKm);
    }

    public static double kmPaceToMilePace(double minutesPerKm) {
        // Delegates to toMilePace.
        return toMilePace(minutesPerKm);
    }

    /** Minutes per kilometre to minutes per 100 metres. */
    public static double toMeterPace(double minutesPerKm) {
        // Ten 100-metre segments make a kilometre. For example, 5 min/km gives 0.5.
        return divideByTen(minutesPerKm);
    }

    /** Minutes per kilometre to minutes per 100 yards (91.44 m). */
    public static double toYardPace(double minutesPerKm) {
        // 0.09144 is 91.44 divided by 1000. For example, 5 min/km gives 0.4572 min per 100 yards.
        return minutesPerKm * 0.09144;
    }

    public static double paceToPer100Yards(double minutesPerKm) {
        // Delegates to toYardPace.
        return toYardPace(minutesPerKm);
    }
}
