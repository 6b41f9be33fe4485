package fi.velvotro.polarmathsmart.mindfulbreathingexercise;

/**
 * Breathing exercise result algorithm results.
 */
public class BreathingExerciseResult
{
    /**
     * Plain result holder filled by native code. The arrays are stored and returned by reference,
     * not copied.
     */
    private float   maxBreathingExerciseResultLevel;
    private int     timeToFirstSuccess;
    private int     timeToMax;
    private float[] breathingExResultLevelInterpolated;
    private int[]   totalSuccessTimePerLevel;

    /**
     * Instantiates a new Breathing exercise result.
     *
     * @param resultLength Result length
     */
    public BreathingExerciseResult(final int resultLength)
    {
        // A negative resultLength throws NegativeArraySizeException here.
        this.breathingExResultLevelInterpolated = new float[resultLength];
        // Always three entries, one per level, until the setter replaces the array.
        this.totalSuccessTimePerLevel = new int[3];
    }

    /**
     * GetBreathingExResultLevelInterpolated returns the interpolated Breathing Exercise Result Level (result value).
     *
     * @return Breathing exercise result level
     */
    public float[] getBreathingExResultLevelInterpolated()
    {
        return this.breathingExResultLevelInterpolated;
    }

    /**
     * GetMaxBreathingExerciseResultLevel returns the maximum level reached during the breathing exercise session.
     *
     * @return the maximum breathing exercise result level
     */
    public float getMaxBreathingExerciseResultLevel()
    {
        return this.maxBreathingExerciseResultLevel;
    }

    /**
     * GetResultLength returns the length of breathing exercise results.
     *
     * @return the result length
     */
    public int getResultLength()
    {
        // Follows whatever array the setter last stored, not necessarily the constructor argument.
        return this.breathingExResultLevelInterpolated.length;
    }

    /**
     * GetTimeToFirstSuccess returns the time passed until the first success.
     *
     * @return the time to first success
     */
    public int getTimeToFirstSuccess()
    {
        return this.timeToFirstSuccess;
    }

    /**
     * GetTimeToMax returns the time to reach maximum result in a single session.
     *
     * @return the time to max
     */
    public int getTimeToMax()
    {
        return this.timeToMax;
    }

    /**
     * GetTotalSuccessTimePerLevel returns the total success time of the user per level (three levels).
     *
     * @return the total success time per level
     */
    public int[] getTotalSuccessTimePerLevel()
    {
        return this.totalSuccessTimePerLevel;
    }

    /**
     * Sets breathing exercise result level interpolated.
     *
     * @param breathingExResultLevelInterpolated Breathing exercise result level interpolated
     */
    public void setBreathingExResultLevelInterpolated(final float[] breathingExResultLevelInterpolated)
    {
        // The stored array becomes the source of getResultLength.
        this.breathingExResultLevelInterpolated = breathingExResultLevelInterpolated;
    }

    /**
     * Sets max breathing exercise result level.
     *
     * @param maxBreathingExerciseResultLevel Max breathing exercise result level
     */
    public void setMaxBreathingExerciseResultLevel(final float maxBreathingExerciseResultLevel)
    {
        this.maxBreathingExerciseResultLevel = maxBreathingExerciseResultLevel;
    }

    /**
     * Sets time to first success.
     *
     * @param timeToFirstSuccess Time to first success
     */
    public void setTimeToFirstSuccess(final int timeToFirstSuccess)
    {
        this.timeToFirstSuccess = timeToFirstSuccess;
    }

    /**
     * Sets time to max.
     *
     * @param timeToMax Time to max
     */
    public void setTimeToMax(final int timeToMax)
    {
        this.timeToMax = timeToMax;
    }

    /**
     * Sets total success time per level.
     *
     * @param totalSuccessTimePerLevel Total success time per level
     */
    public void setTotalSuccessTimePerLevel(final int[] totalSuccessTimePerLevel)
    {
        // Stored as given, so the length may differ from the three entries allocated by the
        // constructor.
        this.totalSuccessTimePerLevel = totalSuccessTimePerLevel;
    }
}
