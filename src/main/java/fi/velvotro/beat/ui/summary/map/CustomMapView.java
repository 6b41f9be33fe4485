/*
 * A MapView that draws a route once its GoogleMap is available. drawRoute stores the route, index
 * and flag. If the map is not ready, it requests the map asynchronously with a MapReadyCallback
 * built around this view. Otherwise it hands the map and route directly to RouteMapDrawer. The
 * static accessors give other classes access to the private state: setMap, setMapReady and
 * setWaitingForMap change it, and the getters return the map, route, index, flag, map type, click
 * listener and map-loaded callback.
 */
package fi.velvotro.beat.ui.summary.map;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.GoogleMap.OnMapClickListener;
import com.google.android.gms.maps.GoogleMap.OnMapLoadedCallback;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;

import unnamed.Logger;
import unnamed.MapLoadedCallback;
import unnamed.MapReadyCallback;
import unnamed.RouteData;
import unnamed.RouteMapDrawer;

public class CustomMapView extends MapView {
	private static final String TAG = CustomMapView.class.getSimpleName();
	private GoogleMap map = null;
	private RouteData route = null;
	private OnMapClickListener mapClickListener = null;
	/**
	 * Set to true when drawRoute issues getMapAsync, and back to false when a later drawRoute
	 * finds the map ready or setWaitingForMap changes it.
	 */
	private boolean waitingForMap = false;
	private boolean mapReady = false;
	/**
	 * Stays -1 until drawRoute runs; it is kept with route and routeFlag so all three can be read
	 * back through the static getters.
	 */
	private int routeIndex = -1;
	private boolean routeFlag = false;
	/**
	 * The requested map type, remembered even before a map exists and readable through getMapType.
	 */
	private int mapType = GoogleMap.MAP_TYPE_NORMAL;

	public CustomMapView(Context context) {
		super(context);
	}

	public CustomMapView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CustomMapView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public CustomMapView(Context context, GoogleMapOptions options) {
		super(context, options);
	}

	/**
	 * Each view creates one ready callback and one loaded callback, both holding this view, when
	 * it is constructed; drawRoute passes the ready callback to getMapAsync.
	 */
	private final OnMapReadyCallback mapReadyCallback = new MapReadyCallback(this);
	
	private final OnMapLoadedCallback mapLoadedCallback = new MapLoadedCallback(this);

	public static int getMapType(CustomMapView view) {
		return view.mapType;
	}

	/**
	 * Returns the value it was given, so a caller can store the map and use it in one expression.
	 */
	public static GoogleMap setMap(CustomMapView view, GoogleMap map) {
		view.map = map;
		return map;
	}

	public static boolean setMapReady(CustomMapView view, boolean mapReady) {
		view.mapReady = mapReady;
		return mapReady;
	}

	public static OnMapLoadedCallback getMapLoadedCallback(CustomMapView view) {
		return view.mapLoadedCallback;
	}

	public static boolean setWaitingForMap(CustomMapView view, boolean waitingForMap) {
		view.waitingForMap = waitingForMap;
		return waitingForMap;
	}

	public static OnMapClickListener getMapClickListener(CustomMapView view) {
		return view.mapClickListener;
	}

	public static String getLogTag() {
		return TAG;
	}

	public static GoogleMap getMap(CustomMapView view) {
		return view.map;
	}

	public static RouteData getRoute(CustomMapView view) {
		return view.route;
	}

	public static boolean isWaitingForMap(CustomMapView view) {
		return view.waitingForMap;
	}

	public static int getRouteIndex(CustomMapView view) {
		return view.routeIndex;
	}

	public static boolean getRouteFlag(CustomMapView view) {
		return view.routeFlag;
	}

	public void drawRoute(RouteData route, int routeIndex, boolean routeFlag) {
		Logger.debug(TAG, "DrawRoute");
		this.routeIndex = routeIndex;
		this.routeFlag = routeFlag;
		this.route = route;

		// A null route is still stored, but it neither requests the map nor draws anything.
		if (route != null) {
			if (!mapReady) {
				Logger.debug(TAG, "Get map");
				getMapAsync(mapReadyCallback);
				// Each call made while mapReady is false issues another getMapAsync request with
				// the same callback.
				this.waitingForMap = true;
			} else {
				Logger.debug(TAG, "Map ready");
				waitingForMap = false;
				RouteMapDrawer.drawRoute(map, route, routeIndex, routeFlag);
			}
		}
	}

	public void setMapType(int mapType) {
		if (map != null) {
			// setMapType on the map is called only when the type actually differs; with no map,
			// the type is only remembered in the field.
			if (mapType != map.getMapType()) {
				map.setMapType(mapType);
			}
		}
		this.mapType = mapType;
	}

	public void setOnMapClickListener(OnMapClickListener listener) {
		// A listener equal to the current one is ignored. Before the map is ready, the listener is
		// only stored, because map is not used until mapReady is true.
		if (mapClickListener == null || !mapClickListener.equals(listener)) {
			mapClickListener = listener;
			if (mapReady) {
				map.setOnMapClickListener(listener);
			}
		}
	}
}
