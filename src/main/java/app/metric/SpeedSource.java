/*
 * Reports a speed as a float for a position at a given granularity.
 */
package app.metric;

import scale.Granularity;

public interface SpeedSource {
	float speedAt(long position, Granularity granularity);
}
