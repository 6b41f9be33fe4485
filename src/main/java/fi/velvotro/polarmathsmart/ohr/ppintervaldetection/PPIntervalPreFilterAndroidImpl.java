package fi.velvotro.polarmathsmart.ohr.ppintervaldetection;

/**
 * Pre-filters optical PP intervals for the fitness test: an interval measured with skin contact,
 * without movement and with an error estimate of at most 10 % of it passes; otherwise the last
 * passed interval stands in for it (0 before any).
 */
public class PPIntervalPreFilterAndroidImpl {
    private float lastPassed;

    public PPIntervalPreFilterOutput filterPpiForFitnessTest(float ppInMs, boolean presenceOfMovement, float errorEstimate, boolean skinContact) {
        boolean passes = skinContact && !presenceOfMovement && ppInMs > 0 && errorEstimate <= 0.1f * ppInMs;
        if (passes)
            lastPassed = ppInMs;
        return new PPIntervalPreFilterOutput(lastPassed);
    }
}
