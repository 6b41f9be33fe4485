package app.rx.types;

import io.reactivex.Observable;


public interface SingleProvider {
    /**
     * A single accessor through which implementations expose their Observable value.
     */
    Observable single();
}
