package fi.velvotro.beat.service;

import unnamed.ExerciseData;

/**
 * The recorded exercise with its time in each heart-rate zone, as the older summary diagram reads
 * it; implemented by ExerciseDataHelper.
 */
public interface ExerciseSession extends ExerciseData {
    /** Milliseconds in the 1-based heart-rate zone. */
    long getZoneDuration(int zone);

    default long getZone1Duration() {
        return getZoneDuration(1);
    }

    default long getZone2Duration() {
        return getZoneDuration(2);
    }

    default long getZone3Duration() {
        return getZoneDuration(3);
    }

    default long getZone4Duration() {
        return getZoneDuration(4);
    }

    default long getZone5Duration() {
        return getZoneDuration(5);
    }
}
