package duration;

/**
 * A length of time in the raw encoding of DurationFactory: the value shifted left by one, the
 * lowest bit marking the unit (0 = nanoseconds, 1 = milliseconds).
 */
public final class Duration {
    private final long rawValue;

    public Duration(long rawValue) {
        this.rawValue = rawValue;
    }

    public long getValue() {
        return rawValue >> 1;
    }
}
