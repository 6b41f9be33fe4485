/*
 * Plays back a recorded training session on a full-screen map. A slider position is mapped to a
 * per-second sample index, and the matching location, distance, time, speed and lap values go to a
 * location listener and four summary rows. onCreate reads the session id and exercise index from
 * the intent and starts LoadDataTask, which fills parallel sample lists on a background thread and
 * then attaches the slider on the UI thread. An exercise index of -1 concatenates all exercises,
 * padding empty exercises and gaps so each list advances one entry per second; any other index
 * uses one exercise's lists directly.
 */
package fi.velvotro.beat.ui.summary.map;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.maps.model.LatLng;

import fi.velvotro.beat.R;
import fi.velvotro.beat.ui.custom.PolarGlyphView;
import fi.velvotro.beat.ui.summary.SliderView;
import fi.velvotro.datalib.data.EntityManager;
import fi.velvotro.datalib.data.trainingsession.TrainingSession;
import fi.velvotro.datalib.data.trainingsession.exercise.Exercise;
import fi.velvotro.polarmathadt.types.Sport;
import fi.velvotro.remote.representation.protobuf.SportProfile.PbSportProfileSettings;
import fi.velvotro.remote.representation.protobuf.Training;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import listener.ProgressListener;
import map.route.ExerciseRouteData;
import map.route.RowViews;
import app.beat.util.TimeFormatter;
import app.util.AppLog;
import app.util.DateTimeUtils;

public class FullScreenMap extends androidx.appcompat.app.AppCompatActivity {

    //data to map
    private SliderView slider;
    /**
     * Parallel per-second lists read by onProgressChanged with a shared index. LoadDataTask writes
     * them in the background, and the slider listener that reads them is attached only in
     * onLoaded.
     */
    private List locations = new ArrayList<LatLng>();
    private List distances = new ArrayList<Float>();
    private List paces = new ArrayList<Float>();
    private List lapIndices = new ArrayList<Integer>();
    /**
     * Holds the value i at position i, and showStats treats these values as elapsed seconds.
     */
    private List indices = new ArrayList<Integer>();
    private int exerciseIndex;
    private long summaryId;
    private TrainingSession trainingSession;

    /**
     * Null when the sport profile gives no swimming units; swimming rows then fall back to the
     * imperialUnits preference.
     */
    private PbSportProfileSettings.PbSwimmingUnits swimmingUnits = null;

    private View speedView;
    private View timeView;
    private View paceView;
    private View exerciseView;

    private FullScreenMap.LocationListener locationListener = null;
    private FullScreenMap.DataListener dataListener = null;
    private FullScreenMap.MapListener mapListener = null;

    private LinearLayout mapContainer;

    private boolean showAllExercises = false;

    private boolean isSwimming = false;

    private boolean imperialUnits = false;

    private boolean showSpeedAsPace = false;

    private boolean hasRoute = false;

    public interface MapListener {
        void onMapClicked();
    }

    public interface LocationListener {
        void onLocationChanged(final double lat, double lng);
    }

    public interface DataListener {
        void onDataReady(boolean change, long summary_id, int exerciseIndex);
    }

    /**
     * Both back paths report change=false with the current ids before closing. LoadDataTask
     * reports change=true once its data is ready.
     */
    private View.OnClickListener backClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if(dataListener!=null) {
                dataListener.onDataReady(false, summaryId, exerciseIndex);
            }
            finish();
        }
    };

    private View.OnClickListener mapButtonClickListener = v -> onMapButtonClick(v);

    private void onMapButtonClick(final View v) {
        if (mapListener != null) {
            mapListener.onMapClicked();
        }
    }

    ProgressListener progressListener = progress -> onProgressChanged(progress);

    /**
     * Maps slider progress to a sample index by scaling over the location count. With 101
     * locations, progress 0.5 gives (int)(0.5*100) = 50 and progress 1.0 gives 100. The other
     * lists may be shorter than locations, so each read falls back to that list's last element.
     * Each list must hold at least one element.
     */
    private void onProgressChanged(final double progress) {

        final int index = (int)((float)progress*(locations.size()-1));
        final LatLng latLng = (LatLng)locations.get(index);
        if (locationListener != null) {
            locationListener.onLocationChanged(latLng.latitude, latLng.longitude);
        }

        // Because indices holds i at position i, time is simply the index in seconds, clamped to
        // the last second.
        long time;
        if (index < indices.size()) {
            time = (int) indices.get(index);
        }
        else {
            time = (int) indices.get(indices.size()-1);
        }

        float distance;
        if (index < distances.size()) {
            distance = (float) distances.get(index);
        }
        else {
            distance = (float) distances.get(distances.size()-1);
        }

        // LoadDataTask fills lapIndices from heart-rate sample lists, and that value is what
        // reaches the exercise row as lap.
        int lapIndex;
        if (index < lapIndices.size()) {
            lapIndex = (int) lapIndices.get(index);
        }
        else {
            lapIndex = (int) lapIndices.get(lapIndices.size()-1);
        }

        float speed = 0.0f;
        if (index < paces.size()) {
            speed = (float) paces.get(index);
        }
        else {
            speed = (float) paces.get(paces.size()-1);
        }

        showStats(distance, time, lapIndex, speed);
    }

    private void onMapLoaded() {
        AppLog.debug("FullScreenMap", "mapLoaded ");
        mapContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Rebinds all four summary rows from one sample. Distance is shown in yards or meters for
     * swimming and in miles or kilometers otherwise. For swimming, the profile's swimming units
     * take priority over the imperial preference. Duration arrives in seconds and is converted to
     * milliseconds for formatting.
     */
    private void showStats(float distance, long duration, int lap, float speed) {
        String timeString = TimeFormatter.formatDuration(TimeUnit.SECONDS.toMillis(duration));

        if (isSwimming) {
            if (swimmingUnits != null) {
                if (swimmingUnits == PbSportProfileSettings.PbSwimmingUnits.SWIMMING_YARDS) {
                    String distString = DateTimeUtils.metersToYardsString(distance);
                    RowViews.bindRow(speedView, distString, R.string.summary_distance, getResources().getString(R.string.summary_yards));
                } else {
                    String distString = String.format("%d", (long) distance);
                    RowViews.bindRow(speedView, distString, R.string.summary_distance, getResources().getString(R.string.summary_meters));
                }
            } else {
                if (imperialUnits) {
                    String distString = DateTimeUtils.metersToYardsString(distance);
                    RowViews.bindRow(speedView, distString, R.string.summary_distance, getResources().getString(R.string.summary_yards));
                } else {
                    String distString = String.format("%d", (long) distance);
                    RowViews.bindRow(speedView, distString, R.string.summary_distance, getResources().getString(R.string.summary_meters));
                }
            }
        } else {
                if (imperialUnits) {
                    String distString = DateTimeUtils.metersToMilesString(distance);
                    RowViews.bindRow(speedView, distString, R.string.summary_distance, getResources().getString(R.string.summary_miles));
                } else {
                    String distString = DateTimeUtils.metersToKilometersString(distance);
                    RowViews.bindRow(speedView, distString, R.string.summary_distance, getResources().getString(R.string.summary_kilometers));
                }
        }

        RowViews.bindRow(timeView, timeString, R.string.summary_time, null);

        // These placeholders stay in place when the pace rounds to zero or below.
        String unitString = "-";
        String paceString = "-:-";

        if (isSwimming) {
            double pace;
            if (swimmingUnits != null) {
                if (swimmingUnits == PbSportProfileSettings.PbSwimmingUnits.SWIMMING_YARDS) {
                    unitString = getResources().getString(R.string.summary_100yards);
                    pace = DateTimeUtils.paceToPer100Yards(DateTimeUtils.speedToPace(speed));
                } else {
                    unitString = getResources().getString(R.string.summary_100m);
                    pace = DateTimeUtils.divideByTen(DateTimeUtils.speedToPace(speed));
                }
            } else {
                if (imperialUnits) {
                    unitString = getResources().getString(R.string.summary_100yards);
                    pace = DateTimeUtils.paceToPer100Yards(DateTimeUtils.speedToPace(speed));
                } else {
                    unitString = getResources().getString(R.string.summary_100m);
                    pace = DateTimeUtils.divideByTen(DateTimeUtils.speedToPace(speed));
                }
            }
            // Treats pace as minutes, so 2.5 gives round(2.5*60*1000) = 150000 ms. Only the second
            // and third parts returned by splitDuration are joined with a colon.
            long paceMs = Math.round(pace * 60.0 * 1000.0);
            if (paceMs > 0) {
                boolean showTenthsOfSeconds = true;
                String[] splittedPace = DateTimeUtils.splitDuration(paceMs, showTenthsOfSeconds);

                paceString = splittedPace[1] + ":" + splittedPace[2];
            }
            RowViews.bindRow(paceView, paceString, R.string.summary_pace, unitString);
        } else {
            // In pace mode the speed variable is reused to hold pace, then scaled by 60000 into
            // milliseconds. A zero or negative result keeps the '-:-' placeholder under the chosen
            // unit label.
            if (showSpeedAsPace) {
                speed = DateTimeUtils.speedToPace(speed);
            }

            if (showSpeedAsPace) {
                speed = speed*60.0f*1000.0f;
                if (speed > 0) {
                    boolean showTenthsOfSeconds = true;
                    // imperial uses pace with miles
                    if (imperialUnits) {
                        // For imperial units the millisecond value is passed through
                        // milesToKilometers before splitting and labelled per mile.
                        long paceMs = Math.round(DateTimeUtils.milesToKilometers(speed));
                        String[] splittedPace = DateTimeUtils.splitDuration(paceMs, showTenthsOfSeconds);
                        paceString = splittedPace[1] + ":" + splittedPace[2];
                        RowViews.bindRow(paceView, paceString, R.string.summary_pace, getResources().getString(R.string.summary_pace_per_mile));
                    } else {
                        long paceMs = (long)speed;
                        String[] splittedPace = DateTimeUtils.splitDuration(paceMs, showTenthsOfSeconds);
                        paceString = splittedPace[1] + ":" + splittedPace[2];
                        RowViews.bindRow(paceView, paceString, R.string.summary_pace, getResources().getString(R.string.summary_pace_per_km));
                    }
                }
                else {
                    if (imperialUnits) {
                        RowViews.bindRow(paceView, paceString, R.string.summary_pace, getResources().getString(R.string.summary_pace_per_mile));
                    } else {
                        RowViews.bindRow(paceView, paceString, R.string.summary_pace, getResources().getString(R.string.summary_pace_per_km));
                    }
                }
            }
            else {
                // Speed is shown with one decimal. For imperial units it is first divided by 1.6,
                // so 16.0 shows as 10.0 with the miles label. A zero or negative speed shows '-'.
                if (speed > 0) {
                    if (imperialUnits) {
                        speed = (float)(speed/1.6);
                        RowViews.bindRow(paceView, String.format("%.1f", speed), R.string.summary_speed, getResources().getString(R.string.summary_speed_miles));
                    } else {
                        RowViews.bindRow(paceView, String.format("%.1f", speed), R.string.summary_speed, getResources().getString(R.string.summary_speed_kms));
                    }
                }
                else {
                    if (imperialUnits) {
                        RowViews.bindRow(paceView, "-", R.string.summary_speed, getResources().getString(R.string.summary_speed_miles));
                    } else {
                        RowViews.bindRow(paceView, "-", R.string.summary_speed, getResources().getString(R.string.summary_speed_kms));
                    }
                }
            }
        }

        // The lap number appears only when route samples exist and the value is above zero;
        // otherwise the row shows '-'.
        if (hasRoute) {
            if (lap > 0) {
                RowViews.bindRow(exerciseView, Integer.toString(lap), R.string.summary_exercise, getResources().getString(R.string.summary_exercise_unit));
            } else {
                RowViews.bindRow(exerciseView, "-", R.string.summary_exercise, getResources().getString(R.string.summary_exercise_unit));
            }
        } else {
            RowViews.bindRow(exerciseView, "-", R.string.summary_exercise, getResources().getString(R.string.summary_exercise_unit));
        }
    }

    @Override
    public void onBackPressed() {
        if(dataListener!=null) {
            dataListener.onDataReady(false, summaryId, exerciseIndex);
        }
        super.onBackPressed();
    }

    /**
     * Rows, buttons and the map fragment are set up before the task starts, because LoadDataTask
     * looks up the slider in onPreExecute and later binds the rows found here.
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppLog.debug("FullScreenMap", "onCreate");
        setContentView(R.layout.full_screen_mapfragment);

        PolarGlyphView backArrowView = findViewById(R.id.toolbarHomeAs);
        backArrowView.setOnClickListener(backClickListener);

        PolarGlyphView fullscreenButton = findViewById(R.id.map_fill_screen);
        fullscreenButton.setOnClickListener(mapButtonClickListener);

        AppLog.debug("FullScreenMap", "Try to open map fragment ");

        CustomMapFragment mapFragment = new CustomMapFragment();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.map_fragment, mapFragment)
                .commit();

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // The map container becomes visible only when the fragment reports that the map has
        // loaded.
        mapFragment.setMapLoadedListener(() -> onMapLoaded());
        mapContainer = findViewById(R.id.map_fragment);

        speedView = findViewById(R.id.summary_row_1);
        timeView = findViewById(R.id.summary_row_2);
        paceView = findViewById(R.id.summary_row_3);
        exerciseView = findViewById(R.id.summary_row_4);

        // A missing summary id defaults to -1 and a missing exercise index to 0. An index of -1
        // selects all exercises.
        Intent intent = getIntent();
        if (getIntent() != null) {
            summaryId = intent.getLongExtra("intent_training_symmary_id", -1);
            exerciseIndex = intent.getIntExtra("intent_exercise_index", 0);
            if (exerciseIndex == -1) {
                showAllExercises = true;
            }
            trainingSession = EntityManager.getCurrentUser().getTrainingSessionList().getTrainingSession(summaryId);
        }

        new LoadDataTask(trainingSession).execute();
    }

    /**
     * Listeners are plain fields read at callback time, so setting one after loading affects only
     * later events.
     */
    public void setDataListener(FullScreenMap.DataListener l) {
        dataListener = l;
    }

    public void setLocationListener(FullScreenMap.LocationListener l) {
        locationListener = l;
    }

    public void setMapListener(FullScreenMap.MapListener l) {
        mapListener = l;
    }

    /**
     * Runs in AsyncTask order: onPreExecute prepares the slider on the UI thread, doInBackground
     * delegates to loadData, and onPostExecute delegates to onLoaded. The lists it fills belong to
     * the enclosing activity.
     */
    private class LoadDataTask extends AsyncTask<Void, Void, Void> {

        private TrainingSession session;
        LoadDataTask(TrainingSession trainingSessionObject) {
            session = trainingSessionObject;
        }

        /**
         * Finds a fallback position for an exercise that has no route points. It first takes the
         * last point of the nearest earlier exercise with points, then the first point of the
         * nearest later one, and otherwise logs an error and uses (0,0). For exercises [A..B], [],
         * [C..D], index 1 gets B.
         */
        private LatLng findLatLng(final int index, final List locations) {
            LatLng latLng = null;
            for (int i=index-1;i>=0;i--) {
                final List locationList = (List)locations.get(i);
                if (locationList.size() > 0) {
                    latLng = (LatLng)locationList.get(locationList.size()-1);
                    break;
                }
            }
            if (latLng == null) {
                for (int i=index+1;i<locations.size();i++) {
                    final List locationList = (List)locations.get(i);
                    if (locationList.size() > 0) {
                        latLng = (LatLng)locationList.get(0);
                        break;
                    }
                }
            }
            if (latLng == null) {
                AppLog.error("FullScreenMap", "Valid latitude value not found");
                latLng = new LatLng(0,0);
            }
            return latLng;
        }

        /**
         * Appends each exercise's route points to locations in order. An exercise with no points
         * adds duration+1 copies of the position from findLatLng, one per second counting both
         * ends. Every exercise is followed by gap-seconds copies of its last position, which keeps
         * the list aligned with the time axis.
         */
        private void fillLocations(final ExerciseRouteData routeData) {
            List allRoutePoints = routeData.getAllRoutePoints();

            for (int exerciseIndex=0;exerciseIndex<allRoutePoints.size();exerciseIndex++) {
                List exerciseRoutePoints = (List)allRoutePoints.get(exerciseIndex);
                LatLng lastLatLng;
                if (exerciseRoutePoints.size() > 0) {
                    lastLatLng = (LatLng)exerciseRoutePoints.get(exerciseRoutePoints.size()-1);
                    getLocations().addAll(exerciseRoutePoints);
                }
                else {
                    lastLatLng = findLatLng(exerciseIndex, allRoutePoints);
                    for (int i=0;i<routeData.getDuration(exerciseIndex) + 1;i++) {
                        getLocations().add(lastLatLng);
                    }
                }
                int gap = routeData.getGapSeconds(exerciseIndex);
                for (int i=0;i<gap;i++) {
                    getLocations().add(lastLatLng);
                }
            }
        }

        /**
         * Uses the same padding scheme as fillLocations but fills lapIndices from the heart-rate
         * sample lists. Empty exercises and gaps are padded with 0.
         */
        private void fillLapIndices(final ExerciseRouteData routeData) {
            final List allHeartRates = routeData.getAllHeartRateSamples();
            Integer lastHeartRate = 0;
            for (int i=0;i<allHeartRates.size();i++) {
                final List heartRateList = (List)allHeartRates.get(i);
                if (heartRateList.size() > 0) {
                    getLapIndices().addAll(heartRateList);
                }
                else {
                    for (int x=0;x<routeData.getDuration(i) + 1;x++) {
                        getLapIndices().add(lastHeartRate);
                    }
                }
                int gap = routeData.getGapSeconds(i);
                for (int x=0;x<gap;x++) {
                    getLapIndices().add(lastHeartRate);
                }
            }
        }

        /**
         * Concatenates speed samples, padding empty exercises and gaps with 0.0f, which showStats
         * displays as '-'.
         */
        private void fillPaces(ExerciseRouteData routeData) {
            List allSpeed = routeData.getAllSpeedSamples();
            for (int i=0;i<allSpeed.size();i++) {
                List speedList = (List) allSpeed.get(i);
                if (speedList.size() > 0) {
                    getPaces().addAll(speedList);
                } else {
                    for (int x = 0; x < routeData.getDuration(i) + 1; x++) {
                        getPaces().add(0.0f);
                    }
                }
                int gap = routeData.getGapSeconds(i);
                for (int x = 0; x < gap; x++) {
                    getPaces().add(0.0f);
                }
            }
        }

        /**
         * Makes distance cumulative across exercises by adding the running total to each sample.
         * For example, samples [0, 5, 10] then [0, 4] give 0, 5, 10, 10, 14. An empty exercise or
         * a gap repeats the last total.
         */
        private void fillDistances(ExerciseRouteData routeData) {
            List allDistances = routeData.getAllDistanceSamples();
            for (int i=0;i<allDistances.size();i++) {
                List distanceList = (List)allDistances.get(i);
                float lastMeter = 0;
                if (getDistances().size() > 0) {
                    lastMeter = (float) (getDistances().get(getDistances().size()-1));
                }
                if (distanceList.size() > 0) {
                    for (float value : (List<Float>)distanceList) {
                        getDistances().add(value + lastMeter);
                    }
                    lastMeter = (float)(getDistances().get(getDistances().size()-1));
                }
                else {
                    for (int x = 0; x < routeData.getDuration(i) + 1; x++) {
                        getDistances().add(lastMeter);
                    }
                }
                int gap = routeData.getGapSeconds(i);
                for (int x=0;x<gap;x++) {
                    getDistances().add(lastMeter);
                }
            }
        }

        /**
         * In all-exercises mode, every exercise is populated, hasRoute is true if any has samples,
         * and the four lists are built by concatenation, with indices running from 0 to
         * locations.size()-1. Otherwise only the selected exercise is used, its lists replace the
         * defaults directly, and indices run from 0 to its duration. Cancellation is checked
         * between phases, so a cancelled task returns without doing the remaining work.
         */
        protected Void loadData(Void... params) {
            final List exercises = session.getExercises();
            final ExerciseRouteData routeData = new ExerciseRouteData(exercises.size());

            // Units and preferences are read before the samples, so showStats formats consistently
            // once loading ends.
            setSwimmingUnits(EntityManager.getCurrentUser().sportProfileList.getSwimmingUnits());
            if (EntityManager.getCurrentUser().userPreferences.isImperialUnits()) {
                setImperialUnits(true);
            }
            if (isShowAllExercises()) {
                for (int i=0;i<exercises.size(); i++) {
                    if (isCancelled()) {
                        return null;
                    }
                    Exercise singleExercise = (Exercise) exercises.get(i);
                    routeData.populate(i, singleExercise.getBaseProto().getProto(),
                            singleExercise.getRouteProto() != null ? singleExercise.getRouteProto().getProto() : null,
                            singleExercise.getSamplesProto().getProto(),
                            singleExercise.getAutoLapsProto().getProto(),
                            singleExercise.getLapsProto().getProto());
                }
                setHasRoute(routeData.hasAnySamples());
                if (isCancelled()) {
                    return null;
                }
                fillLocations(routeData);
                fillLapIndices(routeData);
                fillPaces(routeData);
                fillDistances(routeData);
                if (isCancelled()) {
                    return null;
                }
                for (int i=0;i<getLocations().size();i++) {
                    getIndices().add(i);
                }
            }
            else {
                Exercise singleExercise = (Exercise) exercises.get(getExerciseIndex());

                Training.PbExerciseBase base = singleExercise.getBaseProto().getProto();
                if (base != null) {
                    // Speed-as-pace and swimming mode are set only in single-exercise mode, from
                    // that exercise's sport. Sport id 105 or either triathlon swimming sport turns
                    // on swimming formatting.
                    setShowSpeedAsPace(EntityManager.getCurrentUser().sportProfileList.showSpeedAsPace(base.getSport()));
                    if (base.hasSport()) {
                        int sportId = (int) base.getSport().getValue();
                        AppLog.debug("FullScreenMap", "SportId = " + sportId);
                        if ( sportId == 105 ||
                                sportId == Sport.OFFROADTRIATHLON_SWIMMING.getValue() ||
                                sportId == Sport.TRIATHLON_SWIMMING.getValue()) {
                            setSwimming(true);
                        }
                    }
                }
                if (isCancelled()) {
                    return null;
                }
                routeData.populate(getExerciseIndex(), base,
                        singleExercise.getRouteProto() != null ? singleExercise.getRouteProto().getProto() : null,
                        singleExercise.getSamplesProto().getProto(),
                        singleExercise.getAutoLapsProto().getProto(),
                        singleExercise.getLapsProto().getProto());
                if (isCancelled()) {
                    return null;
                }
                setHasRoute(routeData.hasSampleData(getExerciseIndex()));
                setLocations(routeData.getRoutePoints(getExerciseIndex()));
                setPaces(routeData.getSpeedSamples(getExerciseIndex()));
                setDistances(routeData.getDistanceSamples(getExerciseIndex()));
                setLapIndices(routeData.getHeartRateSamples(getExerciseIndex()));
                if (isCancelled()) {
                    return null;
                }
                for (int i=0;i<routeData.getDuration(getExerciseIndex()) + 1;i++) {
                    getIndices().add(i);
                }
            }
            return null;
        }

        /**
         * Runs on the UI thread. The slider length is (sample count - 1) seconds in milliseconds,
         * so 3601 indices give 3600000 ms. The progress listener is then attached, the rows show
         * zeros, and the data listener is told change=true.
         */
        protected void onLoaded(Void result) {
            super.onPostExecute(result);

            slider.setTrainingDuration((getIndices().size() - 1) * 1000L);
            slider.setOnProgressChangedListener(progressListener);
            showStats(0, 0, 0, 0.0f);

            AppLog.debug("FullScreenMap", "onPostExecute:  FullScreenDataChanged:" + getDataListener());
            if (getDataListener() != null) {
                getDataListener().onDataReady(true, getSummaryId(), getExerciseIndex());
            }
        }

        @Override
        protected Void doInBackground(Void... params) {
            return loadData(params);
        }

        @Override
        protected void onPostExecute(Void result) {
            onLoaded(result);
        }

        /**
         * Finds the slider before loading starts, because onLoaded and onProgressChanged rely on
         * this field.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            slider = (SliderView) findViewById(R.id.slide);
            slider.setThumbDrawable(androidx.core.content.ContextCompat.getDrawable(getApplicationContext(), R.drawable.graph_flee_picker));
            slider.bringToFront();
            slider.setTrainingDuration(getIndices().size() - 1);
        }
    }

    /**
     * These accessors let the inner task reach the activity's fields. The list setters replace the
     * list objects rather than adding to the existing ones.
     */
    private List getLocations() {
        return locations;
    }

    private List getDistances() {
        return distances;
    }

    private List getIndices() {
        return indices;
    }

    private List getPaces() {
        return paces;
    }

    private List getLapIndices() {
        return lapIndices;
    }

    private int getExerciseIndex() {
        return exerciseIndex;
    }

    private boolean isShowAllExercises() {
        return showAllExercises;
    }

    private long getSummaryId() {
        return summaryId;
    }

    private FullScreenMap.DataListener getDataListener() {
        return dataListener;
    }

    private void setLocations(List locations) {
        this.locations = locations;
    }

    private void setDistances(List distances) {
        this.distances = distances;
    }

    private void setPaces(List paces) {
        this.paces = paces;
    }

    private void setLapIndices(List lapIndices) {
        this.lapIndices = lapIndices;
    }

    private void setSwimming(boolean swimming) {
        this.isSwimming = swimming;
    }

    private void setSwimmingUnits(PbSportProfileSettings.PbSwimmingUnits swimmingUnits) {
        this.swimmingUnits = swimmingUnits;
    }

    private void setImperialUnits(boolean imperialUnits) {
        this.imperialUnits = imperialUnits;
    }

    private void setShowSpeedAsPace(boolean showSpeedAsPace) {
        this.showSpeedAsPace = showSpeedAsPace;
    }

    private void setHasRoute(boolean hasRoute) { this.hasRoute = hasRoute; }
}
