// Stand-in for the BLE SDK's BlePsFtpClient: file transfer, queries and notifications with the
// simulated sensor's file tree (SimulatedSensor).
package com.androidcommunications.polar.api.ble.model.gatt.client.psftp;

import com.androidcommunications.polar.SimulatedSensor;
import com.androidcommunications.polar.api.ble.model.BleDeviceSession;
import com.androidcommunications.polar.api.ble.model.gatt.BleGattBase;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Scheduler;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.UUID;

public class BlePsFtpClient extends BleGattBase {
    private static final int PACKET = 4096;

    public BlePsFtpClient(BleDeviceSession session, boolean available) {
        super(session, available);
    }

    /** The body of a sensor response, or its error. */
    private static ByteArrayOutputStream body(String operation, byte[] response) throws BlePsFtpUtils.PftpResponseError {
        int error = ByteBuffer.wrap(response, 0, 4).getInt();
        if (error != 0)
            throw new BlePsFtpUtils.PftpResponseError(operation + " failed", error);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(response, 4, response.length - 4);
        return out;
    }

    /** write: emits the bytes written so far, packet by packet */
    public H2.g_2<Long> A0(byte[] header, InputStream data, Scheduler scheduler) {
        return flowable(Flowable.<Long>create(emitter -> {
            checkConnection(true);
            ByteArrayOutputStream content = new ByteArrayOutputStream();
            byte[] packet = new byte[PACKET];
            for (int n; (n = data.read(packet)) > 0; ) {
                content.write(packet, 0, n);
                emitter.onNext((long) content.size());
            }
            body("write", SimulatedSensor.request(header, content.toByteArray()));
            emitter.onComplete();
        }, BackpressureStrategy.BUFFER).subscribeOn(scheduler));
    }

    /** waitNotificationEnabled */
    public H2.a_2 E(UUID characteristic, boolean checkConnection, Scheduler scheduler) {
        return H2.a_2.p(() -> checkConnection(checkConnection)).A(scheduler);
    }

    /** query */
    public H2.v_2<ByteArrayOutputStream> p0(int id, byte[] params, Scheduler scheduler) {
        return H2.v.p(() -> {
            checkConnection(true);
            return body("query " + id, SimulatedSensor.query(id, params));
        }).C(scheduler);
    }

    /** request (GET, REMOVE) */
    public H2.v_2<ByteArrayOutputStream> r0(byte[] header, Scheduler scheduler, boolean checkConnection) {
        return H2.v.p(() -> {
            checkConnection(checkConnection);
            return body("request", SimulatedSensor.request(header, null));
        }).C(scheduler);
    }

    /** sendNotification */
    public H2.a_2 u0(int id, byte[] params) {
        return H2.a_2.p(() -> {
            checkConnection(true);
            body("notification " + id, SimulatedSensor.hostNotification(id, params));
        });
    }

    /** sendNotification */
    public H2.a_2 v0(int id, byte[] params, Scheduler scheduler) {
        return u0(id, params).A(scheduler);
    }

    /** waitForNotification */
    public H2.g_2<BlePsFtpUtils.b_2> w0(Scheduler scheduler) {
        return flowable(SimulatedSensor.deviceNotifications().filter(p -> session.isConnected()).map(packet -> {
            BlePsFtpUtils.b_2 notification = new BlePsFtpUtils.b_2();
            notification.a = ByteBuffer.wrap(packet, 0, 4).getInt();
            notification.b.write(packet, 4, packet.length - 4);
            return notification;
        }).subscribeOn(scheduler));
    }

    /** clientReady */
    public H2.a_2 y0(boolean checkConnection) {
        return H2.a_2.p(() -> checkConnection(checkConnection));
    }
}
