/*
 * Puts a SyncService into foreground state, or takes it out, using a notification built by a
 * pluggable provider that is kept in one shared instance. setNotificationProvider must be called
 * before startSyncForeground, because each start path for a non-null service calls
 * createNotification on the stored provider. On API 34 and later, the data-sync foreground type is
 * passed as well. On API 31 to 33, a ForegroundServiceStartNotAllowedException is logged instead
 * of being thrown. A null service is logged and otherwise ignored.
 */
package fi.velvotro.datalib.service.sync;

import android.app.ForegroundServiceStartNotAllowedException;
import android.app.Notification;
import android.content.pm.ServiceInfo;
import android.os.Build;

import app.util.AppLog;

public class SyncNotificationManager {

    public interface NotificationProvider {
        Notification createNotification();
    }

    /**
     * Created eagerly when the class loads, and the private constructor blocks other instances, so
     * every caller shares the same provider.
     */
    private static SyncNotificationManager instance = new SyncNotificationManager();
    private NotificationProvider notifProvider;

    public static SyncNotificationManager getInstance() {
        return instance;
    }

    private SyncNotificationManager() {

    }

    void removeNotification(SyncService syncService) {
        if (syncService != null) {
            // Passing true also removes the notification that was shown when the service entered
            // the foreground.
            syncService.stopForeground(true);
        } else {
            AppLog.warn("SyncNotificationManager", "SyncService is null. Cannot remove notification.");
        }
    }

    public void setNotificationProvider(NotificationProvider notificationProvider) {
        notifProvider = notificationProvider;
    }

    void startSyncForeground(SyncService syncService) {
        if (syncService != null) {
            // ForegroundServiceStartNotAllowedException exists only from API 31, so the catch is
            // limited to this branch, and older versions call startForeground without it.
            if (Build.VERSION.SDK_INT >= 31) { // android 12+
                try {
                    // The three-argument startForeground with a service type is used only from API
                    // 34, where FOREGROUND_SERVICE_TYPE_DATA_SYNC is supplied.
                    if (Build.VERSION.SDK_INT >= 34) {
                        // android UPSIDE_DOWN_CAKE: Android 14+
                        syncService.startForeground(
                                42,
                                notifProvider.createNotification(),
                                ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC);
                    } else {
                        // Uses the same notification id 42 as the other branches.
                        syncService.startForeground(42,
                                notifProvider.createNotification());
                    }
                } catch (ForegroundServiceStartNotAllowedException ex) {
                    AppLog.warnWithThrowable("SyncNotificationManager", "Sync service start" +
                            " not allowed from background. Android version: " +
                            Build.VERSION.SDK_INT, ex);
                }
            } else { // android versions before 12.
                syncService.startForeground(42,
                        notifProvider.createNotification());
            }
        } else {
            AppLog.warn("SyncNotificationManager", "Cannot start SyncService, it is null.");
        }
    }
}
