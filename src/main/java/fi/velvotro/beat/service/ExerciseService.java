/*
 * Runs a recorded workout as an Android foreground service. A START_EXERCISE local broadcast
 * builds fresh protobuf builders, starts three java.util.Timer loops and creates the database
 * records on a background thread, while bound clients pause, resume and stop it. ZoneTask appends
 * up to one heart-rate and one speed/distance sample per running second and adds time to zones.
 * ExerciseDataTask broadcasts live values and drives voice feedback, and DatabaseUpdateTask
 * snapshots the builders into the Exercise and TrainingSession records each minute. A stored
 * unfinished-session id lets init() rebuild an interrupted workout, and finalizeExercise() either
 * writes the final figures or deletes a recording that never passed 1000 ms.
 */
package fi.velvotro.beat.service;

import android.Manifest;
import android.app.ForegroundServiceStartNotAllowedException;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.PowerManager;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.orm.SugarRecord;

import fi.velvotro.beat.R;
import fi.velvotro.beat.billing.BillingHelper;
import fi.velvotro.beat.bluetooth.BluetoothService;
import fi.velvotro.beat.component.BeatApp;
import fi.velvotro.beat.data.BeatPrefs;
import fi.velvotro.beat.data.SugarHelper;
import fi.velvotro.beat.data.exercise.BenefitTarget;
import fi.velvotro.beat.data.exercise.SportType;
import fi.velvotro.beat.data.exercise.Target;
import fi.velvotro.beat.net.DataLibraryHelper;
import fi.velvotro.beat.ui.exercise.ExerciseActivity;
import fi.velvotro.beat.utils.analytics.AnalyticsEvent;
import fi.velvotro.datalib.data.EntityManager;
import fi.velvotro.datalib.data.trainingsession.TrainingSession;
import fi.velvotro.datalib.data.trainingsession.exercise.Exercise;
import fi.velvotro.polarmathadt.ExerciseDataCalculator;
import fi.velvotro.polarmathadt.UserData;
import fi.velvotro.remote.representation.protobuf.ExerciseRouteSamples;
import fi.velvotro.remote.representation.protobuf.ExerciseSamples;
import fi.velvotro.remote.representation.protobuf.ExerciseStatistics;
import fi.velvotro.remote.representation.protobuf.PhysData;
import fi.velvotro.remote.representation.protobuf.Structures;
import fi.velvotro.remote.representation.protobuf.Training;
import fi.velvotro.remote.representation.protobuf.Types;
import fi.velvotro.remote.representation.protobuf.Zones;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import app.beat.util.BeatExceptionHandler;
import app.beat.util.DebugUtils;
import app.beat.util.UIUtils;
import app.beat.util.UtcCalendars;

import analytics.AnalyticsTracker;

import app.feedback.FeedbackAnnouncer;
import app.feedback.VoicePlayer;

import app.util.AppLog;
import app.util.BaseSettings;
import app.util.DateTimeUtils;

import binder.ExerciseBinder;

import org.joda.time.DateTime;

public class ExerciseService extends Service {
    private static final String TAG = "ExerciseService";
    /** The service's class name after the package name, for binding by component name. */
    public static final String CLASS_NAME_SUFFIX = ".service.ExerciseService";

    protected static final String LOG_KEY_EXERCISESERVICE = "beat-service";
    protected static final String LOG_KEY_EXERCISE = "beat-exercise";

    /**
     * Seconds between recorded samples. It is written as the recording interval of the samples
     * proto and passed to the running-index calculation, and it matches the 1000 ms period of
     * ZoneTask, which adds one sample per tick.
     */
    protected static final int SAMPLE_RATE = 1;

    /**
     * Created in init() as an ExerciseBinder over this service and returned by onBind() to any
     * client that binds.
     */
    protected IBinder binder;
    /**
     * Created fresh by startExercise() or restoreSession() and cancelled by stopExercise() and
     * releaseResources(); a cancelled java.util.Timer cannot be scheduled again, so each full
     * start builds new ones.
     */
    protected Timer exerciseTimer;
    protected Timer databaseTimer;
    protected Timer zoneTimer;
    /**
     * Raw RR intervals collected by SensorState.handleHeartRateData() for the fit/fat limit test.
     * Each full start and restore replaces it with an empty list, it is cleared once a limit is
     * found, and finalizeService() sets it to null, which stops collection.
     */
    private ArrayList fitFatRrSamples;

    /**
     * Bluetooth service taken from the app component when the field is initialised, before
     * onCreate(); used for the connection state and the training-session flag.
     */
    protected BluetoothService polarDevice = BeatApp.getAppComponent().getBluetoothService();
    /**
     * Per-user calculation engine built from profile data; it accumulates energy, training benefit
     * and fat/fit state for the session, so initUserCalculator() keeps it while recording.
     */
    private ExerciseDataCalculator calculator = null;
    /**
     * One of RECORDING, PAUSED, NONE or RESUMED. Timer tasks return early when it is NONE, and
     * setExerciseState() broadcasts each change, but restoreSession() assigns it directly without
     * a broadcast.
     */
    protected int exerciseState = ExerciseService.NONE;
    /**
     * True once the database records exist, after initNewExeData() or a restore; it gates zone
     * set-up in ZoneTask and decides whether finalizeExercise() keeps or deletes the recording.
     */
    private boolean exerciseInitialized = false;
    protected SensorState sensorState;
    private GpsTracker gpsManager;
    /**
     * Last location taken while the fix was good and GPS was listening; ZoneTask reuses it for
     * route points while GPS is not ready, so the route still gets a point per tick.
     */
    protected Location lastLocation = null;
    /**
     * Voice player from the app component; onDestroy() sets it to null, and updateAlerts() returns
     * early when it is null or disabled.
     */
    private VoicePlayer profile;
    private FeedbackAnnouncer alertManager;
    protected NotificationManager notificationManager;
    /**
     * Partial wake lock that keeps the CPU running between timer ticks while recording; created in
     * init() and acquired only by startExercise().
     */
    PowerManager.WakeLock wakeLock = null;

    /**
     * Highest speed seen, in the km/h units produced by SensorState.updateSpeed(); reset to 0 by
     * initSampleBuilders() and used as the speed maximum in buildSpeedStatistics().
     */
    protected float maxSpeed = 0;
    /**
     * Starts at Integer.MAX_VALUE so the first nonzero heart rate replaces it;
     * updateHeartRateRange() never lets a 0 reading lower it.
     */
    protected int minHeartRate = Integer.MAX_VALUE;
    protected int maxHeartRate = 0;
    /**
     * Maximum heart rate from preferences; it is the top of zone 5 in both zone lookups and in the
     * recorded zone limits.
     */
    protected int userMaxHeartRate;

    /**
     * Current target, bound to this run's exercise and saved in initNewExeData(), or taken from
     * storage in restoreSession(); deleted and set to null when a stop arrives during init.
     */
    protected Target target;

    /**
     * Zone limits loaded from user preferences by initExerciseData() and restoreSession(); zone 5
     * has no stored upper limit and uses userMaxHeartRate instead.
     */
    protected int zone1LowerLimit;
    protected int zone1UpperLimit;
    protected int zone2LowerLimit;
    protected int zone2UpperLimit;
    protected int zone3LowerLimit;
    protected int zone3UpperLimit;
    protected int zone4LowerLimit;
    protected int zone4UpperLimit;
    protected int zone5LowerLimit;

    /**
     * Database records of the current recording; null before initNewExeData() or a restore, and
     * again after finalizeExercise() discards them or finalizeService() clears the references.
     */
    protected TrainingSession trainingSession = null;
    protected Exercise exercise = null;
    /**
     * Each builder below is paired with its own lock object. The timer tasks synchronize on that
     * lock around many of their writes and around serialization in saveSamples(), and the same
     * builder instances are handed to the recorder.
     */
    protected ExerciseSamples.PbExerciseSamples.Builder samplesBuilder = null;
    private final Object samplesLock = new Object();
    protected ExerciseRouteSamples.PbExerciseRouteSamples.Builder routeBuilder = null;
    private final Object routeLock = new Object();
    protected Training.PbExerciseBase.Builder baseBuilder = null;
    private final Object baseLock = new Object();
    protected ExerciseStatistics.PbExerciseStatistics.Builder statsBuilder = null;
    private final Object statsLock = new Object();
    protected Zones.PbRecordedZones.Builder zonesBuilder = null;
    private final Object zonesLock = new Object();
    protected Zones.PbRecordedFatFitZones.Builder fatFitZonesBuilder = null;
    private final Object fatFitLock = new Object();
    protected fi.velvotro.remote.representation.protobuf.TrainingSession.PbTrainingSession.Builder sessionBuilder = null;
    private final Object sessionLock = new Object();

    /**
     * Wraps the Exercise record and holds references to the same builders, so samples added here
     * are visible through it; finalizeExercise() reads the samples, stats, route and zones
     * builders back from it.
     */
    protected ExerciseDataHelper recorder;

    /**
     * Sport id copied from general preferences at start; it names the session, picks the
     * notification icon, and decides whether a route builder exists and whether ZoneTask takes
     * speed and route samples.
     */
    protected int lastSport = 0;

    /**
     * Codes sent in the exeState extra of state broadcasts. RESUMED is set only when
     * startExercise() is called while PAUSED; startExercise() ignores only RECORDING, so RESUMED
     * takes the full start path again.
     */
    protected static final int NONE = 2;
    protected static final int PAUSED = 1;
    protected static final int RECORDING = 0;
    protected static final int RESUMED = 3;

    /**
     * Set from the Bluetooth service on a full start and raised by trainingSessionStatusUpdate
     * broadcasts, which never lower it; stopExercise() passes it to the recorder as the finished
     * flag and then clears it.
     */
    private boolean trainingOngoing = false;

    /**
     * True after onStartCommand() has run; stopExercise() leaves foreground and finalizeService()
     * calls stopSelf() only when it is set.
     */
    private boolean serviceStarted = false;

    protected Types.PbLocalDateTime startTime;
    /**
     * Wall-clock start in ms. It is shown as the notification time and, cast to int, used as the
     * PendingIntent request code. It stays 0 until initNewExeData() first runs.
     */
    private long startTimeMillis;

    /**
     * Registered in init() on the local broadcast manager for the start action and locale changes;
     * its callbacks run on the main thread.
     */
    private final BroadcastReceiver exerciseReceiver = new BroadcastReceiver() {
        // Creates the database records and then announces the target; it runs on its own thread
        // because initNewExeData() saves several records.
        private void initInBackground() {
            initNewExeData();
            alertManager.announceTarget();
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // A null action becomes an empty string, so the string switches below, which would
            // throw on null, match nothing.
            String action = intent.getAction();
            if (action == null) {
                action = "";
            }

            switch (action) {
                case "fi.velvotro.beat.START_EXERCISE":
                    AppLog.debug(TAG, "ACTION_START_EXERCISE");

                    // The builders must exist before startExercise() and initNewExeData() run,
                    // because initNewExeData() writes into baseBuilder and statsBuilder without
                    // null checks.
                    initSampleBuilders();

                    if (profile != null) {
                        profile.speak(getString(R.string.training_started), false, true);
                    }

                    DataLibraryHelper.syncExercisesIfSignedIn();
                    startExercise();
                    // Init runs in the background after startExercise() has moved the state to
                    // RECORDING and set lastSport, which init reads. If a stop sets NONE before
                    // init finishes, initNewExeData() deletes the records it just created.
                    new Thread(this::initInBackground).start();
                    break;
            }

            // On a locale change the cached locale is dropped so getLocale() reads it again, and
            // the voice player switches to that language.
            switch (action) {
                case Intent.ACTION_LOCALE_CHANGED:
                    AppLog.debug(TAG, "ACTION_LOCALE_CHANGED");
                    BeatApp.clearCachedLocale();
                    Locale locale = BeatApp.getLocale();
                    profile.setLanguage(locale);
                    break;
            }
        }
    };

    /**
     * Tracks sensor connection and heart-rate data from local broadcasts registered in init(); it
     * runs on the main thread, while the timer threads read the same sensorState fields.
     */
    private BroadcastReceiver stateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            if (action == null) {
                return;
            }

            switch (action) {
                case "deviceDisconnected":
                case "deviceConnectionLost":
                    // On disconnect or lost connection the flag is read again from the Bluetooth
                    // session and the heart rate is zeroed, so ZoneTask stores 0 samples until
                    // data returns.
                    sensorState.deviceConnected = polarDevice.isSessionOpen();
                    sensorState.heartRate = 0;
                    break;

                case "fi.velvotro.HR_TRANSMITTER_DATA_UPDATE":
                    sensorState.handleHeartRateData(intent);
                    break;

                case "deviceConnected":
                case "deviceOpenPark":
                case "fi.velvotro.HR_TRANSMITTER_STATUS_UPDATE":
                    sensorState.handleSensorStatus(intent);
                    break;

                // Only while an exercise is active and a recorder exists, an ongoing status raises
                // trainingOngoing; a false status is ignored here.
                case "trainingSessionStatusUpdate":
                    if (exerciseState != ExerciseService.NONE) {
                        boolean ongoing = intent.getBooleanExtra("trainingSessionOngoing", false);

                        if (ongoing) {
                            if (recorder != null) {
                                trainingOngoing = ongoing;
                            }
                        }
                    }
                    break;
            }
        }
    };

    /**
     * Called once from onCreate(). It creates the notification channel that Android 8+ needs
     * before any notification, goes foreground at once, wires the binder, sensor state, voice
     * player and announcer, and registers both receivers. It then tries to restore a session whose
     * id initNewExeData() stored; a failed or throwing restore clears that id so it is not tried
     * again. The wake lock is created here but acquired only by startExercise().
     */
    protected void init() {
        AppLog.debug(TAG, "Init started");

        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = getString(R.string.notification_channel_id);
            // IMPORTANCE_LOW keeps the ongoing notification silent; the channel id doubles as the
            // visible channel name.
            NotificationChannel channel = new NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_LOW);
            notificationManager.createNotificationChannel(channel);
        }

        startForegroundSafely("Init", buildNotification(getString(R.string.app_name),
                getString(R.string.engines_starting),
                false));

        gpsManager = BeatApp.getAppComponent().getGpsTracker();

        binder = new ExerciseBinder(this);

        sensorState = new SensorState();
        profile = BeatApp.getAppComponent().getVoicePlayer();
        alertManager = new FeedbackAnnouncer(this, profile, getApplicationContext());

        IntentFilter deviceStateChanged = new IntentFilter();
        deviceStateChanged.addAction("fi.velvotro.HR_TRANSMITTER_DATA_UPDATE");
        deviceStateChanged.addAction("deviceConnected");
        deviceStateChanged.addAction("deviceDisconnected");
        deviceStateChanged.addAction("deviceOpenPark");
        deviceStateChanged.addAction("trainingSessionStatusUpdate");
        deviceStateChanged.addAction("deviceConnectionLost");
        LocalBroadcastManager.getInstance(this).registerReceiver(stateReceiver, deviceStateChanged);

        IntentFilter filterExerciseState = new IntentFilter();
        filterExerciseState.addAction("fi.velvotro.beat.START_EXERCISE");
        filterExerciseState.addAction(Intent.ACTION_LOCALE_CHANGED);
        LocalBroadcastManager.getInstance(this).registerReceiver(exerciseReceiver, filterExerciseState);

        // -1 means there is nothing to restore; initNewExeData() stores the id and
        // finalizeExercise() resets it to -1.
        long unfinishedSessionId = BaseSettings.getInstance().getUnfinishedBeatTrainingId();

        if (unfinishedSessionId != -1) {
            AppLog.debug(TAG, "Trying to restore unfinished training session: " + unfinishedSessionId);

            try {
                if (restoreSession(unfinishedSessionId)) {
                    AppLog.info(TAG, "Restored unfinished training session: " + unfinishedSessionId);
                } else {
                    // Restoring failed, clear the stored session id
                    AppLog.error(TAG, "Failed to restore unfinished training session: " + unfinishedSessionId);

                    BaseSettings.getInstance().setUnfinishedBeatTrainingId(-1);
                }
            } catch (Exception e) {
                BaseSettings.getInstance().setUnfinishedBeatTrainingId(-1);

                AppLog.errorWithThrowable(TAG, "Failed to restore unfinished training session: " + unfinishedSessionId, e);
            }
        } else {
            AppLog.debug(TAG, "No unfinished training session to restore");
        }

        if (wakeLock == null) {
            PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);

            if (powerManager != null) {
                wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "fi.velvotro.beat:exercise_wakelock");

                // Not reference counted, so one release() frees the lock however many times
                // acquire() ran.
                wakeLock.setReferenceCounted(false);
            }
        }

        AppLog.debug(TAG, "Init finished");
    }

    /**
     * Rebuilds the calculator when initUserCalculator() allows it and reloads the max heart rate
     * and zone limits from preferences. Clearing the modified flag keeps startExercise() from
     * repeating this on the next start. Without a signed-in user it does nothing, leaving the
     * calculator and limits as they were.
     */
    public void initExerciseData() {
        if (EntityManager.getCurrentUser() == null) {
            return;
        }

        AppLog.debug(TAG, "initExerciseData:");

        initUserCalculator();

        BeatPrefs.User user = BeatApp.getAppComponent().getUser();

        userMaxHeartRate = user.getMaxHr();
        zone5LowerLimit = user.getZone5LowerLimit();
        zone4LowerLimit = user.getZone4LowerLimit();
        zone3LowerLimit = user.getZone3LowerLimit();
        zone2LowerLimit = user.getZone2LowerLimit();
        zone1LowerLimit = user.getZone1LowerLimit();
        zone4UpperLimit = user.getZone4UpperLimit();
        zone3UpperLimit = user.getZone3UpperLimit();
        zone2UpperLimit = user.getZone2UpperLimit();
        zone1UpperLimit = user.getZone1UpperLimit();

        BeatApp.getAppComponent().getUser().setUserDetailsModified(false);
    }

    /**
     * Runs on the background thread started by the START_EXERCISE handler, after
     * initSampleBuilders() and startExercise(). It creates or reuses the training session keyed by
     * the UTC start text, fills the session and base protos, saves the exercise, gives a new
     * recorder the shared builders and binds the current target to the exercise. Only then does it
     * check exerciseState. On NONE (a stop arrived meanwhile) everything just saved is deleted;
     * otherwise analytics are logged, the id is stored for restore and an init broadcast goes out.
     */
    public void initNewExeData() {
        AppLog.debug(TAG, "initNewExeData");

        if (EntityManager.getCurrentUser() == null) {
            AppLog.error(TAG, "Current user is null, logged out? Exit init.");
            return;
        } else {
            // Set before any notification for this run is built, so the notification time and
            // request code reflect this start.
            startTimeMillis = System.currentTimeMillis();

            startTime = DateTimeUtils.currentLocalDateTime();

            String utcText = DateTimeUtils.localDateTimeToIsoUtc(startTime);

            // The same UTC text keys the exercise at index 0 below, so the session and its single
            // exercise share a start key.
            trainingSession = EntityManager.getCurrentUser().trainingSessionList.getOrCreateTrainingSession(utcText);

            sessionBuilder = fi.velvotro.remote.representation.protobuf.TrainingSession.PbTrainingSession.newBuilder();

            sessionBuilder.setStart(startTime);
            sessionBuilder.setExerciseCount(1);

            {
                Structures.PbOneLineText.Builder nameProto = Structures.PbOneLineText.newBuilder();

                nameProto.setText(SportType.getNameForSport(lastSport, getApplicationContext()));
                sessionBuilder.setSessionName(nameProto);
            }

            sessionBuilder.setModelName(getResources().getString(R.string.beat_model_name));

            // An initial session proto is stored now; DatabaseUpdateTask writes the first periodic
            // snapshot only after 60 s.
            trainingSession.setTrainingSessionProto(sessionBuilder.build().toByteArray());

            {
                Structures.PbSportIdentifier.Builder sportId = Structures.PbSportIdentifier.newBuilder();

                sportId.setValue(lastSport);

                // baseBuilder comes from initSampleBuilders(); it is used here without a null
                // check.
                baseBuilder.setSport(sportId.build());
            }

            baseBuilder.setStart(startTime);

            Types.PbDuration.Builder sampleRate = Types.PbDuration.newBuilder();

            sampleRate.setSeconds(SAMPLE_RATE);

            if (samplesBuilder != null) {
                samplesBuilder.setRecordingInterval(sampleRate.build());
            }

            PhysData.PbUserPhysData.Builder physicalInformation;

            // Physical data is copied from the user's stored proto when present; a gender or
            // birthday not set in it is filled from app preferences below.
            if (EntityManager.getCurrentUser().userPhysicalInformation.hasData()) {
                physicalInformation = PhysData.PbUserPhysData.newBuilder(EntityManager.getCurrentUser().userPhysicalInformation.getProto());
            } else {
                physicalInformation = PhysData.PbUserPhysData.newBuilder();
            }

            if (!physicalInformation.hasGender()) {
                BeatApp.getAppComponent().getUser().setGender(1);

                PhysData.PbUserGender.Builder gender = PhysData.PbUserGender.newBuilder();

                gender.setLastModified(DateTimeUtils.currentSystemDateTimeUtc());

                if (BeatApp.getAppComponent().getUser().getGender() == 1) {
                    gender.setValue(PhysData.PbUserGender.Gender.FEMALE);
                } else {
                    gender.setValue(PhysData.PbUserGender.Gender.MALE);
                }

                physicalInformation.setGender(gender.build());
            }

            if (!physicalInformation.hasBirthday()) {
                // Joda's getMonthOfYear() is 1-based, so January is written as month 1.
                DateTime date = new DateTime(BeatApp.getAppComponent().getUser().getBirthday());
                Types.PbDate.Builder dateBuilder = Types.PbDate.newBuilder().setYear(date.getYear()).setMonth(date.getMonthOfYear()).setDay(date.getDayOfMonth());

                PhysData.PbUserBirthday.Builder birthDay = PhysData.PbUserBirthday.newBuilder();

                birthDay.setLastModified(DateTimeUtils.currentSystemDateTimeUtc());
                birthDay.setValue(dateBuilder.build());

                physicalInformation.setBirthday(birthDay.build());
            }

            trainingSession.setUserPhysicalInformation(physicalInformation.build().toByteArray());

            exercise = trainingSession.getOrCreateExercise(utcText, 0);

            // A 1 ms duration is written first. finalizeExercise() discards any exercise whose
            // duration is still 1000 ms or less, so a run stopped within about a second leaves no
            // record.
            baseBuilder.setDuration(DateTimeUtils.millisToDuration(1L));

            exercise.setBaseProto(baseBuilder.build().toByteArray());
            exercise.setStatsProto(statsBuilder.build().toByteArray());

            exercise.save();

            // The recorder receives the same builder instances the timer tasks write into, so its
            // view stays current without copying.
            recorder = new ExerciseDataHelper(exercise);

            recorder.setRouteBuilder(routeBuilder);
            recorder.setSamplesBuilder(samplesBuilder);
            recorder.setBaseBuilder(baseBuilder);
            recorder.setStatisticsBuilder(statsBuilder);
            recorder.setSessionBuilder(sessionBuilder);

            // The list link is set before saving so the session is stored under the current user's
            // list.
            trainingSession.trainingSessionList = EntityManager.getCurrentUser().trainingSessionList;

            trainingSession.save();

            target = Target.getCurrentTarget();
            target.setStartTime(new Date(System.currentTimeMillis()));
            target.setExercise(exercise);
            target.save();

            // Checked after all the saves, so a stop that set NONE at any point above still
            // removes every record created here and the notification reads canceled.
            if (exerciseState == NONE) {
                trainingSession.delete();
                trainingSession = null;

                exercise.delete();
                exercise = null;

                target.delete();
                target = null;

                AppLog.debug(TAG, "StartForeground with message training stopped.");

                startForegroundSafely("initNewExeData, training stopped", buildNotification(getString(R.string.app_name),
                        getString(R.string.canceled),
                        false));
            } else {
                trackStartEvent();
                trackTargetEvent();

                // Stored so that init() in a recreated service can hand this id to
                // restoreSession().
                BaseSettings.getInstance().setUnfinishedBeatTrainingId(trainingSession.getId());

                exerciseInitialized = true;

                Intent intent = new Intent("fi.velvotro.beat.ACTION_EXERCISE_INIT_STATE_CHANGED");
                intent.setPackage(getPackageName());
                // initState 0 tells listeners the records now exist.
                intent.putExtra("initState", 0);
                LocalBroadcastManager.getInstance(this).sendBroadcast(intent);

                AppLog.debug(TAG, "StartForeground with message training started.");

                startForegroundSafely("initNewExeData, training started", buildNotification(getString(R.string.app_name),
                        getString(R.string.training_started),
                        true));
            }
        }
    }

    /*******************************
     * Service / Activity interface
     ******************************/
    public boolean isExerciseRunning() {
        // True only while the timer runs; false when paused, before the first start and after
        // finalizeService() replaces sensorState.
        return sensorState.running;
    }

    public boolean isPaused() {
        return sensorState.isPaused();
    }

    /**
     * Freezes elapsed time by stamping pausedAt, broadcasts PAUSED and updates the notification.
     * The timers keep ticking: ZoneTask skips its work while the timer is stopped, but
     * ExerciseDataTask still broadcasts the frozen duration. Resuming goes through
     * startExercise(), which turns PAUSED into RESUMED.
     */
    public void pauseExercise() {
        AppLog.debug(TAG, "Pause exercise");
        sensorState.pauseTimer();

        setExerciseState(PAUSED);

        notifyStatus(getResources().getString(R.string.app_name), getResources().getString(R.string.training_paused));
    }

    public void cancelNotification() {
        // Id 1 is the same id used by startForegroundSafely() and notifyStatus().
        notificationManager.cancel(1);
    }

    /**
     * Only refreshes the notification text; the timer and state are resumed by startExercise().
     */
    public void continueExercise() {
        AppLog.debug(TAG, "Continue exercise");
        notifyStatus(getResources().getString(R.string.app_name), getResources().getString(R.string.training_started));
    }

    /**
     * From PAUSED it only marks RESUMED and restarts the timer, keeping the timers and samples.
     * From NONE or RESUMED it builds new timers, resets RR collection and feedback, sets GPS by
     * sport, and refreshes the calculator when it is absent or the profile changed. It then
     * broadcasts RECORDING and schedules the three tasks. Both paths allow Bluetooth connections
     * and call startTimer(), which does nothing if the timer already runs.
     */
    public void startExercise() {
        AppLog.debug(TAG, "startExercise");

        if (exerciseState == RECORDING) {
            return;
        }

        if (wakeLock != null && !wakeLock.isHeld()) {
            AppLog.info(TAG, "Acquire wakelock");
            // Held for at most 10 hours
            wakeLock.acquire(10 * 60 * 60 * 1000L);
        }

        if (exerciseState == PAUSED) {
            setExerciseState(RESUMED);
        } else {
            exerciseTimer = new Timer();
            databaseTimer = new Timer();
            zoneTimer = new Timer();

            fitFatRrSamples = null;
            fitFatRrSamples = new ArrayList();

            alertManager.reset();

            if (gpsManager != null) {
                if (!SportType.getDefaultGPSAvailability(BeatApp.getAppComponent().getGeneralPrefs().getLastSport())) {
                    gpsManager.stopLocationUpdates();
                } else {
                    startGpsTracking();
                }
            }

            boolean userDetailsModified = BeatApp.getAppComponent().getUser().getUserDetailsModified();

            if (calculator == null || userDetailsModified) {
                // The calculator must exist for initializeTrainingSession() below;
                // initExerciseData() creates it through initUserCalculator().
                initExerciseData();
            }

            calculator.initializeTrainingSession();

            // Set before RECORDING is broadcast and before the background initNewExeData() reads
            // it for the session name and sport.
            lastSport = BeatApp.getAppComponent().getGeneralPrefs().getLastSport();

            setExerciseState(RECORDING);

            // Data and zone ticks start after 1 s and repeat every second, and the database
            // snapshot first runs after 60 s. Fixed-rate scheduling runs late executions in quick
            // succession to catch up rather than drifting.
            exerciseTimer.scheduleAtFixedRate(new ExerciseDataTask(), 1000, 1000);
            databaseTimer.scheduleAtFixedRate(new DatabaseUpdateTask(), 60000, 60000);
            zoneTimer.scheduleAtFixedRate(new ZoneTask(), 1000, 1000);

            // Heart-rate samples are taken in ZoneTask only when a sensor is saved in settings;
            // without one, no heart-rate samples or offline ranges are recorded.
            sensorState.sampling = UIUtils.hasHrSensorSaved(getApplicationContext());

            if (polarDevice != null) {
                trainingOngoing = polarDevice.isTrainingSessionOngoing();
            }
        }

        BeatApp.getAppComponent().getBluetoothService().setConnectionAllowed(true);

        sensorState.startTimer();
    }

    public void startGpsTracking() {
        if (gpsManager != null) {
            gpsManager.startListeningGps();
        }
    }

    /**
     * Order matters. The state goes to NONE before finalizeExercise(), so a still-running
     * initNewExeData() deletes its own records and queued timer ticks return early. Cancelling a
     * Timer lets a task that is mid-run finish. The recorder then gets its finished and synced
     * flags from the training-session state.
     */
    public void stopExercise() {
        AppLog.debug(TAG, "Stop exercise");

        if (wakeLock != null && wakeLock.isHeld()) {
            AppLog.info(TAG, "Release wakelock at stopExercise");
            wakeLock.release();
        }

        if (serviceStarted) {
            // stopForeground(true) also removes the foreground notification.
            stopForeground(true);
        }

        if (exerciseTimer != null) {
            exerciseTimer.cancel();
        }

        if (databaseTimer != null) {
            databaseTimer.cancel();
        }

        if (zoneTimer != null) {
            zoneTimer.cancel();
        }

        setExerciseState(NONE);

        finalizeExercise();

        stopGpsTracking();
        cancelNotification();

        if (polarDevice != null && recorder != null) {
            recorder.setFinished(trainingOngoing);
            recorder.setSynced(polarDevice.isTrainingSessionOngoing());
        }

        trainingOngoing = false;

        BeatApp.getAppComponent().getBluetoothService().setConnectionAllowed(false);
    }

    public void stopGpsTracking() {
        // GPS is stopped here only when the sensor timer is not running.
        if (!sensorState.running && gpsManager != null) {
            gpsManager.stopListeningGps();
        }
    }

    public void updateDeviceConnection() {
        // Re-reads the connection from the Bluetooth session; no Bluetooth service means not
        // connected.
        sensorState.deviceConnected = polarDevice != null && polarDevice.isSessionOpen();
    }

    /**
     * Called from onDestroy(): cancels the timers, stops GPS, removes every notification and
     * unregisters both receivers registered in init().
     */
    protected void releaseResources() {
        AppLog.debug(TAG, "Destroy");

        if (exerciseTimer != null) {
            exerciseTimer.cancel();
        }

        if (databaseTimer != null) {
            databaseTimer.cancel();
        }

        if (zoneTimer != null) {
            zoneTimer.cancel();
        }

        if (gpsManager != null) {
            gpsManager.stopListeningGps();
        }

        notificationManager.cancelAll();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(stateReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(exerciseReceiver);
    }

    /**
     * Writes the final protos and saves both records, or deletes them if the recording is too
     * short or was never initialised. Heart-rate statistics come from the recorder, duration from
     * getElapsedTime() and distance from GPS. The running index is computed only for suitable
     * sports when purchased, and the fat/fit limit and training benefit come from preferences and
     * the calculator. Every path that reaches the end clears the stored unfinished id, so no
     * restore is attempted later.
     */
    public void finalizeExercise() {
        if (exercise == null) {
            return;
        }

        AppLog.debug(TAG, "finalizeExeDatabaseObjectData start");

        // Discarded when the base duration is 1000 ms or less, which includes the 1 ms written at
        // init, or when the records were never completed.
        if (baseBuilder == null || DateTimeUtils.durationToMillisFallback(baseBuilder.getDuration()) <= 1000 || !exerciseInitialized) {
            AppLog.debug(TAG, "finalizeExeDatabaseObject. Delete uninialized exercise");

            if (exercise != null) {
                exercise.delete();
            }

            if (trainingSession != null) {
                trainingSession.delete();
            }

            exercise = null;
            trainingSession = null;

            BaseSettings.getInstance().setUnfinishedBeatTrainingId(-1);
            return;
        }

        // Any heart-rate or speed offline range still open at the end is written into the samples
        // before they are serialized.
        sensorState.addOfflineSamples();

        if (samplesBuilder != null && samplesBuilder.getHeartRateSamplesCount() > 0) {
            short maxHeartRate = recorder.getMaxHeartRate();
            short averageHeartRate = recorder.getAverageHeartRate();
            short minHeartRate = recorder.getMinHeartRate();

            {
                fi.velvotro.remote.representation.protobuf.TrainingSession.PbSessionHeartRateStatistics.Builder heartRateStat =
                        fi.velvotro.remote.representation.protobuf.TrainingSession.PbSessionHeartRateStatistics.newBuilder();
                heartRateStat.setAverage(averageHeartRate);
                heartRateStat.setMaximum(maxHeartRate);
                sessionBuilder.setHeartRate(heartRateStat);
            }

            // Calories go into the session only when positive, so a run without heart-rate energy
            // leaves the field unset.
            if (baseBuilder.getCalories() > 0) {
                sessionBuilder.setCalories(baseBuilder.getCalories());
            }
            {
                // Starts from the existing heart-rate statistics so other fields are kept, then
                // overwrites min, average and max with the recorder's values.
                ExerciseStatistics.PbHeartRateStatistics.Builder builder = ExerciseStatistics.PbHeartRateStatistics.newBuilder(statsBuilder.getHeartRate());
                builder.setMinimum(minHeartRate);
                builder.setAverage(averageHeartRate);
                builder.setMaximum(maxHeartRate);
                statsBuilder.setHeartRate(builder);
            }
        }

        // Duration is active time from getElapsedTime(), so paused periods are excluded.
        baseBuilder.setDuration(DateTimeUtils.millisToDuration(getElapsedTime()));

        if (gpsManager != null) {
            baseBuilder.setDistance(gpsManager.getDistance());
        }

        if (samplesBuilder != null && samplesBuilder.getSpeedSamplesCount() > 0) {
            statsBuilder.setSpeed(buildSpeedStatistics());
        }

        /* Calculate and set running index only for specific sports */
        if (SportType.shouldEvaluateRunningIndex(recorder.getSportType()) &&
                BillingHelper.getBillingHelper().isRunningIndexPurchased(getApplicationContext()) &&
                !recorder.getSpeedSamples().isEmpty() &&
                !recorder.getHeartRates().isEmpty()) {

            // Check if heart rate & speed sample counts match, if not use shorter length:
            int samplesLength = Math.min(recorder.getHeartRates().size(), recorder.getSpeedSamples().size());

            if (samplesLength > 0) {
                // For instance, 600 heart rates and 598 speeds yield 598 pairs, each one
                // SAMPLE_RATE second apart.
                short[] hrSamples = new short[samplesLength];
                List<Integer> hrSamplesList = recorder.getHeartRates();

                for (int i = 0; i < samplesLength; i++) {
                    hrSamples[i] = (short) hrSamplesList.get(i).intValue();
                }

                double[] speedSamples = new double[samplesLength];
                List<Float> speedSamplesList = recorder.getSpeedSamples();

                for (int i = 0; i < samplesLength; i++) {
                    speedSamples[i] = speedSamplesList.get(i).floatValue();
                }

                int runningIndex = calculator.calculateRunningIndex(hrSamples, speedSamples, SAMPLE_RATE);

                //overrule over too high running index values
                runningIndex = Math.min(runningIndex, 100);

                //save only running index values of 25 or higher
                if (runningIndex >= 25) {
                    // Example: a computed 112 is clamped to 100 and saved, while 24 is dropped and
                    // no running index field is set.
                    Structures.PbRunningIndex.Builder runningIndexBuilder = Structures.PbRunningIndex.newBuilder();
                    runningIndexBuilder.setValue(runningIndex);
                    baseBuilder.setRunningIndex(runningIndexBuilder);
                }
            }
        }

        {
            Structures.PbSportIdentifier.Builder sportId = Structures.PbSportIdentifier.newBuilder();
            // The sport is read again from preferences here, not taken from lastSport.
            sportId.setValue(BeatApp.getAppComponent().getGeneralPrefs().getLastSport());
            baseBuilder.setSport(sportId.build());
        }

        if (zonesBuilder != null) {
            int fatFitLimit = BeatApp.getAppComponent().getUser().getFatFitLimit();

            // A stored limit of 0 means none was determined, so the calculator's age-based limit
            // is used instead.
            if (fatFitLimit == 0) {
                fatFitLimit = calculator.getAgeBasedOwnzoneFatFitLimit();
            }

            if (fatFitZonesBuilder != null) {
                fatFitZonesBuilder.setFatfitLimit(fatFitLimit);
                zonesBuilder.setFatfitZones(fatFitZonesBuilder);
            }
        }

        int trainingBenefit = calculator.getTrainingBenefit();

        if (trainingBenefit != 0) {
            // A benefit of 0 leaves the field unset; other values are shifted by one before the
            // enum lookup, so 3 becomes forNumber(4).
            sessionBuilder.setBenefit(Types.PbExerciseFeedback.forNumber(trainingBenefit + 1));
        }

        if (gpsManager != null) {
            sessionBuilder.setDistance(gpsManager.getDistance());
        }

        sessionBuilder.setDuration(DateTimeUtils.millisToDuration(getElapsedTime()));

        trainingSession.setTrainingSessionProto(sessionBuilder.build().toByteArray());

        exercise.setBaseProto(baseBuilder.build().toByteArray());
        // The recorder's builders are the instances set by initNewExeData() or restoreSession();
        // route and zones are written only when those builders exist.
        exercise.setSamplesProto(recorder.getSamplesBuilder().build().toByteArray());
        exercise.setStatsProto(recorder.getStatisticsBuilder().build().toByteArray());

        if (recorder.getRouteBuilder() != null) {
            exercise.setRouteProto(recorder.getRouteBuilder().build().toByteArray());
        }

        if (recorder.getZonesBuilder() != null) {
            exercise.setZonesProto(recorder.getZonesBuilder().build().toByteArray());
        }

        trainingSession.save();
        exercise.save();

        AppLog.debug(TAG, "finalizeExeDatabaseObject done");
        BaseSettings.getInstance().setUnfinishedBeatTrainingId(-1);
    }

    /**
     * While running, accumulatedMillis is the wall-clock time the run would have started with
     * pauses removed, and getElapsedTime() subtracts it from now; while paused the returned value
     * grows with the clock, freezing elapsed time. Example: a start at 1,000,000 ms stores
     * 1,000,000 and a pause comes at 1,060,000. At 1,090,000 this returns 1,030,000, elapsed
     * 60,000. Resuming at 1,100,000 adds 40,000, giving 1,040,000, so at 1,110,000 elapsed is
     * 70,000. Returns 0 before any start.
     */
    public long getActiveTimeMillis() {
        return sensorState.running ? sensorState.accumulatedMillis : sensorState.accumulatedMillis == 0 ? 0 : sensorState.getElapsedMillis();
    }

    public ExerciseDataHelper getRecorder() {
        return recorder;
    }

    public int getFatFitLimit() {
        // The limit measured from RR data in this run, or the calculator's age-based limit until
        // then.
        return sensorState.getFatFitLimit();
    }

    public VoicePlayer getProfile() {
        return profile;
    }

    public Target getTarget() {
        return target;
    }

    public Location getLocation() {
        return gpsManager != null ? gpsManager.getCurrentLocation() : null;
    }

    public BenefitTarget getBenefitTarget() {
        return getTarget() != null ? target.getBenefitTarget() : null;
    }

    public TrainingSession getTrainingSession() {
        return trainingSession;
    }

    public boolean isFitFatLimitSet() {
        // True only after an RR-based determination succeeded for the current SensorState.
        return sensorState.fitFatDetermined;
    }

    public boolean isGpsReady() {
        return gpsManager != null && gpsManager.hasFix();
    }

    public boolean isGpsActive() {
        return gpsManager != null && gpsManager.isListening();
    }

    public boolean isDeviceConnected() {
        if (polarDevice == null) {
            return false;
        }

        return polarDevice.isSessionOpen();
    }

    public boolean isServiceStarted() {
        return serviceStarted;
    }

    public long getElapsedTime() {
        // Zero until the timer has started; otherwise now minus the anchor from
        // getActiveTimeMillis(), in ms.
        return getActiveTimeMillis() == 0 ? 0 : System.currentTimeMillis() - getActiveTimeMillis();
    }

    /*******************************
     * Private methods
     ******************************/

    private ExerciseStatistics.PbSpeedStatistics.Builder buildSpeedStatistics() {
        // Average speed is the recorder's distance over its duration in seconds, times the 3.6
        // factor updateSpeed() uses for km/h. For example, 5000 over 1,500,000 ms gives 5000 /
        // 1500 * 3.6 = 12.0. The maximum is never below the average, and both stay 0 when the
        // duration is 0.
        float speedMax = 0;
        float speedAvg = 0;

        if (recorder.getDuration() > 0) {
            speedAvg = (float) ((recorder.getDistance() / (recorder.getDuration() / 1000)) * 3.6);

            speedMax = maxSpeed < speedAvg ? speedAvg : maxSpeed;
        }

        ExerciseStatistics.PbSpeedStatistics.Builder speed = ExerciseStatistics.PbSpeedStatistics.newBuilder();
        speed.setMaximum(speedMax);
        speed.setAverage(speedAvg);

        return speed;
    }

    /**
     * Each call broadcasts the new code in the exeState extra within this package.
     */
    private void setExerciseState(int command) {
        exerciseState = command;
        Intent intent = new Intent("fi.velvotro.beat.ACTION_EXERCISE_STATE_CHANGED");
        intent.setPackage(getPackageName());
        intent.putExtra("exeState", command);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /**
     * Called each second by ExerciseDataTask while the timer runs and voice feedback is on.
     * Interval feedback follows distance when that preference is set, otherwise duration. Target
     * feedback then depends on the target type; trackTargetEvent() logs types 0 to 4 as free,
     * duration, distance, calorie and benefit.
     */
    private void updateAlerts(long elapsedTime, double distance, int heartRate) {
        if (profile == null) {
            return;
        }

        if (!profile.isEnabled()) {
            return;
        }

        if (!sensorState.running) {
            return;
        }

        if (profile.isIntervalActive()) {
            if (BeatApp.getAppComponent().getFeedbackPrefs().getBasedOnDistance()) {
                alertManager.onDistanceUpdate(distance, heartRate);
            } else if (BeatApp.getAppComponent().getFeedbackPrefs().getBasedOnDuration()) {
                alertManager.onTimeUpdate(elapsedTime, heartRate);
            }
        }

        if (!(getTarget() != null)) {
            return;
        }

        int targetType = getTarget().getType();

        switch (targetType) {
            case 4:
                // Benefit targets check which zone the current heart rate falls in.
                alertManager.checkHeartRateZone(getZoneForHeartRate(heartRate));
                break;

            case 0:
                // Free targets give only energy-pointer zone feedback, which needs a connected
                // sensor.
                if (profile.isEnergyPointerActive() && isDeviceConnected()) {
                    alertManager.updateZoneFeedback(heartRate, getFatFitLimit());
                }
                break;

            default:
                // All other types check target progress and then also give energy-pointer
                // feedback.
                alertManager.checkTargetProgress();

                if (profile.isEnergyPointerActive() && isDeviceConnected()) {
                    alertManager.updateZoneFeedback(heartRate, getFatFitLimit());
                }
        }
    }

    /**
     * Keeps the existing calculator while recording, since it holds the session's accumulated
     * totals; otherwise it builds a new one from the profile, with VO2max estimated from age,
     * gender, weight and height.
     */
    private void initUserCalculator() {
        if (exerciseState != RECORDING || calculator == null) {
            calculator = null;
            BeatPrefs.User pref = BeatApp.getAppComponent().getUser();
            UserData userData = new UserData();

            userData.gender = pref.getGender();
            userData.age = pref.getAge();
            userData.height = pref.getHeight();
            userData.weight = pref.getWeight();
            userData.activityLevel = pref.mapTrainingBackroundToActivityLevel(pref.getTrainingBackground());
            userData.hrMax = (short) pref.getMaxHr();
            userData.vo2max = (short) ExerciseDataCalculator.calculateVo2maxEstimate(userData.age, userData.gender, userData.weight, userData.height);
            calculator = ExerciseDataCalculator.exerciseDataCalculatorWithUserData(userData);
        }
    }

    private void initSampleBuilders() {
        // Drops references from any previous run and creates empty samples, base and stats
        // builders. Zone builders are made later by ZoneTask, and a route builder only for sports
        // with GPS on by default. Called first on START_EXERCISE.
        AppLog.debug(TAG, "initSampleFiles");

        recorder = null;
        trainingSession = null;
        exercise = null;
        zonesBuilder = null;
        fatFitZonesBuilder = null;

        maxSpeed = 0;

        samplesBuilder = ExerciseSamples.PbExerciseSamples.newBuilder();
        baseBuilder = Training.PbExerciseBase.newBuilder();
        statsBuilder = ExerciseStatistics.PbExerciseStatistics.newBuilder();

        lastSport = BeatApp.getAppComponent().getGeneralPrefs().getLastSport();
        routeBuilder = null;

        if (SportType.getDefaultGPSAvailability(lastSport)) {
            routeBuilder = ExerciseRouteSamples.PbExerciseRouteSamples.newBuilder();
        }
    }

    /**
     * Upper limits are inclusive: below zone 1 gives -1 and above userMaxHeartRate gives 6. With
     * upper limits 114, 133, 152 and 171 and a maximum of 190, a heart rate of 133 is zone 2, 140
     * is zone 3 and 195 is 6. ZoneTask.getHeartRateZone() uses half-open ranges for time
     * accounting instead.
     */
    private int getZoneForHeartRate(int heartRate) {
        if (heartRate < zone1LowerLimit) {
            return -1;
        }

        if (heartRate <= zone1UpperLimit) {
            return 1;
        }

        if (heartRate <= zone2UpperLimit) {
            return 2;
        }

        if (heartRate <= zone3UpperLimit) {
            return 3;
        }

        if (heartRate <= zone4UpperLimit) {
            return 4;
        }

        if (heartRate <= userMaxHeartRate) {
            return 5;
        }

        return 6;
    }

    /**
     * Rebuilds a recording in a recreated service from the records saved by initNewExeData() and
     * the periodic snapshots. It reloads the target, zone limits and a fresh calculator, then
     * loads the session and exercise by id and copies each stored proto into a builder, or an
     * empty one if none is stored. Stored heart rates are replayed to recompute calories, and the
     * timer restarts from the saved duration, pausing again if the training was paused. Returns
     * false without a user or when the session or its base data is absent.
     */
    private boolean restoreSession(long id) {
        AppLog.info(TAG, "Restoring session [id]:" + id);

        if (EntityManager.getCurrentUser() == null) {
            AppLog.warn(TAG, "No user. Cannot restore session.");

            return false;
        }

        // If no target is stored for this session, the current target and this.target stay
        // unchanged.
        Target target = SugarHelper.getCurrentExerciseTarget(id);

        if (target != null) {
            Target.setCurrentTarget(target);
            this.target = target;
        }

        BeatPrefs.User user = BeatApp.getAppComponent().getUser();

        userMaxHeartRate = user.getMaxHr();
        zone5LowerLimit = user.getZone5LowerLimit();
        zone4LowerLimit = user.getZone4LowerLimit();
        zone3LowerLimit = user.getZone3LowerLimit();
        zone2LowerLimit = user.getZone2LowerLimit();
        zone1LowerLimit = user.getZone1LowerLimit();
        zone4UpperLimit = user.getZone4UpperLimit();
        zone3UpperLimit = user.getZone3UpperLimit();
        zone2UpperLimit = user.getZone2UpperLimit();
        zone1UpperLimit = user.getZone1UpperLimit();

        zonesBuilder = null;

        {
            UserData userData = new UserData();

            userData.gender = user.getGender();
            userData.age = user.getAge();
            userData.height = user.getHeight();
            userData.weight = user.getWeight();
            userData.activityLevel = user.mapTrainingBackroundToActivityLevel(user.getTrainingBackground());
            userData.hrMax = (short) user.getMaxHr();
            userData.vo2max = (short) ExerciseDataCalculator.calculateVo2maxEstimate(userData.age, userData.gender, userData.weight, userData.height);
            calculator = ExerciseDataCalculator.exerciseDataCalculatorWithUserData(userData);
        }

        // The timers are created here but scheduled only after both records load, so a false
        // return leaves them unscheduled.
        exerciseTimer = new Timer();
        databaseTimer = new Timer();
        zoneTimer = new Timer();

        fitFatRrSamples = null;
        fitFatRrSamples = new ArrayList();

        alertManager.reset();

        lastSport = BeatApp.getAppComponent().getGeneralPrefs().getLastSport();
        {
            if (gpsManager != null) {
                if (!SportType.getDefaultGPSAvailability(lastSport)) {
                    gpsManager.stopLocationUpdates();
                } else {
                    startGpsTracking();
                }
            }
        }

        calculator.initializeTrainingSession();

        trainingSession = SugarRecord.findById(TrainingSession.class, id);

        if (trainingSession == null || trainingSession.getTrainingSessionProto() == null) {
            AppLog.error(TAG, "Failed to find training session or it is missing data: " + id);

            return false;
        }

        {
            String sessionId = String.valueOf(trainingSession.getId());

            // Takes the first exercise linked through the TRAINING_SESSION column;
            // initNewExeData() creates one, at index 0.
            exercise = SugarRecord.find(Exercise.class, "TRAINING_SESSION = ?", new String[]{sessionId}, null, null, null).get(0);
        }

        if (exercise == null || exercise.getBaseProto() == null) {
            AppLog.error(TAG, "Failed to find exercise(s) for training session or missing base data: " + trainingSession.getId());

            return false;
        }

        recorder = new ExerciseDataHelper(exercise);

        if (trainingSession.getTrainingSessionProto().hasData()) {
            sessionBuilder = fi.velvotro.remote.representation.protobuf.TrainingSession.PbTrainingSession.newBuilder(trainingSession.getTrainingSessionProto().getProto());
        } else {
            sessionBuilder = fi.velvotro.remote.representation.protobuf.TrainingSession.PbTrainingSession.newBuilder();
        }

        if (exercise.getBaseProto() != null && exercise.getBaseProto().hasData()) {
            baseBuilder = Training.PbExerciseBase.newBuilder(exercise.getBaseProto().getProto());
        } else {
            baseBuilder = Training.PbExerciseBase.newBuilder();
            AppLog.debug(TAG, "No exercise base data found");
        }

        if (exercise.getStatsProto() != null && exercise.getStatsProto().hasData()) {
            statsBuilder = ExerciseStatistics.PbExerciseStatistics.newBuilder(exercise.getStatsProto().getProto());
        } else {
            statsBuilder = ExerciseStatistics.PbExerciseStatistics.newBuilder();
            AppLog.debug(TAG, "No statistcs found");
        }

        if (exercise.getSamplesProto() != null && exercise.getSamplesProto().hasData()) {
            samplesBuilder = ExerciseSamples.PbExerciseSamples.newBuilder(exercise.getSamplesProto().getProto());

            List<Integer> list = samplesBuilder.getHeartRateSamplesList();

            double calories = -1;

            // Replay every 10th heart rate sample through the calculator
            for (int c = 10, i = 1; list.size() > i * 10; ) {
                // c idles nine passes between picks, and i selects index i*10-1. With 25 samples,
                // indices 9 and 19 are replayed, and the loop ends once the size is no longer
                // above i*10. Zero readings are skipped, as updateCalories() skips them live.
                if (c > 1) {
                    c--;
                } else {
                    int hr = list.get(i * 10 - 1);

                    if (hr > 0) {
                        calories = calculator.accumulateEnergyExpenditureForLast10s(hr);
                        calculator.updateTrainingBenefitZoneCalories(hr, calories);
                        calories = calculator.getTotalEnergyExpeditureInCalories();
                    }
                    c = 10;
                    i++;
                }
            }

            // calories stays -1 when no positive reading was replayed, leaving the stored base
            // calories. Otherwise the calculator total is divided by 1000 and floored as in
            // updateCalories(), so 152,700 becomes 152.
            if (calories > 0) {
                baseBuilder.setCalories((int) Math.floor(calories / 1000));

                double fatCalories = calculator.getTotalFatEnergyExpenditureInCalories();

                // Recalculate fat consumption
                if (fatCalories > 0) {
                    Structures.PbTrainingLoad.Builder trainingLoad = Structures.PbTrainingLoad.newBuilder(baseBuilder.getTrainingLoad());

                    // Fat share in percent, truncated: 45,000 of 150,000 gives 30.
                    trainingLoad.setFatConsumption((int) ((fatCalories / calories) * 100));

                    sessionBuilder.setTrainingLoad(trainingLoad);
                    baseBuilder.setTrainingLoad(trainingLoad);
                }
            }
        } else {
            samplesBuilder = ExerciseSamples.PbExerciseSamples.newBuilder();
            AppLog.debug(TAG, "No samples found");
        }

        {
            Types.PbDuration.Builder sampleRate = Types.PbDuration.newBuilder();

            sampleRate.setSeconds(SAMPLE_RATE);
            samplesBuilder.setRecordingInterval(sampleRate.build());
        }

        routeBuilder = null;

        // A route builder exists only for GPS sports, continuing from the stored points when there
        // are any.
        if (SportType.getDefaultGPSAvailability(lastSport)) {
            if (exercise.getRouteProto() != null && exercise.getRouteProto().hasData()) {
                routeBuilder = ExerciseRouteSamples.PbExerciseRouteSamples.newBuilder(exercise.getRouteProto().getProto());
            } else {
                routeBuilder = ExerciseRouteSamples.PbExerciseRouteSamples.newBuilder();
            }
        }

        // Update data that needs to be recalculated
        sessionBuilder.setDistance(recorder.getDistance());
        sessionBuilder.setDuration(DateTimeUtils.millisToDuration(recorder.getDuration()));

        // Set directly, without the state broadcast that setExerciseState() sends.
        exerciseState = RECORDING;

        exerciseTimer.scheduleAtFixedRate(new ExerciseDataTask(), 1000, 1000);
        databaseTimer.scheduleAtFixedRate(new DatabaseUpdateTask(), 60000, 60000);
        zoneTimer.scheduleAtFixedRate(new ZoneTask(), 1000, 1000);

        sensorState.sampling = UIUtils.hasHrSensorSaved(getApplicationContext());

        boolean trainingPaused = BeatApp.getAppComponent().getGeneralPrefs().getUnfinishedTrainingPaused();

        // On a fresh SensorState this puts the anchor at now minus the saved recorder duration, so
        // elapsed time continues from it: with 600,000 ms saved, getElapsedTime() returns about
        // 600,000 right after.
        sensorState.resumeTimer();

        if (trainingPaused) {
            // If the training was paused, pause it again
            sensorState.pauseTimer();

            exerciseState = PAUSED;
        }

        if (gpsManager != null) {
            AppLog.debug(TAG, "Restoring gps data");

            // GPS restarts only for GPS sports with fine location granted, and its distance is
            // seeded with the session distance so totals continue rather than restart at 0.
            if (SportType.getDefaultGPSAvailability(lastSport) && checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                gpsManager.enableGps();
                gpsManager.resetDistance(sessionBuilder.getDistance());

                gpsManager.startListeningGps();
            }
        } else {
            AppLog.debug(TAG, "GPS manager is null; cannot restore gps data");
        }

        recorder.setRouteBuilder(routeBuilder);
        recorder.setSamplesBuilder(samplesBuilder);
        recorder.setBaseBuilder(baseBuilder);
        recorder.setStatisticsBuilder(statsBuilder);
        recorder.setSessionBuilder(sessionBuilder);

        exerciseInitialized = true;

        BeatApp.getAppComponent().getGeneralPrefs().setRemoteSyncCancelled(true);

        AppLog.debug(TAG, "Training restored successfully: " + id);

        return true;
    }

    /**
     * Logs one analytics event for benefit target types 0 to 5; other types, and runs without a
     * benefit target, log nothing.
     */
    private void trackStartEvent() {
        AnalyticsTracker tracker = BeatApp.getAppComponent().getAnalyticsTracker();
        BenefitTarget benefit = getBenefitTarget();

        if (benefit != null) {
            switch (benefit.getBenefitTargetType()) {
                case 0:
                    tracker.logEvent(AnalyticsEvent.EVENT_START_SESSION_WITH_RECOVERY);
                    break;

                case 1:
                    tracker.logEvent(AnalyticsEvent.EVENT_START_SESSION_WITH_BASIC);
                    break;

                case 2:
                    tracker.logEvent(AnalyticsEvent.EVENT_START_SESSION_WITH_BASIC_LONG);
                    break;

                case 3:
                    tracker.logEvent(AnalyticsEvent.EVENT_START_SESSION_WITH_STEADY_STATE);
                    break;

                case 4:
                    tracker.logEvent(AnalyticsEvent.EVENT_START_SESSION_WITH_TEMPO);
                    break;

                case 5:
                    tracker.logEvent(AnalyticsEvent.EVENT_START_SESSION_WITH_MAXIMUM);
                    break;
            }
        }
    }

    /**
     * Logs one event per target type 0 to 4; any other type logs nothing.
     */
    private void trackTargetEvent() {
        AnalyticsTracker tracker = BeatApp.getAppComponent().getAnalyticsTracker();

        if (target == null) {
            return;
        }

        switch (target.getType()) {
            case 4:
                tracker.logEvent(AnalyticsEvent.EVENT_TARGET_BENEFIT);
                break;

            case 3:
                tracker.logEvent(AnalyticsEvent.EVENT_TARGET_CALORIE);
                break;

            case 2:
                tracker.logEvent(AnalyticsEvent.EVENT_TARGET_DISTANCE);
                break;

            case 1:
                tracker.logEvent(AnalyticsEvent.EVENT_TARGET_DURATION);
                break;

            case 0:
                tracker.logEvent(AnalyticsEvent.EVENT_TARGET_FREE);
                break;
        }
    }

    /**
     * Replaces the foreground notification, id 1, with a clickable one carrying the new text.
     */
    private void notifyStatus(String title, String message) {
        notificationManager.notify(1, buildNotification(title, message, true));
    }

    /**
     * Every start goes through here so both the Android 14 type rules and the Android 12
     * background-start refusal are handled in one place; the refusal is only logged.
     */
    private void startForegroundSafely(String logSource, Notification notification) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    // Android 14 requires a service type. SPECIAL_USE is always included, LOCATION
                    // only with fine location granted and CONNECTED_DEVICE only with an open
                    // sensor session; location granted with no sensor gives SPECIAL_USE |
                    // LOCATION.
                    int serviceType = ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE;

                    if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                        serviceType |= ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION;
                        AppLog.debug(TAG, "Added location permission to foreground service type");
                    }

                    if (isDeviceConnected()) {
                        serviceType |= ServiceInfo.FOREGROUND_SERVICE_TYPE_CONNECTED_DEVICE;
                        AppLog.debug(TAG, "Added connected device permission to foreground service type");
                    }

                    startForeground(1, notification, serviceType);
                } else {
                    startForeground(1, notification);
                }
            } catch (ForegroundServiceStartNotAllowedException e) {
                AppLog.warn(TAG, logSource + ": Exercise service start not allowed from background. Android version: " + Build.VERSION.SDK_INT);
            }
        } else {
            startForeground(1, notification);
        }
    }

    /**
     * A service started with startForegroundService() must call startForeground() promptly on
     * Android 8+, so this happens before the command is handled.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        AppLog.debug(TAG, "onStartCommand");

        startForegroundSafely("onStartCommand", buildNotification(getString(R.string.app_name),
                getString(R.string.training_started),
                true));

        return handleCommand(intent, flags, startId);
    }

    /**
     * Marks the service as started; START_STICKY asks the system to recreate it after it is
     * killed, and init() then restores the stored unfinished session.
     */
    public int handleCommand(Intent intent, int flags, int startId) {
        AppLog.debug(TAG, "ExerciseService.handleCommand() [onStart()/onStartCommand()]");
        serviceStarted = true;

        return Service.START_STICKY;
    }

    /**
     * Returning false means onRebind() will not be called when clients bind again.
     */
    @Override
    public boolean onUnbind(Intent intent) {
        AppLog.debug(TAG, "ExerciseService.onUnbind()");
        return false;
    }

    /**
     * The crash handler is installed as the default for every thread in the process before init()
     * runs, so failures during init are caught too.
     */
    @Override
    public void onCreate() {
        super.onCreate();

        AppLog.debug(TAG, "Create started");

        Context context = getApplicationContext();
        String crashPath = DebugUtils.getDebugFolder("crash").getAbsolutePath();

        Thread.setDefaultUncaughtExceptionHandler(new BeatExceptionHandler(context, crashPath));
        init();

        AppLog.debug(TAG, "Create finished");
    }

    /**
     * Releases the wake lock even if stopExercise() never ran, drops the voice player, then
     * releases timers, GPS, notifications and receivers.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        AppLog.debug(TAG, "Destroy called");

        if (wakeLock != null && wakeLock.isHeld()) {
            AppLog.info(TAG, "Release wakelock at onDestroy");
            wakeLock.release();
        }

        if (profile != null) {
            profile = null;
        }

        releaseResources();
    }

    @Override
    public IBinder onBind(Intent intent) {
        AppLog.debug(TAG, "ExerciseService.onBind()");
        return binder;
    }

    /**
     * Clears every per-run reference and replaces sensorState with a fresh one, resetting the
     * timer anchor, offline ranges and fit/fat state, then stops the service if a command started
     * it. Database records are not touched here; finalizeExercise() writes or deletes them.
     */
    public void finalizeService() {
        AppLog.debug(TAG, "Finalize service");

        zonesBuilder = null;
        fatFitZonesBuilder = null;
        samplesBuilder = null;
        baseBuilder = null;
        statsBuilder = null;
        routeBuilder = null;
        exercise = null;
        trainingSession = null;
        target = null;
        exerciseInitialized = false;

        if (fitFatRrSamples != null) {
            fitFatRrSamples.clear();
        }
        fitFatRrSamples = null;

        sensorState = new SensorState();

        if (serviceStarted) {
            stopSelf();
        }

        serviceStarted = false;
    }

    /**
     * Per-run sensor and timing state read by the timer threads and written by the broadcast
     * receivers; finalizeService() discards it by creating a new instance. retryCount counts
     * running ticks and serves as the sample index for offline ranges, where -1 means no open
     * range.
     */
    protected class SensorState {
        boolean deviceConnected;
        boolean sampling;
        public boolean running = false;
        private boolean paused = false;
        /**
         * Not a duration but the wall-clock anchor that getElapsedTime() subtracts from now; see
         * getActiveTimeMillis().
         */
        long accumulatedMillis = 0;
        long timestamp = 0;
        /**
         * Time of the last pause; 0 before any pause, which makes the first startTimer() set the
         * anchor to the start time.
         */
        long pausedAt = 0;
        private boolean fitFatDetermined = false;
        int heartRate = 0;
        private int fitFatLimit = 0;
        private int retryCount = 0;
        /**
         * Start 0 with stop -1 means offline from sample 0 until the first tick. A valid first
         * reading turns start into -1 so no range is written, while a first tick without data sets
         * stop to 0 and later yields a range starting at 0.
         */
        private int heartOfflineStart = 0;
        private int heartOfflineStop = -1;
        private int speedOfflineStart = 0;
        private int speedOfflineStop = -1;
        private boolean routeStarted = false;

        int getFatFitLimit() {
            // Uses the measured limit once found, otherwise the calculator's age-based limit, so
            // the calculator must exist.
            if (fitFatDetermined) {
                return fitFatLimit;
            }

            return calculator.getAgeBasedOwnzoneFatFitLimit();
        }

        /**
         * Called by finalizeExercise() to write ranges that are still open; a range needs both a
         * start and a stop index other than -1.
         */
        private void addOfflineSamples() {
            if (heartOfflineStart != -1 && sensorState.heartOfflineStop != -1) {
                Types.PbSensorOffline.Builder hrOffline = Types.PbSensorOffline.newBuilder();
                hrOffline.setStartIndex(heartOfflineStart);
                hrOffline.setStopIndex(heartOfflineStop);

                if (samplesBuilder != null) {
                    synchronized (samplesLock) {
                        samplesBuilder.addHeartRateOffline(hrOffline);
                    }
                }
            }

            if (speedOfflineStart != -1 && sensorState.speedOfflineStop != -1) {
                Types.PbSensorOffline.Builder speedOffline = Types.PbSensorOffline.newBuilder();
                speedOffline.setStartIndex(speedOfflineStart);
                speedOffline.setStopIndex(speedOfflineStop);

                if (samplesBuilder != null) {
                    synchronized (samplesLock) {
                        samplesBuilder.addSpeedOffline(speedOffline);
                        // Speed and distance share one offline range because both come from the
                        // same location data.
                        samplesBuilder.addDistanceOffline(speedOffline);
                    }
                }
            }
        }

        long getElapsedMillis() {
            // Meaningful while paused: the anchor moved forward by the time since the pause, so
            // getElapsedTime() stays at its paused value.
            return accumulatedMillis + (System.currentTimeMillis() - pausedAt);
        }

        /**
         * Updates the connection flag from the Bluetooth session on connect and disconnect and
         * zeroes the heart rate on disconnect or park; without a Bluetooth service it reports
         * disconnected.
         */
        void handleSensorStatus(Intent intent) {
            if (polarDevice == null) {
                deviceConnected = false;
                heartRate = 0;
                return;
            }

            String action = intent.getAction();

            if (action == null) {
                action = "";
            }

            switch (action) {
                case "deviceConnected":
                    deviceConnected = polarDevice.isSessionOpen();
                    break;

                case "deviceDisconnected":
                    deviceConnected = polarDevice.isSessionOpen();
                    heartRate = 0;
                    break;

                case "deviceOpenPark":
                    heartRate = 0;
                    break;
            }
        }

        /**
         * Stores the latest heart rate from the hrData extra and marks the sensor connected. While
         * no fit/fat limit is known and the timer has started, RR intervals are collected and the
         * calculator is asked for a limit on each update: -1 is a failure, 0 means still
         * determining, and any other value is the limit, which is saved to preferences and
         * broadcast.
         */
        void handleHeartRateData(Intent intent) {
            Bundle extra = intent.getExtras();

            if (extra == null) {
                return;
            }

            heartRate = extra.getInt("hrData");
            deviceConnected = true;

            if (fitFatLimit == 0) {
                Calendar calendar = UtcCalendars.getSessionCalendar(ExerciseService.this);
                ArrayList<Integer> rrList = extra.getIntegerArrayList("rrData");

                if (rrList == null) {
                    AppLog.debug(TAG, "Bundle RR data array was null");
                }

                if (accumulatedMillis != 0 && rrList != null && fitFatRrSamples != null) {
                    // Collection runs only while the minute of the session calendar is below 45;
                    // the timestamp is that minute and second in seconds, so 12 min 30 s gives
                    // 750.
                    if (calendar.get(Calendar.MINUTE) < 45) {
                        for (int i = 0; i < rrList.size(); i++) {
                            if (rrList.get(i) != null) {
                                fitFatRrSamples.add((double) rrList.get(i));
                            }
                        }

                        long timeStamp = calendar.get(Calendar.MINUTE) * 60 + calendar.get(Calendar.SECOND);

                        int fitLimit = -1;

                        if (fitFatRrSamples == null) {
                            AppLog.warn(TAG, "RR data is null, unable to determine fit/fat limit.");
                        } else {
                            fitLimit = calculator.calculateOwnzoneFatFitLimitForRrSamples(fitFatRrSamples, (int) timeStamp);
                        }

                        if (fitLimit != -1) {
                            if (fitLimit != 0) {
                                fitFatLimit = fitLimit;
                                fitFatDetermined = true;

                                AppLog.debug(TAG, "Fit/fat limit determination succeed -> " + fitFatLimit + "bpm");

                                fitFatRrSamples.clear();

                                BeatApp.getAppComponent().getUser().setFatFitLimit(fitFatLimit);

                                Intent fitFatIntent = new Intent("fi.velvotro.beat.ACTION_FITFAT_DETERMINED");
                                fitFatIntent.setPackage(getPackageName());
                                fitFatIntent.putExtra("fi.velvotro.beat.STATUS", fitFatLimit);
                                LocalBroadcastManager.getInstance(ExerciseService.this).sendBroadcast(fitFatIntent);
                            } else {
                                AppLog.debug(TAG, "Fit/fat limit determination active ...");
                            }
                        } else {
                            AppLog.warn(TAG, "Fit/fat limit determination failed.");
                        }
                    }
                }
            }
        }

        public void pauseTimer() {
            // Has no effect unless the timer is running, so a second pause keeps the first
            // pausedAt.
            if (running) {
                pausedAt = System.currentTimeMillis();
                running = false;
                paused = true;
            }
        }

        /**
         * Used only by restoreSession(): subtracting the saved recorder duration puts the anchor
         * that far in the past. The recorder must already be set.
         */
        void resumeTimer() {
            if (!running) {
                paused = false;
                timestamp = System.currentTimeMillis() - recorder.getDuration();

                accumulatedMillis += timestamp - pausedAt;
                running = true;

                updateDeviceConnection();
            }
        }

        /**
         * Moves the anchor forward by the time since pausedAt; on the first start pausedAt is 0,
         * so the anchor becomes the current time.
         */
        public void startTimer() {
            if (!running) {
                timestamp = System.currentTimeMillis();

                accumulatedMillis += timestamp - pausedAt;
                running = true;
                paused = false;

                updateDeviceConnection();
            }
        }

        /**
         * Multiplies by 3.6 and tracks the maximum; for example 2.5 gives 9.0.
         */
        public float updateSpeed(float speed) {
            float speedKmh = (float) (speed * 3.6);

            if (speedKmh > maxSpeed) {
                maxSpeed = speedKmh;
            }

            return speedKmh;
        }

        public boolean isPaused() {
            return paused;
        }

        void updateHeartRateRange(int value) {
            // Zero is excluded from the minimum because 0 is stored when the sensor gives no data.
            if (value < minHeartRate && value != 0) {
                minHeartRate = value;
            }

            if (value > maxHeartRate) {
                maxHeartRate = value;
            }
        }

        /**
         * Until a route point has been recorded, the coordinates also become the base start
         * position; routeStarted is set only when a route builder exists.
         */
        void addRouteSamples(Location lastLocation, int gpsElevation) {
            AppLog.debug(TAG, "addRouteSamples latitude:" + lastLocation.getLatitude() + " longitude:" + lastLocation.getLongitude());

            if (!routeStarted && baseBuilder != null) {
                synchronized (baseLock) {
                    baseBuilder.setLatitude(lastLocation.getLatitude());
                    baseBuilder.setLongitude(lastLocation.getLongitude());
                }
            }

            if (routeBuilder != null) {
                synchronized (routeLock) {
                    if (!routeStarted) {
                        routeBuilder.setFirstLocationTime(DateTimeUtils.currentSystemDateTimeLocal());
                        routeStarted = true;
                    }

                    // Each route point stores the elapsed active time in ms, cast to int, next to
                    // its coordinates and altitude.
                    routeBuilder.addDuration((int) getElapsedTime());
                    routeBuilder.addLatitude(lastLocation.getLatitude());
                    routeBuilder.addLongitude(lastLocation.getLongitude());
                    routeBuilder.addGpsAltitude(gpsElevation);

                    if (gpsManager != null) {
                        routeBuilder.addSatelliteAmount(gpsManager.getSatelliteCount());
                    }
                }
            }
        }

        /**
         * Called each minute by DatabaseUpdateTask. It serializes each builder under its lock into
         * the Exercise record, refreshes the session distance and duration, recomputes speed and
         * min/max heart-rate statistics, then saves both records. A RuntimeException is logged and
         * swallowed, because an exception escaping a TimerTask would end the whole Timer and stop
         * later saves.
         */
        void saveSamples() {
            if (exercise == null) {
                return;
            }

            try {
                if (samplesBuilder != null) {
                    synchronized (samplesLock) {
                        exercise.setSamplesProto(samplesBuilder.build().toByteArray());
                    }
                }

                if (routeBuilder != null) {
                    synchronized (routeLock) {
                        exercise.setRouteProto(routeBuilder.build().toByteArray());
                    }
                }

                if (zonesBuilder != null) {
                    synchronized (zonesLock) {
                        if (fatFitZonesBuilder != null) {
                            zonesBuilder.setFatfitZones(fatFitZonesBuilder);
                        }

                        exercise.setZonesProto(zonesBuilder.build().toByteArray());
                    }
                }

                if (baseBuilder != null) {
                    synchronized (baseLock) {
                        exercise.setBaseProto(baseBuilder.build().toByteArray());
                    }
                }

                if (sessionBuilder != null) {
                    synchronized (sessionLock) {
                        if (gpsManager != null) {
                            sessionBuilder.setDistance(gpsManager.getDistance());
                        }

                        if (baseBuilder != null) {
                            sessionBuilder.setDuration(baseBuilder.getDuration());
                        }

                        if (trainingSession != null) {
                            trainingSession.setTrainingSessionProto(sessionBuilder.build().toByteArray());
                        }
                    }
                }

                if (statsBuilder != null) {
                    synchronized (statsLock) {
                        if (samplesBuilder != null && samplesBuilder.getSpeedSamplesCount() > 0) {
                            statsBuilder.setSpeed(buildSpeedStatistics());
                        }

                        if (samplesBuilder != null && samplesBuilder.getHeartRateSamplesCount() > 0) {
                            ExerciseStatistics.PbHeartRateStatistics.Builder heartRateStat = ExerciseStatistics.PbHeartRateStatistics.newBuilder(statsBuilder.getHeartRate());

                            heartRateStat.setMinimum(minHeartRate);
                            heartRateStat.setMaximum(maxHeartRate);
                            statsBuilder.setHeartRate(heartRateStat);
                        }

                        exercise.setStatsProto(statsBuilder.build().toByteArray());
                    }
                }

                if (trainingSession != null) {
                    trainingSession.save();
                }

                exercise.save();
            } catch (RuntimeException e) {
                AppLog.error(TAG, "RuntimeException:" + e);
            }
        }
    }

    /**
     * Runs each second on exerciseTimer, also while paused, broadcasting live duration, distance,
     * speed, heart rate and calories before running voice feedback.
     */
    private class ExerciseDataTask extends TimerTask {
        /**
         * One intent is reused for every tick, which is why the heart-rate and calorie extras are
         * removed each time: they drop out when the sensor disconnects instead of repeating stale
         * values.
         */
        Intent broadcastIntent = new Intent("fi.velvotro.beat.ACTION_EXERCISE_DATA");

        /**
         * Remembers the last reported fix state so GPS_ENABLED is broadcast only on a change, not
         * every second.
         */
        private boolean gpsWasEnabled = false;

        @Override
        public void run() {
            AppLog.debug("ExerciseDataBroadcastTask", "run");
            broadcastIntent.setPackage(getPackageName());

            if (exercise == null) {
                return;
            }

            if (exerciseState == NONE) {
                return;
            }

            {
                boolean enabled = gpsManager != null && gpsManager.hasFix();

                if (enabled != gpsWasEnabled) {
                    gpsWasEnabled = enabled;

                    Intent newGpsIntent = new Intent("fi.velvotro.beat.GPS_ENABLED");
                    newGpsIntent.setPackage(getPackageName());
                    newGpsIntent.putExtra("fi.velvotro.beat.ENABLED", gpsWasEnabled);
                    LocalBroadcastManager.getInstance(ExerciseService.this).sendBroadcast(newGpsIntent);

                    AppLog.debug("ExerciseDataBroadcastTask", "EXERCISE THREAD: GPS ENABLED " + gpsWasEnabled);
                }
            }

            broadcastIntent.putExtra("fi.velvotro.beat.DURATION", getElapsedTime());

            float distance = 0.0f;

            if (gpsManager != null) {
                distance = gpsManager.getDistance();
                broadcastIntent.putExtra("fi.velvotro.beat.DISTANCE", distance);
                broadcastIntent.putExtra("fi.velvotro.beat.SPEED", gpsManager.getSpeed());
            }

            broadcastIntent.removeExtra("fi.velvotro.beat.HR");
            broadcastIntent.removeExtra("fi.velvotro.beat.CALORIES");

            int calories = baseBuilder.getCalories();
            SensorState sensorData = sensorState;

            if (sensorData.deviceConnected) {
                broadcastIntent.putExtra("fi.velvotro.beat.HR", sensorData.heartRate);
                broadcastIntent.putExtra("fi.velvotro.beat.CALORIES", calories);
            }

            // notempty marks the intent as carrying data, so listeners get a broadcast even when
            // no sensor or GPS extras are set.
            broadcastIntent.putExtra("fi.velvotro.beat.notempty", true);

            if (broadcastIntent.getExtras() != null && !broadcastIntent.getExtras().isEmpty()) {
                AppLog.info("ExerciseDataBroadcastTask", "exercise data is sent");
                LocalBroadcastManager.getInstance(ExerciseService.this).sendBroadcast(broadcastIntent);
            } else {
                AppLog.debug("ExerciseDataBroadcastTask", "ExerciseService - not sending exercise data: no content");
            }

            updateAlerts(getElapsedTime(), distance, sensorState.heartRate);
        }
    }

    /**
     * Saves a snapshot every 60 s while the state is not NONE, including while paused.
     */
    private class DatabaseUpdateTask extends TimerTask {
        @Override
        public void run() {
            if (exercise == null || sensorState == null) {
                return;
            }

            if (exerciseState == NONE) {
                return;
            }

            AppLog.debug(TAG, "ExerciseDatabaseUpdateTask:" + exerciseState);

            sensorState.saveSamples();
        }
    }

    /**
     * The per-second sampling loop on zoneTimer. While the timer runs, each tick appends a
     * heart-rate sample when sampling, appends speed and distance samples for GPS sports, advances
     * retryCount and the base duration, then credits the tick's time to the current heart-rate
     * zone and to fat or fit time.
     */
    private class ZoneTask extends TimerTask {
        /**
         * Base duration before and after the current tick; their difference is the time credited
         * by accruedMillis().
         */
        private long previousDuration;
        private long elapsedMillis;
        private Zones.PbRecordedHeartRateZone.Builder zone1Builder;
        private Zones.PbRecordedHeartRateZone.Builder zone2Builder;
        private Zones.PbRecordedHeartRateZone.Builder zone3Builder;
        private Zones.PbRecordedHeartRateZone.Builder zone4Builder;
        private Zones.PbRecordedHeartRateZone.Builder zone5Builder;
        /**
         * Counts down sampled ticks so calories are computed on every tenth one, matching the
         * calculator's 10 s step.
         */
        private int sampleCountdown = 10;

        /**
         * Zone 5 is inclusive up to userMaxHeartRate, while zones 4 to 1 are half-open ranges from
         * lower up to but not including upper, checked from the top. 0 means no zone, which
         * includes a heart rate of 0 unless zone 1 starts at 0. With zone 3 as 133 to 152, a
         * reading of 152 counts only if zone 4 starts at or below it.
         */
        private int getHeartRateZone() {
            int heartRate = sensorState.heartRate;

            if (heartRate >= zone5LowerLimit && heartRate <= userMaxHeartRate) {
                return 5;
            }

            if (heartRate >= zone4LowerLimit && heartRate < zone4UpperLimit) {
                return 4;
            }

            if (heartRate >= zone3LowerLimit && heartRate < zone3UpperLimit) {
                return 3;
            }

            if (heartRate >= zone2LowerLimit && heartRate < zone2UpperLimit) {
                return 2;
            }

            if (heartRate >= zone1LowerLimit && heartRate < zone1UpperLimit) {
                return 1;
            }

            return 0;
        }

        /**
         * Adds this tick's time to a stored duration: with the base at 59,000 before the tick and
         * 60,000 after, a zone holding 20,000 becomes 21,000.
         */
        private long accruedMillis(Types.PbDuration duration) {
            return DateTimeUtils.durationToMillis(duration) + (elapsedMillis - previousDuration);
        }

        /**
         * Runs once per run, on the first tick with a heart rate after the records exist, since
         * initSampleBuilders() leaves zonesBuilder null.
         */
        private void initZones() {
            zonesBuilder = Zones.PbRecordedZones.newBuilder();

            zonesBuilder.setHeartRateSettingSource(Types.PbHeartRateZoneSettingSource.HEART_RATE_ZONE_SETTING_SOURCE_DEFAULT);

            // Fat/fit time is recorded only when the energy pointer purchase is present; otherwise
            // fatFitZonesBuilder stays null and updateFatFitTime() does nothing.
            if (BillingHelper.getBillingHelper().isEnergyPointerPurchased(getApplicationContext())) {
                fatFitZonesBuilder = Zones.PbRecordedFatFitZones.newBuilder();
                fatFitZonesBuilder.setFatfitLimit(sensorState.getFatFitLimit());
                fatFitZonesBuilder.setFitTime(DateTimeUtils.millisToDuration(0));
                fatFitZonesBuilder.setFatTime(DateTimeUtils.millisToDuration(0));

                recorder.setFatFitZonesBuilder(fatFitZonesBuilder);
            }

            zone1Builder = Zones.PbRecordedHeartRateZone.newBuilder();

            Structures.PbHeartRateZone.Builder rateZone1 = Structures.PbHeartRateZone.newBuilder();

            rateZone1.setLowerLimit(zone1LowerLimit);
            rateZone1.setHigherLimit(zone1UpperLimit);
            zone1Builder.setInZone(DateTimeUtils.millisToDuration(0));
            zone1Builder.setZoneLimits(rateZone1);

            zone2Builder = Zones.PbRecordedHeartRateZone.newBuilder();

            Structures.PbHeartRateZone.Builder rateZone2 = Structures.PbHeartRateZone.newBuilder();

            rateZone2.setLowerLimit(zone2LowerLimit);
            rateZone2.setHigherLimit(zone2UpperLimit);
            zone2Builder.setInZone(DateTimeUtils.millisToDuration(0));
            zone2Builder.setZoneLimits(rateZone2);

            zone3Builder = Zones.PbRecordedHeartRateZone.newBuilder();

            Structures.PbHeartRateZone.Builder rateZone3 = Structures.PbHeartRateZone.newBuilder();

            rateZone3.setLowerLimit(zone3LowerLimit);
            rateZone3.setHigherLimit(zone3UpperLimit);
            zone3Builder.setInZone(DateTimeUtils.millisToDuration(0));
            zone3Builder.setZoneLimits(rateZone3);

            zone4Builder = Zones.PbRecordedHeartRateZone.newBuilder();

            Structures.PbHeartRateZone.Builder rateZone4 = Structures.PbHeartRateZone.newBuilder();

            rateZone4.setLowerLimit(zone4LowerLimit);
            rateZone4.setHigherLimit(zone4UpperLimit);
            zone4Builder.setInZone(DateTimeUtils.millisToDuration(0));
            zone4Builder.setZoneLimits(rateZone4);

            zone5Builder = Zones.PbRecordedHeartRateZone.newBuilder();

            Structures.PbHeartRateZone.Builder rateZone5 = Structures.PbHeartRateZone.newBuilder();

            rateZone5.setLowerLimit(zone5LowerLimit);
            rateZone5.setHigherLimit(userMaxHeartRate);
            zone5Builder.setInZone(DateTimeUtils.millisToDuration(0));
            zone5Builder.setZoneLimits(rateZone5);

            // Added under the lock because saveSamples() may serialize zonesBuilder from the
            // database timer thread at the same time.
            synchronized (zonesLock) {
                zonesBuilder.addHeartRateZone(0, zone1Builder);
                zonesBuilder.addHeartRateZone(1, zone2Builder);
                zonesBuilder.addHeartRateZone(2, zone3Builder);
                zonesBuilder.addHeartRateZone(3, zone4Builder);
                zonesBuilder.addHeartRateZone(4, zone5Builder);
            }

            recorder.setZonesBuilder(zonesBuilder);
        }

        /**
         * Reads the zone's total from zonesBuilder, adds the tick's time and writes it to the
         * zone's own builder and the zonesBuilder entry, then mirrors it into the session's zone
         * durations. Zone 0 credits nothing.
         */
        private void updateZoneTime() {
            int heartRateZone = getHeartRateZone();

            if (heartRateZone > 0 && heartRateZone <= 5) {
                if (zonesBuilder != null) {
                    Types.PbDuration duration;
                    int zoneIndex;

                    synchronized (zonesLock) {
                        zoneIndex = heartRateZone - 1;
                        // The zone number is 1-based and list indices are 0-based, so zone 3
                        // updates index 2.
                        duration = DateTimeUtils.millisToDuration(accruedMillis(zonesBuilder.getHeartRateZone(zoneIndex).getInZone()));

                        switch (heartRateZone) {
                            case 1:
                                zone1Builder.setInZone(duration);
                                zonesBuilder.setHeartRateZone(0, zone1Builder);
                                break;

                            case 2:
                                zone2Builder.setInZone(duration);
                                zonesBuilder.setHeartRateZone(1, zone2Builder);
                                break;

                            case 3:
                                zone3Builder.setInZone(duration);
                                zonesBuilder.setHeartRateZone(2, zone3Builder);
                                break;

                            case 4:
                                zone4Builder.setInZone(duration);
                                zonesBuilder.setHeartRateZone(3, zone4Builder);
                                break;

                            case 5:
                                zone5Builder.setInZone(duration);
                                zonesBuilder.setHeartRateZone(4, zone5Builder);
                                break;

                        }
                    }

                    setZoneDuration(zoneIndex, duration);
                }

                if (recorder != null) {
                    recorder.setSampleCount(heartRateZone);
                }
            }
        }

        /**
         * Below the limit counts as fat time, at or above as fit time: with a limit of 130, 129
         * adds to fat and 130 to fit.
         */
        private void updateFatFitTime() {
            if (fatFitZonesBuilder != null) {
                synchronized (fatFitLock) {
                    if (sensorState.heartRate < sensorState.getFatFitLimit()) {
                        fatFitZonesBuilder.setFatTime(DateTimeUtils.millisToDuration(accruedMillis(fatFitZonesBuilder.getFatTime())));
                    } else {
                        fatFitZonesBuilder.setFitTime(DateTimeUtils.millisToDuration(accruedMillis(fatFitZonesBuilder.getFitTime())));
                    }
                }
            }
        }

        /**
         * The session keeps five zone durations; all five are created as zero the first time so
         * any index can be set.
         */
        private void setZoneDuration(int zone, Types.PbDuration duration) {
            if (sessionBuilder != null) {
                synchronized (sessionLock) {
                    if (sessionBuilder.getHeartRateZoneDurationCount() == 0) {
                        sessionBuilder.addHeartRateZoneDuration(0, DateTimeUtils.millisToDuration(0));
                        sessionBuilder.addHeartRateZoneDuration(1, DateTimeUtils.millisToDuration(0));
                        sessionBuilder.addHeartRateZoneDuration(2, DateTimeUtils.millisToDuration(0));
                        sessionBuilder.addHeartRateZoneDuration(3, DateTimeUtils.millisToDuration(0));
                        sessionBuilder.addHeartRateZoneDuration(4, DateTimeUtils.millisToDuration(0));
                    }

                    sessionBuilder.setHeartRateZoneDuration(zone, duration);
                }
            }
        }

        @Override
        public void run() {
            if (exerciseState == NONE) {
                return;
            }

            if (isExerciseRunning()) {
                AppLog.debug(TAG, "mExercise.mHr: " + sensorState.heartRate);

                if (sensorState.sampling) {
                    if (sensorState.deviceConnected) {
                        flushSensorOffline();
                    }

                    if (samplesBuilder != null) {
                        synchronized (samplesLock) {
                            // A heart rate of 0 is still stored when the sensor gives nothing,
                            // keeping one sample per tick; the gap is described by an offline
                            // range instead.
                            samplesBuilder.addHeartRateSamples(sensorState.heartRate);
                        }
                    }

                    sensorState.updateHeartRateRange(sensorState.heartRate);

                    // While a heart-rate gap is open, its stop index follows the current sample
                    // index.
                    if (sensorState.heartOfflineStart != -1) {
                        sensorState.heartOfflineStop = sensorState.retryCount;
                    }

                    if (sampleCountdown > 1) {
                        sampleCountdown--;
                    } else {
                        if (sensorState.heartRate > 0) {
                            updateCalories();
                        }

                        sampleCountdown = 10;
                    }
                }

                // Negative GPS distance is clamped to 0 before it is stored.
                float distance = gpsManager == null ? 0.0f : gpsManager.getDistance();

                if (distance < 0) {
                    distance = 0.0f;
                }

                if (gpsManager != null && SportType.getDefaultGPSAvailability(lastSport)) {
                    float speed = sensorState.updateSpeed(gpsManager.getSpeed());
                    Location location = gpsManager.getLastLocation();

                    if (location != null) {
                        // Same initial-range rule as heart rate: a location on the very first tick
                        // cancels the open range from 0.
                        if (sensorState.speedOfflineStart == 0 && sensorState.speedOfflineStop == -1) {
                            sensorState.speedOfflineStart = -1;
                        }

                        // Uses the fresh location when GPS is ready and listening, otherwise
                        // repeats the last good one.
                        if (isGpsReady() && isGpsActive()) {
                            sensorState.addRouteSamples(gpsManager.getLastLocation(), (int) gpsManager.getElevation());
                            AppLog.debug(LOG_KEY_EXERCISESERVICE, "location changed -> adding to samples");
                            lastLocation = gpsManager.getLastLocation();
                        } else {
                            AppLog.debug(LOG_KEY_EXERCISE, "gps disabled/status not ok: " + isGpsActive() + " / is gps endable: " + isGpsReady());

                            if (lastLocation != null) {
                                sensorState.addRouteSamples(lastLocation, (int) gpsManager.getElevation());
                            }
                        }

                        if (recorder != null) {
                            recorder.addSpeed(distance);
                        }

                        // A location after a gap closes it into one speed and distance offline
                        // range.
                        if (sensorState.speedOfflineStop != -1) {
                            Types.PbSensorOffline.Builder speedOffline = Types.PbSensorOffline.newBuilder();

                            speedOffline.setStartIndex(sensorState.speedOfflineStart);
                            speedOffline.setStopIndex(sensorState.speedOfflineStop);

                            if (samplesBuilder != null) {
                                synchronized (samplesLock) {
                                    samplesBuilder.addSpeedOffline(speedOffline);
                                    samplesBuilder.addDistanceOffline(speedOffline);
                                }
                            }

                            sensorState.speedOfflineStart = -1;
                            sensorState.speedOfflineStop = -1;
                        }
                    } else {
                        // No location opens a gap at the current sample index if none is open.
                        if (sensorState.speedOfflineStart == -1) {
                            sensorState.speedOfflineStart = sensorState.retryCount;
                        }
                    }

                    // Speed and distance samples are added on every tick, even during a gap, so
                    // the indices stay aligned with the ranges.
                    if (samplesBuilder != null) {
                        synchronized (samplesLock) {
                            samplesBuilder.addSpeedSamples(speed);
                            samplesBuilder.addDistanceSamples(distance);
                        }
                    }

                    if (baseBuilder != null) {
                        synchronized (baseLock) {
                            baseBuilder.setDistance(distance);
                        }
                    }

                    if (sensorState.speedOfflineStart != -1) {
                        sensorState.speedOfflineStop = sensorState.retryCount;
                    }
                }

                // Incremented on every running tick, so the next tick's samples and ranges use the
                // next index.
                sensorState.retryCount++;

                elapsedMillis = getElapsedTime();

                if (baseBuilder != null) {
                    // previousDuration must be read before the base duration is overwritten,
                    // because accruedMillis() uses the difference.
                    previousDuration = DateTimeUtils.durationToMillisFallback(baseBuilder.getDuration());

                    synchronized (baseLock) {
                        baseBuilder.setDuration(DateTimeUtils.millisToDuration(elapsedMillis));
                    }
                }

                calculator.updateTrainingBenefitZoneTime(sensorState.heartRate);

                // Zones start only after the records exist, with a heart rate above 0 and a
                // recorder to receive the builders.
                if (exerciseInitialized && zonesBuilder == null && sensorState.heartRate > 0 && recorder != null) {
                    initZones();
                }

                updateFatFitTime();
                updateZoneTime();
            }
        }

        /**
         * Adds the last 10 s of energy for the current heart rate, then stores the total divided
         * by 1000 and floored, so 152,700 becomes 152. Fat consumption is the fat share of the
         * total in percent, truncated.
         */
        private void updateCalories() {
            double calories = calculator.accumulateEnergyExpenditureForLast10s(sensorState.heartRate);

            calculator.updateTrainingBenefitZoneCalories(sensorState.heartRate, calories);
            calories = calculator.getTotalEnergyExpeditureInCalories();

            if (calories > 0 && baseBuilder != null) {
                synchronized (baseLock) {
                    baseBuilder.setCalories((int) Math.floor(calories / 1000));
                }
            }

            double fatCalories = calculator.getTotalFatEnergyExpenditureInCalories();

            if (fatCalories > 0 && calories > 0 && baseBuilder != null) {
                Structures.PbTrainingLoad.Builder trainingLoad = Structures.PbTrainingLoad.newBuilder(baseBuilder.getTrainingLoad());

                trainingLoad.setFatConsumption((int) ((fatCalories / calories) * 100));

                sessionBuilder.setTrainingLoad(trainingLoad);

                synchronized (baseLock) {
                    baseBuilder.setTrainingLoad(trainingLoad);
                }
            }
        }

        /**
         * Called only on ticks with a connected sensor. A reading above 0 closes any open gap into
         * a heart-rate offline range and marks the recorder dirty; a reading of 0 opens a gap at
         * the current index. Readings of 0 at indices 5, 6 and 7 followed by 72 at index 8 produce
         * one range from 5 to 7.
         */
        private void flushSensorOffline() {
            if (sensorState.heartRate > 0) {
                if (sensorState.heartOfflineStart == 0 && sensorState.heartOfflineStop == -1) {
                    sensorState.heartOfflineStart = -1;
                }

                if (recorder != null) {
                    recorder.setDirty(true);
                }

                if (sensorState.heartOfflineStop != -1) {
                    Types.PbSensorOffline.Builder heartRateOffline = Types.PbSensorOffline.newBuilder();

                    heartRateOffline.setStartIndex(sensorState.heartOfflineStart);
                    heartRateOffline.setStopIndex(sensorState.heartOfflineStop);

                    if (samplesBuilder != null) {
                        synchronized (samplesLock) {
                            samplesBuilder.addHeartRateOffline(heartRateOffline);
                        }
                    }

                    sensorState.heartOfflineStart = -1;
                    sensorState.heartOfflineStop = -1;
                }
            } else {
                if (sensorState.heartOfflineStart == -1) {
                    sensorState.heartOfflineStart = sensorState.retryCount;
                }
            }
        }
    }

    /**
     * Builds the ongoing, silent notification on the channel created in init(). Only
     * withClickAction adds a tap action opening ExerciseActivity, reusing a running instance via
     * CLEAR_TOP and SINGLE_TOP, and uses the sport icon; otherwise a fixed glyph is drawn.
     */
    private Notification buildNotification(String title, String message, boolean withClickAction) {
        PendingIntent intent = null;
        Bitmap icon;

        if (withClickAction) {
            Intent notificationIntent = new Intent(getApplicationContext(), ExerciseActivity.class);
            notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

            // FLAG_IMMUTABLE is required for PendingIntents on Android 12+; FLAG_UPDATE_CURRENT
            // updates a matching earlier intent, and the request code is startTimeMillis cast to
            // int.
            intent = PendingIntent.getActivity(getApplicationContext(), (int) startTimeMillis, notificationIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            icon = UIUtils.createGlyphBitmap(this, SportType.getSportIcon(lastSport), 2131231184);
        } else {
            icon = UIUtils.createGlyphBitmap(this, Character.toString('\ue023'), 2131231184);
        }

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, getString(R.string.notification_channel_id));
        builder.setSound(null);
        builder.setContentTitle(title);
        builder.setContentText(message);
        builder.setSmallIcon(R.drawable.ic_notification_enabled);
        builder.setLargeIcon(icon);
        builder.setOngoing(true);
        builder.setShowWhen(true);
        // Shows the run's start time; before initNewExeData() first sets it, the value is 0.
        builder.setWhen(startTimeMillis);
        builder.setContentIntent(intent);
        builder.setColor(ContextCompat.getColor(getApplicationContext(), R.color.notification_icon_bg_color));

        return builder.build();
    }
}
