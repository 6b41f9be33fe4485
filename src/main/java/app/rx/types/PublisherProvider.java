package app.rx.types;

import io.reactivex.Flowable;


public interface PublisherProvider {
    /**
     * A single accessor through which implementations expose their Flowable source.
     */
    Flowable publisher();
}
