package app.rx.types;

import H2.k_2;

public interface FlowableProvider {
    /**
     * A single accessor through which implementations expose their k_2 value.
     */
    k_2 flowable();
}
