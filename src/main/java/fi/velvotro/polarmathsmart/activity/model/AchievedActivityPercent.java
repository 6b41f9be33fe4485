package fi.velvotro.polarmathsmart.activity.model;

import fi.velvotro.polarmathsmart.commonutils.comparison.DoubleComparator;

/**
 * Class containing achieved activity sum and percent.
 */
public class AchievedActivityPercent {

    private double achievedActivityPercent;
    private double achievedActivitySum;

    /**
     * Argument order is percent first, then sum; both are doubles, so swapped arguments still
     * compile.
     */
    public AchievedActivityPercent(double achievedActivityPercent, double achievedActivitySum) {
        this.achievedActivityPercent = achievedActivityPercent;
        this.achievedActivitySum = achievedActivitySum;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof AchievedActivityPercent)) return false;

        final AchievedActivityPercent that = (AchievedActivityPercent) o;

        // Each field counts as equal when it matches within the single-precision scale, not bit
        // for bit.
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
        long temp;
        temp = Double.doubleToLongBits(achievedActivityPercent);
        // Folds the 64-bit pattern into an int by XOR of its upper and lower halves.
        int result = (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(achievedActivitySum);
        // Multiplying by 31 before adding makes the result depend on field order.
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        return result;
    }

    @Override
    public String toString() {
        return "AchievedActivityPercent{" +
                "achievedActivityPercent=" + achievedActivityPercent +
                ", achievedActivitySum=" + achievedActivitySum +
                '}';
    }
}
