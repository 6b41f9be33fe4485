package fi.velvotro.polarmathsmart.calories.model;

/**
 * Data class for calibration point data.
 */
public class CalibrationPointData {
    /** Energy expenditure */
    private double energyExpenditure;
    /** Heart rate */
    private double heartRate;

    /**
     * Construct empty data set.
     */
    public CalibrationPointData() {
        this.heartRate = 0.0d;
        this.energyExpenditure = 0.0d;
    }

    /**
     * Construct data set.
     * @param heartRate heart rate
     * @param energyExpenditure energy expenditure
     */
    public CalibrationPointData(double heartRate, double energyExpenditure) {
        // Argument order is heart rate, then energy expenditure, which is the reverse of the field
        // order and of toString. Both are double, so swapped arguments still compile.
        this.heartRate = heartRate;
        this.energyExpenditure = energyExpenditure;
    }

    /**
     * Get energy expenditure
     * @return energy expenditure
     */
    public double getEnergyExpenditure() {
        return energyExpenditure;
    }

    /**
     * Get heart rate
     * @return heart rate
     */
    public double getHeartRate() {
        return heartRate;
    }

    /**
     * Set energy expenditure
     * @param energyExpenditure energy expenditure
     */
    public void setEnergyExpenditure(double energyExpenditure) {
        this.energyExpenditure = energyExpenditure;
    }

    /**
     * Set heart rate
     * @param heartRate heart rate
     */
    public void setHeartRate(double heartRate) {
        this.heartRate = heartRate;
    }

    @Override
    public String toString() {
        // Prints energy expenditure before heart rate, which is the opposite of the constructor's
        // parameter order.
        return "CalibrationPointData{" +
                "energyExpenditure=" + energyExpenditure +
                ", heartRate=" + heartRate +
                '}';
    }
}
