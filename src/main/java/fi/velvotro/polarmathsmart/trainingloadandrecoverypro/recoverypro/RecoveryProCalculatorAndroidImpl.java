/*
 * Implements the RecoveryPro calculator as a thin Java layer over native methods. The three
 * list-based methods check their inputs, throwing IllegalArgumentException on null or empty data,
 * then turn model types into plain lists and int codes: the HRV table is split into its column 0
 * and column 1 lists, and enums are reduced through getValue. Each public method forwards to a
 * matching private native method. The native methods either return a finished model object such as
 * BalanceInfo, or an int that the readiness methods map back through ReadinessStatus.nameOf. The
 * class keeps no state, so the methods can be called in any order.
 */
package fi.velvotro.polarmathsmart.trainingloadandrecoverypro.recoverypro;

import fi.velvotro.polarmathsmart.trainingloadandrecoverypro.recoverypro.model.BalanceInfo;
import fi.velvotro.polarmathsmart.trainingloadandrecoverypro.recoverypro.model.CardioRecoveryStatus;
import fi.velvotro.polarmathsmart.trainingloadandrecoverypro.recoverypro.model.Feedback;
import fi.velvotro.polarmathsmart.trainingloadandrecoverypro.recoverypro.model.HrvTestData;
import fi.velvotro.polarmathsmart.trainingloadandrecoverypro.recoverypro.model.HrvTestType;
import fi.velvotro.polarmathsmart.trainingloadandrecoverypro.recoverypro.model.MuscleRecoveryStatus;
import fi.velvotro.polarmathsmart.trainingloadandrecoverypro.recoverypro.model.ReadinessStatus;
import fi.velvotro.polarmathsmart.trainingloadandrecoverypro.recoverypro.model.RecoveryStatus;
import fi.velvotro.polarmathsmart.trainingloadandrecoverypro.recoverypro.model.TrainingAdviceAndStatus;
import fi.velvotro.polarmathsmart.trainingloadandrecoverypro.recoverypro.model.TrainingBackground;
import fi.velvotro.polarmathsmart.trainingloadandrecoverypro.trainingloadpro.model.RiskAssessment;
import fi.velvotro.polarmathsmart.trainingloadandrecoverypro.trainingloadpro.model.Validity;

import java.util.List;

/**
 * There are no fields, and every result comes from the native methods at the end of the class.
 * Their JNI implementation must be linked before any call, otherwise the JVM throws
 * UnsatisfiedLinkError.
 */
public class RecoveryProCalculatorAndroidImpl implements RecoveryProCalculator {

    public RecoveryProCalculatorAndroidImpl() {
        super();
    }

    /**
     * The checks run in a fixed order, and the first one that fails decides the exception message.
     * Only after all of them pass is the HRV table split into its two columns. When the table was
     * filled through addTwoColumnData, column 0 holds the orthostatic values and column 1 the
     * night values.
     */
    @Override
    public BalanceInfo calculateBalanceBetweenTrainingLoadAndRecovery(HrvTestData<Double> hrv, List<Integer> muscleSoreness,
                                                                      List<Integer> perceivedOverallFatigue, List<Integer> sleepQuality, List<Double> acuteToChronicLoadRatio,
                                                                      TrainingBackground trainingBackground, HrvTestType hrvTestType, List<Boolean> sickDays,
                                                                      List<Boolean> injuryDays) throws IllegalArgumentException, UnsupportedOperationException {

        // The row count is tested first because getColumnLength reads row 0, which would throw on
        // an empty table. Exactly two columns are required because only indexes 0 and 1 are passed
        // on.
        if (hrv == null || hrv.getRowLength() == 0 || hrv.getColumnLength() !=2) {
            throw new IllegalArgumentException("NULL or empty HRV test data encountered.");
        }
        if (muscleSoreness == null || muscleSoreness.isEmpty()) {
            throw new IllegalArgumentException("NULL or empty muscle soreness encountered.");
        }
        if (perceivedOverallFatigue == null || perceivedOverallFatigue.isEmpty()) {
            throw new IllegalArgumentException("NULL or empty perceived overall fatigue encountered.");
        }
        if (sleepQuality == null || sleepQuality.isEmpty()) {
            throw new IllegalArgumentException("NULL or empty sleep quality encountered.");
        }
        if (acuteToChronicLoadRatio == null || acuteToChronicLoadRatio.isEmpty()) {
            throw new IllegalArgumentException("NULL or empty acute to chronic load ratio encountered.");
        }
        if (sickDays == null || sickDays.isEmpty()) {
            throw new IllegalArgumentException("NULL or empty sick days encountered.");
        }
        if (injuryDays == null || injuryDays.isEmpty()) {
            throw new IllegalArgumentException("NULL or empty injury days encountered.");
        }
        // hrvTestType and trainingBackground are dereferenced without a null check, so both must
        // be non-null. NOT_AVAILABLE is rejected here with its own message.
        if (hrvTestType.equals(HrvTestType.NOT_AVAILABLE)) {
            throw new IllegalArgumentException("Missing HRV test type.");
        }
        // Enums cross to native code as their int codes. The two HRV columns arrive as fresh lists
        // built by getColumnData, and the other lists are passed as they are.
        return native_calculateBalanceBetweenTrainingLoadAndRecovery(hrv.getColumnData(0), hrv.getColumnData(1), muscleSoreness,
                perceivedOverallFatigue, sleepQuality, acuteToChronicLoadRatio, trainingBackground.getValue(), hrvTestType.getValue(),
                sickDays, injuryDays);
    }

    @Override
    public CardioRecoveryStatus calculateCardioRecoveryLevel(HrvTestData<Double> hrvTestData, HrvTestType hrvTestType, List<Boolean> sickDays)
            throws IllegalArgumentException, UnsupportedOperationException {

        // The HRV table follows the same rule as in the balance calculation: at least one row and
        // exactly two columns. The row count is checked first so that getColumnLength never reads
        // a missing row 0.
        if (hrvTestData == null || hrvTestData.getRowLength() == 0 || hrvTestData.getColumnLength() != 2) {
            throw new IllegalArgumentException("NULL or empty HRV test data encountered.");
        }
        if (sickDays == null || sickDays.isEmpty()) {
            throw new IllegalArgumentException("NULL or empty sick days encountered.");
        }
        // hrvTestType is forwarded as its int code, so it must be non-null.
        return native_calculateCardioRecoveryLevel(hrvTestData.getColumnData(0), hrvTestData.getColumnData(1), hrvTestType.getValue(), sickDays);
    }

    @Override
    public MuscleRecoveryStatus calculateJumpTestRecoveryLevel(List<Double> meanOfTwoBestJumpTests, List<Boolean> sickDays) throws IllegalArgumentException {
        // Both lists must be non-empty, and the native call alone builds the complete
        // MuscleRecoveryStatus.
        if (meanOfTwoBestJumpTests == null || meanOfTwoBestJumpTests.isEmpty()) {
            throw new IllegalArgumentException("NULL or empty mean of two best jump tests encountered.");
        }
        if (sickDays == null || sickDays.isEmpty()) {
            throw new IllegalArgumentException("NULL or empty sick days encountered.");
        }
        return native_calculateJumpTestRecoveryLevel(meanOfTwoBestJumpTests, sickDays);
    }

    @Override
    public ReadinessStatus calculateReadinessForCardioTraining(RecoveryStatus recoveryStatus, int ACLoadRatio, int trainingBackground) {
        // The enum is reduced to its int code, and the native int result is mapped back through
        // ReadinessStatus.nameOf. ACLoadRatio and trainingBackground are already ints and pass
        // through unchanged, with no range check on this side.
        int nativeReadinessForCardioTraining = native_calculateReadinessForCardioTraining(recoveryStatus.getValue(), ACLoadRatio, trainingBackground);
        return ReadinessStatus.nameOf(nativeReadinessForCardioTraining);
    }

    @Override
    public ReadinessStatus calculateReadinessForStrengthTraining(RecoveryStatus cardioRecoveryStatus, int ACLoadRatio, int trainingBackground) {
        // This follows the same path as the cardio readiness method, but calls the
        // strength-training native method. Because getValue is read on the enum argument, it must
        // be non-null.
        int nativeReadinessForStrengthTraining = native_calculateReadinessForStrengthTraining(cardioRecoveryStatus.getValue(), ACLoadRatio, trainingBackground);
        return ReadinessStatus.nameOf(nativeReadinessForStrengthTraining);
    }

    @Override
    public TrainingAdviceAndStatus calculateTlProTrainingAdviceAndStatus(Feedback dailyFeedback, ReadinessStatus readinessForStrengthTraining, RiskAssessment riskAssessment, int ACLoadRatio, int trainingBackground, Validity validity) {
        // A null feedback becomes -2, a code that no Feedback constant uses. This keeps a missing
        // feedback distinct from NOT_AVAILABLE (-1) in what the native code receives.
        int dailyFeedbackValue = (dailyFeedback != null ? dailyFeedback.getValue() : -2);

        // The other three enum arguments have no null check and are reduced through getValue, so
        // they must be non-null.
        return native_calculateTlProTrainingAdviceAndStatus(dailyFeedbackValue, readinessForStrengthTraining.getValue(), riskAssessment.getValue(),
                ACLoadRatio, trainingBackground, validity.getValue());
    }


    /**
     * The native counterparts take only boxed lists and int codes. The two int-returning methods
     * leave the mapping back to enums to the Java callers above.
     */
    private native BalanceInfo native_calculateBalanceBetweenTrainingLoadAndRecovery(List<Double> hrvFactor1,
                                                                                     List<Double> hrvFactor2, List<Integer> muscleSoreness, List<Integer> perceivedOverallFatigue, List<Integer> sleepQuality, List<Double> acuteToChronicLoadRatio,
                                                                                     int trainingBackground, int hrvTestType, List<Boolean> sickDays, List<Boolean> injuryDays);

    private native CardioRecoveryStatus native_calculateCardioRecoveryLevel(List<Double> hrvFactor1, List<Double> hrvFactor2, int hrvTestType, List<Boolean> sickDays);

    private native MuscleRecoveryStatus native_calculateJumpTestRecoveryLevel(List<Double> meanOfTwoBestJumpTests, List<Boolean> sickDays);

    private native int native_calculateReadinessForCardioTraining(int cardioRecoveryStatus, int ACLoadRatio, int trainingBackground);

    private native int native_calculateReadinessForStrengthTraining(int recoveryStatus, int ACLoadRatio, int trainingBackground);

    private native TrainingAdviceAndStatus native_calculateTlProTrainingAdviceAndStatus(int dailyFeedback,
                                                                                        int readinessForStrengthTraining, int riskAssessment, int ACLoadRatio, int trainingBackground, int riskAssessmentValidity);
}
