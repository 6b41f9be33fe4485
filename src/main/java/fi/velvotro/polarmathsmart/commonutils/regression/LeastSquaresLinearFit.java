package fi.velvotro.polarmathsmart.commonutils.regression;

import java.util.List;

/**
 * Used to determine the least-squares linear fit to a list
 * of points.
 * <p>
 * <p>Implements a linear regression algorithm
 * <p>
 * <p>The type <B>LeastSquaresLinearFit</B>.
 */

public class LeastSquaresLinearFit {
    /**
     * sumOfXSquared and sumOfXY hold squared and cross deviations from the running means, not raw
     * sums. Only sumOfX and sumOfY are plain sums.
     */
    private double sumOfX = 0;
    private double sumOfXSquared = 0;
    private double sumOfY = 0;
    private double sumOfXY = 0;
    private long numberOfSamples = 0;
    private double xBar = 0;
    private double yBar = 0;

    /**
     * <p>The method <B>addData</B>.
     * Adds a data set to the object
     */
    public <T extends Number> void addData(List<T> aX, List<T> aY) throws NotEnoughSamplesException {
        // Mismatched list lengths are reported as NotEnoughSamplesException.
        if (aX.size() != aY.size()) {
            throw new NotEnoughSamplesException();
        }

        for (int i = 0; i < aX.size(); i++) {
            addPoint(aX.get(i).doubleValue(), aY.get(i).doubleValue());
        }
    }

    /**
     * <p>The method <B>addPoint</B>.
     * Adds a single point to the data
     *
     * @param aX X value of the point.
     * @param aY Y value of the point.
     */
    public void addPoint(double aX, double aY) {
        // Adds a point to our statistics.
        if (numberOfSamples == 0) {
            xBar = aX;
            yBar = aY;
        } else {
            // zz is n/(n+1), using the count before this point. For (0,0) then (2,2): zz=0.5,
            // dx=dy=2, both sums become 2, and xBar becomes 1.
            double n1 = numberOfSamples + 1.0;
            double zz = numberOfSamples / n1;
            double dx = aX - xBar;
            double dy = aY - yBar;
            // The deviations must use the means from before this point, so these lines come before
            // the mean updates.
            sumOfXSquared += dx * dx * zz;
            sumOfXY += dx * dy * zz;
            xBar += dx / n1;
            yBar += dy / n1;
        }
        sumOfX += aX;
        sumOfY += aY;
        numberOfSamples++;
    }

    /**
     * <p>The method <B>getIntercept</B>.
     * Determines the intercept for this data
     */
    public double getIntercept() throws NotEnoughSamplesException {
        return getIntercept(getRegressionCoefficient());
    }

    /**
     * <p>The method <B>getRegressionCoefficient</B>.
     * Determines the slope coefficient for this data
     */
    public double getRegressionCoefficient() throws NotEnoughSamplesException {
        if (numberOfSamples < 2) {
            throw new NotEnoughSamplesException();
        }
        // When every x is equal the denominator is 0, and the result is infinite or NaN rather
        // than an exception.
        return sumOfXY / sumOfXSquared;
    }

    /**
     * <p>The method <B>getIntercept</B>.
     * Determines the intercept for this data given the slope coefficient
     */
    private double getIntercept(double aCoefficient) {
        // For (0,0),(2,2) the slope is 1, giving (2 - 1*2) / 2 = 0.
        return (sumOfY - aCoefficient * sumOfX) / numberOfSamples;
    }
}
