/*
 * Converts a Long count between DurationUnits through the matching TimeUnit.
 */
package duration

import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit

fun convertDuration(sourceDuration: Long, sourceUnit: DurationUnit, targetUnit: DurationUnit): Long =
    targetUnit.toTimeUnit().convert(sourceDuration, sourceUnit.toTimeUnit())

/**
 * Truncates toward zero: 1500 milliseconds to seconds gives 1.
 */
fun convertDurationUnit(sourceDuration: Long, sourceUnit: DurationUnit, targetUnit: DurationUnit): Long =
    targetUnit.toTimeUnit().convert(sourceDuration, sourceUnit.toTimeUnit())
