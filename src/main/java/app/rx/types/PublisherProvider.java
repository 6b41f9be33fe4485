package app.rx.types;

import H2.g_2;

public interface PublisherProvider {
    /**
     * A single accessor through which implementations expose their g_2 source.
     */
    g_2 publisher();
}
