// Stand-in for the BLE SDK's BleH7SettingsClient: the broadcast and 5 kHz settings of an H7 sensor.
package com.androidcommunications.polar.api.ble.model.gatt.client;

import com.androidcommunications.polar.SimulatedSensor;
import com.androidcommunications.polar.api.ble.model.BleDeviceSession;
import com.androidcommunications.polar.api.ble.model.gatt.BleGattBase;
import io.reactivex.Single;

import java.util.UUID;

public class BleH7SettingsClient extends BleGattBase {
    public static final UUID t = UUID.nameUUIDFromBytes("h7-settings".getBytes());

    public enum H7SettingsMessage {
        H7_CONFIGURE_BROADCAST,
        H7_CONFIGURE_5KHZ,
        H7_REQUEST_CURRENT_SETTINGS
    }

    /** Current settings: a() broadcast, b() 5 kHz. */
    public static class c_2 {
        private final int broadcast;
        private final int fiveKhz;

        c_2(int broadcast, int fiveKhz) {
            this.broadcast = broadcast;
            this.fiveKhz = fiveKhz;
        }

        public int a() {
            return broadcast;
        }

        public int b() {
            return fiveKhz;
        }
    }

    public BleH7SettingsClient(BleDeviceSession session, boolean available) {
        super(session, available);
    }

    /** sendSettingsCommand */
    public Single<c_2> N(H7SettingsMessage message, byte value) {
        return Single.fromCallable(() -> {
            checkConnection(true);
            if (message == H7SettingsMessage.H7_CONFIGURE_BROADCAST)
                SimulatedSensor.setSetting("BROADCAST", value);
            else if (message == H7SettingsMessage.H7_CONFIGURE_5KHZ)
                SimulatedSensor.setSetting("5KHZ", value);
            return new c_2(SimulatedSensor.setting("BROADCAST"), SimulatedSensor.setting("5KHZ"));
        });
    }
}
