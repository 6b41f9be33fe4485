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
 * Contract for the RecoveryPro calculations. The methods that return result models reject null or
 * empty list inputs with IllegalArgumentException. The readiness and advice methods take enum
 * values and plain ints and check nothing themselves, so enum arguments must not be null.
 */
public interface RecoveryProCalculator {

    /**
     * Calculates balance between training load and recovery for RecoveryPro feature.
     *
     * @param hrv                 HRV test data with two columns.
     * @param muscleSoreness      Muscle soreness questionnaire answers.
     * @param perceivedOverallFatigue   Perceived overall fatigue questionnaire answers.
     * @param sleepQuality        Sleep quality questionnaire answers.
     * @param acuteToChronicLoadRatio   Acute to chronic load ratios.
     * @param trainingBackground  Training background
     * @param hrvTestType         HRV test type.
     * @param sickDays            Flags telling for each day whether it was a sick day.
     * @param injuryDays          Flags telling for each day whether it was an injury day.
     * @return BalanceInfo model with calculation results
     * @throws IllegalArgumentException     if the input data is null or empty or the HRV test type is missing.
     */
    BalanceInfo calculateBalanceBetweenTrainingLoadAndRecovery(HrvTestData<Double> hrv, List<Integer> muscleSoreness,
                                                               List<Integer> perceivedOverallFatigue, List<Integer> sleepQuality, List<Double> acuteToChronicLoadRatio,
                                                               TrainingBackground trainingBackground, HrvTestType hrvTestType, List<Boolean> sickDays,
                                                               List<Boolean> injuryDays) throws IllegalArgumentException, UnsupportedOperationException;

    /**
     * Calculates cardio recovery status.
     *
     * @param hrvTestData       HRV test data with two columns.
     * @param hrvTestType       HRV test type.
     * @param sickDays          Flags telling for each day whether it was a sick day.
     * @return CardioRecoveryStatus model with calculation results
     * @throws IllegalArgumentException     if the input data is null or empty.
     */
    CardioRecoveryStatus calculateCardioRecoveryLevel(HrvTestData<Double> hrvTestData, HrvTestType hrvTestType, List<Boolean> sickDays)
            throws IllegalArgumentException, UnsupportedOperationException;

    /**
     * Calculates muscle recovery level based on the jump test.
     *
     * @param meanOfTwoBestJumpTests Means of the two best jump tests.
     * @param sickDays               Flags telling for each day whether it was a sick day.
     * @return MuscleRecoveryStatus model with calculation results
     * @throws IllegalArgumentException if the input data is null or empty.
     */
    MuscleRecoveryStatus calculateJumpTestRecoveryLevel(List<Double> meanOfTwoBestJumpTests, List<Boolean> sickDays)
            throws IllegalArgumentException;

    /**
     * Calculates readiness status for cardio training.
     *
     * @param cardioRecoveryStatus recovery status
     * @param ACLoadRatio          Acute to chronic load ratio
     * @param trainingBackground   training background
     * @return readinessStatus
     */
    ReadinessStatus calculateReadinessForCardioTraining(RecoveryStatus cardioRecoveryStatus, int ACLoadRatio, int trainingBackground);

    /**
     * Calculates readiness status for strength training
     *
     * @return readinessStatus
     */
    ReadinessStatus calculateReadinessForStrengthTraining(RecoveryStatus muscleRecoveryStatus, int ACLoadRatio, int trainingBackground);

    /**
     * Combines the daily feedback, strength readiness, risk assessment and its validity into
     * training advice. dailyFeedback may be null: the implementation sends a value no Feedback
     * constant uses. readinessForStrengthTraining, riskAssessment and riskAssessmentValidity are
     * dereferenced and must be non-null. ACLoadRatio and trainingBackground are passed on
     * unchanged.
     */
    TrainingAdviceAndStatus calculateTlProTrainingAdviceAndStatus(Feedback dailyFeedback, ReadinessStatus readinessForStrengthTraining, RiskAssessment riskAssessment, int ACLoadRatio, int trainingBackground, Validity riskAssessmentValidity);
}
