/*
 * Keeps one DailyActivitySamples as a Sugar ORM record; the one-argument constructor saves the row
 * right after setting the field.
 */
package fi.velvotro.datalib.data.thirdparty;

import com.orm.SugarRecord;

import fi.velvotro.datalib.data.activity.DailyActivitySamples;

public class GoogleFitDailyActivity extends SugarRecord

{
    private DailyActivitySamples dailyActivitySamples;

    public GoogleFitDailyActivity() {
    }

    public GoogleFitDailyActivity(DailyActivitySamples dailyActivitySamples) {
        this.dailyActivitySamples = dailyActivitySamples;
        save();
    }
}
