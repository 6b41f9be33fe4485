/*
 * Compares two maps for equality, checking numeric values within a precision and all other values
 * with equals. Both maps are copied into TreeMaps, so entries pair up by ascending key order and
 * both copies are walked together. Their keys must therefore be mutually comparable.
 */
package fi.velvotro.polarmathsmart.commonutils.comparison;

import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

public class MapComparator {
    public static double singlePrecision() {
        return 0.0000001;
    }

    public static double defaultPrecision() {
        return 0.0001;
    }

    /**
     * This raw-typed overload uses defaultPrecision(), which is 0.0001.
     */
    public static boolean equals(Map a, Map b) {
        return equals(a, b, defaultPrecision());
    }

    @SuppressWarnings("unchecked")
    public static <K, V> boolean equals(Map<K, V> a, Map<K, V> b, double precision) {
        // The same reference, including two nulls, is equal without any further checks.
        if (a == b) {
            return true;
        }
        if (a == null || b == null) {
            return false;
        }

        if (a.size() != b.size()) {
            return false;
        }

        // comparable key-values sorted in ascending order

        Map aa = new TreeMap(a);
        // TreeMap orders entries by the keys' natural order and throws ClassCastException for keys
        // that are not Comparable.
        Map bb = new TreeMap(b);

        for (Iterator<Map.Entry<K, V>> it1 = aa.entrySet().iterator(), it2 = bb.entrySet().iterator(); it1.hasNext(); ) {
            Map.Entry<K, V> x = it1.next();
            // it2 is advanced without its own hasNext check. The size check above is what keeps
            // the two walks the same length.
            Map.Entry<K, V> y = it2.next();

            if (!Objects.equals(x.getKey(), y.getKey())) {
                return false;
            }

            // numeric values are compared within the given precision

            if (x.getValue() instanceof Number && y.getValue() instanceof Number) {
                Object xVal = x.getValue();
                Object yVal = y.getValue();
                // Numbers of different types compare by double value. With precision 0.0001,
                // Integer 3 matches Double 3.00005, but 3.0001 does not.
                if (Math.abs(((Number) xVal).doubleValue() - ((Number) yVal).doubleValue()) >= precision) {
                    return false;
                }
            }

            // use object's equals

            else if (!x.equals(y)) {
                return false;
            }
        }

        return true;
    }
}
