// Stand-in for the BLE SDK's BlePfcClient: the sensor's features and its settings (broadcast, 5 kHz,
// multi-connection, ANT+), kept by the simulated sensor.
package com.androidcommunications.polar.api.ble.model.gatt.client;

import com.androidcommunications.polar.SimulatedSensor;
import com.androidcommunications.polar.api.ble.model.BleDeviceSession;
import com.androidcommunications.polar.api.ble.model.gatt.BleGattBase;
import io.reactivex.Single;

import java.util.UUID;

public class BlePfcClient extends BleGattBase {
    public static final UUID v = UUID.nameUUIDFromBytes("pfc".getBytes());

    public enum PfcMessage {
        PFC_CONFIGURE_BROADCAST,
        PFC_REQUEST_BROADCAST_SETTING,
        PFC_CONFIGURE_5KHZ,
        PFC_REQUEST_5KHZ_SETTING,
        PFC_CONFIGURE_MULTI_CONNECTION_SETTING,
        PFC_REQUEST_MULTI_CONNECTION_SETTING,
        PFC_CONFIGURE_ANT_PLUS_SETTING,
        PFC_REQUEST_ANT_PLUS_SETTING;

        String setting() {
            return name().replace("PFC_CONFIGURE_", "").replace("PFC_REQUEST_", "").replace("_SETTING", "");
        }
    }

    /** Features: a broadcast, b 5 kHz, f multi-connection, g ANT+. */
    public static class d_2 {
        public final boolean a;
        public final boolean b;
        public final boolean f;
        public final boolean g;

        d_2(boolean a, boolean b, boolean f, boolean g) {
            this.a = a;
            this.b = b;
            this.f = f;
            this.g = g;
        }
    }

    /** Response: a() the request, b() payload, c() response code (0xF0), d() status (1 = success). */
    public static class e_2 {
        private final PfcMessage message;
        private final byte[] payload;
        private final int status;

        e_2(PfcMessage message, byte[] payload, int status) {
            this.message = message;
            this.payload = payload;
            this.status = status;
        }

        public PfcMessage a() {
            return message;
        }

        public byte[] b() {
            return payload;
        }

        public int c() {
            return (byte) 0xF0;
        }

        public int d() {
            return status;
        }

        @Override
        public String toString() {
            return message + " status " + status;
        }
    }

    public BlePfcClient(BleDeviceSession session, boolean available) {
        super(session, available);
    }

    /** readFeature */
    public Single<d_2> M() {
        return Single.fromCallable(() -> {
            checkConnection(true);
            String model = SimulatedSensor.model();
            return new d_2(true, model.equals("H10") || model.equals("H9"), model.equals("H10") || model.contains("Sense"), model.equals("H10"));
        });
    }

    /** sendControlPointCommand */
    public Single<e_2> N(PfcMessage message, int value) {
        return Single.fromCallable(() -> {
            checkConnection(true);
            if (message.name().startsWith("PFC_CONFIGURE_")) {
                SimulatedSensor.setSetting(message.setting(), value);
                return new e_2(message, new byte[0], 1);
            }
            return new e_2(message, new byte[] {(byte) SimulatedSensor.setting(message.setting())}, 1);
        });
    }
}
