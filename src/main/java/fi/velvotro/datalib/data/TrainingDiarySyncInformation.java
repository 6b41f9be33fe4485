/*
 * Stores one millisecond timestamp, with -1 meaning unset, that can only move earlier.
 * updateLastTrainingDiarySyncTime accepts a value when the field is unset or the value is smaller,
 * and saves the entity. The getters return the timestamp as a UTC DateTime or LocalDate, or null
 * while it is unset.
 */
package fi.velvotro.datalib.data;

import com.orm.dsl.Ignore;

import fi.velvotro.datalib.sync.SyncTask;

import app.util.AppLog;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;

public class TrainingDiarySyncInformation extends Entity {

    @Ignore
    private static final String TAG = "TrainingDiarySyncInformation";

    /**
     * A value of -1 marks "never set" and makes both getters return null.
     */
    private long trainingDiaryStartTime = -1l;

    public DateTime getLastTrainingDiarySyncTimeInDateTime(){
        if (trainingDiaryStartTime == -1l){
            return null;
        }
        return new DateTime(trainingDiaryStartTime, DateTimeZone.UTC);
    }

    public LocalDate getLastTrainingDiarySyncTimeInLocalDate(){
        if (trainingDiaryStartTime == -1l){
            return null;
        }
        return new LocalDate(trainingDiaryStartTime, DateTimeZone.UTC);
    }

    public long getTrainingDiaryStartTime() {
        return trainingDiaryStartTime;
    }

    public void updateLastTrainingDiarySyncTime(long newTrainingSessionTimeInMillis){
        AppLog.debug(TAG, "updateLastTrainingDiarySyncTime() getLastTrainingDiarySyncTimeInLocalDate: " + getLastTrainingDiarySyncTimeInLocalDate());
        // If the stored value is 5000, an update with 3000 stores and saves 3000, while an update
        // with 7000 changes nothing and skips the save. The log line builds its LocalDate in the
        // default zone, whereas the getters use UTC.
        if (trainingDiaryStartTime == -1l || newTrainingSessionTimeInMillis < trainingDiaryStartTime){
            trainingDiaryStartTime = newTrainingSessionTimeInMillis;
            AppLog.info(TAG, "updateLastTrainingDiarySyncTime() " + new LocalDate(newTrainingSessionTimeInMillis));
            save();
        }
    }

    /**
     * Returning null means this entity has no sync work of its own.
     */
    @Override
    public SyncTask syncTask() {
        return null;
    }
}
