package app.location;

import android.location.LocationManager;

import app.util.AppLog;

import H2.g_2;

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
    final PublishProcessor subject = PublishProcessor.v0();

    LocationProvider(LocationManager locationManager) {
        this.locationManager = locationManager;
    }

    public g_2<Integer> getSubject() {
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
