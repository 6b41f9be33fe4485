package fi.velvotro.polarmathsmart.sleep.sleepstages.model;

import java.util.List;

/**
 * Model class presenting results from data interpolation.
 * <p>
 * Fields {@link #x} and {@link #y} are interpolated data series of corresponding sleep data series.
 * <p>
 * Field {@link #xInterpolated} holds the timestamps for the interpolated y series.
 */
public class SleepSplineData {

    private List<Double> x;
    private List<Double> y;
    /**
     * Stored as given; nothing checks that it matches the size of any of the lists.
     */
    private int length;
    private List<Double> xInterpolated;

    /**
     * Creates new sleep-spline data with interpolated x and y series data
     *
     * @param x               x series of the interpolated data
     * @param y               interpolated data
     * @param length          length of interpolated data
     * @param xInterpolated   timestamps for y series interpolated data
     */
    public SleepSplineData(List<Double> x, List<Double> y, int length, List<Double> xInterpolated) {
        // The lists are kept by reference, not copied, so later changes by the caller show through
        // the getters.
        this.x = x;
        this.y = y;
        this.length = length;
        this.xInterpolated = xInterpolated;
    }

    public int getLength() {
        return length;
    }

    public List<Double> getX() {
        return x;
    }

    public List<Double> getXInterpolated () {
        return xInterpolated;
    }

    public List<Double> getY() {
        return y;
    }
}
