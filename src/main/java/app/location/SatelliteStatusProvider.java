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
    public void start2() {
        super.start2();
        // Callbacks arrive on the looper of the thread that calls start2.
        this.locationManager.registerGnssStatusCallback(this.statusCallback);
    }

    @Override
    public void stop2() {
        // Unregisters before super.stop2, the reverse of the start order.
        this.locationManager.unregisterGnssStatusCallback(this.statusCallback);
        super.stop2();
    }
}
