package app.rx.types;

import io.reactivex.Maybe;


public interface FlowableProvider {
    /**
     * A single accessor through which implementations expose their Maybe value.
     */
    Maybe flowable();
}
