package fi.velvotro.polarmathsmart.sleep.sleepschedulesandfragmentation;

/**
 * The user's own rating of the night's sleep. The int values are the codes exchanged with native
 * code.
 */
public enum SleepQualityRate {
    NOT_RATED(0),
    VERY_POOR(1),
    POOR(2),
    NEUTRAL(3),
    GOOD(4),
    VERY_GOOD(5);

    private final int value;

    SleepQualityRate(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
