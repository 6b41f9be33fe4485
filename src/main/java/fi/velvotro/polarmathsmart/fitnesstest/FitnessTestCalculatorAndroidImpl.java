package fi.velvotro.polarmathsmart.fitnesstest;

import fi.velvotro.polarmathadt.ExerciseDataCalculator;
import fi.velvotro.polarmathadt.UserData;
import fi.velvotro.polarmathsmart.types.Gender;

import java.util.ArrayList;
import java.util.List;

/**
 * Resting fitness test: five minutes of RR intervals give the resting heart rate, and with the
 * user's data an own index (a VO2max estimate, ml/kg/min).
 */
public class FitnessTestCalculatorAndroidImpl {
    private static final int TEST_DURATION_MS = 300000;
    /**
     * FitnessTestHelper's code of each of the seven places, in rating order: poor, poor, fair,
     * average (the place of the norm), good, excellent, superior.
     */
    private static final int[] CLASS_CODES = {1, 1, 2, 7, 3, 4, 6};

    private final List<Integer> rrIntervals = new ArrayList<>();

    /**
     * Takes one RR interval (ms) and the sum of all so far. Returns the negated progress (0 to
     * -99 %) while collecting, then the own index (above 0), or -1000 when too few intervals were
     * clean (300-2000 ms and within 20 % of the previous one).
     */
    public int calculateFitnessTest(int age, Gender gender, double height, double weight, int activityLevel, int rrMs, double rrSum) {
        rrIntervals.add(rrMs);
        if (rrSum < TEST_DURATION_MS)
            return -(int) (rrSum * 100 / TEST_DURATION_MS);
        double sum = 0;
        int clean = 0;
        for (int i = 0; i < rrIntervals.size(); i++) {
            int rr = rrIntervals.get(i);
            if (rr >= 300 && rr <= 2000 && (i == 0 || Math.abs(rr - rrIntervals.get(i - 1)) <= 0.2 * rrIntervals.get(i - 1))) {
                sum += rr;
                clean++;
            }
        }
        boolean enough = clean >= 0.8 * rrIntervals.size();
        rrIntervals.clear();
        if (!enough)
            return -1000;
        double restingHr = 60000.0 * clean / sum;
        double bmi = height > 0 ? weight / Math.pow(height / 100.0, 2) : 22;
        double ownIndex = 15.3 * (208 - 0.7 * age) / restingHr + 1.5 * activityLevel - 0.3 * Math.max(0, bmi - 25);
        return (int) Math.max(1, Math.round(ownIndex));
    }

    /** The fitness class of an own index for the age and gender, as FitnessTestHelper's code. */
    public FitnessTestResult convertIntResultToResult(int age, Gender gender, int ownIndex) {
        UserData userData = new UserData();
        userData.age = age;
        userData.gender = gender == Gender.MALE ? 0 : 1;
        return new FitnessTestResult(
                CLASS_CODES[ExerciseDataCalculator.exerciseDataCalculatorWithUserData(userData).getOwnindexClassForOwnindexValue(ownIndex) - 1]);
    }
}
