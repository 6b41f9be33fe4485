/*
 * Compares doubles with a tolerance, as single values, flat lists or lists of lists. Two values
 * count as equal only when their absolute difference is strictly below the given scale. The
 * equality checks return false when either input is null.
 */
package fi.velvotro.polarmathsmart.commonutils.comparison;

import java.util.List;

public class DoubleComparator {
    public static double singlePrecisionScale() {
        return 0.0000001;
    }

    public static double defaultScale() {
        return 0.0001;
    }

    public static int compare(Double a, Double b, double scale) {
        // Unboxing makes a null argument throw NullPointerException. With scale 0.0001, 1.00005
        // against 1.0 differs by 0.00005 and returns 0, while 1.0002 against 1.0 returns 1.
        return Math.abs(a - b) < scale ? 0 : a > b ? 1 : -1;
    }

    public static boolean isEqual(double scale, List<List<Double>> a, List<List<Double>> b) {
        if (a == null || b == null) {
            return false;
        }

        // size

        if (a.size() != b.size()) {
            return false;
        }

        // compare lists

        for (int i = 0; i < a.size(); i++) {
            // Row lengths are checked before the inner loop, so a shorter row in b gives false
            // instead of an index failure.
            if (a.get(i).size() != b.get(i).size()) {
                return false;
            }

            // and their values

            for (int j = 0; j < a.get(i).size(); j++) {
                // A difference exactly equal to scale counts as unequal.
                if (Math.abs(a.get(i).get(j) - b.get(i).get(j)) >= scale) {
                    return false;
                }
            }
        }

        return true;
    }

    public static boolean isEqual(List<Double> a, List<Double> b, double scale) {
        if (a == null || b == null) {
            return false;
        }

        // size

        if (a.size() != b.size()) {
            return false;
        }

        // compare values

        for (int i = 0; i < a.size(); i++) {
            if (Math.abs(a.get(i) - b.get(i)) >= scale) {
                return false;
            }
        }

        return true;
    }

    public static boolean isEqual(Double a, Double b, double scale) {
        return a != null && b != null && Math.abs(a - b) < scale;
    }
}
