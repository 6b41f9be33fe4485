package app.bluetooth.sync;

import fi.velvotro.beat.bluetooth.sync.DeviceFtu;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

public final class DeviceFtuWriteCallable implements Callable {
    public final DeviceFtu deviceFtu;
    /**
     * Held by reference, so changes made before call() are what gets written.
     */
    public final byte[] data;

    public DeviceFtuWriteCallable(DeviceFtu deviceFtu, byte[] data) {
        this.deviceFtu = deviceFtu;
        this.data = data;
    }

    /**
     * The registration write runs when call() is invoked, not at construction. Exceptions
     * propagate to the caller; the result is the device record the registration answered with.
     */
    @Override
    public final Object call() throws InterruptedException, ExecutionException {
        return DeviceFtu.doRegisterDevice(this.deviceFtu, this.data);
    }
}
