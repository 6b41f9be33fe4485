/*
 * Bridges Java RR-interval data to native breathing-exercise code. processBreathingExerciseData
 * converts the lists to primitive arrays, sizes a BreathingExerciseResults for the expected number
 * of update steps and passes it to native code to fill. calculateBreathingExerciseResult does the
 * same with a BreathingExerciseResult built from such results.
 */
package fi.velvotro.polarmathsmart.mindfulbreathingexercise;

import java.util.List;

public class MindfulBreathingExerciseProcessorAndroidImpl implements MindfulBreathingExerciseProcessor {
	@Override
	public BreathingExerciseResult calculateBreathingExerciseResult(final BreathingExerciseResults results) {
		// Leaves room for nine extra values between each adjacent pair, so n inputs give n + 9(n -
		// 1): 5 inputs give 41 and 1 input gives 1. With 0 inputs the length is -9, which throws
		// NegativeArraySizeException.
		BreathingExerciseResult breathingExerciseResult = new BreathingExerciseResult(results.getResultLength() + 9 * (results.getResultLength() - 1));
		this.native_CalculateBreathingExerciseResult(results, breathingExerciseResult);

		return breathingExerciseResult;
	}

	@Override
	public BreathingExerciseResults processBreathingExerciseData(final List<Short> rrIntervals, final List<Float> rrTimestamps,
			final int durationS, final int updatePeriodS, final float summarisationWindowS) {

		final short[] rr = new short[rrIntervals.size()];
		final float[] ts = new float[rrIntervals.size()];

		// rrTimestamps needs at least as many entries as rrIntervals, or get throws
		// IndexOutOfBoundsException.
		for (int i = 0; i < rrIntervals.size(); i++) {
			rr[i] = rrIntervals.get(i).shortValue();
			ts[i] = rrTimestamps.get(i).floatValue();
		}

		// An empty interval list throws ArrayIndexOutOfBoundsException here.
		final float totalTimeSources = ts[ts.length - 1] - ts[0];
		// Integer division runs before the float conversion, so a durationS of 45 gives 22, not
		// 22.5.
		final float halfDuration = durationS / 2;
		final float updatePeriod = updatePeriodS;
		// Source time rounded up to whole update periods, plus half of the duration
		final float totalTimeActualRounded = (float) (updatePeriod * Math.ceil(totalTimeSources / updatePeriod)) + halfDuration;
		// With durationS 60, updatePeriodS 5 and timestamps spanning 118, the rounded total is 5 *
		// 24 + 30 = 150. Since 180 >= 60, the count is 1 + ceil(120 / 5) = 25; otherwise it is 1.
		final int numRepeatsNeeded = (int) (30.0F + totalTimeActualRounded) >= durationS
				? 1 + (int) Math.ceil((totalTimeActualRounded - halfDuration) / updatePeriod) : 1;
		BreathingExerciseResults result = new BreathingExerciseResults(numRepeatsNeeded);

		this.native_ProcessBreathingExerciseResults(rr, ts, rr.length, summarisationWindowS, result);
		return result;
	}

	/**
	 * The caller supplies the result length directly, and no sizing from timestamps takes place.
	 */
	public BreathingExerciseResults processBreathingExerciseDataSimple(short[] rrIntervals, float[] rrTimestamps, float summarisationWindowS, int numRepeats) {
		BreathingExerciseResults result = new BreathingExerciseResults(numRepeats);

		this.native_ProcessBreathingExerciseResults(rrIntervals, rrTimestamps, rrIntervals.length, summarisationWindowS, result);
		return result;
	}

	private native void native_CalculateBreathingExerciseResult(BreathingExerciseResults results, BreathingExerciseResult result);
	private native void native_ProcessBreathingExerciseResults(short[] rrIntervals, float[] rrTimestamps,
			int rrArrayCount, float summarisationWindowS, BreathingExerciseResults result);
}
