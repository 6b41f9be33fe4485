/*
 * Publishes how many satellites the current GPS fix uses. A GpsStatus listener receives status
 * events while the provider is started, and satellite-status events are turned into a count on the
 * inherited subject. Counts go only to subscribers present at the time.
 */
package app.location;

import android.location.GpsSatellite;
import android.location.GpsStatus;
import android.location.LocationManager;

public final class GpsStatusProvider extends LocationProvider {
    private GpsStatus gpsStatus = null;
    private final GpsStatus.Listener listener = new GpsStatus.Listener() {
        public final void onGpsStatusChanged(int event) {
            GpsStatusProvider.this.onGpsStatusChanged(event);
        }
    };

    public GpsStatusProvider(LocationManager locationManager) {
        super(locationManager);
    }

    // Event 4 is a satellite status update; emits the number of satellites used in the fix.
    private void onGpsStatusChanged(int event) {
        if (event == 4) {
            // Passing the previous GpsStatus lets LocationManager fill that object in again. On
            // the first event the field is null, so a new one is created and then kept.
            GpsStatus status = this.locationManager.getGpsStatus(this.gpsStatus);
            this.gpsStatus = status;
            int usedInFixCount = 0;
            for (GpsSatellite satellite : status.getSatellites()) {
                if (satellite.usedInFix()) {
                    usedInFixCount++;
                }
            }
            // Only satellites flagged usedInFix count. For example, with 9 visible satellites of
            // which 6 are used, the value emitted is 6.
            this.subject.onNext(usedInFixCount);
        }
    }

    @Override
    public void start() {
        super.start();
        // Adds the listener after super.start; stop removes it before super.stop.
        this.locationManager.addGpsStatusListener(this.listener);
    }

    @Override
    public void stop() {
        this.locationManager.removeGpsStatusListener(this.listener);
        super.stop();
    }
}
