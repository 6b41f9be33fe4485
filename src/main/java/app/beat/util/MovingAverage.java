package app.beat.util;

public class MovingAverage {

    private final float[] history = new float[3];
    private int idx = 0;

    /**
     * Moving average with window of 3 samples
     * @param sample new sample
     * @return 3 sample moving average
     */
    public float addSample(final float sample) {
        // The window starts filled with zeros, so the first two results are diluted. A first
        // sample of 9 returns 3.
        history[idx++] = sample;
        idx %= history.length;
        float sum = 0;
        for (final float v : history) {
            sum += v;
        }
        return sum / (float)history.length;
    }
}
