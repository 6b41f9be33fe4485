/*
 * Acts as the Java front end to the native library "polarmathwrapper", which is loaded once when
 * the class is first initialized. The factory copies age, gender, height and weight from UserData
 * into private fields. The instance methods forward those values, together with their own
 * arguments, to native instance methods. The static methods need no user data. Some wrappers
 * derive native arguments themselves: array lengths become sample counts, light and moderate METs
 * are summed per day, and a two-int scratch array is allocated for segment times.
 */
package fi.velvotro.polarmathadt;

import fi.velvotro.polarmathadt.types.ActivityFeedback;
import fi.velvotro.polarmathadt.types.SleepTime;

public class ActivityDataCalculator
{
    static
    {
        // Must succeed before any native method can be called, otherwise the class fails to
        // initialize.
        System.loadLibrary("polarmathwrapper");
    }

    private ActivityDataCalculator()
    {

    }

    /**
     * The factory is the only way to construct the class. The fields are primitives copied at
     * creation, so later changes to data do not reach this calculator.
     */
    public static ActivityDataCalculator activityDataCalculatorWithUserData(UserData data)
    {
        ActivityDataCalculator calculator = new ActivityDataCalculator();
        calculator.mAge = data.age;
        calculator.mGender = data.gender;
        calculator.mHeight = data.height;
        calculator.mWeight = data.weight;
        return calculator;
    }

    private int mAge;
    private int mGender;
    private double mHeight;
    private double mWeight;

    /**
     * numberOfSamples is passed exactly as given and is not checked against metSamples.length. The
     * native call takes gender before age, which is the reverse of the guidance methods below.
     */
    public double calculateActivityCaloriesForMetSamples(float[] metSamples, int numberOfSamples)
    {
        return n_calculateActivityCaloriesForMetSamples(metSamples, numberOfSamples,
                mGender, mAge, mWeight, mHeight);
    }

    /**
     * Sends age, then gender, then the call arguments. The moderate and vigorous variants below
     * use the same argument layout.
     */
    public float calculateLightActivityGuidanceTime(int steps, float metsLight, float metsModerate)
    {
        return n_calculateLightActivityGuidanceTime(mAge, mGender, steps, metsLight, metsModerate);
    }

    public float calculateModerateActivityGuidanceTime(int steps, float metsLight,
                                                       float metsModerate)
    {
        return n_calculateModerateActivityGuidanceTime(mAge, mGender, steps, metsLight,
                metsModerate);
    }

    public float calculateVigorousActivityGuidanceTime(int steps, float metsLight,
                                                       float metsModerate)
    {
        return n_calculateVigorousActivityGuidanceTime(mAge, mGender, steps, metsLight,
                metsModerate);
    }

    /**
     * If the lengths differ, the native call is skipped and a freshly constructed SleepTime is
     * returned. For example, 3 states and 2 durations give that default object. With equal
     * lengths, the native result replaces it, with the common length as the sample count.
     */
    public static SleepTime calculateSleepTime(int[] sleepStates, float[] sleepDurations)
    {
        SleepTime sleepTime = new SleepTime();

        if (sleepStates.length == sleepDurations.length)
        {
            sleepTime = n_calculateSleepTime(sleepStates, sleepDurations, sleepDurations.length);
        }

        return sleepTime;
    }

    /**
     * The whole steps array counts as the samples, and the stride is given in centimetres.
     */
    public static float distanceFromSteps(int[] steps, float strideLengthInCm)
    {
        return n_calculateDistanceFromSteps(steps, steps.length, strideLengthInCm);
    }

    public static ActivityFeedback calculateDailyActivityFeedback(int[] steps)
    {
        // This scratch array is handed to the native call and then discarded, so the caller sees
        // only what the returned ActivityFeedback holds.
        int[] outSegmentTimes = new int[2];
        return n_calculateDailyActivityFeedback(steps, steps.length, outSegmentTimes);
    }

    /**
     * numberOfDays controls the loop, so metsLight and metsModerate need at least that many
     * entries, or an ArrayIndexOutOfBoundsException is thrown. For example, light {1.5, 2.0} and
     * moderate {0.5, 1.0} with 2 days give summed {2.0, 3.0}.
     */
    public static ActivityFeedback calculateWeeklyActivityFeedback(
                            int numberOfDays, float[] metGoals, float[] achievedMETs,
                            float[] metsLight, float[] metsModerate, int[] steps)
    {
        int[] outSegmentTimes = new int[2];
        float[] summedMETs = new float[numberOfDays];
        for (int i = 0; i < numberOfDays; i++)
        {
            summedMETs[i] = metsModerate[i] + metsLight[i];
        }
        // achievedMETs goes into the native's first slot and metGoals into its fifth. The summed
        // array and the raw moderate array both go to native.
        return n_calculateWeeklyActivityFeedback(achievedMETs, steps, summedMETs,
                                                metsModerate, metGoals, numberOfDays,
                                                outSegmentTimes);
    }

    /**
     * Builds the same per-day light-plus-moderate sums as the weekly version, but the native call
     * takes no scratch segment-time array.
     */
    public static ActivityFeedback calculateMonthlyActivityFeedback(
                                        int numberOfDays, float[] metGoals, float[] achievedMETs,
                                        float[] metsLight, float[] metsModerate, int[] steps)
    {
        float[] summedMETs = new float[numberOfDays];
        for (int i = 0; i < numberOfDays; i++)
        {
            summedMETs[i] = metsModerate[i] + metsLight[i];
        }
        return n_calculateMonthlyActivityFeedback(achievedMETs, steps, summedMETs,
                                                 metsModerate, metGoals, numberOfDays);
    }

    /**
     * sampleCount is passed unchecked, which lets the caller use only a leading part of
     * metSamples.
     */
    public static float calculateAchievedGoalForMetSamples(float[] metSamples, int sampleCount)
    {
        return n_calculateAchievedGoalForMetSamples(metSamples, sampleCount);
    }

    /**
     * The four user-data computations are non-static natives, while the rest are static natives
     * and need no instance.
     */
    private native double n_calculateActivityCaloriesForMetSamples(float[] metSamples,
                                                                   int numberOfSamples,
                                                                   int gender, int age,
                                                                   double weightInKilograms,
                                                                   double heightInCentimeters);

    private native float n_calculateLightActivityGuidanceTime(int age, int gender,
                                                              int steps, float metsLight,
                                                              float metsModerate);

    private native float n_calculateModerateActivityGuidanceTime(int age, int gender,
                                                                 int steps, float metsLight,
                                                                 float metsModerate);

    private native float n_calculateVigorousActivityGuidanceTime(int age, int gender,
                                                                 int steps, float metsLight,
                                                                 float metsModerate);

    private static native SleepTime n_calculateSleepTime(int[] sleepStates, float[] sleepDurations,
                                                         int sampleCount);

    private static native ActivityFeedback n_calculateDailyActivityFeedback(int[] steps, int sampleCount,
                                                                     int[] outSegmentTimes);
    private static native ActivityFeedback n_calculateWeeklyActivityFeedback(float[] achievedGoals, int[] steps,
                                                                      float[] METsLightAndModerate, float[] METsModerate, float[] goalMet,
                                                                      int sampleCount, int[] outSegmentTimes);

    private static native ActivityFeedback n_calculateMonthlyActivityFeedback(float[] achievedGoals, int[] steps,
                                                                        float[] METsLightAndModerate, float[] METsModerate, float[] goalMet,
                                                                        int sampleCount);

    private static native float n_calculateAchievedGoalForMetSamples(float[] metSamples,
                                                                     int sampleCount);

    private static native float n_calculateDistanceFromSteps(int[] steps, int sampleCount, float strideLengthInCm);
}
