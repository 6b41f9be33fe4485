package fi.velvotro.polarmathsmart.calories;

import fi.velvotro.polarmathsmart.calories.model.CalorieAccumulation;
import fi.velvotro.polarmathsmart.types.Gender;

import java.util.ArrayList;
import java.util.List;

/**
 * Class containing the logic methods for calorie and MET conversions and categorizing MET data to different calorie categories.
 * </p>
 * This class implements the Java interface defined in {@link fi.velvotro.polarmathsmart.calories.CalorieMetConversion}.
 */
public class CalorieMetConversionAndroidImpl implements CalorieMetConversion {


    @Override
    public List<Double> calculateCaloriesFromMets(
            List<Double> metValues,
            int interval,
            Gender gender,
            double weightKg,
            double heightCm,
            List<Integer> sourceOfMets) {
        // Null or empty MET data is rejected before the native call.
        if (metValues == null || metValues.isEmpty()) {
            throw new IllegalArgumentException("NULL or empty data for MET data.");
        }

        // && binds tighter than ||, so only null throws when sourceOfMets is empty. An empty list
        // is accepted for any MET length. A non-empty list must match it, e.g. 10 METs need 10
        // sources.
        if (sourceOfMets == null || sourceOfMets.size() > 0 && metValues.size() != sourceOfMets.size()) {
            throw new IllegalArgumentException("sourceOfMets is NULL or length of MET data and source Of METs must be equal.");
        }
        // An empty list is passed as the exercise flags, which the length rule in
        // divideMetsToCaloriesCategories accepts as "no flags".
        List<Integer> exerciseOns = new ArrayList<>();
        // Only MALE maps to 0. Every other value, null included, maps to 1, and the == test never
        // throws on null.
        CalorieAccumulation caloriesAccumulation = native_calculateCaloriesFromMets(metValues, interval, gender == Gender.MALE ? 0 : 1, weightKg, heightCm, sourceOfMets, exerciseOns);

        // Only the total list is returned. The other categories of the accumulation are discarded.
        return caloriesAccumulation.getTotal();
    }


    @Override
    public List<Double> calculateMetsFromCalories(
            List<Double> caloriesMin,
            int interval,
            Gender gender,
            double weightKg,
            double heightCm,
            List<Integer> sourceOfMets) {
        if (caloriesMin == null || caloriesMin.isEmpty()) {
            throw new IllegalArgumentException("NULL or empty data for kcalMin data.");
        }

        if (sourceOfMets == null || sourceOfMets.size() > 0 && caloriesMin.size() != sourceOfMets.size()) {
            throw new IllegalArgumentException("sourceOfMets is NULL or length of kcalMin data and source Of METs must be equal.");
        }

        return native_calculateMetsFromCalories(caloriesMin, interval, gender == Gender.MALE ? 0 : 1, weightKg, heightCm, sourceOfMets);
    }


    @Override
    public CalorieAccumulation divideMetsToCaloriesCategories(
            List<Double> metValues,
            int interval,
            Gender gender,
            double weightKg,
            double heightCm,
            List<Integer> sourceOfMets,
            List<Integer> exerciseOns) {
        if (metValues == null || metValues.isEmpty()) {
            throw new IllegalArgumentException("NULL or empty data for MET data.");
        }

        if (sourceOfMets == null || sourceOfMets.size() > 0 && metValues.size() != sourceOfMets.size()) {
            throw new IllegalArgumentException("sourceOfMets is NULL or length of MET data and source Of METs must be equal.");
        }

        // Same rule as for sourceOfMets: empty is allowed, non-empty must match the MET count.
        if (exerciseOns == null || exerciseOns.size() > 0 && metValues.size() != exerciseOns.size()) {
            throw new IllegalArgumentException("exerciseOns is NULL or length of MET data and exerciseOns must be equal.");
        }

        return native_calculateCaloriesFromMets(metValues, interval, gender == Gender.MALE ? 0 : 1, weightKg, heightCm, sourceOfMets, exerciseOns);
    }


    /**
     * Native method for calculating calories from given MET data.
     *
     * @param metValue             List containing MET values.
     * @param intervalSeconds      Interval of MET samples.
     * @param gender               Gender for user for compiling the model. Male equals 0, otherwise 1.
     * @param weightKg             Weight for user for compiling the model.
     * @param heightCm             Height for user for compiling the model.
     * @param sourceOfMet          List containing indicator of the source of MET data corresponding the values.
     * @param isExerciseDataActive List containing exercise on/off.
     * @return Accumulated calories for used data.
     */
    private native CalorieAccumulation native_calculateCaloriesFromMets(
            List<Double> metValue,
            int intervalSeconds,
            int gender,
            double weightKg,
            double heightCm,
            List<Integer> sourceOfMet,
            List<Integer> isExerciseDataActive);


    /**
     * Native method for calculating METs from given calorie data.
     *
     * @param kcalMin         List containing calorie values (KCAL/MIN).
     * @param intervalSeconds Interval of calorie samples.
     * @param gender          Gender for user for compiling the model. Male equals 0, otherwise 1.
     * @param weightKg        Weight for user for compiling the model.
     * @param heightCm        Height for user for compiling the model.
     * @param sourceOfMet     List containing indicator of the source of MET data corresponding the values.
     * @return List of MET values for given calorie list.
     */
    private native List<Double> native_calculateMetsFromCalories(
            List<Double> kcalMin,
            int intervalSeconds,
            int gender,
            double weightKg,
            double heightCm,
            List<Integer> sourceOfMet);

}
