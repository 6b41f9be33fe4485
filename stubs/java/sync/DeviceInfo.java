// Stand-in for the PS-FTP library's sync DeviceInfo: the device record the registration answers
// with (read by Gson).
package sync;

public class DeviceInfo {
}
