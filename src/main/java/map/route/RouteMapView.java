/*
 * MapView subclass that defers drawing until the map is both ready and loaded. drawRoute stores
 * its arguments. If the map has not loaded yet, it requests the map asynchronously. onMapReady
 * then applies the stored map type, installs the load and marker callbacks and keeps the
 * GoogleMap, and onMapLoaded installs the click listener and runs the pending draw. After loading,
 * drawRoute draws at once. A marker tap is passed to the map click listener as a tap at the
 * marker's position.
 */
package map.route;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.Marker;

import app.util.AppLog;

public abstract class RouteMapView extends MapView
{

    private static final String logTag;

    /**
     * Set when drawRoute runs before loading. Only the arguments of the last such call are drawn,
     * because onMapLoaded reads the current fields.
     */
    private boolean awaitingDraw;

    private int exerciseIndex;

    private boolean mapLoaded;

    private int mapType;

    private boolean preferHeartRate;

    private final GoogleMap.OnMapLoadedCallback mapLoadedCallback = new GoogleMap.OnMapLoadedCallback() {

        public void onMapLoaded()
        {
            AppLog.debug(logTag, "onMapLoaded");
            mapLoaded = true;
            if(mapClickListener != null)
                map.setOnMapClickListener(mapClickListener);
            if(route != null && awaitingDraw)
            {
                awaitingDraw = false;
                RouteDrawer.drawExerciseRoute(map, route, exerciseIndex, preferHeartRate);
            }
        }

    };
    private final OnMapReadyCallback mapReadyCallback = new OnMapReadyCallback() {

        public void onMapReady(GoogleMap googlemap)
        {
            AppLog.debug(logTag, "onMapReady");
            googlemap.setMapType(mapType);
            googlemap.setOnMapLoadedCallback(mapLoadedCallback);
            googlemap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {

                public boolean onMarkerClick(Marker marker)
                {
                    if(mapClickListener != null && marker != null)
                        mapClickListener.onMapClick(marker.getPosition());
                    // Returning true consumes the tap, so the map's default marker handling does
                    // not run.
                    return true;
                }

            });
            map = googlemap;
        }

    };
    private GoogleMap map;
    private GoogleMap.OnMapClickListener mapClickListener;
    private ExerciseRouteData route;

    public RouteMapView(Context context, AttributeSet attributeset)
    {
        super(context, attributeset);
        map = null;
        route = null;
        mapClickListener = null;
        awaitingDraw = false;
        mapLoaded = false;
        exerciseIndex = -1;
        preferHeartRate = false;
        mapType = 1;
    }

    public void drawRoute(ExerciseRouteData exerciseroutedata, int routeIndex, boolean locationPrefersHeartRate)
    {
        AppLog.debug(logTag, "DrawRoute");
        exerciseIndex = routeIndex;
        preferHeartRate = locationPrefersHeartRate;
        route = exerciseroutedata;
        if(exerciseroutedata != null) {
            if(!mapLoaded)
            {
                AppLog.debug(logTag, "Get map");
                // Called on every drawRoute until the map has loaded.
                getMapAsync(mapReadyCallback);
                awaitingDraw = true;

            }
            else
            {
                AppLog.debug(logTag, "Map ready");
                awaitingDraw = false;
                RouteDrawer.drawExerciseRoute(map, exerciseroutedata, routeIndex, locationPrefersHeartRate);
            }
        }
    }

    public void setMapType(int newMapType)
    {
        if(map != null && newMapType != map.getMapType())
            map.setMapType(newMapType);
        // Stored even without a map, so onMapReady applies it later.
        mapType = newMapType;
    }

    public void setOnMapClickListener(GoogleMap.OnMapClickListener onmapclicklistener)
    {
        // An equal listener is ignored. Before loading, the listener is only stored, and
        // onMapLoaded installs it.
        if(mapClickListener == null || !mapClickListener.equals(onmapclicklistener))
        {
            mapClickListener = onmapclicklistener;
            if(mapLoaded)
                map.setOnMapClickListener(onmapclicklistener);
        }
    }

    static 
    {
        logTag = "g";
    }

}
