/*
 * Ten effort levels coded 1 (VERY_EASY) to 10 (MAXIMUM) plus NOT_AVAILABLE as -1, with nameOf
 * mapping a code back to its constant and returning null for unlisted codes such as 0 or 11.
 */
package fi.velvotro.polarmathsmart.trainingloadandrecoverypro.trainingloadpro.model;

import java.util.HashMap;
import java.util.Map;

public enum RpeScale {
    VERY_EASY(1),
    EASY(2),
    MODERATE(3),
    SOMEWHAT_HARD(4),
    HARD(5),
    REALLY_HARD(6),
    VERY_HARD(7),
    EXTREMELY_HARD(8),
    ALMOST_MAXIMUM(9),
    MAXIMUM(10),
    NOT_AVAILABLE(-1);

    private static Map<Integer, RpeScale> mapper = new HashMap<>();
    private final int value;

    static{
        for(RpeScale name : RpeScale.values()){
            mapper.put(name.getValue(), name);
        }
    }

    RpeScale(int value){
        this.value = value;
    }

    public static RpeScale nameOf(int value) {
        return mapper.get(value);
    }

    public int getValue() {return value;}
}
