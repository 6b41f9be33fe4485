package fi.velvotro.polarmathsmart.trainingloadandrecoverypro.recoverypro.model;

/**
 * How much the user trains. The ints are the codes exchanged with native code.
 */
public enum TrainingBackground {
    OCCASIONAL(0),
    REGULAR(1),
    FREQUENT(2),
    HEAVY(3),
    SEMI_PRO(4),
    PRO(5);

    private final int value;

    TrainingBackground(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
