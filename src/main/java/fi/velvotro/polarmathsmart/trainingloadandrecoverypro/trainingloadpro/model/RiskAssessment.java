/*
 * Risk levels coded 1 to 4 plus NOT_AVAILABLE as -1; nameOf finds a constant by code in a map
 * filled when the class loads, returning null for unlisted codes such as 0.
 */
package fi.velvotro.polarmathsmart.trainingloadandrecoverypro.trainingloadpro.model;

import java.util.HashMap;
import java.util.Map;

public enum RiskAssessment {
	NOT_AVAILABLE(-1),
	VERY_LOW(1),
	LOW(2),
	MEDIUM(3),
	HIGH(4);

	private static Map<Integer, RiskAssessment> mapper = new HashMap<>();
	private int value;

	static {
		for (RiskAssessment name : RiskAssessment.values()) {
			mapper.put(name.getValue(), name);
		}
	}

	RiskAssessment(int value){
		this.value = value;
	}

	public static RiskAssessment nameOf(int value) {
		return mapper.get(value);
	}

	public int getValue() {
		return value;
	}
}
