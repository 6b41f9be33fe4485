// Stand-in for the BLE SDK's BleDeviceListener: search, open, close and monitor sessions.
package com.androidcommunications.polar.api.ble;

import android.bluetooth.le.ScanFilter;
import android.util.Pair;

import com.androidcommunications.polar.api.ble.model.BleDeviceSession;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.functions.Predicate;

import java.util.Collection;
import java.util.List;

public abstract class BleDeviceListener {
    public abstract void closeSessionDirect(BleDeviceSession session);

    /** (session, state) pairs of the given session, or of all when null */
    public abstract Observable<Pair<BleDeviceSession, BleDeviceSession.DeviceSessionState>> monitorDeviceSessionState(BleDeviceSession session);

    public abstract void openSessionDirect(BleDeviceSession session, Collection<?> requiredServices);

    public abstract Flowable<BleDeviceSession> search(boolean withoutFilter);

    public abstract void setScanFilters(List<ScanFilter> filters);

    public abstract void setScanPreFilter(Predicate<BleDeviceSession> preFilter);

    public abstract void shutDown();
}
