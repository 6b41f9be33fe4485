package fi.velvotro.polarmathsmart.trainingprogram.running.model;

/**
 * One phase of a phased training target.
 */
public class TrainingTargetPhase {
}
