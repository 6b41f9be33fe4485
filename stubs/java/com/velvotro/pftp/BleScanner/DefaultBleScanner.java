// Stand-in for the PS-FTP library's DefaultBleScanner: while scanning is requested and allowed, it
// reports the simulated sensor (when it is the scan target or no target is set).
package com.velvotro.pftp.BleScanner;

import com.androidcommunications.polar.SimulatedSensor;

import common.ble.data.AdvertisementData;

class DefaultBleScanner extends BleScannerWrapper {
    @Override
    protected void onScanModeChanged(ScanMode previousMode) {
        startScanning();
    }

    @Override
    public void startScanning() {
        active = isScanRequested() && isBluetoothEnabled() && scanMode != ScanMode.SCAN_MODE_OFF;
        if (active && (scanTarget == null || scanTarget.equals(SimulatedSensor.address())))
            getHandler().post(() -> dispatchScanResult(new AdvertisementData(SimulatedSensor.advertisedName().getBytes()),
                    bluetoothAdapter.getRemoteDevice(SimulatedSensor.address()), null));
    }
}
