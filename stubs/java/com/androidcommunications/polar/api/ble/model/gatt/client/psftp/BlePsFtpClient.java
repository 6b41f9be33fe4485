// Stand-in for the BLE SDK's BlePsFtpClient: file transfer, queries and notifications with the
// simulated sensor's file tree (SimulatedSensor).
package com.androidcommunications.polar.api.ble.model.gatt.client.psftp;

import com.androidcommunications.polar.SimulatedSensor;
import com.androidcommunications.polar.api.ble.model.BleDeviceSession;
import com.androidcommunications.polar.api.ble.model.gatt.BleGattBase;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.reactivex.Single;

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
    public Flowable<Long> A0(byte[] header, InputStream data, Scheduler scheduler) {
        return Flowable.<Long>create(emitter -> {
            checkConnection(true);
            ByteArrayOutputStream content = new ByteArrayOutputStream();
            byte[] packet = new byte[PACKET];
            for (int n; (n = data.read(packet)) > 0; ) {
                content.write(packet, 0, n);
                emitter.onNext((long) content.size());
            }
            body("write", SimulatedSensor.request(header, content.toByteArray()));
            emitter.onComplete();
        }, BackpressureStrategy.BUFFER).subscribeOn(scheduler);
    }

    /** waitNotificationEnabled */
    public Completable E(UUID characteristic, boolean checkConnection, Scheduler scheduler) {
        return Completable.fromAction(() -> checkConnection(checkConnection)).subscribeOn(scheduler);
    }

    /** query */
    public Single<ByteArrayOutputStream> p0(int id, byte[] params, Scheduler scheduler) {
        return Single.fromCallable(() -> {
            checkConnection(true);
            return body("query " + id, SimulatedSensor.query(id, params));
        }).subscribeOn(scheduler);
    }

    /** request (GET, REMOVE) */
    public Single<ByteArrayOutputStream> r0(byte[] header, Scheduler scheduler, boolean checkConnection) {
        return Single.fromCallable(() -> {
            checkConnection(checkConnection);
            return body("request", SimulatedSensor.request(header, null));
        }).subscribeOn(scheduler);
    }

    /** sendNotification */
    public Completable u0(int id, byte[] params) {
        return Completable.fromAction(() -> {
            checkConnection(true);
            body("notification " + id, SimulatedSensor.hostNotification(id, params));
        });
    }

    /** sendNotification */
    public Completable v0(int id, byte[] params, Scheduler scheduler) {
        return u0(id, params).subscribeOn(scheduler);
    }

    /** waitForNotification */
    public Flowable<BlePsFtpUtils.b_2> w0(Scheduler scheduler) {
        return SimulatedSensor.deviceNotifications().filter(p -> session.isConnected()).map(packet -> {
            BlePsFtpUtils.b_2 notification = new BlePsFtpUtils.b_2();
            notification.a = ByteBuffer.wrap(packet, 0, 4).getInt();
            notification.b.write(packet, 4, packet.length - 4);
            return notification;
        }).subscribeOn(scheduler);
    }

    /** clientReady */
    public Completable y0(boolean checkConnection) {
        return Completable.fromAction(() -> checkConnection(checkConnection));
    }
}
