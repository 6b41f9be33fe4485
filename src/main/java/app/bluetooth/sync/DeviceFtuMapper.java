package app.bluetooth.sync;

import N2.h_2;

import android.support.v4.media.session.b_2;

import fi.velvotro.beat.bluetooth.sync.DeviceFtu;

public final class DeviceFtuMapper implements h_2 {
    public final DeviceFtu deviceFtu;

    public DeviceFtuMapper(DeviceFtu deviceFtu) {
        this.deviceFtu = deviceFtu;
    }

    /**
     * Yields the register action for the device record the registration answered with.
     */
    @Override
    public final Object apply(Object deviceInfo) {
        b_2.a(deviceInfo);
        return DeviceFtu.doCreateRegisterObservable(this.deviceFtu, (sync.DeviceInfo) deviceInfo);
    }
}
