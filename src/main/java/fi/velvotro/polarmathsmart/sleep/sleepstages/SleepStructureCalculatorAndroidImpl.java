/*
 * Android implementation of SleepStructureCalculator that supports only the
 * schedule-and-fragmentation feedback. It splits the compressed hypnogram into its x and y lists
 * and passes them, with the recovery values and the quality rate, to a native method, then returns
 * that method's result unchanged. The other four methods throw UnsupportedOperationException on
 * every call. The native library has to be loaded before sleepStructureFeedbackMain runs, or the
 * JVM throws UnsatisfiedLinkError.
 */
package fi.velvotro.polarmathsmart.sleep.sleepstages;

import fi.velvotro.polarmathsmart.sleep.sleepschedulesandfragmentation.Hypnogram;
import fi.velvotro.polarmathsmart.sleep.sleepschedulesandfragmentation.SleepQualityRate;
import fi.velvotro.polarmathsmart.sleep.sleepstages.model.DetectedSleepStages;
import fi.velvotro.polarmathsmart.sleep.sleepstages.model.LastNightSleepCycles;
import fi.velvotro.polarmathsmart.sleep.sleepstages.model.RespirationRate;
import fi.velvotro.polarmathsmart.sleep.sleepstages.model.SleepFeedbackInfo;
import fi.velvotro.polarmathsmart.sleep.sleepstages.model.SleepStageTimes;

import java.util.List;

public class SleepStructureCalculatorAndroidImpl implements SleepStructureCalculator {

    @Override
    public LastNightSleepCycles calculateSleepCycles(RespirationRate rate, Hypnogram hypnogram) throws IllegalArgumentException {
        // Throws UnsupportedOperationException, not the declared IllegalArgumentException,
        // whatever the arguments are, including null.
        throw new UnsupportedOperationException("calculateSleepCycles are not supported.");
    }

    @Override
    public SleepStageTimes calculateTimeInSleepStages(List<Double> compressedHypnogramValues) throws IllegalArgumentException {
        throw new UnsupportedOperationException("calculateTimeInSleepStages are not supported.");
    }

    @Override
    public DetectedSleepStages detectRemAndNrem(Hypnogram rawHypnogram, List<Double> sleepIntensityValues) throws IllegalArgumentException {
        throw new UnsupportedOperationException("detectRemAndNrem are not supported.");
    }

    @Override
    public RespirationRate normalizeSleepRespirationRateStdFullData(Hypnogram sleepHypnogram, List<Double> firstDaySleepTime, List<Double> sleepTimeStamps, double sleepStartInDevice, double sleepEndInDevice) throws IllegalArgumentException {
        throw new UnsupportedOperationException("normalizeSleepRespirationRateStdFullData are not supported.");
    }

    @Override
    public SleepFeedbackInfo sleepStructureFeedbackMain(final Hypnogram compressedHypnogramValues,
                                                        final double recoveryTime,
                                                        final double recoveryHr,
                                                        final SleepQualityRate sleepQualityRate) throws IllegalArgumentException {
        // A null hypnogram fails here with NullPointerException before the native call. The x and
        // y lists go across exactly as the getters return them, with no length check on the Java
        // side.
        return native_sleepScheduleAndFragmentationFeedback(compressedHypnogramValues.getHypnogramX(),
                compressedHypnogramValues.getHypnogramY(), recoveryTime, recoveryHr, sleepQualityRate);
    }

    /**
     * Bound through JNI. The native symbol name is derived from the package, class and method
     * name, so renaming or moving either side breaks the link, and the failure shows up only when
     * the method is called.
     */
    private native SleepFeedbackInfo native_sleepScheduleAndFragmentationFeedback(List<Double> compressedHypnogramValuesX,
                                                                                  List<Double> compressedHypnogramValuesY,
                                                                                  double recoveryTime,
                                                                                  double recoveryHr,
                                                                                  SleepQualityRate sleepQualityRate);
}
