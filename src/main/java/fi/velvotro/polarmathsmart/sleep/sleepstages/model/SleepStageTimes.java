package fi.velvotro.polarmathsmart.sleep.sleepstages.model;

import java.util.Objects;

/**
 * Model class presenting results of sleep stage time calculations.
 */

public class SleepStageTimes {

    private double wakeTime;
    private double remSleepTime;
    private double lightSleepTime;
    private double deepSleepTime;
    private double unknownSleepTime;

    /**
     * Create SleepStageTimes object that presents sleep stages durations
     *
     * @param wakeTime the total time of wake stage
     * @param remSleepTime the total time of REM stage
     * @param lightSleepTime the total time of light sleep stage
     * @param deepSleepTime the total time of deep sleep stage
     * @param unknownSleepTime the total time of unknown stage
     */
    public SleepStageTimes(double wakeTime, double remSleepTime, double lightSleepTime, double deepSleepTime, double unknownSleepTime) {
        // Durations are stored as given, with no check that they are non-negative or add up to any
        // total.
        this.wakeTime = wakeTime;
        this.remSleepTime = remSleepTime;
        this.lightSleepTime = lightSleepTime;
        this.deepSleepTime = deepSleepTime;
        this.unknownSleepTime = unknownSleepTime;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass rather than instanceof means a subclass instance never equals a plain
        // SleepStageTimes, keeping equals symmetric.
        if (o == null || getClass() != o.getClass()) return false;
        SleepStageTimes that = (SleepStageTimes) o;
        // Double.compare rather than == makes NaN equal to NaN and 0.0 unequal to -0.0, so equal
        // objects keep equal hash codes.
        return Double.compare(that.wakeTime, wakeTime) == 0 &&
                Double.compare(that.remSleepTime, remSleepTime) == 0 &&
                Double.compare(that.lightSleepTime, lightSleepTime) == 0 &&
                Double.compare(that.deepSleepTime, deepSleepTime) == 0 &&
                Double.compare(that.unknownSleepTime, unknownSleepTime) == 0;
    }

    public double getDeepSleepTime() {
        return deepSleepTime;
    }

    public double getLightSleepTime() {
        return lightSleepTime;
    }

    public double getRemSleepTime() {
        return remSleepTime;
    }

    public double getUnknownSleepTime() {
        return unknownSleepTime;
    }

    public double getWakeTime() {
        return wakeTime;
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes each field to Double, whose equals follows the same rules as
        // Double.compare, keeping this consistent with equals.
        return Objects.hash(wakeTime, remSleepTime, lightSleepTime, deepSleepTime, unknownSleepTime);
    }

    @Override
    public String toString() {
        return "SleepStageTimes{" +
                "wakeTime=" + wakeTime +
                ", remSleepTime=" + remSleepTime +
                ", lightSleepTime=" + lightSleepTime +
                ", deepSleepTime=" + deepSleepTime +
                ", unknownSleepTime=" + unknownSleepTime +
                '}';
    }
}
