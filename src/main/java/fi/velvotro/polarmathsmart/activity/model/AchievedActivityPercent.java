/*
 * Holds an achieved activity percent and an achieved activity sum. Both are set once in the
 * constructor, and no setter exists to change them afterwards. Equality tolerates small
 * floating-point differences in either field instead of requiring exact matches.
 */
package fi.velvotro.polarmathsmart.activity.model;

import fi.velvotro.polarmathsmart.commonutils.comparison.DoubleComparator;

/**
 * Class containing achieved activity sum and percent.
 */
public class AchievedActivityPercent {

    private double achievedActivityPercent;
    private double achievedActivitySum;

    public AchievedActivityPercent(double achievedActivityPercent, double achievedActivitySum) {
        this.achievedActivityPercent = achievedActivityPercent;
        this.achievedActivitySum = achievedActivitySum;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        // The instanceof test also returns false for null, and it accepts subclass instances.
        if (!(o instanceof AchievedActivityPercent)) return false;

        final AchievedActivityPercent that = (AchievedActivityPercent) o;

        // Each field is compared at DoubleComparator's single-precision scale, so values differing
        // only beyond that scale count as equal. A nonzero result for either field returns false.
        if (DoubleComparator.compare(that.achievedActivityPercent, this.achievedActivityPercent, DoubleComparator.singlePrecisionScale()) != 0) return false;
        if (DoubleComparator.compare(that.achievedActivitySum, this.achievedActivitySum, DoubleComparator.singlePrecisionScale()) != 0) return false;

        return true;
    }

    public double getAchievedActivityPercent() {
        return achievedActivityPercent;
    }

    public double getAchievedActivitySum() {
        return achievedActivitySum;
    }

    @Override
    public int hashCode() {
        // Constant, since equals compares fields within a tolerance and any field-based hash
        // could give different values for instances that equals treats as equal.
        return 0;
    }

    @Override
    public String toString() {
        // Prints the raw double values without rounding, so two instances that are equal may still
        // print differently.
        return "AchievedActivityPercent{" +
                "achievedActivityPercent=" + achievedActivityPercent +
                ", achievedActivitySum=" + achievedActivitySum +
                '}';
    }
}
