/*
 * Pairs normalized respiration times with normalized respiration rate values. This is the type
 * normalizeSleepRespirationRateStdFullData returns and calculateSleepCycles takes. equals compares
 * both lists with DoubleComparator.isEqual: the times at the default scale, and the rates with 0.1
 * passed as the scale argument.
 */
package fi.velvotro.polarmathsmart.sleep.sleepstages.model;

import fi.velvotro.polarmathsmart.commonutils.comparison.DoubleComparator;

import java.util.List;

public class RespirationRate {

    private List<Double> normalizedRespTime;
    private List<Double> normalizedRespRate;

    /**
     * Both list references are stored as given, without a copy.
     */
    public RespirationRate(List<Double> normalizedRespTime, List<Double> normalizedRespRate) {
        this.normalizedRespTime = normalizedRespTime;
        this.normalizedRespRate = normalizedRespRate;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof RespirationRate)) {
            return false;
        }

        RespirationRate that = (RespirationRate) other;

        // A mismatch in the time list returns false before the rate list is compared. There is no
        // null branch here, unlike in LastNightSleepCycles, so null lists go straight to isEqual.
        if(!DoubleComparator.isEqual(that.normalizedRespTime, this.normalizedRespTime, DoubleComparator.defaultScale())) {
            return false;
        }

        return DoubleComparator.isEqual(that.normalizedRespRate, this.normalizedRespRate, 0.1);
    }

    public List<Double> getNormalizedRespRate() {
        return normalizedRespRate;
    }

    public List<Double> getNormalizedRespTime() {
        return normalizedRespTime;
    }

    /**
     * Both lists compare within a tolerance in equals, so only whether each list is null is hashed.
     */
    @Override
    public int hashCode() {
        // With both lists present the result is 31*1+1 = 32; with neither present it is 0.
        int result = normalizedRespTime != null ? 1 : 0;
        result = 31 * result + (normalizedRespRate != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("RespirationRate{");
        sb.append("normalizedRespTime=").append(normalizedRespTime);
        sb.append(", normalizedRespRate=").append(normalizedRespRate);
        sb.append('}');
        return sb.toString();
    }
}
