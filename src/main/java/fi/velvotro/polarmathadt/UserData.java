package fi.velvotro.polarmathadt;

/**
 * The user's physical data for the calculators. Gender 0 is male, any other value female. A
 * maximum or resting heart rate or VO2max of 0 means unknown.
 */
public class UserData {
    public int gender;
    public int age;
    public float height;
    public float weight;
    public int activityLevel;
    public short hrMax;
    public short hrRest;
    public short vo2max;
}
