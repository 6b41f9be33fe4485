// Stand-in for com.google.android.gms.maps.GoogleMapOptions: the controls and gestures a new
// MapView's map starts with.
package com.google.android.gms.maps;

public final class GoogleMapOptions {
    final UiSettings uiSettings = new UiSettings();

    public GoogleMapOptions zoomGesturesEnabled(boolean enabled) {
        uiSettings.zoomGestures = enabled;
        return this;
    }

    public GoogleMapOptions scrollGesturesEnabled(boolean enabled) {
        uiSettings.scrollGestures = enabled;
        return this;
    }

    public GoogleMapOptions rotateGesturesEnabled(boolean enabled) {
        uiSettings.rotateGestures = enabled;
        return this;
    }

    public GoogleMapOptions tiltGesturesEnabled(boolean enabled) {
        uiSettings.tiltGestures = enabled;
        return this;
    }

    public GoogleMapOptions zoomControlsEnabled(boolean enabled) {
        uiSettings.zoomControls = enabled;
        return this;
    }

    public GoogleMapOptions compassEnabled(boolean enabled) {
        uiSettings.compass = enabled;
        return this;
    }

    public GoogleMapOptions mapToolbarEnabled(boolean enabled) {
        uiSettings.mapToolbar = enabled;
        return this;
    }
}
