package fi.velvotro.polarmathsmart.ohr.ppintervaldetection;

/**
 * The interval a PP pre-filter lets through (ms).
 */
public class PPIntervalPreFilterOutput {
    private final float passedInterval;

    public PPIntervalPreFilterOutput(float passedInterval) {
        this.passedInterval = passedInterval;
    }

    public float getPassedInterval() {
        return passedInterval;
    }
}
