package app.location;

import android.location.GnssStatus;
import android.location.LocationManager;

import app.util.AppLog;

public final class SatelliteStatusProvider extends LocationProvider {
    private final GnssStatus.Callback statusCallback = new GnssStatus.Callback() {
        public void onSatelliteStatusChanged(GnssStatus gnssStatus) {
            AppLog.debug("GNSS", "status.onSatelliteStatusChanged()");
            // Emits the count of all reported satellites, not only those used in a fix.
            SatelliteStatusProvider.this.subject.onNext(gnssStatus.getSatelliteCount());
        }
    };

    public SatelliteStatusProvider(LocationManager locationManager) {
        super(locationManager);
    }

    @Override
    public void start() {
        super.start();
        // Callbacks arrive on the looper of the thread that calls start.
        this.locationManager.registerGnssStatusCallback(this.statusCallback);
    }

    @Override
    public void stop() {
        // Unregisters before super.stop, the reverse of the start order.
        this.locationManager.unregisterGnssStatusCallback(this.statusCallback);
        super.stop();
    }
}
