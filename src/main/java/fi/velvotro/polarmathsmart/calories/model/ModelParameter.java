package fi.velvotro.polarmathsmart.calories.model;

import fi.velvotro.polarmathsmart.commonutils.comparison.DoubleComparator;

/**
 * Data class for model parameter m and b.
 */
public class ModelParameter {

    /**
     * No setters, so m and b are set only by the constructor.
     */
    private double m;
    private double b;

    /**
     * Construct model parameters.
     * @param m parameter m
     * @param b parameter b
     */
    public ModelParameter(double m, double b) {
        this.m = m;
        this.b = b;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ModelParameter)) return false;

        ModelParameter that = (ModelParameter) o;
        // compare returning 0 counts as equal at single-precision scale; m is checked first, then
        // b.
        if (DoubleComparator.compare(Double.valueOf(that.m), Double.valueOf(m), DoubleComparator.singlePrecisionScale()) != 0) return false;
        return DoubleComparator.compare(Double.valueOf(that.b), Double.valueOf(b), DoubleComparator.singlePrecisionScale()) == 0;
    }

    /**
     * @return b parameter
     */
    public double getB() {
        return b;
    }

    /**
     * @return m parameter
     */
    public double getM() {
        return m;
    }

    @Override
    public int hashCode() {
        // equals compares m and b with a tolerance, so values that differ slightly count as equal.
        // No hash built from m or b can agree with that, so a constant is returned.
        return 31;
    }

    @Override
    public String toString() {
        return "ModelParameter{" +
                "m=" + m +
                ", b=" + b +
                '}';
    }
}
