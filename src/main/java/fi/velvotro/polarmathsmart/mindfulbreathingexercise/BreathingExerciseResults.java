package fi.velvotro.polarmathsmart.mindfulbreathingexercise;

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
	 * Total time and every array element must be within 0.1 of the other object's values, and each
	 * of the five arrays must have the same length as the other object's. It keeps checking after
	 * the first mismatch.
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
				final float[][] mine = { this.cardioCoherenceValues, this.breathingExerciseResultLevel,
						this.breathingFrequency, this.timeStamp, this.rsa };
				final float[][] theirs = { other.cardioCoherenceValues, other.breathingExerciseResultLevel,
						other.breathingFrequency, other.timeStamp, other.rsa };
				for (int a = 0; a < mine.length; ++a) {
					if (mine[a].length != theirs[a].length) {
						return false;
					}
					for (int i = 0; i < mine[a].length; ++i) {
						if (Math.abs(mine[a][i] - theirs[a][i]) > 0.1f) {
							isSame = false;
						}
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
	 * Combines the lengths of the five arrays in a fixed order with the 31 multiplier. Total time
	 * and the float contents are left out because equals compares them with a tolerance.
	 */
	@Override
	public int hashCode() {
		int hash = Objects.hash(0);
		hash = 31 * hash + (this.cardioCoherenceValues == null ? 0 : this.cardioCoherenceValues.length);
		hash = 31 * hash + (this.breathingExerciseResultLevel == null ? 0 : this.breathingExerciseResultLevel.length);
		hash = 31 * hash + (this.breathingFrequency == null ? 0 : this.breathingFrequency.length);
		hash = 31 * hash + (this.timeStamp == null ? 0 : this.timeStamp.length);
		hash = 31 * hash + (this.rsa == null ? 0 : this.rsa.length);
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
