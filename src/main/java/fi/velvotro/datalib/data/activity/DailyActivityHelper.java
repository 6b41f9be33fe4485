/*
 * Keeps one persisted record per user with the count of daily activities added and the oldest and
 * newest day seen, as epoch millis. Each added activity widens the range if needed, bumps the
 * count and saves the record immediately.
 */
package fi.velvotro.datalib.data.activity;

import com.orm.SugarRecord;

import app.util.DateTimeUtils;
import fi.velvotro.datalib.data.Entity;
import fi.velvotro.datalib.sync.SyncTask;

import java.util.List;

public class DailyActivityHelper extends Entity {

    public int dailyActivityCount = 0;
    /**
     * Both bounds stay -1 until the first activity is added.
     */
    public long oldestDay = -1;
    public long newestDay = -1;

    public long userID;

    public static DailyActivityHelper getDailyActivityHelper(long userId)
    {
        String userTrainingIDStr= Long.toString(userId);
        // Returns the first matching record, or null when the user has none.
        List<DailyActivityHelper> userSearch = SugarRecord.find(DailyActivityHelper.class, "USER_ID = ?", userTrainingIDStr);
        DailyActivityHelper dailyActivityHelper = null;

        if (userSearch.size() > 0)
            dailyActivityHelper = userSearch.get(0);
        return  dailyActivityHelper;
    }

    public DailyActivityHelper(long userID) {
        this.userID = userID;
    }

    public DailyActivityHelper() {
        // The no-argument form leaves the user id at -1.
        this.userID = -1;
    }

    public void addDailyActivity(DailyActivity dailyActivity) {

        long dailyActivityDayMilli = DateTimeUtils.parseLocalDateToMillis(dailyActivity.uniqueDayId);

        // The first add sets both bounds; later adds move at most one bound, e.g. days 1, 3, 2
        // give oldest 1, newest 3, count 3.
        if (this.dailyActivityCount == 0) {
            this.newestDay = dailyActivityDayMilli;
            this.oldestDay = dailyActivityDayMilli;
        }
        else if( dailyActivityDayMilli > this.newestDay) {
            this.newestDay = dailyActivityDayMilli;
        }
        else if( dailyActivityDayMilli < this.oldestDay) {
            this.oldestDay = dailyActivityDayMilli;
        }

        // The count grows on every call, so adding the same day twice counts it twice.
        dailyActivityCount++;

        this.save();
    }


    @Override
    public SyncTask syncTask() {
        return null;
    }
}
