package fi.velvotro.polarmathsmart.mindfulbreathingexercise;

import java.util.List;

/**
 * Processes the RR intervals of a breathing exercise into results.
 */
public interface MindfulBreathingExerciseProcessor {
    BreathingExerciseResult calculateBreathingExerciseResult(BreathingExerciseResults results);

    BreathingExerciseResults processBreathingExerciseData(List<Short> rrIntervals, List<Float> rrTimestamps, int durationS,
            int updatePeriodS, float summarisationWindowS);
}
