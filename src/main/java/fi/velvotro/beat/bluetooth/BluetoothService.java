/*
 * Keeps one BLE heart-rate sensor connected for the app. It scans, reconnects to the saved sensor,
 * opens a session and reads the sensor's services and settings. Results go out as
 * LocalBroadcastManager intents and are kept in the blePrefsFile SharedPreferences. The process
 * lifecycle drives it: ON_START cancels any pending teardown and reconnects, and ON_STOP arms a
 * teardown that runs once the connection and pp allowed flags are all false. initSessionManager
 * creates the device listener lazily and watches session state. SESSION_OPEN leads to setupDevice,
 * and setupDevice calls subscribeToServices to chain the service reads. Subscriptions are grouped
 * into five lists so each group can be disposed on its own, and most results are moved to the
 * Android main thread with observeOn.
 */
package fi.velvotro.beat.bluetooth;


import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanFilter;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.ParcelUuid;
import android.util.Pair;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.beat.util.BatteryLevelPrefs;
import app.beat.util.PermissionUtils;
import app.beat.util.UIUtils;
import sensor.SensorNameUtils;
import common.ByteHolder;
import app.userdata.UserPreferences2;
import app.util.AppLog;
import app.util.BaseSettings;

import com.androidcommunications.polar.api.ble.BleDeviceListener;
import com.androidcommunications.polar.api.ble.exceptions.BleDisconnected;
import com.androidcommunications.polar.api.ble.model.BleDeviceSession;
import com.androidcommunications.polar.api.ble.model.gatt.client.BleH7SettingsClient;
import com.androidcommunications.polar.api.ble.model.gatt.client.BlePfcClient;
import com.androidcommunications.polar.api.ble.model.gatt.client.BlePsdClient;
import com.androidcommunications.polar.api.ble.model.gatt.client.psftp.BlePsFtpUtils;
import com.androidcommunications.polar.common.ble.BleUtils;

import fi.velvotro.beat.bluetooth.sync.DeviceSyncService;
import fi.velvotro.beat.service.fwupdate.FirmwareUpdateUtils;
import fi.velvotro.datalib.data.EntityManager;
import fi.velvotro.datalib.data.User;
import fi.velvotro.datalib.data.sensor.SensorDevice;
import fi.velvotro.datalib.data.sensor.SensorUpdate;
import fi.velvotro.remote.representation.protobuf.Device;
import fi.velvotro.remote.representation.protobuf.Types;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import io.reactivex.processors.BehaviorProcessor;
import io.reactivex.processors.PublishProcessor;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.reactivestreams.Subscription;

import protocol.PftpNotification;
import protocol.PftpRequest;
import protocol.PftpResponse;

/**
 * The constructor registers instances with ProcessLifecycleOwner, so the ON_START and ON_STOP
 * handlers follow the whole app going to foreground and background, not any single activity.
 */
public class BluetoothService implements LifecycleObserver {
    /**
     * Matched by exact equals against session.h().f() in matchesHrSensor, only for devices that
     * advertise FEEE without 180D. onDeviceInfoRead uses the same two literals with contains on
     * the model name.
     */
    private static final String[] SUPPORTED_MODELS = {"H9", "H10"};

    protected final Context context;
    private final BluetoothAdapterProvider adapterProvider;
    /**
     * Asked for a new BleDeviceListener each time initSessionManager finds sessionManager null.
     * That happens on first use and again after releaseResources sets the field back to null.
     */
    private final ConnectionFactory sessionManagerFactory;
    /**
     * The three allowed processors all start FALSE. stopConnection combines their latest values,
     * and the teardown runs only while none of them is true. setConnectionAllowed and setPpAllowed
     * push new values into two of them.
     */
    private final BehaviorProcessor connectionAllowedProcessor;
    private final BehaviorProcessor scanAllowedProcessor;
    private final BehaviorProcessor ppAllowedProcessor;
    /**
     * Receives FALSE from setupDevice and TRUE from matchesHrSensor when the saved device id is
     * seen. As a PublishProcessor it replays nothing, so a subscriber from getSensorFoundStream
     * sees only values emitted after it subscribes.
     */
    private final PublishProcessor sensorFoundProcessor;

    /**
     * Null until initSessionManager and again after releaseResources. setPairingSession calls it
     * without a check, so a caller must make sure initSessionManager has run first.
     */
    private BleDeviceListener sessionManager;
    /**
     * The pending teardown from stopConnection. cancelHrConnectionDisposable disposes it on
     * ON_START so a return to the foreground keeps the connection, and releaseResources nulls it
     * once the teardown has run.
     */
    private Disposable stopSubscription;
    /**
     * The auto-reconnect search from startConnection. Each new call disposes the old one first, so
     * only one reconnect search runs at a time. unpairHrSensor and releaseResources also dispose
     * it.
     */
    private Disposable connectSubscription;
    private Disposable factoryResetSubscription;

    /**
     * Set in setupDevice when a session reaches SESSION_OPEN, and cleared by unpairHrSensor and
     * releaseResources. Most public commands do nothing when it is null. removeFile, writeFile,
     * startRecording and isFirmwareUpdatable use it without a check.
     */
    private BleDeviceSession hrSensorSession;
    /**
     * Set by setPairingSession and cleared by onRxCollectionCompleted once the session's name and
     * g() value have been saved.
     */
    private BleDeviceSession pairingSession;

    /**
     * Puts sessions with a larger h().b() value first. onSessionsFound uses it to sort
     * foundDevices after each scan batch.
     */
    private final Comparator sessionComparator = (Comparator<BleDeviceSession>) (session, session1) -> compareSignalStrength(session, session1);

    /**
     * One entry for each manager created by initSessionManager. The entries are disposed only by
     * releaseResources.
     */
    private final List monitorSubscriptions = new ArrayList<>();
    /**
     * Streams tied to the open session. setupDevice disposes them before adopting a newly opened
     * session, so a reopened sensor does not get duplicate HR or notification streams.
     */
    private final List sessionSubscriptions = new ArrayList<>();
    /**
     * File and command operations. They are disposed by clearWriteSubscriptions or
     * releaseResources. The lambdas subscribed in the settings setters and writeFile's returned
     * Completable are not added here.
     */
    private final List writeSubscriptions = new ArrayList<>();
    /**
     * The active scan. It is disposed when a session opens, when restartScan runs, and on
     * teardown. restartScan checks whether it is empty to tell if initSessionManager has already
     * started a scan.
     */
    private final List scanSubscriptions = new ArrayList<>();
    /**
     * Holds the pp start command, the pp data stream and the stop command. handlePpStopResult
     * clears the whole group once the stop reply arrives.
     */
    private final List ppSubscriptions = new ArrayList<>();

    private boolean sessionRemembered;
    /**
     * Last value from onBatteryLevelRead. It stays 0 until the first read and is not reset on
     * unpair or teardown.
     */
    private int batteryLevel;
    /**
     * Collects sessions across scan batches without duplicates. Only restartScan clears it.
     * getFoundDevices hands out this same list object, which onSessionsFound keeps adding to and
     * sorting.
     */
    private List foundDevices;

    /**
     * Taken from the PSD feature read. unpairHrSensor resets it to false.
     */
    private boolean blePsdClientConnected;
    /**
     * handlePfcFeatures sets this and the next three flags from the PFC feature read.
     * handleH7StatusRead sets the first two to true. unpairHrSensor resets only the first two.
     */
    private boolean broadcastFeature;
    private boolean has5kHzFeature;
    private boolean doubleBleFeature;
    private boolean antPlusFeature;
    /**
     * The 16-bit service ids passed to openSessionDirect. matchesHrSensor compares the same two
     * strings against advertised data.
     */
    private final List requiredServiceUuids;
    /**
     * The client classes handed to the factory as a set. session.f(...) later looks up clients of
     * these types by service UUID.
     */
    private final List supportedServiceClasses;
    /**
     * Sessions whose manufacturer data begins with 0x6B 0x00, added by onSessionsFound.
     * rememberSession checks this list to decide whether to save a newly opened session.
     */
    private List candidateSessions;
    /**
     * Set to true by onDeviceInfoRead even when parsing fails, and reset by unpairHrSensor.
     */
    private boolean deviceInfoRead;
    private Device.PbDeviceInfo deviceInfo;
    private boolean hrSensorFound;

    /**
     * Set by setPairingSession and cleared by startDeviceSync when its name check passes. While it
     * is set, the next successful device info read starts a sync.
     */
    private boolean syncPending;
    /**
     * Updated by onRecordingStatusRead and by TRAINING_SESSION_STATUS notifications. Neither
     * unpair nor teardown resets it.
     */
    private boolean trainingSessionOngoing;

    public interface BooleanCallback {
        void onResult(boolean value);
    }

    /**
     * The array holds two values: the recording flag as "true" or "false", and the sample data
     * identifier. When nothing can be read they stay "false" and "".
     */
    public interface ExerciseStatusCallback {
        void onExerciseStatus(String[] values);
    }

    public interface MessageCallback {
        void onMessage(ByteHolder message);
    }

    /**
     * Everything starts false, empty or null. Registering with the process lifecycle is the last
     * step, so any lifecycle event dispatched while adding the observer finds the fields already
     * set.
     */
    public BluetoothService(final Context context, final BluetoothAdapterProvider adapterProvider, final ConnectionFactory connectionFactory) {
        super();
        connectionAllowedProcessor = BehaviorProcessor.createDefault(Boolean.FALSE);
        scanAllowedProcessor = BehaviorProcessor.createDefault(Boolean.FALSE);
        ppAllowedProcessor = BehaviorProcessor.createDefault(Boolean.FALSE);
        sensorFoundProcessor = PublishProcessor.create();
        hrSensorSession = null;
        pairingSession = null;
        sessionRemembered = false;
        batteryLevel = 0;
        foundDevices = new ArrayList();
        blePsdClientConnected = false;
        broadcastFeature = false;
        has5kHzFeature = false;
        doubleBleFeature = false;
        antPlusFeature = false;
        candidateSessions = new ArrayList();
        deviceInfoRead = false;
        deviceInfo = null;
        hrSensorFound = false;
        syncPending = false;
        trainingSessionOngoing = false;
        this.context = context;
        this.adapterProvider = adapterProvider;
        this.sessionManagerFactory = connectionFactory;
        // 180D and FEEE as uppercase hex strings, in the same form matchesHrSensor builds from
        // advertised bytes.
        requiredServiceUuids = Arrays.asList("180D", "FEEE");
        supportedServiceClasses = Arrays.asList(Y0.a_2.class, Y0.b_2.class, BleH7SettingsClient.class, Y0.c_2.class, BlePfcClient.class, com.androidcommunications.polar.api.ble.model.gatt.client.psftp.a_2.class, BlePsdClient.class);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * Subtracts the first session's h().b() from the second's, so larger values sort first.
     * Example: values -60 and -80 give -80 - (-60) = -20, so the -60 session comes first.
     */
    private static int compareSignalStrength(final BleDeviceSession session, final BleDeviceSession session1) {
        return session1.h().b() - session.h().b();
    }

    // Start connection and listen application lifecycle changes to do the
    // connection management
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void startConnectionOnAppStart() {
        // This must run before startConnection. Otherwise a teardown armed at the last ON_STOP
        // could still fire and shut down the manager that startConnection is about to use.
        cancelHrConnectionDisposable();
        this.startConnection();
        // From API 26 on, scan without the HR service filter while the app is started
        if (this.sessionManager != null && Build.VERSION.SDK_INT >= 26) {
            AppLog.info("beat-ble", "removeScanFilter, android version >= 26 remove ScanFilter HR-service");
            this.sessionManager.setScanFilters(Collections.emptyList());
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    void stopConnectionOnAppStop() {
        // Arms the teardown wait only; it releases nothing immediately.
        this.stopConnection();
        // From API 26 on, filter scans to the HR service while the app is stopped
        if (this.sessionManager != null && Build.VERSION.SDK_INT >= 26) {
            AppLog.info("beat-ble", "addScanFilter, android version >= 26 add ScanFilter HR-service");
            final List list = new ArrayList<>();
            // Y0.c_2.s is also the UUID subscribeToServices uses to get the client whose F(true)
            // stream feeds broadcastHrEvent.
            list.add(new ScanFilter.Builder().setServiceUuid(ParcelUuid.fromString(Y0.c_2.s.toString())).build());
            this.sessionManager.setScanFilters(list);
        }
    }

    /**
     * Nulling the field lets the next stopConnection arm a new wait, because it checks for null or
     * disposed.
     */
    private void cancelHrConnectionDisposable() {
        if (this.stopSubscription != null && !this.stopSubscription.isDisposed()) {
            this.stopSubscription.dispose();
            this.stopSubscription = null;
        }
    }

    /**
     * On API 31 and above this checks BLUETOOTH_SCAN, and below that fine location. Only
     * startConnection is gated by it. Scans started through restartScan do not check it.
     */
    private boolean hasBluetoothPermission() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                ? PermissionUtils.checkPermission(this.context, "android.permission.BLUETOOTH_SCAN")
                : PermissionUtils.hasFineLocationPermission(this.context);
    }

    /**
     * initSessionManager starts a scan by itself when it has to create the manager, and that scan
     * is added to scanSubscriptions. The isEmpty check then prevents a second scan. With an
     * existing manager the list is empty after disposeAll, so startScan runs here.
     */
    public void restartScan() {
        this.foundDevices.clear();
        this.disposeAll(this.scanSubscriptions);
        this.initSessionManager();
        if (this.sessionManager != null && this.scanSubscriptions.isEmpty())
            this.startScan();
    }

    /**
     * True only when both identity keys are stored. onRxCollectionCompleted writes them and
     * unpairHrSensor removes them.
     */
    public boolean hasSavedSensor() {
        final SharedPreferences sharedPreferences = this.context.getSharedPreferences("blePrefsFile", 0);
        final String string = sharedPreferences.getString("hrSensorName", null);
        final String string2 = sharedPreferences.getString("hrSensorUUID", null);
        return string != null && string2 != null;
    }

    /**
     * Does nothing while a session is open or the scan permission is missing. It reconnects only
     * when a UUID is saved; a saved name alone is not enough.
     */
    public void startConnection() {
        if (!this.isSessionOpen() && this.hasBluetoothPermission()) {
            final SharedPreferences sharedPreferences = this.context.getSharedPreferences("blePrefsFile", 0);
            final String string = sharedPreferences.getString("hrSensorName", null);
            final String string2 = sharedPreferences.getString("hrSensorUUID", null);
            final String string3 = sharedPreferences.getString("hrSensorPolarDeviceId", null);
            AppLog.debug("beat-ble", String.format("startConnection deviceName: %s, deviceUUID: %s", string, string2));
            if (string2 != null) {
                this.initSessionManager();
                if (this.connectSubscription != null && !this.connectSubscription.isDisposed())
                    this.connectSubscription.dispose();
                // firstOrError takes the first session that matches the saved identity and ends
                // the search. If the search finishes with no match, the error path only logs. The
                // match goes to openSessionDirect, and its SESSION_OPEN is handled by
                // monitorSessionState.
                this.connectSubscription = this.sessionManager.search(true).filter(session -> matchesSensorIdentity(string3, string2, session)).firstOrError().subscribe((it) -> {
                    this.addSessionToManager(it);
                }, throwable -> {
                    AppLog.warnWithThrowable("beat-ble", "auto connection error: ", throwable);
                    return;
                });
            }
        }
    }

    /**
     * Compares hrSensorSession.k() with SESSION_OPEN. When no session is held the result is false.
     */
    public boolean isSessionOpen() {
        return this.hrSensorSession != null && this.hrSensorSession.k() == BleDeviceSession.DeviceSessionState.SESSION_OPEN;
    }

    /**
     * A saved device id takes priority, and the session's h().d() must equal it. Without one, the
     * session's g() must equal the saved UUID. onRxCollectionCompleted stores an empty id as null,
     * so such sensors fall back to the UUID.
     */
    private static boolean matchesSensorIdentity(final String deviceId, final String uuid, final BleDeviceSession session) {
        return deviceId != null ? session.h().d().equals(deviceId) : session.g().equals(uuid);
    }

    private void addSessionToManager(final BleDeviceSession session) {
        // Uses requiredServiceUuids, just as setPairingSession does.
        this.sessionManager.openSessionDirect(session, this.requiredServiceUuids);
    }

    /**
     * Only the first call after construction or after releaseResources does anything; later calls
     * return at once. Each creation starts one scan and adds one state monitor.
     */
    public void initSessionManager() {
        if (this.sessionManager == null) {
            this.sessionManager = this.sessionManagerFactory.createConnection(this.context, new HashSet<>(this.supportedServiceClasses));
            // The pre-filter accepts every device
            this.sessionManager.setScanPreFilter(result -> true);
            this.startScan();
            // Passing null to monitorDeviceSessionState and dropping pairs with a null part lets
            // monitorSessionState cast both parts without checks. State handling then runs on the
            // main thread.
            this.monitorSubscriptions.add(this.sessionManager.monitorDeviceSessionState(null).filter(BluetoothService::hasBothPairFields).observeOn(AndroidSchedulers.mainThread()).subscribe(this::monitorSessionState, BluetoothService::logMonitorError, () -> {
                AppLog.debug("beat-ble", "monitorDeviceSessionState completed");
                return;
            }));
        }
    }

    private static boolean hasBothPairFields(final Pair pair) {
        return pair.first != null && pair.second != null;
    }

    /**
     * Reacts to each session state change. SESSION_OPEN stops scanning and adopts the session.
     * SESSION_OPEN_PARK only broadcasts. SESSION_CLOSED restarts scanning and picks a broadcast
     * from the session's j() value.
     */
    private void monitorSessionState(final Pair pair) {
        AppLog.debug("beat-ble", "monitorDeviceSessionState onNext:" + pair.second);
        switch ((BleDeviceSession.DeviceSessionState) pair.second) {
            case SESSION_OPEN:
                // Stops the scan before setup, so scan batches no longer arrive while the
                // session's services are read.
                this.disposeAll(this.scanSubscriptions);
                this.setupDevice((BleDeviceSession) pair.first);
                break;

            case SESSION_OPEN_PARK:
                final Intent openParkIntent = new Intent();
                openParkIntent.setAction("deviceOpenPark");
                openParkIntent.putExtra("deviceName", ((BleDeviceSession) pair.first).h().c());
                LocalBroadcastManager.getInstance(this.context).sendBroadcast(openParkIntent);
                break;

            case SESSION_CLOSED:
                // The scan restarts on every close, whether the close was requested or the link
                // was lost.
                this.startScan();
                // When j() is SESSION_CLOSING, listeners get deviceDisconnected plus a main menu
                // refresh.
                if (((BleDeviceSession) pair.first).j() == BleDeviceSession.DeviceSessionState.SESSION_CLOSING) {
                    final Intent deviceDisconnectedIntent = new Intent();
                    deviceDisconnectedIntent.setAction("deviceDisconnected");
                    deviceDisconnectedIntent.putExtra("deviceName", ((BleDeviceSession) pair.first).h().c());
                    LocalBroadcastManager.getInstance(this.context).sendBroadcast(deviceDisconnectedIntent);
                    final Intent menuIntent = new Intent("fi.velvotro.datalib.MAIN_MENU_CONTENT_CHANGE");
                    LocalBroadcastManager.getInstance(BaseSettings.getAppContext()).sendBroadcast(menuIntent);
                    break;
                }
                // When j() is still SESSION_OPEN, connection lost is broadcast without a device
                // name. Any other j() value only restarts the scan.
                if (((BleDeviceSession) pair.first).j() == BleDeviceSession.DeviceSessionState.SESSION_OPEN) {
                    AppLog.info("beat-ble", "monitorDeviceSessionState ACTION_BT_DEVICE_CONNECTION_LOST");
                    final Intent connectionLostIntent = new Intent();
                    connectionLostIntent.setAction("deviceConnectionLost");
                    LocalBroadcastManager.getInstance(this.context).sendBroadcast(connectionLostIntent);
                    break;
                }
                break;

            default:
                break;
        }
    }

    /**
     * Broadcasts deviceConnected, drops the previous session's streams, adopts the session, then
     * reads its services. hrSensorSession is assigned before rememberSession and the service
     * reads, because later steps such as the PSD branch look up clients through the field.
     */
    private void setupDevice(final BleDeviceSession session) {
        AppLog.debug("beat-ble", "setupDevice()");
        // Cleared here and at every startScan, so the found flag only reports a sighting made
        // since the last reset.
        this.hrSensorFound = false;
        this.sensorFoundProcessor.onNext(Boolean.FALSE);
        final Intent sessionOpenedIntent = new Intent();
        sessionOpenedIntent.setAction("deviceConnected");
        sessionOpenedIntent.putExtra("deviceName", session.h().c());
        LocalBroadcastManager.getInstance(this.context).sendBroadcast(sessionOpenedIntent);
        this.disposeAll(this.sessionSubscriptions);
        this.hrSensorSession = session;
        this.sessionRemembered = this.rememberSession(session);
        // n(true) yields the session's service UUID list, and the list is processed on the main
        // thread.
        this.sessionSubscriptions.add(session.n(true).observeOn(AndroidSchedulers.mainThread()).subscribe( res -> {
            this.subscribeToServices(session, res);
        }, throwable -> logServicesError(throwable)));
    }

    private static void logServicesError(final Throwable throwable) {
        AppLog.warnWithThrowable("beat-ble", "monitorServicesDiscovered ERROR", throwable);
    }

    /**
     * Builds one serial Completable from the services present. concatWith starts each read only
     * after the previous one completes, and one failure skips the rest and goes to onSessionError.
     * onRxCollectionCompleted, which saves the sensor's identity, therefore runs only when every
     * chained read succeeds.
     */
    private void subscribeToServices(final BleDeviceSession session, final List services) {
        Completable chain = Completable.complete();

        for (final UUID serviceUuid : (List<UUID>) services) {
            if (serviceUuid.equals(Y0.a_2.s)) {
                // Reads the value from I(true) and hands it to onBatteryLevelRead before the chain
                // moves on.
                final Completable batteryLevelTask = ((Y0.a_2) session.f(Y0.a_2.s)).I(true).observeOn(AndroidSchedulers.mainThread()).doOnSuccess(level -> this.onBatteryLevelRead((Integer) level)).ignoreElement();
                chain = chain.concatWith(batteryLevelTask);
            } else if (serviceUuid.equals(Y0.b_2.r)) {
                // takeUntil with a predicate passes items through, including the first one whose
                // pair.first equals Y0.b_2.t, and then completes. The chain waits for that item.
                final Completable saveHrValues = ((Y0.b_2) session.f(Y0.b_2.r)).K(true).observeOn(AndroidSchedulers.mainThread()).takeUntil(BluetoothService::isPolarHrService).ignoreElements();
                chain = chain.concatWith(saveHrValues);
            } else if (serviceUuid.equals(BlePfcClient.v)) {
                final BlePfcClient pfcClient = (BlePfcClient) session.f(BlePfcClient.v);
                // Feature read first, then the broadcast setting request. Both are chained, so a
                // failure in either stops the remaining reads.
                final Single pfcFeatureSingle = pfcClient.M().observeOn(AndroidSchedulers.mainThread()).doOnSuccess(features -> this.handlePfcFeatures(pfcClient, features));
                final Single broadcastTask = pfcClient.N(BlePfcClient.PfcMessage.PFC_REQUEST_BROADCAST_SETTING, 0).observeOn(AndroidSchedulers.mainThread()).doOnSuccess(this::handleBroadcastResult);
                // Two steps are appended here, so a single PFC service adds two links to the
                // chain.
                chain = chain.concatWith(pfcFeatureSingle.ignoreElement()).concatWith(broadcastTask.ignoreElement());
            } else if (serviceUuid.equals(BleH7SettingsClient.t)) {
                // Requests the current settings with a zero byte and hands the reply to
                // handleH7StatusRead.
                final Completable h7ReadTask = ((BleH7SettingsClient) session.f(BleH7SettingsClient.t)).N(BleH7SettingsClient.H7SettingsMessage.H7_REQUEST_CURRENT_SETTINGS, (byte) 0).observeOn(AndroidSchedulers.mainThread()).doOnSuccess(this::handleH7StatusRead).ignoreElement();
                chain = chain.concatWith(h7ReadTask);
            } else if (serviceUuid.equals(BlePsFtpUtils.a_5)) {
                // This branch is subscribed on its own and not added to the chain or to any list.
                // A device info read failure therefore only logs and does not stop pairing from
                // completing.
                final com.androidcommunications.polar.api.ble.model.gatt.client.psftp.a_2 ftpClient = (com.androidcommunications.polar.api.ble.model.gatt.client.psftp.a_2) session.f(BlePsFtpUtils.a_5);
                final Completable deviceInfoWaitTask = ftpClient.y0(true);
                final PftpRequest.PbPFtpOperation.Builder operationBuilder = PftpRequest.PbPFtpOperation.newBuilder();
                operationBuilder.setCommand(PftpRequest.PbPFtpOperation.Command.GET);
                operationBuilder.setPath("/DEVICE.BPB");
                final PftpRequest.PbPFtpOperation operation = operationBuilder.build();
                final Completable readDeviceInfoTask = ftpClient.E(BlePsFtpUtils.b, true, Schedulers.io());
                final Single sendOperationTask = ftpClient.r0(operation.toByteArray(), Schedulers.io(), true);
                // The steps run in order: wait for y0(true), then E(...), then send the GET for
                // /DEVICE.BPB. The returned stream goes to onDeviceInfoRead.
                deviceInfoWaitTask.andThen(readDeviceInfoTask).andThen(sendOperationTask).observeOn(AndroidSchedulers.mainThread()).subscribe(stream -> this.onDeviceInfoRead(ftpClient, (ByteArrayOutputStream) stream), throwable -> logDeviceInfoError((Throwable) throwable));
            } else if (serviceUuid.equals(BlePsdClient.w)) {
                AppLog.info("beat-ble", "BlePsdClient.PSD_SERVICE");
                // Uses the field, not the session parameter. setupDevice set them to the same
                // object before this runs.
                final BlePsdClient psdClient = (BlePsdClient) this.hrSensorSession.f(BlePsdClient.w);
                final Completable psdFeatureWaitTask = psdClient.N().observeOn(AndroidSchedulers.mainThread()).doOnSuccess(this::handlePsdFeature).ignoreElement();
                chain = chain.concatWith(psdFeatureWaitTask);
            }
        }

        // Broadcasts pairingFinished on completion, or reports a disconnect on error.
        this.sessionSubscriptions.add(chain.observeOn(AndroidSchedulers.mainThread()).subscribe(() -> this.onRxCollectionCompleted(session), throwable -> this.onSessionError(session, throwable)));

        // Subscribed whatever the discovered services are. HR events are broadcast from the moment
        // the session is set up, in parallel with the chain.
        final Y0.c_2 hrClient = (Y0.c_2) session.f(Y0.c_2.s);
        this.sessionSubscriptions.add(hrClient.F(true).observeOn(AndroidSchedulers.mainThread()).subscribe(it -> this.broadcastHrEvent(it), BluetoothService::logHrNotificationError));
    }

    /**
     * Keeps the level in a field and in the battery prefs file, then sends an update broadcast
     * with no extras. Receivers read the value from getBatteryLevel or the prefs.
     */
    private void onBatteryLevelRead(final Integer level) {
        AppLog.debug("beat-ble", "battery level read:" + level);
        this.batteryLevel = level;
        final SharedPreferences sharedPreferences = this.context.getSharedPreferences("batteryLevelPrefsFile", 0);
        BatteryLevelPrefs.getInstance(this.context).writeInt(sharedPreferences, "batteryLevelPrefsFile", this.batteryLevel);
        final Intent intent = new Intent("fi.velvotro.HR_TRANSMITTER_BATTERY_UPDATE");
        LocalBroadcastManager.getInstance(this.context).sendBroadcast(intent);
    }

    private static boolean isPolarHrService(final Pair pair) {
        return ((UUID) pair.first).equals(Y0.b_2.t);
    }

    private static void logHrNotificationError(final Throwable throwable) {
        AppLog.warnWithThrowable("beat-ble", "HR notification ERROR", throwable);
    }

    /**
     * Sends the event's a field as hrData and its g list as rrData. putIntegerArrayListExtra
     * requires g to be an ArrayList of Integer.
     */
    private void broadcastHrEvent(final Y0.c_2.b_2 hrProtocolEvent) {
        AppLog.debug("beat-ble", "HR EVENT: " + hrProtocolEvent.a);
        final Intent hrBroadcastIntent = new Intent("fi.velvotro.HR_TRANSMITTER_DATA_UPDATE");
        hrBroadcastIntent.putExtra("hrData", hrProtocolEvent.a);
        hrBroadcastIntent.putIntegerArrayListExtra("rrData", hrProtocolEvent.g);
        LocalBroadcastManager.getInstance(this.context).sendBroadcast(hrBroadcastIntent);
    }

    /**
     * Saves the sensor's identity only when both h().c() and g() are present; either way
     * pairingFinished is broadcast. SharedPreferences treats putString with null as a remove, so
     * an absent device id deletes the key instead of leaving a stale one.
     */
    private void onRxCollectionCompleted(final BleDeviceSession session) {
        AppLog.debug("beat-ble", "RX collection completed");
        AppLog.debug("beat-ble", "Gatt communication: Completed:" + session.h().c());
        if (session.h().c() != null && session.g() != null) {
            final SharedPreferences sharedPreferences = this.context.getSharedPreferences("blePrefsFile", 0);
            final SharedPreferences.Editor edit = sharedPreferences.edit();
            String deviceId = session.h().d();
            // Turning an empty id into null makes matchesSensorIdentity fall back to the UUID
            // instead of comparing against an empty string.
            if (deviceId != null && deviceId.isEmpty()) {
                deviceId = null;
            }
            edit.putString("hrSensorName", session.h().c());
            edit.putString("hrSensorUUID", session.g());
            edit.putString("hrSensorPolarDeviceId", deviceId);
            edit.apply();
            final Intent menuIntent = new Intent("fi.velvotro.datalib.MAIN_MENU_CONTENT_CHANGE");
            LocalBroadcastManager.getInstance(BaseSettings.getAppContext()).sendBroadcast(menuIntent);
            final Intent pairingFinishedLibIntent = new Intent("fi.velvotro.datalib.BLUETOOTH_PAIRING_FINISHED");
            LocalBroadcastManager.getInstance(BaseSettings.getAppContext()).sendBroadcast(pairingFinishedLibIntent);
            // Reset only on the branch that saved the identity. When the name or g() is missing,
            // pairingSession keeps its value.
            this.pairingSession = null;
        }
        final Intent pairingFinishedIntent = new Intent("pairingFinished");
        LocalBroadcastManager.getInstance(this.context).sendBroadcast(pairingFinishedIntent);
    }

    /**
     * A BleDisconnected error also tells listeners which device dropped. Every other error is only
     * logged.
     */
    private void onSessionError(final BleDeviceSession session, final Throwable throwable) {
        if (throwable instanceof BleDisconnected) {
            final Intent errorIntent = new Intent();
            errorIntent.setAction("deviceBleDisconnectedError");
            errorIntent.putExtra("deviceName", session.h().c());
            LocalBroadcastManager.getInstance(this.context).sendBroadcast(errorIntent);
        }
        AppLog.errorWithThrowable("beat-ble", "RX collection ERROR: ", throwable);
    }

    /**
     * Returns true if hrSensorPolarUUID already equals the session's g(). Otherwise, if the
     * session is in candidateSessions, it saves g() under that key and returns true. Example: a
     * candidate opened for the first time is saved and gives true. After a process restart the
     * candidate list is empty, but the saved key still gives true. A non-candidate that was never
     * saved gives false.
     */
    private boolean rememberSession(final BleDeviceSession session) {
        final boolean isCandidate = this.candidateSessions.contains(session);
        final SharedPreferences sharedPreferences = this.context.getSharedPreferences("blePrefsFile", 0);
        final String savedUuid = sharedPreferences.getString("hrSensorPolarUUID", null);
        if (savedUuid != null && savedUuid.equals(session.g()))
            return true;
        if (isCandidate) {
            final SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("hrSensorPolarUUID", session.g());
            editor.apply();
            return true;
        }
        return false;
    }

    /**
     * Stores psdFeature.d in blePsdClientConnected.
     */
    private void handlePsdFeature(final BlePsdClient.f_2 psdFeature) {
        AppLog.debug(
                "beat-ble", String.format("BlePsdClient.PSD_SERVICE psdFeature ppSupported: %s", Boolean.valueOf(psdFeature.d)));
        this.blePsdClientConnected = psdFeature.d;
    }

    /**
     * Stores the four feature flags, then fires one read request for each supported setting. These
     * requests are not part of the chain and not tracked in any list. Their replies are delivered
     * through observeOn to the main thread, so they arrive after pfcCompleted has been broadcast.
     */
    private void handlePfcFeatures(final BlePfcClient client, final BlePfcClient.d_2 features) {
        AppLog.debug("beat-ble", "PFC feature read ");
        this.broadcastFeature = features.a;
        this.has5kHzFeature = features.b;
        this.doubleBleFeature = features.f;
        this.antPlusFeature = features.g;
        AppLog.debug("beat-ble", "PFC has5khzFeature: " + this.has5kHzFeature);
        AppLog.debug("beat-ble", "PFC broadcastFeature: " + this.broadcastFeature);
        AppLog.debug("beat-ble", "PFC double BLE: " + this.doubleBleFeature);
        AppLog.debug("beat-ble", "PFC ANT plus: " + this.antPlusFeature);
        if (this.has5kHzFeature)
            this.request5kHzSetting(client);
        if (this.doubleBleFeature)
            this.requestDoubleBle(client);
        if (this.antPlusFeature)
            this.requestAntPlusSetting(client);
        final Intent pairingCompletedIntent = new Intent("pfcCompleted");
        LocalBroadcastManager.getInstance(this.context).sendBroadcast(pairingCompletedIntent);
    }

    private void handleBroadcastResult(final BlePfcClient.e_2 response) {
        // A reply is accepted only when c() is -16, d() is 1 and a() echoes the request type. Then
        // bit 0 of the first b() byte is the setting. Example: b()[0] = 0x03 gives 0x03 & 0x1 = 1,
        // so on; 0x02 gives off.
        if (response.c() == -16 && response.d() == 1 && response.a() == BlePfcClient.PfcMessage.PFC_REQUEST_BROADCAST_SETTING) {
            final boolean broadcastEnabled = (response.b()[0] & 0x1) != 0;
            final SharedPreferences.Editor editor = this.context.getSharedPreferences("blePrefsFile", 0).edit();
            editor.putBoolean("hrSensorBroadcastOn", broadcastEnabled);
            editor.apply();
        } else {
            AppLog.error("beat-ble", "PFC request broadcast failed: " + response.toString());
        }
    }

    private void handleH7StatusRead(final BleH7SettingsClient.c_2 status) {
        // A sensor that answers through BleH7SettingsClient is taken to support broadcast and 5
        // kHz, whatever it reports. handlePfcFeatures may overwrite these flags if a PFC service
        // is read later.
        this.broadcastFeature = true;
        this.has5kHzFeature = true;
        // Broadcast is bit 0 of a(). 5 kHz is on when b() equals 1, as in the update handlers.
        final boolean broadcastEnabled = (status.a() & 0x1) != 0;
        final boolean has5kHz = status.b() == 1;
        final SharedPreferences.Editor editor = this.context.getSharedPreferences("blePrefsFile", 0).edit();
        editor.putBoolean("hrSensorBroadcastOn", broadcastEnabled);
        editor.putBoolean("hrSensor5kHzOn", has5kHz);
        editor.apply();
        final Intent pairingCompletedIntent = new Intent("pfcCompleted");
        LocalBroadcastManager.getInstance(this.context).sendBroadcast(pairingCompletedIntent);
        AppLog.debug("beat-ble", "H7 Sensor Status Characteristics read");
    }

    /**
     * The subscription is kept in no list, so releaseResources cannot cancel it. The reply goes to
     * handle5kHzResult.
     */
    private void request5kHzSetting(final BlePfcClient pfcClient) {
        AppLog.info("beat-ble", "PFC request 5 khz setting");
        pfcClient.N(BlePfcClient.PfcMessage.PFC_REQUEST_5KHZ_SETTING, 0).observeOn(AndroidSchedulers.mainThread()).subscribe((msg) -> this.handle5kHzResult(msg), throwable -> log5kHzRequestError(throwable));
    }

    private static void log5kHzRequestError(final Throwable throwable) {
        AppLog.info("beat-ble", "onError PFC request 5 khz setting " + throwable);
    }

    /**
     * Uses the same acceptance test as handleBroadcastResult, and stores bit 0 of b()[0] as the 5
     * kHz setting.
     */
    private void handle5kHzResult(final BlePfcClient.e_2 response) {
        if (response.c() == -16 && response.d() == 1 && response.a() == BlePfcClient.PfcMessage.PFC_REQUEST_5KHZ_SETTING) {
            final boolean has5kHz = (response.b()[0] & 0x1) != 0;
            final SharedPreferences.Editor editor = this.context.getSharedPreferences("blePrefsFile", 0).edit();
            editor.putBoolean("hrSensor5kHzOn", has5kHz);
            editor.apply();
        } else {
            AppLog.error("beat-ble", "PFC request 5 khz setting failed: " + response.toString());
        }
    }

    /**
     * Does nothing without a session. On the BleH7SettingsClient path the reply goes to
     * saveH7SettingsStatusUpdate, which rewrites both broadcast and 5 kHz prefs from the device's
     * answer. On the PFC path handle5kHzConfig stores the requested value once the reply is
     * accepted.
     */
    public void set5kHzEnabled(boolean enabled) {
        if (this.hrSensorSession != null) {
            final BleH7SettingsClient h7Client = (BleH7SettingsClient) this.hrSensorSession.f(BleH7SettingsClient.t);
            // h7Client.isServiceDiscovered() selects the H7 settings path, otherwise the request goes to the PFC
            // client. Either way the preference changes only after the sensor confirms.
            if (h7Client.isServiceDiscovered()) {
                h7Client.N(BleH7SettingsClient.H7SettingsMessage.H7_CONFIGURE_5KHZ, (byte) (enabled ? 1 : 0)).observeOn(AndroidSchedulers.mainThread()).subscribe(this::saveH7SettingsStatusUpdate, throwable -> logH7ServiceError(throwable));
            } else {
                final BlePfcClient pfcClient = (BlePfcClient) this.hrSensorSession.f(BlePfcClient.v);
                pfcClient.N(BlePfcClient.PfcMessage.PFC_CONFIGURE_5KHZ, enabled ? 1 : 0).observeOn(AndroidSchedulers.mainThread()).subscribe((msg) -> this.handle5kHzConfig(enabled, msg), throwable -> logPfcSettingsError(throwable));
            }
        }
    }

    private static void logMonitorError(final Throwable throwable) {
        AppLog.error("beat-ble", "monitorDeviceSessionState ERROR: " + throwable.getLocalizedMessage());
    }

    private static void logH10ServiceError(final Throwable throwable) {
        AppLog.warnWithThrowable("beat-ble", "H10 setting service failed", throwable);
    }

    /**
     * Does nothing without a session. The BleH7SettingsClient path rewrites both prefs from the
     * reply through saveH7SettingsStatus. The PFC path stores the requested value only after an
     * accepted reply.
     */
    public void setBroadcastEnabled(final boolean enabled) {
        if (this.hrSensorSession != null) {
            final BleH7SettingsClient h7Client = (BleH7SettingsClient) this.hrSensorSession.f(BleH7SettingsClient.t);
            if (h7Client.isServiceDiscovered()) {
                h7Client.N(BleH7SettingsClient.H7SettingsMessage.H7_CONFIGURE_BROADCAST, (byte) (enabled ? 1 : 0)).observeOn(AndroidSchedulers.mainThread()).subscribe((msg) -> this.saveH7SettingsStatus(msg), throwable -> logH7SettingsFailure(throwable));
            } else {
                final BlePfcClient pfcClient = (BlePfcClient) this.hrSensorSession.f(BlePfcClient.v);
                pfcClient.N(BlePfcClient.PfcMessage.PFC_CONFIGURE_BROADCAST, enabled ? 1 : 0).observeOn(AndroidSchedulers.mainThread()).subscribe((msg) -> this.handleBroadcastConfigResult(enabled, msg), throwable -> logPfcSettingsFailure(throwable));
            }
        }
    }

    private static void logH7SettingsFailure(final Throwable throwable) {
        AppLog.errorWithThrowable("beat-ble", "H7 settings service failed", throwable);
    }

    private static void logH7ServiceError(final Throwable throwable) {
        AppLog.warnWithThrowable("beat-ble", "H7 settings service failed", throwable);
    }

    private static void logPfcSettingsFailure(final Throwable throwable) {
        AppLog.warnWithThrowable("beat-ble", "PFC settings service failed", throwable);
    }

    private static void logPfcSettingsError(final Throwable throwable) {
        AppLog.warnWithThrowable("beat-ble", "PFC settings service failed", throwable);
    }

    /**
     * Needs a() and b() to equal exactly 1, while handleH7StatusRead tests only bit 0 of a().
     * Example: a() = 3 counts as on there but off here.
     */
    private void saveH7SettingsStatus(final BleH7SettingsClient.c_2 status) {
        final boolean broadcastEnabled = status.a() == 1;
        final boolean has5kHzEnabled = status.b() == 1;
        final SharedPreferences.Editor editor = this.context.getSharedPreferences("blePrefsFile", 0).edit();
        editor.putBoolean("hrSensorBroadcastOn", broadcastEnabled);
        editor.putBoolean("hrSensor5kHzOn", has5kHzEnabled);
        editor.apply();
        final Intent pairingCompletedIntent = new Intent("pfcCompleted");
        LocalBroadcastManager.getInstance(this.context).sendBroadcast(pairingCompletedIntent);
        AppLog.debug("beat-ble", "H7 Sensor Status Characteristics read");
    }

    /**
     * Stores the same fields, with the same exact test, as saveH7SettingsStatus.
     */
    private void saveH7SettingsStatusUpdate(final BleH7SettingsClient.c_2 status) {
        final boolean broadcastEnabled = status.a() == 1;
        final boolean has5kHzAfterUpdate = status.b() == 1;
        final SharedPreferences.Editor editor1 = this.context.getSharedPreferences("blePrefsFile", 0).edit();
        editor1.putBoolean("hrSensorBroadcastOn", broadcastEnabled);
        editor1.putBoolean("hrSensor5kHzOn", has5kHzAfterUpdate);
        editor1.apply();
        final Intent pairingCompletedIntent = new Intent("pfcCompleted");
        LocalBroadcastManager.getInstance(this.context).sendBroadcast(pairingCompletedIntent);
        AppLog.debug("beat-ble", "H7 Sensor Status Characteristics read");
    }

    /**
     * Writes the value that was requested, not one read back from the device, and only when the
     * reply passes the acceptance test. A rejected reply leaves the pref as it was.
     */
    private void handleBroadcastConfigResult(final boolean enabled, final BlePfcClient.e_2 response) {
        if (response.c() == -16 && response.d() == 1 && response.a() == BlePfcClient.PfcMessage.PFC_CONFIGURE_BROADCAST) {
            final SharedPreferences.Editor editor = this.context.getSharedPreferences("blePrefsFile", 0).edit();
            editor.putBoolean("hrSensorBroadcastOn", enabled);
            editor.apply();
            final Intent pairingCompletedIntent = new Intent("pfcCompleted");
            LocalBroadcastManager.getInstance(this.context).sendBroadcast(pairingCompletedIntent);
            AppLog.debug("beat-ble", "PFC configure broadcast completed");
        } else {
            AppLog.warn("beat-ble", String.format("PFC configure broadcast error: %s", response));
        }
    }

    /**
     * Same pattern as handleBroadcastConfigResult, for the 5 kHz pref.
     */
    private void handle5kHzConfig(final boolean enabled, final BlePfcClient.e_2 response) {
        if (response.c() == -16 && response.d() == 1 && response.a() == BlePfcClient.PfcMessage.PFC_CONFIGURE_5KHZ) {
            final SharedPreferences.Editor editor = this.context.getSharedPreferences("blePrefsFile", 0).edit();
            editor.putBoolean("hrSensor5kHzOn", enabled);
            editor.apply();
            final Intent pairingCompletedIntent = new Intent("pfcCompleted");
            LocalBroadcastManager.getInstance(this.context).sendBroadcast(pairingCompletedIntent);
            AppLog.debug("beat-ble", "PFC configure 5khz completed");
        } else {
            AppLog.error("beat-ble", "PFC configure 5khz error: " + response.toString());
        }
    }

    /**
     * Public, and accepts null to fall back to the current session's PFC client. If neither exists
     * it logs and returns without sending. The reply goes to handleDoubleBleResult, which stores
     * bit 0 of b()[0] as hrSensor2BleOn.
     */
    public void requestDoubleBle(BlePfcClient pfcClient) {
        AppLog.info("beat-ble", "PFC request double BLE setting");
        if (pfcClient == null && this.hrSensorSession != null)
            pfcClient = (BlePfcClient) this.hrSensorSession.f(BlePfcClient.v);
        if (pfcClient == null) {
            AppLog.warn("beat-ble", "Could not request double BLE setting");
            return;
        }
        pfcClient.N(BlePfcClient.PfcMessage.PFC_REQUEST_MULTI_CONNECTION_SETTING, 0).observeOn(AndroidSchedulers.mainThread()).subscribe((msg) -> this.handleDoubleBleResult(msg), throwable -> logDoubleBleError(throwable));
    }

    private static void logDoubleBleError(final Throwable throwable) {
        AppLog.warnWithThrowable("beat-ble", "onError PFC request double BLE setting", throwable);
    }

    private void handleDoubleBleResult(final BlePfcClient.e_2 response) {
        if (response.c() == -16 && response.d() == 1 && response.a() == BlePfcClient.PfcMessage.PFC_REQUEST_MULTI_CONNECTION_SETTING) {
            final boolean dualBle = (response.b()[0] & 0x1) != 0;
            final SharedPreferences.Editor editor = this.context.getSharedPreferences("blePrefsFile", 0).edit();
            editor.putBoolean("hrSensor2BleOn", dualBle);
            editor.apply();
        } else {
            AppLog.error("beat-ble", "PFC request double BLE setting failed: " + response.toString());
        }
    }

    /**
     * Fire-and-forget, like the other follow-up reads. The reply updates hrSensorAntPlusOn through
     * handleAntPlusResult.
     */
    private void requestAntPlusSetting(final BlePfcClient pfcClient) {
        AppLog.info("beat-ble", "PFC request ANT plus setting");
        pfcClient.N(BlePfcClient.PfcMessage.PFC_REQUEST_ANT_PLUS_SETTING, 0).observeOn(AndroidSchedulers.mainThread()).subscribe((msg) -> this.handleAntPlusResult(msg), throwable -> logAntPlusError(throwable));
    }

    private static void logAntPlusError(final Throwable throwable) {
        AppLog.warnWithThrowable("beat-ble", "onError PFC request ANT plus setting", throwable);
    }

    private void handleAntPlusResult(final BlePfcClient.e_2 response) {
        if (response.c() == -16 && response.d() == 1 && response.a() == BlePfcClient.PfcMessage.PFC_REQUEST_ANT_PLUS_SETTING) {
            final boolean antPlusEnabled = (response.b()[0] & 0x1) != 0;
            final SharedPreferences.Editor editor = this.context.getSharedPreferences("blePrefsFile", 0).edit();
            editor.putBoolean("hrSensorAntPlusOn", antPlusEnabled);
            editor.apply();
        } else {
            AppLog.error("beat-ble", "PFC request ANT plus setting failed: " + response.toString());
        }
    }

    /**
     * Reads the cached pref without asking the sensor; it is false until a read or a configure
     * reply has stored it.
     */
    public boolean isAntPlusEnabled() {
        return this.context.getSharedPreferences("blePrefsFile", 0).getBoolean("hrSensorAntPlusOn", false);
    }

    public void setAntPlusEnabled(final boolean enabled) {
        if (this.hrSensorSession != null) {
            final BlePfcClient pfcClient = (BlePfcClient) this.hrSensorSession.f(BlePfcClient.v);
            // When pfcClient.isServiceDiscovered() is false nothing is sent and nothing is reported.
            if (pfcClient.isServiceDiscovered())
                pfcClient.N(BlePfcClient.PfcMessage.PFC_CONFIGURE_ANT_PLUS_SETTING, (byte) (enabled ? 1 : 0)).observeOn(AndroidSchedulers.mainThread()).subscribe((msg) -> this.handleAntPlusConfig(enabled, msg), throwable -> logH10ServiceError(throwable));
        }
    }

    /**
     * Stores the requested value after an accepted reply and broadcasts pfcCompleted. A rejected
     * reply is logged and the pref is left as it was.
     */
    private void handleAntPlusConfig(final boolean enabled, final BlePfcClient.e_2 response) {
        if (response.c() == -16 && response.d() == 1 && response.a() == BlePfcClient.PfcMessage.PFC_CONFIGURE_ANT_PLUS_SETTING) {
            final SharedPreferences.Editor editor = this.context.getSharedPreferences("blePrefsFile", 0).edit();
            editor.putBoolean("hrSensorAntPlusOn", enabled);
            editor.apply();
            final Intent pairingCompletedIntent = new Intent("pfcCompleted");
            LocalBroadcastManager.getInstance(this.context).sendBroadcast(pairingCompletedIntent);
            AppLog.debug("beat-ble", "PFC configure ANT plus completed");
        } else {
            AppLog.error("beat-ble", "PFC configure ANT plus error: " + response);
        }
    }

    /**
     * Passes the session's g() to getRemoteDevice and calls removeBond through reflection. Any
     * exception, including a missing method, is logged and swallowed.
     */
    public void removeBond() {
        if (this.hrSensorSession != null && this.adapterProvider.getAdapter() != null) {
            try {
                final BluetoothDevice device = this.adapterProvider.getAdapter().getRemoteDevice(this.hrSensorSession.g());
                final Method method = device.getClass().getMethod("removeBond", (Class[]) null);
                method.invoke(device, (Object[]) null);
            } catch (final Exception ex) {
                final String logMessage = "Exception while removing bond from device: " + ex.getMessage();
                AppLog.error("beat-ble", logMessage);
            }
        }
    }

    public Collection getFoundDevices() {
        return this.foundDevices;
    }

    public boolean isSessionFound() {
        return this.hrSensorFound;
    }

    /**
     * Closes the given session, then runs unpairHrSensor. That also closes hrSensorSession and
     * deletes the saved identity, so startConnection will not reconnect to it.
     */
    public void cancelHrConnection(final BleDeviceSession session) {
        AppLog.debug("beat-ble", "cancelConnectionToHrSensor");
        if (session != null && this.sessionManager != null)
            this.sessionManager.closeSessionDirect(session);
        this.unpairHrSensor();
    }

    /**
     * Clearing after disposal matters: restartScan uses an empty scan list to tell that no scan is
     * active.
     */
    private void disposeAll(final List subscriptionList) {
        for (final Disposable subscription : (List<Disposable>) subscriptionList) {
            if (!subscription.isDisposed())
                subscription.dispose();
        }
        subscriptionList.clear();
    }

    /**
     * Returns false when there is no current user or registration is skipped. It returns true when
     * the user already has a device under the session's g(), or once a new one is saved. deviceId
     * is whatever SensorNameUtils.parseSensorId derives from the name, and fewer than 8 characters
     * skips registration.
     */
    public boolean saveDeviceToDb(final BleDeviceSession session) {
        AppLog.debug("beat-ble", "saveDeviceToDb");
        final User currentUser = EntityManager.getCurrentUser();
        if (currentUser == null)
            return false;
        final String deviceName = session.h().c();
        final String deviceId = SensorNameUtils.parseSensorId(deviceName);
        if (deviceId.length() < 8 || deviceName.contains("Polar A370")) {
            AppLog.info("beat-ble", "saveDeviceToDb registration skipped");
            return false;
        }
        // Existing entries are found by g() and are not updated, so a sensor already saved keeps
        // its earlier fields.
        if (currentUser.getSensorList().getSensorDevices(session.g()).size() != 0)
            return true;
        final SensorDevice sensorDevice = new SensorDevice();
        sensorDevice.setMacAddress(session.g());
        sensorDevice.setRemotePath(null);
        // The contains checks run in order and the first match sets manufacturer, model and parsed
        // id.
        if (deviceName.contains("Polar H6")) {
            sensorDevice.setManufacturer("Polar Electro Oy");
            sensorDevice.setModelName("H6");
            sensorDevice.setDeviceId(deviceId);
        } else if (deviceName.contains("Polar H10")) {
            sensorDevice.setManufacturer("Polar Electro Oy");
            sensorDevice.setModelName("H10");
            sensorDevice.setDeviceId(deviceId);
        } else if (deviceName.contains("Polar H9")) {
            sensorDevice.setManufacturer("Polar Electro Oy");
            sensorDevice.setModelName("H9");
            sensorDevice.setDeviceId(deviceId);
        } else if (deviceName.contains("Polar H7")) {
            sensorDevice.setManufacturer("Polar Electro Oy");
            sensorDevice.setModelName("H7");
            sensorDevice.setDeviceId(deviceId);
        } else if (deviceName.contains("Polar A370")) {
            sensorDevice.setManufacturer("Polar Electro Oy");
            sensorDevice.setModelName("Polar A370");
            sensorDevice.setDeviceId(deviceId);
        } else if (deviceName.contains("Polar Pro")) {
            sensorDevice.setManufacturer("Polar Electro Oy");
            sensorDevice.setModelName("Pro");
            sensorDevice.setDeviceId(deviceId);
        } else if (deviceName.contains("Polar OH1")) {
            sensorDevice.setManufacturer("Polar Electro Oy");
            sensorDevice.setModelName("Polar OH1");
            sensorDevice.setDeviceId(deviceId);
        } else if (deviceName.contains("Polar Sense")) {
            sensorDevice.setManufacturer("Polar Electro Oy");
            sensorDevice.setModelName("Polar Sense");
            sensorDevice.setDeviceId(deviceId);
        } else {
            // A name that matches none of the literals keeps the full name as its device id and
            // gets no manufacturer or model.
            sensorDevice.setDeviceId(deviceName);
        }
        sensorDevice.setSensorList(currentUser.getSensorList());
        sensorDevice.save();
        return true;
    }

    public int getBatteryLevel() {
        return this.batteryLevel;
    }

    /**
     * Prefers the live h().c() value. If that is null, it uses the saved name only when the saved
     * UUID equals the session's g(). So with a session it can return null, and without a session
     * it returns an empty string.
     */
    public String getConnectedSensorName() {
        if (this.hrSensorSession != null) {
            String deviceName = this.hrSensorSession.h().c();
            if (deviceName == null) {
                final SharedPreferences sharedPreferences = this.context.getSharedPreferences("blePrefsFile", 0);
                final String savedName = sharedPreferences.getString("hrSensorName", null);
                final String uuid = sharedPreferences.getString("hrSensorUUID", null);
                if (uuid != null && uuid.equals(this.hrSensorSession.g()))
                    deviceName = savedName;
            }
            return deviceName;
        }
        AppLog.error("beat-ble", "Can not get name of connected sensor, session is not open fully");
        return "";
    }

    public String getSavedSensorName() {
        return this.context.getSharedPreferences("blePrefsFile", 0).getString("hrSensorName", null);
    }

    public boolean isTrainingSessionOngoing() {
        return this.trainingSessionOngoing;
    }

    public BleDeviceSession getPairingSession() {
        return this.pairingSession;
    }

    /**
     * Does nothing without a session. The steps are u0(8, null), a 1 second pause, then a GET of
     * filePath. Bytes reach the callback on the main thread. On failure only a log is written and
     * the callback is never called.
     */
    public void readFile(final String filePath, final MessageCallback callback) {
        if (this.hrSensorSession != null) {
            final PftpRequest.PbPFtpOperation.Builder operationBuilder = PftpRequest.PbPFtpOperation.newBuilder();
            operationBuilder.setCommand(PftpRequest.PbPFtpOperation.Command.GET);
            operationBuilder.setPath(filePath);
            final PftpRequest.PbPFtpOperation operation = operationBuilder.build();
            final com.androidcommunications.polar.api.ble.model.gatt.client.psftp.a_2 ftpClient = (com.androidcommunications.polar.api.ble.model.gatt.client.psftp.a_2) this.hrSensorSession
                    .f(BlePsFtpUtils.a_5);
            // doOnEvent fires on success and on error alike, so resetFtpOnError runs after every
            // read attempt, not only after failures.
            this.writeSubscriptions.add(ftpClient.u0(8, null).andThen(Completable.timer(1L, TimeUnit.SECONDS))
                    .andThen(ftpClient.r0(operation.toByteArray(), Schedulers.io(), true)).doOnEvent((stream, error) -> resetFtpOnError(ftpClient, (ByteArrayOutputStream) stream, (Throwable) error))
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(stream -> passStreamToCallback(callback, (ByteArrayOutputStream) stream), throwable -> logLoadFileError((Throwable) throwable)));
        }
    }

    private static void resetFtpOnError(
            final com.androidcommunications.polar.api.ble.model.gatt.client.psftp.a_2 ftpClient, final java.io.ByteArrayOutputStream stream,
            final Throwable streamError) {
        // The reset is fire-and-forget; onErrorComplete turns its failure into completion so
        // nothing is reported.
        ftpClient.u0(9, null).onErrorComplete().subscribe();
    }

    private static void passStreamToCallback(final MessageCallback callback, final ByteArrayOutputStream stream) {
        callback.onMessage(new ByteHolder(stream.toByteArray()));
    }

    private static void logLoadFileError(final Throwable throwable) {
        AppLog.warnWithThrowable("beat-ble", "loadFile onError ", throwable);
    }

    /**
     * Returns null when no session is held, so callers must check the result.
     */
    public com.androidcommunications.polar.api.ble.model.gatt.client.psftp.a_2 getPsFtpClient() {
        if (this.hrSensorSession != null)
            return (com.androidcommunications.polar.api.ble.model.gatt.client.psftp.a_2) this.hrSensorSession
                    .f(BlePsFtpUtils.a_5);
        return null;
    }

    /**
     * Marks a sync as pending before opening the session. onDeviceInfoRead can then start the
     * device sync once this session's device info has been read.
     */
    public void setPairingSession(final BleDeviceSession session) {
        this.syncPending = true;
        this.pairingSession = session;
        this.sessionManager.openSessionDirect(session, this.requiredServiceUuids);
    }

    /**
     * The callback gets true on completion and false on any error. There is no observeOn, so
     * unlike most calls here the callback is not moved to the main thread.
     */
    public void removeFile(final String filePath, final BooleanCallback callback) {
        final PftpRequest.PbPFtpOperation.Builder operationBuilder = PftpRequest.PbPFtpOperation.newBuilder();
        operationBuilder.setCommand(PftpRequest.PbPFtpOperation.Command.REMOVE);
        operationBuilder.setPath(filePath);
        final PftpRequest.PbPFtpOperation operation = operationBuilder.build();
        final com.androidcommunications.polar.api.ble.model.gatt.client.psftp.a_2 ftpClient = (com.androidcommunications.polar.api.ble.model.gatt.client.psftp.a_2) this.hrSensorSession
                .f(BlePsFtpUtils.a_5);
        this.writeSubscriptions.add(ftpClient.r0(operation.toByteArray(), Schedulers.io(), true).ignoreElement()
                .subscribe(() -> notifyFileRemoved(callback), error -> onRemoveFileError(callback, (Throwable) error)));
    }

    private static void notifyFileRemoved(final BooleanCallback callback) {
        callback.onResult(true);
    }

    private static void onRemoveFileError(final BooleanCallback callback, final Throwable throwable) {
        callback.onResult(false);
    }

    /**
     * Returns a cold Completable. Nothing is sent until the caller subscribes, and the caller owns
     * that subscription, which is not put in writeSubscriptions. The client is looked up when this
     * method is called, not when the Completable is subscribed.
     */
    public Completable writeFile(String filePath, byte[] fileData) {
        PftpRequest.PbPFtpOperation.Builder operationBuilder = PftpRequest.PbPFtpOperation.newBuilder();
        operationBuilder.setCommand(PftpRequest.PbPFtpOperation.Command.PUT);
        operationBuilder.setPath(filePath);
        PftpRequest.PbPFtpOperation operation = operationBuilder.build();
        ByteArrayInputStream fileStream = new ByteArrayInputStream(fileData);
        final com.androidcommunications.polar.api.ble.model.gatt.client.psftp.a_2 ftpClient = (com.androidcommunications.polar.api.ble.model.gatt.client.psftp.a_2) this.hrSensorSession
                .f(BlePsFtpUtils.a_5);
        // The steps run strictly in order: E(...), p0(13), v0(8), v0(0), a 1 second pause, p0(12)
        // retried on error code 2, then the PUT. With this sample overload, progress is broadcast
        // at most every 3 seconds, and the last value before completion can be left out.
        return ftpClient.E(BlePsFtpUtils.b, true, Schedulers.io())
                .andThen(ftpClient.p0(13, null, Schedulers.io()).ignoreElement())
                .andThen(ftpClient.v0(8, null, Schedulers.io()))
                .andThen(ftpClient.v0(0, null, Schedulers.io()))
                .andThen(Completable.timer(1L, TimeUnit.SECONDS))
                .andThen(ftpClient.p0(12, null, Schedulers.io()).retry(BluetoothService::handleWriteBlobError).ignoreElement())
                .andThen(ftpClient.A0(operation.toByteArray(), fileStream, Schedulers.io()).sample(3L, TimeUnit.SECONDS, Schedulers.io()).doOnNext(it -> {
                    this.sendWriteProgress(it);
                    return;
                }).ignoreElements());
    }

    // Retry while the device answers with response error code 2
    private static boolean handleWriteBlobError(final Integer retryCount, final Throwable error) {
        // The predicate ignores retryCount, so p0(12) is retried as many times as the device keeps
        // answering with code 2. Any other error ends the write.
        return error instanceof BlePsFtpUtils.PftpResponseError && ((BlePsFtpUtils.PftpResponseError) error).a() == 2;
    }

    /**
     * Sends the Long from the PUT stream as the progress offset extra, together with a log line.
     */
    private void sendWriteProgress(final Long bytesWritten) {
        AppLog.info("beat-ble", "WriteOperation sendWriteProgressStatus: " + bytesWritten);
        final Intent intent = new Intent("fi.velvotro.beat.bluetooth.ACTION_WRITE_PROGRESS");
        intent.putExtra("fi.velvotro.beat.bluetooth.EXTRA_WRITE_PROGRESS_OFFSET", bytesWritten);
        LocalBroadcastManager.getInstance(this.context).sendBroadcast(intent);
    }

    /**
     * Marks the info as read before parsing. A parse failure only prints the trace and leaves
     * deviceInfo as it was, possibly null, and that value is still stored on the current user's
     * SensorUpdate.
     */
    private void onDeviceInfoRead(final com.androidcommunications.polar.api.ble.model.gatt.client.psftp.a_2 ftpClient, final ByteArrayOutputStream stream) {
        AppLog.info("beat-ble", "DEVICE.BPB read onCompleted:");
        this.deviceInfoRead = true;
        try {
            this.deviceInfo = Device.PbDeviceInfo.parseFrom(stream.toByteArray());
        } catch (IOException e) {
            e.printStackTrace();
        }
        final User currentUser = EntityManager.getCurrentUser();
        if (currentUser != null) {
            final SensorUpdate sensorUpdate = currentUser.getSensorUpdate();
            sensorUpdate.setDeviceInfoProto(this.deviceInfo);
            sensorUpdate.save();
        }
        // Uses contains on the model name, so any model whose name includes one of the two
        // literals triggers deviceProtoRead.
        if (this.deviceInfo != null && this.deviceInfo.getModelName() != null
                && (this.deviceInfo.getModelName().contains("H9") || this.deviceInfo.getModelName().contains("H10"))) {
            final Intent intent = new Intent("deviceProtoRead");
            LocalBroadcastManager.getInstance(this.context).sendBroadcast(intent);
        }
        if (this.deviceInfo != null && this.deviceInfo.getModelName() != null) {
            final String modelName = this.deviceInfo.getModelName();
            // The sync starts here only while setPairingSession's flag is set; the next two calls
            // then check the model name themselves.
            if (this.syncPending) {
                this.startDeviceSync(modelName);
            }
            this.waitForOh1Notifications(ftpClient, modelName);
            this.requestRecordingStatus(ftpClient, modelName);
        }
    }

    private static void logDeviceInfoError(final Throwable throwable) {
        AppLog.errorWithThrowable("beat-ble", "DEVICE.BPB read onError:", throwable);
    }

    private void requestRecordingStatus(final com.androidcommunications.polar.api.ble.model.gatt.client.psftp.a_2 ftpClient, final String hrSensorName) {
        // The literal's contains is called with the sensor name, so the check passes when the name
        // equals the literal or is any part of it. The p0(16) subscription is kept in no list.
        if (hrSensorName != null && "Polar OH1".contains(hrSensorName) && this.hrSensorSession != null)
            ftpClient.p0(16, null, Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(stream -> this.onRecordingStatusRead((ByteArrayOutputStream) stream), throwable -> logRecordingStatusError((Throwable) throwable));
    }

    /**
     * An empty reply leaves trainingSessionOngoing unchanged, and a parse failure is only logged.
     */
    private void onRecordingStatusRead(final ByteArrayOutputStream stream) {
        if (stream.size() > 0) {
            try {
                this.trainingSessionOngoing = PftpResponse.PbRequestRecordingStatusResult.parseFrom(stream.toByteArray()).getRecordingOn();
            } catch (IOException ioException) {
                AppLog.debugWithThrowable("beat-ble", "Recording status value parsing failed", ioException);
            }
        }
    }

    private static void logRecordingStatusError(final Throwable throwable) {
        AppLog.debugWithThrowable("beat-ble", "requestTrainingRecordingStatusValue onError", throwable);
    }

    private void waitForOh1Notifications(final com.androidcommunications.polar.api.ble.model.gatt.client.psftp.a_2 ftpClient, final String hrSensorName) {
        // Kept in sessionSubscriptions, so the next setupDevice or releaseResources ends the
        // notification stream. The name test is the same reversed contains as in
        // requestRecordingStatus.
        if (hrSensorName != null && "Polar OH1".contains(hrSensorName) && this.hrSensorSession != null)
            this.sessionSubscriptions.add(ftpClient.w0(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).filter(BluetoothService::isHandledNotification).subscribe(result -> this.handleFtpNotification(hrSensorName, result), error -> logWaitNotificationsError(error)));
    }

    private static void logWaitNotificationsError(final Throwable throwable) {
        AppLog.errorWithThrowable("beat-ble", "waitForNotifications onError:", throwable);
    }

    /**
     * Lets only three notification types reach handleFtpNotification.
     */
    private static boolean isHandledNotification(final BlePsFtpUtils.b_2 result) {
        return result.a == PftpNotification.PbPFtpDevToHostNotification.SYNC_REQUIRED_VALUE
                || result.a == PftpNotification.PbPFtpDevToHostNotification.IDLING_VALUE
                || result.a == PftpNotification.PbPFtpDevToHostNotification.TRAINING_SESSION_STATUS_VALUE;
    }

    private void handleFtpNotification(final String hrSensorName, final BlePsFtpUtils.b_2 result) {
        // SYNC_REQUIRED and IDLING both start a device sync. TRAINING_SESSION_STATUS carries a
        // training-session status, and an empty or missing payload is skipped without a broadcast.
        switch (result.a) {
            case PftpNotification.PbPFtpDevToHostNotification.SYNC_REQUIRED_VALUE:
            case PftpNotification.PbPFtpDevToHostNotification.IDLING_VALUE:
                this.startDeviceSync(hrSensorName);
                break;
            case PftpNotification.PbPFtpDevToHostNotification.TRAINING_SESSION_STATUS_VALUE:
                if (result.b != null && result.b.size() > 0)
                    try {
                        final PftpNotification.PbPFtpTrainingSessionStatus activityStatus = PftpNotification.PbPFtpTrainingSessionStatus.parseFrom(result.b.toByteArray());
                        // Unlike onRecordingStatusRead, this path also broadcasts the new status
                        // so listeners hear about it at once.
                        this.trainingSessionOngoing = activityStatus.getInprogress();
                        final Intent intent = new Intent("trainingSessionStatusUpdate");
                        intent.putExtra("trainingSessionOngoing", this.trainingSessionOngoing);
                        LocalBroadcastManager.getInstance(this.context).sendBroadcast(intent);
                    } catch (IOException ioException) {
                        AppLog.debugWithThrowable("beat-ble", "Training session status value parsing failed", ioException);
                    }
                break;
            default:
                break;
        }
    }

    /**
     * Does nothing without a session. Runs E(...) and then p0(13), reporting true on completion
     * and false with a log on any error.
     */
    public void startSynchronization(final BooleanCallback callback) {
        if (this.hrSensorSession != null) {
            AppLog.debug("beat-ble", "startSynchronizationStatus");
            final com.androidcommunications.polar.api.ble.model.gatt.client.psftp.a_2 ftpClient = (com.androidcommunications.polar.api.ble.model.gatt.client.psftp.a_2) this.hrSensorSession.f(BlePsFtpUtils.a_5);
            this.writeSubscriptions.add(ftpClient.E(BlePsFtpUtils.b, true, Schedulers.io()).andThen(ftpClient.p0(13, null, AndroidSchedulers.mainThread())).ignoreElement().subscribe(() -> {
                BluetoothService.notifySyncStarted(callback);
                return;
            }, (msg) -> BluetoothService.onSyncStatusError(callback, (Throwable) msg)));
        }
    }

    private static void notifySyncStarted(final BooleanCallback callback) {
        callback.onResult(true);
    }

    private static void onSyncStatusError(final BooleanCallback callback, final Throwable throwable) {
        AppLog.warnWithThrowable("beat-ble", "startSynchronizationStatus onError", throwable);
        callback.onResult(false);
    }

    /**
     * Requests a heart-rate recording with a 1 second interval, tagged with exerciseId, sent as
     * p0(14). The callback gets true on completion and false on any error.
     */
    public void startRecording(final String exerciseId, final BooleanCallback callback) {
        final PftpRequest.PbPFtpRequestStartRecordingParams.Builder recordingBuilder = PftpRequest.PbPFtpRequestStartRecordingParams.newBuilder();
        recordingBuilder.setSampleDataIdentifier(exerciseId);
        final Types.PbDuration.Builder durationBuilder = Types.PbDuration.newBuilder();
        durationBuilder.setSeconds(1);
        recordingBuilder.setRecordingInterval(durationBuilder.build());
        recordingBuilder.setSampleType(Types.PbSampleType.SAMPLE_TYPE_HEART_RATE);
        final PftpRequest.PbPFtpRequestStartRecordingParams recordingParams = recordingBuilder.build();
        final Single startRecordingTask = ((com.androidcommunications.polar.api.ble.model.gatt.client.psftp.a_2) this.hrSensorSession
                .f(BlePsFtpUtils.a_5)).p0(14, recordingParams.toByteArray(), AndroidSchedulers.mainThread());
        this.writeSubscriptions.add(startRecordingTask.ignoreElement().subscribe(() -> notifyRecordingStarted(callback), error -> onRecordingError(callback, (Throwable) error)));
    }

    private static void notifyRecordingStarted(final BooleanCallback callback) {
        callback.onResult(true);
    }

    private static void onRecordingError(final BooleanCallback callback, final Throwable throwable) {
        callback.onResult(false);
    }

    /**
     * Sends p0(15). Without a session it only logs, and the callback is never invoked, so callers
     * should not wait on it in that case.
     */
    public void stopExercise(final String exerciseId, final BooleanCallback callback) {
        if (this.hrSensorSession != null) {
            AppLog.debug("beat-ble", "stopExercise: " + exerciseId);
            final com.androidcommunications.polar.api.ble.model.gatt.client.psftp.a_2 ftpClient = (com.androidcommunications.polar.api.ble.model.gatt.client.psftp.a_2) this.hrSensorSession.f(BlePsFtpUtils.a_5);
            this.writeSubscriptions.add(ftpClient.p0(15, null, AndroidSchedulers.mainThread()).ignoreElement().subscribe(() -> notifyExerciseStopped(callback), error -> onStopExerciseError(callback, (Throwable) error)));
        } else {
            AppLog.warn("beat-ble", "Can not stop the exercise, session is not open fully");
        }
    }

    private static void notifyExerciseStopped(final BooleanCallback callback) {
        callback.onResult(true);
    }

    private static void onStopExerciseError(final BooleanCallback callback, final Throwable throwable) {
        AppLog.warnWithThrowable("beat-ble", "stopExercise onError ", throwable);
        callback.onResult(false);
    }

    /**
     * Unboxes its argument, so a null Boolean would throw.
     */
    private static boolean isFalse(final Boolean value) {
        return !value;
    }

    /**
     * Each value is unboxed in turn. a || b || c evaluates b only when a is false, and c only when
     * both are false.
     */
    private static Boolean anyTrue(final Boolean a, final Boolean b, final Boolean c) {
        return a || b || c;
    }

    // Releases the resources once none of the allowed flags is set
    public void stopConnection() {
        AppLog.debug("beat-ble", "BluetoothService.stop()");
        // Only one release wait is kept. A new one is armed only when stopSubscription is null or
        // it is disposed. anyTrue folds the latest three allowed flags into one value, and
        // isFalse lets it through only when all three are false. That is the condition under which
        // releaseResources runs. The flags start FALSE, so with nothing allowed the teardown does
        // not wait for any later change.
        if (this.stopSubscription == null || this.stopSubscription.isDisposed())
            this.stopSubscription = Flowable.combineLatest(this.connectionAllowedProcessor, this.scanAllowedProcessor, this.ppAllowedProcessor, (a, b, c) -> anyTrue((Boolean) a, (Boolean) b, (Boolean) c)).takeUntil((Object value) -> isFalse((Boolean) value)).ignoreElements().subscribe(this::releaseResources);
    }

    /**
     * Disposes the reconnect search, every subscription group and the factory reset, then shuts
     * down and drops the manager and session. Feature flags, deviceInfo, foundDevices and the
     * prefs are left as they are, so getters keep answering from the last session. Nulling
     * stopSubscription lets the next stopConnection arm a new wait.
     */
    private void releaseResources() {
        if (this.connectSubscription != null && !this.connectSubscription.isDisposed()) {
            this.connectSubscription.dispose();
            this.connectSubscription = null;
        }
        this.disposeAll(this.scanSubscriptions);
        this.disposeAll(this.sessionSubscriptions);
        this.disposeAll(this.monitorSubscriptions);
        this.disposeAll(this.writeSubscriptions);
        this.disposeAll(this.ppSubscriptions);
        this.disposeFactoryResetSubscription();
        if (this.sessionManager != null)
            this.sessionManager.shutDown();
        this.sessionManager = null;
        this.hrSensorSession = null;
        this.stopSubscription = null;
    }

    public boolean has5kHzFeature() {
        return this.has5kHzFeature;
    }

    /**
     * Reads the cached pref written by the 5 kHz and status handlers; the default is false.
     */
    public boolean is5kHzEnabled() {
        return this.context.getSharedPreferences("blePrefsFile", 0).getBoolean("hrSensor5kHzOn", false);
    }

    public boolean isBroadcastEnabled() {
        return this.context.getSharedPreferences("blePrefsFile", 0).getBoolean("hrSensorBroadcastOn", false);
    }

    /**
     * While true, a teardown armed by stopConnection waits. Setting it back to false lets that
     * teardown run if the pp flag is false as well.
     */
    public void setConnectionAllowed(final boolean allowed) {
        this.connectionAllowedProcessor.onNext(allowed);
    }

    public void clearWriteSubscriptions() {
        this.disposeAll(this.writeSubscriptions);
    }

    public void clearScanSubscriptions() {
        this.disposeAll(this.scanSubscriptions);
    }

    /**
     * The saved device id is read once, when the scan starts. Sessions are collected into 2 second
     * batches on the io scheduler, which emits a batch, possibly empty, every 2 seconds. Each
     * batch is deduplicated. With no observeOn, onSessionsFound runs off the main thread.
     */
    private void startScan() {
        AppLog.debug("beat-ble", "startScan");
        String savedDeviceId = context.getSharedPreferences("blePrefsFile", 0).getString("hrSensorPolarDeviceId", null);
        hrSensorFound = false;
        this.scanSubscriptions.add(
                this.sessionManager.search(false)
                        .doOnSubscribe(subscription -> this.onScanStarted(subscription))
                        .filter(result -> matchesHrSensor(savedDeviceId, result))
                        .buffer(2L, TimeUnit.SECONDS, Schedulers.io())
                        .map(sessions -> deduplicateSessions(sessions))
                        .subscribe(sessions -> onSessionsFound(sessions), throwable -> logScanError(throwable), () -> logScanCompleted())
        );
    }

    /**
     * Returns true when the advertised 16-bit UUID list contains 180D, or FEEE together with a
     * supported model. If both the partial and complete UUID lists are present, the partial one is
     * used. A trailing odd byte is skipped by the loop bound.
     */
    private boolean matchesHrSensor(final String savedDeviceId, final BleDeviceSession session) {
        final Map adMap = session.h().a();
        if (adMap.containsKey(BleUtils.AD_TYPE.GAP_ADTYPE_16BIT_MORE) || adMap.containsKey(BleUtils.AD_TYPE.GAP_ADTYPE_16BIT_COMPLETE)) {
            final byte[] adBytes = adMap.containsKey(BleUtils.AD_TYPE.GAP_ADTYPE_16BIT_MORE) ? ((byte[]) adMap.get(BleUtils.AD_TYPE.GAP_ADTYPE_16BIT_MORE)) : ((byte[]) adMap.get(BleUtils.AD_TYPE.GAP_ADTYPE_16BIT_COMPLETE));
            // 16-bit service UUIDs are advertised little-endian
            for (int i = 0; i + 1 < adBytes.length; i += 2) {
                // With a Byte argument, %02X prints negative values as unsigned. So bytes 0xEE,
                // 0xFE give "FEEE", and 0x0D, 0x18 give "180D".
                final String uuidHex = String.format("%02X%02X", adBytes[i + 1], adBytes[i]);
                if (uuidHex.equals("180D")) {
                    return true;
                }
                if (uuidHex.equals("FEEE")) {
                    final String model = session.h().f();
                    for (final String supportedModel : SUPPORTED_MODELS) {
                        if (supportedModel.equals(model))
                            return true;
                    }
                }
            }
        }
        // Reached only by sessions that did not match above. Seeing the saved device id here sets
        // the found flag and emits TRUE, but the session itself is still filtered out.
        if (savedDeviceId != null && session.h().d().equals(savedDeviceId)) {
            this.hrSensorFound = true;
            this.sensorFoundProcessor.onNext(Boolean.TRUE);
        }
        return false;
    }

    private void onScanStarted(final Subscription subscription) {
        final Intent intent = new Intent("scanStarted");
        LocalBroadcastManager.getInstance(this.context).sendBroadcast(intent);
    }

    private static void logScanError(final Throwable throwable) {
        AppLog.error("beat-ble", "Scan ERROR: " + throwable.getLocalizedMessage());
    }

    private static void logScanCompleted() {
        AppLog.debug("beat-ble", "Scan completed");
    }

    private static ArrayList deduplicateSessions(final List sessions) {
        // A LinkedHashSet keeps the first copy of each session in arrival order. Which sessions
        // count as duplicates depends on BleDeviceSession's equals and hashCode.
        return new ArrayList(new LinkedHashSet(sessions));
    }

    /**
     * Empty batches do nothing. For each session whose h().h() is false, it adds the session to
     * foundDevices and marks it as a candidate when its manufacturer data qualifies. Then the
     * whole list is sorted and deviceFound is broadcast, even when the batch added nothing new.
     */
    private void onSessionsFound(final ArrayList sessions) {
        if (!sessions.isEmpty()) {
            for (final BleDeviceSession candidate : (ArrayList<BleDeviceSession>) sessions) {
                // Sessions for which h().h() is true are left out of both lists.
                if (!candidate.h().h()) {
                    if (!this.foundDevices.contains(candidate))
                        this.foundDevices.add(candidate);
                    final Map adMap = candidate.h().a();
                    if (adMap.containsKey(BleUtils.AD_TYPE.GAP_ADTYPE_MANUFACTURER_SPECIFIC)) {
                        final byte[] manufData = (byte[]) adMap.get(BleUtils.AD_TYPE.GAP_ADTYPE_MANUFACTURER_SPECIFIC);
                        // Manufacturer data starting with 0x6B 0x00 marks a candidate
                        if (!this.candidateSessions.contains(candidate) && manufData != null && manufData.length >= 2 && manufData[0] == 0x6b && manufData[1] == 0x00)
                            this.candidateSessions.add(candidate);
                    }
                }
            }
            if (!this.foundDevices.isEmpty()) {
                AppLog.debug("beat-ble", "Found devices: " + this.foundDevices.size());
                Collections.sort(this.foundDevices, this.sessionComparator);
                final Intent intent = new Intent("deviceFound");
                LocalBroadcastManager.getInstance(this.context).sendBroadcast(intent);
            }
        }
    }

    /**
     * Logs the flag on every call before returning it.
     */
    public boolean isBlePsdClientConnected() {
        AppLog.debug("beat-ble", String.format("isBlePsdClientConnected: %s", this.blePsdClientConnected));
        return this.blePsdClientConnected;
    }

    public boolean isBroadcastFeature() {
        return this.broadcastFeature;
    }

    /**
     * removeBond needs hrSensorSession, which unpairHrSensor clears, so the bond must be removed
     * first.
     */
    private void onFactoryResetDone() {
        this.removeBond();
        this.unpairHrSensor();
    }

    private static void logFactoryReset() {
        AppLog.debug("beat-ble", "BluetoothService.sendDoFactoryReset()");
    }

    private static void logFactoryResetError(final Throwable throwable) {
        AppLog.warnWithThrowable("beat-ble", "sendDoFactoryReset onError ", throwable);
    }

    /**
     * Needs a session and an enabled adapter; otherwise nothing is sent. It sends u0(2, ...) with
     * sleep off and the given OTA flag. When that completes, the bond is removed and the sensor is
     * unpaired. A new call replaces the stored subscription without disposing the previous one.
     */
    public void factoryReset(final boolean otaFwUpdate) {
        if (this.hrSensorSession != null && this.isBluetoothEnabled()) {
            final PftpNotification.PbPFtpFactoryResetParams params = PftpNotification.PbPFtpFactoryResetParams.newBuilder().setSleep(false).setOtaFwupdate(otaFwUpdate).build();
            final com.androidcommunications.polar.api.ble.model.gatt.client.psftp.a_2 ftpClient = (com.androidcommunications.polar.api.ble.model.gatt.client.psftp.a_2) this.hrSensorSession.f(BlePsFtpUtils.a_5);
            this.factoryResetSubscription = ftpClient.u0(2, params.toByteArray()).observeOn(AndroidSchedulers.mainThread()).doOnComplete(this::onFactoryResetDone).subscribe(BluetoothService::logFactoryReset, BluetoothService::logFactoryResetError);
        }
    }

    public void disposeFactoryResetSubscription() {
        if (this.factoryResetSubscription != null && !this.factoryResetSubscription.isDisposed()) {
            this.factoryResetSubscription.dispose();
            this.factoryResetSubscription = null;
        }
    }

    /**
     * Closes and drops the session, cancels any reconnect search, resets the firmware update
     * counters and the user's update record, and deletes the three identity keys. After this,
     * startConnection has no UUID to reconnect with. hrSensorPolarUUID and the setting prefs are
     * kept.
     */
    public void unpairHrSensor() {
        AppLog.debug("beat-ble", "unpairHrSensor");
        if (this.hrSensorSession != null) {
            // hrSensorSession is set only on a session opened through the manager, and
            // releaseResources clears both together, so the manager is present whenever this runs.
            this.sessionManager.closeSessionDirect(this.hrSensorSession);
            this.hrSensorSession = null;
        }
        if (this.blePsdClientConnected) {
            this.blePsdClientConnected = false;
            AppLog.info("beat-ble", "unpairHrSensor blePsdClientConnected: false");
        }
        if (this.connectSubscription != null && !this.connectSubscription.isDisposed()) {
            this.connectSubscription.dispose();
            this.connectSubscription = null;
        }

        UserPreferences2.getInstance().setSensorUpdateAvailableCounter(0);
        UserPreferences2.getInstance().setSensorUpdateAvailableLastShown(0L);
        UserPreferences2.getInstance().setSensorUpdateDownloaded(false);

        // Only the broadcast and 5 kHz feature flags are reset here; the double BLE and ANT plus
        // flags keep their last values.
        this.deviceInfo = null;
        this.deviceInfoRead = false;
        this.broadcastFeature = false;
        this.has5kHzFeature = false;
        final User user = EntityManager.getCurrentUser();
        if (user != null) {
            final SensorUpdate sensorUpdate = user.getSensorUpdate();
            sensorUpdate.setDeviceInfoProto(null);
            sensorUpdate.setNewVersion(null);
            sensorUpdate.setIsFirmwareUpdatable(false);
            sensorUpdate.setNewVersionUrl(null);
            sensorUpdate.setLastUpdateCheckTimeStamp(0L);
            sensorUpdate.save();
        } else {
            AppLog.info("beat-ble", "Ignoring sensor update data reset. User was not known, when unpairing sensor.");
        }
        final SharedPreferences.Editor edit = this.context.getSharedPreferences("blePrefsFile", 0).edit();
        edit.remove("hrSensorName");
        edit.remove("hrSensorUUID");
        edit.remove("hrSensorPolarDeviceId");
        edit.apply();
    }

    public Device.PbDeviceInfo getDeviceInfo() {
        return this.deviceInfo;
    }

    /**
     * Does nothing without a session, and the callback is then never called. The p0(16)
     * subscription is kept in no list. Errors and empty replies still call the callback, with the
     * default values.
     */
    public void getExerciseStatus(final ExerciseStatusCallback callback) {
        if (this.hrSensorSession != null) {
            AppLog.debug("beat-ble", "getExerciseStatus");
            final String[] result = new String[] {Boolean.toString(false), ""};
            ((com.androidcommunications.polar.api.ble.model.gatt.client.psftp.a_2) this.hrSensorSession
                    .f(BlePsFtpUtils.a_5))
                    .p0(16, null, AndroidSchedulers.mainThread())
                    .subscribe(stream -> parseExerciseStatus(result, callback, (ByteArrayOutputStream) stream), throwable -> onExerciseStatusError(callback, result, (Throwable) throwable));
        }
    }

    private static void onExerciseStatusError(final ExerciseStatusCallback callback, final String[] result, final Throwable throwable) {
        AppLog.warnWithThrowable("beat-ble", "getExerciseStatus onError", throwable);
        callback.onExerciseStatus(result);
    }

    /**
     * Both fields are set only after a successful parse. An empty stream or an IOException leaves
     * the defaults, and the callback is called exactly once.
     */
    private static void parseExerciseStatus(final String[] result, final ExerciseStatusCallback callback, final ByteArrayOutputStream stream) {
        if (stream.size() > 0) {
            try {
                final PftpResponse.PbRequestRecordingStatusResult statusResult = PftpResponse.PbRequestRecordingStatusResult.parseFrom(stream.toByteArray());
                AppLog.info("beat-ble", "getExerciseStatus statusResult:" + statusResult);
                result[0] = Boolean.toString(statusResult.getRecordingOn());
                result[1] = statusResult.getSampleDataIdentifier();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        callback.onExerciseStatus(result);
    }

    /**
     * Uses the same reversed contains name test as the notification helpers. syncPending is
     * cleared only when the test passes.
     */
    public void startDeviceSync(final String hrSensorName) {
        if (hrSensorName != null && "Polar OH1".contains(hrSensorName)) {
            this.syncPending = false;
            final Intent intent = new Intent(this.context, DeviceSyncService.class);
            // The extra is a fixed prefix followed by UIUtils.getDeviceVersionString of the
            // current deviceInfo, which may be null if the info was never read.
            final String deviceText = " OH1/" + UIUtils.getDeviceVersionString(this.getDeviceInfo());
            intent.putExtra("deviceInfo", deviceText);
            intent.setAction("fi.velvotro.beat.bluetooth.sync.DeviceSyncService.ACTION_ID_DEVICE_SYNC");
            // From API 26 on, a service started this way must call startForeground quickly, or the
            // platform stops the app.
            ContextCompat.startForegroundService(this.context, intent);
        }
    }

    /**
     * Unlike startDeviceSync, this checks neither the sensor name nor the session before starting
     * the service.
     */
    public void startDeviceFtu() {
        final Intent intent = new Intent(this.context, DeviceSyncService.class);
        final String deviceText = " OH1/" + UIUtils.getDeviceVersionString(this.getDeviceInfo());
        intent.putExtra("deviceInfo", deviceText);
        intent.setAction("fi.velvotro.beat.bluetooth.sync.DeviceSyncService.ACTION_ID_DEVICE_FTU");
        ContextCompat.startForegroundService(this.context, intent);
    }

    /**
     * Sends the pp stream start command and subscribes to the M(true) data stream. Both
     * subscriptions go into ppSubscriptions. The start reply is only logged; the data stream is
     * subscribed whatever the reply is.
     */
    public void startPpMonitoring() {
        if (this.hrSensorSession != null) {
            AppLog.debug("beat-ble", "startPpMonitoring");
            final BlePsdClient psdClient = (BlePsdClient) this.hrSensorSession
                    .f(BlePsdClient.w);
            this.ppSubscriptions.add(psdClient.O(BlePsdClient.PsdMessage.PSD_START_OHR_PP_STREAM, null).subscribe(BluetoothService::handlePpStart, BluetoothService::logPpStartError));
            this.ppSubscriptions.add(psdClient.M(true).observeOn(AndroidSchedulers.mainThread()).subscribe(this::broadcastPpMeasurement, BluetoothService::logPpNotificationError, BluetoothService::logPpNotificationCompleted));
        } else {
            AppLog.error("beat-ble", "Can not start PpMonitoring, session is not open fully");
        }
    }

    /**
     * The a() value 1 counts as success, and the result is only logged.
     */
    private static void handlePpStart(final BlePsdClient.g_2 response) {
        if (response.a() == 1) {
            AppLog.info("beat-ble", "startPpMonitoring SUCCESS");
        } else {
            AppLog.error("beat-ble", "startPpMonitoring FAILED");
        }
    }

    private static void logPpStartError(final Throwable throwable) {
        AppLog.warnWithThrowable("beat-ble", "startPpMonitoring: ERROR", throwable);
    }

    /**
     * Each field of the data item is sent as a separate extra, read from b(), d(), c(), a() and
     * e().
     */
    private void broadcastPpMeasurement(final BlePsdClient.e_2 data) {
        final Intent broadcastIntent = new Intent("fi.velvotro.PP_MEASUREMENT_DATA_UPDATE");
        broadcastIntent.putExtra("ppMeasurementDataHr", data.b());
        broadcastIntent.putExtra("ppMeasurementDataIntervalInMs", data.d());
        broadcastIntent.putExtra("ppMeasurementDataErrorEstimate", data.c());
        broadcastIntent.putExtra("ppMeasurementDataPresenceOfMovement", data.a());
        broadcastIntent.putExtra("ppMeasurementDataSkinContact", data.e());
        LocalBroadcastManager.getInstance(this.context).sendBroadcast(broadcastIntent);
    }

    private static void logPpNotificationError(final Throwable throwable) {
        AppLog.error("beat-ble", "PP notification ERROR: " + throwable.getLocalizedMessage());
    }

    private static void logPpNotificationCompleted() {
        AppLog.info("beat-ble", "PP notification completed");
    }

    /**
     * Sends the stop command and tracks it with the other pp subscriptions. Without a session it
     * only logs.
     */
    public void stopPpMonitoring() {
        if (this.hrSensorSession != null) {
            AppLog.debug("beat-ble", "stopPpMonitoring");
            final BlePsdClient psdClient = (BlePsdClient) this.hrSensorSession
                    .f(BlePsdClient.w);
            this.ppSubscriptions.add(psdClient.O(BlePsdClient.PsdMessage.PSD_STOP_OHR_PP_STREAM, null).subscribe(this::handlePpStopResult, BluetoothService::logStopPpError));
        } else {
            AppLog.error("beat-ble", "Can not stop PpMonitoring, session is not open fully");
        }
    }

    private void handlePpStopResult(final BlePsdClient.g_2 response) {
        if (response.a() == 1) {
            AppLog.info("beat-ble", "stopPpMonitoring SUCCESS");
        } else {
            AppLog.error("beat-ble", "stopPpMonitoring FAILED");
        }

        // Disposes the data stream and the stop command's own subscription, whatever the reply
        // was. If the stop command errors, only a log is written and the data stream keeps
        // running.
        this.disposeAll(this.ppSubscriptions);
    }

    private static void logStopPpError(final Throwable throwable) {
        AppLog.warnWithThrowable("beat-ble", "stopPpMonitoring: ERROR", throwable);
    }

    public boolean hasAntPlusFeature() {
        return this.antPlusFeature;
    }

    /**
     * Requires a session, because it reads hrSensorSession.h().f() without a null check. For the
     * two models with fixed versions it returns true when
     * FirmwareUpdateUtils.compareVersions(fixed, device version) is zero or more. Any other model
     * is updatable only when its model string contains the last literal.
     */
    public boolean isFirmwareUpdatable() {
        final String deviceModel = this.hrSensorSession.h().f();
        final String deviceVersion = FirmwareUpdateUtils.getVersionString(this.deviceInfo);
        if (deviceModel.equals("H10")) {
            return FirmwareUpdateUtils.compareVersions("3.9.0", deviceVersion) >= 0;
        }
        if (deviceModel.equals("H9")) {
            return FirmwareUpdateUtils.compareVersions("1.9.0", deviceVersion) >= 0;
        }
        return deviceModel.contains("Sense");
    }

    /**
     * False when no name is saved, and false when the saved name contains the literal.
     */
    public boolean isNotA370() {
        final SharedPreferences sharedPreferences = this.context.getSharedPreferences("blePrefsFile", 0);
        final String name = sharedPreferences.getString("hrSensorName", null);
        return name != null && !name.contains("Polar A370");
    }

    public boolean isDoubleBleFeature() {
        return this.doubleBleFeature;
    }

    public boolean isDoubleBleEnabled() {
        return this.context.getSharedPreferences("blePrefsFile", 0).getBoolean("hrSensor2BleOn", false);
    }

    /**
     * Does nothing without a session or when the PFC service was not discovered. After an accepted
     * reply the requested value is stored and pfcCompleted is broadcast.
     */
    public void setDoubleBleEnabled(final boolean enabled) {
        if (this.hrSensorSession != null) {
            final BlePfcClient pfcClient = (BlePfcClient) this.hrSensorSession.f(BlePfcClient.v);
            // When pfcClient.isServiceDiscovered() is false nothing is sent and nothing is reported.
            if (pfcClient.isServiceDiscovered())
                pfcClient.N(BlePfcClient.PfcMessage.PFC_CONFIGURE_MULTI_CONNECTION_SETTING, (byte) (enabled ? 1 : 0)).observeOn(AndroidSchedulers.mainThread()).subscribe((msg) -> this.handleDoubleBleConfigResult(enabled, msg), throwable -> logDoubleBleSettingError(throwable));
        }
    }

    /**
     * A rejected reply is logged and leaves hrSensor2BleOn unchanged.
     */
    private void handleDoubleBleConfigResult(final boolean enabled, final BlePfcClient.e_2 response) {
        if (response.c() == -16 && response.d() == 1 && response.a() == BlePfcClient.PfcMessage.PFC_CONFIGURE_MULTI_CONNECTION_SETTING) {
            final SharedPreferences.Editor editor = this.context.getSharedPreferences("blePrefsFile", 0).edit();
            editor.putBoolean("hrSensor2BleOn", enabled);
            editor.apply();
            final Intent intent = new Intent("pfcCompleted");
            LocalBroadcastManager.getInstance(this.context).sendBroadcast(intent);
            AppLog.debug("beat-ble", "PFC configure double BLE completed");
        } else {
            AppLog.error("beat-ble", "PFC configure double BLE error: " + response.toString());
        }
    }

    private static void logDoubleBleSettingError(final Throwable throwable) {
        AppLog.warnWithThrowable("beat-ble", "H10 setting service failed", throwable);
    }

    public boolean isSessionRemembered() {
        return this.sessionRemembered;
    }

    public boolean isDeviceInfoRead() {
        return this.deviceInfoRead;
    }

    /**
     * Needs both an adapter from the provider and that adapter reporting enabled. The provider is
     * asked twice.
     */
    public boolean isBluetoothEnabled() {
        return this.hasAdapter() && this.adapterProvider.getAdapter().isEnabled();
    }

    public boolean hasAdapter() {
        return this.adapterProvider.getAdapter() != null;
    }

    /**
     * Feeds the third allowed flag. A pending teardown waits until this and the other flags are
     * all false.
     */
    public void setPpAllowed(final boolean allowed) {
        this.ppAllowedProcessor.onNext(allowed);
    }

    /**
     * Returns the processor itself typed as a Flowable. Subscribers see the found flag changes
     * emitted after they subscribe.
     */
    public Flowable<Boolean> getSensorFoundStream() {
        return this.sensorFoundProcessor;
    }
}
