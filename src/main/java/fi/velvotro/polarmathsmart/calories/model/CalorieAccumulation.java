package fi.velvotro.polarmathsmart.calories.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Data class for accumulation of calories in three lists; bmr, activity and exercise.
 */
public class CalorieAccumulation {

    /**
     * All three lists stay null after the no-argument constructor. getTotal uses them
     * directly; equals and hashCode check for null.
     */
    private List<Double> bmr;
    private List<Double> activity;
    private List<Double> exercise;

    /**
     * Constructs empty calorie accumulator.
     */
    public CalorieAccumulation() {
    }

    /**
     * Constructs calorie accumulator.
     * Lengths of the activity and exercise lists must equal the length of bmr or be empty (size 0).
     *
     * @param bmr list of bmr calories
     * @param activity list activity calories
     * @param exercise list of exercise calories
     */
    public CalorieAccumulation(List<Double> bmr, List<Double> activity, List<Double> exercise) {
        if (bmr == null || activity == null || exercise == null) {
            throw new IllegalArgumentException("NULL bmr or activity or exercise encountered.");
        }
        // An empty activity or exercise list is accepted at any length. A non-empty one must match
        // bmr. Example: bmr of 3 with activity of 0 and exercise of 3 passes, but activity of 2
        // throws.
        if ((activity.size() > 0 && bmr.size() != activity.size()) || ((exercise.size() > 0) && bmr.size() != exercise.size())) {
            throw new IllegalArgumentException("The length of between bmr and activity and exercise is not the same.");
        }
        // The lists are kept by reference, so later changes made by the caller show through the
        // getters and getTotal.
        this.bmr = bmr;
        this.activity = activity;
        this.exercise = exercise;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CalorieAccumulation)) return false;

        CalorieAccumulation that = (CalorieAccumulation) o;

        if (bmr != null ? !bmr.equals(that.bmr) : that.bmr != null) return false;
        if (activity != null ? !activity.equals(that.activity) : that.activity != null) return false;
        if (exercise != null ? !exercise.equals(that.exercise) : that.exercise != null) return false;

        return true;
    }

    /**
     * @return list of activity calories
     */
    public List<Double> getActivity() {
        return activity;
    }

    /**
     * @return list of bmr calories
     */
    public List<Double> getBmr() {
        return bmr;
    }

    /**
     * @return list of exercise calories
     */
    public List<Double> getExercise() {
        return exercise;
    }

    /**
     * @return list of bmr + activity + exercise
     */
    public List<Double> getTotal() {
        List<Double> total = new ArrayList<Double>();
        // Indexes activity and exercise up to bmr's size; an empty activity or exercise list
        // counts as zero. Example: bmr [1.0, 2.0], activity [3.0, 4.0] and exercise [0.5, 0.5] give [4.5,
        // 6.5].
        for (int i = 0; i < bmr.size(); i++) {
            total.add(bmr.get(i) + (activity.isEmpty() ? 0.0 : activity.get(i)) + (exercise.isEmpty() ? 0.0 : exercise.get(i)));
        }
        return total;
    }

    @Override
    public int hashCode() {
        int result = bmr != null ? bmr.hashCode() : 0;
        result = 31 * result + (activity != null ? activity.hashCode() : 0);
        result = 31 * result + (exercise != null ? exercise.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "CalorieAccumulation{" +
                "bmr=" + bmr +
                ", activity=" + activity +
                ", exercise=" + exercise +
                '}';
    }
}
