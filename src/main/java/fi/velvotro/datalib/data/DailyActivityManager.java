/*
 * Keeps one DailyActivity row per calendar day for the current user in the Sugar ORM store,
 * creating rows on demand and refreshing the data derived from them. getDailyActivity is the
 * get-or-create step that the public methods rely on. New days are also registered with the user's
 * DailyActivityHelper. Incoming samples trigger timezone, sample and sleep recalculation on the
 * affected days, then a backfill of any days missing up to today. updateMissingSleepTimes reruns
 * the sleep calculation for recent days that still have none. Goal updates copy a MET-minute goal
 * into the day summaries. Every query is scoped to EntityManager's current user.
 */
package fi.velvotro.datalib.data;

import app.util.AppLog;
import app.util.DateTimeUtils;

import com.orm.SugarRecord;

import fi.velvotro.datalib.data.activity.DailyActivity;
import fi.velvotro.datalib.data.activity.DailyActivityGoal;
import fi.velvotro.datalib.data.activity.DailyActivityHelper;
import fi.velvotro.datalib.data.activity.DailyActivitySamples;
import fi.velvotro.datalib.data.activity.DailyActivitySummary;
import fi.velvotro.remote.representation.protobuf.DailyActivityGoal.PbDailyActivityGoal;
import fi.velvotro.remote.representation.protobuf.Types;

import java.text.NumberFormat;
import java.util.Hashtable;
import java.util.List;

import org.joda.time.LocalDateTime;

public class DailyActivityManager {

    /**
     * Loads every day for the user into a map keyed by uniqueDayId and records the earliest one by
     * its parsed UTC date. It then creates the day ids that are absent when stepping back from
     * today. Existing rows are never modified.
     */
    private static void createMissingDailyActivities(long earliestOldActivityUpdatedDate) {
        Hashtable<String, DailyActivity> dailyActivities = new Hashtable<String, DailyActivity>();
        String earliestDayActivityId = null;
        long earliestDayActivityDate = 0;
        String[] queryParams = {String.valueOf(EntityManager.getCurrentUser().getId())};
        List<DailyActivity> dailyActivityList = SugarRecord.find(
                DailyActivity.class, "USER_ID = ?", queryParams);

        for (DailyActivity dailyActivity : dailyActivityList) {
            dailyActivities.put(dailyActivity.uniqueDayId, dailyActivity);
            if (earliestDayActivityId == null || earliestDayActivityDate > DateTimeUtils
                    .parseDateUtcMillis(dailyActivity.uniqueDayId)) {
                earliestDayActivityId = dailyActivity.uniqueDayId;
                earliestDayActivityDate = DateTimeUtils.parseDateUtcMillis(earliestDayActivityId);
            }
        }

        // The start point is the earlier of the argument and the earliest stored day, but only
        // when the argument is positive. If samples begin three days ago and the earliest stored
        // day is ten days ago, fromDate becomes ten days ago. A zero or negative argument is used
        // as is.
        long fromDate = earliestOldActivityUpdatedDate;

        if (earliestOldActivityUpdatedDate > 0 && earliestOldActivityUpdatedDate > earliestDayActivityDate) {
            fromDate = earliestDayActivityDate;
        }

        long currentDate = System.currentTimeMillis();

        if (fromDate <= currentDate) {
            int diffDays = DateTimeUtils.daysBetween(fromDate, currentDate);
            // Steps back from the current time one day (86400000 ms) at a time, for diffDays
            // steps. With diffDays 3 it checks today, yesterday and the day before.
            for (int i = 0; i < diffDays; i++) {
                long date = currentDate - i * 86400000L;
                String uniqueDayId = DateTimeUtils.formatDateYmd(date);

                // Only ids absent from the map are passed on, so existing days cost no extra
                // write. getDailyActivity queries again anyway and would return an existing row.
                if (!dailyActivities.containsKey(uniqueDayId)) {
                    getDailyActivity(uniqueDayId);
                }
            }
        }
    }

    /**
     * Get-or-create for one day of the current user. If several rows match, the first is returned.
     * Otherwise a new row spanning 24 hours from the day's UTC midnight is saved and registered
     * with the helper.
     */
    private static DailyActivity getDailyActivity(String uniqueDayId) {
        AppLog.debug("DailyActivity", "getDailyActivity: " + uniqueDayId);

        String[] queryParams = {uniqueDayId, Long.toString(EntityManager.getCurrentUser().getId())};
        List<DailyActivity> dailyActs = SugarRecord
                .find(DailyActivity.class, "UNIQUE_DAY_ID = ? AND USER_ID = ?", queryParams);
        if (dailyActs.size() > 0) {
            return dailyActs.get(0);
        }

        DailyActivity dailyActivity = new DailyActivity();
        dailyActivity.uniqueDayId = uniqueDayId;
        dailyActivity.startDate = DateTimeUtils.parseDateUtcMillis(uniqueDayId);
        // The end is the start plus 86400000 ms, exactly 24 hours, with no daylight-saving
        // adjustment.
        dailyActivity.endDate = dailyActivity.startDate + 86400000L;
        dailyActivity.userId = EntityManager.getCurrentUser().getId();
        dailyActivity.save();

        // The user's helper is created and saved on first use, so every newly created day is added
        // to a helper.
        DailyActivityHelper dailyActivityHelper = DailyActivityHelper
                .getDailyActivityHelper(dailyActivity.userId);
        if (dailyActivityHelper == null) {
            dailyActivityHelper = new DailyActivityHelper(dailyActivity.userId);
            dailyActivityHelper.save();
        }
        dailyActivityHelper.addDailyActivity(dailyActivity);
        AppLog.debug("DailyActivity", "DailyActivity created for id: " + uniqueDayId);

        return dailyActivity;
    }

    /**
     * Builds a "year-MM-dd" id from a protobuf date. Month and day are padded to at least two
     * digits, so month 3 and day 9 give "03" and "09". The result is matched by exact string
     * equality against stored ids, so its shape must match ids made by
     * DateTimeUtils.formatDateYmd.
     */
    private static String getUniqueIdString(Types.PbDate date) {
        NumberFormat df = NumberFormat.getInstance();
        df.setMinimumIntegerDigits(2);
        String dateId = "";
        dateId += Integer.toString(date.getYear()) + "-" + df.format(date.getMonth()) + "-" + df
                .format(date.getDay());
        return dateId;
    }

    /**
     * Ensures today's row exists, then walks every day of the user. A day takes the goal's
     * MET-minute value if it is today, or if its summary has no positive goal. Days whose summary
     * is missing are only logged. A goal without a MET-minute value changes nothing.
     */
    public static void updateDailyActivitiesWithDailyActivityGoal(DailyActivityGoal dailyActivityGoal) {
        long currentTimeInMillis = System.currentTimeMillis();
        String uniqueDayId = DateTimeUtils.formatDateYmd(currentTimeInMillis);
        DailyActivity todayDailyActivity = getDailyActivity(uniqueDayId);

        String[] queryParams = {String.valueOf(EntityManager.getCurrentUser().getId())};
        List<DailyActivity> dailyActs = SugarRecord
                .find(DailyActivity.class, "USER_ID = ?", queryParams);
        for (DailyActivity dailyAct : dailyActs) {
            DailyActivitySummary dailyActivitySummary = DailyActivitySummary
                    .getDailyActivitySummary(dailyAct);
            if (dailyActivitySummary != null) {
                if (uniqueDayId.equals(dailyAct.uniqueDayId) || dailyActivitySummary.activityGoal <= 0) {
                    PbDailyActivityGoal proto = dailyActivityGoal.getProto();
                    if (proto != null && proto.hasActivityMetminGoal()) {
                        dailyActivitySummary.activityGoal = proto.getActivityMetminGoal().getGoal();
                    }
                }
            } else {
                AppLog.warn(DailyActivitySummary.TAG,
                        "dailyActivitySummary == null for date id:" + dailyAct.uniqueDayId);
            }
        }
    }

    /**
     * The samples' start date selects the day to update, created if needed. Heavier recalculation
     * runs only when updateTimezone reports a change. The samples' flag is then cleared and saved,
     * and missing days are backfilled from that date, whatever the timezone outcome.
     */
    public static void updateDailyActivityWithSamples(DailyActivitySamples dailyActivitySamples) {

        Types.PbDate date = dailyActivitySamples.getProtoEntity().getProto().getStartTime().getDate();
        DailyActivity dailyActivity = getDailyActivity(getUniqueIdString(date));

        // The sample refresh covers every day lying entirely within this day's local start and
        // end. An empty result is logged but not treated as failure.
        if (dailyActivity.updateTimezone(dailyActivitySamples)) {

            String[] queryParams = {Long.toString(dailyActivity.localStartDate),
                Long.toString(dailyActivity.localEndDate),
                Long.toString(EntityManager.getCurrentUser().getId())};
            List<DailyActivity> dailyActs = SugarRecord
                    .find(DailyActivity.class, "LOCAL_START_DATE >=? AND LOCAL_END_DATE <= ? AND USER_ID = ?",
                            queryParams);

            if (dailyActs.size() <= 0) {
                AppLog.error("DailyActivity", "ERROR FETCHING DAILY ACTIVITIES: " + dailyActivity.uniqueDayId);
            }

            for (DailyActivity dailyAct : dailyActs) {
                dailyAct.updateDailyActivitySamples(true);
            }

            long startTimeMillis = dailyActivitySamples.startDate;
            // The sleep window runs from the samples' start to one day past their end. Days whose
            // local start falls in that half-open range are loaded oldest first and handed, as a
            // list, to each updateSleepTime call.
            long endTimeMillis = dailyActivitySamples.endDate + 86400000L;

            String[] queryParams2 = {Long.toString(startTimeMillis),
                Long.toString(endTimeMillis),
                Long.toString(EntityManager.getCurrentUser().getId())};
            List<DailyActivity> dailyActsForSleep = SugarRecord
                    .find(DailyActivity.class, "LOCAL_START_DATE >=? AND LOCAL_START_DATE < ? AND USER_ID = ? ORDER BY LOCAL_START_DATE ASC",
                            queryParams2);
            for (DailyActivity dailyAct : dailyActsForSleep) {
                // A day starting exactly at the window start is skipped. Only later days
                // recalculate sleep, each seeing the whole ordered list.
                if (dailyAct.localStartDate > startTimeMillis) {
                    dailyAct.updateSleepTime(startTimeMillis, endTimeMillis, dailyActsForSleep);
                }
            }
        }

        // Clearing the flag and saving marks these samples as processed.
        dailyActivitySamples.activityUpdated = false;
        dailyActivitySamples.save();

        // Create missing daily activities up to today.
        long from = DateTimeUtils.parseDateUtcMillis(getUniqueIdString(date));
        createMissingDailyActivities(from);

    }

    /**
     * Finds days ending within the last week that have zero sleepDuration. For each, it reruns
     * updateSleepTime over a window from the day before its local start up to its
     * activitySamplesEndDate. This issues one extra query per such day.
     */
    public static void updateMissingSleepTimes() {
        LocalDateTime now = new LocalDateTime();
        // One week back is taken from local time via Joda, then converted to millis in the default
        // time zone.
        String[] queryParams = {Long.toString(now.minusWeeks(1).toDateTime().getMillis()),
            Long.toString(EntityManager.getCurrentUser().getId())};
        List<DailyActivity> dailyActs = SugarRecord
                .find(DailyActivity.class, "LOCAL_END_DATE >= ? AND USER_ID = ?", queryParams);
        for (DailyActivity dailyAct : dailyActs) {
            if (dailyAct.sleepDuration == 0) {
                String[] queryParams2 = {Long.toString(dailyAct.localStartDate - 86400000L),
                    Long.toString(dailyAct.activitySamplesEndDate),
                    Long.toString(EntityManager.getCurrentUser().getId())};
                List<DailyActivity> dailyActsForSleep = SugarRecord
                        .find(DailyActivity.class, "LOCAL_START_DATE >=? AND LOCAL_START_DATE < ? AND USER_ID = ? ORDER BY LOCAL_START_DATE ASC",
                                queryParams2);
                for (DailyActivity dailyActForSleep : dailyActsForSleep) {
                    // The same strict-greater rule as in updateDailyActivityWithSamples: the day
                    // starting exactly at the window start is excluded.
                    if (dailyActForSleep.localStartDate > dailyAct.localStartDate - 86400000L) {
                        AppLog.debug("DailyActivity",
                                "Calling updateSleepTime, date:" + dailyActForSleep.uniqueDayId);
                        dailyActForSleep.updateSleepTime(dailyAct.localStartDate - 86400000L,
                                dailyAct.activitySamplesEndDate, dailyActsForSleep);
                    }
                }
            }
        }
    }
}
