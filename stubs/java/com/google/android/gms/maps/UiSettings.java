// Stand-in for com.google.android.gms.maps.UiSettings: which controls and gestures a map offers.
package com.google.android.gms.maps;

/**
 * The flags are only stored, since this map has no gestures or controls for them to switch, unlike
 * the real UiSettings.
 */
public final class UiSettings {
    boolean zoomGestures = true;
    boolean scrollGestures = true;
    boolean rotateGestures = true;
    boolean tiltGestures = true;
    boolean zoomControls;
    boolean compass = true;
    boolean mapToolbar = true;
    boolean myLocationButton = true;

    public void setAllGesturesEnabled(boolean enabled) {
        zoomGestures = enabled;
        scrollGestures = enabled;
        rotateGestures = enabled;
        tiltGestures = enabled;
    }

    public void setZoomGesturesEnabled(boolean enabled) {
        zoomGestures = enabled;
    }

    public void setScrollGesturesEnabled(boolean enabled) {
        scrollGestures = enabled;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControls = enabled;
    }

    public void setCompassEnabled(boolean enabled) {
        compass = enabled;
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButton = enabled;
    }
}
