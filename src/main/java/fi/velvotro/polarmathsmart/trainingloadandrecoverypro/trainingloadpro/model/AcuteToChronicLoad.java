/*
 * Collects acute-to-chronic load results in seven lists: per-day acute load, chronic load, ratio
 * and Validity, plus three prediction lists for acute load, chronic load and ratio. addCalculated
 * appends one day to the four per-day lists together, and addPrediction appends one step to the
 * three prediction lists. Each group stays the same length, but the two groups grow independently.
 * The Android native calculator returns this type. Equality compares the double lists through
 * DoubleComparator at default scale and the validities exactly.
 */
package fi.velvotro.polarmathsmart.trainingloadandrecoverypro.trainingloadpro.model;

import fi.velvotro.polarmathsmart.commonutils.comparison.DoubleComparator;

import java.util.ArrayList;
import java.util.List;

/**
 * Class for acute to chronic load ratio results
 */
public class AcuteToChronicLoad
{
    /**
     * List of daily acute loads.
     */
    private List<Double> acuteLoad;

    /**
     * List of daily chronic loads.
     */
    private List<Double> chronicLoad;

    /**
     * List of daily acute to chronic ratios.
     */
    private List<Double> acuteToChronicLoadRatios;

    /**
     * List of acute load predictions.
     */
    private List<Double> acuteLoadPrediction;

    /**
     * List of chronic load predictions.
     */
    private List<Double> chronicLoadPrediction;

    /**
     * List of acute to chronic load ratio predictions.
     */
    private List<Double> acuteToChronicLoadRatioPrediction;

    /**
     * List of acute to chronic load validity.
     */
    private List<Validity> acuteToChronicLoadValidity;


    /**
     * Starts all seven lists empty. The prediction lists get an initial capacity of 28, which only
     * presizes them and does not limit how many predictions can be added.
     */
    public AcuteToChronicLoad()
    {
        this.acuteLoad = new ArrayList<Double>();
        this.chronicLoad = new ArrayList<Double>();
        this.acuteToChronicLoadRatios = new ArrayList<Double>();
        this.acuteLoadPrediction = new ArrayList<Double>(28);
        this.chronicLoadPrediction = new ArrayList<Double>(28);
        this.acuteToChronicLoadRatioPrediction = new ArrayList<Double>(28);
        this.acuteToChronicLoadValidity = new ArrayList<Validity>();
    }

    /**
     * Add calculated values to class
     * @param acuteLoad
     * @param chronicLoad
     * @param acuteToChronicLoadRatio
     * @param acuteToChronicLoadValidity
     */
    public void addCalculated(final double acuteLoad, final double chronicLoad, final double acuteToChronicLoadRatio, final int acuteToChronicLoadValidity)
    {
        // The four appends happen together, so index i refers to the same day in acuteLoad,
        // chronicLoad, acuteToChronicLoadRatios and acuteToChronicLoadValidity. Appending to only
        // some of them would misalign every later day.
        this.acuteLoad.add(acuteLoad);
        this.chronicLoad.add(chronicLoad);
        this.acuteToChronicLoadRatios.add(acuteToChronicLoadRatio);
        // Validity arrives as an int code and is stored as the constant returned by
        // Validity.nameOf.
        this.acuteToChronicLoadValidity.add(Validity.nameOf(acuteToChronicLoadValidity));
    }

    /**
     * Add predictions to class
     * @param acuteLoadPrediction
     * @param chronicLoadPrediction
     * @param acuteToChronicLoadRatioPrediction
     */
    public void addPrediction(final double acuteLoadPrediction, final double chronicLoadPrediction, final double acuteToChronicLoadRatioPrediction)
    {
        // Prediction lists are indexed separately from the per-day lists. For example, two
        // addPrediction calls after one addCalculated leave two predictions and one day.
        this.acuteLoadPrediction.add(acuteLoadPrediction);
        this.chronicLoadPrediction.add(chronicLoadPrediction);
        this.acuteToChronicLoadRatioPrediction.add(acuteToChronicLoadRatioPrediction);
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (!(o instanceof AcuteToChronicLoad)) return false;

        AcuteToChronicLoad that = (AcuteToChronicLoad) o;

        // Each double list goes through DoubleComparator.isEqual at defaultScale instead of
        // List.equals. The checks stop at the first list that differs.
        if (!DoubleComparator.isEqual(acuteLoad, that.acuteLoad, DoubleComparator.defaultScale()))
            return false;
        if (!DoubleComparator.isEqual(chronicLoad, that.chronicLoad, DoubleComparator.defaultScale()))
            return false;
        if (!DoubleComparator.isEqual(acuteToChronicLoadRatios, that.acuteToChronicLoadRatios, DoubleComparator.defaultScale()))
            return false;
        if (!DoubleComparator.isEqual(acuteLoadPrediction, that.acuteLoadPrediction, DoubleComparator.defaultScale()))
            return false;
        if (!DoubleComparator.isEqual(chronicLoadPrediction, that.chronicLoadPrediction, DoubleComparator.defaultScale()))
            return false;
        if (!DoubleComparator.isEqual(acuteToChronicLoadRatioPrediction, that.acuteToChronicLoadRatioPrediction, DoubleComparator.defaultScale()))
            return false;
        // Validities are compared exactly with List.equals, which checks size and each element in
        // order.
        if (!acuteToChronicLoadValidity.equals(that.acuteToChronicLoadValidity)) return false;

        return true;
    }

    /**
     * Getters return the stored lists themselves, not copies, so changes made through them affect
     * this object and its equality.
     */
    public List<Double> getAcuteLoad()
    {
        return acuteLoad;
    }

    public List<Double> getAcuteLoadPrediction()
    {
        return acuteLoadPrediction;
    }

    public List<Double> getAcuteToChronicLoadRatioPrediction()
    {
        return acuteToChronicLoadRatioPrediction;
    }

    public List<Double> getAcuteToChronicLoadRatios()
    {
        return acuteToChronicLoadRatios;
    }

    public List<Validity> getAcuteToChronicLoadValidity()
    {
        return acuteToChronicLoadValidity;
    }

    public List<Double> getChronicLoad()
    {
        return chronicLoad;
    }

    public List<Double> getChronicLoadPrediction()
    {
        return chronicLoadPrediction;
    }

    @Override
    public int hashCode()
    {
        // The load lists compare within a tolerance in equals, so only the validity list is hashed.
        int result = acuteToChronicLoadValidity != null ? acuteToChronicLoadValidity.hashCode() : 0;
        return result;
    }

    @Override
    public String toString()
    {
        return "AcuteToChronicLoad{" +
                "acuteLoad=" + acuteLoad +
                ", chronicLoad=" + chronicLoad +
                ", acuteToChronicLoadRatios=" + acuteToChronicLoadRatios +
                ", acuteLoadPrediction=" + acuteLoadPrediction +
                ", chronicLoadPrediction=" + chronicLoadPrediction +
                ", acuteToChronicLoadRatioPrediction=" + acuteToChronicLoadRatioPrediction +
                ", acuteToChronicLoadValidity=" + acuteToChronicLoadValidity +
                '}';
    }

    public AcuteToChronicLoad(final List<Double> acuteLoad,
                              final List<Double> chronicLoad,
                              final List<Double> acuteToChronicLoadRatios,
                              final List<Double> acuteLoadPrediction,
                              final List<Double> chronicLoadPrediction,
                              final List<Double> acuteToChronicLoadRatioPrediction,
                              final List<Validity> acuteToChronicLoadValidity)
    {
        // The given lists are stored by reference, so later addCalculated or addPrediction calls
        // append to the caller's lists. Unlike the no-argument constructor, nothing here creates
        // lists, so any null passed in is kept.
        this.acuteLoad = acuteLoad;
        this.chronicLoad = chronicLoad;
        this.acuteToChronicLoadRatios = acuteToChronicLoadRatios;
        this.acuteLoadPrediction = acuteLoadPrediction;
        this.chronicLoadPrediction = chronicLoadPrediction;
        this.acuteToChronicLoadRatioPrediction = acuteToChronicLoadRatioPrediction;
        this.acuteToChronicLoadValidity = acuteToChronicLoadValidity;
    }
}
