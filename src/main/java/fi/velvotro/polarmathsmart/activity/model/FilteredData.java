/*
 * Stores filtered MET samples as two parallel lists, where the time at index i belongs to the
 * value at index i. The no-argument constructor starts both lists empty, and add grows them in
 * step. The other constructor wraps lists supplied by the caller. Equality needs exactly matching
 * times, while values only have to match within the activity MET acceptable delta.
 */
package fi.velvotro.polarmathsmart.activity.model;

import fi.velvotro.polarmathsmart.common.AcceptableDeltaAwareDoubleComparator;
import fi.velvotro.polarmathsmart.common.AlgorithmConstants;

import java.util.ArrayList;
import java.util.List;

/**
 * Class for handling filtered MET data.
 */
public class FilteredData {

    private List<Integer> filteredTime;
    private List<Double> filteredData;


    public FilteredData() {
        this.filteredTime = new ArrayList<>();
        this.filteredData = new ArrayList<>();
    }


    /**
     * Appends to both lists together to keep indexes paired. For example, add(60, 1.2) then
     * add(120, 3.4) gives times [60, 120] and data [1.2, 3.4].
     */
    public void add(int filteredTime, double filteredData) {
        this.filteredTime.add(filteredTime);
        this.filteredData.add(filteredData);
    }


    @Override
    public boolean equals(Object o) {
        // The type check comes before the identity check, and a null argument returns false here.
        if (!(o instanceof FilteredData)) {
            return false;
        }
        if (this == o) {
            return true;
        }
        FilteredData other = (FilteredData) o;
        // Times use plain List equality, and both lists being null counts as equal.
        if (this.filteredTime != null ? !this.filteredTime.equals(other.getFilteredTime()) : other.getFilteredTime() != null)
            return false;
        if (this.filteredData != null) {
            if (other.getFilteredData() != null) {
                // Sizes must match before the loop, because get(i) on a shorter list would go out
                // of range.
                if (this.filteredData.size() != other.getFilteredData().size()) {
                    return false;
                }
                for (int i = 0; i < this.filteredData.size(); ++i) {
                    Double value1 = this.filteredData.get(i);
                    Double value2 = other.getFilteredData().get(i);
                    // Each value pair must be within ACTIVITY_MET, and the first pair outside it
                    // returns false.
                    if (AcceptableDeltaAwareDoubleComparator.INSTANCE.compareDoubles(
                            value1, value2, AlgorithmConstants.AcceptableDeltas.ACTIVITY_MET) != 0) {
                        return false;
                    }
                }
            } else {
                // Data that is null on only one side means the instances are unequal.
                return false;
            }
        } else if (other.getFilteredData() != null) {
            return false;
        }
        return true;
    }


    /**
     * Returns the internal list itself, so changes made through it alter this object.
     */
    public List<Double> getFilteredData() {
        return this.filteredData;
    }


    public List<Integer> getFilteredTime() {
        return this.filteredTime;
    }


    @Override
    public int hashCode() {
        int hashCode = 0;
        if (this.filteredTime != null) {
            hashCode = this.filteredTime.hashCode();
        }
        // The data values compare within a tolerance in equals, so only the times are hashed.
        return hashCode;
    }


    /**
     * Keeps the passed lists themselves, so a later add appends to the caller's lists. The two
     * lengths are not checked against each other.
     */
    public FilteredData(List<Integer> filteredTime, List<Double> filteredData) {
        this.filteredTime = filteredTime;
        this.filteredData = filteredData;
    }

}
