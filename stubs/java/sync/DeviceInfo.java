// Stand-in for the PS-FTP library's sync DeviceInfo: the device record the registration answers
// with (read by Gson).
package sync;

public class DeviceInfo {
    /** The device id, e.g. "1A2B3C4D". */
    public String deviceId;
}
