/*
 * Describes exercise segments as two parallel lists of indices, where the i-th start pairs with
 * the i-th end. The lists are held and handed out by reference, so a caller that changes a list
 * returned by a getter, or passed to a setter or constructor, changes this object too. The
 * whole-in-one flag can be set only through its constructor, which in that case creates no lists.
 */
package fi.velvotro.polarmathsmart.trainingloadandrecoverypro.trainingloadpro.model;

import java.util.ArrayList;
import java.util.List;

public class PhysicalExercise {
    private List<Integer> startIndices;
    private List<Integer> endIndices;
    private boolean isWholeInOne = false;

    public PhysicalExercise() {
        this.startIndices = new ArrayList<>();
        this.endIndices = new ArrayList<>();
    }

    public int getEndIndex(int i) {
        if (i < 0 || i >= this.endIndices.size()) {
            throw new IndexOutOfBoundsException("Index: " + i + ", Size: " + this.endIndices.size());
        }
        return this.endIndices.get(i);
    }

    public List<Integer> getEndIndices() {
        return this.endIndices;
    }

    public int getStartIndex(int i) {
        if (i < 0 || i >= this.startIndices.size()) {
            throw new IndexOutOfBoundsException("Index: " + i + ", Size: " + this.startIndices.size());
        }
        return this.startIndices.get(i);
    }

    public List<Integer> getStartIndices() {
        return this.startIndices;
    }

    public boolean isWholeInOne() {
        return this.isWholeInOne;
    }

    public void setEndIndices(List<Integer> endIndices) {
        this.endIndices = endIndices;
    }

    public void setStartIndices(List<Integer> startIndices) {
        this.startIndices = startIndices;
    }

    public String toString() {
        return "PhysicalExercise{startIndices=" + this.startIndices + ", endIndices=" + this.endIndices + ", isWholeInOne=" + this.isWholeInOne + '}';
    }

    /**
     * Counts complete start/end pairs: 0 when there is no start list, otherwise the shorter
     * length, so 3 starts and 2 ends give 2.
     */
    public int totalExercise() {
        if (this.startIndices == null) {
            return 0;
        } else {
            return this.startIndices.size() == this.endIndices.size() ?
                    this.startIndices.size() : Math.min(this.startIndices.size(), this.endIndices.size());
        }
    }

    /**
     * False creates two empty lists like the no-argument constructor; true leaves both null, so
     * totalExercise returns 0.
     */
    public PhysicalExercise(boolean isWholeInOne) {
        this.isWholeInOne = isWholeInOne;
        if(!isWholeInOne) {
            this.startIndices = new ArrayList<>();
            this.endIndices = new ArrayList<>();
        }
    }

    public PhysicalExercise(List<Integer> startIndices, List<Integer> endIndices) {
        this.startIndices = startIndices;
        this.endIndices = endIndices;
    }
}
