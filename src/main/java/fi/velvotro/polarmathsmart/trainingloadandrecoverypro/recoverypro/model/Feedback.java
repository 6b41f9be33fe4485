/*
 * Gives each feedback category the int code used when it crosses to native code, with a static
 * lookup for the reverse direction. The codes run from -1 (NOT_AVAILABLE) to 10, one for each
 * constant.
 */
package fi.velvotro.polarmathsmart.trainingloadandrecoverypro.recoverypro.model;

import java.util.HashMap;
import java.util.Map;

/**
 Recovery status feedback model
 *
 */
public enum Feedback {

    NOT_AVAILABLE(-1),
    SICK(0),
    FATIGUE_FROM_TRAINING_PLUS_INJURY(1),
    FATIGUE_FROM_TRAINING(2),
    FATIGUE_FROM_OTHER_PLUS_INJURY(3),
    FATIGUE_FROM_OTHER(4),
    RECOVERED(5),
    WELL_RECOVERED(6),
    BALANCED(7),
    WELL_BALANCED(8),
    STRAINED_FROM_TRAINING_PLUS_INJURY(9),
    STRAINED_FROM_TRAINING(10);

    private int value;
    /**
     * Filled once by the static block after all constants exist. nameOf reads it, and HashMap.get
     * returns null for a code that no constant has, such as -2.
     */
    private static Map<Integer, Feedback> mapper;

    static {
        mapper = new HashMap<>();
        for (Feedback feedback : Feedback.values()) {
            mapper.put(feedback.getValue(), feedback);
        }
    }

    Feedback(int value) {
        this.value = value;
    }

    public static Feedback nameOf(int value) {
        return mapper.get(value);
    }

    public int getValue() {
        return this.value;
    }
}
