package fi.velvotro.polarmathsmart.calories.model;

import fi.velvotro.polarmathsmart.commonutils.comparison.DoubleComparator;

import java.util.List;

/**
 * Data class for calories and change point.
 */
public class HrBasedCalorie {
    /**
     * Stored by reference as given; may be null, and equals and hashCode handle that.
     */
    private List<Double> energyExpenditure;

    private double changePointEnergyExpenditure;

    /**
     * Held as an int, unlike the double heart rate in CalibrationPointData, and compared exactly
     * in equals.
     */
    private int changePointHeartRate;

    /**
     * Constructs calorie source.
     *
     * @param energyExpenditure list of energy expenditure calories
     * @param changePointEnergyExpenditure change point energy expenditure
     * @param changePointHeartRate change point heart rate
     */
    public HrBasedCalorie(List<Double> energyExpenditure, double changePointEnergyExpenditure, int changePointHeartRate) {
        this.energyExpenditure = energyExpenditure;
        this.changePointEnergyExpenditure = changePointEnergyExpenditure;
        this.changePointHeartRate = changePointHeartRate;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof HrBasedCalorie)) return false;

        HrBasedCalorie that = (HrBasedCalorie) o;

        // Change point energy is compared through DoubleComparator at single-precision scale
        // rather than with ==.
        if (!DoubleComparator.isEqual(Double.valueOf(that.changePointEnergyExpenditure), Double.valueOf(changePointEnergyExpenditure), DoubleComparator.singlePrecisionScale())) return false;
        if (changePointHeartRate != that.changePointHeartRate) return false;
        // A null list equals only a null list. Otherwise the lists are compared through
        // DoubleComparator at the same single-precision scale.
        if (energyExpenditure != null ? !DoubleComparator.isEqual(energyExpenditure, that.energyExpenditure, DoubleComparator.singlePrecisionScale()) : that.energyExpenditure != null)
            return false;

        return true;
    }

    /**
     * @return change point energy expenditure
     */
    public double getChangePointEnergyExpenditure() {
        return changePointEnergyExpenditure;
    }

    /**
     * @return change point heart rate
     */
    public int getChangePointHeartRate() {
        return changePointHeartRate;
    }

    /**
     * @return list of energy expenditure calories
     */
    public List<Double> getEnergyExpenditure() {
        return energyExpenditure;
    }

    @Override
    public int hashCode() {
        int result = energyExpenditure != null ? 1 : 0;
        // Values that equals compares within a tolerance are left out of the hash, so that
        // objects equal under that tolerance share a hash code.
        result = 31 * result + changePointHeartRate;
        return result;
    }

    @Override
    public String toString() {
        return "HrBasedCalorie{" +
                "energyExpenditure=" + energyExpenditure +
                ", changePointEnergyExpenditure=" + changePointEnergyExpenditure +
                ", changePointHeartRate=" + changePointHeartRate +
                '}';
    }
}
