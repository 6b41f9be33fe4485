/*
 * Shows the GPS route of one exercise, or of every exercise in a multi-sport session, on a Google
 * Map. It can run as a small preview, where a tap opens the full-screen map, or inside the
 * FullScreenMap activity. initCustomMapData, or the host's data listener, looks up the training
 * session and starts LoadMapDataTask. That task fills the per-exercise lists with positions
 * resampled to one per second, lap times in seconds and exercise bases, then sets dataParsed. The
 * map is requested through initMap. Its ready callback sets up the map and registers updateMap to
 * run once the map has loaded; updateMap draws the routes, markers and laps from the shared lists
 * and fits the camera.
 */
package fi.velvotro.beat.ui.summary.map;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import fi.velvotro.beat.R;
import fi.velvotro.beat.component.BeatApp;
import fi.velvotro.beat.ui.custom.PolarFont;
import fi.velvotro.datalib.data.EntityManager;
import fi.velvotro.datalib.data.User;
import fi.velvotro.datalib.data.trainingsession.TrainingSession;
import fi.velvotro.datalib.data.trainingsession.exercise.Exercise;
import fi.velvotro.polarmathadt.types.Sport;
import fi.velvotro.remote.representation.protobuf.ExerciseLap.PbAutoLaps;
import fi.velvotro.remote.representation.protobuf.ExerciseLap.PbLapHeader;
import fi.velvotro.remote.representation.protobuf.ExerciseLap.PbLaps;
import fi.velvotro.remote.representation.protobuf.ExerciseRouteSamples.PbExerciseRouteSamples;
import fi.velvotro.remote.representation.protobuf.Training.PbExerciseBase;
import fi.velvotro.remote.representation.protobuf.TrainingSession.PbTrainingSession;
import fi.velvotro.remote.representation.protobuf.Types.PbDuration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.beat.util.UIUtils;
import app.beat.util.UnitUtils;

import app.util.AppLog;
import app.util.DateTimeUtils;

import app.userdata.UserPreferences2;

public class CustomMapFragment extends Fragment {
    private final String TAG = "CustomMapFragment";
    /**
     * Null until mapReadyCallback stores the map. onMapTypeChanged, onResume, initCustomMapData
     * and the ready callback check it for null; updateMap and updatePositionMarker use it without
     * a check.
     */
    private GoogleMap map;
    /**
     * Created on the first position update after drawing, then moved with setPosition on later
     * updates.
     */
    private Marker positionMarker;
    private MapLoadedListener mapLoadedListener;
    private MapNeededListener mapNeededListener;
    /**
     * -1 selects every exercise of the session (the multi-sport total). Any other value selects
     * one exercise, whose parsed data is stored at position 0 of each list.
     */
    private int exerciseIndex;

    private List<List<Double>> latitudeLists = new ArrayList<>(); // For every exercise index. not for laps
    private List<List<Double>> longitudeLists = new ArrayList<>(); // For every exercise index. not for laps
    private List<List<Integer>> autoLapLists = new ArrayList<>(); // Auto lap times of every exercise
    private List<List<Integer>> routeLatitudeLists = new ArrayList<>(); // Manual lap times of every exercise

    private List<PbExerciseBase> exerciseBases = new ArrayList<>(); // For every exercise index. not for laps

    /**
     * Unlike the lists above, this one gets an entry only for exercises that have route samples,
     * so its positions need not match exercise positions.
     */
    public List<PbExerciseRouteSamples> manualLapLists = new ArrayList<>(); // Route samples of every exercise

    /**
     * onPreExecute resets this to false. For each parsed exercise it becomes true when an
     * auto-laps proto exists, then false when a manual-laps proto exists, so manual laps win when
     * both exist. Only the single-exercise branch of updateMap reads it.
     */
    private boolean useAutoLaps = true;
    /**
     * Set on the main thread once loading ends. updateMap and the camera setup in mapReadyCallback
     * do nothing with the lists until it is true.
     */
    private boolean dataParsed = false;
    private TrainingSession trainingSession;
    /**
     * Set by onFullScreenDataChanged. It decides whether a finished load requests the map itself
     * and whether updateMap enables gestures or a tap-to-open listener.
     */
    private boolean fullScreenMode = false;
    /**
     * True when at least one parsed exercise has a positive distance plus latitude, longitude and
     * duration samples.
     */
    private boolean mapNeeded = false;
    /**
     * updatePositionMarker ignores positions until updateMap has drawn the route once.
     */
    private boolean positionTracking = false;
    /**
     * Non-null only when the hosting activity is a FullScreenMap; see onAttach.
     */
    private FullScreenMap fullScreenMap = null;
    /**
     * Runs each time initMap's getMapAsync delivers the map. The listener is notified before the
     * map field is assigned.
     */
    final private OnMapReadyCallback mapReadyCallback = googleMap -> {
        AppLog.debug(TAG, "onMapReady");
        if (mapLoadedListener != null) {
            AppLog.debug(TAG, "Call mapLoaded() ");
            mapLoadedListener.onMapLoaded();
        }
        map = googleMap;
        // The first route point is used as the start camera only for a single exercise whose data
        // is already parsed. updateMap later animates to the full route bounds.
        if (dataParsed && trainingSession != null && exerciseIndex != -1) {
            CameraPosition cameraPos = parseCameraPosition();
            if (cameraPos != null) {
                AppLog.debug(TAG, "Set initial camera position,  " + cameraPos.toString());
                try {
                    map.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPos));
                } catch (Exception e) {
                    AppLog.error(TAG, "Some problem to move camera " + e.getMessage());
                }
            }
        }

        // Restores the map type saved by onMapTypeChanged.
        map.setMapType(UserPreferences2.getInstance().getMapType());

        Context context = getContext();
        int paddingTop = 0;
        if (context != null) {
            // Without a context the top padding stays at zero.
            paddingTop = UnitUtils.dpToPx(40.0F, context);
        }
        map.setPadding(0, paddingTop, 0, 0);

        AppLog.debug(TAG, "map type set in onMapReady: " + map.getMapType());
        // The listener returns true, which consumes marker taps, so the map skips its default
        // response of showing an info window and centring the marker.
        map.setOnMarkerClickListener(this.markerClickListener);
        // Drawing waits for this callback, so updateMap runs on a map that has finished loading.
        map.setOnMapLoadedCallback(this.mapLoadedCallback);
        UiSettings uiSettings = map.getUiSettings();
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setMyLocationButtonEnabled(false);
        // The preview is static. updateMap turns gestures and zoom controls back on in full-screen
        // mode.
        uiSettings.setAllGesturesEnabled(false);
    };
    private final GoogleMap.OnMapLoadedCallback mapLoadedCallback = this::updateMap;

    private final GoogleMap.OnMarkerClickListener markerClickListener = CustomMapFragment::onMarkerClick;

    /**
     * Always returns true so that marker taps are consumed.
     */
    private static boolean onMarkerClick(Marker marker) {
        return true;
    }

    /**
     * Called at the start of every map-ready callback.
     */
    interface MapLoadedListener {
        void onMapLoaded();
    }

    /**
     * Told whether the loaded session has a drawable route, after each load that ends outside
     * full-screen mode.
     */
    public interface MapNeededListener {
        void onMapNeededChanged(boolean isMapNeeded);
    }

    /**
     * Widens degenerate bounds so the camera does not zoom to the maximum on a tiny route. Only
     * one axis is padded per call, and latitude is checked first. The padding is atLeast minus
     * half the span on each side, so the new span is always 2/1000 degree. For example, a single
     * point with span 0 moves each corner by 0.001, which gives a span of 0.002.
     */
    private LatLngBounds padBounds(LatLngBounds latLngBounds) {
        LatLng southwest = latLngBounds.southwest;
        LatLng northeast = latLngBounds.northeast;
        // Check latitude and longitude and pad bounds with fixed values
        double latDelta = Math.abs(southwest.latitude - northeast.latitude);
        double lonDelta = Math.abs(southwest.longitude - northeast.longitude);
        final double atLeast = 1.0/1000.0;
        if(latDelta < atLeast){
            double padding = atLeast - latDelta / 2.0;
            southwest = new LatLng(southwest.latitude - padding, southwest.longitude);
            northeast = new LatLng(northeast.latitude + padding, northeast.longitude);
            latLngBounds = new LatLngBounds(southwest, northeast);
        } else if(lonDelta < atLeast){
            double padding = atLeast - lonDelta / 2.0;
            southwest = new LatLng(southwest.latitude, southwest.longitude - padding);
            northeast = new LatLng(northeast.latitude, northeast.longitude + padding);
            latLngBounds = new LatLngBounds(southwest, northeast);
        }
        return latLngBounds;
    }

    /**
     * onPreExecute clears the shared lists on the main thread. doInBackground fills them through
     * loadInBackground, and onPostExecute hands the result to handleLoadResult on the main thread.
     */
    private class LoadMapDataTask extends AsyncTask<Void, Void, Void> {
        /**
         * A separate field from the fragment's trainingSession; it is fixed when the task is
         * created.
         */
        private TrainingSession trainingSession;

        LoadMapDataTask(TrainingSession trainingSession) {
            AppLog.debug(TAG, "loadMapData, entry");
            this.trainingSession = trainingSession;
        }

        /**
         * Reads the protos of each selected exercise and appends one entry per exercise to
         * latitudeLists, longitudeLists, exerciseBases, autoLapLists and routeLatitudeLists. These
         * entries stay in step by index, and updateMap relies on that.
         */
        protected Void loadInBackground(Void... voids) {
            PbTrainingSession trainingSessionProto = trainingSession.getTrainingSessionProto().getProto();
            List<Exercise> exercises = trainingSession.getExercises();
            // For a multi-sport view whose session distance is present and not positive, nothing
            // is parsed. All lists stay empty and mapNeeded stays false.
            if (exerciseIndex == -1 && trainingSessionProto != null && trainingSessionProto.hasDistance() && trainingSessionProto.getDistance() <= 0) {
                mapNeeded = false;
            } else {
                int tempExerciseListSize = exercises.size();
                AppLog.debug(TAG, "tempExerciseListSize = " + tempExerciseListSize);
                PbExerciseRouteSamples exerciseRouteSamples = null;
                // In single-exercise mode the body runs once. i jumps to exerciseIndex and the
                // bound drops to 1, so the i++ afterwards ends the loop. For example, with
                // exerciseIndex 2, i becomes 2, then 3, and 3 < 1 fails.
                for (int i = 0; i < tempExerciseListSize; i++) {
                    if (exerciseIndex != -1) { // non multi-sport display for exercises
                        i = exerciseIndex;
                        tempExerciseListSize = 1;
                    } else { // Multi Sport
                        AppLog.debug(TAG, "Multi Sport Total ");
                    }
                    // Allocate lists for data by index, not searched by exercise id
                    latitudeLists.add(new ArrayList<>());
                    // Exactly one latitude list and one longitude list are added per pass, so
                    // single-exercise data sits at index 0 and multi-sport data at index i.
                    longitudeLists.add(new ArrayList<>());
                    Exercise exercise = exercises.get(i);
                    PbExerciseBase exerciseBase = exercise.getBaseProto().getProto();
                    exerciseRouteSamples = null;
                    if (exercise.getRouteProto() != null) {
                        exerciseRouteSamples = exercise.getRouteProto().getProto();
                    }
                    // A default instance stands in for a null base, which keeps exerciseBases
                    // aligned for getSportId.
                    addNonNull(exerciseBase, PbExerciseBase.getDefaultInstance(), exerciseBases);
                    if (exerciseRouteSamples != null) {
                        addNonNull(exerciseRouteSamples, PbExerciseRouteSamples.getDefaultInstance(), manualLapLists);
                    }
                    PbAutoLaps tempAutoLaps = exercise.getAutoLapsProto().getProto();
                    PbLaps tempManualLaps;
                    // Each split time is converted from milliseconds to whole seconds by
                    // truncation; for example, 95,400 ms becomes 95. A missing header is stored as
                    // -1, which drawLaps skips.
                    if (tempAutoLaps != null) {
                        useAutoLaps = true;
                        List<Integer> autoLapTimes = new ArrayList<>();
                        for (int k = 0; k < tempAutoLaps.getAutoLapsCount(); k++) {
                            PbLapHeader pbLapHeader = tempAutoLaps.getAutoLapsList().get(k).getHeader();
                            if (pbLapHeader != null) {
                                PbDuration pbDuration = pbLapHeader.getSplitTime();
                                autoLapTimes.add((int) TimeUnit.MILLISECONDS.toSeconds(DateTimeUtils.durationToMillisFallback(pbDuration)));
                            } else {
                                autoLapTimes.add(-1);
                            }
                        }
                        autoLapLists.add(autoLapTimes);
                    } else {
                        AppLog.debug(TAG, "tempAutoLaps == null ");
                        // An empty list keeps autoLapLists aligned with the exercise positions.
                        autoLapLists.add(Collections.emptyList());
                    }

                    tempManualLaps = exercise.getLapsProto().getProto();
                    if (tempManualLaps != null) {
                        // Setting useAutoLaps to false here overrides the true set by the auto-lap
                        // block of the same pass.
                        useAutoLaps = false;
                        List<Integer> manualLapTimes = new ArrayList<>();
                        for (int k = 0; k < tempManualLaps.getLapsCount(); k++) {
                            PbLapHeader pbLapHeader = tempManualLaps.getLapsList().get(k).getHeader();
                            if (pbLapHeader != null) {
                                PbDuration pbDuration = pbLapHeader.getSplitTime();
                                manualLapTimes.add((int) TimeUnit.MILLISECONDS.toSeconds(DateTimeUtils.durationToMillisFallback(pbDuration)));
                            } else {
                                manualLapTimes.add(-1);
                            }
                        }
                        routeLatitudeLists.add(manualLapTimes);
                    } else {
                        AppLog.debug(TAG, "tempManualLaps == null ");
                        // An empty list keeps this list aligned as well.
                        routeLatitudeLists.add(Collections.emptyList());
                    }

                    // Do route samples parsing here
                    if (exerciseBase != null && exerciseBase.hasDistance()) {
                        // The route is parsed only for a positive distance and non-empty sample
                        // arrays. Otherwise this exercise's position lists stay empty, and the
                        // draw methods skip empty lists.
                        if (exerciseBase.getDistance() > 0 && exerciseRouteSamples != null && exerciseRouteSamples.getLongitudeCount() > 0 && exerciseRouteSamples.getLatitudeCount() > 0 && exerciseRouteSamples.getDurationList().size() > 0) {
                            mapNeeded = true;
                            AppLog.debug(TAG, "isMapNeeded " + mapNeeded);
                            if (exerciseIndex == -1) {
                                // The end time is the exercise duration truncated to whole
                                // seconds. In multi-sport mode the lists at index i are filled;
                                // the single list pair at index 0 is used otherwise.
                                parseRouteSamples(latitudeLists.get(i), longitudeLists.get(i),
                                        TimeUnit.MILLISECONDS.toSeconds(DateTimeUtils.durationToMillisFallback(exerciseBase.getDuration())),
                                        exerciseRouteSamples);
                            } else {
                                parseRouteSamples(latitudeLists.get(0), longitudeLists.get(0),
                                        TimeUnit.MILLISECONDS.toSeconds(DateTimeUtils.durationToMillisFallback(exerciseBase.getDuration())),
                                        exerciseRouteSamples);
                            }
                        }
                    }
                }
            }
            return null;
        }

        /**
         * Nothing here requests the map outside full-screen mode. The listener only learns whether
         * a route exists, and refreshMap is the public way to request the map.
         */
        protected void handleLoadResult(Void aVoid) {
            super.onPostExecute(aVoid);
            dataParsed = true;
            AppLog.debug(TAG, "isDataParsed");
            if (fullScreenMode) {
                AppLog.debug(TAG, "In case of full screen, init map data directly ");
                // In full screen no visibility decision is needed, so the map is requested at
                // once. Its loaded callback then draws the data parsed here.
                initMap();
            } else if (mapNeededListener != null) {
                AppLog.debug(TAG, "mapNeededInfoChanged -> change map visibility, isMapNeeded " + mapNeeded);
                mapNeededListener.onMapNeededChanged(mapNeeded);
            } else {
                AppLog.debug(TAG, "onMapNeededInfoChangedListener == null");
            }
        }

        /**
         * Runs on a worker thread and writes the fragment's lists and flags directly.
         */
        @Override
        protected Void doInBackground(Void... param) {
            return loadInBackground(param);
        }

        /**
         * Overrides AsyncTask.onPostExecute and runs on the main thread.
         */
        protected void onPostExecute(Void aVoid) {
            handleLoadResult(aVoid);
        }

        /**
         * Clearing before each load stops a reload from appending to the previous session's data.
         * The flags are reset so that no stale state survives into the new load.
         */
        @Override
        protected void onPreExecute() {
            latitudeLists.clear();
            longitudeLists.clear();
            exerciseBases.clear();
            autoLapLists.clear();
            routeLatitudeLists.clear();
            manualLapLists.clear();

            dataParsed = false;
            mapNeeded = false;
            useAutoLaps = false;
        }
    }

    /**
     * Uses a raw list so that the same helper serves both proto types. Substituting destItem for
     * null keeps list positions aligned.
     */
    private void addNonNull(Object listItem, Object destItem, List destList) {
        if (listItem != null) {
            destList.add(listItem);
        } else {
            destList.add(destItem);
        }
    }

    /**
     * Draw map markers in locations where laps were taken
     *
     * @param latitudeList  Summary map latitude array
     * @param longitudeList Summary map longitude array
     * @param lapList       Exercise laps (seconds from start, see {@link #parseRouteSamples})
     */
    private void drawLaps(List<Double> latitudeList, List<Double> longitudeList, List<Integer> lapList) {
        // Lap times are seconds from the start, and parseRouteSamples stores one position per
        // second, so each lap time is used directly as a list index. For example, a lap at 95 s is
        // placed at element 95. Times of 0 or -1, and times past the end of the route, are
        // skipped. Marker numbers still count every lap, so a skipped lap leaves a gap in the
        // numbering.
        if (latitudeList.size() > 0 && longitudeList.size() > 0 && latitudeList.size() == longitudeList.size()) {
            // The circle icon is converted to a bitmap once; each marker then gets its own copy
            // with the lap number drawn on it.
            Bitmap iconBitmapSpeed = UIUtils.drawableToBitmap(ContextCompat.getDrawable(BeatApp.appContext, R.drawable.map_circle_24));
            for (int i = 0; i < lapList.size(); i++) {
                int index = lapList.get(i);
                if (index > 0 && index < latitudeList.size()) {
                    double latitude = latitudeList.get(index);
                    double longitude = longitudeList.get(index);
                    LatLng currentLocation = new LatLng(latitude, longitude);
                    map.addMarker(new MarkerOptions()
                            .position(currentLocation)
                            .title("lap" + (i + 1))
                            .anchor(0.5f, 0.5f)
                            .icon(BitmapDescriptorFactory.fromBitmap(UIUtils.drawNumberOnBitmap(iconBitmapSpeed, i + 1, BeatApp.appContext.getResources().getDimension(R.dimen.map_marker_lap_text_size), Color.BLACK)))
                    );
                }
            }
        }
    }

    /**
     * Draw route line
     *
     * @param latitudeList  Summary map latitude array
     * @param longitudeList Summary map longitude array
     */
    private void drawRoute(List<Double> latitudeList, List<Double> longitudeList, LatLngBounds.Builder bounds) {
        // Every point is also added to the shared bounds builder, so in multi-sport mode the
        // camera fits all routes together. When the lists are empty or differ in length, nothing
        // is drawn and no bounds are added.
        AppLog.debug(TAG, "drawRouteToMap ");
        if (latitudeList.size() > 0 && longitudeList.size() > 0 && latitudeList.size() == longitudeList.size()) {
            AppLog.debug(TAG, "parameters OK ");
            int polylineColor = ContextCompat.getColor(BeatApp.appContext, R.color.polar_blue_100);
            PolylineOptions polylineOptions = new PolylineOptions().color(polylineColor);
            // The polyline is added empty and gets its points in one setPoints call after the
            // loop. Adding to polylineOptions after addPolyline does not change the polyline
            // already on the map.
            Polyline polyline = map.addPolyline(polylineOptions);
            polyline.setWidth((int) BeatApp.appContext.getResources().getDimension(R.dimen.map_route_width));
            int routeSamples = latitudeList.size();
            for (int i = 0; i < routeSamples; i++) {
                double latitude = latitudeList.get(i);
                double longitude = longitudeList.get(i);
                LatLng sample = new LatLng(latitude, longitude);
                polylineOptions.add(sample);
                bounds.include(sample);
            }
            polyline.setPoints(polylineOptions.getPoints());
        } else {
            AppLog.debug(TAG, "invalid parameters ");
        }
    }

    private void drawStartAndEndMarkers(List<Double> latitudeList, List<Double> longitudeList, long sportId, int startResourceId, int endResourceId) {
        // Requires an attached activity for resources, so nothing is drawn while the fragment is
        // detached.
        if (latitudeList.size() > 0 && longitudeList.size() > 0 && latitudeList.size() == longitudeList.size() && getActivity() != null) {
            int iconTextSize = (int) getActivity().getResources().getDimension(R.dimen.map_marker_sport_icon_text_size);
            // The start marker combines the start drawable with the sport's font glyph, shifted up
            // by the vertical offset.
            Bitmap iconBitmapText = UIUtils.createTextBitmap(getActivity(), PolarFont.glyphFor((int) sportId), iconTextSize, Color.WHITE);
            BitmapDrawable startPointDrawable = (BitmapDrawable) ContextCompat.getDrawable(getActivity(), startResourceId);
            // When the start drawable is missing, only the start marker is skipped; the end marker
            // is still drawn.
            if (startPointDrawable != null) {
                int verticalOffset = (int) getActivity().getResources().getDimension(R.dimen.map_marker_sport_icon_vertical_offset);
                Bitmap startPointBitmap = startPointDrawable.getBitmap();
                double latitudeFirst = latitudeList.get(0);
                double longitudeFirst = longitudeList.get(0);
                LatLng startLocation = new LatLng(latitudeFirst, longitudeFirst);
                map.addMarker(new MarkerOptions()
                        .position(startLocation)
                        .title("icon")
                        .anchor(0.5f, 0.5f)
                        .icon(BitmapDescriptorFactory.fromBitmap(UIUtils.overlayBitmap(startPointBitmap, iconBitmapText, 0, -verticalOffset)))
                );
            }

            double latitudeLast = latitudeList.get(latitudeList.size() - 1);
            double longitudeLast = longitudeList.get(longitudeList.size() - 1);
            LatLng endLocation = new LatLng(latitudeLast, longitudeLast);
            map.addMarker(new MarkerOptions()
                    .position(endLocation)
                    .title("last")
                    .anchor(0.5f, 0.5f)
                    .icon(BitmapDescriptorFactory.fromResource(endResourceId))
            );
        }
    }

    /**
     * Reads the sport from exerciseBases. An index outside that list yields the
     * NO_SPORT_INFORMATION value.
     */
    private long getSportId(int index) {
        AppLog.debug(TAG, "getSportId:exerciseIndex: " + index);
        if (index >= 0 && index < exerciseBases.size()) {
            return exerciseBases.get(index).getSport().getValue();
        }
        return Sport.NO_SPORT_INFORMATION.getValue();
    }

    /**
     * Called through the data listener that onCreateView registers with FullScreenMap. Entering
     * full screen reloads the session, and handleLoadResult then calls initMap because
     * fullScreenMode is set. Leaving full screen redraws right away from the data already parsed.
     * If no current user exists, the previously loaded trainingSession is reused.
     */
    private void onFullScreenDataChanged(boolean isFullScreen, long trainingSessionId, int exerciseIndex) {
        fullScreenMode = isFullScreen;
        if (isFullScreen) {
            this.exerciseIndex = exerciseIndex;
            User user = EntityManager.getCurrentUser();
            if (user != null) {
                trainingSession = user.getTrainingSessionList().getTrainingSession(trainingSessionId);
                AppLog.debug(TAG, "fullScreenDataChanged, exerciseIndex: " + this.exerciseIndex + " trainingSession: " + trainingSession);
            } else {
                AppLog.debug(TAG, "Could not load training session, user was null. ExerciseIndex: " + this.exerciseIndex + " trainingSession: " + trainingSession);
            }
            if (trainingSession != null) {
                LoadMapDataTask loadMapDataTask = new LoadMapDataTask(trainingSession);
                loadMapDataTask.execute();
            }
        } else {
            updateMap();
        }
    }

    /**
     * Switches from normal to satellite. Any other type, including satellite, becomes normal. The
     * resulting type is saved so that onResume and the ready callback apply it later.
     */
    private void onMapTypeChanged() {
        AppLog.debug(TAG, "mapTypeChanged ");
        if (map != null) {
            if (map.getMapType() == GoogleMap.MAP_TYPE_NORMAL) {
                map.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
            } else {
                map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
            }
            UserPreferences2.getInstance().setMapType(map.getMapType());

        }
        AppLog.debug(TAG, "map type saved to user data " + UserPreferences2.getInstance().getMapType());
    }

    /**
     * Used as the preview's map-click listener. The tapped point is ignored; only the session id
     * and exercise index are passed to FullScreenMap.
     */
    private void openFullScreenMap(LatLng latLng) {
        Intent openFullScreenMap;
        openFullScreenMap = new Intent(getActivity(), FullScreenMap.class);
        openFullScreenMap.putExtra("intent_training_symmary_id", trainingSession.getId());
        openFullScreenMap.putExtra("intent_exercise_index", exerciseIndex);
        AppLog.debug(TAG, "startActivity " + FullScreenMap.class.getSimpleName() + " with exerciseIndex " + exerciseIndex);
        try {
            startActivity(openFullScreenMap);
        } catch (Exception e) {
            AppLog.error(TAG, "cannot start activity " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * The camera is centred on the first sample of the first list, with zoom, tilt and bearing all
     * 0.
     */
    private CameraPosition parseCameraPosition() {
        AppLog.debug(TAG, "parseCameraPosition ");
        List<Double> latitudeList = latitudeLists.get(0);
        List<Double> longitudeList = longitudeLists.get(0);
        double latitudeFirst = latitudeList.get(0);
        double longitudeFirst = longitudeList.get(0);
        LatLng startLocation = new LatLng(latitudeFirst, longitudeFirst);
        return new CameraPosition(startLocation, 0, 0, 0);
    }

    /**
     * Parse the route samples data of an exercise
     *
     * @param latitudeSamples    Summary map latitude array to store the data (output)
     * @param longitudeSamples   Summary map longitude array to store the data (output)
     * @param exerciseRouteSamples Route samples from exercise
     * @param endTime            Total duration of exercise (sec)
     */
    private void parseRouteSamples(List<Double> latitudeSamples, List<Double> longitudeSamples,
                                          long endTime,
                                          PbExerciseRouteSamples exerciseRouteSamples) {
        // Fills the output lists so that element k holds the position at second k. Route durations
        // are milliseconds from the start. For example, with durations [2500, 4000, 6000] and an
        // endTime of 6, the leading fill adds sample 0 for j = 0 to 3. Seconds 4 and 5 get sample
        // 1, and second 6 runs past every sample and gets the last one. That gives 7 entries.
        // Input that is empty or mismatched adds nothing.
        List<Double> latitudes = exerciseRouteSamples.getLatitudeList();
        List<Double> longitudes = exerciseRouteSamples.getLongitudeList();
        List<Integer> routeTimes = exerciseRouteSamples.getDurationList();
        if (latitudes != null && longitudes != null && routeTimes != null) {
            int len = routeTimes.size();
            // Don't parse zero length list and premature lists
            if (len != 0 && latitudes.size() == len && longitudes.size() == len) {
                // i is the scan position in the samples and only moves forward. j is the output
                // second.
                int i = 0, j = 0;
                // Add beginning of training as long as samples start later
                if (routeTimes.get(0) > 0) {
                    // ceil(2500 / 1000) + 1 gives 4 copies, for seconds 0 to 3. This makes the
                    // first main-loop time at least the first duration, so the i-- below never
                    // goes below 0.
                    while (j < Math.ceil(routeTimes.get(0) / 1000f) + 1) {
                        latitudeSamples.add(latitudes.get(0));
                        longitudeSamples.add(longitudes.get(0));
                        j++;
                    }
                }

                // Parse the rest
                while (j <= endTime) {
                    // The inner loop stops on the first sample later than this second and steps
                    // back to the last sample at or before it. When no later sample exists, i ends
                    // at len.
                    long time = j * 1000;
                    for (; i < len; i++) {
                        if (routeTimes.get(i) > time) {
                            i--;
                            break;
                        }
                    }
                    if (i < len) {
                        latitudeSamples.add(latitudes.get(i));
                        longitudeSamples.add(longitudes.get(i));
                    } else {
                        // no samples left, add the last one until end of workout
                        latitudeSamples.add(latitudes.get(len - 1));
                        longitudeSamples.add(longitudes.get(len - 1));
                    }
                    j++;
                }
            }
        }
    }

    /**
     * Fragments need a public no-argument constructor so that the system can recreate them.
     */
    public CustomMapFragment() {
    }

    /**
     * Init map data with summary id and exercise index
     *
     * @param summaryId     Target summary id
     * @param exerciseIndex Target exercise index
     */
    public void initCustomMapData(long summaryId, int exerciseIndex) {
        // The click listener is removed so that the preview cannot open the full screen until
        // updateMap registers it again after the new data is drawn. If no current user exists, any
        // previously loaded trainingSession is reloaded.
        this.exerciseIndex = exerciseIndex;
        User user = EntityManager.getCurrentUser();
        if (user != null) {
            trainingSession = user.getTrainingSessionList().getTrainingSession(summaryId);
            AppLog.info(TAG, "initCustomMapData,  exerciseIndex: " + this.exerciseIndex + " trainingSession: " + trainingSession);
        } else {
            AppLog.info(TAG, "Current user was null. Unable to load training session. Summary Id: " + summaryId + " with exercise index: " + this.exerciseIndex);
        }

        AppLog.debug(TAG, "Unregister GoogleMap.OnMapClickListener() ");
        if (map != null) {
            map.setOnMapClickListener(null);
        }
        if (trainingSession != null) {
            LoadMapDataTask loadMapDataTask = new LoadMapDataTask(trainingSession);
            loadMapDataTask.execute();
        }
    }

    public void setMapLoadedListener(MapLoadedListener listener) {
        mapLoadedListener = listener;
    }

    public void setMapNeededListener(MapNeededListener listener) {
        mapNeededListener = listener;
    }

    /**
     * Requests the map; drawing follows through the ready and loaded callbacks.
     */
    public void refreshMap() {
        initMap();
    }

    /**
     * The cast throws a ClassCastException when the host is not a FullScreenMap. It is caught, so
     * fullScreenMap stays null and the fragment works as a preview.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            fullScreenMap = (FullScreenMap) activity;
        } catch (Exception e) {
            AppLog.debug(TAG, "Caller is another Fragment, not full screen map " + e.getMessage());
        }
    }

    /**
     * Position updates, data changes and map-type toggles from the full-screen host are routed to
     * updatePositionMarker, onFullScreenDataChanged and onMapTypeChanged.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        AppLog.debug(TAG, "onCreateView ");
        if (fullScreenMap != null) {
            fullScreenMap.setLocationListener((latPosition, lonPosition) -> updatePositionMarker(latPosition, lonPosition));
            fullScreenMap.setDataListener((isFullScreen, trainingSessionId, exerciseIndex) -> onFullScreenDataChanged(isFullScreen,trainingSessionId,exerciseIndex));
            fullScreenMap.setMapListener(this::onMapTypeChanged);
        } else {
            AppLog.debug(TAG, "myActivity == null ");
        }
        return inflater.inflate(R.layout.fragment_custom_map, container, false);
    }

    /**
     * Apply the saved map type when resumed
     */
    @Override
    public void onResume() {
        super.onResume();
        AppLog.debug(TAG, "onResume ");
        // Before the map is ready this is skipped; the ready callback applies the saved type
        // itself.
        if (map != null) {
            map.setMapType(UserPreferences2.getInstance().getMapType());
            AppLog.debug(TAG, "map type set in onResume: " + map.getMapType());
        }
    }

    /**
     * Looks up the SupportMapFragment with id R.id.map among the child fragments. Nothing happens
     * when it is absent. Each successful call runs mapReadyCallback again.
     */
    private void initMap() {
        FragmentManager fragmentManager = getChildFragmentManager();
        SupportMapFragment mapFragment = (SupportMapFragment) fragmentManager.findFragmentById(R.id.map);
        if (mapFragment != null) {
            mapFragment.getMapAsync(mapReadyCallback);
        }
    }

    /**
     * Runs from the map-loaded callback, or directly when full screen is left. clear removes every
     * earlier polyline and marker, so repeated calls redraw without duplicates.
     */
    private void updateMap() {
        AppLog.debug(TAG, "updateMap: Entry: exerciseIndex = " + exerciseIndex);
        if (dataParsed && trainingSession != null) {
            map.clear();
            if (!fullScreenMode) {
                map.setOnMapClickListener(this::openFullScreenMap);
            }
            if (fullScreenMode) {
                UiSettings uiSettings = map.getUiSettings();
                uiSettings.setAllGesturesEnabled(true);
                uiSettings.setZoomControlsEnabled(true);

                map.setOnMapClickListener(null);
            }
            LatLngBounds.Builder latLngBoundsBuilder = LatLngBounds.builder();
            if (exerciseIndex == -1) {
                int tempLoopCount = latitudeLists.size();
                AppLog.debug(TAG, "Draw routes of all exercises ");
                for (int i = 0; i < tempLoopCount; i++) {
                    drawRoute(latitudeLists.get(i), longitudeLists.get(i), latLngBoundsBuilder);  // Draw route lines to the map
                }
                // Icons chain the exercises together. The first exercise gets green start and
                // green finish markers, middle ones a black start-mode and a green finish, and the
                // last a black start-mode and a black finish. With 3 exercises, only the last
                // finish is black.
                if (tempLoopCount > 1) {
                    int firstIconID;
                    int lastIconID;
                    for (int i = 0; i < tempLoopCount; i++) {
                        if (i == 0) {
                            lastIconID = R.drawable.ic_finish_sport_green;
                            firstIconID = R.drawable.ic_start_sport_green;
                        } else if (i == tempLoopCount - 1) {
                            lastIconID = R.drawable.ic_finish_sport_black;
                            firstIconID = R.drawable.ic_start_sportmode_black;
                        } else {
                            lastIconID = R.drawable.ic_finish_sport_green;
                            firstIconID = R.drawable.ic_start_sportmode_black;
                        }
                        drawStartAndEndMarkers(latitudeLists.get(i), longitudeLists.get(i), getSportId(i), firstIconID, lastIconID);
                    }
                } else {
                    drawStartAndEndMarkers(latitudeLists.get(0), longitudeLists.get(0), getSportId(0), R.drawable.ic_start_sport_green, R.drawable.ic_finish_sport_black); // Draw start and end markers to the map
                }

                // In multi-sport mode only auto laps are drawn, whatever the value of useAutoLaps.
                for (int i = 0; i < tempLoopCount; i++) {
                    if (autoLapLists.get(i) != null && autoLapLists.get(i).size() > 0) {
                        drawLaps(latitudeLists.get(i), longitudeLists.get(i), autoLapLists.get(i)); // Draw lap markers to the map
                    }
                }
            } else {
                List<Double> latitudeList = latitudeLists.get(0);
                List<Double> longitudeList = longitudeLists.get(0);
                AppLog.debug(TAG, "Draw route ");
                drawRoute(latitudeList, longitudeList, latLngBoundsBuilder);        // Draw route lines to the map
                AppLog.debug(TAG, " Draw start and end points ");
                drawStartAndEndMarkers(latitudeList, longitudeList, getSportId(0), R.drawable.ic_start_sport_green, R.drawable.ic_finish_sport_black); // Draw start and end markers to the map
                AppLog.debug(TAG, "Draw laps ");
                // For a single exercise, manual laps are drawn when they exist, because loading
                // sets useAutoLaps to false for them; otherwise auto laps are drawn.
                if (useAutoLaps && autoLapLists.get(0).size() > 0) {
                    drawLaps(latitudeList, longitudeList, autoLapLists.get(0));    // Draw lap markers to the map
                } else if (!useAutoLaps && routeLatitudeLists.get(0).size() > 0) {
                    drawLaps(latitudeList, longitudeList, routeLatitudeLists.get(0));
                }
            }
            AppLog.debug(TAG, "Try to move camera to current position ");
            // LatLngBounds.Builder.build throws when no point was included, for example when every
            // route list is empty. The catch then logs the error and the camera stays where it is.
            try {
                LatLngBounds padded;
                padded = padBounds(latLngBoundsBuilder.build());
                // 80 pixels of padding keep the route away from the map edges.
                map.animateCamera(CameraUpdateFactory.newLatLngBounds(padded, 80));
            } catch (Exception e) {
                AppLog.error(TAG, DateTimeUtils.stackTraceOf(e));
            }
            // Position updates are accepted only once the route and camera are in place.
            positionTracking = true;
        } else {
            AppLog.debug(TAG, "isDataParsed = " + dataParsed + ". If data parsed true, then training session is null ");
        }
    }

    /**
     * Position updates that arrive before the first draw are dropped, not queued.
     */
    private void updatePositionMarker(double latPosition, double lonPosition) {

        if (!positionTracking) {
            return;
        }

        if (positionMarker == null) {
            positionMarker = map.addMarker(new MarkerOptions()
                    .position(new LatLng(latPosition, lonPosition))
                    .anchor(0.5f, 0.5f)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.map_triangle))
            );
        } else {
            positionMarker.setPosition(new LatLng(latPosition, lonPosition));
        }
    }
}
