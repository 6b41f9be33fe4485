package app.location;

import android.location.LocationManager;

import app.util.AppLog;
import io.reactivex.Flowable;


import io.reactivex.processors.PublishProcessor;

/**
 * Subclasses publish values to subject while listening between start and stop.
 */
public abstract class LocationProvider {
    final LocationManager locationManager;
    private boolean started = false;
    /**
     * A PublishProcessor does not replay, so subscribers see only values emitted after they
     * subscribe.
     */
    final PublishProcessor subject = PublishProcessor.create();

    LocationProvider(LocationManager locationManager) {
        this.locationManager = locationManager;
    }

    public Flowable<Integer> getSubject() {
        return this.subject;
    }

    public void start() {
        // Repeated start calls log only once; stop mirrors this.
        if (!this.started) {
            this.started = true;
            AppLog.debug("GpsProvider", "start()");
        }
    }

    public void stop() {
        if (this.started) {
            this.started = false;
            AppLog.debug("GpsProvider", "stop()");
        }
    }
}
