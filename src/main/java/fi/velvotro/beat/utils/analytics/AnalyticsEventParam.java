/*
 * Maps each analytics event parameter to its key string, read through getEventParam. There are
 * four keys, for action, description, result and duration, each fixed at construction.
 */
package fi.velvotro.beat.utils.analytics;

import org.jetbrains.annotations.NotNull;

/**
 * An enhanced Enum for analytics event parameter keys.
 */
public enum AnalyticsEventParam {

    EVENT_PARAM_ACTION                  ("action"                       ),
    EVENT_PARAM_DESCRIPTION             ("description"                  ),
    EVENT_PARAM_RESULT                  ("result"                       ),
    EVENT_PARAM_DURATION                ("duration"                     );

    @NotNull
    private final String eventParam;

    AnalyticsEventParam(@NotNull String eventParam) {
        this.eventParam = eventParam;
    }

    @NotNull
    public final String getEventParam() {
        return eventParam;
    }
}
