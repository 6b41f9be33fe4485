/*
 * Drives the main screen's location, permission and Bluetooth state for the selected sport and
 * publishes it through three LiveData streams. Every refresh path (resume, refresh, the debounced
 * trigger, a change in the sensor stream, a sport change that flips GPS use) ends in reloadState.
 * reloadState checks GPS status, then requestPermissionsIfNeeded asks for permissions, then
 * handlePermissionResult publishes LocationState and BluetoothState and starts the sensor
 * connection or switches GPS. Errors from the GPS check go to handlePermissionError instead, which
 * publishes failure states. Flags such as gpsAvailable, initialLoad and the granted flags carry
 * results between these steps.
 */
package app.main.viewmodel;


import io.reactivex.disposables.Disposable;

import android.os.Build;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.android.gms.common.api.ResolvableApiException;

import app.beat.util.PermissionResult;
import app.beat.util.PermissionUtils;
import app.util.AppLog;

import fi.velvotro.beat.bluetooth.BluetoothService;
import fi.velvotro.beat.data.BeatPrefs;
import fi.velvotro.beat.data.exercise.SportType;
import fi.velvotro.beat.service.GpsTracker;
import io.reactivex.Single;

import io.reactivex.processors.PublishProcessor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

public class MainViewModel extends ViewModel {

    private final GpsTracker service;
    private final BluetoothService bluetoothController;
    private final BeatPrefs.App prefs;

    private final MutableLiveData<LocationState> permissionState = new MutableLiveData<>();
    private final MutableLiveData<BluetoothState> uiState = new MutableLiveData<>();
    private final MutableLiveData<Integer> selectedSport = new MutableLiveData<>();

    private final Disposable timerSubscription;
    private final Disposable stateSubscription;
    /**
     * Emits on triggerRefresh; the constructor debounces it into forced reloads.
     */
    private final PublishProcessor<Boolean> refreshTrigger = PublishProcessor.create();

    /**
     * Compared in selectSport, so reselecting the current sport does nothing.
     */
    private int sportId;
    /**
     * Whether the current sport uses GPS by default; decides whether location is checked and
     * requested and whether GPS is enabled or disabled.
     */
    private boolean gpsAvailable;
    private boolean resumeHandled = false;
    /**
     * Passed into each published BluetoothState and cleared right after, so only the first state
     * after construction or forceReload reports true.
     */
    private boolean initialLoad = true;

    private boolean locationGranted;
    private boolean notificationsGranted;

    private final PermissionChecker permissionChecker;

    MainViewModel(GpsTracker service, BluetoothService bluetoothController,
                  BeatPrefs.App beatPrefsApp, PermissionChecker permissionChecker) {
        this.service = service;
        this.bluetoothController = bluetoothController;
        this.prefs = beatPrefsApp;
        this.permissionChecker = permissionChecker;

        // The saved sport seeds both the GPS flag and the selected-sport stream; postValue
        // schedules delivery on the main thread instead of setting the value at once.
        sportId = prefs.getLastSport();
        gpsAvailable = SportType.getDefaultGPSAvailability(sportId);
        selectedSport.postValue(sportId);

        // Bursts of triggerRefresh calls within one second collapse into one reloadState call,
        // which receives the emitted true as forcePermissions.
        timerSubscription = this.refreshTrigger
                .debounce(1, TimeUnit.SECONDS)
                .subscribe(this::reloadState);

        // Only a change in whether a sensor is found causes a reload; repeated identical values
        // are dropped, and the value itself is not used.
        stateSubscription = this.bluetoothController.getSensorFoundStream()
                .distinctUntilChanged()
                .subscribe(this::onBluetoothStateChanged);
    }

    /**
     * forcePermissions matters only on the error path, where it lets a resolvable exception be
     * surfaced to the UI.
     */
    private void reloadState(boolean forcePermissions) {
        // Location is only needed when the sport uses GPS or a sensor is saved
        final Single<Boolean> checkLocation = (gpsAvailable || bluetoothController.hasSavedSensor())
                ? this.service.observeGpsStatus()
                : Single.just(true);

        checkLocation.subscribe(
                hasLocation -> requestPermissionsIfNeeded(hasLocation),
                error -> handlePermissionError(forcePermissions, error)
        );
    }

    /**
     * Builds the runtime permission list for the device's API level: two location permissions
     * always, Bluetooth scan and connect from API 31, notifications from API 33; e.g. an API 33
     * device gets five entries, an API 30 device two.
     */
    private List<String> requiredPermissions() {
        final List<String> permissions = new ArrayList<>();
        permissions.add(android.Manifest.permission.ACCESS_COARSE_LOCATION);
        permissions.add(android.Manifest.permission.ACCESS_FINE_LOCATION);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            permissions.add(android.Manifest.permission.BLUETOOTH_SCAN);
            permissions.add(android.Manifest.permission.BLUETOOTH_CONNECT);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions.add(android.Manifest.permission.POST_NOTIFICATIONS);
        }
        return permissions;
    }

    private void onBluetoothStateChanged(Boolean sensorFound) {
        reloadState(false);
    }

    private void handlePermissionResult(Boolean hasLocationService, PermissionResult result) {
        // Fine location must be granted; coarse alone leaves locationGranted false unless every
        // requested permission was granted.
        locationGranted = result.allGranted()
                || PermissionUtils.isPermissionGranted(result, android.Manifest.permission.ACCESS_FINE_LOCATION);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            notificationsGranted = result.allGranted()
                    || PermissionUtils.isPermissionGranted(result, android.Manifest.permission.POST_NOTIFICATIONS);
        } else {
            // Before API 33 notifications need no runtime grant, so they count as granted.
            notificationsGranted = true;
        }

        boolean sensorFound = bluetoothController.isSessionFound();
        // Bluetooth needs every requested permission; e.g. on API 31 with fine location granted
        // but BLUETOOTH_SCAN denied, GPS still starts below but the sensor connection does not.
        boolean canUseBluetooth = hasLocationService && result.allGranted();

        // Both states are published before the early return below, so observers are updated even
        // when location is denied.
        permissionState.setValue(new LocationState(hasLocationService, locationGranted,
                gpsAvailable, notificationsGranted, false, null));

        boolean bluetoothOn = bluetoothController.isBluetoothEnabled();
        uiState.setValue(new BluetoothState(bluetoothOn, bluetoothController.hasSavedSensor(),
                bluetoothController.isSessionOpen(), canUseBluetooth, initialLoad, sensorFound));
        initialLoad = false;

        // Connects only when Bluetooth is on, a sensor is saved, no session is open yet and
        // permissions allow it, so a reload during an open session starts no second connection.
        if (bluetoothOn && bluetoothController.hasSavedSensor() && !bluetoothController.isSessionOpen() && canUseBluetooth) {
            bluetoothController.startConnection();
        }

        // Without fine location, GPS is left in whatever state it was.
        if (!locationGranted) {
            return;
        }

        if (gpsAvailable) {
            this.service.enableGps();
            this.service.startListeningGps();
        } else {
            this.service.disableGps();
        }
    }

    private static void logPermissionError(Throwable tr) {
        AppLog.warnWithThrowable("MainViewModel", "Permission query error", tr);
    }

    /**
     * When the sport uses no GPS and no sensor is saved, no prompt is shown and a PermissionResult
     * built with true is passed on instead.
     */
    private void requestPermissionsIfNeeded(Boolean hasLocationService) {
        final Single<PermissionResult> requestPermission;
        if (gpsAvailable || bluetoothController.hasSavedSensor()) {
            requestPermission = this.permissionChecker.requestPermissions(requiredPermissions());
        } else {
            requestPermission = Single.just(new PermissionResult(true));
        }

        requestPermission.subscribe(
                result -> this.handlePermissionResult(hasLocationService, result),
                MainViewModel::logPermissionError
        );
    }

    /**
     * Only a forced reload whose GPS check failed with an ExecutionException wrapping a
     * ResolvableApiException publishes that exception for the UI to resolve; anything else
     * publishes location service and permission as unavailable. Either way Bluetooth is reported
     * unusable.
     */
    private void handlePermissionError(boolean forcePermissions, Throwable error) {
        if (forcePermissions &&
                error instanceof ExecutionException &&
                error.getCause() instanceof ResolvableApiException) {

            this.permissionState.setValue(new LocationState((ResolvableApiException) error.getCause(), gpsAvailable));
        } else {
            this.permissionState.setValue(new LocationState(false, false,
                    gpsAvailable, notificationsGranted, false, null));
        }

        uiState.setValue(new BluetoothState(bluetoothController.isBluetoothEnabled(), bluetoothController.hasSavedSensor(),
                bluetoothController.isSessionOpen(), false, initialLoad, false));
        initialLoad = false;
    }

    /**
     * Must run on the main thread because it uses setValue. Saves and publishes the new sport but
     * reloads only when GPS availability flips; e.g. switching between two GPS sports stores the
     * choice with no reload.
     */
    public final void selectSport(final int sportId) {
        AppLog.debug("MainViewModel", "sportSelected() called with sportId = [" + sportId + "]");

        if (sportId == this.sportId) {
            return;
        }

        this.sportId = sportId;

        final boolean gpsAvailableValue = SportType.getDefaultGPSAvailability(sportId);
        final boolean gpsChanged = this.gpsAvailable != gpsAvailableValue;
        this.gpsAvailable = gpsAvailableValue;

        this.prefs.setLastSport(sportId);
        this.selectedSport.setValue(sportId);

        if (gpsChanged) {
            reloadState(false);
        }
    }

    @Override
    protected void onCleared() {
        // Disposing both subscriptions stops debounced refreshes and sensor-stream reloads from
        // reaching this view model after it is cleared.
        if (!timerSubscription.isDisposed()) {
            timerSubscription.dispose();
        }
        if (!stateSubscription.isDisposed()) {
            stateSubscription.dispose();
        }
        super.onCleared();
    }

    /**
     * Lets the next onResume run its forced reload again.
     */
    public void resetResumeGuard() {
        resumeHandled = false;
    }

    /**
     * The reload runs after a one-second quiet period, not immediately.
     */
    public void triggerRefresh() {
        refreshTrigger.onNext(true);
    }

    public LiveData<BluetoothState> getUiState() {
        return uiState;
    }

    public LiveData<LocationState> getPermissionState() {
        return permissionState;
    }

    public LiveData<Integer> getSelectedSport() {
        return selectedSport;
    }

    /**
     * initialLoad is cleared first, so the resulting BluetoothState reports false.
     */
    public void onPermissionsRefreshed() {
        initialLoad = false;
        reloadState(true);
    }

    /**
     * On a grant, reloads without forcing; on a denial, a rationale-flagged state is published
     * only when the system says a rationale should be shown, otherwise nothing is published.
     */
    public void onLocationPermissionResult(boolean granted) {
        if (granted) {
            reloadState(false);
        } else if (permissionChecker.shouldShowRationale(android.Manifest.permission.ACCESS_FINE_LOCATION)) {
            LocationState deniedState = new LocationState(false, locationGranted, gpsAvailable, notificationsGranted, false, null);
            deniedState.setShowRationale(true);
            permissionState.setValue(deniedState);
        }
    }

    /**
     * Unlike refresh, marks the next published BluetoothState as an initial load.
     */
    public void forceReload() {
        initialLoad = true;
        reloadState(true);
    }

    public void onResume() {
        AppLog.debug("MainViewModel", "onResume() called");
        if (resumeHandled) {
            return;
        }
        // The guard is set after the reload starts; later resumes are ignored until
        // resetResumeGuard clears it.
        reloadState(true);
        resumeHandled = true;
    }

    /**
     * Forced reload that leaves initialLoad unchanged.
     */
    public void refresh() {
        reloadState(true);
    }
}
