/*
 * Holds the per-day cardio recovery outcome: a recovery status plus lower and upper HRV limits,
 * each stored as a two-element list ordered morning then night. An instance is either built empty
 * and filled one day at a time through add, or created from ready lists through the full
 * constructor. equals compares statuses exactly and the limit lists through DoubleComparator, and
 * hashCode is reduced to match.
 */
package fi.velvotro.polarmathsmart.trainingloadandrecoverypro.recoverypro.model;

import fi.velvotro.polarmathsmart.commonutils.comparison.DoubleComparator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Cardio recovery status output model
 */
public class CardioRecoveryStatus {

    /**
     * The three lists are parallel, and index i of each describes the same day as long as they are
     * filled only through add.
     */
    private List<RecoveryStatus> dailyRecoveryStatus;
    private List<List<Double>> dailyHrvLowerLimits;
    private List<List<Double>> dailyHrvUpperLimits;

    public CardioRecoveryStatus() {
        this.dailyRecoveryStatus = new ArrayList<>();
        this.dailyHrvLowerLimits = new ArrayList<>();
        this.dailyHrvUpperLimits = new ArrayList<>();
    }

    /**
     * The arguments arrive as morning-lower, morning-upper, night-lower, night-upper, but are
     * regrouped by bound. For example, add(2, 50.0, 70.0, 40.0, 60.0) appends [50.0, 40.0] to the
     * lower list and [70.0, 60.0] to the upper list. The status code is mapped through
     * RecoveryStatus.nameOf.
     */
    public void add(int recoveryStatus, double lowerLimitMorning, double upperLimitMorning, double lowerLimitNight, double upperLimitNight) {
        this.dailyRecoveryStatus.add(RecoveryStatus.nameOf(recoveryStatus));
        // Arrays.asList returns a fixed-size list, so a stored limit pair can have its values
        // changed in place but cannot grow or shrink.
        this.dailyHrvLowerLimits.add(Arrays.asList(lowerLimitMorning, lowerLimitNight));
        this.dailyHrvUpperLimits.add(Arrays.asList(upperLimitMorning, upperLimitNight));
    }

    public List<RecoveryStatus> getDailyRecoveryStatus() {
        return dailyRecoveryStatus;
    }

    public List<List<Double>> getDailyHrvLowerLimits() {
        return dailyHrvLowerLimits;
    }

    public List<List<Double>> getDailyHrvUpperLimits() {
        return dailyHrvUpperLimits;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CardioRecoveryStatus)) {
            return false;
        }

        CardioRecoveryStatus cadioRecoveryStatus = (CardioRecoveryStatus) o;

        // Each field is compared null-safely: two nulls are equal, and a null against a non-null
        // is not.
        if (dailyRecoveryStatus != null ? !dailyRecoveryStatus.equals(cadioRecoveryStatus.dailyRecoveryStatus) : cadioRecoveryStatus.dailyRecoveryStatus != null) {
            return false;
        }
        if (dailyHrvLowerLimits != null ? !DoubleComparator.isEqual(DoubleComparator.singlePrecisionScale(), dailyHrvLowerLimits, cadioRecoveryStatus.dailyHrvLowerLimits)
                : cadioRecoveryStatus.dailyHrvLowerLimits != null) {
            return false;
        }
        return dailyHrvUpperLimits != null ? DoubleComparator.isEqual(DoubleComparator.singlePrecisionScale(), dailyHrvUpperLimits, cadioRecoveryStatus.dailyHrvUpperLimits)
                : cadioRecoveryStatus.dailyHrvUpperLimits == null;
    }

    @Override
    public int hashCode() {
        int result = dailyRecoveryStatus != null ? dailyRecoveryStatus.hashCode() : 0;
        // Limit lists are compared with a tolerance in equals, so only their presence is hashed.
        result = 31 * result + (dailyHrvLowerLimits != null ? 1 : 0);
        result = 31 * result + (dailyHrvUpperLimits != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "CadioRecoveryStatusNotUsed{" +
                "dailyRecoveryStatus=" + dailyRecoveryStatus +
                ", dailyHrvLowerLimits=" + dailyHrvLowerLimits +
                ", dailyHrvUpperLimits=" + dailyHrvUpperLimits +
                '}';
    }

    /**
     * Keeps the caller's lists as given, with no copy or validation, so their lengths need not
     * match and later outside changes show through.
     */
    public CardioRecoveryStatus(List<RecoveryStatus> dailyRecoveryStatus, List<List<Double>> dailyHrvLowerLimits, List<List<Double>> dailyHrvUpperLimits) {
        this.dailyRecoveryStatus = dailyRecoveryStatus;
        this.dailyHrvLowerLimits = dailyHrvLowerLimits;
        this.dailyHrvUpperLimits = dailyHrvUpperLimits;
    }
}
