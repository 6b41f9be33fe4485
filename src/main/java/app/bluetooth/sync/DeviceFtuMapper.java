package app.bluetooth.sync;


import android.support.v4.media.session.b_2;

import fi.velvotro.beat.bluetooth.sync.DeviceFtu;
import io.reactivex.functions.Function;

public final class DeviceFtuMapper implements Function {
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
