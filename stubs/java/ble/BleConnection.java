// Stand-in for the BLE SDK's connection interface (R8 alias ble.BleConnection): whether it is open.
package ble;

public interface BleConnection {
    boolean isConnected();
}
