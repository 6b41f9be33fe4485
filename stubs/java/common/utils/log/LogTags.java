// Stand-in for the BLE SDK's log tags (common.utils.log.LogTags).
package common.utils.log;

public final class LogTags {
    public static final String SCANNER = "BleScanner";

    private LogTags() {
    }
}
