/*
 * Holds an ordered list of per-phase targets, each a time in zone with a lower and upper zone
 * bound, and looks them up by a 1-based phase number. Targets are made through the outer object's
 * getInstance and kept in the list given to the constructor, which lookups and the phase count
 * read directly. Equality and hashing follow that list.
 */
package fi.velvotro.polarmathsmart.trainingbenefit.targetmodel;

import java.util.ArrayList;
import java.util.List;

/**
 * Class contains target model data for every training phase.
 */
public class PhasedBenefitTargets {

    /**
     * Inner, not static, class, so each target needs an enclosing PhasedBenefitTargets instance,
     * which getInstance supplies; equals ignores that enclosing instance.
     */
    public class BenefitTarget {

        private int timeSpentInZone;
        private int upperZone;
        private int lowerZone;


        /**
         * Arguments run time, lower, upper, unlike the field order above.
         */
        public BenefitTarget(int timeSpentInZone, int lowerZone, int upperZone) {
            this.timeSpentInZone = timeSpentInZone;
            this.lowerZone = lowerZone;
            this.upperZone = upperZone;
        }

        /**
         * @return the lowerZone
         */
        public int getLowerZone() {
            return lowerZone;
        }

        /**
         * @return the timeSpentInZone
         */
        public int getTimeSpentInZone() {
            return timeSpentInZone;
        }

        /**
         * @return the upperZone
         */
        public int getUpperZone() {
            return upperZone;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof BenefitTarget)) return false;

            BenefitTarget that = (BenefitTarget) o;

            if (timeSpentInZone != that.timeSpentInZone) return false;
            if (lowerZone != that.lowerZone) return false;
            return upperZone == that.upperZone;

        }

        @Override
        public int hashCode() {
            // Combines the same three fields that equals compares, so equal targets share a hash
            // code.
            int result = timeSpentInZone;
            result = 31 * result + lowerZone;
            result = 31 * result + upperZone;
            return result;
        }

        @Override
        public String toString() {
            return "BenefitTarget{" +
                    "timeSpentInZone=" + timeSpentInZone +
                    ", lowerZone=" + lowerZone +
                    ", upperZone=" + upperZone +
                    '}';
        }
    }

    private List<BenefitTarget> phasedBenefitTargets;

    /**
     * Keeps the given list itself, so later changes to it show in lookups; lookups and
     * getTotalPhaseNumber need it non-null.
     */
    public PhasedBenefitTargets(List<BenefitTarget> phasedBenefitTargets) {
        this.phasedBenefitTargets = phasedBenefitTargets;
    }

    public PhasedBenefitTargets() {
        this(new ArrayList<BenefitTarget>());
    }

    public BenefitTarget getInstance(int timeSpentInZone, int lowerZone, int upperZone) {
        return new BenefitTarget(timeSpentInZone, lowerZone, upperZone);
    }

    /**
     * Get specific benefit target for given phase.
     *
     * @param phaseNumber with correct order and first phase start counter from 1.
     * @return BenefitTarget
     */
    public BenefitTarget getPhasedBenefitTarget(int phaseNumber) {
        // Phase 1 maps to index 0; with three targets, phase 4 becomes index 3 and is rejected
        // below, and the message adds 1 back to report the caller's number.
        phaseNumber = phaseNumber - 1;//because list start count from zero array.
        if (phaseNumber < 0 || phaseNumber >= phasedBenefitTargets.size()) {
            throw new java.lang.IllegalArgumentException("Invalid phase number: " + (phaseNumber + 1));
        }

        return phasedBenefitTargets.get(phaseNumber);
    }

    /**
     * @return the phasedBenefitTargets
     */
    public List<BenefitTarget> getPhasedBenefitTargets() {
        return this.phasedBenefitTargets;
    }

    /**
     * Returns number of phases.
     *
     * @return Total number of phases.
     */
    public int getTotalPhaseNumber() {
        return phasedBenefitTargets.size();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PhasedBenefitTargets)) return false;

        PhasedBenefitTargets that = (PhasedBenefitTargets) o;

        // Null-safe list comparison, so two holders with null lists are equal and element order
        // matters.
        return phasedBenefitTargets != null ?
                phasedBenefitTargets.equals(that.phasedBenefitTargets) :
                that.phasedBenefitTargets == null;

    }

    @Override
    public int hashCode() {
        return phasedBenefitTargets != null ? phasedBenefitTargets.hashCode() : 0;
    }
}
