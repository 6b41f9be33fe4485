/*
 * Carries one sleep score result: an overall sleepScore plus ten component and group scores, each
 * a double fixed at construction because the class has no setters. equals checks the eleven values
 * one by one through DoubleComparator.compare at its default scale and stops at the first
 * mismatch. hashCode returns one constant for every instance, so any two objects that equals
 * accepts share a hash. toString prints every field in constructor order.
 */
package fi.velvotro.polarmathsmart.sleep.sleepscore.model;

import fi.velvotro.polarmathsmart.commonutils.comparison.DoubleComparator;

public class SleepScore {

    private double sleepScore;
    private double sleepTimeOwnTargetScore;
    private double sleepTimeRecommendationScore;
    private double continuityScore;
    private double efficiencyScore;
    private double remSleepScore;
    private double deepSleepScore;
    private double longInterruptionScore;
    private double groupDurationScore;
    private double groupSolidityScore;
    private double groupRefreshScore;

    /**
     * Stores every argument as given, with no range or NaN check. All eleven parameters are
     * doubles, so argument order alone decides which score lands in which field; a swapped pair at
     * a call site still compiles.
     */
    public SleepScore(final double sleepScore,
                      final double sleepTimeOwnTargetScore,
                      final double sleepTimeRecommendationScore,
                      final double continuityScore,
                      final double efficiencyScore,
                      final double remSleepScore,
                      final double deepSleepScore,
                      final double longInterruptionScore,
                      final double groupDurationScore,
                      final double groupSolidityScore,
                      final double groupRefreshScore) {
        this.sleepScore = sleepScore;
        this.sleepTimeOwnTargetScore = sleepTimeOwnTargetScore;
        this.sleepTimeRecommendationScore = sleepTimeRecommendationScore;
        this.continuityScore = continuityScore;
        this.efficiencyScore = efficiencyScore;
        this.remSleepScore = remSleepScore;
        this.deepSleepScore = deepSleepScore;
        this.longInterruptionScore = longInterruptionScore;
        this.groupDurationScore = groupDurationScore;
        this.groupSolidityScore = groupSolidityScore;
        this.groupRefreshScore = groupRefreshScore;
    }

    @Override
    public boolean equals(final Object other) {
        // The identity shortcut returns true before any field is read.
        if (this == other) {
            return true;
        }

        // instanceof rejects null and every non-SleepScore object, but it accepts a subclass
        // instance, so that instance can compare equal.
        if (!(other instanceof SleepScore)) {
            return false;
        }

        SleepScore that = (SleepScore) other;

        // Each score goes through DoubleComparator.compare at the default scale. The first nonzero
        // result returns false, and the fields after it are never compared.
        if (DoubleComparator.compare(that.sleepScore, this.sleepScore, DoubleComparator.defaultScale()) != 0) {
            return false;
        }

        if (DoubleComparator.compare(that.sleepTimeOwnTargetScore, this.sleepTimeOwnTargetScore, DoubleComparator.defaultScale()) != 0) {
            return false;
        }

        if (DoubleComparator.compare(that.sleepTimeRecommendationScore, this.sleepTimeRecommendationScore, DoubleComparator.defaultScale()) != 0) {
            return false;
        }

        if (DoubleComparator.compare(that.continuityScore, this.continuityScore, DoubleComparator.defaultScale()) != 0) {
            return false;
        }

        if (DoubleComparator.compare(that.efficiencyScore, this.efficiencyScore, DoubleComparator.defaultScale()) != 0) {
            return false;
        }

        if (DoubleComparator.compare(that.remSleepScore, this.remSleepScore, DoubleComparator.defaultScale()) != 0) {
            return false;
        }

        if (DoubleComparator.compare(that.deepSleepScore, this.deepSleepScore, DoubleComparator.defaultScale()) != 0) {
            return false;
        }

        if (DoubleComparator.compare(that.longInterruptionScore, this.longInterruptionScore, DoubleComparator.defaultScale()) != 0) {
            return false;
        }

        if (DoubleComparator.compare(that.groupDurationScore, this.groupDurationScore, DoubleComparator.defaultScale()) != 0) {
            return false;
        }

        if (DoubleComparator.compare(that.groupSolidityScore, this.groupSolidityScore, DoubleComparator.defaultScale()) != 0) {
            return false;
        }

        // This result decides equality only after the ten earlier fields all gave zero.
        return DoubleComparator.compare(that.groupRefreshScore, this.groupRefreshScore, DoubleComparator.defaultScale()) == 0;
    }

    public double getContinuityScore() {
        return continuityScore;
    }

    public double getDeepSleepScore() {
        return deepSleepScore;
    }

    public double getEfficiencyScore() {
        return efficiencyScore;
    }

    public double getGroupDurationScore() {
        return groupDurationScore;
    }

    public double getGroupRefreshScore() {
        return groupRefreshScore;
    }

    public double getGroupSolidityScore() {
        return groupSolidityScore;
    }

    public double getLongInterruptionScore() {
        return longInterruptionScore;
    }

    public double getRemSleepScore() {
        return remSleepScore;
    }

    public double getSleepScore() {
        return sleepScore;
    }

    public double getSleepTimeOwnTargetScore() {
        return sleepTimeOwnTargetScore;
    }

    public double getSleepTimeRecommendationScore() {
        return sleepTimeRecommendationScore;
    }

    /**
     * equals compares every score within a tolerance, so no hash of the scores can keep every pair
     * of equal results on the same hash code; all results share one hash code.
     */
    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        // Fields print in the same order as the constructor parameters, each in its plain Double
        // text form, which makes it easy to match a logged value to the call that built it.
        final StringBuilder sb = new StringBuilder("SleepScore{");
        sb.append("sleepScore=").append(sleepScore);
        sb.append(", sleepTimeOwnTargetScore=").append(sleepTimeOwnTargetScore);
        sb.append(", sleepTimeRecommendationScore=").append(sleepTimeRecommendationScore);
        sb.append(", continuityScore=").append(continuityScore);
        sb.append(", efficiencyScore=").append(efficiencyScore);
        sb.append(", remSleepScore=").append(remSleepScore);
        sb.append(", deepSleepScore=").append(deepSleepScore);
        sb.append(", longInterruptionScore=").append(longInterruptionScore);
        sb.append(", groupDurationScore=").append(groupDurationScore);
        sb.append(", groupSolidityScore=").append(groupSolidityScore);
        sb.append(", groupRefreshScore=").append(groupRefreshScore);
        sb.append('}');
        return sb.toString();
    }
}
