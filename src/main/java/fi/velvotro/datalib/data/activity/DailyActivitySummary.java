/*
 * Persists one day's activity totals for a DailyActivity. update works out seconds per activity
 * class from class samples, activity calories from MET samples and the current user's physical
 * data, and goal progress from the user's daily goal, then stores steps and saves. The time
 * getters combine the per-class seconds, and getDailyActivitySummary loads a day's stored record.
 */
package fi.velvotro.datalib.data.activity;

import com.orm.SugarRecord;

import app.util.DateTimeUtils;
import app.util.SampleConverter;

import fi.velvotro.datalib.data.Entity;
import fi.velvotro.datalib.data.EntityManager;
import fi.velvotro.datalib.sync.SyncTask;
import fi.velvotro.polarmathadt.ActivityDataCalculator;
import fi.velvotro.remote.representation.protobuf.ActivitySamples;
import fi.velvotro.remote.representation.protobuf.PhysData;

import java.util.List;

public class DailyActivitySummary extends Entity {
    public static final String TAG = "DailyActivitySummary";

    public long timeSleep;
    public long timeNonWear;
    public long timeLight;
    public long timeContinousModerate;
    public long timeIntermittentModerate;
    public long timeContinousVigorous;
    public long timeIntermittentVigorous;
    public long timeSedentary;

    public float achievedActivity;
    public float activityGoal;
    public int steps;

    public double activityCalories;
    public double trainingCalories;
    public double bmrCalories;

    public long date;
    public DailyActivity dailyActivity;

    private boolean notificationSend;

    /**
     * activityGoal starts at -1, which DailyActivitySummaryContainer treats as no goal because it
     * only divides by goals above zero.
     */
    public DailyActivitySummary() {
        activityGoal = -1;
        achievedActivity = 0;
        notificationSend = false;
    }

    /**
     * Looks up stored summaries whose DAILY_ACTIVITY column holds the given day's id and returns
     * the first match, or null when none is stored.
     */
    public static DailyActivitySummary getDailyActivitySummary(DailyActivity dailyActivity) {
        String[] whereArgs = new String[] {
                Long.toString(dailyActivity.getId())
        };
        List<DailyActivitySummary> activitySummary = SugarRecord.find(DailyActivitySummary.class, "DAILY_ACTIVITY=?", whereArgs);
        if (activitySummary.size() > 0) {
            return activitySummary.get(0);
        } else {
            return null;
        }
    }

    public boolean getNotificationSend() {
        return notificationSend;
    }

    private void updateActivityTimes(List<Integer> classes) {
        int activityTimes[] = {0, 0, 0, 0, 0, 0, 0, 0};
        // Each class sample stands for 30 seconds, so 120 LIGHT samples give timeLight = 3600.
        float activitySampleInSeconds = 30;
        for (int index = 0; index < classes.size(); index++) {
            ActivitySamples.PbActivityInfo.ActivityClass activityClass =
                    ActivitySamples.PbActivityInfo.ActivityClass.valueOf(classes.get(index));
            // Enum compareTo orders by ordinal, so only classes at or after SLEEP, or at or before
            // NON_WEAR, are counted; classes between those two add no time.
            if ((activityClass.compareTo(ActivitySamples.PbActivityInfo.ActivityClass.SLEEP) >= 0) ||
                 (activityClass.compareTo(ActivitySamples.PbActivityInfo.ActivityClass.NON_WEAR) <= 0)) {
                activityTimes[activityClass.ordinal()] += activitySampleInSeconds;
            }
        }
        timeNonWear = activityTimes[ActivitySamples.PbActivityInfo.ActivityClass.NON_WEAR.ordinal()];
        timeSleep = activityTimes[ActivitySamples.PbActivityInfo.ActivityClass.SLEEP.ordinal()];
        timeSedentary = activityTimes[ActivitySamples.PbActivityInfo.ActivityClass.SEDENTARY.ordinal()];
        timeLight = activityTimes[ActivitySamples.PbActivityInfo.ActivityClass.LIGHT.ordinal()];
        timeContinousModerate =  activityTimes[ActivitySamples.PbActivityInfo.ActivityClass.CONTINUOUS_MODERATE.ordinal()];
        timeIntermittentModerate = activityTimes[ActivitySamples.PbActivityInfo.ActivityClass.INTERMITTENT_MODERATE.ordinal()];
        timeContinousVigorous = activityTimes[ActivitySamples.PbActivityInfo.ActivityClass.CONTINUOUS_VIGOROUS.ordinal()];
        timeIntermittentVigorous = activityTimes[ActivitySamples.PbActivityInfo.ActivityClass.INTERMITTENT_VIGOROUS.ordinal()];
    }

    private void updateCalories(List<Float> mets) {
        // With no physical data proto, activityCalories keeps its previous value; otherwise the
        // calculator's result for the MET samples is rounded to a whole number.
        PhysData.PbUserPhysData userPhysData =
                EntityManager.getCurrentUser().userPhysicalInformation.getProto();
        if (userPhysData != null) {
            ActivityDataCalculator activityDataCalculator = ActivityDataCalculator.activityDataCalculatorWithUserData(
                    SampleConverter.toUserData(userPhysData));
            float[] metsArr = DateTimeUtils.toFloatArray(mets);
            activityCalories = Math.round(activityDataCalculator.calculateActivityCaloriesForMetSamples(metsArr, metsArr.length));
        }
    }

    /**
     * Returns early when the user has no goal or the goal is flagged as having no content, leaving
     * activityGoal (initially -1) and achievedActivity unchanged.
     */
    private void updateDailyActivityGoalSummary(List<Float> mets) {
        DailyActivityGoal dailyActivityGoal = EntityManager.getCurrentUser().dailyActivityGoal;
        if (dailyActivityGoal == null) {
            return;
        }

        if (dailyActivityGoal.dailyActivityGoalNoContent) {
            return;
        }

        fi.velvotro.remote.representation.protobuf.DailyActivityGoal.PbDailyActivityGoal activityGoalProto = dailyActivityGoal.getProto();
        if (activityGoalProto != null) {
            // The goal is the MET-minute goal from the proto; if the proto is null the earlier
            // goal is kept, but achievedActivity is still recomputed below.
            activityGoal = activityGoalProto.getActivityMetminGoal().getGoal();
        }
        achievedActivity = ActivityDataCalculator.calculateAchievedGoalForMetSamples(DateTimeUtils.toFloatArray(mets), mets.size());
    }

    /**
     * Runs the three updates in order, overwrites steps, then saves; a step that returns early
     * leaves its own fields as they were in the stored record.
     */
    public void update(List<Integer> classes, List<Float> mets, int activitySteps) {
        updateActivityTimes(classes);
        updateCalories(mets);
        updateDailyActivityGoalSummary(mets);
        steps = activitySteps;

        save();
    }

    // time in seconds there is moderate activity time
    public long getTimeModerate() {
        return timeContinousModerate + timeIntermittentModerate;
    }

    // time in seconds there is vigorous activity time
    public long getTimeVigorous() {
        return timeContinousVigorous + timeIntermittentVigorous;
    }

    // time in seconds there is activity
    public long getActiveTime() {
        return timeLight + timeContinousModerate + timeIntermittentModerate + timeContinousVigorous
                + timeIntermittentVigorous;
    }

    /**
     * Derives non-wear as a 24-hour day (86400 s) minus all other tracked time and does not read
     * the timeNonWear field: 28800 sleep, 36000 sedentary and 7200 light leave 14400. The result
     * goes negative if those times sum past 86400.
     */
    public long getTimeNonWear() {
        return (24*60*60) -
                (timeLight + timeContinousModerate + timeIntermittentModerate + timeContinousVigorous
                + timeIntermittentVigorous + timeSedentary + timeSleep);
    }

    /**
     * Saves the record at once, so the flag persists without a separate update call.
     */
    public void setNotificationSend(boolean state) {
        notificationSend = state;
        save();
    }

    /**
     * Returns null, so this entity supplies no sync task.
     */
    @Override
    public SyncTask syncTask() {
        return null;
    }
}
