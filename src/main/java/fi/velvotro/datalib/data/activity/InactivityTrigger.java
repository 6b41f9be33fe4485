/*
 * Stores one inactivity trigger time tied to a DailyActivity, with a finder for all triggers of a
 * day and no sync task.
 */
package fi.velvotro.datalib.data.activity;

import com.orm.SugarRecord;

import fi.velvotro.datalib.data.Entity;
import fi.velvotro.datalib.sync.SyncTask;

import java.util.List;

public class InactivityTrigger extends Entity {
    public long time;

    public DailyActivity dailyActivity;

    public static List<InactivityTrigger> getInactivityTriggers(DailyActivity dailyActivity) {
        // Matches on the related day's id.
        return SugarRecord.find(InactivityTrigger.class, "DAILY_ACTIVITY = ?", Long.toString(dailyActivity.getId()));
    }

    @Override
    public SyncTask syncTask() {
        return null;
    }
}
