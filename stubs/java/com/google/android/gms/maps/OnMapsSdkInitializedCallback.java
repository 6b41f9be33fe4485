// Stand-in for com.google.android.gms.maps.OnMapsSdkInitializedCallback: told which renderer the
// maps SDK started with.
package com.google.android.gms.maps;

public interface OnMapsSdkInitializedCallback {
    void onMapsSdkInitialized(MapsInitializer.Renderer renderer);
}
