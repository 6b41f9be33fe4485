// Stand-in for com.google.android.gms.location.SettingsClient: checks the device's location
// settings on the framework LocationManager; with GPS off the check fails with a resolution.
package com.google.android.gms.location;

import android.content.Context;
import android.location.LocationManager;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class SettingsClient {
    private final LocationManager locationManager;

    SettingsClient(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
        boolean gps = locationManager.isLocationEnabled() && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (!gps) {
            return Tasks.forException(new ResolvableApiException("Location settings are not satisfied"));
        }
        return Tasks.forResult(new LocationSettingsResponse(new LocationSettingsStates(gps)));
    }
}
