// Stand-in for the BLE SDK's BleDisconnected: the error a client gets when its session is not open.
package com.androidcommunications.polar.api.ble.exceptions;

public class BleDisconnected extends Exception {
    public BleDisconnected() {
        super("session disconnected");
    }
}
