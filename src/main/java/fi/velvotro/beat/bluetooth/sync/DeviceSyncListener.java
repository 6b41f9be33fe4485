/*
 * Callback contract reporting the user-identity check, the count of synced files, or a sync
 * failure.
 */
package fi.velvotro.beat.bluetooth.sync;

public interface DeviceSyncListener {
    void onUserCheckResult(DeviceSync.UserCheckResult userCheckResult);
    void onSyncCompleted(int nOfFilesSynced);
    void onSyncError(Throwable error);
}
