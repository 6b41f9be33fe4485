package fi.velvotro.polarmathsmart.calories;

/**
 * Class containing the model information for HR based calorie conversion.
 */
public class HrCaloriesModelParameters {

    private Float kk;
    private Float b;

    /**
     * Package-private, so only this package creates instances, always with non-null values.
     */
    HrCaloriesModelParameters(float kk, float b) {
        this.kk = kk;
        this.b = b;
    }

    public Float getB() {
        return b;
    }

    public Float getKk() {
        return kk;
    }
}
