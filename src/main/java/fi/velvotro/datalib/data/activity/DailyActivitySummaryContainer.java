/*
 * Gathers activity totals either copied from one day's stored DailyActivitySummary or summed over
 * a list of days. Days with no stored summary contribute zeros. goalPercent is the
 * achieved-to-goal ratio as a percentage for a single day, or the mean of truncated daily
 * percentages for a list.
 */
package fi.velvotro.datalib.data.activity;

import java.util.List;

public class DailyActivitySummaryContainer {
    public long timeNonWear;
    public long timeSleep;
    public long timeLight;
    public long timeContinousModerate;
    public long timeIntermittentModerate;
    public long timeContinousVigorous;
    public long timeIntermittentVigorous;
    public long timeSedentary;

    public int steps;

    public double activityCalories;
    public double trainingCalories;
    public double bmrCalories;

    /**
     * Copied from DailyActivity.inactivityTriggersCount, and only for days that have a stored
     * summary.
     */
    public int inActivityCount;

    public int goalPercent;

    public DailyActivitySummaryContainer(DailyActivity dailyActivity) {
        steps = 0;

        activityCalories = 0;
        trainingCalories = 0;
        bmrCalories = 0;
        inActivityCount = 0;

        timeNonWear = 0;
        timeSleep = 0;
        timeSedentary = 0;
        timeLight = 0;
        timeContinousModerate = 0;
        timeIntermittentModerate = 0;
        timeContinousVigorous = 0;
        timeIntermittentVigorous = 0;

        goalPercent = 0;

        DailyActivitySummary summary = DailyActivitySummary.getDailyActivitySummary(dailyActivity);
        // Without a stored summary every field keeps the zero set above.
        if (summary != null) {
            steps = summary.steps;

            activityCalories = summary.activityCalories;
            trainingCalories = summary.trainingCalories;
            bmrCalories = summary.bmrCalories;

            inActivityCount = dailyActivity.inactivityTriggersCount;

            timeNonWear = summary.timeNonWear;
            timeSleep = summary.timeSleep;
            timeSedentary = summary.timeSedentary;
            timeLight = summary.timeLight;
            timeContinousModerate = summary.timeContinousModerate;
            timeIntermittentModerate = summary.timeIntermittentModerate;
            timeContinousVigorous = summary.timeContinousVigorous;
            timeIntermittentVigorous = summary.timeIntermittentVigorous;

            // Rounded percentage, or 0 when no goal is set: achieved 300 against goal 400 gives
            // 75.
            goalPercent = summary.activityGoal > 0 ? (int)
                    Math.round(((summary.achievedActivity / summary.activityGoal) * 100.0)) : 0;
        }
    }

    /**
     * Returns goalPercent as is; after the single-day constructor it is that day's percentage, not
     * an average.
     */
    public int getAvgGoalPercent() {
        return goalPercent;
    }

    public DailyActivitySummaryContainer(List<DailyActivity> dailyActivities) {
        steps = 0;

        activityCalories = 0;
        trainingCalories = 0;
        bmrCalories = 0;
        inActivityCount = 0;

        timeNonWear = 0;
        timeSleep = 0;
        timeSedentary = 0;
        timeLight = 0;
        timeContinousModerate = 0;
        timeIntermittentModerate = 0;
        timeContinousVigorous = 0;
        timeIntermittentVigorous = 0;

        goalPercent = 0;

        int goalSum = 0;

        // Days without a summary still count in the divisor below.
        for (DailyActivity dailyActivity : dailyActivities) {
            DailyActivitySummary summary = DailyActivitySummary.getDailyActivitySummary(dailyActivity);
            if (summary != null) {
                steps += summary.steps;

                activityCalories += summary.activityCalories;
                trainingCalories += summary.trainingCalories;
                bmrCalories += summary.bmrCalories;

                inActivityCount += dailyActivity.inactivityTriggersCount;

                timeNonWear += summary.timeNonWear;
                timeSleep += summary.timeSleep;
                timeSedentary += summary.timeSedentary;
                timeLight += summary.timeLight;
                timeContinousModerate += summary.timeContinousModerate;
                timeIntermittentModerate += summary.timeIntermittentModerate;
                timeContinousVigorous += summary.timeContinousVigorous;
                timeIntermittentVigorous += summary.timeIntermittentVigorous;

                // days without a set goal add nothing to the goal sum
                if (summary.activityGoal > 0) {
                    // Each day's percentage is truncated, not rounded, before it is summed.
                    goalSum += (int)((summary.achievedActivity / summary.activityGoal) * 100.0);
                }
            }
        }
        // Integer division truncates before Math.round, and the divisor counts every day passed
        // in: 50%, 75% and a day with no goal give 125 / 3 = 41. An empty list gives 0.
        goalPercent = dailyActivities.size() > 0 ? Math.round(goalSum / dailyActivities.size()) : 0;
    }

    public String getStepsAsString() {
        // Shows "-" instead of a number when steps are zero or negative.
        if (steps > 0) {
            return String.valueOf(steps);
        }

        return "-";
    }

    public double getCalories() {
        return activityCalories + bmrCalories + trainingCalories;
    }

    // time in seconds there is activity
    public long getActiveTime() {
        return timeLight + timeContinousModerate + timeIntermittentModerate + timeContinousVigorous
                + timeIntermittentVigorous;
    }
}
