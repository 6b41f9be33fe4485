/*
 * Declares the training load calculations: acute and chronic load from a list of daily loads, the
 * injury and illness risk of their ratio, and the status of a cardio load.
 */
package fi.velvotro.polarmathsmart.trainingloadandrecoverypro.trainingloadpro;

import fi.velvotro.polarmathsmart.trainingloadandrecoverypro.trainingloadpro.model.AcuteToChronicLoad;
import fi.velvotro.polarmathsmart.trainingloadandrecoverypro.trainingloadpro.model.RiskAssessment;
import fi.velvotro.polarmathsmart.trainingloadandrecoverypro.trainingloadpro.model.TrainingStatus;

import java.util.List;

/**
 * Acute and chronic training load, their ratio, and what they mean for the user.
 */
public interface AcuteToChronicLoadRatioCalculator {
    /**
     * Works from the previous day's acute and chronic loads together with the current day's load.
     */
    RiskAssessment calculateAToCInjuryAndIllnessRisk(double acuteLoadPreviousDay, double chronicLoadPreviousDay, double currentDayTrainingLoad);

    AcuteToChronicLoad calculateAcuteToChronicTl(List<Double> dailyTrainingLoad) throws IllegalArgumentException;

    TrainingStatus calculateCardioTrainingLoadStatus(double cardioTrainingLoad);
}
