package fi.velvotro.beat.ui.exercise;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.VisibleRegion;

import fi.velvotro.beat.R;
import fi.velvotro.beat.component.BeatApp;
import fi.velvotro.beat.data.exercise.SportType;
import fi.velvotro.beat.service.ExerciseDataHelper;
import fi.velvotro.beat.ui.custom.PolarFont;
import fi.velvotro.beat.ui.custom.PolarGlyphView;
import app.util.AppLog;
import app.userdata.UserPreferences2;
import app.beat.util.UIUtils;
import app.beat.util.UnitUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows the live route, distance, speed and duration over a map. The map stays non-interactive
 * until handleMapActivated(), and ReleaseMapHandler hands it back after 7 seconds without camera
 * movement.
 */
public class ExerciseMapFragment extends Fragment implements GoogleMap.OnMapLoadedCallback {
    private MapView mapView = null;
    private GoogleMap map;
    private LatLngBounds.Builder boundsBuilder = LatLngBounds.builder();
    private Polyline routePolyline = null;
    private View controlsPanel;
    private View mapOverlayView;
    private PolarGlyphView mapTypeGlyph;
    /**
     * Counts markers placed so far; the count is in miles when units is 1, despite the name.
     */
    private int kilometerMarkerCount = 0;
    private Bitmap sportIconBitmap;
    private Bitmap routeIconBitmap;
    private Location pathLocation = new Location("");
    private Location lastPointLocation = new Location("");
    private Paint textPaint = new Paint();
    private boolean mapActivated = false;
    private boolean cameraZoomed = false;
    /**
     * Holds the points of the current route segment. Background route tasks add to it and the main
     * thread reads it; after a pause it is emptied to start a new segment.
     */
    private PolylineOptions routeOptions = new PolylineOptions().color(Color.RED).zIndex(1);
    // true after the exercise has been paused, until the next route update is drawn
    private boolean paused = false;
    private boolean mapLoaded = false;
    private DistanceSlot distanceSlot;
    private SpeedSlot speedSlot;
    private DurationSlot durationSlot;
    private int sportTypeId = 0;
    private float currentDistance = 0.0f;
    /**
     * In meters when units is 0 and in miles when units is 1; onCreateView resets it to match.
     */
    private float nextMarkerThreshold = 1000.0f;
    private int units = 0;
    private int sportIconSize;
    private int sportIconOffset;
    private int textSize;
    private boolean gpsAvailable = false;
    private RoutePolylineTask routeTask = null;
    private final List<LatLng> pendingRoutePoints = new ArrayList<>();
    private RouteIconTask routeIconTask = null;
    private SportIconTask sportIconTask = null;

    private ReleaseMapHandler releaseHandler = new ReleaseMapHandler(this);

    /**
     * The weak reference lets the fragment be collected while a delayed release message is still
     * queued. Message 1 is the only message used.
     */
    private static class ReleaseMapHandler extends Handler {
        private final WeakReference<ExerciseMapFragment> fragmentRef;

        ReleaseMapHandler(final ExerciseMapFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(final Message msg) {
            ExerciseMapFragment fragment = fragmentRef.get();
            if (fragment != null) {
                // Does nothing if the map is already released, so a duplicate or late message is
                // harmless.
                if (fragment.mapActivated) {
                    AppLog.debug("ExerciseMapFragment", "ReleaseMapHandler");
                    fragment.mapActivated = false;
                    fragment.map.getUiSettings().setAllGesturesEnabled(false);
                    // Slides the controls panel back down from one full panel height above its
                    // place.
                    Animation anim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                            Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                            -1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
                    anim.setDuration(250);
                    fragment.controlsPanel.startAnimation(anim);
                    fragment.controlsPanel.setVisibility(View.VISIBLE);
                    fragment.mapTypeGlyph.setVisibility(View.GONE);
                    fragment.mapOverlayView.setVisibility(View.VISIBLE);
                    if (fragment.getActivity() != null) {
                        ((ExerciseActivity) fragment.getActivity()).slideMap(false);
                    }
                    // Centering happens after gestures are disabled, so the camera lands on the
                    // runner again once the user stops panning.
                    fragment.centerOnCurrentLocation();
                }
            }
        }
    }

    /**
     * Creates the sport icon in the background and adds it as a marker to the map.
     */
    private class SportIconTask extends AsyncTask<LatLng, Void, LatLng> {
        /**
         * Holds the sport glyph. It shadows the fragment's background bitmap of the same name,
         * which is why placeSportMarker qualifies one with ExerciseMapFragment.this.
         */
        Bitmap sportIconBitmap;

        /**
         * Creates the sport icon bitmap.
         */
        protected LatLng createSportIcon(LatLng... displayPosition) {
            sportIconBitmap = UIUtils.createTextBitmap(getActivity(),
                    PolarFont.glyphFor(sportTypeId), sportIconSize, ContextCompat.getColor(getActivity(), android.R.color.white));
            return displayPosition[0];
        }


        protected void placeSportMarker(LatLng displayPosition) {
            AppLog.info("ExerciseMapFragment", "AddSportIconMarkerToMapAsyncTask onPostExecute: " + displayPosition);
            // Runs on the main thread. The glyph is drawn onto the sport background with a
            // vertical offset of -sportIconOffset.
            mapView.getMapAsync(googleMap -> googleMap.addMarker(new MarkerOptions()
                    .position(displayPosition)
                    .anchor(0.5f, 0.5f)
                    .icon(BitmapDescriptorFactory.fromBitmap(UIUtils.overlayBitmap(ExerciseMapFragment.this.sportIconBitmap, this.sportIconBitmap, 0, -sportIconOffset)))));
        }

        @Override
        protected LatLng doInBackground(final LatLng... displayPosition) {
            return createSportIcon(displayPosition);
        }

        @Override
        protected void onPostExecute(final LatLng displayPosition) {
            placeSportMarker(displayPosition);
        }
    }

    /**
     * Creates a route icon in the background and adds it as a marker to the map.
     */
    private class RouteIconTask extends AsyncTask<LatLng, Void, LatLng> {
        Bitmap iconBitmap;
        /**
         * Read on the calling thread when the task is constructed, not in the background.
         */
        int iconOffset = (int) getActivity().getResources().getDimension(R.dimen.map_route_icon_bg_offset);
        int markerNumber = kilometerMarkerCount;

        /**
         * Creates the route icon bitmap.
         *
         * @param displayPosition position where to add new route icon to the path
         */
        protected LatLng createRouteIcon(LatLng... displayPosition) {
            // markerNumber is kilometerMarkerCount as read when the task was constructed, after
            // drawRoutePoints had already incremented it, so the first marker shows 1.
            iconBitmap = UIUtils.createTextBitmap(getActivity(),
                    "" + markerNumber, textSize, ContextCompat.getColor(getActivity(), android.R.color.white));
            return displayPosition[0];
        }

        protected void placeRouteMarker(LatLng displayPosition) {
            AppLog.info("ExerciseMapFragment", "AddRouteIconToMapAsyncTask onPostExecute: " + displayPosition);
            mapView.getMapAsync(googleMap -> googleMap.addMarker(new MarkerOptions()
                    .position(displayPosition)
                    .anchor(0.5f, 0.5f)
                    .icon(BitmapDescriptorFactory.fromBitmap(UIUtils.overlayBitmap(routeIconBitmap, iconBitmap, 0, -iconOffset)))));
        }

        @Override
        protected LatLng doInBackground(final LatLng... displayPosition) {
            return createRouteIcon(displayPosition);
        }

        @Override
        protected void onPostExecute(final LatLng displayPosition) {
            placeRouteMarker(displayPosition);
        }
    }

    /**
     * Only one instance runs at a time because appendRoutePoint guards it, so routeOptions is
     * never mutated by two tasks at once.
     */
    private class RoutePolylineTask extends AsyncTask<LatLng, Void, LatLng> {
        /**
         * Add new route points to route options. This call won't add these points to the UI.
         */
        protected LatLng addRoutePoints(LatLng... displayPosition) {
            routeOptions.add(displayPosition);
            // Returns null, so onPostExecute always receives null as its argument.
            return null;
        }

        /**
         * Updates route polyline in the map UI according to the points added in sequential execution
         * of addRoutePoints function.
         */
        protected void updateRoutePolyline(LatLng displayPosition) {
            // Without the map yet, setUpMap draws the points gathered in routeOptions.
            if (map == null) {
                return;
            }
            if (!paused) {
                if (routePolyline == null) {
                    routePolyline = map.addPolyline(routeOptions);
                }
                // The whole point list is pushed each time rather than just the new point.
                routePolyline.setPoints(routeOptions.getPoints());
            } else {
                // this is the first marker point on route after pause -> add new polyline, leave
                // last point... so that it is not in the polyline.
                if (routeOptions.getPoints() != null && routeOptions.getPoints().size() > 0) {
                    // remove last item from list and add polyline
                    routeOptions.getPoints().remove(routeOptions.getPoints().size() - 1);
                    // add to UI now the amended polyline options.
                    PolylineOptions options = routeOptions;
                    // The finished segment stays on the map as its own polyline. Dropping the
                    // first point after the pause keeps a straight line from bridging the paused
                    // stretch.
                    map.addPolyline(options);
                    // clear the points for the next polyline
                    routeOptions.getPoints().clear();
                }
                // in case starting from first point nothing bad will happen...that render remove does not exists
                // since the list is empty
                paused = false;
            }
            if (mapLoaded) {
                /**
                 * If the map overlay is visible, do the initial centering and zooming here.
                 */
                if (mapOverlayView.getVisibility() == View.VISIBLE) {
                    // cameraZoomed is set only once a location is known, so a missing fix means
                    // this is retried on the next update.
                    if (!cameraZoomed) {
                        // Center on the current location
                        if (((ExerciseActivity) getActivity()).getExerciseService() != null) {
                            Location currentLocation = ((ExerciseActivity) getActivity()).getExerciseService().getLocation();
                            if (currentLocation != null) {
                                // move map to (new) location created for locationLatLng
                                LatLng centerPosition = new LatLng(
                                        currentLocation.getLatitude(),
                                        currentLocation.getLongitude()
                                );
                                // Jumps straight to zoom 14, then animates one level further in.
                                map.moveCamera(CameraUpdateFactory.newLatLngZoom(centerPosition, 14f));
                                map.animateCamera(CameraUpdateFactory.zoomIn());
                                cameraZoomed = true;
                            }
                        }
                    }
                    // Keep the marker on the center always
                    centerOnCurrentLocation();
                }
            }
            // Clears the paused flag in every branch of this update.
            mapView.invalidate();
        }

        @Override
        protected LatLng doInBackground(final LatLng... displayPosition) {
            return addRoutePoints(displayPosition);
        }

        @Override
        protected void onPostExecute(final LatLng displayPosition) {
            updateRoutePolyline(displayPosition);
            if (!pendingRoutePoints.isEmpty()) {
                routeTask = new RoutePolylineTask();
                routeTask.execute(pendingRoutePoints.toArray(new LatLng[0]));
                pendingRoutePoints.clear();
            }
        }
    }

    /**
     * Center current location so that marker is always on visible area.
     */
    private void centerOnCurrentLocation() {
        if (getActivity() != null) {
            if (((ExerciseActivity) getActivity()).getExerciseService() != null) {
                Location currentLocation = ((ExerciseActivity) getActivity()).getExerciseService().getLocation();
                if (currentLocation != null) {
                    // move map to (new) location created for locationLatLng
                    VisibleRegion vr = map.getProjection().getVisibleRegion();
                    // find out the 6th of the visible area but only if we have done initial zooming
                    double mapShift = Math.abs(vr.farLeft.latitude - vr.nearRight.latitude) / 6;
                    // In case first location of the workout, then no need to offset position
                    mapShift = cameraZoomed ? mapShift : 0;
                    // Moves the camera north by a sixth of the visible height, which puts the
                    // runner two thirds of the way down the view. For example, a 0.012° span gives
                    // a 0.002° shift.
                    LatLng centerPosition = new LatLng(
                            currentLocation.getLatitude() + mapShift,
                            currentLocation.getLongitude()
                    );
                    map.moveCamera(CameraUpdateFactory.newLatLng(centerPosition));
                }
            }
        }
    }

    /**
     * Append new point into route and draw the increased Path on the map UI - but do not draw the
     * route icon drawings. Route icon drawings are created via addRouteIconMarker() method.
     *
     * @param displayPosition latest position to add to the route
     */
    private void appendRoutePoint(LatLng displayPosition) {
        pendingRoutePoints.add(displayPosition);
        // Start a new task only when the previous one has finished
        if (routeTask == null || routeTask.getStatus() == AsyncTask.Status.FINISHED) {
            // Points that arrive while the previous task is still running wait in
            // pendingRoutePoints and are sent with the next task.
            routeTask = new RoutePolylineTask();
            routeTask.execute(pendingRoutePoints.toArray(new LatLng[0]));
            pendingRoutePoints.clear();
        }
    }

    /**
     * Add a route icon marker to current position.
     *
     * @param displayPosition position where to add new route icon to the path
     */
    private void addRouteIconMarker(LatLng displayPosition) {
        // Start a new task only when the previous one has finished
        if (routeIconTask == null || routeIconTask.getStatus() == AsyncTask.Status.FINISHED) {
            // Starts loading the map if it has not arrived yet. The marker task is still started
            // right away.
            if (map == null) {
                loadMapAsync();
            }
            routeIconTask = new RouteIconTask();
            routeIconTask.execute(displayPosition);
        }
    }

    /**
     * Add a sport icon marker to start of current position.
     *
     * @param displayPosition position where to add new route icon to the path
     */
    private void addSportIconMarker(LatLng displayPosition) {
        // Start a new task only when the previous one has finished
        if (sportIconTask == null || sportIconTask.getStatus() == AsyncTask.Status.FINISHED) {
            if (map == null) {
                loadMapAsync();
            }
            sportIconTask = new SportIconTask();
            sportIconTask.execute(displayPosition);
        }
    }

    /**
     * Create new map view with specified common map options
     *
     * @return MapView
     */
    private MapView createMapView() {
        GoogleMapOptions opts = new GoogleMapOptions();
        opts.zoomGesturesEnabled(true);
        opts.zoomControlsEnabled(false);
        opts.scrollGesturesEnabled(true);
        opts.compassEnabled(false);
        opts.mapToolbarEnabled(false);
        opts.rotateGesturesEnabled(true);
        opts.tiltGesturesEnabled(true);
        // The options are fixed at construction. setUpMap later disables all gestures until the
        // map is activated.
        MapView view = new MapView(getActivity(), opts);
        FrameLayout.LayoutParams layoutParans = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        view.setLayoutParams(layoutParans);
        return view;
    }

    /**
     * Resets the small layout at once, without the slide animation or slideMap, and cancels any
     * pending release.
     */
    private void restoreSmallMapLayout(final GoogleMap googleMap) {
        googleMap.getUiSettings().setAllGesturesEnabled(false);
        releaseHandler.removeMessages(1);
        controlsPanel.setVisibility(View.VISIBLE);
        mapTypeGlyph.setVisibility(View.GONE);
        mapActivated = false;
        mapOverlayView.setVisibility(View.VISIBLE);
    }

    private void toggleMapType(final View view) {
        AppLog.debug("ExerciseMapFragment", "mapTypeChanged ");
        // Any map type other than normal switches back to normal. The choice is saved and applied
        // again in onResume.
        if (map.getMapType() == GoogleMap.MAP_TYPE_NORMAL) {
            map.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
        } else {
            map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        }

        UserPreferences2.getInstance().setMapType(map.getMapType());
    }


    private void scheduleReleaseMap() {
        releaseHandler.removeMessages(1);
        // Each camera-idle event restarts the 7-second countdown, so the map is released 7 seconds
        // after the last movement.
        releaseHandler.sendEmptyMessageDelayed(1, 7000);
    }

    private void handleMapLongClick(LatLng latLng) {
        AppLog.debug("ExerciseMapFragment", "onMapLongClick");
        releaseHandler.removeMessages(1);
        // release map now
        releaseHandler.sendEmptyMessageDelayed(1, 0);
    }

    private void handleMapClick(LatLng latLng) {
        AppLog.debug("ExerciseMapFragment", "onMapClick");
        releaseHandler.removeMessages(1);
        releaseHandler.sendEmptyMessageDelayed(1, 7000);
    }

    private void setUpMap(final GoogleMap googleMap) {
        map = googleMap;
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            // My-location stays off without the fine location permission, even if GPS is
            // available.
            map.setMyLocationEnabled(gpsAvailable);
        }
        map.getUiSettings().setMyLocationButtonEnabled(false);
        map.setMapType(UserPreferences2.getInstance().getMapType());
        map.setOnMapLoadedCallback(this);
        map.getUiSettings().setAllGesturesEnabled(false);
        map.animateCamera(CameraUpdateFactory.zoomTo(14.0f));
        // Draws whatever points were gathered before the map arrived.
        routePolyline = map.addPolyline(routeOptions);
        map.setOnCameraIdleListener(() -> scheduleReleaseMap());
        map.setOnMapLongClickListener((latLng) -> handleMapLongClick(latLng));
        map.setOnMapClickListener((latLng) -> handleMapClick(latLng));
    }

    static ExerciseMapFragment newInstance() {
        ExerciseMapFragment fragment = new ExerciseMapFragment();
        return fragment;
    }

    private void loadMapAsync() {
        mapView.getMapAsync((map) -> {
            setUpMap(map);
        });
    }

    void onExerciseMapPaused() {
        AppLog.debug("ExerciseMapFragment", "exemap paused");
        // The next RoutePolylineTask result reads and clears this flag.
        paused = true;
    }

    void exitFullScreenMap() {
        AppLog.debug("ExerciseMapFragment", "exitFullScreenMap");
        mapView.getMapAsync((map) -> {
            restoreSmallMapLayout(map);
        });
    }

    /**
     * The first call activates the map, and a second call while active releases it right away.
     */
    void handleMapActivated() {
        if (!mapActivated) {
            AppLog.debug("ExerciseMapFragment", "handleMapActivated");
            mapActivated = true;
            map.getUiSettings().setAllGesturesEnabled(true);
            // hide control panel
            Animation anim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, -1.0f);
            anim.setDuration(250);
            controlsPanel.startAnimation(anim);
            controlsPanel.setVisibility(View.INVISIBLE);
            // show map type change glyph
            Animation anim2 = new AlphaAnimation(0.0f, 1.0f);
            anim2.setDuration(300);
            // The glyph fades in for 300 ms after a 200 ms delay, so it overlaps the end of the
            // 250 ms panel slide.
            anim2.setStartOffset(200);
            mapTypeGlyph.setVisibility((View.VISIBLE));
            mapTypeGlyph.startAnimation(anim2);
            if (getActivity() != null) {
                ((ExerciseActivity) getActivity()).slideMap(true);
            }
            releaseHandler.sendEmptyMessageDelayed(1, 7000);
        } else {
            // release map immediately, restoring the map to its default
            releaseHandler.sendEmptyMessageDelayed(1, 0);
        }
    }

    void zoomOutMap() {
        // Zooms out 15 levels from the current zoom; the map clamps the result to its minimum
        // zoom.
        map.animateCamera(CameraUpdateFactory.zoomBy(-15.0f));
    }

    /**
     * The location argument is only logged. Centering uses the service's current location and only
     * runs once the map is loaded.
     */
    void panToLocation(Location location) {
        AppLog.debug("ExerciseMapFragment", "panToLocation: " + location);
        if (mapLoaded) {
            centerOnCurrentLocation();
        }
    }

    public void setDistance(double distance) {
        distanceSlot.setDistanceValue(distance);
    }

    void setGPSEnabled(boolean enabled) {
        speedSlot.setGPSEnabled(enabled);
    }

    void setGPSStatusOk(boolean isGPSStatusOk) {
        speedSlot.setGPSStatusOk(isGPSStatusOk);
    }


    void setUnit(int unit) {
        speedSlot.setUnit(unit);
    }

    void setHoursMinutes(String text) {
        durationSlot.setTextHoursMinutes(text);
    }

    void setSeconds(String text) {
        durationSlot.setTextSeconds(text);
    }

    public void setSpeed(double speed) {
        speedSlot.setSpeedValue(speed);
    }

    /**
     * Handles only indices from latitudeBeginning on, so callers can pass just the new tail. The
     * list elements must be Double for coordinates and Float for speed, or the casts throw.
     */
    void drawRoutePoints(List latitude, List longitude, int latitudeBeginning,
                         List speed) {
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(Color.WHITE);
        int listSize = latitude.size();
        int speedListSize = speed.size();

        // A value of 0 means the sport is not yet known. It is looked up once the exercise data
        // exists.
        if (sportTypeId == 0) {
            if (((ExerciseActivity) getActivity()).getExerciseService() != null) {
                ExerciseDataHelper data = ((ExerciseActivity) getActivity()).getExerciseService().getRecorder();
                if (data != null) {
                    sportTypeId = data.getSportType();
                }
            }
        }
        float latestSpeedValue;
        for (int i = latitudeBeginning; i < listSize; i++) {
            LatLng localPosition = new LatLng((Double) latitude.get(i), (Double) longitude.get(i));
            // Add markers for first drawable icon (might be the first route position)
            if (i == 0) {
                AppLog.debug("ExerciseMapFragment", "first point");
                pathLocation.setLatitude((Double) latitude.get(0));
                pathLocation.setLongitude((Double) longitude.get(0));
                // draw sports icon for new workout
                if (sportIconBitmap != null) {
                    addSportIconMarker(localPosition);
                }
                boundsBuilder.include(new LatLng((Double) latitude.get(0), (Double) longitude.get(0)));
            }
            boundsBuilder.include(localPosition);
            lastPointLocation.setLatitude((Double) latitude.get(i));
            lastPointLocation.setLongitude((Double) longitude.get(i));

            // get distance calculation. Data received is in meters.
            if (speedListSize == listSize) {
                // Despite the list name, this value is used as the distance in meters.
                latestSpeedValue = (Float) speed.get(i);
            } else {
                // if no speed item to route item exists then use the last latest speed value
                if (speedListSize > 0) {
                    latestSpeedValue = (Float) speed.get(speedListSize - 1);
                } else {
                    // if speedListSize is zero (number of speed items to show) then set value zero
                    latestSpeedValue = 0.0f;
                }
            }

            // With units other than 0 or 1, currentDistance stays unchanged.
            if (units == 0) {
                currentDistance = latestSpeedValue;
            }

            if (units == 1) {
                // Converts meters to miles. For example, 2500 m becomes 2.5 km, which is about
                // 1.55 mi.
                currentDistance = (float) UnitUtils.kmToMiles((latestSpeedValue / 1000));
            }

            pathLocation.setLatitude((Double) latitude.get(i));
            pathLocation.setLongitude((Double) longitude.get(i));

            // At most one marker is placed per point. A jump from 900 m to 2100 m gives one marker
            // and a threshold of 2000, and the next point at 2000 m or more adds the second
            // marker.
            if (currentDistance >= nextMarkerThreshold) {
                if (units == 0) {
                    // increase threshold level with 1km
                    nextMarkerThreshold += 1000;
                }
                if (units == 1) {
                    // increase threshold level with 1mi
                    nextMarkerThreshold += 1;
                }
                // increase marker count number for next icon use
                kilometerMarkerCount++;
                if (routeIconBitmap != null) {
                    addRouteIconMarker(localPosition);
                }
            }

            appendRoutePoint(localPosition);
        }

        AppLog.debug("ExerciseMapFragment", "exemap outside for");
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AppLog.debug("ExerciseMapFragment", "ExerciseMapFragment.onCreateView()");
        // Inflate layout.
        View v = inflater.inflate(R.layout.fragment_exercise_after_overlay, container, false);
        LinearLayout layout = (LinearLayout) v.findViewById(R.id.after_map_overlay);
        mapView = createMapView();
        layout.addView(mapView);
        // MapView needs its lifecycle calls forwarded, starting with onCreate, before getMapAsync.
        mapView.onCreate(savedInstanceState);
        // This is set before loadMapAsync so setUpMap sees it when the map arrives.
        gpsAvailable = SportType.getDefaultGPSAvailability(BeatApp.getAppComponent().getUserSettings().getLastSport());
        loadMapAsync();
        controlsPanel = v.findViewById(R.id.controls_panel);
        distanceSlot = (DistanceSlot) v.findViewById(R.id.distance_slot);
        speedSlot = (SpeedSlot) v.findViewById(R.id.speed_slot);
        durationSlot = (DurationSlot) v.findViewById(R.id.duration_slot);
        mapOverlayView = v.findViewById(R.id.map_overlay);
        mapTypeGlyph = (PolarGlyphView) v.findViewById(R.id.glyph_map_type);
        // create bitmaps that are used for sport and marking route into the map.
        sportIconBitmap = ((BitmapDrawable) ContextCompat.getDrawable(
                getActivity(), R.drawable.map_graphics_sport_bg)).getBitmap();
        routeIconBitmap = ((BitmapDrawable) ContextCompat.getDrawable(
                getActivity(), R.drawable.map_graphics_route_bg)).getBitmap();

        sportIconSize = (int) getActivity().getResources().getDimension(R.dimen.map_sport_icon_size);
        sportIconOffset = (int) getActivity().getResources().getDimension(R.dimen.map_sport_icon_bg_offset);
        // 8 dp converted to pixels, for example 16 px at density 2.0.
        textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());


        units = BeatApp.getAppComponent().getUserSettings().getUnits();

        if (units == 1) {
            nextMarkerThreshold = 1;
        }
        if (units == 0) {
            nextMarkerThreshold = 1000;
        }

        mapTypeGlyph.setOnClickListener((view) -> toggleMapType(view));
        return v;
    }

    @Override
    public void onDestroy() {
        // These lifecycle forwards keep the MapView's own state in step with the fragment.
        mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onLowMemory() {
        mapView.onLowMemory();
        super.onLowMemory();
    }

    @Override
    public void onMapLoaded() {
        AppLog.debug("ExerciseMapFragment", "exemap loaded!!");
        if (((ExerciseActivity) getActivity()).getExerciseService() != null) {
            Location currentLocation = ((ExerciseActivity) getActivity()).getExerciseService().getLocation();
            if (currentLocation != null) {
                // center the map on the current location
                panToLocation(currentLocation);
            }
        }
        // Centering above happens only if mapLoaded was already true.
        mapLoaded = true;
    }

    @Override
    public void onPause() {
        AppLog.debug("ExerciseMapFragment", "exemap on pause!!");
        // This stops route updates and panToLocation from moving the camera while the fragment is
        // paused.
        mapLoaded = false;
        mapView.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        mapView.onResume();
        // The map is null on a resume that comes before getMapAsync has delivered it; in that case
        // setUpMap takes over.
        if (map != null) {
            AppLog.debug("ExerciseMapFragment", "exemap on resume!!!");
            map.setMapType(UserPreferences2.getInstance().getMapType());
            map.setOnMapLoadedCallback(this);
            mapLoaded = true;
            if (((ExerciseActivity) getActivity()).getExerciseService() != null) {
                Location currentLocation = ((ExerciseActivity) getActivity()).getExerciseService().getLocation();
                if (currentLocation != null) {
                    // center the map on the current location
                    panToLocation(currentLocation);
                }
            }
        }
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        mapView.onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        /** Center on my location only before the initial zoom has been done */
        boolean centeredOnGesturesEnabled = BeatApp.getAppComponent().getLocationService().isEnabled();
        // Moves only before the first zoom, and only with GPS, the location setting and a
        // my-location fix all present.
        if (!cameraZoomed && gpsAvailable && centeredOnGesturesEnabled && map != null && map.getMyLocation() != null) {
            LatLng region = new LatLng(map.getMyLocation().getLatitude(), map.getMyLocation().getLongitude());
            map.moveCamera(CameraUpdateFactory.newLatLng(region));
        }
    }

}
