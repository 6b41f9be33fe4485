// Stand-in for the BLE SDK's BleDeviceSession: the session with the simulated sensor, its state and
// its GATT clients.
package com.androidcommunications.polar.api.ble.model;

import com.androidcommunications.polar.SimulatedSensor;
import com.androidcommunications.polar.api.ble.exceptions.BleDisconnected;
import com.androidcommunications.polar.api.ble.model.gatt.BleGattBase;
import com.androidcommunications.polar.api.ble.model.gatt.client.BleH7SettingsClient;
import com.androidcommunications.polar.api.ble.model.gatt.client.BlePfcClient;
import com.androidcommunications.polar.api.ble.model.gatt.client.BlePsdClient;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class BleDeviceSession implements ble.BleConnection {
    public enum DeviceSessionState {
        SESSION_CLOSED,
        SESSION_OPENING,
        SESSION_OPEN_PARK,
        SESSION_OPEN,
        SESSION_CLOSING
    }

    private final BleAdvertisementContent advertisement = new BleAdvertisementContent();
    private final Map<UUID, BleGattBase> clients = new LinkedHashMap<>();
    private DeviceSessionState state = DeviceSessionState.SESSION_CLOSED;
    private DeviceSessionState previousState = DeviceSessionState.SESSION_CLOSED;

    public BleDeviceSession() {
        String model = SimulatedSensor.model();
        boolean h7 = model.equals("H7") || model.equals("H6");
        boolean ohr = model.contains("OH1") || model.contains("Sense");
        clients.put(Y0.c_2.s, new Y0.c_2(this, true));
        clients.put(Y0.a_2.s, new Y0.a_2(this, true));
        clients.put(Y0.b_2.r, new Y0.b_2(this, true));
        clients.put(BleH7SettingsClient.t, new BleH7SettingsClient(this, h7));
        clients.put(BlePfcClient.v, new BlePfcClient(this, !h7));
        clients.put(com.androidcommunications.polar.api.ble.model.gatt.client.psftp.BlePsFtpUtils.a_5,
                new com.androidcommunications.polar.api.ble.model.gatt.client.psftp.a_2(this, !h7));
        clients.put(BlePsdClient.w, new BlePsdClient(this, ohr));
    }

    /** fetchClient */
    public BleGattBase f(UUID service) {
        return clients.get(service);
    }

    /** getAddress */
    public String g() {
        return SimulatedSensor.address();
    }

    /** getAdvertisementContent */
    public BleAdvertisementContent h() {
        return advertisement;
    }

    /** getPreviousState */
    public DeviceSessionState j() {
        return previousState;
    }

    /** getSessionState */
    public DeviceSessionState k() {
        return state;
    }

    /** monitorServicesDiscovered: the services the sensor has */
    public Single<List<UUID>> n(boolean checkConnection) {
        return Single.fromCallable(() -> {
            if (checkConnection && !isConnected())
                throw new BleDisconnected();
            List<UUID> services = new ArrayList<>();
            for (Map.Entry<UUID, BleGattBase> e : clients.entrySet())
                if (e.getValue().isServiceDiscovered())
                    services.add(e.getKey());
            return services;
        });
    }

    public void setSessionState(DeviceSessionState newState) {
        previousState = state;
        state = newState;
    }

    @Override
    public boolean isConnected() {
        return state == DeviceSessionState.SESSION_OPEN;
    }
}
