package duration

import kotlin.time.DurationUnit

private const val NANOS_IN_MILLIS = 1_000_000L
private const val MAX_NANOS = 4611686018426999999L
private const val MAX_MILLIS = 4611686018427387903L

// Raw encoding: the value shifted left by one, the lowest bit marks the unit (0 = nanoseconds, 1 = milliseconds).
fun ofNanosRaw(value: Long, flag: Int): Duration {
    // The flag is added after the shift, so it lands in the bit the shift freed.
    return Duration((value shl 1) + flag)
}

fun ofMillisRaw(value: Long): Duration {
    return Duration((value shl 1) + 1L)
}

private fun nanoseconds(value: Long): Duration {
    return Duration(value shl 1)
}

fun Long.millisToNanos(): Long {
    // For example, 5 ms gives 5_000_000 ns.
    return this * NANOS_IN_MILLIS
}

/**
 * Creates a [Duration] from an [Int] number and a [DurationUnit].
 *
 * Units up to seconds always fit in nanoseconds.
 */
fun Int.toDuration(unit: DurationUnit): Duration {
    return if (unit <= DurationUnit.SECONDS) {
        nanoseconds(convertDurationUnit(this.toLong(), unit, DurationUnit.NANOSECONDS))
    } else {
        toLong().toDuration(unit)
    }
}

/**
 * Creates a [Duration] from a [Long] number and a [DurationUnit].
 *
 * Values that don't fit in nanoseconds are stored in milliseconds,
 * clamped to the representable range.
 */
fun Long.toDuration(unit: DurationUnit): Duration {
    val maxNsInUnit = convertDurationUnit(MAX_NANOS, DurationUnit.NANOSECONDS, unit)
    // The bound is taken in the source unit, so values inside it convert to at most MAX_NANOS
    // nanoseconds.
    if (this in -maxNsInUnit..maxNsInUnit) {
        return nanoseconds(convertDurationUnit(this, unit, DurationUnit.NANOSECONDS))
    }
    // Clamping to ±MAX_MILLIS keeps the millisecond value in range for the shift in ofMillisRaw.
    val valueInMs = convertDuration(this, unit, DurationUnit.MILLISECONDS).coerceIn(-MAX_MILLIS, MAX_MILLIS)
    return ofMillisRaw(valueInMs)
}
