/*
 * Splits daily calories into BMR, activity and exercise parts, filled in through setters and read
 * through getters. Equality compares all three parts with a 0.001 acceptable delta.
 */
package fi.velvotro.polarmathsmart.calories;

import fi.velvotro.polarmathsmart.common.AcceptableDeltaAwareDoubleComparator;

/**
 * Class containing the daily calorie division into bmr, activity and exercise calories.
 */

public class DailyCaloriesResults {

    /**
     * Each of the three fields stays 0.0 until its setter is called.
     */
    private double bmrCalories;

    private double activityCalories;

    private double exerciseCalories;

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // getClass matching means an instance of a subclass is never equal to an instance of this
        // class.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final DailyCaloriesResults that = (DailyCaloriesResults) o;

        final AcceptableDeltaAwareDoubleComparator comparator = AcceptableDeltaAwareDoubleComparator.INSTANCE;
        // Fields are checked in order, and the first one outside the 0.001 delta returns false.
        if (comparator.compareDoubles(that.bmrCalories, this.bmrCalories, 0.001) != 0) return false;
        if (comparator.compareDoubles(that.activityCalories, this.activityCalories, 0.001) != 0) return false;
        if (comparator.compareDoubles(that.exerciseCalories, this.exerciseCalories, 0.001) != 0) return false;

        return true;
    }

    public double getActivityCalories() {
        return activityCalories;
    }

    public double getBmrCalories() {
        return bmrCalories;
    }

    public double getExerciseCalories() {
        return exerciseCalories;
    }

    /**
     * Setters accept any double, including negative values, without validation.
     */
    public void setActivityCalories(double activityCalories) {
        this.activityCalories = activityCalories;
    }

    public void setBmrCalories(double bmrCalories) {
        this.bmrCalories = bmrCalories;
    }

    public void setExerciseCalories(double exerciseCalories) {
        this.exerciseCalories = exerciseCalories;
    }
}
