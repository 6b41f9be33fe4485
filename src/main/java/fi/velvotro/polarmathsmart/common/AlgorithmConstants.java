package fi.velvotro.polarmathsmart.common;

/**
 * Constants shared by the algorithms.
 */
public final class AlgorithmConstants {
    private AlgorithmConstants() {
    }

    /**
     * Absolute deltas within which two results count as equal.
     */
    public static final class AcceptableDeltas {
        public static final double ACTIVITY_MET = 0.001;
        public static final double TRAININGLOAD = 0.01;

        private AcceptableDeltas() {
        }
    }
}
