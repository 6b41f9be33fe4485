package fi.velvotro.polarmathsmart.trainingloadandrecoverypro.trainingloadpro;

import fi.velvotro.polarmathsmart.trainingloadandrecoverypro.trainingloadpro.model.AcuteToChronicLoad;
import fi.velvotro.polarmathsmart.trainingloadandrecoverypro.trainingloadpro.model.RiskAssessment;
import fi.velvotro.polarmathsmart.trainingloadandrecoverypro.trainingloadpro.model.TrainingStatus;

import java.util.List;

/**
 * Acute to Chronic TL calculator implementation for Android
 */
public class AcuteToChronicLoadRatioCalculatorAndroidImpl implements AcuteToChronicLoadRatioCalculator {

    /**
     * Calculates the injury and illness risk from the acute-to-chronic load.
     *
     * @param acuteLoadPreviousDay   Acute load on previous day
     * @param chronicLoadPreviousDay Chronic load on previous day
     * @param currentDayTrainingLoad Total training load for current day.
     * @return Risk assessment.
     */
    @Override
    public RiskAssessment calculateAToCInjuryAndIllnessRisk(double acuteLoadPreviousDay, double chronicLoadPreviousDay, double currentDayTrainingLoad) {
        // These calls work only once the native library implementing them has been loaded;
        // otherwise the JVM throws UnsatisfiedLinkError. The native side returns a plain int, and
        // RiskAssessment.nameOf turns it into the enum.
        return RiskAssessment.nameOf(native_calculateAToCInjuryAndIllnessRisk(acuteLoadPreviousDay, chronicLoadPreviousDay, currentDayTrainingLoad));
    }

    /**
     * Calculates acute to chronic load ratio history values.
     *
     * @param dailyTrainingLoad List of daily training load.
     * @return Acute to chronic load results
     */
    @Override
    public AcuteToChronicLoad calculateAcuteToChronicTl(List<Double> dailyTrainingLoad) throws IllegalArgumentException {
        // The list goes straight to native code, which builds and returns the result object.
        // Nothing is checked on the Java side before the call.
        return native_calculateAcuteToChronicTl(dailyTrainingLoad);
    }

    /**
     * Calculates cardio based training load status.
     *
     * @param cardioTrainingLoad Cardio training load
     * @return Status of cardio training
     */
    @Override
    public TrainingStatus calculateCardioTrainingLoadStatus(double cardioTrainingLoad) {
        // As with the risk call, the native int is mapped through TrainingStatus.nameOf, so an
        // unknown code is handled by that method.
        return TrainingStatus.nameOf(native_calculateCardioTrainingLoadStatus(cardioTrainingLoad));
    }


    /**
     * Native version of calculateAToCInjuryAndIllnessRisk. See documentation of {@link AcuteToChronicLoadRatioCalculator}
     */
    private native int native_calculateAToCInjuryAndIllnessRisk(double acuteLoadPreviousDay, double chronicLoadPreviousDay, double currentDayTrainingLoad);


    /**
     * Native version of calculateAcuteToChronicTl. See documentation of {@link AcuteToChronicLoadRatioCalculator}
     */
    private native AcuteToChronicLoad native_calculateAcuteToChronicTl(List<Double> dailyTrainingLoad);

    /**
     * Native version of calculateCardioTrainingLoadStatus. See documentation of {@link AcuteToChronicLoadRatioCalculator}
     */
    private native int native_calculateCardioTrainingLoadStatus(double cardioTrainingLoad);
}
