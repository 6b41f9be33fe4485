package fi.velvotro.polarmathsmart.commonutils.statistics;

import fi.velvotro.polarmathsmart.types.InterpolationStatus;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.apache.commons.math3.analysis.interpolation.LinearInterpolator;
import org.apache.commons.math3.analysis.polynomials.PolynomialFunction;
import org.apache.commons.math3.analysis.polynomials.PolynomialSplineFunction;
import org.apache.commons.math3.exception.DimensionMismatchException;
import org.apache.commons.math3.util.MathArrays;

public class StatisticsUtils {

    private StatisticsUtils() {
    }

    /**
     * Calculates the moving average of an input sequence; the window shrinks where it exceeds the input sequence
     * bounds.
     */
    public static List<Double> calculateMovingAverage(List<Double> input, int windowSize) {
        int halfSize = windowSize / 2;
        double sum = 0;
        for (int i = 0; i < halfSize; i++) {
            sum += input.get(i);
        }
        List<Double> avg = new ArrayList<>(input.size());
        for (int i = 0; i < input.size(); i++) {
            int s = i - halfSize;
            int e = i + halfSize;
            if (i < halfSize) {
                avg.add(sum / e);
                sum += input.get(e);
            } else if (i < input.size() - halfSize) {
                avg.add(sum / (2 * halfSize));
                sum -= input.get(s);
                sum += input.get(e);
            } else {
                avg.add(sum / (input.size() - i + halfSize));
                sum -= input.get(s);
            }
        }
        return avg;
    }

    /**
     * Calculates the standard deviation for the given set of number values.
     */
    public static <T extends Number> Double calculateStandardDeviation(List<T> numArray, T sum) {
        if (numArray == null || numArray.isEmpty() || sum == null) {
            return null;
        }

        // calculate mean

        double mean = sum.doubleValue() / numArray.size(), tmpsum = 0.0;

        // calculate sum of squared deviations

        for (T item : numArray) {
            tmpsum += Math.pow((item.doubleValue() - mean), 2);
        }

        // return square root of the mean squared deviation

        return Math.sqrt(tmpsum / numArray.size());
    }

    /**
     * Convolution method using a uniform averaging kernel of the given length.
     */
    public static double[] convolve(List<Double> input, int length) {
        double weight = 1. / length, output[];
        double kernel[] = new double[length], signal[] = new double[input.size()];
        for (int i = 0; i < input.size(); i++) {
            signal[i] = input.get(i);
            // Kernel slots are filled only while i is below the input size, so entries past the
            // signal length stay 0.
            if (i < length) {
                kernel[i] = weight;
            }
        }

        // trim the full convolution by half the kernel length at the start

        output = MathArrays.convolve(signal, kernel);
        // With 5 samples and length 4, the full output has 8 values. start is 2, and indices 2 to
        // 6 are kept, giving 5 values.
        int start = length / 2;
        return Arrays.copyOfRange(output, start, (output.length - start + 1));
    }

    /**
     * Stores a value into the list at the given index unless the interval check fails.
     *
     * @param x1      Lower limit of the interval
     * @param x2      Upper limit of the interval
     * @param x       Value to be stored
     * @param qv      Value compared against the interval midpoint
     * @param qrr     List receiving the value.
     * @param samples Index at which the value is stored.
     * @param force   If set, skip the midpoint check.
     */
    public static InterpolationStatus interpNb2(double x1, double x2, double x, double qv, List<Double> qrr, int samples,
            boolean force) {
        if (qrr == null) {
            return InterpolationStatus.NULL_ERROR;
        }

        // Lower limit is negligible compared to the upper limit.

        if (x2 - x1 == x2) {
            return InterpolationStatus.UPDATE_REFERENCE;
        }

        // QV is not below the interval midpoint and the check is not forced.

        else if (!(qv < (x1 + x2) * 0.5) && !force) {
            return InterpolationStatus.UPDATE_REFERENCE;
        }

        if (samples < qrr.size()) {
            qrr.set(samples, x);
        }

        // Index is past the end of the list. Append the value.

        else {
            qrr.add(x);
        }

        return InterpolationStatus.OK;
    }

    /**
     * Evenly spaced points from min to max, both inclusive.
     */
    public static double[] linspace(double min, double max, int points) {
        double[] d = new double[points];
        double step = (max - min) / (points - 1);
        for (int i = 0; i < points; i++) {
            d[i] = i * step + min;
        }
        return d;
    }

    public static double max(double[] d) {
        // -Double.MAX_VALUE, not Double.MIN_VALUE, which is positive. An empty array returns this
        // start value, and NaN entries are never chosen.
        double max = -Double.MAX_VALUE;
        for (double aD : d) {
            if (aD > max) {
                max = aD;
            }
        }
        return max;
    }

    /**
     * Calculates the mean for the given set of number values.
     */
    public static <T extends Number> Double mean(List<T> numArray) {
        // Returns null, not 0, for a null or empty list.
        if (numArray == null || numArray.isEmpty()) {
            return null;
        }
        double sum = 0.0;
        for (T item : numArray) {
            sum += item.doubleValue();
        }
        return sum / numArray.size();
    }

    public static <T extends Number> Number median(List<T> numArray) {
        // Copying into Doubles lets mixed Number types sort together and leaves the caller's list
        // unordered. An empty list throws on get.
        List<T> list = new ArrayList<>(numArray.size());
        for (T anNumArray : numArray) {
            list.add((T) Double.valueOf(anNumArray.doubleValue()));
        }

        Collections.sort((List) list);

        double median;

        // if there are an odd number of elements in the collection

        if (list.size() % 2 == 1) {
            // For 5 elements this takes index 2.
            median = list.get((list.size() + 1) / 2 - 1).doubleValue();
        }

        // or there are an even number of elements in the collection

        else {
            double lower = list.get(list.size() / 2 - 1).doubleValue();
            double upper = list.get(list.size() / 2).doubleValue();
            median = (lower + upper) / 2.0;
        }
        return median;
    }

    public static double min(double[] d) {
        // An empty array returns Double.MAX_VALUE.
        double min = Double.MAX_VALUE;
        for (double aD : d) {
            if (aD < min) {
                min = aD;
            }
        }
        return min;
    }

    /**
     * Rounds a value half up to the given scale.
     *
     * @param value  the double value to round
     * @param scale  the scale, i.e. numbers of digits, to round to.
     * @return a rounded BigDecimal converted to double.
     */
    public static Double round(double value, int scale) throws IllegalArgumentException {
        if (scale < 0) {
            throw new IllegalArgumentException();
        }
        // BigDecimal.valueOf goes through the shortest decimal string, so 2.675 at scale 2 gives
        // 2.68. NaN or infinite values throw NumberFormatException.
        return BigDecimal.valueOf(value).setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * Calculates the sum of items in a given set of number values.
     */
    public static <T extends Number> Number sum(List<T> numArray) {
        // An empty list gives 0.0. A null list throws.
        double sum = 0.0;
        for (T item : numArray) {
            sum += item.doubleValue();
        }
        return sum;
    }

    public static double[] convolve(double[] aSignal, int aLength, double aConstant) {
        double[] kernel = new double[aLength];
        Arrays.fill(kernel, aConstant);
        double[] output = MathArrays.convolve(aSignal, kernel);
        int start = aLength / 2;
        return Arrays.copyOfRange(output, start, (output.length - start + 1));
    }

    /**
     * Convolution of two constant signals with nonequal number of samples. Trims the full convolution by half the
     * length of the second signal at the start.
     */
    public static double[] convolve(int l1, double a, int l2, double b) {
        double[] s1 = new double[l1], s2 = new double[l2], o;
        for (int i = 0; i < Math.max(l1, l2); i++) {
            if (i < l1) {
                s1[i] = a;
            }
            if (i < l2) {
                s2[i] = b;
            }
        }

        // For l1=3, a=1, l2=2, b=1 the full result is [1,2,2,1]. start is 1, and [2,2,1] is
        // returned.
        o = MathArrays.convolve(s1, s2);
        int start = l2 / 2;
        return Arrays.copyOfRange(o, start, (o.length - start + 1));
    }

    /**
     * Linear interpolation function for arbitrary set of samples
     */
    public static double linearInterpolate(double[] aSamples, double[] aLocation, double aValue)
            throws DimensionMismatchException {
        if (aSamples.length != aLocation.length) {
            throw new DimensionMismatchException(aSamples.length, aLocation.length);
        }

        // initialize apache commons linear interpolate utility

        LinearInterpolator li = new LinearInterpolator();

        // interpolate by the returned spline function and use double-value for given x-coordinate

        PolynomialSplineFunction calc = li.interpolate(aSamples, aLocation);
        return calc.value(aValue);
    }

    /**
     * Linear interpolation function for arbitrary set of samples, evaluated at each of the given points.
     */
    public static double[] linearInterpolate(double[] aSamples, double[] aLocation, double[] aValue)
            throws DimensionMismatchException {
        if (aSamples.length != aLocation.length) {
            throw new DimensionMismatchException(aSamples.length, aLocation.length);
        }
        PolynomialSplineFunction calc = new LinearInterpolator().interpolate(aSamples, aLocation);
        double[] interpolate = new double[aValue.length];
        for (int i = 0; i < aValue.length; i++) {
            interpolate[i] = calc.value(aValue[i]);
        }
        return interpolate;
    }

    /**
     * Linear interpolation function for arbitrary set of samples, accepts lists of Double values only.
     */
    public static double[] linearInterpolate(List<Double> aSamples, List<Double> aLocation, double[] aValue)
            throws DimensionMismatchException {
        if (aSamples.size() != aLocation.size()) {
            throw new DimensionMismatchException(aSamples.size(), aLocation.size());
        }

        // convert lists to double[] arrays

        double[] samples = new double[aSamples.size()], location = new double[aLocation.size()];
        for (int i = 0; i < aSamples.size(); i++) {
            samples[i] = aSamples.get(i);
            location[i] = aLocation.get(i);
        }

        return linearInterpolate(samples, location, aValue);
    }

    /**
     * Linear interpolation function for arbitrary set of samples, allows extrapolation.
     */
    public static double[] linearInterpolateWithExtrapolation(double[] aSamples, double[] aLocation, double[] aValue)
            throws DimensionMismatchException {
        if (aSamples.length != aLocation.length) {
            throw new DimensionMismatchException(aSamples.length, aLocation.length);
        }

        // initialize apache linear interpolator

        LinearInterpolator interpolator = new LinearInterpolator();

        // spline function over the samples

        PolynomialSplineFunction calc = interpolator.interpolate(aSamples, aLocation);

        // knot points of the spline

        double[] knots = calc.getKnots();

        // extrapolate function

        PolynomialFunction f1 = calc.getPolynomials()[0];
        PolynomialFunction f2 = calc.getPolynomials()[calc.getPolynomials().length - 1];

        // initialize array to extract interpolated values

        double[] interpolate = new double[aValue.length];

        for (int i = 0; i < aValue.length; i++) {

            // extrapolate (x < x0)

            if (aValue[i] < knots[0]) {
                // Each spline piece is expressed in x minus its own left knot, so this offset
                // continues the first segment linearly below the range.
                interpolate[i] = f1.value(aValue[i] - knots[0]);
            }

            // extrapolate (x > xn)

            else if (aValue[i] > knots[knots.length - 1]) {
                interpolate[i] = f2.value(aValue[i] - knots[knots.length - 2]);
            }

            // interpolate (x0 => x => xn)

            else {
                interpolate[i] = calc.value(aValue[i]);
            }
        }

        return interpolate;
    }
}
