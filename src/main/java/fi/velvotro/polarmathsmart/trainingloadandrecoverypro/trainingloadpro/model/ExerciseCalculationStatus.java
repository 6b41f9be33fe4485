package fi.velvotro.polarmathsmart.trainingloadandrecoverypro.trainingloadpro.model;

/**
 * Exercise calculation status for calculating cardio load. These statuses can be one of the following:
 * Successful, If exercise calculation was successful
 * Not accurate, If exercise calculation was not accurate
 * Unable to determine, If exercise calculation was unable to determine
 */
public enum ExerciseCalculationStatus
{

    /**
     * Codes start at 1, and no constant stands for 0 or a negative code.
     */
    SUCCESSFUL(1), NOT_ACCURATE(2), UNABLE_TO_DETERMINE(3);

    ExerciseCalculationStatus(int value)
    {
        this.value = value;
    }

    public int getValue()
    {
        return value;
    }

    /**
     * Only 1 and 2 map to their own constants. Any other value, such as 0, 3 or a negative code,
     * yields UNABLE_TO_DETERMINE, so this never returns null.
     */
    public static ExerciseCalculationStatus nameOf(int value)
    {
        if (value == 1)
        {
            return ExerciseCalculationStatus.SUCCESSFUL;
        } else if (value == 2)
        {
            return ExerciseCalculationStatus.NOT_ACCURATE;
        } else
        {
            return ExerciseCalculationStatus.UNABLE_TO_DETERMINE;
        }
    }

    private int value;
}
