/*
 * Declares the calorie and MET conversions for one user: each takes per-interval values with the
 * interval, the gender, the weight in kg, the height in cm and the source of the METs.
 */
package fi.velvotro.polarmathsmart.calories;

import fi.velvotro.polarmathsmart.calories.model.CalorieAccumulation;
import fi.velvotro.polarmathsmart.types.Gender;

import java.util.List;

/**
 * Converts between MET samples and calories for one user.
 */
public interface CalorieMetConversion {
    List<Double> calculateCaloriesFromMets(List<Double> metValues, int interval, Gender gender, double weightKg, double heightCm,
            List<Integer> sourceOfMets);

    List<Double> calculateMetsFromCalories(List<Double> caloriesMin, int interval, Gender gender, double weightKg, double heightCm,
            List<Integer> sourceOfMets);

    /**
     * Takes the same inputs as calculateCaloriesFromMets plus exerciseOns, and returns one
     * CalorieAccumulation instead of a list.
     */
    CalorieAccumulation divideMetsToCaloriesCategories(List<Double> metValues, int interval, Gender gender, double weightKg,
            double heightCm, List<Integer> sourceOfMets, List<Integer> exerciseOns);
}
