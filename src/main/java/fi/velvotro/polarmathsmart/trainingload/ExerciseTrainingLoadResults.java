package fi.velvotro.polarmathsmart.trainingload;

import fi.velvotro.polarmathsmart.common.AcceptableDeltaAwareDoubleComparator;
import fi.velvotro.polarmathsmart.common.AlgorithmConstants;

/**
 * Training load results of an exercise.
 */
public class ExerciseTrainingLoadResults {

    private double unscaledRecoveryTime;
    private double fatPercent;
    private double trainingLoad;

    public ExerciseTrainingLoadResults(double unscaledRecoveryTime, double fatPercent, double trainingLoad) {
        this.unscaledRecoveryTime = unscaledRecoveryTime;
        this.fatPercent = fatPercent;
        this.trainingLoad = trainingLoad;
    }

    /**
     * @return the fatPercent
     */
    public double getFatPercent() {
        return fatPercent;
    }

    /**
     * @return the trainingLoad
     */
    public double getTrainingLoad() {
        return trainingLoad;
    }

    /**
     * @return the unscaledRecoveryTime
     */
    public double getUnscaledRecoveryTime() {
        return unscaledRecoveryTime;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class match, so an instance of a subclass never equals an instance of this class.
        if (o == null || getClass() != o.getClass()) return false;

        ExerciseTrainingLoadResults that = (ExerciseTrainingLoadResults) o;
        AcceptableDeltaAwareDoubleComparator comparator = AcceptableDeltaAwareDoubleComparator.INSTANCE;
        // Recovery time uses a fixed 0.1 tolerance, while the other two values use the shared
        // training-load tolerance.
        if (comparator.compareDoubles(getUnscaledRecoveryTime(), that.getUnscaledRecoveryTime(), 0.1)!=0) {
            return false;
        }
        if (comparator.compareDoubles(getFatPercent(), that.getFatPercent(), AlgorithmConstants.AcceptableDeltas.TRAININGLOAD)!=0) {
            return false;
        }
        if (comparator.compareDoubles(getTrainingLoad(), that.getTrainingLoad(), AlgorithmConstants.AcceptableDeltas.TRAININGLOAD)!=0) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // equals compares each value within a tolerance, so no rounding of the values can keep
        // every pair of equal results on the same hash code; all results share one hash code.
        return 0;
    }
}
