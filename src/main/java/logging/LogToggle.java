package logging;

/**
 * Process-wide switch of the diagnostic logging, flipped together with AppLog's debug flag.
 */
public final class LogToggle {
    private static volatile boolean loggingEnabled;

    private LogToggle() {
    }

    public static void setLoggingEnabled(boolean enabled) {
        loggingEnabled = enabled;
    }
}
