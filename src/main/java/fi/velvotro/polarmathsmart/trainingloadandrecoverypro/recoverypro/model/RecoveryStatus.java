/*
 * Recovery states with their integer codes, plus nameOf to map a code back to a state.
 */
package fi.velvotro.polarmathsmart.trainingloadandrecoverypro.recoverypro.model;

public enum RecoveryStatus
{
    NOT_AVAILABLE(-1),
    UNRECOVERED(0),
    RECOVERED(1);

    RecoveryStatus(int value)
    {
        this.value = value;
    }

    /**
     * Never returns null: 1 and 0 map directly, and every other code, such as -1 or 7, gives
     * NOT_AVAILABLE.
     */
    public static RecoveryStatus nameOf(int value) {
        if(value == 1) {
            return RecoveryStatus.RECOVERED;
        }
        else if(value == 0) {
            return RecoveryStatus.UNRECOVERED;
        }
        else {
            return RecoveryStatus.NOT_AVAILABLE;
        }
    }

    public int getValue()
    {
        return value;
    }
    private int value;

}
