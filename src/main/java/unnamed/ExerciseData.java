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

    /** Meters. */
    float getDistance();

    /** Milliseconds. */
    long getDuration();

    int getCalories();

    default List getHeartRateSamples() {
        return getHeartRates();
    }
}
