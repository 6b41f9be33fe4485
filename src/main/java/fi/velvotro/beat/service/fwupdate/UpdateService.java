/*
 * Runs a firmware update of a Bluetooth sensor as a chain of string actions, with each step
 * started through startAction. Each step sets mStatus, broadcasts it locally for the UI and starts
 * the next step. The usual path runs START, BATTERY_STATUS, CHECK_RECORDING_STATUS, optionally
 * LOAD_TRAINING, DISABLE_2BLE and WRITE_UPDATE. The write then leads to WAITING under a 30 s boot
 * timeout, until a deviceProtoRead broadcast triggers READ_PROTO_FILE, which syncs and either
 * completes or restarts. Bluetooth and sync work runs on RxJava io threads or a plain thread, and
 * results come back on the main thread. State is shared between these steps through the service's
 * fields, and the receiver registered in initialize must be unregistered in onDestroy.
 */
package fi.velvotro.beat.service.fwupdate;


import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import common.ByteHolder;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;

import com.androidcommunications.polar.api.ble.model.gatt.client.psftp.BlePsFtpUtils;

import fi.velvotro.beat.bluetooth.BluetoothService;
import fi.velvotro.beat.component.BeatApp;
import fi.velvotro.beat.ui.sensorTraining.SensorTrainingSyncTask;
import fi.velvotro.datalib.data.EntityManager;
import fi.velvotro.datalib.data.User;
import fi.velvotro.datalib.data.fwupdate.CleanTempFwPackage;
import fi.velvotro.datalib.data.fwupdate.FwUpdateAbstractReference;
import fi.velvotro.datalib.data.sensor.SensorUpdate;
import fi.velvotro.datalib.service.sync.SyncService;

import app.userdata.UserPreferences2;
import app.dev.RemoteService;
import app.util.AppLog;
import app.util.DateTimeUtils;
import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Locale;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Clients bind through LocalBinder and drive the update by calling startAction; the same method is
 * also called internally to chain steps.
 */
public class UpdateService extends Service {


    private static final String TAG = "UpdateService";
    /**
     * Also the multiplier for the boot timeout, giving 30 * 1000 = 30000 ms.
     */
    private static final int RETRY_INTERVAL_MILLIS = 1000;
    /**
     * Also bounds double BLE polling: pollDoubleBle stops at tick 30, which is about 30 s at one
     * tick per 1000 ms.
     */
    private static final int RETRY_TIMEOUT_SECONDS = 30; // retry / timeout interval in [s]
    /**
     * A level of 10 or below stops the update in BATTERY_STATUS; only a level above 10 proceeds.
     */
    private static final int CRITICAL_BATTERY_LEVEL = 10; // low battery level in [%]

    /**
     * Created during field initialisation, so it posts to the thread that constructs the service;
     * it holds only bootFailRunnable.
     */
    private Handler mWaitBootHandler = new Handler();
    /**
     * Current step, stored as a broadcast action string; the receiver and several actions branch
     * on it, and many broadcasts reuse it as their action.
     */
    private String mStatus = "fi.velvotro.beat.ui.swupdate.STATUS_NOT_STARTED";
    private IBinder mBinder;
    private BluetoothService mBleService;
    /**
     * Set once any battery broadcast arrives; with it set, a negative battery level leads to the
     * low-battery error instead of waiting.
     */
    private boolean mStatusBatteryReady = false;
    /**
     * Sensor update record whose proto and new version drive every version comparison; refreshed
     * in initialize, on deviceProtoRead and through updateSensorUpdate.
     */
    private SensorUpdate mDevice;
    private RemoteService mService = null;

    /**
     * Both version strings are assigned only in updateSensorUpdate; mNewVersion is read in the
     * success branch of handleUpdateCheck.
     */
    private String mDeviceVersion = null;
    private String mNewVersion = null;
    /**
     * Progress bytes, accumulated only while mStatus is STATUS_UPDATING and reset by the ERROR and
     * COMPLETE actions.
     */
    private Long mWrittenBytes = 0l;
    /**
     * Kept so that a disconnect broadcast can cancel a save that is in progress.
     */
    private SensorTrainingSyncTask mLoadRecordingSyncTask = null;
    /*
     * Last reported write offset; progress is counted from the difference to it.
     */
    private Long mLastOffset = 0l;
    /**
     * Remembers whether double BLE was on before it was turned off, so the up-to-date branch of
     * handleUpdateCheck can turn it back on.
     */
    private boolean mIsDoubleBleEnable = false;

    /**
     * Returned from onBind so that clients in the same process get this service instance.
     */
    public static class LocalBinder extends Binder {
        private final UpdateService serv;

        private LocalBinder(UpdateService serv) {
            this.serv = serv;
        }

        public UpdateService getService() {
            return serv;
        }

    }

    @Override
    public void onCreate() {
        super.onCreate();

        AppLog.d(TAG, "onCreate");

        initialize();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        AppLog.d(TAG, "onDestroy");

        // Drops pending write subscriptions before the service goes away.
        if (mBleService != null) {
            mBleService.clearWriteSubscriptions();
        }

        // Prevents a pending boot timeout from firing after destruction and starting the ERROR
        // action.
        mWaitBootHandler.removeCallbacks(bootFailRunnable);
        // Pairs with the registration in initialize.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mBtReceiver);
        mBleService.setPpAllowed(false);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }


    private void initialize() {
        AppLog.d(TAG, "init");

        // Reused across calls; syncSensorUpdate reads its network check and its loggedIn flag.
        if (null == mService) {
            mService = RemoteService.getInstance(this);
        }
        mBinder = new LocalBinder(this);
        mBleService = BeatApp.getAppComponent().getBluetoothService();

        // All four actions are handled in mBtReceiver.
        IntentFilter filter = new IntentFilter();
        filter.addAction("deviceDisconnected");
        filter.addAction("deviceProtoRead");
        filter.addAction("fi.velvotro.beat.bluetooth.ACTION_WRITE_PROGRESS");
        filter.addAction("fi.velvotro.HR_TRANSMITTER_BATTERY_UPDATE");
        LocalBroadcastManager.getInstance(this).registerReceiver(mBtReceiver, filter);

        // With no user, mDevice stays null; WRITE_UPDATE then reports up to date, and
        // sendSensorUpdateProto only logs.
        final User currentUser = EntityManager.getCurrentUser();
        if (currentUser != null) {
            mDevice = currentUser.getSensorUpdate();
        } else {
            AppLog.w(TAG, "Current user null. Unable to set updated device.");
        }
    }

    /**
     * Records the prior state in mIsDoubleBleEnable before turning double BLE off; exceptions are
     * logged and swallowed, so the flow still goes on to polling.
     */
    private void disableDoubleBle() {
        if (!mBleService.isDoubleBleFeature()) {
            AppLog.d(TAG, "Double BLE not supported; skipping double BLE handling");
            return;
        }

        try {
            AppLog.d(TAG, "Reading double BLE value...");
            mIsDoubleBleEnable = mBleService.isDoubleBleEnabled();
            if (mIsDoubleBleEnable) {
                AppLog.d(TAG, "Double BLE was enabled; disabling...");
                mBleService.setDoubleBleEnabled(false);
            }
            else {
                AppLog.d(TAG, "Double BLE was disabled");
            }
        } catch (final Exception e) {
            AppLog.w(TAG, "Failed to read double BLE value", e);
        }
    }

    /**
     * Predicate for takeUntil, where true ends polling; t is the interval tick index, so with one
     * tick per second it ends when the sensor reports disabled or at tick 30.
     */
    private boolean pollDoubleBle(Long t) {
        if (!mBleService.isDoubleBleFeature()) {
            AppLog.d(TAG, "Double BLE not supported; skipping double BLE polling");
            return true;
        }

        if (!mIsDoubleBleEnable) {
            AppLog.d(TAG, "Double BLE was disabled; skipping polling");
            return true;
        }

        AppLog.d(TAG, "Polling double BLE value...");

        // Asks the Bluetooth service to re-read the value before the cached state is checked
        // below.
        mBleService.requestDoubleBle(null);

        return !mBleService.isDoubleBleEnabled() || t >= RETRY_TIMEOUT_SECONDS;
    }

    /**
     * The first tick is emitted with no delay; takeUntil completes after the tick whose predicate
     * returns true, and ignoreElements leaves only the completion signal.
     */
    private CompletableSource createPollingObservable() {
        return Flowable.interval(0, RETRY_INTERVAL_MILLIS, TimeUnit.MILLISECONDS)
                .takeUntil((Long t) -> pollDoubleBle(t))
                .subscribeOn(Schedulers.io())
                .ignoreElements();
    }

    private void startWriteUpdate() {
        startAction("fi.velvotro.beat.ui.swupdate.action.WRITE_UPDATE");
    }

    /**
     * defer builds the polling chain only after disabling has finished; onErrorComplete turns any
     * error into completion, so the write step always starts, and it starts on the main thread.
     */
    private void runDoubleBleFlow() {
        Completable.fromAction(() -> disableDoubleBle())
                .andThen(Completable.defer(() -> createPollingObservable()))
                .onErrorComplete()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> startWriteUpdate());
    }

    /**
     * Blocks on get(), so it must run off the main thread, as sendSensorUpdateProto does; true
     * only when the sync result is 100, and offline or an exception leaves 0, giving false.
     */
    private Boolean syncSensorUpdate(final User currentUser) {
        Boolean isSuccessful = false;
        boolean remote = mService.isNetworkAvailable(BeatApp.appContext);
        AppLog.d(TAG, "Start sendUpdateProtoFile remote: " + remote);
        int syncResult = 0;
        if (remote) {
            try {
                syncResult = SyncService.submitSyncTask(currentUser.getSensorUpdate().syncTask(),
                                    false,
                                    mService.loggedIn).get();
                AppLog.i(TAG, "sendUpdateProtoFile: syncResult: " + syncResult);

            } catch (InterruptedException | ExecutionException e) {
                AppLog.i(TAG, "InterruptedException: " + e);
                e.printStackTrace();
            }
        }
        if (syncResult == 100) {
            isSuccessful = true;
        }
        return isSuccessful;
    }

    /**
     * The success branch needs both a downloaded package and a comparison of 1 or more between the
     * device version and mNewVersion to restart the update; the failure branch compares against
     * the record's own new version, completing on 0 and otherwise restarting.
     */
    private void handleUpdateCheck(final Boolean isSuccessful) {
        AppLog.d(TAG, String.format("sendUpdateProtoFile: %s", isSuccessful));
        if (isSuccessful) {
            // compare versions
            if (UserPreferences2.getInstance().isSensorUpdateDownloaded() &&
                    FirmwareUpdateUtils.compareVersions(
                            FirmwareUpdateUtils.getVersionString(mDevice.getDeviceProto()), mNewVersion) >= 1) {
                AppLog.i(TAG, "sendUpdateProtoFile device update available");
                startAction("fi.velvotro.beat.ui.swupdate.action.START");
            } else {
                AppLog.i(TAG, "sendUpdateProtoFile device up to date");
                mStatus = "fi.velvotro.beat.ui.swupdate.STATUS_COMPLETED";
                // Double BLE is restored only in this up-to-date branch.
                if (mIsDoubleBleEnable) {
                    mBleService.setDoubleBleEnabled(true);
                }
                startAction("fi.velvotro.beat.ui.swupdate.action.COMPLETE");
                // Update data is cleared here only when no package has been downloaded; the
                // failure branch below also clears the downloaded flag.
                if (!UserPreferences2.getInstance().isSensorUpdateDownloaded()) {
                    mDevice.resetFirmwareUpdateData();
                }
            }
        } else {
            if (FirmwareUpdateUtils.compareVersions(
                    FirmwareUpdateUtils.getVersionString(mDevice.getDeviceProto()),
                    mDevice.getNewVersion()) == 0) {
                mStatus = "fi.velvotro.beat.ui.swupdate.STATUS_COMPLETED";
                startAction("fi.velvotro.beat.ui.swupdate.action.COMPLETE");
                mDevice.resetFirmwareUpdateData();
                UserPreferences2.getInstance().setSensorUpdateDownloaded(false);
            } else {
                startAction("fi.velvotro.beat.ui.swupdate.action.START");
            }
        }
    }

    private static void logUpdateError(final Throwable e) {
        AppLog.w(TAG, "sendUpdateProtoFile error", e);
    }

    /**
     * The sync runs on an io thread and the decision runs on the main thread; an error is only
     * logged, so mStatus and the UI stay unchanged.
     */
    private void sendSensorUpdateProto() {
        final User currentUser = EntityManager.getCurrentUser();
        if (currentUser != null && mDevice != null) {
            Single.fromCallable(() -> syncSensorUpdate(currentUser))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).
                    subscribe(result -> handleUpdateCheck(result),
                            throwable -> logUpdateError(throwable));
        } else {
            AppLog.w(TAG, "Unable to send sensor update proto file. Current user or sensor " +
                    "device is null");
        }
    }

    /**
     * Fires when no deviceProtoRead arrives within the scheduled delay; the receiver cancels it
     * with removeCallbacksAndMessages(null).
     */
    private Runnable bootFailRunnable = new Runnable() {
        @Override
        public void run() {
            AppLog.d(TAG, "mWaitBootHandler TIMEOUT");
            mStatus = "fi.velvotro.beat.ui.swupdate.STATUS_BOOTING_FAILED";
            final Intent intent = new Intent(mStatus);
            intent.setPackage(getPackageName());
            LocalBroadcastManager.getInstance(UpdateService.this).sendBroadcast(intent);
            startAction("fi.velvotro.beat.ui.swupdate.action.ERROR");
        }
    };

    private void scheduleBootTimeout() {
        mWaitBootHandler.postDelayed(bootFailRunnable, RETRY_TIMEOUT_SECONDS * RETRY_INTERVAL_MILLIS);
    }

    /**
     * Picks the image for the device proto from the local package directory, and a missing image
     * is an immediate error. The offset is reset so that progress deltas start from zero. The
     * AtomicBoolean carries the battery-low flag from the io thread to the main-thread callback.
     */
    private void writeUpdatePackage() {
        final String extractedFileName = FirmwareUpdateUtils.findUpdateFile(mDevice.getDeviceProto(), new File(FwUpdateAbstractReference.getLocalPackagePath()));

        if (extractedFileName != null) {
            mLastOffset = 0l;
            final AtomicBoolean isBatteryLow = new AtomicBoolean(false);

            Single.fromCallable(() -> writeNewImage(extractedFileName, isBatteryLow))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(isSuccess -> onWriteFinished(isBatteryLow, extractedFileName, isSuccess));
        } else {
            mStatus = "fi.velvotro.beat.ui.swupdate.STATUS_ERROR";
            final Intent error = new Intent(mStatus);
            error.setPackage(getPackageName());
            LocalBroadcastManager.getInstance(this).sendBroadcast(error);
            startAction("fi.velvotro.beat.ui.swupdate.action.ERROR");
        }
    }

    /**
     * Reads the whole local file into memory and writes it to the fixed device path /SYSUPDAT.IMG
     * whatever the local name is. blockingGet waits on this io thread, and a null result means
     * success. A PFTP error code 209 is flagged as battery low. Any other error or exception
     * returns false.
     */
    private Boolean writeNewImage(final String extractedFileName, final AtomicBoolean isBatteryLow) {
        AppLog.i(TAG,"Write new image: device version: " + FirmwareUpdateUtils.getVersionString(mDevice.getDeviceProto()));
        AppLog.i(TAG,"Write new image: filename: " + extractedFileName);
        final File extractedFile = new File(FwUpdateAbstractReference.getLocalPackagePath() + "/" + extractedFileName);

        try (InputStream fi = new FileInputStream(extractedFile.getPath())) {
            byte[] byteData = DateTimeUtils.readAllBytes(fi);
            final String packet = "/SYSUPDAT.IMG";
            AppLog.d(TAG, "deviceFwPacketPath = " + packet);
            final Throwable error = mBleService.writeFile(packet, byteData).blockingGet();
            if (error != null) {
                if (error instanceof BlePsFtpUtils.PftpResponseError) {
                    BlePsFtpUtils.PftpResponseError pftpError = (BlePsFtpUtils.PftpResponseError) error;
                    final int battery_level_lo_error_code = 209;
                    if (pftpError.a() == battery_level_lo_error_code) {
                        AppLog.w(TAG,"Battery low error when trying to write update", error);
                        isBatteryLow.set(pftpError.a() == battery_level_lo_error_code);
                        return false;
                    }
                }
                AppLog.w(TAG, "Write file failed", error);
                return false;
            } else {
                AppLog.d(TAG, "Write file succeeded");
            }
        } catch (final Exception e) {
            AppLog.w(TAG, "Exception when trying to write update", e);
            return false;
        }
        return true;
    }

    /**
     * On failure it broadcasts STATUS_ERROR, adding BATTERY_LEVEL_LOW with value 0 when flagged,
     * and then runs ERROR. On success, a local name equal to SYSUPDAT.IMG, ignoring case, waits
     * for the reboot; any other name searches for the sensor. Both paths schedule the boot
     * timeout.
     */
    private void onWriteFinished(final AtomicBoolean isBatteryLow, final String extractedFileName, Boolean isSuccess) {
        AppLog.d(TAG, "writeUpdatePackage isSuccess: " + isSuccess);
        if (!isSuccess) {
            mStatus = "fi.velvotro.beat.ui.swupdate.STATUS_ERROR";
            final Intent error = new Intent(mStatus);
            error.setPackage(getPackageName());
            if (isBatteryLow.get()) {
                error.putExtra("fi.velvotro.beat.ui.swupdate.extra.BATTERY_LEVEL_LOW", 0);
            }

            LocalBroadcastManager.getInstance(this).sendBroadcast(error);
            startAction("fi.velvotro.beat.ui.swupdate.action.ERROR");
        }
        else {
            if (extractedFileName.equalsIgnoreCase("SYSUPDAT.IMG")) {
                startAction("fi.velvotro.beat.ui.swupdate.action.WAITING");
            } else {
                startAction("fi.velvotro.beat.ui.swupdate.action.ACTION_SEARCHING");
            }
        }
    }

    /**
     * The active training is cleared in every case; it proceeds to DISABLE_2BLE only when the
     * saved id is nonzero and the device file was removed, and otherwise it errors.
     */
    private void onTrainingFileRemoved(long trainingId, boolean success) {
        AppLog.d(TAG,
                String.format(Locale.ROOT, "removeFileResultInterface:%s ID: %d", success, trainingId));
        BeatApp.getAppComponent().getSensorTraining().clearActiveSensorTraining();
        if (trainingId != 0 && success) {
            BeatApp.getAppComponent().getExerciseData().setUpdatePersonalBestStatus(true);

            LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(
                    new Intent("fi.velvotro.datalib.EXERCISE_LIST_UPDATED").setPackage(getPackageName()));

            startAction("fi.velvotro.beat.ui.swupdate.action.DISABLE_2BLE");
        } else {
            mStatus = "fi.velvotro.beat.ui.swupdate.STATUS_ERROR";
            final Intent error = new Intent(mStatus);
            error.setPackage(getPackageName());
            LocalBroadcastManager.getInstance(this).sendBroadcast(error);
            startAction("fi.velvotro.beat.ui.swupdate.action.ERROR");
        }
    }

    /**
     * After the recording is saved locally, it removes its samples file from the sensor; for
     * example, identifier 42 gives /42/SAMPLES.BPB. The saved session id, not the identifier, is
     * passed on.
     */
    private SensorTrainingSyncTask.SyncCallback mTrainingCallback = new SensorTrainingSyncTask.SyncCallback() {
        @Override
        public void onSessionSaved(long id) {
            AppLog.d(TAG, "trainingResultInterface ID: " + id);
            long fileId = BeatApp.getAppComponent().getSensorTraining().getTrainingIdentifier();
            mBleService.removeFile(String.format("/%s/SAMPLES.BPB", Long.toString(fileId)),
                    success -> onTrainingFileRemoved(id, success));
        }
    };

    /**
     * An empty read is an error; otherwise the data is saved by SensorTrainingSyncTask, which
     * reports back to mTrainingCallback.
     */
    private BluetoothService.MessageCallback mSamplesCallback = new BluetoothService.MessageCallback() {

        @Override
        public void onMessage(ByteHolder holder) {
            if (holder.data.length == 0) {
                mStatus = "fi.velvotro.beat.ui.swupdate.STATUS_ERROR";
                final Intent error = new Intent(mStatus);
                error.setPackage(getPackageName());
                LocalBroadcastManager.getInstance(UpdateService.this).sendBroadcast(error);
                startAction("fi.velvotro.beat.ui.swupdate.action.ERROR");
            }
            else {
                AppLog.d(TAG, "loadFileResultInterface:" + holder.data.length);
                mLoadRecordingSyncTask = new SensorTrainingSyncTask(getApplicationContext(), mTrainingCallback);
                mLoadRecordingSyncTask.execute(holder);
            }
        }
    };

    /**
     * Once synchronization has started, it reads the samples file of the current training; if it
     * fails to start, the update stops with an error.
     */
    private BluetoothService.BooleanCallback mRecordingResultInterface = new BluetoothService.BooleanCallback() {
        @Override
        public void onResult(boolean synStarted) {
            if (!synStarted) {
                mStatus = "fi.velvotro.beat.ui.swupdate.STATUS_ERROR";
                final Intent error = new Intent(mStatus);
                error.setPackage(getPackageName());
                LocalBroadcastManager.getInstance(UpdateService.this).sendBroadcast(error);
                startAction("fi.velvotro.beat.ui.swupdate.action.ERROR");
            }
            else {
                long fileId = BeatApp.getAppComponent().getSensorTraining().getTrainingIdentifier();
                mBleService.readFile(String.format("/%s/SAMPLES.BPB", Long.toString(fileId)), mSamplesCallback);
            }
        }
    };

    /**
     * Called on its own thread from LOAD_TRAINING.
     */
    private void loadSensorTraining() {
        AppLog.d(TAG, "loadSensorTraining");
        mBleService.startSynchronization(mRecordingResultInterface);
    }

    /**
     * An empty id in status[1] means there is no recording, so the flow goes straight to disabling
     * double BLE. A matching id with status[0] "false" loads the training first. A matching id
     * with any other status[0] leaves mStatus unchanged. A different id sets STATUS_DELETE_RECORD
     * and starts nothing further here, so the DELETE_RECORD action is what continues. Every branch
     * ends by broadcasting mStatus.
     */
    private BluetoothService.ExerciseStatusCallback mExerciseStatusCallback = new BluetoothService.ExerciseStatusCallback() {
        @Override
        public void onExerciseStatus(String[] status) {
            AppLog.d(TAG, "get recoding status:" + status[1]);
            if (status[1].isEmpty()) {
                mStatus = "fi.velvotro.beat.ui.swupdate.STATUS_UPDATING";
                startAction("fi.velvotro.beat.ui.swupdate.action.DISABLE_2BLE");
            } else {
                if (Long.toString(BeatApp.getAppComponent().getSensorTraining().getTrainingIdentifier()).equals(status[1])) {
                    if (status[0].equals("false")) {
                        mStatus = "fi.velvotro.beat.ui.swupdate.STATUS_UPDATING";
                        startAction("fi.velvotro.beat.ui.swupdate.action.LOAD_TRAINING");
                    }
                } else {
                    mStatus = "fi.velvotro.beat.ui.swupdate.STATUS_DELETE_RECORD";
                }
            }
            final Intent intent = new Intent(mStatus);
            intent.setPackage(getPackageName());
            LocalBroadcastManager.getInstance(UpdateService.this).sendBroadcast(intent);

        }
    };

    /**
     * The expected file size from preferences is the denominator for progress.
     */
    private long getTotalSize() {
        return UserPreferences2.getInstance().getFwFileSize();
    }

    /**
     * For example, 45000 bytes written out of 100000 gives 0.45 * 90 = 40.5, truncated to 40;
     * READ_PROTO_FILE separately sends 97 while the sensor is booting.
     */
    public int getProgressPercent() {
        // writing the file covers 90% of the progress bar
        if (mWrittenBytes == 0)
            return 0;
        return (int) ((float) mWrittenBytes / getTotalSize() * 90);
    }

    public String getDeviceVersion() {
        return mDeviceVersion;
    }

    /**
     * A null update clears mDevice but keeps the previous version strings.
     */
    public void updateSensorUpdate(final SensorUpdate update) {
        mDevice = update;
        if (update != null) {
            mDeviceVersion = FirmwareUpdateUtils.getVersionString(mDevice.getDeviceProto());
            mNewVersion = mDevice.getNewVersion();
        }
    }

    /**
     * Nested startAction calls run synchronously on the caller's thread, and unknown actions are
     * ignored.
     */
    public void startAction(String action) {
        AppLog.d(TAG, "startAction:" + action);
        switch (action) {
            case "fi.velvotro.beat.ui.swupdate.action.START": {
                // PP stays allowed for the whole update and is turned off by ERROR, COMPLETE and
                // onDestroy.
                mBleService.setPpAllowed(true);
                // With no open session it waits for the sensor; the timeout reports a boot failure
                // after 30 s unless deviceProtoRead arrives first.
                if (!mBleService.isSessionOpen()) {
                    mStatus = "fi.velvotro.beat.ui.swupdate.STATUS_SEARCHING";
                    scheduleBootTimeout();
                    final Intent intent = new Intent(mStatus);
                    intent.setPackage(getPackageName());
                    LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
                } else {
                    startAction("fi.velvotro.beat.ui.swupdate.action.BATTERY_STATUS");
                }
            }
            break;
            // Callers set and broadcast the error status before running this; here only progress
            // and PP are reset.
            case "fi.velvotro.beat.ui.swupdate.action.ERROR":
                mWrittenBytes = 0l;
                mBleService.setPpAllowed(false);
                break;
            case "fi.velvotro.beat.ui.swupdate.action.READ_PROTO_FILE": {
                // Only while waiting for a reboot after the write does the UI get 97 percent.
                if (mStatus.equals("fi.velvotro.beat.ui.swupdate.STATUS_BOOTING")) {
                    final Intent intent = new Intent("fi.velvotro.beat.ui.swupdate.STATUS_BOOTING");
                    intent.setPackage(getPackageName());
                    intent.putExtra("fi.velvotro.beat.ui.swupdate.STATUS_DATA_PROGRESS_PERCENT", 97);
                    LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
                }
                sendSensorUpdateProto();
            }
            break;
            case "fi.velvotro.beat.ui.swupdate.action.DELETE_RECORD": {
                mStatus = "fi.velvotro.beat.ui.swupdate.STATUS_UPDATING";
                final Intent intent = new Intent(mStatus);
                intent.setPackage(getPackageName());
                LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
                startAction("fi.velvotro.beat.ui.swupdate.action.DISABLE_2BLE");
            }
            break;
            case "fi.velvotro.beat.ui.swupdate.action.CHECK_RECORDING_STATUS": {
                mBleService.getExerciseStatus(mExerciseStatusCallback);
            }
            break;
            case "fi.velvotro.beat.ui.swupdate.action.LOAD_TRAINING": {
                // Runs on a new thread instead of the caller's thread.
                new Thread(() -> loadSensorTraining()).start();
            }
            break;
            case "fi.velvotro.beat.ui.swupdate.action.WAITING": {
                mStatus = "fi.velvotro.beat.ui.swupdate.STATUS_BOOTING";
                scheduleBootTimeout();
                final Intent intent = new Intent("fi.velvotro.beat.ui.swupdate.STATUS_BOOTING");
                intent.setPackage(getPackageName());
                LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
            }
            break;
            case "fi.velvotro.beat.ui.swupdate.action.COMPLETE": {
                mWrittenBytes = 0l;
                mLastOffset = 0l;
                // The cleanup runs only when no package has been downloaded, and get() blocks the
                // calling thread until it finishes.
                if (!UserPreferences2.getInstance().isSensorUpdateDownloaded()) {
                    try {
                        SyncService.submitSyncTask(new CleanTempFwPackage().syncTask(), false, false).get();
                    } catch (final InterruptedException | ExecutionException e) {
                        AppLog.w(TAG, "Failed to clean temp fw package", e);
                    }
                }
                // Broadcasts whatever status the caller set, for example STATUS_COMPLETED from
                // handleUpdateCheck.
                final Intent intent = new Intent(mStatus);
                intent.setPackage(getPackageName());
                LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
                mBleService.setPpAllowed(false);
            }
            break;
            // Unlike START, this case sets the status without broadcasting it.
            case "fi.velvotro.beat.ui.swupdate.action.ACTION_SEARCHING": {
                mStatus = "fi.velvotro.beat.ui.swupdate.STATUS_SEARCHING";
                scheduleBootTimeout();
            }
            break;
            // Reached from the double BLE flow; it writes only when the device-to-new-version
            // comparison is 1 or more.
            case "fi.velvotro.beat.ui.swupdate.action.WRITE_UPDATE": {
                if (mDevice != null) {
                    if (FirmwareUpdateUtils.compareVersions(FirmwareUpdateUtils
                            .getVersionString(mDevice.getDeviceProto()), mDevice.getNewVersion()) >= 1) {
                        writeUpdatePackage();
                    } else {
                        startAction("fi.velvotro.beat.ui.swupdate.action.UPTODATE");
                    }
                } else {
                    AppLog.w(TAG, "Device is null, ignoring update.");
                    startAction("fi.velvotro.beat.ui.swupdate.action.UPTODATE");
                }
            }
            break;
            case "fi.velvotro.beat.ui.swupdate.action.UPTODATE": {
                mStatus = "fi.velvotro.beat.ui.swupdate.STATUS_UPTODATE";
                final Intent intent = new Intent(mStatus);
                intent.setPackage(getPackageName());
                LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
            }
            break;
            case "fi.velvotro.beat.ui.swupdate.action.BATTERY_STATUS": {
                mStatus = "fi.velvotro.beat.ui.swupdate.STATUS_BATTERY";
                // Traced values: 0 or 55 continue, and 8 errors with extra 8. A negative level
                // does nothing until a battery broadcast has set mStatusBatteryReady; after that
                // it errors.
                final int batteryStatus = mBleService.getBatteryLevel();
                AppLog.d(TAG, "startAction batteryStatus:" + batteryStatus);
                if (batteryStatus == 0) {
                    startAction("fi.velvotro.beat.ui.swupdate.action.CHECK_RECORDING_STATUS");
                } else if (batteryStatus > 0 || mStatusBatteryReady) {
                    if (batteryStatus > CRITICAL_BATTERY_LEVEL) {
                        startAction("fi.velvotro.beat.ui.swupdate.action.CHECK_RECORDING_STATUS");
                    } else {
                        // low battery
                        mStatus = "fi.velvotro.beat.ui.swupdate.STATUS_ERROR";
                        final Intent error = new Intent(mStatus);
                        error.setPackage(getPackageName());
                        error.putExtra("fi.velvotro.beat.ui.swupdate.extra.BATTERY_LEVEL_LOW", batteryStatus);
                        LocalBroadcastManager.getInstance(this).sendBroadcast(error);
                        startAction("fi.velvotro.beat.ui.swupdate.action.ERROR");
                    }
                }
            }
            break;
            case "fi.velvotro.beat.ui.swupdate.action.DISABLE_2BLE": {
                runDoubleBleFlow();
            }
            break;
            default:
                break;
        }
    }

    /**
     * Reacts to Bluetooth broadcasts by driving startAction and updating progress.
     */
    private final BroadcastReceiver mBtReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            AppLog.d(TAG, "mBtReceiver:" + intent.getAction());
            if (intent.getAction() == null) {
                return;
            }
            switch (intent.getAction()) {
                case "deviceProtoRead": {
                    // Proto reads count only while booting or searching; all pending boot timeouts
                    // are cancelled before the sync check.
                    if (mStatus.equals("fi.velvotro.beat.ui.swupdate.STATUS_BOOTING") || mStatus.equals("fi.velvotro.beat.ui.swupdate.STATUS_SEARCHING")) {
                        mWaitBootHandler.removeCallbacksAndMessages(null);
                        final User currentUser = EntityManager.getCurrentUser();
                        if (currentUser != null) {
                            mDevice = currentUser.getSensorUpdate();
                            startAction("fi.velvotro.beat.ui.swupdate.action.READ_PROTO_FILE");
                        } else {
                            AppLog.w(TAG, "Ignoring sensor update proto reading. Current user is null.");
                        }
                    }
                }
                break;
                case "deviceDisconnected": {
                    // Cancels a save that is in progress; a disconnect at any step ends in ERROR.
                    if(null != mLoadRecordingSyncTask){
                        mLoadRecordingSyncTask.cancel(true);
                    }
                    mStatus = "fi.velvotro.beat.ui.swupdate.STATUS_ERROR";
                    final Intent erroIntent = new Intent(mStatus);
                    erroIntent.setPackage(getPackageName());
                    erroIntent.putExtra("fi.velvotro.beat.ui.swupdate.extra.SENSOR_DISCONNECTED", true);
                    LocalBroadcastManager.getInstance(UpdateService.this).sendBroadcast(erroIntent);

                    startAction("fi.velvotro.beat.ui.swupdate.action.ERROR");
                }
                break;
                case "fi.velvotro.beat.bluetooth.ACTION_WRITE_PROGRESS": {
                    if(null == intent.getExtras())
                        return;
                    // Progress comes from the offset difference; for example, a last offset of
                    // 4096 and a new one of 8192 add 4096. The last offset updates even outside
                    // STATUS_UPDATING, so later deltas start from the latest value.
                    if (intent.getExtras().containsKey("fi.velvotro.beat.bluetooth.EXTRA_WRITE_PROGRESS_OFFSET")) {
                        long newOffset = intent.getLongExtra("fi.velvotro.beat.bluetooth.EXTRA_WRITE_PROGRESS_OFFSET", 0);

                        final Long diff = newOffset - mLastOffset;
                        mLastOffset = newOffset;

                        if (mStatus.equals("fi.velvotro.beat.ui.swupdate.STATUS_UPDATING")) {
                            mWrittenBytes += diff;

                            final Intent transferIntent = new Intent("fi.velvotro.beat.ui.swupdate.STATUS_DATA_PROGRESS");
                            transferIntent.setPackage(getPackageName());
                            transferIntent.putExtra("fi.velvotro.beat.ui.swupdate.STATUS_DATA_PROGRESS_PERCENT", getProgressPercent());
                            LocalBroadcastManager.getInstance(UpdateService.this).sendBroadcast(transferIntent);
                        }
                    }
                }
                break;
                // Marks battery data as available and retries BATTERY_STATUS if the flow is still
                // waiting at that step.
                case "fi.velvotro.HR_TRANSMITTER_BATTERY_UPDATE":
                    mStatusBatteryReady = true;
                    if (mStatus.equals("fi.velvotro.beat.ui.swupdate.STATUS_BATTERY")) {
                        startAction("fi.velvotro.beat.ui.swupdate.action.BATTERY_STATUS");
                    }
                    break;
            }
        }
    };

}
