/*
 * Five load levels coded 1 (VERY_LOW) to 5 (VERY_HIGH) plus NOT_AVAILABLE as -1; nameOf resolves a
 * code through a static map filled at class load and returns null for unlisted codes, which
 * ExerciseHardness's int constructor then stores as is.
 */
package fi.velvotro.polarmathsmart.trainingloadandrecoverypro.trainingloadpro.model;

import java.util.HashMap;
import java.util.Map;

public enum SessionLoadInterpretation {
	VERY_LOW(1),
	LOW(2),
	MEDIUM(3),
	HIGH(4),
	VERY_HIGH(5),
	NOT_AVAILABLE(-1);

	private static Map<Integer, SessionLoadInterpretation> mapper = new HashMap<>();
	private int value;

	static {
		for (SessionLoadInterpretation name : SessionLoadInterpretation.values()) {
			mapper.put(name.getValue(), name);
		}
	}

	SessionLoadInterpretation(int value){
		this.value = value;
	}

	public static SessionLoadInterpretation nameOf(int value) {
		return mapper.get(value);
	}

	public int getValue() {
		return value;
	}
}
