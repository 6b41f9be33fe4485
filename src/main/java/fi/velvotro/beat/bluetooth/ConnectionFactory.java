/*
 * Creates a BLE device listener from a context and a raw set of services.
 */
package fi.velvotro.beat.bluetooth;

import android.content.Context;

import com.androidcommunications.polar.api.ble.BleDeviceListener;

import java.util.Set;

public interface ConnectionFactory {
    BleDeviceListener createConnection(Context context, Set serviceList);
}
