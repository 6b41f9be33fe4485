/*
 * Four training states coded 1 (DETRAINING) to 4 (OVERREACHING) plus NOT_AVAILABLE as -1; nameOf
 * maps a code back through a map built when the class loads, giving null for unlisted codes.
 */
package fi.velvotro.polarmathsmart.trainingloadandrecoverypro.trainingloadpro.model;

import java.util.HashMap;
import java.util.Map;

public enum TrainingStatus {
	NOT_AVAILABLE(-1),
	DETRAINING(1),
	MAINTAINING(2),
	PRODUCTIVE(3),
	OVERREACHING(4);

	private static Map<Integer, TrainingStatus > mapper = new HashMap<>();
	private int value;

	static {
		for (TrainingStatus name : TrainingStatus.values()) {
			mapper.put(name.getValue(), name);
		}
	}

	TrainingStatus(int value){
		this.value = value;
	}

	public static TrainingStatus nameOf(int value) {
		return mapper.get(value);
	}

	public int getValue() {
		return value;
	}
}
