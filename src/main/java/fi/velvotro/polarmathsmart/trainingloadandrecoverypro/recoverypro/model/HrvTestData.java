package fi.velvotro.polarmathsmart.trainingloadandrecoverypro.recoverypro.model;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 *  HRV test data model for two HRV tests
 *
 * Class with <T> template. Can be initialized for example with: new HrvTestData<Double>.
 * Stores HRV test data as a list of rows.
 * One column includes data for one HRV test type.
 *
 * It is recommended to use convenience method: hrvTestData.addTwoColumnData; (Example: hrvTestData.addTwoColumnData(listOfOrthostaticHrvData, listOfNightHrvData);)
 * that will ensure that the data is added into correct columns.
 */
public class HrvTestData<T> extends ArrayList<ArrayList<T>> {

    /**
     * Rows of [orthostatic, night]. Every accessor reads this field, not the inherited ArrayList
     * contents, so elements added through inherited list methods are not seen by them.
     */
    private List<List<T>> hrvTestData;

    public HrvTestData() {
        this.hrvTestData = new ArrayList<>();
    }

    /**
     * Appends rows and never replaces earlier ones. Column 0 is orthostatic and column 1 is night,
     * matching hrvFactor1 and hrvFactor2 in the calculator. Mismatched sizes throw before any row
     * is added.
     */
    public void addTwoColumnData(List<T> orthostaticHrv, List<T> nightHrv) {
        if (orthostaticHrv.size() != nightHrv.size()) {
            throw new IllegalArgumentException("The size of two lists must be equal.");
        }
        for (int rowIndex = 0; rowIndex < orthostaticHrv.size(); rowIndex++) {
            this.hrvTestData.add(new ArrayList<>(Arrays.asList(orthostaticHrv.get(rowIndex), nightHrv.get(rowIndex))));
        }
    }


    /**
     * Returns all values of the column defined by the index number.
     */
    public List<T> getColumnData(int index) {
        if (index < 0 || index > getColumnLength()) {
            throw new IndexOutOfBoundsException("Index: " + index + ", Size: " + getColumnLength());
        }
        // Builds a fresh list on each call, so changing the result does not affect the stored
        // rows.
        List<T> dataAtIndex = new ArrayList<>();
        for (List<T> row : this.hrvTestData) {
            dataAtIndex.add(row.get(index));
        }
        return dataAtIndex;
    }

    /**
     * Reads row 0, so on empty data this throws IndexOutOfBoundsException; callers check
     * getRowLength first.
     */
    public int getColumnLength() {
        return this.hrvTestData.get(0).size();
    }

    public List<List<T>> getHrvTestData() {
        return this.hrvTestData;
    }

    public List<T> getRowData(int index) {
        if (index < 0 || index > getRowLength()) {
            throw new IndexOutOfBoundsException("Index: " + index + ", Size: " + getRowLength());
        }
        // Returns the stored row itself, so changes to it alter this data.
        return this.hrvTestData.get(index);
    }

    public int getRowLength() {
        return this.hrvTestData.size();
    }


    public void setHrvTestData(List<List<T>> hrvTestData) {
        this.hrvTestData = hrvTestData;
    }


    @Override
    public String toString() {
        return "HrvTestData{" +
                "rows=" + getRowLength() +
                " columns=" + (getRowLength() == 0 ? 0 : getColumnLength()) +
                " hrvTestData=" + hrvTestData +
                '}';
    }

    /**
     * Keeps the given list without copying it.
     */
    public HrvTestData(List<List<T>> hrvTestData) {
        this.hrvTestData = hrvTestData;
    }
}
