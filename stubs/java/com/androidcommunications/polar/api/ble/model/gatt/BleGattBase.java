// Stand-in for the BLE SDK's base of the GATT clients: whether the sensor has the service, and the
// connection check the clients' calls make.
package com.androidcommunications.polar.api.ble.model.gatt;

import com.androidcommunications.polar.api.ble.exceptions.BleDisconnected;
import com.androidcommunications.polar.api.ble.model.BleDeviceSession;

import java.util.UUID;

public abstract class BleGattBase {
    protected final BleDeviceSession session;
    private final boolean available;

    protected BleGattBase(BleDeviceSession session, boolean available) {
        this.session = session;
        this.available = available;
    }

    public boolean isServiceDiscovered() {
        return available;
    }

    protected void checkConnection(boolean check) throws BleDisconnected {
        if (check && !session.isConnected())
            throw new BleDisconnected();
    }

    protected static UUID uuid16(int id) {
        return UUID.fromString(String.format("0000%04x-0000-1000-8000-00805f9b34fb", id));
    }
}
