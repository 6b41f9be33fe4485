/*
 * Feeds hand-built Location fixes to the LocationFilters checks and pins their limits: accuracy
 * above zero and at most 20, speed at most 110, fixes younger than five seconds, and distance
 * bounded by the time since the previous fix.
 */
package app.beat.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.location.Location;
import android.location.LocationManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules a GPS fix passes before the exercise counts its distance. */
@RunWith(RobolectricTestRunner.class)
public class LocationFiltersTest {

    /**
     * Builds a GPS fix; a negative accuracy or a null speed leaves that field unset, so the fix
     * reports no accuracy or no speed at all rather than zero.
     */
    private static Location fix(float accuracy, Float speed, long elapsedNs) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        if (accuracy >= 0) {
            location.setAccuracy(accuracy);
        }
        if (speed != null) {
            location.setSpeed(speed);
        }
        location.setElapsedRealtimeNanos(elapsedNs);
        return location;
    }

    @Test
    public void accuracySpeedAndFreshness() {
        assertTrue(LocationFilters.hasGoodAccuracy(fix(20f, 1f, 0)));
        assertFalse(LocationFilters.hasGoodAccuracy(fix(20.5f, 1f, 0)));
        // Zero fails as well as 20.5, so the accuracy range is open at 0 and closed at 20.
        assertFalse(LocationFilters.hasGoodAccuracy(fix(0f, 1f, 0)));
        assertFalse(LocationFilters.hasGoodAccuracy(fix(-1f, 1f, 0)));   // none reported

        assertTrue(LocationFilters.hasReasonableSpeed(fix(5f, 110f, 0)));
        assertFalse(LocationFilters.hasReasonableSpeed(fix(5f, 111f, 0)));
        assertFalse(LocationFilters.hasReasonableSpeed(fix(5f, null, 0)));

        long now = 100_000_000_000L;
        assertTrue(LocationFilters.isFreshFix(fix(5f, 1f, now - 4_900_000_000L), now));
        // Exactly five seconds old is already stale, while a fix stamped after now, as on the next
        // line, still counts as fresh.
        assertFalse(LocationFilters.isFreshFix(fix(5f, 1f, now - 5_000_000_000L), now));
        assertTrue(LocationFilters.isFreshFix(fix(5f, 1f, now + 4_000_000_000L), now));
    }

    @Test
    public void distanceCoveredAtMost400KmPerHour() {
        // 2 s allow anything under 221.66 m
        assertTrue(LocationFilters.isDistanceWithinLimit(221f, 1_000_000_000L, 3_000_000_000L));
        // Times are in nanoseconds: 3e9 minus 1e9 is a two-second gap, and 222 m over it is
        // rejected while 221 m passes.
        assertFalse(LocationFilters.isDistanceWithinLimit(222f, 1_000_000_000L, 3_000_000_000L));
        // no earlier fix: any distance
        assertTrue(LocationFilters.isDistanceWithinLimit(1e6f, 0, 3_000_000_000L));
    }
}
