/*
 * Holds the key strings for two analytics user properties, marketing permission and signed-in
 * state. getKey returns each key unchanged.
 */
package fi.velvotro.beat.utils.analytics;

import org.jetbrains.annotations.NotNull;

/**
 * An enhanced Enum for user property keys.
 */
public enum AnalyticsUserPropertyKey {

    ANALYTICS_USER_PROP_MARKETING                    ("marketing_permission"      ),
    ANALYTICS_USER_PROP_SIGNED_IN_USER               ("user_signed_in"            );

    @NotNull
    private final String key;

    AnalyticsUserPropertyKey(@NotNull String key) {
        this.key = key;
    }

    @NotNull
    public final String getKey() {
        return key;
    }
}
