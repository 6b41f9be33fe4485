// Stand-in for the BLE SDK's BlePsdClient: the PP-interval stream of an optical sensor, derived from
// the simulated sensor's heart-rate feed while the stream is started.
package com.androidcommunications.polar.api.ble.model.gatt.client;

import com.androidcommunications.polar.SimulatedSensor;
import com.androidcommunications.polar.api.ble.model.BleDeviceSession;
import com.androidcommunications.polar.api.ble.model.gatt.BleGattBase;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.UUID;

public class BlePsdClient extends BleGattBase {
    public static final UUID w = UUID.nameUUIDFromBytes("psd".getBytes());

    public enum PsdMessage {
        PSD_START_OHR_PP_STREAM,
        PSD_STOP_OHR_PP_STREAM
    }

    /** Feature: d = PP intervals supported. */
    public static class f_2 {
        public final boolean d;

        f_2(boolean d) {
            this.d = d;
        }
    }

    /** PP sample: a() movement, b() hr, c() error estimate (ms), d() interval (ms), e() skin contact. */
    public static class e_2 {
        private final int hr;
        private final int interval;
        private final int errorEstimate;

        e_2(int hr, int interval, int errorEstimate) {
            this.hr = hr;
            this.interval = interval;
            this.errorEstimate = errorEstimate;
        }

        public int a() {
            return 0;
        }

        public int b() {
            return hr;
        }

        public int c() {
            return errorEstimate;
        }

        public int d() {
            return interval;
        }

        public int e() {
            return 1;
        }
    }

    /** Control point response: a() 1 = success. */
    public static class g_2 {
        private final int status;

        g_2(int status) {
            this.status = status;
        }

        public int a() {
            return status;
        }
    }

    private int previousInterval;

    public BlePsdClient(BleDeviceSession session, boolean available) {
        super(session, available);
    }

    /** readFeature */
    public Single<f_2> N() {
        return Single.fromCallable(() -> {
            checkConnection(true);
            return new f_2(isServiceDiscovered());
        });
    }

    /** observePpNotifications: one sample per beat while the stream is started */
    public Flowable<e_2> M(boolean checkConnection) {
        return Flowable.defer(() -> {
            checkConnection(checkConnection);
            return SimulatedSensor.heartRates().filter(hr -> session.isConnected() && SimulatedSensor.setting("PP") == 1)
                    .concatMap(hr -> Flowable.fromIterable(hr.rrMs).map(interval -> {
                        int error = previousInterval == 0 ? 0 : Math.abs(interval - previousInterval) / 2;
                        previousInterval = interval;
                        return new e_2(hr.bpm, interval, error);
                    }));
        });
    }

    /** sendControlPointCommand */
    public Single<g_2> O(PsdMessage message, byte[] params) {
        return Single.fromCallable(() -> {
            checkConnection(true);
            if (!isServiceDiscovered())
                return new g_2(0);
            SimulatedSensor.setSetting("PP", message == PsdMessage.PSD_START_OHR_PP_STREAM ? 1 : 0);
            return new g_2(1);
        });
    }
}
