package fi.velvotro.polarmathsmart.mindfulbreathingexercise;

import java.util.Arrays;
import java.util.Objects;

/**
 * Breathing Exercise results.
 */
public class BreathingExerciseResults {
	/**
	 * At construction all five arrays share one length, but the setters can replace any of them
	 * with an array of a different length.
	 */
	private float[] cardioCoherenceValues;
	private float[] breathingExerciseResultLevel;
	private float[] breathingFrequency;
	private float[] timeStamp;
	private float[] rsa;
	private float totalTimeActual;

	/**
	 * Instantiates a new Result.
	 *
	 * @param resultLength Result length
	 */
	public BreathingExerciseResults(final int resultLength) {
		this.cardioCoherenceValues = new float[resultLength];
		this.breathingExerciseResultLevel = new float[resultLength];
		this.breathingFrequency = new float[resultLength];
		this.timeStamp = new float[resultLength];
		this.rsa = new float[resultLength];
		this.totalTimeActual = 0;
	}

	/**
	 * Total time and every array element must be within 0.1 of the other object's values. The loop
	 * runs over this object's cardioCoherenceValues length and uses that index into all five
	 * arrays of both objects. It keeps checking after the first mismatch.
	 */
	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		} else {
			if (obj == null || getClass() != obj.getClass()) {
				return false;
			} else {
				boolean isSame = true;
				final BreathingExerciseResults other = (BreathingExerciseResults) obj;
				if (Math.abs(other.totalTimeActual - this.totalTimeActual) > 0.1f) {
					isSame = false;
				}
				for (int i = 0; i < this.cardioCoherenceValues.length; ++i) {
					if (Math.abs(this.cardioCoherenceValues[i] - other.cardioCoherenceValues[i]) > 0.1f) {
						isSame = false;
					}
					if (Math.abs(this.breathingExerciseResultLevel[i] - other.breathingExerciseResultLevel[i]) > 0.1f) {
						isSame = false;
					}
					if (Math.abs(this.breathingFrequency[i] - other.breathingFrequency[i]) > 0.1f) {
						isSame = false;
					}
					if (Math.abs(this.timeStamp[i] - other.timeStamp[i]) > 0.1f) {
						isSame = false;
					}
					if (Math.abs(this.rsa[i] - other.rsa[i]) > 0.1f) {
						isSame = false;
					}
				}
				return isSame;
			}
		}
	}

	/**
	 * Gets breathing exercise result level.
	 *
	 * @return the breathing exercise result level
	 */
	public float[] getBreathingExerciseResultLevel() {
		return this.breathingExerciseResultLevel;
	}

	/**
	 * Gets breathing frequency.
	 *
	 * @return the breathing frequency
	 */
	public float[] getBreathingFrequency() {
		return this.breathingFrequency;
	}

	/**
	 * Gets cardio coherence values.
	 *
	 * @return the cardio coherence values
	 */
	public float[] getCardioCoherenceValues() {
		return this.cardioCoherenceValues;
	}

	/**
	 * Gets result length.
	 *
	 * @return the result length
	 */
	public int getResultLength() {
		// Taken from the result level array only. The other arrays are assumed to match it in
		// length.
		return this.breathingExerciseResultLevel.length;
	}

	/**
	 * Gets rsa.
	 *
	 * @return the rsa
	 */
	public float[] getRsa() {
		return this.rsa;
	}

	/**
	 * Gets time stamp.
	 *
	 * @return the time stamp
	 */
	public float[] getTimeStamp() {
		return this.timeStamp;
	}

	/**
	 * Gets total time actual.
	 *
	 * @return the total time actual
	 */
	public float getTotalTimeActual() {
		return this.totalTimeActual;
	}

	/**
	 * Combines total time and then the five arrays in a fixed order with the 31 multiplier. The
	 * array hashes use the exact float contents.
	 */
	@Override
	public int hashCode() {
		int hash = Objects.hash(this.totalTimeActual);
		hash = 31 * hash + Arrays.hashCode(this.cardioCoherenceValues);
		hash = 31 * hash + Arrays.hashCode(this.breathingExerciseResultLevel);
		hash = 31 * hash + Arrays.hashCode(this.breathingFrequency);
		hash = 31 * hash + Arrays.hashCode(this.timeStamp);
		hash = 31 * hash + Arrays.hashCode(this.rsa);
		return hash;
	}

	/**
	 * Sets breathing exercise result level.
	 *
	 * @param breathingExerciseResultLevel Breathing exercise result level
	 */
	public void setBreathingExerciseResultLevel(final float[] breathingExerciseResultLevel) {
		this.breathingExerciseResultLevel = breathingExerciseResultLevel;
	}

	/**
	 * Sets breathing frequency.
	 *
	 * @param breathingFrequency Breathing frequency
	 */
	public void setBreathingFrequency(final float[] breathingFrequency) {
		this.breathingFrequency = breathingFrequency;
	}

	/**
	 * Sets cardio coherence values.
	 *
	 * @param cardioCoherenceValues Cardio coherence values
	 */
	public void setCardioCoherenceValues(final float[] cardioCoherenceValues) {
		this.cardioCoherenceValues = cardioCoherenceValues;
	}

	/**
	 * Sets rsa.
	 *
	 * @param rsa Rsa
	 */
	public void setRsa(final float[] rsa) {
		this.rsa = rsa;
	}

	/**
	 * Sets time stamp.
	 *
	 * @param timeStamp Time stamp
	 */
	public void setTimeStamp(final float[] timeStamp) {
		this.timeStamp = timeStamp;
	}

	/**
	 * Sets total time actual.
	 *
	 * @param totalTimeActual Total time actual
	 */
	public void setTotalTimeActual(final float totalTimeActual) {
		this.totalTimeActual = totalTimeActual;
	}

}
