/*
 * Callback contract through which a first-time device setup reports success or a typed error.
 */
package fi.velvotro.beat.bluetooth.sync;

public interface DeviceFtuListener {
    void onSuccess();
    void onError(DeviceFtu.FtuError error);
}
