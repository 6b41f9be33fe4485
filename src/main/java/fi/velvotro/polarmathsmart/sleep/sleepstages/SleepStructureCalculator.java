/*
 * Declares the sleep-structure operations: cycle detection from a normalized respiration rate and
 * a compressed hypnogram, time per sleep stage, REM/NREM detection, respiration rate
 * normalization, and the schedule-and-fragmentation feedback. The RespirationRate returned by the
 * normalization method has the type that calculateSleepCycles takes as input. Every method
 * declares IllegalArgumentException, which is unchecked, so callers are not forced to catch it. An
 * implementation may support only some methods; the Android one supports the feedback method
 * alone.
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

public interface SleepStructureCalculator {

    /**
     * Calculates the sleep cycle lengths and what was the breakpoint timestamps and
     * breakpoint respiration rate values.
     *
     * @return Last night sleep cycles, lengths and breakpoints
     */
    LastNightSleepCycles calculateSleepCycles(final RespirationRate normalizedRespirationRate, final Hypnogram compressedHypnogram) throws IllegalArgumentException;

    /**
     * @return single night sleep stages time
     */
    SleepStageTimes calculateTimeInSleepStages(final List<Double> compressedHypnogramValues) throws IllegalArgumentException;

    /**
     * @return detected REM and NREM
     */
    DetectedSleepStages detectRemAndNrem(final Hypnogram rawHypnogram, final List<Double> sleepIntensityValues) throws IllegalArgumentException;

    /**
     * Takes the sleep start and end as device-time doubles, along with two lists of sleep times
     * and timestamps. It returns the normalized times and rates wrapped in one RespirationRate.
     */
    RespirationRate normalizeSleepRespirationRateStdFullData(final Hypnogram sleepHypnogram,
                                                             final List<Double> firstDaySleepTime,
                                                             final List<Double> sleepTimeStamps,
                                                             final double sleepStartInDevice,
                                                             final double sleepEndInDevice) throws IllegalArgumentException;

    /**
     * Schedule and fragmentation feedback, main feedback result
     *
     * @return SleepFeedbackInfo
     */
    SleepFeedbackInfo sleepStructureFeedbackMain(final Hypnogram compressedHypnogramValues,
                                                 final double recoveryTime,
                                                 final double recoveryHr,
                                                 final SleepQualityRate sleepQualityRate) throws IllegalArgumentException;
}
