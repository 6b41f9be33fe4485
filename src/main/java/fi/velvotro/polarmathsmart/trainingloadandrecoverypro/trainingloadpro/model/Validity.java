/*
 * Result validity codes run from VALID (1) and ESTIMATE (0) down to the negative no-result and
 * UNDEFINED codes; nameOf returns the matching constant, or null for anything outside 1 to -3.
 */
package fi.velvotro.polarmathsmart.trainingloadandrecoverypro.trainingloadpro.model;

import java.util.HashMap;
import java.util.Map;

public enum Validity {
	VALID(1),
	ESTIMATE(0),
	NO_RESULT_OLD_USER(-1),
	NO_RESULT_NEW_USER(-2),
	UNDEFINED(-3);

	private static Map<Integer, Validity > mapper = new HashMap<>();
	private int value;

	static {
		for (Validity name : Validity.values()) {
			mapper.put(name.getValue(), name);
		}
	}

	Validity(int value){
		this.value = value;
	}

	public static Validity nameOf(int value) {
		return mapper.get(value);
	}

	public int getValue() {
		return value;
	}
}
