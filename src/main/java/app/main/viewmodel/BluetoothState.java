package app.main.viewmodel;

/**
 * What the main screen needs to know about the heart-rate sensor: Bluetooth on, a sensor paired,
 * connected, the permissions to use it, and whether this is the first state after loading.
 */
public class BluetoothState {
    private final boolean bluetoothOn;
    private final boolean pairedSensor;
    private final boolean connected;
    private final boolean permissions;
    private final boolean initialLoad;
    private final boolean sensorFound;

    public BluetoothState(boolean bluetoothOn, boolean pairedSensor, boolean connected, boolean permissions,
                          boolean initialLoad, boolean sensorFound) {
        this.bluetoothOn = bluetoothOn;
        this.pairedSensor = pairedSensor;
        this.connected = connected;
        this.permissions = permissions;
        this.initialLoad = initialLoad;
        this.sensorFound = sensorFound;
    }

    public boolean isBluetoothOn() {
        return bluetoothOn;
    }

    public boolean hasPairedSensor() {
        return pairedSensor;
    }

    public boolean isConnected() {
        return connected;
    }

    public boolean hasPermissions() {
        return permissions;
    }

    /** Enabling Bluetooth is asked for once, on the first state after loading. */
    public boolean shouldRequestEnable() {
        return initialLoad && pairedSensor && !bluetoothOn;
    }

    /**
     * On the first state after loading, the paired sensor was seen in a scan but no session
     * opened: the user gets the sensor info.
     */
    public boolean shouldShowInfo() {
        return initialLoad && sensorFound && pairedSensor && !connected;
    }

    @Override
    public String toString() {
        return "BluetoothState{on=" + bluetoothOn + ", paired=" + pairedSensor + ", connected=" + connected
                + ", permissions=" + permissions + ", initialLoad=" + initialLoad + ", found=" + sensorFound + "}";
    }
}
