package unnamed;

import java.util.List;

import fi.velvotro.beat.data.exercise.Target;

/**
 * The recorded exercise as the older exercise views read it: ExerciseDataHelper under the names
 * those views call.
 */
public interface ExerciseData {
    List getSpeedSamples();

    List getHeartRates();

    Target getTarget();

    float getDistance2();

    long getDuration2();

    int getCalories2();

    default List getHeartRateSamples() {
        return getHeartRates();
    }

    /** Meters. */
    default float getDistance() {
        return getDistance2();
    }

    /** Milliseconds. */
    default long getDuration() {
        return getDuration2();
    }

    default int getCalories() {
        return getCalories2();
    }
}
