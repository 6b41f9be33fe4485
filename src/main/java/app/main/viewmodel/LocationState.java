package app.main.viewmodel;

import com.google.android.gms.common.api.ResolvableApiException;

/**
 * What the main screen needs to know about location: whether the location service is on, whether
 * the permission was granted, whether the selected sport uses GPS (only then is location asked
 * for and shown), and a settings resolution the user can be offered.
 */
public class LocationState {
    private final boolean locationServiceOn;
    private final boolean permissionGranted;
    private final boolean gpsAvailable;
    private boolean showRationale;
    private final ResolvableApiException resolution;

    public LocationState(boolean locationServiceOn, boolean permissionGranted, boolean gpsAvailable,
                         boolean notificationsGranted, boolean showRationale, ResolvableApiException resolution) {
        this.locationServiceOn = locationServiceOn;
        this.permissionGranted = permissionGranted;
        this.gpsAvailable = gpsAvailable;
        this.showRationale = showRationale;
        this.resolution = resolution;
    }

    /** The location settings are off but can be turned on through the resolution. */
    public LocationState(ResolvableApiException resolution, boolean gpsAvailable) {
        this(false, false, gpsAvailable, false, false, resolution);
    }

    public boolean isLocationEnabled() {
        return gpsAvailable && locationServiceOn;
    }

    public boolean isLocationServiceDisabled() {
        return gpsAvailable && !locationServiceOn && resolution == null;
    }

    public boolean isPermissionRequested() {
        return gpsAvailable;
    }

    public boolean isPermissionGranted() {
        return permissionGranted;
    }

    public boolean needsResolution() {
        return resolution != null;
    }

    public ResolvableApiException getResolution() {
        return resolution;
    }

    public void setShowRationale(boolean showRationale) {
        this.showRationale = showRationale;
    }
}
