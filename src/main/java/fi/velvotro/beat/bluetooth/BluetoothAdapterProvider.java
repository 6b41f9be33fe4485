/*
 * Abstracts where callers obtain the Android BluetoothAdapter from.
 */
package fi.velvotro.beat.bluetooth;

import android.bluetooth.BluetoothAdapter;

public interface BluetoothAdapterProvider {
    BluetoothAdapter getAdapter();
}
