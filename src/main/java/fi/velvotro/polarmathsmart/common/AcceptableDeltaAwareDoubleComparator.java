package fi.velvotro.polarmathsmart.common;

/**
 * Compares doubles that count as equal when they differ by at most an acceptable delta.
 */
public enum AcceptableDeltaAwareDoubleComparator {
    INSTANCE;

    /**
     * Returns 0 when |value1 - value2| <= acceptableDelta, otherwise the sign of value1 - value2.
     */
    public int compareDoubles(double value1, double value2, double acceptableDelta) {
        return Math.abs(value1 - value2) <= acceptableDelta ? 0 : Double.compare(value1, value2);
    }
}
