package fi.velvotro.polarmathsmart.trainingloadandrecoverypro.recoverypro.model;

/**
 * Kind of HRV test the recovery values come from. The ints are the codes exchanged with native
 * code.
 */
public enum HrvTestType {
    NOT_AVAILABLE(-1),
    ORTHOSTATIC(0),
    RESTING(1);

    private final int value;

    HrvTestType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
