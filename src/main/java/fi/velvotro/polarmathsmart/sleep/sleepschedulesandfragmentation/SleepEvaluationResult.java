package fi.velvotro.polarmathsmart.sleep.sleepschedulesandfragmentation;

import java.util.Objects;

/**
 * Evaluation of one night: a 0-100 score for the sleep schedule (how long the sleep was) and one
 * for its continuity (how rarely it was broken).
 */
public class SleepEvaluationResult {
    private final double scheduleScore;
    private final double continuityScore;

    public SleepEvaluationResult(final double scheduleScore, final double continuityScore) {
        this.scheduleScore = scheduleScore;
        this.continuityScore = continuityScore;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final SleepEvaluationResult that = (SleepEvaluationResult) o;
        return Double.compare(scheduleScore, that.scheduleScore) == 0 && Double.compare(continuityScore, that.continuityScore) == 0;
    }

    @Override
    public int hashCode() {
        return Objects.hash(scheduleScore, continuityScore);
    }

    @Override
    public String toString() {
        return "SleepEvaluationResult{scheduleScore=" + scheduleScore + ", continuityScore=" + continuityScore + '}';
    }
}
