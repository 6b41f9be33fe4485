package app.beat.util;

import android.location.Location;

public abstract class LocationFilters {

    /**
     * GPS accuracy in meters, typically with fresh GPS lock
     */
    private static final float FILTER_ACCURACY_METERS = 20;
    private static final long MAX_FIX_AGE_NS = 5000000000L; // 5 seconds
    private static final float MAX_SPEED_MPS = 110.83f; // 400 km/h

    public static boolean hasGoodAccuracy(final Location location) {
        final float accuracyMeters = location.getAccuracy();
        // A reported accuracy of 0 is rejected, as is a missing one.
        return location.hasAccuracy() && 0 < accuracyMeters && accuracyMeters <= FILTER_ACCURACY_METERS;
    }

    public static boolean isFreshFix(final Location location, final long nowNs) {
        // nowNs must come from the elapsed-realtime clock. abs() also accepts fixes stamped up to
        // 5 s ahead of now.
        long delta = Math.abs(nowNs - location.getElapsedRealtimeNanos());
        return delta < MAX_FIX_AGE_NS;
    }


    /**
     * Checks that the distance could have been covered at no more than MAX_SPEED_MPS
     * since the last good fix. Without a previous good fix any distance is accepted.
     *
     * @param distance distance from the last good fix
     * @param lastGoodTimeNs time of the last good fix in nanoseconds, 0 if there is none
     * @param eventTimeNs time of the new fix in nanoseconds
     * @return true if the distance is below the limit
     */
    public static boolean isDistanceWithinLimit(final float distance, final long lastGoodTimeNs,
                                                final long eventTimeNs) {
        // A lastGoodTimeNs of 0 or less means there is no previous fix. Example: 2 s between fixes
        // allows anything under 221.66 m.
        final float maxDistance = lastGoodTimeNs > 0 ?
                (float)(eventTimeNs - lastGoodTimeNs) * MAX_SPEED_MPS / 1000000000f :
                Float.MAX_VALUE;

        return distance < maxDistance;
    }

    public static boolean hasReasonableSpeed(final Location location) {
        // A location without a speed value fails this check.
        return location.hasSpeed() && location.getSpeed() < MAX_SPEED_MPS;
    }

}
