// Stand-in for the BLE SDK's BlePsFtpUtils: the PS-FTP service and characteristic, the response
// error and the device-to-host notification.
package com.androidcommunications.polar.api.ble.model.gatt.client.psftp;

import java.io.ByteArrayOutputStream;
import java.util.UUID;

public class BlePsFtpUtils {
    /** RFC77 PS-FTP service */
    public static final UUID a_5 = UUID.fromString("0000feee-0000-1000-8000-00805f9b34fb");
    /** MTU characteristic */
    public static final UUID b = UUID.nameUUIDFromBytes("psftp-mtu".getBytes());

    /** An error code the sensor answered with. */
    public static class PftpResponseError extends Exception {
        private final int error;

        public PftpResponseError(String message, int error) {
            super(message + " (error " + error + ")");
            this.error = error;
        }

        public int a() {
            return error;
        }
    }

    /** Notification from the device: a = id, b = parameters. */
    public static class b_2 {
        public int a;
        public ByteArrayOutputStream b = new ByteArrayOutputStream();
    }
}
