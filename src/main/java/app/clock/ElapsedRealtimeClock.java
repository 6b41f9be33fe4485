package app.clock;

import android.os.SystemClock;

/**
 * Supplies the time elapsed since boot, in nanoseconds.
 */
public class ElapsedRealtimeClock {

	/**
	 * Counts time spent in deep sleep too, so intervals survive screen-off.
	 */
	public long elapsedNanos() {
		return SystemClock.elapsedRealtimeNanos();
	}
}
