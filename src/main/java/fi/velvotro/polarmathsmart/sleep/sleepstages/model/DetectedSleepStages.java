/*
 * Holds REM/NREM detection output: the compressed hypnogram plus the time spent awake, in REM, in
 * light sleep, in deep sleep and in an unknown stage. All values are fixed at construction because
 * there are no setters. equals accepts only the exact same class. It compares the five times
 * through DoubleComparator at the default scale and then defers to the hypnogram's own equals.
 */
package fi.velvotro.polarmathsmart.sleep.sleepstages.model;

import fi.velvotro.polarmathsmart.commonutils.comparison.DoubleComparator;
import fi.velvotro.polarmathsmart.sleep.sleepschedulesandfragmentation.Hypnogram;

import java.util.Objects;

public class DetectedSleepStages {

    private Hypnogram compressedHypnogram;
    private double wakeTime;
    private double remTime;
    private double lightSleepTime;
    private double deepSleepTime;
    private double unknownTime;


    /**
     * Keeps the given Hypnogram reference. If that object is mutable, later changes to it show
     * through getCompressedHypnogram and affect equals.
     */
    public DetectedSleepStages(final Hypnogram compressedHypnogram,
                               final double wakeTime,
                               final double remTime,
                               final double lightSleepTime,
                               final double deepSleepTime,
                               final double unknownTime) {
        this.compressedHypnogram = compressedHypnogram;
        this.wakeTime = wakeTime;
        this.remTime = remTime;
        this.lightSleepTime = lightSleepTime;
        this.deepSleepTime = deepSleepTime;
        this.unknownTime = unknownTime;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }

        // Comparing getClass, instead of using instanceof as SleepScore does, makes any subclass
        // instance unequal to this class.
        if (other == null || getClass() != other.getClass()) {
            return false;
        }

        DetectedSleepStages that = (DetectedSleepStages) other;

        // The times are checked before the hypnogram, so a mismatch in any one time returns false
        // without touching the hypnogram.
        if (DoubleComparator.compare(that.wakeTime, this.wakeTime, DoubleComparator.defaultScale()) != 0) {
            return false;
        }

        if (DoubleComparator.compare(that.remTime, this.remTime, DoubleComparator.defaultScale()) != 0) {
            return false;
        }

        if (DoubleComparator.compare(that.lightSleepTime, this.lightSleepTime, DoubleComparator.defaultScale()) != 0) {
            return false;
        }

        if (DoubleComparator.compare(that.deepSleepTime, this.deepSleepTime, DoubleComparator.defaultScale()) != 0) {
            return false;
        }

        if (DoubleComparator.compare(that.unknownTime, this.unknownTime, DoubleComparator.defaultScale()) != 0) {
            return false;
        }

        // Runs last, on this object's hypnogram, and only after all five times matched.
        return compressedHypnogram.equals(that.compressedHypnogram);
    }

    public Hypnogram getCompressedHypnogram() {
        return compressedHypnogram;
    }

    public double getDeepSleepTime() {
        return deepSleepTime;
    }

    public double getLightSleepTime() {
        return lightSleepTime;
    }

    public double getRemTime() {
        return remTime;
    }

    public double getUnknownTime() {
        return unknownTime;
    }

    public double getWakeTime() {
        return wakeTime;
    }

    /**
     * The five times compare within a tolerance in equals, so only the hypnogram is hashed; a null
     * hypnogram contributes 0.
     */
    @Override
    public int hashCode() {
        return Objects.hash(compressedHypnogram);
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("DetectedSleepStages{");
        sb.append("compressedHypnogram=").append(compressedHypnogram);
        sb.append(", wakeTime=").append(wakeTime);
        sb.append(", remTime=").append(remTime);
        sb.append(", lightSleepTime=").append(lightSleepTime);
        sb.append(", deepSleepTime=").append(deepSleepTime);
        sb.append(", unknownTime=").append(unknownTime);
        sb.append('}');
        return sb.toString();
    }
}
