// Stand-in for the BLE SDK's PS-FTP client under its R8 name (psftp.a_2): the same client.
package com.androidcommunications.polar.api.ble.model.gatt.client.psftp;

import com.androidcommunications.polar.api.ble.model.BleDeviceSession;

public class a_2 extends BlePsFtpClient {
    public a_2(BleDeviceSession session, boolean available) {
        super(session, available);
    }
}
