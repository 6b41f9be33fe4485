/*
 * Readiness codes as an enum, with a reverse lookup from an integer code to its constant that is
 * built once in a static map when the class loads.
 */
package fi.velvotro.polarmathsmart.trainingloadandrecoverypro.recoverypro.model;

import java.util.HashMap;
import java.util.Map;

public enum ReadinessStatus
{
    NOT_AVAILABLE(-1),
    NOT_READY_DUE_SICKNESS(0),
    NOT_READY(1),
    INJURED_BUT_READY(2),
    READY(3);

    ReadinessStatus(int value)
    {
        this.value = value;
    }

    /**
     * Returns null for a code with no constant, such as nameOf(4), unlike RecoveryStatus.nameOf,
     * which falls back to NOT_AVAILABLE.
     */
    public static ReadinessStatus nameOf(int value) {
        return enumMap.get(value);
    }

    private static Map<Integer, ReadinessStatus> enumMap = new HashMap<>();

    static
    {
        for(ReadinessStatus readinessStatus : values())
        {
            enumMap.put(readinessStatus.getValue(), readinessStatus);
        }
    }

    public int getValue()
    {
        return value;
    }
    private int value;
}
