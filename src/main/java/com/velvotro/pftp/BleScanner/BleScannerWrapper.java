package com.velvotro.pftp.BleScanner;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.os.Handler;
import android.os.Looper;

import common.ble.data.AdvertisementData;
import common.utils.log.LogTags;
import common.utils.log.Logger;

/**
 * Abstract base for ble scanning
 */
public abstract class BleScannerWrapper {
    private final static String logTag = "BleScannerWrapper";
    /**
     * The possible modes the scanner can be in.
     */
    protected enum ScanMode {
        /**
         * The scanner is in foreground mode.
         */
        SCAN_MODE_FOREGROUND,

        /**
         * The scanner is in background mode.
         */
        SCAN_MODE_BACKGROUND,

        /**
         * The scanner should not scan, because it is paused or there is no scan target.
         */
        SCAN_MODE_OFF;
    }

    /**
     * The current scan mode for the scanner
     */
    protected ScanMode scanMode = ScanMode.SCAN_MODE_BACKGROUND;

    /**
     * The interface for the ble scanner callback which is used to notify that a new device was found
     * during scanning.
     */
    public interface ScanCallback {
        /**
         * Called when a device was found during scanning.
         * @param scanRecord The scan record object with the scan record that was found
         * @param device The remote bluetooth device that the record came from
         * @param scanResponse The Android LE scan callback passed along with the result
         */
        void onScanResult(AdvertisementData scanRecord, BluetoothDevice device,
                          BluetoothAdapter.LeScanCallback scanResponse);
    }

    /**
     * The bluetooth adapter
     */
    protected BluetoothAdapter bluetoothAdapter = null;


    /**
     * The scan target
     */
    protected String scanTarget = null;

    /**
     * {@code true} if the scanner is currently active
     */
    protected boolean active = false;

    /**
     * Whether the scanner is currently paused or not, this is used to temporarily pause the
     * scanning
     */
    private boolean paused = false;

    /**
     * A flag used to indicate if the scanner should use the foreground scan mode.
     */
    private boolean foreground = false;

    /**
     * {@code true} if scanning is requested, {@code false} otherwise
     */
    private boolean scanRequested = false;

    /**
     * The currently set scan callback
     */
    private ScanCallback callback = null;

    /**
     * The main thread handler
     */
    private Handler mainHandler = null;

    /**
     * The singleton instance wrapper to use
     */
    private static BleScannerWrapper instance = null;


    /**
     * Returns the singleton instance of the scanner to use
     * @return The singleton instance of the scanner to use
     */
    static public BleScannerWrapper getInstance() {
        // The first call creates a DefaultBleScanner, and later calls return that same object.
        if(instance == null) {
            instance = new DefaultBleScanner();
        }
        return instance;
    }

    /**
     * Update the current scan mode.
     */
    private void updateScanMode() {
        if(foreground) {
            scanMode = ScanMode.SCAN_MODE_FOREGROUND;
        } else {
            // Foreground overrides everything, so pausing or clearing the target has no effect on
            // the mode while it is set. Otherwise the mode is OFF when paused or when there is no
            // target. For example, foreground=false, paused=false and target=null gives
            // SCAN_MODE_OFF.
            scanMode = (paused || scanTarget == null) ? ScanMode.SCAN_MODE_OFF : ScanMode.SCAN_MODE_BACKGROUND;
        }
    }

    /**
     * Refresh the scan mode, and call {@link #onScanModeChanged(ScanMode)} if it changes.
     */
    private void refreshScanMode() {
        // The old mode must be captured before updating, or the change check below could never see
        // a difference.
        ScanMode lastMode = scanMode;
        updateScanMode();
        if(lastMode != scanMode) {
            Logger.log(LogTags.SCANNER, "Scan mode changed from " + lastMode.name() + " to " + scanMode.name());
            // By the time the subclass runs, scanMode already holds the new mode, and only the
            // previous one is passed in.
            onScanModeChanged(lastMode);
        }
    }

    /**
     * Get the android handler for the main thread. The handler is gained lazily.
     * @return The android handler for the main thread
     */
    protected Handler getHandler() {
        if(mainHandler == null) {
            // The handler is bound to the main looper, so posted work runs on the main thread
            // whatever thread calls this.
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    /**
     * Handle and dispatch scan result
     * @param scanRecord The scan record object with the scan record that was found
     * @param device The bluetooth device from which the record originated from
     * @param scanResponse The Android LE scan callback passed along with the result
     */
    protected void dispatchScanResult(AdvertisementData scanRecord, BluetoothDevice device,
                                      BluetoothAdapter.LeScanCallback scanResponse) {
        // Results that arrive while no callback is set are dropped. Passing null to setCallback
        // stops delivery.
        if(callback != null) {
            callback.onScanResult(scanRecord, device, scanResponse);
        }
    }

    /**
     * Initialize the scanner with a bluetooth object
     * @param bluetoothAdapter The bluetooth adapter to use for the scanner
     * @param scanTarget The scan target
     * @param callback The callback to call on scan results
     * @param isForeground Whether the scanner should use the foreground scan mode
     * @param scanOnStart Whether scanning is requested
     */
    public void initialize(BluetoothAdapter bluetoothAdapter, String scanTarget,
                           ScanCallback callback, boolean isForeground,
                           boolean scanOnStart) {
        Logger.log(logTag, "Initialize ble scanner");
        this.bluetoothAdapter = bluetoothAdapter;
        this.foreground = isForeground;
        this.scanRequested = scanOnStart;
        this.scanTarget = scanTarget;
        // This uses updateScanMode rather than refreshScanMode, so onScanModeChanged is never
        // fired during initialization. startScanning below must act on the current mode itself.
        updateScanMode();
        // The callback is set before startScanning so that results from the first scan are
        // delivered.
        setCallback(callback);
        startScanning();
    }

    /**
     * Check if the bluetooth adapter is enabled and active
     * @return {@code true} if the bluetooth adapter is ok to use,
     * {@code false} otherwise.
     */
    protected boolean isBluetoothEnabled() {
        // A null adapter, as before initialize, counts as disabled.
        return bluetoothAdapter != null && bluetoothAdapter.isEnabled();
    }

    /**
     * Set whether the scanner is to be paused or not
     * @param paused {@code true} if the scanner should be paused, {@code false} otherwise
     */
    public void setPaused(boolean paused) {
        this.paused = paused;
        refreshScanMode();
    }

    /**
     * Set the callback for the scanner
     * @param callback The callback to be called on scan responses
     */
    public void setCallback(ScanCallback callback) {
        this.callback = callback;
    }

    /**
     * Check if scanning is requested or not
     * @return {@code true} if the scanning is requested, {@code false} otherwise.
     */
    protected boolean isScanRequested() {
        return scanRequested;
    }

    /**
     * Send a request to start scanning.
     * Note that this does not necessarily mean that the scanner will be started since the current
     * scan mode might force the scanner off regardless of the scanner request.
     */
    public void requestScan(String scanTarget) {
        // The target is stored before the refresh so the new mode reflects it. A null target in
        // background mode yields SCAN_MODE_OFF.
        this.scanTarget = scanTarget;
        scanRequested = true;
        refreshScanMode();
    }

    /**
     * Cancel a previous request for scanning.
     * Note that this will not stop the scanner if it is already started, this just dismisses the
     * request.
     */
    public void cancelScanRequest() {
        // Only the flag is cleared. The mode is not refreshed and onScanModeChanged is not called,
        // so a running scan keeps going until the subclass checks isScanRequested.
        scanRequested = false;
    }

    /**
     * Stop scanning by clearing the scan request.
     * Note that resuming the scanner after has been stopped will require a new request to be sent.
     */
    public void stopScan() {
        // Like cancelScanRequest, this neither changes scanTarget nor refreshes the mode.
        scanRequested = false;
    }

    /**
     * Called when the scan mode changes.
     * Update the currently running scan here. It is guaranteed that the current scan mode will be
     * updated to the new available scan mode. This callback will not be called if the scan mode
     * has not actually changed.
     *
     * @param previousMode The previous scan mode, this can be used to determine if an actual change
     *                     was made.
     */
    protected abstract void onScanModeChanged(ScanMode previousMode);

    /**
     * Start scanning for the ad packets.
     */
    public abstract void startScanning();
}
