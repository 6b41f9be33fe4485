/*
 * Runs background data synchronisation as an Android foreground service. Static helpers turn a
 * requested Action into an intent carrying its ordinal; onStartCommand handles a few control
 * actions directly and wraps the rest in a PrimarySyncTask run on a ten-thread executor. Each sync
 * routine submits individual SyncTask objects to a fifty-thread executor and blocks on each result
 * in turn. Static flags and two static lists of futures are shared by these paths, and only one
 * primary task is tracked at a time. Most routines finish by scheduling removal of the
 * notification no sooner than five seconds after onCreate and calling stopSelf.
 */
package fi.velvotro.datalib.service.sync;

import android.app.ForegroundServiceStartNotAllowedException;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.dev.RemoteService;
import app.userdata.UserPreferences2;
import app.util.AppLog;
import app.util.BaseSettings;
import app.util.DateTimeUtils;

import fi.velvotro.datalib.data.EntityManager;
import fi.velvotro.datalib.data.SyncInfoProto;
import fi.velvotro.datalib.data.TrainingComputer;
import fi.velvotro.datalib.data.User;
import fi.velvotro.datalib.data.activity.DailyActivityGoal;
import fi.velvotro.datalib.data.consents.ConsentListSyncTask;
import fi.velvotro.datalib.data.fwupdate.FetchFwPackage;
import fi.velvotro.datalib.sync.SyncTask;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

import org.joda.time.base.BaseDateTime;

public class SyncService extends SyncServiceBase
{
    private static final String TAG = SyncService.class.getSimpleName();

    /**
     * Runs every SyncTask handed to submitSyncTask. Each routine calls get() right after
     * submitting, so within one routine its tasks run strictly one after another; the pool size
     * matters only when several callers submit at once.
     */
    private static final ExecutorService syncTaskExecutor = Executors.newFixedThreadPool(50);
    // Guarded by its own lock; sync tasks are added from several threads.
    private static final List syncTasks = new ArrayList();
    /**
     * Runs the PrimarySyncTask futures built in onStartCommand. A cancelled task can still be
     * running its tail when its replacement starts, so more than one thread may be busy.
     */
    private static final ExecutorService primarySyncExecutor = Executors.newFixedThreadPool(10);
    /**
     * Futures of PrimarySyncTasks. They are added in onStartCommand, pruned of done entries by
     * cleanFinishedTasks and cancelled in cancelPrimarySyncTask; unlike syncTasks, no lock is
     * taken around it.
     */
    private static final List primarySyncTasks = new ArrayList();
    private final IBinder binder = new LocalBinder();
    /**
     * Set in every onCreate; deviceSync uses it for the DEVICE_SYNC_STARTED and
     * DEVICE_SYNC_FINISHED broadcasts.
     */
    private static LocalBroadcastManager broadcastManager = null;
    /**
     * Raised by requestUserSync and consumed by startUserSyncIfRequested, which clears it whether
     * or not an action was sent.
     */
    private static boolean userSyncRequested = false;
    private Handler handler;
    /**
     * Throttles the daily activity sample sync: a sample sync runs only when
     * DateTimeUtils.isStaleHourly accepts this array, after which pushTimestamp records the run;
     * element 0 is logged when a run is blocked.
     */
    private Long[] activityTimestamps;
    /**
     * Set in onCreate; postDelayedRelease measures from it so the notification stays for at least
     * five seconds after the service was created.
     */
    private long lastStartTime = 0L;

    /**
     * Static and created once in onCreate or onStartCommand, so later service instances reuse the
     * same manager; the static helpers read it as well.
     */
    private static PftpFileManager deviceManager;
    private static RemoteService remoteManager;
    private final BaseSettings preferences = BaseSettings.getInstance();

    /**
     * The single primary future currently tracked. cancelPrimarySyncTask sets it to null and
     * onStartCommand then replaces it, so remoteSync can tell from a non-null value that a
     * replacement has taken over.
     */
    private static FutureTask primarySyncTask = null;
    /**
     * Written from worker threads by each sync routine and read by isSyncRunning;
     * deviceSyncRunning covers deviceSync only and also decides whether onStartCommand lets a new
     * request replace a running task.
     */
    private static boolean syncRunning = false;
    private static boolean deviceSyncRunning = false;

    /**
     * Scratch list that cleanFinishedTasks reuses to rebuild both future lists; it is cleared
     * before each use.
     */
    List runningTasks = new ArrayList();

    /** The signed-in user's data, valid while a current user exists. */
    public static class UserData {
        public boolean isValid() {
            return EntityManager.getCurrentUser() != null;
        }
    }

    public static final UserData userData = new UserData();

    /** A device ready for file transfer is synced. */
    public static void onDeviceReady() {
        // Goes through sendAction, so on Android 12 and later a call while the app cannot start a
        // foreground service is only logged and no sync starts.
        startSync();
    }

    /** A device sync cannot go on without the device. */
    public static void onDeviceDisconnected() {
        // Reads the raw flag; isDeviceSyncRunning would also query deviceManager.isConnected() and
        // could clear the flag first, skipping the cancel.
        if (deviceSyncRunning) {
            cancelSync();
        }
    }

    /**
     * Same as submitSyncTask: the returned future yields the task's Integer result, and the task
     * is also recorded in syncTasks so cleanFinishedTasks can report it.
     */
    public static Future<Integer> runSyncTask(SyncTask syncTask, boolean isDeviceAvailable, boolean isRemoteAvailable) {
        return submitSyncTask(syncTask, isDeviceAvailable, isRemoteAvailable);
    }

    public static void startMaxWebSync() {
        SyncService.sendAction(Action.START_MAX_WEB_SYNC);
    }

    public static void startMiniOneMonthTrainingSync() {
        SyncService.sendAction(Action.START_MINI_ONE_MONTH_TRAINING_SESSION_SYNC);
    }

    public static void startMiniTrainingSync() {
        SyncService.sendAction(Action.START_MINI_TRAINING_SESSION_SYNC);
    }

    public static void startMiniWebSync() {
        SyncService.sendAction(Action.START_MINI_WEB_SYNC);
    }

    /**
     * Starts this service in foreground mode with the action's ordinal as the sync_action extra;
     * onStartCommand then dispatches it. A refused start drops the request after logging, and the
     * caller is not told.
     */
    private static void sendAction(Action action) {
        // ForegroundServiceStartNotAllowedException exists only from API level 31, so the catch is
        // confined to that branch and older versions call the same method without it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            try {
                ContextCompat.startForegroundService(BaseSettings.getAppContext(), createActionIntent(action));
            } catch (ForegroundServiceStartNotAllowedException exception) {
                AppLog.warnWithThrowable(TAG, "App is not in foreground, couldn't launch sync action.", exception);
            }
        } else {
            ContextCompat.startForegroundService(BaseSettings.getAppContext(), createActionIntent(action));
        }
    }

    /**
     * Travels as an ordinal in the intent extra, so inserting or reordering constants changes the
     * meaning of intents already in flight; createActionIntent and onStartCommand must agree on
     * this order.
     */
    protected enum Action {
        START_SYNC,
        START_WEB_SYNC,
        START_MINI_WEB_SYNC,
        RECONNECT,
        SCAN,
        SCAN_BACKGROUND,
        DISCONNECT,
        START_TRAINING_SESSION_SYNC,
        START_USER_SYNC,
        CANCEL_SYNC,
        STOP_SCAN,
        START_FETCH_FW_PACKAGE_SYNC,
        START_ONE_WEEK_TRAINING_SESSION_SYNC,
        START_MINI_ONE_MONTH_TRAINING_SESSION_SYNC,
        START_MINI_TRAINING_SESSION_SYNC,
        START_TRAINING_SESSION_AND_FITNESSTEST_SYNC,
        START_MAX_WEB_SYNC,
        START_LIMITED_MAX_WEB_SYNC;

        /**
         * Returns null for any index outside the eighteen constants, for example -1 (the default
         * when the extra is missing) or 18.
         */
        static Action fromOrdinal(int ordinal) {
            try {
                return values()[ordinal];
            } catch (Exception e) {
                return null;
            }
        }
    }

    /**
     * Callable wrapped in a FutureTask by onStartCommand; it converts the stored ordinal back to
     * an Action and runs the matching routine on a primary-executor thread.
     */
    private class PrimarySyncTask implements Callable {
        private final Action action;

        PrimarySyncTask(int action) {
            this.action = Action.fromOrdinal(action);
        }

        /**
         * Returns 1 when the ordinal matched no constant and 0 otherwise. An exception that a
         * routine lets through ends call() and is stored in the FutureTask rather than logged
         * here.
         */
        @Override
        public Integer call() {
            AppLog.debug("SST", "Running primary task " + this.toString());

            // onStartCommand has already returned for negative ordinals, so a null here comes from
            // an ordinal of 18 or more.
            if (action == null) {
                AppLog.warn(TAG, "PrimarySyncTask action is null.");
                return 1;
            }

            AppLog.verbose(TAG, "start action: " + action);
            // Only some branches catch exceptions themselves; the others rely on the routine's own
            // handlers.
            switch (action) {
                case START_FETCH_FW_PACKAGE_SYNC:
                    fetchFwPackage();
                    break;
                case START_SYNC:
                    AppLog.debug(TAG, "Starting sync");
                    try {
                        // A device sync is chosen whenever the file-transfer manager reports
                        // availability; otherwise the full remote sync runs instead.
                        if (deviceManager.isAvailable()) {
                            deviceSync();
                        } else {
                            remoteSync();
                        }
                    } catch (Exception e) {
                        AppLog.error(TAG, "Error in sync: " + e.getLocalizedMessage());
                        e.printStackTrace();
                        // Cleared in its own try so that a failure here still lets the
                        // DEVICE_DISCONNECT broadcast go out.
                        try {
                            deviceManager.setDeviceBusy(false);
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                        LocalBroadcastManager.getInstance(BaseSettings.getAppContext()).sendBroadcast(new Intent("fi.velvotro.datalib.DEVICE_DISCONNECT"));
                    }
                    break;
                case START_WEB_SYNC:
                    AppLog.debug(TAG, "Starting web sync");
                    try {
                        remoteSync();
                    } catch (Exception e) {
                        AppLog.error(TAG, "Error in sync " + e.getLocalizedMessage());
                    }
                    break;
                // miniRemoteSync catches most exceptions itself, so this catch sees only those
                // raised outside its try, such as in its tail.
                case START_MINI_WEB_SYNC:
                    AppLog.debug(TAG, "Starting mini web sync");
                    try {
                        miniRemoteSync();
                    } catch (Exception e) {
                        AppLog.error(TAG, "Error in sync " + e.getLocalizedMessage());
                    }
                    break;
                case START_MINI_TRAINING_SESSION_SYNC:
                    miniTrainingSessionSync();
                    break;
                case START_TRAINING_SESSION_AND_FITNESSTEST_SYNC:
                    try {
                        trainingAndFitnessRemoteSync();
                    } catch (Exception e) {
                        AppLog.error(TAG, "Error in sync " + e.getLocalizedMessage());
                    }
                    break;
                // DISCONNECT, SCAN and STOP_SCAN are handled in onStartCommand before any
                // PrimarySyncTask is built; RECONNECT does nothing, and SCAN_BACKGROUND and
                // CANCEL_SYNC reach the default branch.
                case RECONNECT:
                case DISCONNECT:
                    break;
                case SCAN:
                    deviceManager.reset();
                    break;
                case STOP_SCAN:
                    deviceManager.prepare();
                    break;
                case START_TRAINING_SESSION_SYNC:
                    trainingSessionSync();
                    break;
                case START_USER_SYNC:
                    userSync();
                    break;
                case START_ONE_WEEK_TRAINING_SESSION_SYNC:
                    oneWeekTrainingSync();
                    break;
                case START_MINI_ONE_MONTH_TRAINING_SESSION_SYNC:
                    miniOneMonthTrainingSync();
                    break;
                case START_MAX_WEB_SYNC:
                    // The limited variant passes 10 to trainingSessionList.maxSyncTask where this
                    // one passes -1; everything else in maxWebSync is the same.
                    maxWebSync(-1);
                    break;
                case START_LIMITED_MAX_WEB_SYNC:
                    maxWebSync(10);
                    break;
                default:
                    AppLog.warn(TAG, "Unknown command: " + action);
            }
            AppLog.debug("SST", "Returning primary task " + this.toString());
            return 0;
        }

        @Override
        public String toString() {
            // Appends Object.toString with its identity hash so the Running and Returning log
            // lines of one instance can be paired.
            return "ActionThread-" + action + "=" + super.toString();
        }
    }

    /**
     * Runs once per service instance before its first onStartCommand. It calls
     * SyncNotificationManager.startSyncForeground first, records the start time that
     * postDelayedRelease measures from, and creates the static remote and device managers only if
     * no earlier instance did.
     */
    @Override
    public void onCreate() {
        handler = new Handler(Looper.getMainLooper());
        lastStartTime = System.currentTimeMillis();
        SyncNotificationManager.getInstance().startSyncForeground(this);

        broadcastManager = LocalBroadcastManager.getInstance(this);
        // Instances for remote and device manager
        if (remoteManager == null) {
            remoteManager = RemoteService.getInstance(this);
        }
        if (deviceManager == null) {
            deviceManager = PftpFileManager.getInstance(this);
        }
        // The field is assigned nowhere else, so a new service instance always passes null here.
        activityTimestamps = DateTimeUtils.createTimestampArray(activityTimestamps);
    }

    /* Sticky service. */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Returns START_STICKY on every path, so the system may restart the service with a null
        // intent, which reaches the final else and is only logged.
        if (intent != null) {
            // A missing extra gives -1; any negative ordinal returns at once without touching
            // tasks.
            int actionOrdinal = intent.getIntExtra("sync_action", -1);
            AppLog.debug(TAG, "SyncService.onStartCommand: " + Action.fromOrdinal(actionOrdinal));

            if (actionOrdinal < 0) {
                return START_STICKY;
            }

            if (deviceManager == null) {
                deviceManager = PftpFileManager.getInstance(this);
            }

            // Control actions run here on the calling thread and are never queued, so they take
            // effect even while a primary task is busy.
            if (actionOrdinal == Action.DISCONNECT.ordinal()) {
                AppLog.debug(TAG, "* Action DISCONNECT: " + actionOrdinal);
                deviceManager.cleanup();
                return START_STICKY;
            } else if (actionOrdinal == Action.CANCEL_SYNC.ordinal()) {
                AppLog.debug(TAG, "* Action CANCEL_SYNC: " + actionOrdinal);
                // cancelPrimarySyncTask also stops the service; the device busy flag is cleared
                // afterwards only when the manager reports the device available.
                cancelPrimarySyncTask();
                if (deviceManager.isAvailable()) {
                    try {
                        deviceManager.setDeviceBusy(false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return START_STICKY;
            } else if (actionOrdinal == Action.SCAN.ordinal()) {
                deviceManager.reset();
                return START_STICKY;
            } else if (actionOrdinal == Action.STOP_SCAN.ordinal()) {
                deviceManager.prepare();
                return START_STICKY;
            }

            // Check that BT is ON.
            if (!deviceManager.isBusy()) {
                AppLog.debug(TAG, "BT is OFF");
            }

            // Prunes finished futures first so the size logged below counts only unfinished
            // primary tasks.
            cleanFinishedTasks();

            // With an unfinished tracked task, a running device sync wins and the new request is
            // dropped, e.g. START_WEB_SYNC during deviceSync is ignored; any other task is
            // cancelled and replaced. isDeviceSyncRunning clears the flag when the device is no
            // longer connected, so a device sync on a lost device is replaced.
            if (primarySyncTask != null && !primarySyncTask.isDone()) {
                if (SyncService.isDeviceSyncRunning()) {
                    AppLog.debug(TAG, "PrimarySyncTask with device already running (DeviceSync), not starting a new PrimarySyncTask.");
                    return START_STICKY;
                }
                AppLog.debug(TAG, "Cancelling PrimarySyncTask(s)  (" + primarySyncTasks.size() + " running).");
                cancelPrimarySyncTask();
            }
            // The new task becomes the tracked one before it runs, so a cancel arriving
            // immediately afterwards reaches it.
            PrimarySyncTask syncTask = new PrimarySyncTask(actionOrdinal);
            primarySyncTask = new FutureTask(syncTask);
            AppLog.debug(TAG, "Executing PrimarySyncTask");
            // Recorded before execution so cleanFinishedTasks and cancelPrimarySyncTask see it
            // even if it has not started yet.
            primarySyncTasks.add(primarySyncTask);
            primarySyncExecutor.execute(primarySyncTask);
        } else {
            AppLog.error(TAG, "No action on intent");
        }
        return START_STICKY;
    }

    /**
     * Static and does not stop the service. The task runs with the device marked unavailable and
     * remote availability taken from remoteManager.loggedIn as it stands, without a login attempt,
     * so onCreate must have set remoteManager first.
     */
    public static void fetchFwPackage() {
        syncRunning = true;
        try {
            int fwPackageSyncPercent;
            fwPackageSyncPercent = (int) submitSyncTask(new FetchFwPackage().syncTask(), false, remoteManager.loggedIn).get();
            // Only exactly 100 marks the sensor update as downloaded; 99 leaves the preference
            // unchanged.
            if (fwPackageSyncPercent == 100) {
                UserPreferences2.getInstance().setSensorUpdateDownloaded(true);
            }
            AppLog.debug("UserSync", "Fetch fw package finished: " + fwPackageSyncPercent + "% of sync tasks were successful");

        } catch (InterruptedException | ExecutionException e) {
            AppLog.warnWithThrowable(TAG, "Exception", e);
        }
        syncRunning = false;
    }

    /**
     * Syncs the one-day training session list, then the sensor update and consents, all with the
     * device unavailable and no login attempt. It then schedules notification removal and stops
     * the service; syncRunning is cleared only after stopSelf.
     */
    private void miniTrainingSessionSync() {
        syncRunning = true;
        try {
            // getCurrentUser() is dereferenced directly, so with no current user a
            // NullPointerException escapes the catch, which handles only InterruptedException and
            // ExecutionException.
            int trainingSessionListSyncPercent =  (int) SyncService.submitSyncTask(EntityManager.getCurrentUser().trainingSessionList.oneDaySyncTask(), false, remoteManager.loggedIn).get();
            // Always sync sensor update
            SyncService.submitSyncTask(EntityManager.getCurrentUser().getSensorUpdate().syncTask(), false, remoteManager.loggedIn).get();

            // The failure broadcast depends on the training session list alone; the sensor update
            // result is ignored and the consent result is only logged.
            if (trainingSessionListSyncPercent != 100) {
                LocalBroadcastManager.getInstance(BaseSettings.getAppContext()).sendBroadcast(new Intent("fi.velvotro.datalib.NEW_TRAINING_SYNC_FAILED"));
            }

            // sync consents
            int remoteSyncPercent = (int) SyncService.submitSyncTask(new ConsentListSyncTask(), false, remoteManager.loggedIn).get();
            AppLog.debug("RemoteSync", "Mini training session sync: ConsentSyncPercent: " + remoteSyncPercent);

            AppLog.debug("UserSync", "Training session sync finished: " + trainingSessionListSyncPercent + "% of sync tasks were successful");

        } catch (InterruptedException | ExecutionException e) {
            AppLog.warnWithThrowable(TAG, "Exception", e);
        }
        postDelayedRelease();
        stopSelf();
        syncRunning = false;
    }

    public static void startTrainingAndFitnessTestSync() {
        SyncService.sendAction(Action.START_TRAINING_SESSION_AND_FITNESSTEST_SYNC);
    }

    /**
     * Each requestUserSync therefore leads to at most one START_USER_SYNC, and that request can
     * still be dropped by sendAction.
     */
    public static void startUserSyncIfRequested() {
        if (userSyncRequested == true) {
            SyncService.sendAction(Action.START_USER_SYNC);
        }
        // Cleared unconditionally, so calling this twice sends at most one action.
        userSyncRequested = false;
    }

    /**
     * Removes the notification on the main thread through handler, since it is called from worker
     * threads.
     */
    private void postDelayedRelease() {
        long duration = System.currentTimeMillis() - lastStartTime;
        // Wait is whatever remains of five seconds since onCreate: 1.2 s elapsed gives 3.8 s; 7 s
        // elapsed gives 0 and the removal is posted at once.
        long waitTime = Math.max(0L, 5 * 1000 - duration);
        handler.postDelayed(() -> {
            this.unregisterService();
        }, waitTime);
    }

    /**
     * Static and does not stop the service or broadcast; it runs five list syncs in sequence with
     * the device unavailable and logs their average.
     */
    public static void trainingSessionSync()
    {
        syncRunning = true;
        try {
            int trainingSessionListSyncPercent = (int) submitSyncTask(EntityManager.getCurrentUser().trainingSessionList.syncTask(), false, remoteManager.loggedIn).get();
            int trainingSessionTargetSyncPercent = (int) submitSyncTask(EntityManager.getCurrentUser().trainingSessionTargetList.syncTask(), false, remoteManager.loggedIn).get();
            int jumpTestListSyncPercent = (int) submitSyncTask(EntityManager.getCurrentUser().jumpTestList.syncTask(), false, remoteManager.loggedIn).get();
            int orthostaticTestListSyncPercent = (int) submitSyncTask(EntityManager.getCurrentUser().orthostaticTestList.syncTask(), false, remoteManager.loggedIn).get();
            int fitnessTestListSyncPercent = (int) submitSyncTask(EntityManager.getCurrentUser().fitnessTestList.syncTask(), false, remoteManager.loggedIn).get();

            // Integer division truncates: results of 100, 100, 100, 99 and 100 sum to 499, and 499
            // / 5 logs 99.
            int userSyncPercent = (trainingSessionListSyncPercent + trainingSessionTargetSyncPercent + jumpTestListSyncPercent +
                    orthostaticTestListSyncPercent + fitnessTestListSyncPercent) / 5;

            AppLog.debug("UserSync", "Training session sync finished: " + userSyncPercent + "% of sync tasks were successful");

        } catch (InterruptedException | ExecutionException e) {
            AppLog.warnWithThrowable(TAG, "Exception", e);
        }
        syncRunning = false;
    }

    public static void requestUserSync() {
        userSyncRequested = true;
    }

    /**
     * Keeps only futures that are not done; isDone is true for completed, failed and cancelled
     * futures alike. primarySyncTasks is rebuilt without a lock and syncTasks under its lock,
     * since submitSyncTask adds to it from worker threads.
     */
    private void cleanFinishedTasks() {
        runningTasks.clear();
        for (FutureTask f : (List<FutureTask>)primarySyncTasks) {
            if (!f.isDone()) {
                runningTasks.add(f);
            }
        }
        primarySyncTasks.clear();
        primarySyncTasks.addAll(runningTasks);

        AppLog.debug(TAG, "Current running PrimarySyncTasks: ");
        for (FutureTask f : (List<FutureTask>)primarySyncTasks) {
            AppLog.debug(TAG, "-> " + f.toString());
        }
        if (primarySyncTasks.isEmpty()) {
            AppLog.debug(TAG, "-> none");
        }
        runningTasks.clear();
        // The whole rebuild and its logging stay inside the lock so no future added by
        // submitSyncTask is lost between clear and addAll.
        synchronized (syncTasks) {
            for (FutureTask f : (List<FutureTask>)syncTasks) {
                if (!f.isDone()) {
                    runningTasks.add(f);
                }
            }
            syncTasks.clear();
            syncTasks.addAll(runningTasks);

            AppLog.debug(TAG, "Current running SyncTasks: ");
            for (FutureTask f : (List<FutureTask>)syncTasks) {
                AppLog.debug(TAG, "-> " + f.toString());
            }
            if (syncTasks.isEmpty()) {
                AppLog.debug(TAG, "-> empty");
            }
        }
    }

    /**
     * Goes through isDeviceSyncRunning, so only a device sync on a still-connected device is
     * cancelled; remote-only syncs keep running.
     */
    public static void cancelSyncIfRunning() {
        if (SyncService.isDeviceSyncRunning()) {
            SyncService.sendAction(Action.CANCEL_SYNC);
        }
    }

    /**
     * Does nothing when no primary task is tracked. Otherwise cancels it and every unfinished
     * primary future, clears both running flags at once and stops the service. SyncTasks already
     * submitted are not cancelled: a routine interrupted in get() leaves its current SyncTask
     * running on the sync executor.
     */
    private void cancelPrimarySyncTask() {
        if (primarySyncTask != null) {
            // cancel(true) interrupts the worker thread. A sync method blocked in get() then lands
            // in its InterruptedException handler; remoteSync returns there when a replacement
            // task is set, while the others still run their tail: flags, broadcasts and stopSelf.
            primarySyncTask.cancel(true);
            primarySyncTask = null;
            for (FutureTask f : (List<FutureTask>)primarySyncTasks) {
                if (!f.isDone()) {
                    f.cancel(true);
                }
            }
            // Cleared here so isSyncRunning reports false at once, even though an interrupted
            // routine may still be running its tail.
            deviceSyncRunning = false;
            syncRunning = false;
            postDelayedRelease();
            stopSelf();
        }
    }

    public static void cancelSync()
    {
        sendAction(Action.CANCEL_SYNC);
    }

    /**
     * Reads sync info from the device and saves device state, lets selectSyncType pick a level,
     * then runs the matching SyncTasks with the device marked available. The result sets the
     * device busy flag, may chain into remoteSync on this thread, and SYNC_COMPLETED_SUCCESSFULLY
     * is broadcast on both outcomes.
     */
    private void deviceSync() {
        deviceSyncRunning = true;
        // Starts at 2 so that if the sync info read fails or an exception comes before
        // selectSyncType, the type-1 check in the tail is false.
        int selectedSyncType = 2;
        boolean deviceSyncWasSuccessful = false;
        try {
            AppLog.debug("DeviceSync", "Device sync started");
            broadcastManager.sendBroadcast(new Intent("fi.velvotro.polarflow.service.sync.DEVICE_SYNC_STARTED"));

            deviceManager.checkDeviceState();
            TrainingComputer trainingComputer = EntityManager.getCurrentTrainingComputer();

            SyncInfoProto syncInfoProto = trainingComputer.getSyncInfoProto();
            // syncFrom is set before syncTask() is built: 1 here for the read, 4 for the write
            // after a complete type-2 sync.
            syncInfoProto.syncFrom = 1;
            // For this task a result of 0 means success, unlike most other tasks where 100 does;
            // the read runs with remote availability false.
            boolean syncInfoSyncOk = (int) submitSyncTask(syncInfoProto.syncTask(), true, false).get() == 0;
            AppLog.debug("DeviceSync", "SyncInfo sync (read) finished: " + (syncInfoSyncOk ? "OK" : "FAILED"));

            int batteryStatus = deviceManager.getProtocolVersion();
            AppLog.info(TAG, "Device batteryStatus: " + batteryStatus);
            // Battery status and sync time are saved before any data sync, so they are stored even
            // when the rest fails.
            trainingComputer.setBatteryStatus(batteryStatus);
            trainingComputer.setDeviceLastSyncTime(System.currentTimeMillis());
            trainingComputer.save();

            boolean deviceTimeWriteOK = deviceManager.setDeviceTime(DateTimeUtils.currentLocalDateTimeDefaultZone());
            // A failed time write is only logged and does not affect the outcome.
            if (!(deviceTimeWriteOK)) {
                AppLog.debug("DeviceSync", "Failed to write local date time");
            }

            // A failed sync info read ends the device sync as failed.
            if (syncInfoSyncOk) {
                // The login result is not checked; every later task reads remoteManager.loggedIn
                // when it is submitted.
                remoteManager.loginV2();

                selectedSyncType = selectSyncType();

                // Type 0 means nothing needs transferring and counts as success.
                if (selectedSyncType == 0) {
                    deviceSyncWasSuccessful = true;
                } else if (selectedSyncType == 1) {
                    // Both start at 100 so a skipped part counts as successful in the result
                    // below.
                    int dailyActivitySyncPercent = 100, activitySamplesPercent = 100;
                    DailyActivityGoal dailyActivityGoal = EntityManager.getCurrentUser().dailyActivityGoal;
                    boolean emptyDailyActivityGoal = (dailyActivityGoal == null ||
                            dailyActivityGoal.dailyActivityGoalNoContent ||
                            dailyActivityGoal.getProto() == null);
                    if (emptyDailyActivityGoal && dailyActivityGoal != null) {
                        // The goal is fetched only when it exists but is marked as no content or
                        // has no proto. A return code of 0 is mapped to 100 and anything else to
                        // 0.
                        int dailyReturnCode = (int) submitSyncTask(EntityManager.getCurrentUser().dailyActivityGoal.syncTask(), true, remoteManager.loggedIn).get();
                        dailyActivitySyncPercent = (dailyReturnCode == 0) ? 100 : 0;
                        AppLog.debug("DeviceSync", dailyActivitySyncPercent + "% of device daily activity goal SyncTasks finished successfully,");
                    }
                    // A throttled run leaves activitySamplesPercent at its default of 100, so a
                    // blocked sync does not fail the device sync.
                    if (DateTimeUtils.isStaleHourly(activityTimestamps)) {
                        activitySamplesPercent = (int) submitSyncTask(EntityManager.getCurrentUser().dailyActivitySamplesList.syncTask(), true, remoteManager.loggedIn).get();
                        DateTimeUtils.pushTimestamp(activityTimestamps);
                        AppLog.debug("DeviceSync", activitySamplesPercent + "% of device activity SyncTasks finished successfully,");
                    } else {
                        AppLog.warn("DeviceSync", "Activity sync blocked! first timestamp in list = " + DateTimeUtils.millisToIsoUtc(activityTimestamps[0]));
                    }
                    // With an empty goal both parts must be 100: a missing goal keeps its part at
                    // 100, so activity 80 gives (100 + 80) / 2 = 90 and fails. Otherwise only the
                    // activity result counts.
                    deviceSyncWasSuccessful = emptyDailyActivityGoal ? (dailyActivitySyncPercent + activitySamplesPercent) / 2 == 100 : activitySamplesPercent == 100;
                } else if (selectedSyncType == 2) {
                    // Tasks run one by one in this order; each get() blocks until the previous
                    // task has finished.
                    int deviceInfoSyncPercent = (int) submitSyncTask(trainingComputer.getDeviceInfoProto().syncTask(), true, remoteManager.loggedIn).get();
                    // sync user, pass back to network if something changes
                    int userSyncPercent = (int) submitSyncTask(EntityManager.getCurrentUser().syncTask(), true, remoteManager.loggedIn).get();
                    // sync sensors
                    int userSensorSyncPercent = (int) submitSyncTask(trainingComputer.getDeviceSensorList().syncTask(), true, remoteManager.loggedIn).get();
                    // sync assisted gps
                    int assistedGpsSyncPercent = (int) submitSyncTask(trainingComputer.getAssistedGps().syncTask(), true, remoteManager.loggedIn).get();
                    // Sync daily activity
                    int activitySamplesPercent;
                    if (DateTimeUtils.isStaleHourly(activityTimestamps)) {
                        activitySamplesPercent = (int) submitSyncTask(EntityManager.getCurrentUser().dailyActivitySamplesList.syncTask(), true, remoteManager.loggedIn).get();
                        DateTimeUtils.pushTimestamp(activityTimestamps);
                        AppLog.debug("DeviceSync", activitySamplesPercent + "% of device activity SyncTasks finished successfully,");
                    } else {
                        AppLog.warn("DeviceSync", "Activity sync blocked! first timestamp in list = " + DateTimeUtils.millisToIsoUtc(activityTimestamps[0]));
                        // A blocked activity sync counts as full success here, which also lets
                        // recovery times run below.
                        activitySamplesPercent = 100;
                    }
                    // sync sportlist
                    int sportSyncPercent = (int) submitSyncTask(EntityManager.getSportList().syncTask(), true, remoteManager.loggedIn).get();
                    // sync training session list
                    int trainingSessionListSyncPercent = (int) submitSyncTask(EntityManager.getCurrentUser().trainingSessionList.syncTask(), true, remoteManager.loggedIn).get();
                    // sync training session target list
                    int trainingSessionTargetListSyncPercent = (int) submitSyncTask(EntityManager.getCurrentUser().trainingSessionTargetList.syncTask(), true, remoteManager.loggedIn).get();
                    // sync favourite training session targets
                    int favouriteTrainingSessionTargetSyncPercent = (int) submitSyncTask(EntityManager.getCurrentUser().favouriteTrainingSessionTargetList.syncTask(), true, remoteManager.loggedIn).get();
                    // sync sport specific profiles
                    int sportProfileSyncPercent = (int) submitSyncTask(EntityManager.getCurrentUser().sportProfileList.syncTask(), true, remoteManager.loggedIn).get();
                    // sync sport choices
                    int deviceSportsSyncPercent = (int) submitSyncTask(EntityManager.getCurrentUser().deviceSportsList.syncTask(), true, remoteManager.loggedIn).get();
                    // sync fitness tests
                    int fitnessTestSyncPercent = (int) submitSyncTask(EntityManager.getCurrentUser().fitnessTestList.syncTask(), true, remoteManager.loggedIn).get();
                    // sync orthostatic tests
                    int orthostaticTestSyncPercent = (int) submitSyncTask(EntityManager.getCurrentUser().orthostaticTestList.syncTask(), true, remoteManager.loggedIn).get();
                    // sync jump tests
                    int jumpTestSyncPercent = (int) submitSyncTask(EntityManager.getCurrentUser().jumpTestList.syncTask(), true, remoteManager.loggedIn).get();
                    // sync RRRecording
                    int rrTestSyncPercent = (int) submitSyncTask(EntityManager.getCurrentUser().rrTestList.syncTask(), true, remoteManager.loggedIn).get();
                    // sync PlannedRoutes
                    int plannedRouteSyncPercent = (int) submitSyncTask(EntityManager.getCurrentUser().plannedRouteList.syncTask(), true, remoteManager.loggedIn).get();
                    // sync recoveryTime only when activity and training sessions both synced fully
                    int recoveryTimesSyncPercent = 100;
                    // Recovery times need both activity and training sessions at 100; 100 + 99 =
                    // 199 skips them, and their percent stays 100 in the average.
                    if (activitySamplesPercent + trainingSessionListSyncPercent == 200) {
                        recoveryTimesSyncPercent = (int) submitSyncTask(EntityManager.getCurrentUser().recoveryTimesProto.syncTask(), true, remoteManager.loggedIn).get();
                    }
                    // sync feeds
                    int fetureFeedSyncPercent = (int) submitSyncTask(EntityManager.getCurrentUser().getFeedSyncQueue().syncTask(), false, remoteManager.loggedIn).get();
                    // sync notifications
                    int notificationsSyncPercent = (int) submitSyncTask(EntityManager.getCurrentUser().getNotificationsList().syncTask(), false, remoteManager.loggedIn).get();

                    // Averages sixteen results; assisted GPS, feeds and notifications are left
                    // out. Truncation makes one task at 98 with the rest at 100 give 1598 / 16 =
                    // 99, so if no result exceeds 100, a total of 100 needs all sixteen at 100.
                    int deviceSyncPercent = (userSyncPercent + userSensorSyncPercent + trainingSessionListSyncPercent + trainingSessionTargetListSyncPercent
                            + favouriteTrainingSessionTargetSyncPercent + activitySamplesPercent + sportProfileSyncPercent
                            + sportSyncPercent + deviceSportsSyncPercent + fitnessTestSyncPercent + orthostaticTestSyncPercent + jumpTestSyncPercent + rrTestSyncPercent
                            + plannedRouteSyncPercent + recoveryTimesSyncPercent + deviceInfoSyncPercent) / 16;

                    AppLog.debug("DeviceSync", "User sync finished: " + userSyncPercent + "% of sync tasks were successful");
                    AppLog.debug("DeviceSync", "DeviceInfoProtoSync finished: " + deviceInfoSyncPercent + "% successful");
                    AppLog.debug("DeviceSync", "DeviceSensorList sync finished: " + userSensorSyncPercent + "% of sync tasks were successful");
                    AppLog.debug("DeviceSync", "DailyActivitySampleSync finished: " + activitySamplesPercent + "% of daily activity sync tasks were successful");
                    AppLog.debug("DeviceSync", "TrainingSessionListSync finished: " + trainingSessionListSyncPercent + "% of sync tasks were successful");
                    AppLog.debug("DeviceSync", "TrainingSessionTargetListSync finished: " + trainingSessionTargetListSyncPercent + "% of sync tasks were successful");
                    AppLog.debug("DeviceSync", "FavouriteTrainingSessionTargetListSync finished: " + favouriteTrainingSessionTargetSyncPercent + "% of sync tasks were successful");
                    AppLog.debug("DeviceSync", "SportProfiles sync finished: " + sportProfileSyncPercent + "% of sync tasks were successful");
                    AppLog.debug("DeviceSync", "Sports sync finished: " + sportSyncPercent + "% of sync tasks were successful");
                    AppLog.debug("DeviceSync", "DeviceSports sync finished: " + deviceSportsSyncPercent + "% of sync tasks were successful");
                    AppLog.debug("DeviceSync", "FitnessTestListSync finished: " + fitnessTestSyncPercent + "% of sync tasks were successful");
                    AppLog.debug("DeviceSync", "OrthostaticTestListSync finished: " + orthostaticTestSyncPercent + "% of sync tasks were successful");
                    AppLog.debug("DeviceSync", "JumpTestListSync finished: " + jumpTestSyncPercent + "% of sync tasks were successful");
                    AppLog.debug("DeviceSync", "RRRecordingTestListSync finished: " + rrTestSyncPercent + "% of sync tasks were successful");
                    AppLog.debug("DeviceSync", "PlannedRoutesList finished: " + plannedRouteSyncPercent + "% of sync tasks were successful");
                    AppLog.debug("DeviceSync", "AssistedGpsSync finished: " + assistedGpsSyncPercent + "% of sync tasks were successful");
                    AppLog.debug("DeviceSync", "FeedSyncQueue sync finished: " + fetureFeedSyncPercent + "% of sync tasks were successful");
                    // For the notifications task success is logged as a result of 0, not 100.
                    AppLog.debug("DeviceSync", "NotificationsList sync finished, result successful ? " + (notificationsSyncPercent == 0));

                    if (activitySamplesPercent + trainingSessionListSyncPercent == 200) {
                        AppLog.debug("DeviceSync", "RecoveryTimesProtoSync finished: " + recoveryTimesSyncPercent + "% successful");
                    }

                    if (remoteManager.loggedIn) {
                        remoteManager.fetchFeelings(null);
                        remoteManager.fetchWeights(null);
                    }

                    AppLog.debug("DeviceSync", deviceSyncPercent + "% of device SyncTasks finished successfully.");

                    // Only a complete sync writes sync info back and sets initial_sync_run; the
                    // write result is only logged and does not change the outcome.
                    if (deviceSyncPercent == 100) {
                        SyncInfoProto syncInfoProtoWrite = trainingComputer.getSyncInfoProto();
                        syncInfoProtoWrite.syncFrom = 4;
                        Future syncInfoWriteTask = submitSyncTask(syncInfoProtoWrite.syncTask(), true, remoteManager.loggedIn);
                        AppLog.debug("DeviceSync", "SyncInfo sync (write) finished: " + ((int) syncInfoWriteTask.get() == 0 ? "OK" : "FAILED"));
                        // Set initial sync to be run
                        preferences.setBoolean("initial_sync_run", true);
                        deviceSyncWasSuccessful = true;
                    } else {
                        AppLog.debug("DeviceSync", "Not writing SyncInfo...");
                    }
                }

                AppLog.debug("DeviceSync", "Device sync finished.");
                // Sent only when the sync info read succeeded; a failed read or an exception skips
                // it, while SYNC_COMPLETED_SUCCESSFULLY below is still sent.
                broadcastManager.sendBroadcast(new Intent("fi.velvotro.polarflow.service.sync.DEVICE_SYNC_FINISHED"));
            }
        } catch (Exception e) {
            // Without a remote login an exception is not counted as a failure.
            if (remoteManager.loggedIn) {
                AppLog.error("DeviceSync", "Exception in device sync: " + DateTimeUtils.stackTraceOf(e));
                e.printStackTrace();
                deviceSyncWasSuccessful = false;
            } else {
                deviceSyncWasSuccessful = true;
            }
        }
        // deviceSyncRunning is still true while any remoteSync called here runs, so onStartCommand
        // keeps dropping new requests; on success a remote sync follows only for type 1, on
        // failure for any type, and only while logged in with initial_sync_run unset.
        try {
            if (deviceSyncWasSuccessful) {
                AppLog.debug("DeviceSync", "Device sync successful.");
                deviceManager.setDeviceBusy(true);
                if (remoteManager.loggedIn && !preferences.getBoolean("initial_sync_run", false) && selectedSyncType == 1) {
                    remoteSync();
                }
            } else {
                AppLog.debug("DeviceSync", "Device sync failed.");
                deviceManager.setDeviceBusy(false);
                if (remoteManager.loggedIn && !preferences.getBoolean("initial_sync_run", false)) {
                    remoteSync();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Cleared only after the chained remoteSync returns.
        deviceSyncRunning = false;

        LocalBroadcastManager.getInstance(BaseSettings.getAppContext()).sendBroadcast(new Intent("fi.velvotro.datalib.SYNC_COMPLETED_SUCCESSFULLY"));

        // More than five retries, e.g. six, sends SERVICE_UNAVAIL and resets the count.
        if (remoteManager.loggedIn && remoteManager.getRetryCount() > 5) {
            LocalBroadcastManager.getInstance(BaseSettings.getAppContext()).sendBroadcast(new Intent("fi.velvotro.datalib.SERVICE_UNAVAIL"));
            remoteManager.resetRetryCount();
        }
        // The last diary sync time advances only on success.
        if (deviceSyncWasSuccessful) {
            EntityManager.getCurrentUser().getTrainingDiarySyncInformation().updateLastTrainingDiarySyncTime(DateTimeUtils.lastTrainingDiarySyncMillis());
        }
    }

    public static void startLimitedMaxWebSync() {
        SyncService.sendAction(Action.START_LIMITED_MAX_WEB_SYNC);
    }

    /**
     * Logs in first, then runs five web tasks with the device unavailable and logs their average.
     * initial_sync_run is set once the tasks finish whatever their percentages; an exception or
     * interrupt before that skips it, while the tail and diary time update still run.
     */
    private void maxWebSync(int maxCount)
    {
        syncRunning = true;
        try {
            AppLog.debug("RemoteSync", "Max remote sync started");
            // On a failed login no data task runs and the method returns after a short tail: no
            // MAX_SYNC_COMPLETED broadcast and no diary time update.
            if (!remoteManager.loginV2()) {
                AppLog.debug("RemoteSync", "FlowLogin failed, no web synctasks run");
                syncRunning = false;
                if (remoteManager.getRetryCount() > 5) {
                    LocalBroadcastManager.getInstance(BaseSettings.getAppContext()).sendBroadcast(new Intent("fi.velvotro.datalib.SERVICE_UNAVAIL"));
                    remoteManager.resetRetryCount();
                }
                postDelayedRelease();
                stopSelf();
                return;
            }
            int userSyncPercent = (int) submitSyncTask(EntityManager.getCurrentUser().syncTask(), false, remoteManager.loggedIn).get();
            int sportSyncPercent = (int) submitSyncTask(EntityManager.getSportList().syncTask(), false, remoteManager.loggedIn).get();
            int trainingSessionListSyncPercent = (int) submitSyncTask(EntityManager.getCurrentUser().trainingSessionList.maxSyncTask(maxCount), false, remoteManager.loggedIn).get();
            int fitnessTestSyncPercent = (int) submitSyncTask(EntityManager.getCurrentUser().fitnessTestList.syncTask(), false, remoteManager.loggedIn).get();
            int sensorListSyncPercent = (int) submitSyncTask(EntityManager.getCurrentUser().getSensorList().syncTask(), false, remoteManager.loggedIn).get();

            // Five results averaged with truncation: 100, 100, 50, 100, 100 gives 450 / 5 = 90.
            int remoteSyncPercent = (userSyncPercent + trainingSessionListSyncPercent + sportSyncPercent
                    + fitnessTestSyncPercent + sensorListSyncPercent) / 5;

            AppLog.debug("RemoteSync", "User sync finished: " + userSyncPercent + "% of sync tasks were successful");
            AppLog.debug("RemoteSync", "TrainingSessionListSync finished: " + trainingSessionListSyncPercent + "% of sync tasks were successful");
            AppLog.debug("RemoteSync", "Sports sync finished: " + sportSyncPercent + "% of sync tasks were successful");
            AppLog.debug("RemoteSync", "FitnessTestListSync finished: " + fitnessTestSyncPercent + "% of sync tasks were successful");
            AppLog.debug("RemoteSync", "sensorListSync finished: " + sensorListSyncPercent + "% of sync tasks were successful");

            if (remoteManager.loggedIn) {
                remoteManager.fetchFeelings(null);
                remoteManager.fetchWeights(null);
                remoteManager.loadUserProfile();
            }

            // Set initial sync to be run
            preferences.setBoolean("initial_sync_run", true);
            AppLog.debug("RemoteSync", remoteSyncPercent + "% of web SyncTasks finished successfully.");

        } catch (InterruptedException e) {
            AppLog.error("RemoteSync", "Remote sync interrupted.");
        } catch (Exception e) {
            AppLog.error("RemoteSync", "Exception in remote sync: " + DateTimeUtils.stackTraceOf(e));
            e.printStackTrace();
        }
        AppLog.info(TAG, "executeMaxOnlyWebSyncTasks end");

        syncRunning = false;

        // Sent even after an exception, so receivers learn only that the run ended.
        LocalBroadcastManager.getInstance(BaseSettings.getAppContext()).sendBroadcast(new Intent("fi.velvotro.datalib.MAX_SYNC_COMPLETED"));

        if (remoteManager.getRetryCount() > 5) {
            LocalBroadcastManager.getInstance(BaseSettings.getAppContext()).sendBroadcast(new Intent("fi.velvotro.datalib.SERVICE_UNAVAIL"));
            remoteManager.resetRetryCount();
        }
        postDelayedRelease();
        stopSelf();
        // Runs after stopSelf and regardless of how the tasks went.
        EntityManager.getCurrentUser().getTrainingDiarySyncInformation().updateLastTrainingDiarySyncTime(DateTimeUtils.lastTrainingDiarySyncMillis());
    }

    /**
     * Same flow as maxWebSync, with the regular training session list sync and an added sensor
     * update and consent sync; on completion it broadcasts SYNC_COMPLETED_SUCCESSFULLY instead of
     * MAX_SYNC_COMPLETED.
     */
    private void miniRemoteSync()
    {
        syncRunning = true;
        try {
            AppLog.debug("RemoteSync", "Mini remote sync started");
            if (!remoteManager.loginV2()) {
                AppLog.debug("RemoteSync", "FlowLogin failed, no web synctasks run");
                syncRunning = false;
                if (remoteManager.getRetryCount() > 5) {
                    LocalBroadcastManager.getInstance(BaseSettings.getAppContext()).sendBroadcast(new Intent("fi.velvotro.datalib.SERVICE_UNAVAIL"));
                    remoteManager.resetRetryCount();
                }
                postDelayedRelease();
                stopSelf();
                return;
            }
            int userSyncPercent = (int) submitSyncTask(EntityManager.getCurrentUser().syncTask(), false, remoteManager.loggedIn).get();
            int sportSyncPercent = (int) submitSyncTask(EntityManager.getSportList().syncTask(), false, remoteManager.loggedIn).get();
            int trainingSessionListSyncPercent = (int) submitSyncTask(EntityManager.getCurrentUser().trainingSessionList.syncTask(), false, remoteManager.loggedIn).get();
            int fitnessTestSyncPercent = (int) submitSyncTask(EntityManager.getCurrentUser().fitnessTestList.syncTask(), false, remoteManager.loggedIn).get();
            int sensorListSyncPercent = (int) submitSyncTask(EntityManager.getCurrentUser().getSensorList().syncTask(), false, remoteManager.loggedIn).get();
            // Always sync sensor update
            int sensorUpdateSyncPercent = (int) submitSyncTask(EntityManager.getCurrentUser().getSensorUpdate().syncTask(), false, remoteManager.loggedIn).get();

            // sync consents
            int consentSyncPercent = (int) SyncService.submitSyncTask(new ConsentListSyncTask(), false, remoteManager.loggedIn).get();
            AppLog.debug("RemoteSync", "Mini remote sync: ConsentSyncPercent: " + consentSyncPercent);

            // Consents are only logged and left out of the average, so six results are divided by
            // 6.
            int remoteSyncPercent = (userSyncPercent + trainingSessionListSyncPercent + sportSyncPercent
                    + fitnessTestSyncPercent + sensorListSyncPercent + sensorUpdateSyncPercent) / 6;

            AppLog.debug("RemoteSync", "User sync finished: " + userSyncPercent + "% of sync tasks were successful");
            AppLog.debug("RemoteSync", "TrainingSessionListSync finished: " + trainingSessionListSyncPercent + "% of sync tasks were successful");
            AppLog.debug("RemoteSync", "Sports sync finished: " + sportSyncPercent + "% of sync tasks were successful");
            AppLog.debug("RemoteSync", "FitnessTestListSync finished: " + fitnessTestSyncPercent + "% of sync tasks were successful");
            AppLog.debug("RemoteSync", "sensorListSync finished: " + sensorListSyncPercent + "% of sync tasks were successful");
            AppLog.debug("RemoteSync", "sensorUpdateSync finished: " + sensorUpdateSyncPercent + "% of sync tasks were successful");

            if (remoteManager.loggedIn) {
                remoteManager.fetchFeelings(null);
                remoteManager.fetchWeights(null);
                remoteManager.loadUserProfile();
            }

            // Set initial sync to be run
            preferences.setBoolean("initial_sync_run", true);
            AppLog.debug("RemoteSync", remoteSyncPercent + "% of web SyncTasks finished successfully.");

        } catch (InterruptedException e) {
            AppLog.error("RemoteSync", "Remote sync interrupted.");
        } catch (Exception e) {
            AppLog.error("RemoteSync", "Exception in remote sync: " + DateTimeUtils.stackTraceOf(e));
            e.printStackTrace();
        }
        AppLog.info(TAG, "executeMiniOnlyWebSyncTasks end");

        syncRunning = false;

        LocalBroadcastManager.getInstance(BaseSettings.getAppContext()).sendBroadcast(new Intent("fi.velvotro.datalib.SYNC_COMPLETED_SUCCESSFULLY"));

        if (remoteManager.getRetryCount() > 5) {
            LocalBroadcastManager.getInstance(BaseSettings.getAppContext()).sendBroadcast(new Intent("fi.velvotro.datalib.SERVICE_UNAVAIL"));
            remoteManager.resetRetryCount();
        }
        postDelayedRelease();
        stopSelf();
        EntityManager.getCurrentUser().getTrainingDiarySyncInformation().updateLastTrainingDiarySyncTime(DateTimeUtils.lastTrainingDiarySyncMillis());
    }

    /**
     * The broadest web-only sync: it logs in, runs user, activity, list, feed and notification
     * tasks with the device unavailable, fetches profile data while logged in and sets
     * initial_sync_run. An interrupt while a replacement task is tracked returns early, leaving
     * the tail to that task.
     */
    private void remoteSync()
    {
        syncRunning = true;
        try {
            AppLog.debug("RemoteSync", "Remote sync started");
            if (!remoteManager.loginV2()) {
                AppLog.debug("RemoteSync", "FlowLogin failed, no web synctasks run");
                syncRunning = false;
                if (remoteManager.getRetryCount() > 5) {
                    LocalBroadcastManager.getInstance(BaseSettings.getAppContext()).sendBroadcast(new Intent("fi.velvotro.datalib.SERVICE_UNAVAIL"));
                    remoteManager.resetRetryCount();
                }
                postDelayedRelease();
                stopSelf();
                return;
            }
            int userSyncPercent = (int) submitSyncTask(EntityManager.getCurrentUser().syncTask(), false, remoteManager.loggedIn).get();

            int activitySamplesPercent = 100;
            // Shares the activity throttle with deviceSync, so a recent device sync can block the
            // activity sync here.
            if (DateTimeUtils.isStaleHourly(activityTimestamps)) {
                activitySamplesPercent = (int) submitSyncTask(EntityManager.getCurrentUser().dailyActivitySamplesList.syncTask(), false, remoteManager.loggedIn).get();
                DateTimeUtils.pushTimestamp(activityTimestamps);
            } else {
                AppLog.warn("RemoteSync", "Activity sync blocked! first timestamp in list = " + DateTimeUtils.millisToIsoUtc(activityTimestamps[0]));
            }
            int sportSyncPercent = (int) submitSyncTask(EntityManager.getSportList().syncTask(), false, remoteManager.loggedIn).get();
            // sync training session list
            int trainingSessionListSyncPercent = (int) submitSyncTask(EntityManager.getCurrentUser().trainingSessionList.syncTask(), false, remoteManager.loggedIn).get();
            int trainingSessionTargetSyncPercent = (int) submitSyncTask(EntityManager.getCurrentUser().trainingSessionTargetList.syncTask(), false, remoteManager.loggedIn).get();
            int favouriteTrainingSessionTargetSyncPercent = (int) submitSyncTask(EntityManager.getCurrentUser().favouriteTrainingSessionTargetList.syncTask(), false, remoteManager.loggedIn).get();
            int sportProfileSyncPercent = (int) submitSyncTask(EntityManager.getCurrentUser().sportProfileList.syncTask(), false, remoteManager.loggedIn).get();
            int deviceSportsSyncPercent = (int) submitSyncTask(EntityManager.getCurrentUser().deviceSportsList.syncTask(), false, remoteManager.loggedIn).get();
            int fitnessTestSyncPercent = (int) submitSyncTask(EntityManager.getCurrentUser().fitnessTestList.syncTask(), false, remoteManager.loggedIn).get();
            int orthostaticTestSyncPercent = (int) submitSyncTask(EntityManager.getCurrentUser().orthostaticTestList.syncTask(), false, remoteManager.loggedIn).get();
            int jumpTestSyncPercent = (int) submitSyncTask(EntityManager.getCurrentUser().jumpTestList.syncTask(), false, remoteManager.loggedIn).get();
            // sync PlannedRoutes
            int plannedRouteSyncPercent = (int) submitSyncTask(EntityManager.getCurrentUser().plannedRouteList.syncTask(), false, remoteManager.loggedIn).get();
            // sync feeds
            int fetureFeedSyncPercent = (int) submitSyncTask(EntityManager.getCurrentUser().getFeedSyncQueue().syncTask(), false, remoteManager.loggedIn).get();
            // sync notifications
            int notificationsSyncPercent = (int) submitSyncTask(EntityManager.getCurrentUser().getNotificationsList().syncTask(), false, remoteManager.loggedIn).get();

            // Twelve results are averaged; activity samples and notifications are logged but left
            // out.
            int remoteSyncPercentValue = (userSyncPercent + trainingSessionListSyncPercent + trainingSessionTargetSyncPercent + favouriteTrainingSessionTargetSyncPercent + sportProfileSyncPercent
                    + sportSyncPercent  + deviceSportsSyncPercent + fitnessTestSyncPercent + orthostaticTestSyncPercent + jumpTestSyncPercent
                    + plannedRouteSyncPercent + fetureFeedSyncPercent) / 12;

            AppLog.debug("RemoteSync", "User sync finished: " + userSyncPercent + "% of sync tasks were successful");
            AppLog.debug("RemoteSync", "DailyActivitySampleSync finished: " + activitySamplesPercent + "% of daily activity sync tasks were successful");
            AppLog.debug("RemoteSync", "TrainingSessionListSync finished: " + trainingSessionListSyncPercent + "% of sync tasks were successful");
            AppLog.debug("RemoteSync", "TrainingSessionTargetListSync finished: " + trainingSessionTargetSyncPercent + "% of sync tasks were successful");
            AppLog.debug("RemoteSync", "FavouriteTrainingSessionTargetListSync finished: " + favouriteTrainingSessionTargetSyncPercent + "% of sync tasks were successful");
            AppLog.debug("RemoteSync", "SportProfiles sync finished: " + sportProfileSyncPercent + "% of sync tasks were successful");
            AppLog.debug("RemoteSync", "Sports sync finished: " + sportSyncPercent + "% of sync tasks were successful");
            AppLog.debug("RemoteSync", "DeviceSports sync finished: " + deviceSportsSyncPercent + "% of sync tasks were successful");
            AppLog.debug("RemoteSync", "FitnessTestListSync finished: " + fitnessTestSyncPercent + "% of sync tasks were successful");
            AppLog.debug("RemoteSync", "OrthostaticTestListSync finished: " + orthostaticTestSyncPercent + "% of sync tasks were successful");
            AppLog.debug("RemoteSync", "JumpTestListSync finished: " + jumpTestSyncPercent + "% of sync tasks were successful");
            AppLog.debug("RemoteSync", "PlannedRoutesList finished: " + plannedRouteSyncPercent + "% of sync tasks were successful");
            AppLog.debug("RemoteSync", "FeedSyncQueue sync finished: " + fetureFeedSyncPercent + "% of sync tasks were successful");
            AppLog.debug("RemoteSync", "NotificationsList sync finished, result successful ? " + (notificationsSyncPercent == 0));


            if (remoteManager.loggedIn) {
                remoteManager.fetchFeelings(null);
                remoteManager.fetchWeights(null);
                remoteManager.loadUserProfile();
                remoteManager.fetchProfilePicture(BaseSettings.getAppContext());
            }

            // Set initial sync to be run
            preferences.setBoolean("initial_sync_run", true);
            AppLog.debug("RemoteSync", remoteSyncPercentValue + "% of web SyncTasks finished successfully.");

        } catch (InterruptedException e) {
            AppLog.error("RemoteSync", "Remote sync interrupted.");
            if (primarySyncTask != null) {
                // A replacement task is running and does the tail itself.
                return;
            }
        } catch (Exception e) {
            AppLog.error("RemoteSync", "Exception in remote sync: " + DateTimeUtils.stackTraceOf(e));
            e.printStackTrace();
        }

        syncRunning = false;

        // Sent after exceptions too, apart from the early return on interrupt.
        LocalBroadcastManager.getInstance(BaseSettings.getAppContext()).sendBroadcast(new Intent("fi.velvotro.datalib.SYNC_COMPLETED_SUCCESSFULLY"));

        if (remoteManager.getRetryCount() > 5) {
            LocalBroadcastManager.getInstance(BaseSettings.getAppContext()).sendBroadcast(new Intent("fi.velvotro.datalib.SERVICE_UNAVAIL"));
            remoteManager.resetRetryCount();
        }
        postDelayedRelease();
        stopSelf();
        EntityManager.getCurrentUser().getTrainingDiarySyncInformation().updateLastTrainingDiarySyncTime(DateTimeUtils.lastTrainingDiarySyncMillis());
    }

    /**
     * Logs in, syncs consents, training sessions, fitness tests and the sensor update, then runs
     * the same tail as the other web syncs.
     */
    private void trainingAndFitnessRemoteSync()
    {
        syncRunning = true;
        try {
            AppLog.debug("RemoteSync", "Trainings and Fitness remote sync started");
            if (!remoteManager.loginV2()) {
                AppLog.debug("RemoteSync", "FlowLogin failed, no web synctasks run");
                syncRunning = false;
                if (remoteManager.getRetryCount() > 5) {
                    LocalBroadcastManager.getInstance(BaseSettings.getAppContext()).sendBroadcast(new Intent("fi.velvotro.datalib.SERVICE_UNAVAIL"));
                    remoteManager.resetRetryCount();
                }
                postDelayedRelease();
                stopSelf();
                return;
            }

            // sync consents
            int remoteSyncPercent = (int) SyncService.submitSyncTask(new ConsentListSyncTask(), false, remoteManager.loggedIn).get();
            AppLog.debug("RemoteSync", "Trainings and Fitness remote sync: ConsentSyncPercent: " + remoteSyncPercent);

            int trainingSessionListSyncPercent = (int) submitSyncTask(EntityManager.getCurrentUser().trainingSessionList.syncTask(), false, remoteManager.loggedIn).get();
            int fitnessTestListSyncPercent = (int) submitSyncTask(EntityManager.getCurrentUser().fitnessTestList.syncTask(), false, remoteManager.loggedIn).get();
            // Always sync sensor update
            Future sensorUpdateSyncTask = submitSyncTask(EntityManager.getCurrentUser().getSensorUpdate().syncTask(), false, remoteManager.loggedIn);
            int sensorUpdateSyncPercent = (int) sensorUpdateSyncTask.get();


            // remoteSyncPercent first held the consent result; it is overwritten here, so consents
            // never affect this average.
            remoteSyncPercent = (trainingSessionListSyncPercent + fitnessTestListSyncPercent + sensorUpdateSyncPercent) / 3;

            AppLog.debug("RemoteSync", "TrainingSessionListSync finished: " + trainingSessionListSyncPercent + "% of sync tasks were successful");

            AppLog.debug("RemoteSync", "FitnessTestListSync finished: " + fitnessTestListSyncPercent + "% of sync tasks were successful");
            AppLog.debug("RemoteSync", "sensorUpdateSync finished: " + sensorUpdateSyncPercent + "% of sync tasks were successful");

            AppLog.debug("RemoteSync", remoteSyncPercent + "% of web Training & FitnessTest SyncTasks finished successfully.");

        } catch (InterruptedException e) {
            AppLog.error("RemoteSync", "Remote sync interrupted.");
        } catch (Exception e) {
            AppLog.error("RemoteSync", "Exception in remote sync: " + DateTimeUtils.stackTraceOf(e));
            e.printStackTrace();
        }

        syncRunning = false;

        LocalBroadcastManager.getInstance(BaseSettings.getAppContext()).sendBroadcast(new Intent("fi.velvotro.datalib.SYNC_COMPLETED_SUCCESSFULLY"));

        if (remoteManager.getRetryCount() > 5) {
            LocalBroadcastManager.getInstance(BaseSettings.getAppContext()).sendBroadcast(new Intent("fi.velvotro.datalib.SERVICE_UNAVAIL"));
            remoteManager.resetRetryCount();
        }
        postDelayedRelease();
        stopSelf();
        EntityManager.getCurrentUser().getTrainingDiarySyncInformation().updateLastTrainingDiarySyncTime(DateTimeUtils.lastTrainingDiarySyncMillis());
    }

    /**
     * Does not stop the service or broadcast; it runs the user task with the device unavailable
     * and logs its percent.
     */
    private void userSync()
    {
        syncRunning = true;
        try {
            int userSyncPercent = (int) submitSyncTask(EntityManager.getCurrentUser().syncTask(), false, remoteManager.loggedIn).get();
            AppLog.debug("UserSync", "User sync finished: " + userSyncPercent + "% of sync tasks were successful");

        } catch (InterruptedException | ExecutionException e) {
            AppLog.warnWithThrowable(TAG, "Exception", e);
        }
        syncRunning = false;
    }

    /**
     * Explicit intent aimed at this service; the ordinal is decoded by onStartCommand through
     * Action.fromOrdinal.
     */
    protected static Intent createActionIntent(Action action) {
        Intent intent = new Intent(BaseSettings.getAppContext(), SyncService.class);
        intent.putExtra("sync_action", action.ordinal());
        return intent;
    }

    /**
     * Wires the task with the remote and device singletons obtained from the app context, not the
     * static fields, plus the two availability flags, then wraps it in a timing future.
     */
    public static Future<Integer> submitSyncTask(SyncTask syncTask, boolean isDeviceAvailable, boolean isRemoteAvailable) {
        syncTask.setRemoteManager(RemoteService.getInstance(BaseSettings.getAppContext()));
        syncTask.setDeviceManager(PftpFileManager.getInstance(BaseSettings.getAppContext()));
        syncTask.setDeviceAvailability(isDeviceAvailable);
        syncTask.setRemoteAvailable(isRemoteAvailable);
        SyncTimingFutureTask futureTask = new SyncTimingFutureTask(syncTask);

        // Executed before being recorded, so a fast task can finish before it is listed;
        // cleanFinishedTasks then drops it on the next pass.
        syncTaskExecutor.execute(futureTask);
        synchronized (syncTasks) {
            syncTasks.add(futureTask);
        }
        return futureTask;
    }

    // 0: nothing to sync, 1: daily activity only, 2: full training computer sync
    private int selectSyncType()
    {
        // Full sync required gives 2 in every case. Otherwise a device type of 0 gives 0 with no
        // BaseSettings flag set and 1 with one set; any other device type gives 2.
        TrainingComputer trainingComputer = EntityManager.getCurrentTrainingComputer();

        boolean requireFullSync = trainingComputer.getSyncInfoProto().getProto().getFullSyncRequired();
        boolean noRemoteProtocolFlag = trainingComputer.getDeviceType() == 0;
        boolean unsyncedAwarenSession = BaseSettings.isAnyFlagSet();

        if (!requireFullSync && noRemoteProtocolFlag && !unsyncedAwarenSession) {
            return 0;
        }
        if (!requireFullSync && noRemoteProtocolFlag) {
            return 1;
        }
        return 2;
    }

    /**
     * FutureTask that logs start and duration for tasks whose class simple name contains one of
     * five substrings; startTimeMillis holds the start and is overwritten with the elapsed time
     * when logged.
     */
    private static class SyncTimingFutureTask extends FutureTask {
        private String taskName;
        private long startTimeMillis;

        SyncTimingFutureTask(Callable callable) {
            super(callable);
            startTimeMillis = 0;
            // An anonymous class has an empty simple name, so it matches none of the substrings
            // and is never logged.
            taskName = callable.getClass().getSimpleName();
        }

        void onTaskStarted() {
            startTimeMillis = System.currentTimeMillis();
            // Only the start is logged here; other task classes still run, just without timing
            // lines.
            if (taskName.contains("List") || taskName.contains("DeviceInfo") || taskName.contains("SyncInfo") || taskName.contains("RecoveryTimes") || taskName.contains("UserSync")) {
                AppLog.debug("SyncTimes", taskName + " started.");
            }
        }

        void logElapsedTime(boolean cancelled) {
            // The first three parts from splitDuration are joined with colons in the log line.
            startTimeMillis = System.currentTimeMillis()-startTimeMillis;
            String[] timeDiffSplit = DateTimeUtils.splitDuration(startTimeMillis, true);
            if (taskName.contains("List") || taskName.contains("DeviceInfo") || taskName.contains("SyncInfo") || taskName.contains("RecoveryTimes") || taskName.contains("UserSync")) {
                AppLog.debug("SyncTimes", taskName + " " + (cancelled ? "cancelled" : "finished") + " in " + timeDiffSplit[0] + ":" + timeDiffSplit[1] + ":" + timeDiffSplit[2] + ".");
            }
        }

        @Override
        public boolean cancel(boolean mayInterruptIfRunning) {
            logElapsedTime(true);
            return super.cancel(mayInterruptIfRunning);
        }

        /**
         * FutureTask.run stores a task's exception instead of throwing it, so the elapsed time is
         * logged after failures too.
         */
        @Override
        public void run() {
            onTaskStarted();
            super.run();
            logElapsedTime(false);
        }
    }

    /**
     * Has a side effect: a set flag is cleared when the device manager reports no connection, and
     * the cleared value is returned.
     */
    public static boolean isDeviceSyncRunning() {
        if (deviceSyncRunning && !deviceManager.isConnected()) {
            deviceSyncRunning = false;
        }
        return deviceSyncRunning;
    }

    /**
     * True while either kind of sync runs; routines that skip both flags, such as the
     * device-control actions, do not count.
     */
    public static boolean isSyncRunning() {
        return deviceSyncRunning || syncRunning;
    }

    /**
     * Called from the handler posted by postDelayedRelease, so it runs on the main thread.
     */
    private void unregisterService()
    {
        SyncNotificationManager.getInstance().removeNotification(this);
    }

    public static void startFetchFwPackageSync() {
        SyncService.sendAction(Action.START_FETCH_FW_PACKAGE_SYNC);
    }

    public static void startSync()
    {
        SyncService.sendAction(Action.START_SYNC);
    }

    public class LocalBinder extends Binder {
        // No functionality
    }

    /**
     * Every binding gets the same LocalBinder instance.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /**
     * Syncs one month of training sessions plus the sensor update. On a full result it moves the
     * stored last diary sync time back one month and broadcasts completion; any other result
     * broadcasts failure. It then schedules notification removal and stops the service.
     */
    public void miniOneMonthTrainingSync() {
        syncRunning = true;
        int trainingSessionListSyncPercent = 0;
        try {
            // Remote availability for the training task comes from network availability rather
            // than the login flag; the sensor update below uses loggedIn.
            boolean isNetworkAvailable = remoteManager.isNetworkAvailable(BaseSettings.getAppContext());
            AppLog.info("UserSync", "mini one month Training session remote sync tasks started");
            trainingSessionListSyncPercent =  (int) submitSyncTask(EntityManager.getCurrentUser().trainingSessionList.oneMonthSyncTask(), false, isNetworkAvailable).get();
            // Always sync sensor update
            submitSyncTask(EntityManager.getCurrentUser().getSensorUpdate().syncTask(), false, remoteManager.loggedIn).get();

            AppLog.debug("UserSync", "mini one month Training session sync tasks finished: " + trainingSessionListSyncPercent + "% of sync tasks were successful");

        } catch (InterruptedException | ExecutionException e) {
            AppLog.warnWithThrowable(TAG, "Exception", e);
        }

        // An exception from the training task leaves the percent at its initial 0 and reports
        // failure.
        if (trainingSessionListSyncPercent == 100) {
            User user = EntityManager.getCurrentUser();
            // Example: a stored time in mid-March becomes the same time in mid-February, and that
            // earlier value is saved.
            BaseDateTime lastSyncMillis = user.getTrainingDiarySyncInformation().getLastTrainingDiarySyncTimeInDateTime().minusMonths(1);
            AppLog.info("UserSync", "mini one month Training session sync tasks finished LastSyncDate: " + lastSyncMillis);
            user.getTrainingDiarySyncInformation().updateLastTrainingDiarySyncTime(lastSyncMillis.getMillis());
            LocalBroadcastManager.getInstance(BaseSettings.getAppContext()).sendBroadcast(new Intent("fi.velvotro.datalib.ONE_MONTH_TRAINING_SYNC_COMPLETED"));
        } else {
            LocalBroadcastManager.getInstance(BaseSettings.getAppContext()).sendBroadcast(new Intent("fi.velvotro.datalib.ONE_MONTH_TRAINING_SYNC_FAILED"));
        }
        postDelayedRelease();
        stopSelf();
        syncRunning = false;
    }

    /**
     * Syncs one week of four lists, averages them and on a full result moves the stored last diary
     * sync time to DateTimeUtils.startOfWeek of its current value. No success broadcast is sent; a
     * lower result sends ONE_WEEK_TRAINING_SYNC_FAILED.
     */
    public void oneWeekTrainingSync() {
        syncRunning = true;
        int trainingSessionListSyncPercent = 0;
        try {
            boolean isNetworkAvailable = remoteManager.isNetworkAvailable(BaseSettings.getAppContext());
            AppLog.info("UserSync", "one week Training session remote sync tasks started");
            trainingSessionListSyncPercent =  (int) submitSyncTask(EntityManager.getCurrentUser().trainingSessionList.oneWeekSyncTask(), false, isNetworkAvailable).get();
            trainingSessionListSyncPercent += (int) submitSyncTask(EntityManager.getCurrentUser().trainingSessionTargetList.oneWeekSyncTask(), false, isNetworkAvailable).get();
            trainingSessionListSyncPercent += (int) submitSyncTask(EntityManager.getCurrentUser().jumpTestList.oneWeekSyncTask(), false, isNetworkAvailable).get();
            trainingSessionListSyncPercent += (int) submitSyncTask(EntityManager.getCurrentUser().orthostaticTestList.oneWeekSyncTask(), false, isNetworkAvailable).get();
            // Sum of four results divided by 4 with truncation: 100, 100, 100 and 96 give 396 / 4
            // = 99, which counts as a failure below.
            trainingSessionListSyncPercent /= 4;

            AppLog.debug("UserSync", "one week Training session sync tasks finished: " + trainingSessionListSyncPercent + "% of sync tasks were successful");

        } catch (InterruptedException | ExecutionException e) {
            AppLog.warnWithThrowable(TAG, "Exception", e);
        }

        if (trainingSessionListSyncPercent == 100) {
            User user = EntityManager.getCurrentUser();
            // The stored value moves back to the start of its own week rather than relative to
            // now.
            BaseDateTime lastSyncMillis = DateTimeUtils.startOfWeek(user.getTrainingDiarySyncInformation().getLastTrainingDiarySyncTimeInDateTime());
            AppLog.info("UserSync", "one week Training session sync tasks finished LastSyncDate: " + lastSyncMillis);
            user.getTrainingDiarySyncInformation().updateLastTrainingDiarySyncTime(lastSyncMillis.getMillis());
        } else {
            LocalBroadcastManager.getInstance(BaseSettings.getAppContext()).sendBroadcast(new Intent("fi.velvotro.datalib.ONE_WEEK_TRAINING_SYNC_FAILED"));
        }
        postDelayedRelease();
        stopSelf();
        syncRunning = false;
    }
}
