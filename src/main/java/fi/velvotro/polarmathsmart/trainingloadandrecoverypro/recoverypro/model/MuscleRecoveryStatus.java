/*
 * Holds per-day recovery results as two parallel lists: a RecoveryStatus and a lower-limit value
 * for each day. Days are appended through add, which turns an integer code into a RecoveryStatus
 * and keeps both lists the same length. The list constructor instead stores the given lists as
 * they are. Equality compares the statuses exactly and the limits through DoubleComparator at
 * single precision scale.
 */
package fi.velvotro.polarmathsmart.trainingloadandrecoverypro.recoverypro.model;

import fi.velvotro.polarmathsmart.commonutils.comparison.DoubleComparator;

import java.util.ArrayList;
import java.util.List;

public class MuscleRecoveryStatus
{
    /**
     * Index i in this list and in dailyLowerLimits describe the same day.
     */
    private List<RecoveryStatus> dailyRecoveryStatus;
    private List<Double> dailyLowerLimits;

    /**
     * Constructor
     */
    public MuscleRecoveryStatus(List<RecoveryStatus> dailyRecoveryStatus, List<Double> dailyLowerLimits) {
        this.dailyRecoveryStatus = dailyRecoveryStatus;
        this.dailyLowerLimits = dailyLowerLimits;
    }

    public MuscleRecoveryStatus() {
        this.dailyRecoveryStatus = new ArrayList<>();
        this.dailyLowerLimits = new ArrayList<>();
    }

    /**
     * Appends one day to both lists in step. Any code other than 0 or 1 is stored as
     * NOT_AVAILABLE; for example, add(5, 2.0) appends NOT_AVAILABLE and 2.0.
     */
    public void add(int dailyRecoveryStatus, double dailyLowerLimit) {
        this.dailyRecoveryStatus.add(RecoveryStatus.nameOf(dailyRecoveryStatus));
        this.dailyLowerLimits.add(dailyLowerLimit);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MuscleRecoveryStatus that = (MuscleRecoveryStatus) o;

        if (dailyRecoveryStatus != null ? !dailyRecoveryStatus.equals(that.dailyRecoveryStatus) : that.dailyRecoveryStatus != null)
            return false;
        if (dailyLowerLimits != null) {
            // Limits go through DoubleComparator at singlePrecisionScale rather than List.equals.
            // The status lists checked above must already match exactly.
            return DoubleComparator.isEqual(dailyLowerLimits, that.dailyLowerLimits,  DoubleComparator.singlePrecisionScale());
        }
        else
            return that.dailyLowerLimits == null;
    }

    public List<Double> getDailyLowerLimits() {
        return dailyLowerLimits;
    }

    public List<RecoveryStatus> getDailyRecoveryStatus() {
        return dailyRecoveryStatus;
    }

    @Override
    public int hashCode() {
        int result = dailyRecoveryStatus != null ? dailyRecoveryStatus.hashCode() : 0;
        // Lower limits are compared with tolerance in equals, so only their presence is hashed.
        result = 31 * result + (dailyLowerLimits != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "MuscleRecoveryStatus{" +
                "dailyRecoveryStatus=" + dailyRecoveryStatus +
                ", dailyLowerLimits=" + dailyLowerLimits +
                '}';
    }
}
