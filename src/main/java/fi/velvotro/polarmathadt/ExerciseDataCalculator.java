package fi.velvotro.polarmathadt;

import fi.velvotro.polarmathadt.types.Sport;

import java.util.ArrayList;
import java.util.List;

/**
 * Exercise calculations for one user: energy expenditure from heart rate, time and calories per
 * heart-rate zone, the training benefit, the fat/fit limit, the running index and the fitness
 * (own index) classes. Heart-rate zones are 50-60, 60-70, 70-80, 80-90 and 90-100 % of the
 * maximum heart rate.
 */
public class ExerciseDataCalculator {
    /**
     * Training load category; the value indexes the training load state texts (light ... extreme).
     */
    public enum TrainingLoadCategory {
        LIGHT(0),
        MODERATE(1),
        DEMANDING(2),
        VERY_DEMANDING(3),
        EXTREME(4);

        private final int value;

        TrainingLoadCategory(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    private UserData userData;
    private final int[] zoneSeconds = new int[5];
    private final double[] zoneCalories = new double[5];
    private double totalCalories;
    private double fatCalories;

    private ExerciseDataCalculator() {
    }

    public static ExerciseDataCalculator exerciseDataCalculatorWithUserData(UserData data) {
        ExerciseDataCalculator calculator = new ExerciseDataCalculator();
        calculator.userData = data;
        return calculator;
    }

    /**
     * Non-exercise VO2max estimate (ml/kg/min) from age, gender (0 male), weight (kg) and height
     * (cm), with an average activity rating.
     */
    public static int calculateVo2maxEstimate(int age, int gender, float weight, float height) {
        double bmi = height > 0 ? weight / Math.pow(height / 100.0, 2) : 22;
        return (int) Math.round(Math.max(10, 56.363 + 1.921 * 3 - 0.381 * age - 0.754 * bmi + (gender == 0 ? 10.987 : 0)));
    }

    private int hrMax() {
        return userData.hrMax > 0 ? userData.hrMax : (int) Math.round(208 - 0.7 * userData.age);
    }

    private int hrRest() {
        return userData.hrRest > 0 ? userData.hrRest : 60;
    }

    private double vo2max() {
        return userData.vo2max > 0 ? userData.vo2max : calculateVo2maxEstimate(userData.age, userData.gender, userData.weight, userData.height);
    }

    /** Zone 0-4 of a heart rate, or -1 below 50 % of the maximum. */
    private int zone(int hr) {
        int percent = hr * 100 / hrMax();
        return percent < 50 ? -1 : Math.min(4, (percent - 50) / 10);
    }

    public void initializeTrainingSession() {
        java.util.Arrays.fill(zoneSeconds, 0);
        java.util.Arrays.fill(zoneCalories, 0);
        totalCalories = 0;
        fatCalories = 0;
    }

    /**
     * Energy of the last 10 s at this heart rate (calories, 1/1000 kcal), from heart rate, VO2max,
     * weight, age and gender; it is added to the total.
     */
    public double accumulateEnergyExpenditureForLast10s(int hr) {
        double perMinute = userData.gender == 0
                ? (-95.7735 + 0.634 * hr + 0.404 * vo2max() + 0.394 * userData.weight + 0.271 * userData.age) / 4.184
                : (-59.3954 + 0.45 * hr + 0.380 * vo2max() + 0.103 * userData.weight + 0.274 * userData.age) / 4.184;
        double calories = hr > 0 ? Math.max(0, perMinute) * 1000 / 6 : 0;
        totalCalories += calories;
        return calories;
    }

    /** Adds calories to the zone of the heart rate and their fat share to the fat calories. */
    public void updateTrainingBenefitZoneCalories(int hr, double calories) {
        int zone = zone(hr);
        if (zone >= 0)
            zoneCalories[zone] += calories;
        double reserve = Math.max(0, Math.min(1, (hr - hrRest()) / (double) (hrMax() - hrRest())));
        fatCalories += calories * (0.8 - 0.7 * reserve);
    }

    /** Counts one second at this heart rate. */
    public void updateTrainingBenefitZoneTime(int hr) {
        int zone = zone(hr);
        if (zone >= 0)
            zoneSeconds[zone]++;
    }

    public double getTotalEnergyExpeditureInCalories() {
        return totalCalories;
    }

    public double getTotalFatEnergyExpenditureInCalories() {
        return fatCalories;
    }

    /**
     * The training benefit from the time in zones, as the exercise feedback number minus one
     * (0 = none): the hardest zone with enough time decides, a long time there the long variant.
     */
    public int getTrainingBenefit() {
        int[] minutes = new int[5];
        for (int i = 0; i < 5; i++)
            minutes[i] = zoneSeconds[i] / 60;
        int feedback = 0;
        if (minutes[4] >= 3)
            feedback = minutes[4] >= 10 ? 9 : 8;
        else if (minutes[3] >= 10)
            feedback = minutes[3] >= 40 ? 7 : 6;
        else if (minutes[2] >= 10)
            feedback = minutes[2] >= 40 ? 5 : 4;
        else if (minutes[1] >= 10)
            feedback = minutes[1] >= 60 ? 3 : 2;
        else if (minutes[0] >= 10)
            feedback = 1;
        return Math.max(0, feedback - 1);
    }

    /** The fat/fit limit from age alone: 70 % of the age-predicted maximum heart rate. */
    public int getAgeBasedOwnzoneFatFitLimit() {
        return (int) Math.round(0.7 * (208 - 0.7 * userData.age));
    }

    /**
     * The fat/fit limit from warm-up RR intervals (ms): the mean heart rate of the first 20-beat
     * window whose RMSSD falls below 8 ms. 0 while collecting, -1 when 5 minutes gave no limit.
     */
    public int calculateOwnzoneFatFitLimitForRrSamples(List rrSamples, int timeStamp) {
        double total = 0;
        for (int i = 0; i + 20 <= rrSamples.size(); i++) {
            double sumSq = 0, sum = 0;
            for (int j = i; j < i + 20; j++) {
                double rr = ((Number) rrSamples.get(j)).doubleValue();
                sum += rr;
                if (j > i) {
                    double d = rr - ((Number) rrSamples.get(j - 1)).doubleValue();
                    sumSq += d * d;
                }
            }
            if (Math.sqrt(sumSq / 19) < 8 && sum > 0)
                return (int) Math.max(hrRest() + 10, Math.min(hrMax(), Math.round(60000.0 * 20 / sum)));
        }
        for (Object rr : rrSamples)
            total += ((Number) rr).doubleValue();
        return total >= 300000 ? -1 : 0;
    }

    /**
     * Running index: the VO2max the running implies, from speed (km/h) against the share of the
     * heart-rate reserve in use, averaged over the samples of running (over 6 km/h).
     */
    public int calculateRunningIndex(short[] hrSamples, double[] speedSamples, int sampleRate) {
        double sum = 0;
        int count = 0;
        for (int i = 0; i < Math.min(hrSamples.length, speedSamples.length); i += Math.max(1, sampleRate)) {
            double reserve = (hrSamples[i] - hrRest()) / (double) (hrMax() - hrRest());
            if (speedSamples[i] > 6 && reserve > 0.2) {
                sum += (3.5 + 0.2 * speedSamples[i] * 1000 / 60) / reserve;
                count++;
            }
        }
        return count == 0 ? 0 : (int) Math.round(sum / count);
    }

    /** The six own-index values that start the classes 2-7, from the norm for age and gender. */
    public List getOwnindexClassExclusiveUpperLimits() {
        double norm = (userData.gender == 0 ? 48 : 40) - 0.3 * Math.max(0, userData.age - 20);
        double[] factors = {0.65, 0.78, 0.9, 1.03, 1.15, 1.3};
        List<Integer> limits = new ArrayList<>();
        for (double f : factors)
            limits.add((int) Math.round(norm * f));
        return limits;
    }

    /** Class 1-7 of an own index value. */
    public int getOwnindexClassForOwnindexValue(int ownIndex) {
        int fitnessClass = 1;
        for (Object limit : getOwnindexClassExclusiveUpperLimits())
            if (ownIndex >= (Integer) limit)
                fitnessClass++;
        return fitnessClass;
    }

    public TrainingLoadCategory getTrainingLoadCategory(double trainingLoad) {
        double[] limits = {25, 50, 100, 200};
        int i = 0;
        while (i < limits.length && trainingLoad >= limits[i])
            i++;
        return TrainingLoadCategory.values()[i];
    }

    public TrainingLoadCategory getTrainingLoadCategoryForRecoveryTime(long recoverySeconds) {
        long[] limits = {6 * 3600, 12 * 3600, 24 * 3600, 48 * 3600};
        int i = 0;
        while (i < limits.length && recoverySeconds >= limits[i])
            i++;
        return TrainingLoadCategory.values()[i];
    }

    /** Starts a session of a sport and duration (s) that the heart-rate samples then fill. */
    public void setupTrainingSession(Sport sport, short durationSeconds, boolean zoneTime, boolean zoneCalories, boolean benefit,
            boolean fatCalories) {
        initializeTrainingSession();
    }

    /** Feeds one heart rate a second: zone time, and energy every 10 s. */
    public void updateTrainingSessionWithHeartRateSamples(short[] heartRates) {
        for (int i = 0; i < heartRates.length; i++) {
            updateTrainingBenefitZoneTime(heartRates[i]);
            if (i % 10 == 9)
                updateTrainingBenefitZoneCalories(heartRates[i], accumulateEnergyExpenditureForLast10s(heartRates[i]));
        }
    }
}
