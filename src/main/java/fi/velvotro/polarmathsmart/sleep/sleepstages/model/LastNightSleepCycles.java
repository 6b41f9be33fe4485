/*
 * Holds sleep cycle detection output as three lists: cycle lengths, breakpoint timestamps, and
 * respiration values at those breakpoints. The lists are stored and returned by reference. equals
 * compares each pair with DoubleComparator.isEqual at the default scale and treats two nulls as
 * equal. getNumberOfSleepCycle derives the cycle count from the lengths list alone.
 */
package fi.velvotro.polarmathsmart.sleep.sleepstages.model;

import fi.velvotro.polarmathsmart.commonutils.comparison.DoubleComparator;

import java.util.List;

public class LastNightSleepCycles {

    private List<Double> sleepCycleLengths;
    private List<Double> cycleBreakpointTimestamps;
    private List<Double> cycleBreakpointRespValues;

    /**
     * Stores the caller's list references, so later changes to those lists are visible through
     * this object and in equals.
     */
    public LastNightSleepCycles(final List<Double> sleepCycleLengths, final List<Double> cycleBreakpointTimestamps, final List<Double> cycleBreakpointRespValues) {
        this.sleepCycleLengths = sleepCycleLengths;
        this.cycleBreakpointTimestamps = cycleBreakpointTimestamps;
        this.cycleBreakpointRespValues = cycleBreakpointRespValues;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof LastNightSleepCycles)) {
            return false;
        }

        LastNightSleepCycles that = (LastNightSleepCycles) other;

        // If this list is null, the other must be null too. Otherwise isEqual decides, whatever
        // the other list holds.
        if (this.sleepCycleLengths != null ? !DoubleComparator.isEqual(this.sleepCycleLengths, that.sleepCycleLengths, DoubleComparator.defaultScale()) : that.sleepCycleLengths != null) {
            return false;
        }

        if (this.cycleBreakpointTimestamps != null ? !DoubleComparator.isEqual(this.cycleBreakpointTimestamps, that.cycleBreakpointTimestamps, DoubleComparator.defaultScale()) : that.cycleBreakpointTimestamps != null) {
            return false;
        }

        return this.cycleBreakpointRespValues != null ? DoubleComparator.isEqual(this.cycleBreakpointRespValues, that.cycleBreakpointRespValues, DoubleComparator.defaultScale()) : that.cycleBreakpointRespValues == null;

    }

    public List<Double> getCycleBreakpointRespValues() {
        return cycleBreakpointRespValues;
    }

    public List<Double> getCycleBreakpointTimestamps() {
        return cycleBreakpointTimestamps;
    }

    /**
     * A null list gives 0, as does an empty one, and the breakpoint lists are never consulted. For
     * example, lengths [90.0, 95.0] give 2 whatever the breakpoint lists hold.
     */
    public int getNumberOfSleepCycle() {
        return this.sleepCycleLengths != null ? this.sleepCycleLengths.size() : 0;
    }

    public List<Double> getSleepCycleLengths() {
        return sleepCycleLengths;
    }

    /**
     * The lists compare within a tolerance in equals, so only whether each list is null is hashed.
     */
    @Override
    public int hashCode() {
        // Each presence flag feeds the usual multiply-by-31 chain. With all three lists present
        // the result is 31*(31*1+1)+1 = 993; with none present it is 0.
        int result = sleepCycleLengths != null ? 1 : 0;
        result = 31 * result + (cycleBreakpointTimestamps != null ? 1 : 0);
        result = 31 * result + (cycleBreakpointRespValues != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("LastNightSleepCycles{");
        sb.append("sleepCycleLengths=").append(sleepCycleLengths);
        sb.append(", cycleBreakpointTimestamps=").append(cycleBreakpointTimestamps);
        sb.append(", cycleBreakpointRespValues=").append(cycleBreakpointRespValues);
        sb.append('}');
        return sb.toString();
    }
}
