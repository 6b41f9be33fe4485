/*
 * Defers work until call(), which hands the stored DeviceFtu and device record to the static
 * DeviceFtu.doParseTrainingComputer and returns whatever that yields.
 */
package app.bluetooth.sync;

import fi.velvotro.beat.bluetooth.sync.DeviceFtu;

import java.util.concurrent.Callable;

public final class DeviceFtuReadCallable implements Callable {
    public final DeviceFtu deviceFtu;

    public final sync.DeviceInfo marker;

    public DeviceFtuReadCallable(DeviceFtu deviceFtu, sync.DeviceInfo marker) {
        this.deviceFtu = deviceFtu;
        this.marker = marker;
    }

    @Override
    public final Object call() {
        return DeviceFtu.doParseTrainingComputer(this.deviceFtu, this.marker);
    }
}
