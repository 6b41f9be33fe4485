package fi.velvotro.beat.bluetooth;

import android.content.Context;

import connection.BleConnection;

import java.util.Set;

/**
 * Creates a BLE connection for the given Context and service set.
 */
public interface ConnectionFactory {
    BleConnection createConnection(Context context, Set serviceList);
}
