/*
 * Wraps the two results of the schedule-and-fragmentation feedback: a SleepEvaluationResult and
 * the SleepStageTimes. equals and hashCode both use Objects helpers over the same two fields, so
 * null fields are accepted by both. Equal objects then get equal hashes as long as the two field
 * types keep that rule themselves. toString joins the two fields' own text with a semicolon and a
 * space.
 */
package fi.velvotro.polarmathsmart.sleep.sleepstages.model;

import fi.velvotro.polarmathsmart.sleep.sleepschedulesandfragmentation.SleepEvaluationResult;

import java.util.Objects;

public class SleepFeedbackInfo {

    private SleepEvaluationResult sleepEvaluationResult;
    private SleepStageTimes sleepStageTimes;

    public SleepFeedbackInfo(final SleepEvaluationResult sleepEvaluationResult,
                             final SleepStageTimes sleepStageTimes) {
        this.sleepEvaluationResult = sleepEvaluationResult;
        this.sleepStageTimes = sleepStageTimes;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }

        // The exact class match means a subclass instance is never equal to this class.
        if (other == null || getClass() != other.getClass()) {
            return false;
        }

        SleepFeedbackInfo that = (SleepFeedbackInfo) other;

        // The double negation reduces to: equal only when both fields are equal under
        // Objects.equals.
        return !(!Objects.equals(sleepEvaluationResult, that.sleepEvaluationResult) ||
                !Objects.equals(sleepStageTimes, that.sleepStageTimes));
    }

    public SleepEvaluationResult getSleepEvaluationResult() {
        return sleepEvaluationResult;
    }

    public SleepStageTimes getSleepStageTimes() {
        return sleepStageTimes;
    }

    @Override
    public int hashCode() {
        return Objects.hash(sleepEvaluationResult, sleepStageTimes);
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("SleepFeedbackInfo{");
        sb.append(sleepEvaluationResult.toString());
        sb.append("; ");
        sb.append(sleepStageTimes.toString());
        sb.append('}');
        return sb.toString();
    }
}
