/*
 * Shows the analysis screen for one training session. onCreate resolves a session id from the
 * launching intent, either directly or through an exercise, on an IO thread. setContent then
 * builds a TrainingData and a TrainingAnalysisViewHandler and starts a TrainingDataLoader, which
 * fills the data from the session's stored protos in the background, sends a partial update and
 * then requests the remaining views. Every view refresh goes through requestSummaryUpdate with bit
 * flags, which TrainingData also accumulates. Listeners handed to the view handler change the
 * exercise, graph, laps, sport or distance, writing edits back to the stored records. A
 * unit-preference broadcast can restart the loader, and onDestroy saves changed feeling and notes
 * and cancels pending work.
 */
package fi.velvotro.beat.ui.summary;

import io.reactivex.disposables.Disposable;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.FragmentManager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.orm.SugarRecord;

import app.dev.RemoteService;
import dialog.TrainingProgressDialog;
import app.beat.util.UnitUtils;
import app.util.AppLog;
import app.util.DateTimeUtils;

import fi.velvotro.beat.R;
import fi.velvotro.beat.component.BeatApp;
import fi.velvotro.beat.data.SugarHelper;
import fi.velvotro.beat.net.DataLibraryHelper;
import fi.velvotro.beat.service.ExerciseDataHelper;
import fi.velvotro.beat.ui.MainActivity;
import fi.velvotro.beat.ui.ValueSelectorActivity;
import fi.velvotro.beat.ui.custom.MultiSportSelectionView;
import fi.velvotro.beat.ui.share.ShareSelectionActivity;
import fi.velvotro.beat.ui.summary.map.CustomMapFragment;
import fi.velvotro.datalib.data.EntityManager;
import fi.velvotro.datalib.data.TrainingComputer;
import fi.velvotro.datalib.data.User;
import fi.velvotro.datalib.data.trainingsession.TrainingSession;
import fi.velvotro.datalib.data.trainingsession.exercise.Exercise;
import fi.velvotro.datalib.service.sync.SyncService;
import fi.velvotro.remote.representation.protobuf.ExerciseLap.PbAutoLaps;
import fi.velvotro.remote.representation.protobuf.ExerciseLap.PbLaps;
import fi.velvotro.remote.representation.protobuf.ExerciseRouteSamples.PbExerciseRouteSamples;
import fi.velvotro.remote.representation.protobuf.ExerciseSamples.PbExerciseSamples;
import fi.velvotro.remote.representation.protobuf.ExerciseStatistics.PbExerciseStatistics;
import fi.velvotro.remote.representation.protobuf.ExerciseStatistics.PbSpeedStatistics;
import fi.velvotro.remote.representation.protobuf.Identifier.PbIdentifier;
import fi.velvotro.remote.representation.protobuf.SportProfile.PbSportProfileSettings;
import fi.velvotro.remote.representation.protobuf.Structures;
import fi.velvotro.remote.representation.protobuf.SwimmingSamples.PbSwimmingSamples;
import fi.velvotro.remote.representation.protobuf.Training.PbExerciseBase;
import fi.velvotro.remote.representation.protobuf.TrainingSession.PbTrainingSession;
import fi.velvotro.remote.representation.protobuf.Zones.PbRecordedZones;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * mData is shared by the view handler, the listeners and the loader. It is replaced only in
 * setContent, in onPostExecute of a non-initial load, and in the unit receiver while an initial
 * load is still running.
 */
public class TrainingAnalysisNew extends AppCompatActivity
{
    private static final String TAG = "TrainingAnalysisNew";

    private Disposable mLoadDisposable;
    private TrainingSession mSession;
    private TrainingData mData;
    private TrainingAnalysisViewHandler mSummaryView;
    private CustomMapFragment mMapFragment;
    /**
     * Kept so that setContent, the unit receiver and onDestroy can cancel a running load;
     * onDestroy also sets it back to null.
     */
    private TrainingDataLoader mTrainingDataLoader = null;

    /**
     * Set in setContent from the session; it stays -1 when the session is null, and that value is
     * what the share intent then carries.
     */
    private long mId = -1;
    private int mPosition = -1;
    /**
     * Set by the Play services check in onCreate. While false no map fragment is created and
     * mMapFragment stays null, which is why the loader and the sport listener test it before use.
     */
    private boolean mPlayServicesAvailable = false;
    private boolean mInitialLoad = true; // Indicates first load of training session data
    /**
     * Last value reported by the map fragment's map-needed callback; the laps listener restores
     * map visibility from it.
     */
    private boolean mMapMode = false;
    private boolean mNewExercise = false; // New generated training session

    /**
     * The loader fills the per-exercise lists in exercise order, so index i means the i-th
     * exercise in every list except routeSamples, which gets an entry only when an exercise's
     * route proto object is non-null.
     */
    public static class TrainingData
    {
        // Exercise data for training session
        List<fi.velvotro.beat.ui.custom.CenteredGridLayout.GridElementData> unusedExercises = new ArrayList<>();
        List<Exercise> exercises = new ArrayList<Exercise>();
        List<PbExerciseBase> baseProtos = new ArrayList<PbExerciseBase>();
        List<PbExerciseStatistics> statsProtos = new ArrayList<PbExerciseStatistics>();
        List<PbExerciseSamples> samples = new ArrayList<PbExerciseSamples>();
        List<PbSwimmingSamples> swimSamples = new ArrayList<PbSwimmingSamples>();
        List<List<?>> heartRateZones = new ArrayList<List<?>>();
        List<List<?>> powerZones = new ArrayList<List<?>>();
        List<List<?>> speedZones = new ArrayList<List<?>>();
        List<PbRecordedZones> recordedZones = new ArrayList<PbRecordedZones>();
        List<PbAutoLaps> autoLaps = new ArrayList<PbAutoLaps>();
        List<PbLaps> laps = new ArrayList<PbLaps>();
        List<PbExerciseRouteSamples> routeSamples = new ArrayList<PbExerciseRouteSamples>();

        // Local reference to original session
        public TrainingSession session;
        // Training session data
        PbTrainingSession sessionProto = null; // Session proto data
        /**
         * When this stays null, syncFeelingAndNotes neither stamps a last-modified time nor
         * submits a sync task.
         */
        PbIdentifier identifier = null; // Current proto identifier
        PbSportProfileSettings.PbSwimmingUnits swimmingUnits = null;
        float weight;

        // Activity control booleans
        boolean useAutoLaps = true; // Selects between auto laps and manual laps
        boolean hasSport = false; // Indicates if the training session proto has a sport
        public boolean imperialUnits = false;
        /**
         * Copied from the activity's flag in setContent; the unit receiver carries it over when it
         * replaces mData.
         */
        boolean newExercise = false;
        /**
         * Index into the per-exercise lists. The loader sets it to -1 when the session proto has a
         * sport, and the sport selector sets it to the button id minus one.
         */
        public int exerciseIndex = 0;
        /**
         * A negative value means no feeling: syncFeelingAndNotes clears the proto field for any
         * value below zero.
         */
        float feeling = -1;
        String note = "";

        // Graph type selection
        TrainingAnalysisHelper.SampleDataType sampleDataType = TrainingAnalysisHelper.SampleDataType.EMPTY;
        /**
         * The graph selector maps its positions onto this array; a null or empty array leaves
         * sampleDataType unchanged.
         */
        TrainingAnalysisHelper.SampleDataType[] sampleDataTypes = null;

        /**
         * Grows only through addFlags. The shown calls add 3 after the first progress update and
         * 65535 after each completed load, so only a completed load makes it equal 65535, and the
         * sport icon listener tests for exactly that.
         */
        private int flags = 0;

        TrainingData(TrainingSession session) {
            this.session = session;
        }

        /**
         * Bitwise OR: bits are only ever added, never cleared.
         */
        void addFlags(int flags) {
            this.flags |= flags;
        }

        int getFlags() {
            return flags;
        }

        /**
         * onPostExecute calls this on freshly loaded data with the previous mData as argument, so
         * the graph type, a still valid exercise index and the lap mode survive a reload.
         */
        void mergeFrom(TrainingData newData) {
            // Check if sport selection has changed, exercise index is not valid anymore
            if (newData.hasSport != hasSport) {
                // When the sport state differs, the fresh data keeps all of its own defaults.
                return;
            }

            if (sessionProto != null) {
                // The check is only against the upper bound, so an index of -1 is also taken over.
                // With no session proto the fresh data keeps its own index.
                if (newData.exerciseIndex < sessionProto.getExerciseCount()) {
                    exerciseIndex = newData.exerciseIndex;
                }
            }

            // The graph type is copied unconditionally; lap mode below is taken over only when the
            // chosen exercise actually has laps of that kind.
            sampleDataType = newData.sampleDataType;
            // Example: the old data used manual laps and exercise 0 of the fresh data has two
            // manual laps, so useAutoLaps becomes false. With zero manual laps it keeps its
            // default true.
            if (newData.useAutoLaps) {
                if (autoLaps != null && exerciseIndex >= 0 && exerciseIndex < autoLaps.size() &&
                        autoLaps.get(exerciseIndex).getAutoLapsCount() > 0)
                {
                    useAutoLaps = true;
                }
            } else {
                if (laps != null && exerciseIndex >= 0 && exerciseIndex < laps.size() &&
                        laps.get(exerciseIndex).getLapsCount() > 0)
                {
                    useAutoLaps = false;
                }
            }
        }
    }

    /**
     * Opens the full-screen graph with the session id, the selected exercise index and the ordinal
     * of the selected graph type.
     */
    private final View.OnClickListener fullScreenListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(TrainingAnalysisNew.this, TrainingFullScreenGraphActivity.class);
            intent.putExtra("intent_training_symmary_id", mSession.getId());
            intent.putExtra("intent_exercise_index", mData.exerciseIndex);
            intent.putExtra("intent_selected_training_type", mData.sampleDataType.ordinal());
            TrainingAnalysisNew.this.startActivity(intent);
        }
    };

    /**
     * Only a newly created exercise can have its distance edited. The picker opens with the
     * current session distance and limits computed from the duration, and its result returns to
     * onActivityResult under request code 0.
     */
    private final View.OnClickListener distanceClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!mNewExercise) {
                return;
            }
            Intent intent = new Intent(TrainingAnalysisNew.this, ValueSelectorActivity.class);
            intent.putExtra("titleText", getString(R.string.userAnswerPercentage) + ":");
            intent.putExtra("buttonText", getString(R.string.set_distance));
            intent.putExtra("selectorType", 0);
            intent.putExtra("distanceTwoDecimal", true);
            intent.putExtra("currentValue", mData.session.getTrainingSessionProto().getProto().getDistance());
            putDistanceLimitExtras(intent);
            startActivityForResult(intent, 0);
        }
    };

    /**
     * Distinguishes the sport picker result from the distance picker, which uses request code 0.
     */
    private static final int SPORT_SELECTOR_REQ_CODE = 8001;

    private final View.OnClickListener sportIconListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Sport icon is clicked from multi sport view
            if (!mData.hasSport && mData.exercises != null && mData.exercises.size() == 1 &&
                    mData.getFlags() == 65535)
            {
                // The map is hidden before the picker opens; the update request is sent with flag
                // value 256.
                mSummaryView.setMapVisible(false); // Hide map until determine if still needed
                requestSummaryUpdate(256);
                AppLog.debug(TAG, "Sport icon clicked -> start select sport activity");
                Intent intent = new Intent(TrainingAnalysisNew.this, TrainingSummarySelectSportActivity.class);
                startActivityForResult(intent, SPORT_SELECTOR_REQ_CODE);
            }
        }
    };

    /**
     * Handles two results. A sport pick rewrites the single exercise's sport, and a distance pick
     * rewrites its distance, speed statistics and the session distance. Both write to the database
     * and notify listeners through a local broadcast.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == SPORT_SELECTOR_REQ_CODE) {
            if (resultCode == RESULT_OK) {
                // Check there is Bundle included
                if (data.getExtras() != null) {
                    if (mData != null && mData.sessionProto != null && mData.exercises != null &&
                            mData.exercises.size() == 1 && !mData.hasSport)
                    {
                        // Get selected sport constant id
                        int id = data.getExtras().getInt("id");
                        AppLog.debug(TAG, "Sport id changed to " + id);
                        Exercise exercise = mData.exercises.get(0);
                        PbExerciseBase baseProto = exercise.getBaseProto().getProto();
                        // -1 when the base proto is null, so any positive picked id counts as a
                        // change.
                        int oldSportId = baseProto != null ? (int)baseProto.getSport().getValue() : -1;
                        // Ids of zero or below and an unchanged sport are ignored; the method
                        // still returns below, so no failure is logged for them.
                        if (id > 0 && id != oldSportId) {
                            // Starts from the existing base proto when there is one, so only the
                            // sport field changes.
                            PbExerciseBase.Builder exerciseBase = baseProto != null ? PbExerciseBase.newBuilder(baseProto) : PbExerciseBase.newBuilder();
                            Structures.PbSportIdentifier.Builder sportId = Structures.PbSportIdentifier.newBuilder();
                            sportId.setValue(id);
                            exerciseBase.setSport(sportId.build());
                            exercise.setBaseProto(exerciseBase.build().toByteArray());
                            exercise.save();

                            // Sync sport to cloud
                            final String path = exercise.getRemotePath()+"/sport";
                            RemoteService.getInstance(getApplicationContext()).putValue(path, id);

                            // Update local base proto list
                            if (mData.baseProtos.size() == 1) {
                                mData.baseProtos.set(0, exerciseBase.build());
                            }
                            requestSummaryUpdate(1);
                            LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(
                                    new Intent("fi.velvotro.datalib.EXERCISE_LIST_UPDATED_CONTENT_MODIFIED"));
                            DataLibraryHelper.launchTrainingAndFitnessTestSync();
                        }
                        return;
                    }
                }
            }
        }
        // The distance picker result is accepted only for request code 0 and result code 0, with
        // the same single-exercise, no-sport preconditions.
        if (requestCode == 0) {
            if (resultCode == 0) {
                // Check there is Bundle included
                if (data.getExtras() != null) {
                    if (mData != null && mData.sessionProto != null &&
                        mData.exercises != null && mData.exercises.size() == 1 &&
                        !mData.hasSport) {
                        // Without a value the method returns without changes.
                        if (data.getExtras().containsKey("valueExtra")) {
                            Double newDistance =  data.getExtras().getDouble("valueExtra");
                            Exercise exercise = mData.exercises.get(0);
                            PbExerciseBase.Builder exerciseBase = PbExerciseBase.newBuilder(exercise.getBaseProto().getProto());
                            PbExerciseStatistics.Builder exerciseStatistics;

                            if (exercise.getStatsProto().hasData()) {
                                exerciseStatistics = PbExerciseStatistics.newBuilder(exercise.getStatsProto().getProto());
                            } else {
                                exerciseStatistics = PbExerciseStatistics.newBuilder();
                            }
                            PbSpeedStatistics.Builder speedStatistics = PbSpeedStatistics.newBuilder();
                            PbTrainingSession.Builder trainingSession = PbTrainingSession.newBuilder(mData.sessionProto);

                            exerciseBase.setDistance(newDistance.floatValue());
                            // The duration is turned into whole seconds by integer division before
                            // the speed is computed. Example: distance 5000 over 1 800 000 ms
                            // gives 5000 / 1800 * 3.6 = 10.0, stored as both the maximum and the
                            // average speed.
                            long durationInMillis = DateTimeUtils.durationToMillisFallback(mData.sessionProto.getDuration());
                            float averageSpeed = 0f;
                            if (durationInMillis > 0) {
                                averageSpeed = (float)(newDistance / (float)(durationInMillis / 1000) * 3.6);
                            }
                            speedStatistics.setMaximum(averageSpeed);
                            speedStatistics.setAverage(averageSpeed);
                            exerciseStatistics.setSpeed(speedStatistics);
                            // Save exercise statistics
                            exercise.setStatsProto(exerciseStatistics.build().toByteArray());
                            // Save base protos with update Distance
                            exercise.setBaseProto(exerciseBase.build().toByteArray());
                            exercise.save();
                            // The session proto gets the same distance, so the session and its
                            // single exercise agree.
                            trainingSession.setDistance(newDistance.floatValue());
                            // Update training session protos
                            mData.sessionProto = trainingSession.build();
                            mData.session.setTrainingSessionProto(mData.sessionProto.toByteArray());
                            mData.session.save();
                            // Update base proto list
                            if (mData.baseProtos.size() == 1) {
                                mData.baseProtos.set(0, exerciseBase.build());
                            }
                            // Update stats proto list
                            if (mData.statsProtos.size() == 1) {
                                mData.statsProtos.set(0, exerciseStatistics.build());
                            }
                            // The cached base and stats lists were patched above so that this
                            // update shows the new values without a reload.
                            requestSummaryUpdate(24);
                            // Publish content modified
                            LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(
                                    new Intent("fi.velvotro.datalib.EXERCISE_LIST_UPDATED_CONTENT_MODIFIED"));
                        }
                        return;
                    }
                }
            }
        }
        // Reached whenever no branch above returned, for either request code.
        AppLog.warn(TAG, "Sport change failed");
    }

    private final SegmentedSelector.OnValueChangedListener graphSelectedListener = new SegmentedSelector.OnValueChangedListener() {
        @Override
        public void onValueChanged(int newPosition) {
            AppLog.debug(TAG, "Graph selected: " + newPosition);
            // Out-of-range positions keep the current graph type, but the update below is
            // requested anyway.
            if (mData.sampleDataTypes != null && mData.sampleDataTypes.length > 0 && newPosition >= 0 && newPosition < mData.sampleDataTypes.length) {
                mData.sampleDataType = mData.sampleDataTypes[newPosition];
            }
            requestSummaryUpdate(96);
        }
    };

    private final SegmentedSelector.OnValueChangedListener lapsSelectedListener = new SegmentedSelector.OnValueChangedListener() {
        @Override
        public void onValueChanged(int newPosition) {
            AppLog.debug(TAG, "Laps selected: " + newPosition);
            // Position 0 selects auto laps; any other position selects manual laps.
            mData.useAutoLaps = newPosition == 0;
            mSummaryView.setMapVisible(mMapMode);
            requestSummaryUpdate(128);
        }
    };

    private final MultiSportSelectionView.OnSelectedSportChangedListener sportChangedListener = new MultiSportSelectionView.OnSelectedSportChangedListener() {
        @Override
        public void onSportSelected(int buttonId) {
            // Button ids are 1-based, so button 1 selects exercise index 0.
            int exerciseIndex = buttonId-1;
            AppLog.debug(TAG, "Selected exercise in index: " + exerciseIndex + " (exercise count " + mData.sessionProto.getExerciseCount() + ")");
            if (buttonId <= mData.sessionProto.getExerciseCount()) {
                mData.exerciseIndex = exerciseIndex;

                // XOR to flip bits (UpdateViewRequests)
                int flags = mData.getFlags() ^ 0x402;
                mSummaryView.setMapVisible(false); // Hide map until determine if needed
                requestSummaryUpdate(flags);

                // Update map fragment exercise selection
                if (mMapFragment != null) {
                    AppLog.debug(TAG,"Sport changed -> call initCustomMapData ");
                    // The map fragment is re-pointed at the newly selected exercise of the same
                    // session.
                    mMapFragment.initCustomMapData(mSession.getId(), mData.exerciseIndex);
                }
            } else {
                AppLog.error(TAG, "Invalid exercise index: " + exerciseIndex);
            }
        }
    };

    /**
     * Loads the exercise, reads the id of the session it belongs to, and returns -1 when that id
     * is null. Runs on the IO scheduler from onCreate.
     */
    private static Long findSessionId(long id)
    {
        Exercise exercise = SugarHelper.getExercise(id);
        ExerciseDataHelper helper = new ExerciseDataHelper(exercise);
        Long sessionId = helper.getExercise().trainingSession.getId();
        return sessionId != null ? sessionId : -1;
    }

    private static TrainingSession findTrainingSession(Long id)
    {
        // When no session is found for the id, the null result of the map step reaches the error
        // consumer in onCreate instead of setContent.
        return SugarRecord.findById(TrainingSession.class, id);
    }

    /**
     * Fills a TrainingData in the background. An initial load writes straight into mData, which
     * the view handler already holds. Any later load builds a new object that onPostExecute merges
     * and swaps in. Each cancellation check lets a cancel(true) from the receiver or onDestroy
     * stop the work between steps.
     */
    private class TrainingDataLoader extends AsyncTask<Void, Integer, Void>
    {
        private final boolean initialLoad;
        private TrainingSession session;
        private TrainingData data;

        TrainingDataLoader(boolean initialLoad, TrainingSession session) {
            this.initialLoad = initialLoad;
            this.session = session;
        }

        @Override
        protected void onPreExecute() {
            // The map container is shown during the first load and set to GONE again in
            // onPostExecute.
            if (initialLoad) { // Only at startup
                mSummaryView.setMapVisibility(View.VISIBLE);
            }
        }

        /**
         * Appending the default instead of skipping a null keeps every list the same length as the
         * exercise list.
         */
        private void addFirstNonNull(Object object, Object defaultObject,
                List list) {
            if (object != null) {
                list.add(object);
            } else {
                list.add(defaultObject);
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        protected Void doInBackground(Void... unused)
        {
            int i;
            if (session == null) {
                AppLog.error(TAG, "Null training session");
                cancel(true);
                return null;
            }
            // Load or read data
            if (initialLoad) {
                // setContent and the receiver always hand an initial load a freshly built mData,
                // so its lists start empty and indexes line up with the exercises.
                data = mData;
            } else {
                data = new TrainingData(session);
            }
            // With the session proto or identifier missing the task cancels itself; AsyncTask then
            // runs onCancelled instead of onPostExecute, so the final view update never happens.
            if (data.session.getTrainingSessionProto() == null ||
                data.session.getIdentifier() == null) {
                AppLog.error(TAG, "Training session proto data missing, exiting.");
                cancel(true);
                return null;
            }

            // Training session protos
            data.sessionProto = data.session.getTrainingSessionProto().getProto();
            data.identifier = data.session.getIdentifier().getProto();
            // Training session exercises
            data.exercises = data.session.getExercises();

            if (isCancelled()) {
                return null;
            }

            // Validate data
            if (data.sessionProto == null) {
                AppLog.error(TAG, "Null training session proto");
                cancel(true);
                return null;
            }
            // These checks let every later loop index sessionProto's exercises and data.exercises
            // interchangeably.
            if (data.sessionProto.getExerciseCount() == 0) {
                AppLog.error(TAG, "No exercises in training session [" + data.session.getDate() + "]");
                cancel(true);
                return null;
            }
            if (data.exercises == null) {
                AppLog.error(TAG, "Null training session exercise list");
                cancel(true);
                return null;
            }
            if (data.sessionProto.getExerciseCount() != data.exercises.size()) {
                AppLog.error(TAG, "Invalid exercise count");
                cancel(true);
                return null;
            }
            if (isCancelled()) {
                return null;
            }

            // Check that sport profile id exists
            data.hasSport = data.sessionProto.hasSport();

            // With a sport, exercise-specific views start from index -1 rather than the first
            // exercise.
            if (data.hasSport) {
                data.exerciseIndex = -1;
            }

            // Base proto
            for (Exercise exercise: data.exercises) {
                if (isCancelled()) {
                    return null;
                }
                addFirstNonNull(exercise.getBaseProto().getProto(),
                        PbExerciseBase.getDefaultInstance(), data.baseProtos);
            }

            // Get user weight
            User user = EntityManager.getCurrentUser();
            // Weight comes from the session's own physical information first, then from the
            // current user; if neither exists it stays 0.
            if (data.session.getUserPhysicalInformation() != null) {
                data.weight = data.session.getUserPhysicalInformation().getWeight();
            } else if (user != null){
                data.weight = user.userPhysicalInformation.getWeight();
            } else {
                AppLog.warn(TAG, "Could not set weight. Current user is null.");
            }

            // Only the first load sends a progress update, with value 3 (1 | 2), so the first set
            // of views appears before the per-exercise protos are read.
            if (initialLoad) {
                publishProgress(SKIP_FLAGS_BIT | SKIP_GRAPH_FLAGS_BIT);
            }

            if (isCancelled()) {
                return null;
            }

            // Get user measurement units
            if (user != null) {
                // Without a current user the units keep their defaults: metric and null swimming
                // units.
                data.imperialUnits = user.userPreferences.isImperialUnits();
                data.swimmingUnits = user.sportProfileList.getSwimmingUnits();
            } else {
                AppLog.warn(TAG, "Could not set measurement units. Current user is null");
            }

            if (isCancelled()) {
                return null;
            }

            // Set feeling default value
            data.feeling = data.sessionProto.hasFeeling() ? data.sessionProto.getFeeling() : -1f;
            // Set note default value
            data.note = data.sessionProto.hasNote() ? data.sessionProto.getNote().getText() : "";

            // All lists are appended once per exercise in this one loop, so entry i of each
            // belongs to exercise i.
            for (i=0; i<data.exercises.size(); i++) {
                Exercise exercise = data.exercises.get(i);

                if (isCancelled()) {
                    return null;
                }
                addFirstNonNull(exercise.getStatsProto().getProto(),
                        PbExerciseStatistics.getDefaultInstance(), data.statsProtos);

                if (isCancelled()) {
                    return null;
                }
                addFirstNonNull(exercise.getSwimSamplesProto().getProto(),
                        PbSwimmingSamples.getDefaultInstance(), data.swimSamples);

                if (isCancelled()) {
                    return null;
                }
                addFirstNonNull(exercise.getSamplesProto().getProto(),
                        PbExerciseSamples.getDefaultInstance(), data.samples);

                if (isCancelled()) {
                    return null;
                }
                addFirstNonNull(exercise.getZonesProto().getProto(),
                        PbRecordedZones.getDefaultInstance(), data.recordedZones);

                if (isCancelled()) {
                    return null;
                }
                // Reads entry i of recordedZones, which the step just above guarantees to exist.
                addFirstNonNull(data.recordedZones.get(i).getHeartRateZoneList(),
                        Collections.emptyList(), data.heartRateZones);

                if (isCancelled()) {
                    return null;
                }
                addFirstNonNull(data.recordedZones.get(i).getPowerZoneList(),
                        Collections.emptyList(), data.powerZones);

                if (isCancelled()) {
                    return null;
                }
                addFirstNonNull(data.recordedZones.get(i).getSpeedZoneList(),
                        Collections.emptyList(), data.speedZones);

                if (isCancelled()) {
                    return null;
                }
                addFirstNonNull(exercise.getAutoLapsProto().getProto(),
                        PbAutoLaps.getDefaultInstance(), data.autoLaps);

                if (isCancelled()) {
                    return null;
                }
                addFirstNonNull(exercise.getLapsProto().getProto(),
                        PbLaps.getDefaultInstance(), data.laps);

                if (isCancelled()) {
                    return null;
                }

                // Here a null route object means no entry at all, unlike the other protos, so
                // routeSamples can be shorter than the exercise list.
                if (exercise.getRouteProto() != null) {
                    addFirstNonNull(exercise.getRouteProto().getProto(),
                            PbExerciseRouteSamples.getDefaultInstance(), data.routeSamples);
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result)
        {
            // Builds the final update flags. An initial load only adds what the progress update
            // did not cover; a later load repaints everything on the swapped-in data.
            int flags = 0;
            if (initialLoad) {
                AppLog.debug(TAG, "Initial data loading complete -> update rest of views");

                // Init map data for the selected exercise
                if (mMapFragment != null) {
                    AppLog.debug(TAG, "Call initCustomMapData ");
                    mMapFragment.initCustomMapData(session.getId(), data.exerciseIndex);
                }
                // 65532 | 3 = 65535: the two low bits were already sent by onProgressUpdate.
                flags = 65532;
            } else { // Update views data
                AppLog.debug(TAG, "Data loading complete -> update all views");
                // Carries the user's current selections from the old data into the new one before
                // the swap.
                data.mergeFrom(mData);

                mData = data;
                mSession = session;

                mSummaryView.setData(mData);
                flags = 65535;
            }
            // Both starting values have bit 256 set, so this clears it: 65532 becomes 65276 and
            // 65535 becomes 65279.
            flags = flags ^ 256;
            // Marks mData as fully loaded; the sport icon listener depends on this exact value.
            mData.addFlags(65535);
            requestSummaryUpdate(flags);
            mSummaryView.setMapVisibility(View.GONE);
        }

        @Override
        protected void onProgressUpdate(Integer... progress) {
            // Matches only the value sent by doInBackground during an initial load.
            if (progress[0] == (SKIP_FLAGS_BIT | SKIP_GRAPH_FLAGS_BIT)) {
                AppLog.debug(TAG, "Initial data loading on progress -> update first set of views");
                // Later unit-change reloads now take the non-initial path, which builds new data
                // instead of refilling mData.
                mInitialLoad = false; // No more first update
                data.addFlags(3);
                requestSummaryUpdate(3);
            }
        }
    }

    private static void logFetchError(Throwable error)
    {
        AppLog.warnWithThrowable(TAG, "Failed to fetch training session", error);
    }

    /**
     * Shows the progress dialog when either extra is true; otherwise brings an existing
     * MainActivity to the front and closes this screen.
     */
    private void onBackNavigation(Intent intent, View v)
    {
        boolean progressDuringTraining = intent.getBooleanExtra("progressDuringTraining", false);
        boolean progressWhenStopped = intent.getBooleanExtra("progressWhenStopped", false);

        if (progressDuringTraining || progressWhenStopped)
        {
            TrainingProgressDialog.newInstance(progressDuringTraining, progressWhenStopped).show(getSupportFragmentManager(), TrainingProgressDialog.class.getName());
        }
        else
        {
            Intent intentMainActivity = new Intent(getApplicationContext(), MainActivity.class);
            intentMainActivity.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intentMainActivity);
            finish();
        }
    }

    /**
     * Runs on the main thread once the session lookup in onCreate succeeds. A null session is
     * logged but still stored, and the loader then cancels itself.
     */
    private void setContent(Intent intent, TrainingSession session)
    {
        if (session == null) {
            AppLog.error(TAG, "Null training session");
        } else {
            AppLog.debug(TAG, "setContent, trainingSession id = " + session.getId() + ", position = " + mPosition);
            mId = session.getId();
        }

        mSession = session;
        // The view handler gets this same object, so the initial loader's writes are what the
        // views read.
        mData = new TrainingData(session);
        View rootView = findViewById(R.id.summary_content).getRootView();
        mSummaryView = new TrainingAnalysisViewHandler(getApplicationContext(), rootView, mData, sportChangedListener,
                sportIconListener, graphSelectedListener, lapsSelectedListener, fullScreenListener, distanceClickListener);

        final Bundle bundle = intent.getExtras();
        // The extra is read twice, through hasExtra and the bundle; it defaults to false when
        // absent.
        if (intent.hasExtra("trainingSessionNewExe") && bundle.getBoolean("trainingSessionNewExe"))
        {
            mNewExercise = true;
            mData.newExercise = true;
        }

        // Any earlier loader is cancelled before the new one replaces it, so two loads never write
        // into mData at once.
        if (mTrainingDataLoader != null) {
            mTrainingDataLoader.cancel(true);
            AppLog.error(TAG, "Async data load object should be null. Cancel asynctask just in case.");
        }

        // Execute async data load (full data set)
        mTrainingDataLoader = new TrainingDataLoader(true, session);
        mTrainingDataLoader.execute();
    }

    /**
     * Sets up the toolbar, starts the session lookup, creates the map fragment when Play services
     * are available, and registers the entity update receiver.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        AppLog.debug(TAG, "onCreate");

        setContentView(R.layout.activity_training_analysis);
        Toolbar toolbar = findViewById(R.id.toolbar_beat);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);

        final Intent intent = getIntent();
        // Without extras nothing else is set up, and mSummaryView stays null, which
        // syncFeelingAndNotes checks in onDestroy.
        if (intent == null || intent.getExtras() == null) {
            return;
        }

        Single parameterSingle = null;
        if (intent.hasExtra("exerciseId")) {
            final Bundle bundle = intent.getExtras();
            final long exerciseId = bundle.getLong("exerciseId");
            // An exercise id needs a database lookup to find its session, so it is wrapped in
            // fromCallable to run on the IO scheduler; a session id is used directly.
            parameterSingle = Single.fromCallable(() -> findSessionId(exerciseId));
        } else if (intent.hasExtra("trainingSessionId")) {
            parameterSingle = Single.just(intent.getLongExtra("trainingSessionId", -1));
        }

        if (parameterSingle == null) {
            return;
        }

        // The lookups run on the IO scheduler and setContent runs on the main thread; the
        // disposable is released in onDestroy.
        mLoadDisposable = parameterSingle
            .map(id -> findTrainingSession((Long) id))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(session -> setContent(intent, (TrainingSession) session), error -> logFetchError((Throwable) error));

        // Result codes other than the ones listed leave mPlayServicesAvailable at its default
        // false.
        int available = GooglePlayServicesUtil.isGooglePlayServicesAvailable(getApplicationContext());
        if (available == ConnectionResult.SUCCESS) {
            AppLog.debug(TAG, "Google play services available");
            mPlayServicesAvailable = true;
        } else if (available == ConnectionResult.SERVICE_MISSING ||
                available == ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED ||
                available == ConnectionResult.SERVICE_DISABLED) {
            AppLog.debug(TAG, "Google play services not available: " + available);
            mPlayServicesAvailable = false;
        }

        toolbar.setNavigationOnClickListener((View v) -> onBackNavigation(intent, v));

        if (mPlayServicesAvailable) {
            AppLog.debug(TAG, "Try to open map fragment ");
            mMapFragment = new CustomMapFragment();
            FragmentManager fm = getSupportFragmentManager();
            // The fragment reports through onMapModeChanged whether a map is needed, and the
            // screen shows or hides the map from that.
            fm.beginTransaction().replace(R.id.custom_map, mMapFragment).commit();

            // Connect listener for map mode
            mMapFragment.setMapNeededListener((boolean isMapNeeded) -> onMapModeChanged(isMapNeeded));
        }

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("fi.velvotro.polarflow.data.ENTITY_UPDATED");
        // Listens for entity updates so that a unit preference change reaches
        // entityUpdateReceiver; it is unregistered in onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(entityUpdateReceiver, intentFilter);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.root_view), (v, insets) -> applyWindowInsets(v, insets));
    }

    /**
     * Pads the root view by the system bar insets at top and bottom and returns CONSUMED so that
     * child views do not apply them again.
     */
    private static WindowInsetsCompat applyWindowInsets(View v, WindowInsetsCompat windowInsets)
    {
        Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
        v.setPadding(0, insets.top, 0, insets.bottom);
        return WindowInsetsCompat.CONSUMED;
    }

    /**
     * Stores the mode for the laps listener, requests an update with flag 256, and refreshes the
     * map only when it is needed.
     */
    private void onMapModeChanged(boolean isMapNeeded)
    {
        mMapMode = isMapNeeded;
        mSummaryView.setMapVisible(isMapNeeded);
        requestSummaryUpdate(256);
        if (mMapMode) {
            mMapFragment.refreshMap();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.menu_view_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Sharing is offered only once a session is set; every menu item returns true.
        if (item.getItemId() == R.id.share_view && mSession != null) {
            String shareTag = getResources().getString(R.string.share_view_default_tag);

            if (mSession.getTrainingSessionProto().getProto() != null) {
                String prettyModelName = TrainingComputer.convertToMarketingName(mSession.getTrainingSessionProto().getProto().getModelName());
                // A marketing name that contains "beat" in any case keeps the default tag.
                // Otherwise spaces are removed, so "Model X" becomes "#ModelX".
                if (prettyModelName != null && !prettyModelName.isEmpty() &&
                        !prettyModelName.toLowerCase().contains("beat")) {
                    shareTag = "#" + prettyModelName.replaceAll("[ ]", "");
                }
            }

            Intent intent = new Intent(getBaseContext(), ShareSelectionActivity.class);
            intent.putExtra("fi.velvotro.polarflow.activity.main.share.ShareSelectionActivity.TRAININGSESSIONS_ID", mId);
            intent.putExtra("fi.velvotro.polarflow.activity.main.share.ShareSelectionActivity.SHARE_TAG", shareTag);
            startActivity(intent);
        }
        return true;
    }

    /**
     * Saves feeling and notes before cancelling the loader, starts a sync for new exercises, and
     * disposes the pending lookup.
     */
    @Override
    public void onDestroy()
    {
        super.onDestroy();

        AppLog.debug(TAG, "onDestroyView (id: " + mId + ", position: " + mPosition + ")");
        LocalBroadcastManager.getInstance(this).unregisterReceiver(entityUpdateReceiver);
        // Runs after super.onDestroy while mData is still set, so unsaved edits in the view reach
        // the database.
        syncFeelingAndNotes();

        // Cancel ongoing data load
        if (mTrainingDataLoader != null) {
            mTrainingDataLoader.cancel(true);
            mTrainingDataLoader = null;
        }
        // A newly created exercise gets a session sync when the screen closes.
        if (mNewExercise) {
            AppLog.debug(TAG, "New exercise; should sync now");
            DataLibraryHelper.launchTrainingSessionSync();
        }

        if (mLoadDisposable != null && !mLoadDisposable.isDisposed()) {
            mLoadDisposable.dispose();
            mLoadDisposable = null;
        }
    }

    /**
     * On a user preference update, compares the current user's unit setting with the one in mData
     * and repaints on a change, restarting a running load so the loaded data uses the new units.
     */
    private BroadcastReceiver entityUpdateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent)
        {
            if (intent != null && intent.getAction() != null) {
                if (intent.getAction().equals("fi.velvotro.polarflow.data.ENTITY_UPDATED")) {
                    if (intent.hasExtra("fi.velvotro.polarflow.data.USER_PREFERENCES")) {
                        if (mData != null) {
                            User user = EntityManager.getCurrentUser();
                            // Without a current user the existing setting is kept, so nothing
                            // changes.
                            boolean isImperialUnits = mData.imperialUnits;
                            if (user != null) {
                                isImperialUnits = user.userPreferences.isImperialUnits();
                            } else {
                                AppLog.warn(TAG, "Could not check imperial units new value. Current user null. Using existing unit.");
                            }
                            if (isImperialUnits != mData.imperialUnits) {
                                AppLog.debug(TAG, "IsImperialUnits value changed (new value: " + isImperialUnits + ")");

                                // A reload is restarted only while one is running. With
                                // mInitialLoad still true the restart fills a fresh mData; otherwise it
                                // builds fresh data, and onPostExecute replaces mData.
                                if (mTrainingDataLoader != null && mTrainingDataLoader.getStatus() == AsyncTask.Status.RUNNING) {
                                    AppLog.debug(TAG, "Cancel current async data load and start new (id: " + mId + ")");
                                    mTrainingDataLoader.cancel(true);
                                    if (mInitialLoad) {
                                        boolean newExercise = mData.newExercise;
                                        mData = new TrainingData(mSession);
                                        mData.newExercise = newExercise;
                                        mSummaryView.setData(mData);
                                    }
                                    mTrainingDataLoader = new TrainingDataLoader(mInitialLoad, mSession);
                                    mTrainingDataLoader.execute();
                                }

                                // Update distance view
                                mData.imperialUnits = isImperialUnits;
                                // When mData was replaced above its flags are still 0, so this
                                // update asks for no views; the restarted loader repaints when it
                                // completes.
                                requestSummaryUpdate(mData.getFlags());
                            }
                        }
                    }
                }
            }
        }
    };

    /**
     * Single point through which every listener, the loader and the receiver ask the view handler
     * to refresh.
     */
    private void requestSummaryUpdate(int flags)
    {
        mSummaryView.update(flags);
    }

    /**
     * Writes the feeling and note shown in the view back to the session proto and database and
     * submits a sync task. Called from onDestroy.
     */
    private void syncFeelingAndNotes()
    {
        if (mSummaryView == null) {
            return;
        }
        float feelingVal = mSummaryView.getSelectedFeelingValue();
        String noteText = mSummaryView.getNotes();

        // Feelings are compared through getIndexForFactor, so two values with the same index count
        // as unchanged; notes must match exactly.
        if (TrainingAnalysisHelper.getIndexForFactor(mData.feeling) != TrainingAnalysisHelper.getIndexForFactor(feelingVal) ||
                !noteText.equals(mData.note))
        {
            // Before the loader has set a session proto nothing is saved.
            if (mData.sessionProto == null) {
                return;
            }
            AppLog.debug(TAG, "Sync feeling and notes");
            mData.feeling = feelingVal;
            mData.note = noteText;
            PbTrainingSession.Builder sessionProto = PbTrainingSession.newBuilder(mData.sessionProto);

            // Any negative feeling clears the field instead of storing it.
            if (feelingVal >= 0) {
                sessionProto.setFeeling(feelingVal);
            } else {
                sessionProto.clearFeeling();
            }
            // An empty note clears the field.
            if (noteText.length() > 0) {
                sessionProto.setNote(Structures.PbMultiLineText.newBuilder().setText(noteText).build());
            } else {
                sessionProto.clearNote();
            }

            mData.sessionProto = sessionProto.build();
            mData.session.setTrainingSessionProto(mData.sessionProto.toByteArray());
            // The identifier gets a new last-modified time so the change is seen by the sync.
            if (mData.identifier != null) {
                mData.identifier = PbIdentifier.newBuilder(mData.identifier).setLastModified(
                        DateTimeUtils.currentSystemDateTimeUtc()).build();
                mData.session.setIdentifier(mData.identifier.toByteArray());
            }

            mData.session.save();

            // The sync task is submitted only when an identifier exists; the login state of
            // RemoteService is passed along.
            if (mData.identifier != null) {
                RemoteService remote = RemoteService.getInstance(TrainingAnalysisNew.this);
                SyncService.submitSyncTask(mData.session.syncTaskUpdateNoteAndFeeling(),
                        false, remote.loggedIn);
            }
        }
    }

    /**
     * OR-ed together (value 3) as the progress value that onProgressUpdate checks for.
     */
    private static final int SKIP_FLAGS_BIT = 1;
    private static final int SKIP_GRAPH_FLAGS_BIT = 2;

    /**
     * Computes the limit for the distance picker from the session duration, split into whole
     * units, hundreds and tens. Example: a duration of 3 600 000 ms gives 3600 *
     * 110.83333333333333 / 1000 = 399.0, which is not below 200.99, so the limits stay 200, 9 and
     * 9.
     */
    private void putDistanceLimitExtras(Intent intent) {
        // Upper distance limit derived from the training duration
        double maxKilometers = DateTimeUtils.durationToMillisFallback(mData.sessionProto.getDuration()) / 1000.0 * 110.83333333333333 / 1000.0;
        double maxMiles = 200.99; // Maximum value constant for beat
        int defaultKms = 200;
        int defaultHundredMeters = 9;
        int defaultTenMeters = 9;
        // Under units setting 1 the cap stays 200.99 and the
        // duration-derived value is passed through kmToMiles. Any other setting leaves both
        // unchanged.
        switch (BeatApp.getAppComponent().getSettings().getUnits()) {
            case 0:
                break;
            case 1:
                maxMiles = 200.99;
                maxKilometers = UnitUtils.kmToMiles(maxKilometers);
                break;
        }
        // Example: a limit of 12.5 gives 12 whole units, 5 hundreds and 0 tens; with more than
        // zero whole units this becomes 11, 9 and 9.
        if (maxKilometers < maxMiles) {
            defaultKms = (int)maxKilometers;
            double miles = maxKilometers - defaultKms;
            defaultHundredMeters = (int)(miles*10);
            double metersLeft = miles - (defaultHundredMeters/10.0d);
            defaultTenMeters = (int)(metersLeft*100);
            // When there is at least one whole unit, the limit drops to one whole unit less with
            // both digits at 9.
            if (defaultKms > 0) {
                defaultKms -= 1;
                defaultHundredMeters = 9;
                defaultTenMeters = 9;
            } else {
                defaultKms = 0;
                if (defaultHundredMeters > 0) {
                    defaultTenMeters = 9;
                    defaultHundredMeters -= 1;
                } else if (defaultTenMeters > 0) {
                    defaultTenMeters -= 1;
                    defaultHundredMeters = 0;
                } else {
                    defaultTenMeters = 0;
                    defaultHundredMeters = 0;
                }
            }
        }
        // The picker receives the three parts as separate integer extras.
        intent.putExtra("distanceKmLimit", defaultKms);
        intent.putExtra("distance100mLimit", defaultHundredMeters);
        intent.putExtra("distance10mLimit", defaultTenMeters);
    }
}
