package app.rx.types;

import H2.p_2;

public interface SingleProvider {
    /**
     * A single accessor through which implementations expose their p_2 value.
     */
    p_2 single();
}
