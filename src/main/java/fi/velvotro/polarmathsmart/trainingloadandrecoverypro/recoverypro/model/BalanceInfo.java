/*
 * Holds the per-day results of the balance calculation as seven parallel lists: the feedback
 * category, the average mood score, the average HRV, the HRV lower and upper limits (each a list
 * of values per day), and the counts of orthostatic tests and mood answers still needed. An
 * instance is either filled in one step through the full constructor, or started empty and grown
 * one day at a time through add, which touches only three of the lists. equals compares the Double
 * lists through DoubleComparator at single-precision scale and the other lists exactly, and
 * hashCode is kept consistent with that.
 */
package fi.velvotro.polarmathsmart.trainingloadandrecoverypro.recoverypro.model;

import fi.velvotro.polarmathsmart.commonutils.comparison.DoubleComparator;

import java.util.ArrayList;
import java.util.List;

public class BalanceInfo {

    /**
     * Index i of each list refers to the same day; add keeps the feedback list in step with the
     * two count lists.
     */
    private List<Feedback> dailyFeedback;
    private List<Double> dailyAvgMoodScores;
    /**
     * Each outer entry is one day's list of values, and this class places no limit on the inner
     * list sizes.
     */
    private List<List<Double>> dailyAvgHrv;
    private List<List<Double>> dailyHrvLowerLimits;
    private List<List<Double>> dailyHrvUpperLimits;
    private List<Integer> numOrthostaticTestsNeeded;
    private List<Integer> numMoodAnswersNeeded;

    /**
     * Every list starts empty so that add can append straight away.
     */
    public BalanceInfo() {
        this.dailyFeedback = new ArrayList<>();
        this.dailyAvgMoodScores = new ArrayList<>();
        this.dailyAvgHrv = new ArrayList<>();
        this.dailyHrvLowerLimits = new ArrayList<>();
        this.dailyHrvUpperLimits = new ArrayList<>();
        this.numOrthostaticTestsNeeded = new ArrayList<>();
        this.numMoodAnswersNeeded = new ArrayList<>();
    }

    /**
     * Appends one day, mapping the feedback code through Feedback.nameOf, so a code outside -1..10
     * stores null. For example, add(5, 2, 3) appends RECOVERED, 2 and 3. The mood and HRV lists
     * are left untouched, so on an instance built with this no-arg constructor they stay empty
     * while the other three grow.
     */
    public void add(int feedbackValue, int orthostaticTestsNeeded, int moodAnswersNeeded){
        this.dailyFeedback.add(Feedback.nameOf(feedbackValue));
        this.numOrthostaticTestsNeeded.add(orthostaticTestsNeeded);
        this.numMoodAnswersNeeded.add(moodAnswersNeeded);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BalanceInfo)) {
            return false;
        }

        BalanceInfo balanceInfo = (BalanceInfo) o;

        // Each field is compared null-safely: two nulls match, but a null against a non-null does
        // not.
        if (dailyFeedback != null ? !dailyFeedback.equals(balanceInfo.dailyFeedback) : balanceInfo.dailyFeedback != null) {
            return false;
        }
        // The flat mood list and the nested HRV lists use different isEqual overloads, with the
        // scale passed last or first. Both compare at singlePrecisionScale rather than through
        // List.equals.
        if (dailyAvgMoodScores != null ? !DoubleComparator.isEqual(dailyAvgMoodScores, balanceInfo.dailyAvgMoodScores, DoubleComparator.singlePrecisionScale())
                : balanceInfo.dailyAvgMoodScores != null) {
            return false;
        }
        if (dailyAvgHrv != null ? !DoubleComparator.isEqual(DoubleComparator.singlePrecisionScale(), dailyAvgHrv, balanceInfo.dailyAvgHrv)
                : balanceInfo.dailyAvgHrv != null) {
            return false;
        }
        if (dailyHrvLowerLimits != null ? !DoubleComparator.isEqual(DoubleComparator.singlePrecisionScale(), dailyHrvLowerLimits, balanceInfo.dailyHrvLowerLimits)
                : balanceInfo.dailyHrvLowerLimits != null) {
            return false;
        }
        if (dailyHrvUpperLimits != null ? !DoubleComparator.isEqual(DoubleComparator.singlePrecisionScale(), dailyHrvUpperLimits, balanceInfo.dailyHrvUpperLimits)
                : balanceInfo.dailyHrvUpperLimits != null) {
            return false;
        }
        if (numOrthostaticTestsNeeded != null ? !numOrthostaticTestsNeeded.equals(balanceInfo.numOrthostaticTestsNeeded) : balanceInfo.numOrthostaticTestsNeeded != null) {
            return false;
        }
        return numMoodAnswersNeeded != null ? numMoodAnswersNeeded.equals(balanceInfo.numMoodAnswersNeeded) : balanceInfo.numMoodAnswersNeeded == null;
    }

    /**
     * The getters return the internal lists themselves, so a caller that modifies a returned list
     * changes this object.
     */
    public List<List<Double>> getDailyAvgHrv() {
        return dailyAvgHrv;
    }

    public List<Double> getDailyAvgMoodScores() {
        return dailyAvgMoodScores;
    }

    public List<Feedback> getDailyFeedback() {
        return dailyFeedback;
    }

    public List<List<Double>> getDailyHrvLowerLimits() {
        return dailyHrvLowerLimits;
    }

    public List<List<Double>> getDailyHrvUpperLimits() {
        return dailyHrvUpperLimits;
    }

    public List<Integer> getNumMoodAnswersNeeded() {
        return numMoodAnswersNeeded;
    }

    public List<Integer> getNumOrthostaticTestsNeeded() {
        return numOrthostaticTestsNeeded;
    }

    @Override
    public int hashCode() {
        int result = dailyFeedback != null ? dailyFeedback.hashCode() : 0;
        // Each Double list adds only 1 or 0 for its presence. equals treats nearly equal values as
        // equal, and hashing their contents could give such equal objects different hashes.
        result = 31 * result + (dailyAvgMoodScores != null ? 1 : 0);
        result = 31 * result + (dailyAvgHrv != null ? 1 : 0);
        result = 31 * result + (dailyHrvLowerLimits != null ? 1 : 0);
        result = 31 * result + (dailyHrvUpperLimits != null ? 1 : 0);
        result = 31 * result + (numOrthostaticTestsNeeded != null ? numOrthostaticTestsNeeded.hashCode() : 0);
        result = 31 * result + (numMoodAnswersNeeded != null ? numMoodAnswersNeeded.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "BalanceInfo{" +
                "dailyFeedback=" + dailyFeedback +
                ", dailyAvgMoodScores=" + dailyAvgMoodScores +
                ", dailyAvgHrv=" + dailyAvgHrv +
                ", dailyHrvLowerLimits=" + dailyHrvLowerLimits +
                ", dailyHrvUpperLimits=" + dailyHrvUpperLimits +
                ", numOrthostaticTestsNeeded=" + numOrthostaticTestsNeeded +
                ", numMoodAnswersNeeded=" + numMoodAnswersNeeded +
                '}';
    }

    /**
     * Stores the given lists directly, with no copy and no null check. Later changes to the
     * caller's lists show through the getters, and null fields are handled by equals and hashCode.
     */
    public BalanceInfo(List<Feedback> dailyFeedback, List<Double> dailyAvgMoodScores, List<List<Double>> dailyAvgHrv, List<List<Double>> dailyHrvLowerLimits,
                       List<List<Double>> dailyHrvUpperLimits, List<Integer> numOrthostaticTestsNeeded, List<Integer> numMoodAnswersNeeded) {
        this.dailyFeedback = dailyFeedback;
        this.dailyAvgMoodScores = dailyAvgMoodScores;
        this.dailyAvgHrv = dailyAvgHrv;
        this.dailyHrvLowerLimits = dailyHrvLowerLimits;
        this.dailyHrvUpperLimits = dailyHrvUpperLimits;
        this.numOrthostaticTestsNeeded = numOrthostaticTestsNeeded;
        this.numMoodAnswersNeeded = numMoodAnswersNeeded;
    }
}
