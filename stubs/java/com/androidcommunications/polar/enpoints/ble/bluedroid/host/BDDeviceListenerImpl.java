// Stand-in for the BLE SDK's BDDeviceListenerImpl: finds the one simulated sensor and
// opens and closes its session (and reconnects it after the sensor rebooted), reporting each state change to the monitors.
package com.androidcommunications.polar.enpoints.ble.bluedroid.host;

import android.bluetooth.le.ScanFilter;
import android.content.Context;
import android.util.Pair;

import com.androidcommunications.polar.api.ble.BleDeviceListener;
import com.androidcommunications.polar.api.ble.model.BleDeviceSession;
import com.androidcommunications.polar.api.ble.model.BleDeviceSession.DeviceSessionState;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.functions.Predicate;
import io.reactivex.subjects.PublishSubject;

import java.util.Collection;
import java.util.List;
import java.util.Set;

public class BDDeviceListenerImpl extends BleDeviceListener {
    private final BleDeviceSession session = new BleDeviceSession();
    private final PublishSubject<Pair<BleDeviceSession, DeviceSessionState>> states = PublishSubject.create();
    private Predicate<BleDeviceSession> preFilter = s -> true;

    public BDDeviceListenerImpl(Context context, Set services) {
        // A reboot drops the connection; the SDK connects the session again when the sensor is back.
        com.androidcommunications.polar.SimulatedSensor.reboots().subscribe(reboot -> {
            if (session.k() == DeviceSessionState.SESSION_OPEN) {
                moveTo(DeviceSessionState.SESSION_CLOSED);
                moveTo(DeviceSessionState.SESSION_OPENING);
                moveTo(DeviceSessionState.SESSION_OPEN);
            }
        });
    }

    private void moveTo(DeviceSessionState state) {
        session.setSessionState(state);
        states.onNext(new Pair<>(session, state));
    }

    @Override
    public void closeSessionDirect(BleDeviceSession s) {
        if (s.k() == DeviceSessionState.SESSION_OPEN || s.k() == DeviceSessionState.SESSION_OPENING) {
            moveTo(DeviceSessionState.SESSION_CLOSING);
            moveTo(DeviceSessionState.SESSION_CLOSED);
        }
    }

    @Override
    public Observable<Pair<BleDeviceSession, DeviceSessionState>> monitorDeviceSessionState(BleDeviceSession s) {
        return states.filter(p -> s == null || p.first == s);
    }

    @Override
    public void openSessionDirect(BleDeviceSession s, Collection<?> requiredServices) {
        if (s.k() == DeviceSessionState.SESSION_CLOSED) {
            moveTo(DeviceSessionState.SESSION_OPENING);
            moveTo(DeviceSessionState.SESSION_OPEN);
        }
    }

    @Override
    public Flowable<BleDeviceSession> search(boolean withoutFilter) {
        return Flowable.just(session).filter(preFilter).concatWith(Flowable.never());
    }

    @Override
    public void setScanFilters(List<ScanFilter> filters) {
        // Every filter the callers set is on the heart-rate service, which the sensor advertises.
    }

    @Override
    public void setScanPreFilter(Predicate<BleDeviceSession> filter) {
        preFilter = filter;
    }

    @Override
    public void shutDown() {
        closeSessionDirect(session);
        states.onComplete();
    }
}
