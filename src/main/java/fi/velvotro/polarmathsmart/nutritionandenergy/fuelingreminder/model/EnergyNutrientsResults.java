package fi.velvotro.polarmathsmart.nutritionandenergy.fuelingreminder.model;

import fi.velvotro.polarmathsmart.commonutils.comparison.DoubleComparator;

import java.util.List;
import java.util.Objects;

/**
 * Class containing results from fueling reminder.
 */
public class EnergyNutrientsResults {

    /**
     * Final kcal from carbohydrate. Total sum of time series array.
     */
    private List<Double> carbohydrateKcalCumulative;

    /**
     * Final kcal from protein. Total sum of time series array.
     */
    private List<Double> proteinKcalCumulative;

    /**
     * Final kcal from fat. Total sum of time series array.
     */
    private List<Double> fatKcalCumulative;

    /**
     * Final kcal from all nutrients. Total sum of time series array.
     */
    private List<Double> kcalCumulative;

    /**
     * Percentage of carbohydrate nutrition from all nutrition as function of time per minute.
     */
    private List<Double> carbohydratePercentCumulative;

    /**
     * Percentage of protein nutrition from all nutrition as function of time per minute.
     */
    private List<Double> proteinPercentCumulative;

    /**
     * Percentage of fat nutrition from all nutrition as function of time per minute.
     */
    private List<Double> fatPercentCumulative;

    /**
     * Final grams from carbohydrate. Total sum of time series array.
     */
    private List<Double> carbohydrateGramsCumulative;

    /**
     * Final grams from protein. Total sum of time series array.
     */
    private List<Double> proteinGramsCumulative;

    /**
     * Final grams from fat. Total sum of time series array.
     */
    private List<Double> fatGramsCumulative;

    /**
     * Indices of fueling reminder.
     */
    private List<Integer> fuelingReminderIndex;

    /**
     * In how many minutes next reminder, with current intensity level, would need nutrition.
     */
    private List<Integer> timeToNextReminderWithCurrentIntensity;

    /**
     * Kcal from carbohydrate per minute.
     */
    private List<Double> carbohydrateKcalPerMin;

    /**
     * Kcal from protein per minute.
     */
    private List<Double> proteinKcalPerMin;

    /**
     * Kcal from fat per minute.
     */
    private List<Double> fatKcalPerMin;

    /**
     * Default constructor.
     */
    public EnergyNutrientsResults() {
    }

    /**
     * Constructor.
     *
     * @param energyNutrientsBuilder builder.
     */
    public EnergyNutrientsResults(final ResultsBuilder energyNutrientsBuilder) {
        // Each field takes the builder's list reference as it is, not a copy of its contents. The
        // builder and every result built from it share the same lists, so changing a list after
        // build() also changes this object. Fields never set on the builder stay null here.
        carbohydrateKcalCumulative = energyNutrientsBuilder.carbohydrateKcalCumulative;
        proteinKcalCumulative = energyNutrientsBuilder.proteinKcalCumulative;
        fatKcalCumulative = energyNutrientsBuilder.fatKcalCumulative;
        kcalCumulative = energyNutrientsBuilder.kcalCumulative;
        carbohydratePercentCumulative = energyNutrientsBuilder.carbohydratePercentCumulative;
        proteinPercentCumulative = energyNutrientsBuilder.proteinPercentCumulative;
        fatPercentCumulative = energyNutrientsBuilder.fatPercentCumulative;
        carbohydrateGramsCumulative = energyNutrientsBuilder.carbohydrateGramsCumulative;
        proteinGramsCumulative = energyNutrientsBuilder.proteinGramsCumulative;
        fatGramsCumulative = energyNutrientsBuilder.fatGramsCumulative;
        fuelingReminderIndex = energyNutrientsBuilder.fuelingReminderIndex;
        timeToNextReminderWithCurrentIntensity = energyNutrientsBuilder.timeToNextReminderWithCurrentIntensity;
        carbohydrateKcalPerMin = energyNutrientsBuilder.carbohydrateKcalPerMin;
        proteinKcalPerMin = energyNutrientsBuilder.proteinKcalPerMin;
        fatKcalPerMin = energyNutrientsBuilder.fatKcalPerMin;
    }

    @Override
    public boolean equals(final Object o) {
        // The same reference returns early, before any of the list comparisons run.
        if (this == o) {
            return true;
        }

        // getClass is used rather than instanceof, so an instance of a subclass is never equal to
        // a plain EnergyNutrientsResults. This keeps equals symmetric when either side is a
        // subclass.
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }

        // The cast cannot fail here, because the class check above has already matched the exact
        // class.
        EnergyNutrientsResults other = (EnergyNutrientsResults) o;
        // The same tolerance of 0.1 is passed for every Double list, whatever its unit (kcal,
        // percent, grams or kcal per minute). Changing the tolerance for one series means changing
        // only that call. The two Integer lists go through Objects.equals instead, so they must
        // match exactly, and two null lists count as equal there.
        return DoubleComparator.isEqual(carbohydrateKcalCumulative, other.carbohydrateKcalCumulative, 0.1) &&
                DoubleComparator.isEqual(proteinKcalCumulative, other.proteinKcalCumulative, 0.1) &&
                DoubleComparator.isEqual(fatKcalCumulative, other.fatKcalCumulative, 0.1) &&
                DoubleComparator.isEqual(kcalCumulative, other.kcalCumulative, 0.1) &&
                DoubleComparator.isEqual(carbohydratePercentCumulative, other.carbohydratePercentCumulative, 0.1) &&
                DoubleComparator.isEqual(proteinPercentCumulative, other.proteinPercentCumulative, 0.1) &&
                DoubleComparator.isEqual(fatPercentCumulative, other.fatPercentCumulative, 0.1) &&
                DoubleComparator.isEqual(carbohydrateGramsCumulative, other.carbohydrateGramsCumulative, 0.1) &&
                DoubleComparator.isEqual(proteinGramsCumulative, other.proteinGramsCumulative, 0.1) &&
                DoubleComparator.isEqual(fatGramsCumulative, other.fatGramsCumulative, 0.1) &&
                Objects.equals(fuelingReminderIndex, other.fuelingReminderIndex) &&
                Objects.equals(timeToNextReminderWithCurrentIntensity, other.timeToNextReminderWithCurrentIntensity) &&
                DoubleComparator.isEqual(carbohydrateKcalPerMin, other.carbohydrateKcalPerMin, 0.1) &&
                DoubleComparator.isEqual(proteinKcalPerMin, other.proteinKcalPerMin, 0.1) &&
                DoubleComparator.isEqual(fatKcalPerMin, other.fatKcalPerMin, 0.1);
    }

    /**
     * @return list of final total grams from carbohydrate.
     */
    public List<Double> getCarbohydrateGramsCumulative() {
        // Returns the stored list itself, so changes the caller makes through it reach this object
        // and affect equals and hashCode. It is null when the field was never set, including after
        // the default constructor.
        return carbohydrateGramsCumulative;
    }

    /**
     * @return list of final total kcal from carbohydrate.
     */
    public List<Double> getCarbohydrateKcalCumulative() {
        return carbohydrateKcalCumulative;
    }

    /**
     * @return list of kcal from carbohydrate per minute.
     */
    public List<Double> getCarbohydrateKcalPerMin() {
        return carbohydrateKcalPerMin;
    }

    /**
     * @return list of percentages of carbohydrate
     */
    public List<Double> getCarbohydratePercentCumulative() {
        return carbohydratePercentCumulative;
    }

    /**
     * @return list of final total grams from fat.
     */
    public List<Double> getFatGramsCumulative() {
        return fatGramsCumulative;
    }

    /**
     * @return list of final total kcal from fat.
     */
    public List<Double> getFatKcalCumulative() {
        return fatKcalCumulative;
    }

    /**
     * @return list of kcal from fat per minute.
     */
    public List<Double> getFatKcalPerMin() {
        return fatKcalPerMin;
    }

    /**
     * @return list of percentages of fat.
     */
    public List<Double> getFatPercentCumulative() {
        return fatPercentCumulative;
    }

    /**
     * @return list of indices.
     */
    public List<Integer> getFuelingReminderIndex() {
        // The Integer lists returned here and by getTimeToNextReminderWithCurrentIntensity are the
        // same instances that equals compares exactly, so any change to their elements alters
        // equality.
        return fuelingReminderIndex;
    }

    /**
     * @return list of final total kcal from all nutrients.
     */
    public List<Double> getKcalCumulative() {
        return kcalCumulative;
    }

    /**
     * @return list of final total grams from protein
     */
    public List<Double> getProteinGramsCumulative() {
        return proteinGramsCumulative;
    }

    /**
     * @return list of final total kcal from protein.
     */
    public List<Double> getProteinKcalCumulative() {
        return proteinKcalCumulative;
    }

    /**
     * @return list of kcal from protein per minute.
     */
    public List<Double> getProteinKcalPerMin() {
        return proteinKcalPerMin;
    }

    /**
     * @return list of percentages of protein.
     */
    public List<Double> getProteinPercentCumulative() {
        return proteinPercentCumulative;
    }

    /**
     * @return list of reminder time index to next reminder with current intensity.
     */
    public List<Integer> getTimeToNextReminderWithCurrentIntensity() {
        return timeToNextReminderWithCurrentIntensity;
    }

    @Override
    public int hashCode() {
        // This hashes only the two Integer lists, which equals compares exactly; the Double lists
        // are compared within a tolerance, so they are left out. When a field is added or removed,
        // update equals, hashCode, toString, the builder and the builder-taking constructor
        // together, or the methods will disagree about which fields matter.
        return Objects.hash(fuelingReminderIndex,
                timeToNextReminderWithCurrentIntensity);
    }

    /**
     * @param carbohydrateGramsCumulative set final total grams from carbohydrate.
     */
    public void setCarbohydrateGramsCumulative(final List<Double> carbohydrateGramsCumulative) {
        // The setters replace the reference without copying the list and accept null. A null field
        // then prints as null in toString and is passed as null to the comparisons in equals.
        this.carbohydrateGramsCumulative = carbohydrateGramsCumulative;
    }

    /**
     * @param carbohydrateKcalCumulative set final total kcal from carbohydrate.
     */
    public void setCarbohydrateKcalCumulative(final List<Double> carbohydrateKcalCumulative) {
        this.carbohydrateKcalCumulative = carbohydrateKcalCumulative;
    }

    /**
     * @param carbohydrateKcalPerMin set kcal from carbohydrate per minute.
     */
    public void setCarbohydrateKcalPerMin(final List<Double> carbohydrateKcalPerMin) {
        this.carbohydrateKcalPerMin = carbohydrateKcalPerMin;
    }

    /**
     * @param carbohydratePercentCumulative set percentages of carbohydrate.
     */
    public void setCarbohydratePercentCumulative(final List<Double> carbohydratePercentCumulative) {
        this.carbohydratePercentCumulative = carbohydratePercentCumulative;
    }

    /**
     * @param fatGramsCumulative set final total grams from fat.
     */
    public void setFatGramsCumulative(final List<Double> fatGramsCumulative) {
        this.fatGramsCumulative = fatGramsCumulative;
    }

    /**
     * @param fatKcalCumulative set final total kcal from fat.
     */
    public void setFatKcalCumulative(final List<Double> fatKcalCumulative) {
        this.fatKcalCumulative = fatKcalCumulative;
    }

    /**
     * @param fatKcalPerMin set kcal from fat per minute.
     */
    public void setFatKcalPerMin(final List<Double> fatKcalPerMin) {
        this.fatKcalPerMin = fatKcalPerMin;
    }

    /**
     * @param fatPercentCumulative set percentages of fat.
     */
    public void setFatPercentCumulative(final List<Double> fatPercentCumulative) {
        this.fatPercentCumulative = fatPercentCumulative;
    }

    /**
     * @param fuelingReminderIndex set indices.
     */
    public void setFuelingReminderIndex(final List<Integer> fuelingReminderIndex) {
        // This replaces the list that equals compares with Objects.equals, so only an
        // element-for-element identical list keeps two results equal.
        this.fuelingReminderIndex = fuelingReminderIndex;
    }

    /**
     * @param kcalCumulative set final total kcal from all nutrients
     */
    public void setKcalCumulative(final List<Double> kcalCumulative) {
        this.kcalCumulative = kcalCumulative;
    }

    /**
     * @param proteinGramsCumulative set final total grams from protein.
     */
    public void setProteinGramsCumulative(final List<Double> proteinGramsCumulative) {
        this.proteinGramsCumulative = proteinGramsCumulative;
    }

    /**
     * @param proteinKcalCumulative set final total kcal from protein.
     */
    public void setProteinKcalCumulative(final List<Double> proteinKcalCumulative) {
        this.proteinKcalCumulative = proteinKcalCumulative;
    }

    /**
     * @param proteinKcalPerMin set kcal from protein per minute.
     */
    public void setProteinKcalPerMin(final List<Double> proteinKcalPerMin) {
        this.proteinKcalPerMin = proteinKcalPerMin;
    }

    /**
     * @param proteinPercentCumulative set percentages of protein.
     */
    public void setProteinPercentCumulative(final List<Double> proteinPercentCumulative) {
        this.proteinPercentCumulative = proteinPercentCumulative;
    }

    /**
     * @param timeToNextReminderWithCurrentIntensity set list of reminder time index to next reminder with current
     * intensity.
     */
    public void setTimeToNextReminderWithCurrentIntensity(final List<Integer> timeToNextReminderWithCurrentIntensity) {
        // Same as the other setters: the given list is stored without a copy, and the list passed
        // in stays shared with this object.
        this.timeToNextReminderWithCurrentIntensity = timeToNextReminderWithCurrentIntensity;
    }

    @Override
    public String toString() {
        // String concatenation prints a null field as null, and prints a set list through the
        // list's own toString. The field order here matches equals and hashCode, which makes it
        // easier to keep the four places in step.
        return "EnergyNutrientsResults{" +
                "carbohydrateKcalCumulative=" + carbohydrateKcalCumulative +
                ", proteinKcalCumulative=" + proteinKcalCumulative +
                ", fatKcalCumulative=" + fatKcalCumulative +
                ", kcalCumulative=" + kcalCumulative +
                ", carbohydratePercentCumulative=" + carbohydratePercentCumulative +
                ", proteinPercentCumulative=" + proteinPercentCumulative +
                ", fatPercentCumulative=" + fatPercentCumulative +
                ", carbohydrateGramsCumulative=" + carbohydrateGramsCumulative +
                ", proteinGramsCumulative=" + proteinGramsCumulative +
                ", fatGramsCumulative=" + fatGramsCumulative +
                ", fuelingReminderIndex=" + fuelingReminderIndex +
                ", timeToNextReminderWithCurrentIntensity=" + timeToNextReminderWithCurrentIntensity +
                ", carbohydrateKcalPerMin=" + carbohydrateKcalPerMin +
                ", proteinKcalPerMin=" + proteinKcalPerMin +
                ", fatKcalPerMin=" + fatKcalPerMin +
                '}';
    }

    /**
     * Nested ResultsBuilder class.
     */
    public static class ResultsBuilder {
        /**
         * Final kcal from carbohydrate. Total sum of time series array.
         */
        private List<Double> carbohydrateKcalCumulative;

        /**
         * Final kcal from protein. Total sum of time series array.
         */
        private List<Double> proteinKcalCumulative;

        /**
         * Final kcal from fat. Total sum of time series array.
         */
        private List<Double> fatKcalCumulative;

        /**
         * Final kcal from all nutrients. Total sum of time series array.
         */
        private List<Double> kcalCumulative;

        /**
         * Percentage of carbohydrate nutrition from all nutrition as function of time per minute.
         */
        private List<Double> carbohydratePercentCumulative;

        /**
         * Percentage of protein nutrition from all nutrition as function of time per minute.
         */
        private List<Double> proteinPercentCumulative;

        /**
         * Percentage of fat nutrition from all nutrition as function of time per minute.
         */
        private List<Double> fatPercentCumulative;

        /**
         * Final grams from carbohydrate. Total sum of time series array.
         */
        private List<Double> carbohydrateGramsCumulative;

        /**
         * Final grams from protein. Total sum of time series array.
         */
        private List<Double> proteinGramsCumulative;

        /**
         * Final grams from fat. Total sum of time series array.
         */
        private List<Double> fatGramsCumulative;

        /**
         * Indices of fueling reminder.
         */
        private List<Integer> fuelingReminderIndex;

        /**
         * In how many minutes next reminder, with current intensity level, would need nutrition.
         */
        private List<Integer> timeToNextReminderWithCurrentIntensity;

        /**
         * Kcal from carbohydrate per minute.
         */
        private List<Double> carbohydrateKcalPerMin;

        /**
         * Kcal from protein per minute.
         */
        private List<Double> proteinKcalPerMin;

        /**
         * Kcal from fat per minute.
         */
        private List<Double> fatKcalPerMin;

        /**
         * Constructor.
         */
        public ResultsBuilder() {
        }

        /**
         * Build Energy nutrients results.
         *
         * @return Energy nutrients results.
         */
        public EnergyNutrientsResults build() {
            // Each call makes a new result from the builder's current fields. Calling it twice
            // gives two objects that hold the same list instances, not independent copies.
            return new EnergyNutrientsResults(this);
        }

        /**
         * @param gramsCumulative final total grams from carbohydrate.
         * @return results builder.
         */
        public ResultsBuilder carbohydrateGramsCumulative(final List<Double> gramsCumulative) {
            // Like the other builder methods, this stores the given list as it is, null included,
            // and returns this so that calls can be chained.
            carbohydrateGramsCumulative = gramsCumulative;
            return this;
        }

        /**
         * @param kcalCumulative final total kcal from carbohydrate.
         * @return results builder.
         */
        public ResultsBuilder carbohydrateKcalCumulative(final List<Double> kcalCumulative) {
            carbohydrateKcalCumulative = kcalCumulative;
            return this;
        }

        /**
         * @param kcalPerMin kcal from carbohydrate per minute.
         * @return results builder.
         */
        public ResultsBuilder carbohydrateKcalPerMin(final List<Double> kcalPerMin) {
            carbohydrateKcalPerMin = kcalPerMin;
            return this;
        }

        /**
         * @param percentCumulative carbohydrate percentages.
         * @return results builder.
         */
        public ResultsBuilder carbohydratePercentCumulative(final List<Double> percentCumulative) {
            carbohydratePercentCumulative = percentCumulative;
            return this;
        }

        /**
         * @param gramsCumulative final total grams from fat.
         * @return results builder.
         */
        public ResultsBuilder fatGramsCumulative(final List<Double> gramsCumulative) {
            fatGramsCumulative = gramsCumulative;
            return this;
        }

        /**
         * @param kcalCumulative final total kcal from fat.
         * @return results builder.
         */
        public ResultsBuilder fatKcalCumulative(final List<Double> kcalCumulative) {
            fatKcalCumulative = kcalCumulative;
            return this;
        }

        /**
         * @param kcalPerMin kcal from fat per minute.
         * @return results builder.
         */
        public ResultsBuilder fatKcalPerMin(final List<Double> kcalPerMin) {
            fatKcalPerMin = kcalPerMin;
            return this;
        }

        /**
         * @param percentCumulative fat percentages.
         * @return results builder.
         */
        public ResultsBuilder fatPercentCumulative(final List<Double> percentCumulative) {
            fatPercentCumulative = percentCumulative;
            return this;
        }

        /**
         * @param fuelingReminderIndex fueling reminder index.
         * @return results builder.
         */
        public ResultsBuilder fuelingReminderIndex(final List<Integer> fuelingReminderIndex) {
            // The this qualifier is needed because the parameter has the same name as the field.
            // Without it, the assignment would only write to the parameter, and the field would
            // stay null.
            this.fuelingReminderIndex = fuelingReminderIndex;
            return this;
        }

        /**
         * @param kcalCumulative final total kcal from all nutrients.
         * @return results builder.
         */
        public ResultsBuilder kcalCumulative(final List<Double> kcalCumulative) {
            // The this qualifier is required for the same reason: the parameter shadows the field
            // of the same name.
            this.kcalCumulative = kcalCumulative;
            return this;
        }

        /**
         * @param gramsCumulative final total grams from protein.
         * @return results builder.
         */
        public ResultsBuilder proteinGramsCumulative(final List<Double> gramsCumulative) {
            proteinGramsCumulative = gramsCumulative;
            return this;
        }

        /**
         * @param kcalCumulative final total kcal from protein.
         * @return results builder.
         */
        public ResultsBuilder proteinKcalCumulative(final List<Double> kcalCumulative) {
            proteinKcalCumulative = kcalCumulative;
            return this;
        }

        /**
         * @param kcalPerMin kcal from protein per minute.
         * @return results builder.
         */
        public ResultsBuilder proteinKcalPerMin(final List<Double> kcalPerMin) {
            proteinKcalPerMin = kcalPerMin;
            return this;
        }

        /**
         * @param percentCumulative protein percentages.
         * @return results builder.
         */
        public ResultsBuilder proteinPercentCumulative(final List<Double> percentCumulative) {
            proteinPercentCumulative = percentCumulative;
            return this;
        }

        /**
         * @param timeToNextReminder time to next reminder with current intensity.
         * @return results builder.
         */
        public ResultsBuilder timeToNextReminderWithCurrentIntensity(final List<Integer> timeToNextReminder) {
            // The builder field is set under the longer name
            // timeToNextReminderWithCurrentIntensity. The constructor copies it from that field,
            // not from the parameter name.
            timeToNextReminderWithCurrentIntensity = timeToNextReminder;
            return this;
        }
    }

}
