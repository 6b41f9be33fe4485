/*
 * Android service that runs either a device sync or a first-time setup (FTU) in the foreground
 * over the Bluetooth service's PS-FTP client. onStartCommand stores the intent's action and
 * deviceInfo extra, then processStartAction raises the ongoing notification and starts a
 * DeviceSync or a DeviceFtu for the current user. Listener callbacks update
 * DeviceRegistrationPrefs, send local broadcasts and analytics events, and stop the service. An
 * unregistered device found during a sync can hand over straight to the FTU without stopping.
 */
package fi.velvotro.beat.bluetooth.sync;

import android.app.ForegroundServiceStartNotAllowedException;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.androidcommunications.polar.api.ble.model.gatt.client.psftp.BlePsFtpClient;

import fi.velvotro.beat.R;
import fi.velvotro.beat.bluetooth.BluetoothService;
import fi.velvotro.beat.component.BeatApp;
import fi.velvotro.beat.ui.MainActivity;
import fi.velvotro.beat.ui.deviceregistration.DeviceRegistrationPrefs;
import fi.velvotro.beat.utils.analytics.AnalyticsEvent;
import fi.velvotro.beat.utils.analytics.AnalyticsEventParam;
import fi.velvotro.datalib.data.EntityManager;
import fi.velvotro.datalib.data.User;

import app.dev.RemoteService;
import app.util.AppLog;

public class DeviceSyncService extends Service {
    private static final String TAG = "DeviceSyncService";

    /**
     * Intent actions recognised by processStartAction; any other non-null action stops the
     * service.
     */
    static final String ACTION_ID_DEVICE_SYNC = "fi.velvotro.beat.bluetooth.sync.DeviceSyncService.ACTION_ID_DEVICE_SYNC";
    static final String ACTION_ID_DEVICE_FTU = "fi.velvotro.beat.bluetooth.sync.DeviceSyncService.ACTION_ID_DEVICE_FTU";

    /**
     * Has no members, so binding only hands the client this marker object and exposes no calls on
     * the service.
     */
    public class LocalBinder extends Binder {

    }

    private final IBinder binder = new LocalBinder();

    private DeviceSync deviceSync = null;
    private DeviceFtu deviceFtu = null;

    /**
     * Set from each start intent. action is reset to null once work has been started for it.
     * deviceInfo is the value attached to every analytics event.
     */
    private String action = null;
    private String deviceInfo = null;

    private Notification createNotification() {
        // The channel id is the app_name string, the same id onCreate uses when creating the
        // channel on Android O and later.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), getString(R.string.app_name));
        builder.setOngoing(true);
        builder.setPriority(1);
        builder.setContentText(getApplicationContext().getString(R.string.sync_notification_text, getString(R.string.app_label)));
        builder.setSmallIcon(android.R.drawable.ic_popup_sync);
        builder.setContentTitle(getApplicationContext().getString(R.string.connecting_wait_message));
        builder.setWhen(System.currentTimeMillis());
        Intent myIntent = new Intent(getApplicationContext(), MainActivity.class);
        // Tapping the notification opens MainActivity. FLAG_CANCEL_CURRENT replaces any earlier
        // PendingIntent for request code 0, and FLAG_IMMUTABLE is required for targets on Android
        // S and later.
        PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, myIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_CANCEL_CURRENT);
        builder.setContentIntent(pendingIntent);
        return builder.build();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /**
     * Logs EVENT_DEVICE_FTU with the stored deviceInfo and a "success" or "fail" result;
     * deviceInfo may be null if the start intent had no such extra.
     */
    private void sendFtuAnalytics(boolean success) {
        Bundle analyticsBundle = new Bundle();
        analyticsBundle.putString(AnalyticsEventParam.EVENT_PARAM_ACTION.getEventParam(), deviceInfo);
        if (success) {
            analyticsBundle.putString(AnalyticsEventParam.EVENT_PARAM_RESULT.getEventParam(), "success");
        } else {
            analyticsBundle.putString(AnalyticsEventParam.EVENT_PARAM_RESULT.getEventParam(), "fail");
        }
        BeatApp.getAppComponent().getAnalytics().logEvent(AnalyticsEvent.EVENT_DEVICE_FTU, analyticsBundle);
    }

    /**
     * Same as the FTU event plus the elapsed time in milliseconds measured by startDeviceSync.
     */
    private void sendSyncAnalytics(boolean success, long timeInMs) {
        Bundle analyticsBundle = new Bundle();
        analyticsBundle.putString(AnalyticsEventParam.EVENT_PARAM_ACTION.getEventParam(), deviceInfo);
        if (success) {
            analyticsBundle.putString(AnalyticsEventParam.EVENT_PARAM_RESULT.getEventParam(), "success");
        } else {
            analyticsBundle.putString(AnalyticsEventParam.EVENT_PARAM_RESULT.getEventParam(), "fail");
        }
        analyticsBundle.putLong(AnalyticsEventParam.EVENT_PARAM_DURATION.getEventParam(), timeInMs);
        BeatApp.getAppComponent().getAnalytics().logEvent(AnalyticsEvent.EVENT_DEVICE_SYNC, analyticsBundle);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Notification channels exist only from Android O, so older versions skip creating one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = getString(R.string.app_name);
            NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            if (mNotificationManager != null) {
                NotificationChannel channel = new NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_LOW);
                mNotificationManager.createNotificationChannel(channel);
            }
        }
        // From Android S, starting a foreground service from the background can throw
        // ForegroundServiceStartNotAllowedException. It is logged here and the service carries on
        // without foreground status.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            try {
                startForeground(1000, createNotification());
            } catch (ForegroundServiceStartNotAllowedException e) {
                AppLog.warnWithThrowable(TAG, "Device sync service start not allowed from background. Android version: " + Build.VERSION.SDK_INT, e);
            }
        } else {
            startForeground(1000, createNotification());
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent is skipped. START_NOT_STICKY keeps the system from restarting the service
        // after it is killed.
        if (intent != null) {
            action = intent.getAction();
            deviceInfo = intent.getStringExtra("deviceInfo");
            processStartAction();
        }
        return START_NOT_STICKY;
    }

    /**
     * Work starts only when the Bluetooth service already has a PS-FTP client. With no client,
     * action stays set and nothing is started for this request.
     */
    private void processStartAction() {
        if (action != null) {
            BluetoothService bluetoothService = BeatApp.getAppComponent().getBluetoothService();
            switch (action) {
                case ACTION_ID_DEVICE_SYNC:
                    if (bluetoothService.getPsFtpClient() != null) {
                        // Cleared before starting so the same action is not acted on twice.
                        action = null;
                        // The notification is posted again before each run. On Android S and later
                        // a refused foreground start also skips the sync itself.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            try {
                                startForeground(1000, createNotification());
                                startDeviceSync(bluetoothService.getPsFtpClient());
                            } catch (ForegroundServiceStartNotAllowedException e) {
                                AppLog.warnWithThrowable(TAG, "Device sync service start not allowed from background. Cannot start device sync. Android version: " + Build.VERSION.SDK_INT, e);
                            }
                        } else {
                            startForeground(1000, createNotification());
                            startDeviceSync(bluetoothService.getPsFtpClient());
                        }
                    }
                    break;
                case ACTION_ID_DEVICE_FTU:
                    if (bluetoothService.getPsFtpClient() != null) {
                        action = null;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            try {
                                startForeground(1000, createNotification());
                                startDeviceFtu(bluetoothService.getPsFtpClient());
                            } catch (ForegroundServiceStartNotAllowedException e) {
                                AppLog.warnWithThrowable(TAG, "Device sync service start not allowed from background. Cannot start device FTU. Android version: " + Build.VERSION.SDK_INT, e);
                            }
                        } else {
                            startForeground(1000, createNotification());
                            startDeviceFtu(bluetoothService.getPsFtpClient());
                        }
                    }
                    break;
                default:
                    // Unknown actions end the service at once.
                    stopForeground(true);
                    stopSelf();
                    break;
            }
        }
    }

    private void startDeviceFtu(BlePsFtpClient client) {
        User user = EntityManager.getCurrentUser();
        // Without a logged-in user there is nothing to set up, so the service stops itself.
        if (user == null) {
            AppLog.debug(TAG, "startDeviceFtu: user == null");
            stopForeground(true);
            stopSelf();
            return;
        }
        // A new DeviceFtu is created only when none is running. A request made while one is in
        // progress is dropped and the running instance keeps its own listener.
        if (deviceFtu == null || !deviceFtu.isFtuInProgress()) {
            deviceFtu = new DeviceFtu((com.androidcommunications.polar.api.ble.model.gatt.client.psftp.a_2) client, user, RemoteService.getInstance(this), new DeviceFtuListener() {
                @Override
                public void onSuccess() {
                    sendFtuAnalytics(true);
                    // Prefs are cleared first so the registered flag set next is the only state
                    // left.
                    DeviceRegistrationPrefs.clearPrefs(getApplicationContext());
                    DeviceRegistrationPrefs.setDeviceRegistered(getApplicationContext());
                    LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(new Intent("deviceFTUCompleted"));
                    stopForeground(true);
                    stopSelf();
                }

                @Override
                public void onError(DeviceFtu.FtuError error) {
                    sendFtuAnalytics(false);
                    // The error travels to receivers as the "ftuError" extra of the
                    // "deviceFTUFailed" broadcast.
                    Intent intent = new Intent("deviceFTUFailed");
                    intent.putExtra("ftuError", error);
                    LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
                    stopForeground(true);
                    stopSelf();
                }
            });
            deviceFtu.startFtu();
        }
    }

    private void startDeviceSync(BlePsFtpClient client) {
        User user = EntityManager.getCurrentUser();
        // Captured before the user check so the reported duration covers the whole run. For
        // example, a start at 10000 ms and completion at 12500 ms gives 2500.
        long startTime = System.currentTimeMillis();
        if (user == null) {
            AppLog.debug(TAG, "startDeviceSync: user == null");
            stopForeground(true);
            stopSelf();
            return;
        }
        // As with FTU, a request while a sync is running is ignored.
        if (deviceSync == null || !deviceSync.isSyncing()) {
            deviceSync = new DeviceSync((com.androidcommunications.polar.api.ble.model.gatt.client.psftp.a_2) client, user, RemoteService.getInstance(this), new DeviceSyncListener() {
                @Override
                public void onUserCheckResult(DeviceSync.UserCheckResult result) {
                    switch (result) {
                        case DEVICE_REGISTERED_TO_USER:
                            DeviceRegistrationPrefs.clearPrefs(getApplicationContext());
                            DeviceRegistrationPrefs.setDeviceRegistered(getApplicationContext());
                            break;
                        // A failed check and a device owned by another user leave the prefs
                        // unchanged; both still get the broadcast below and stop the service.
                        case USER_CHECK_FAILED:
                            break;
                        case DEVICE_REGISTERED_TO_OTHER_USER:
                            break;
                        case NO_ACCOUNT:
                            DeviceRegistrationPrefs.setDeviceUnregistered(getApplicationContext());
                            break;
                        case DEVICE_UNREGISTERED:
                            DeviceRegistrationPrefs.setDeviceUnregistered(getApplicationContext());
                            // Registration continues right away with the first-time setup
                            if (DeviceRegistrationPrefs.isAutoRegistrationAfterLogin(getApplicationContext())) {
                                startDeviceFtu(client);
                                // Returns before the broadcast and before stopSelf, so the service
                                // stays up for the FTU it just started.
                                return;
                            }
                            break;
                    }

                    // Receivers get the result enum as the "deviceSyncUserIdCheckResult" extra.
                    Intent intent = new Intent("deviceSyncUserIdCheck");
                    intent.putExtra("deviceSyncUserIdCheckResult", result);
                    LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
                    // Only a device registered to this user keeps the service running, waiting for
                    // onSyncCompleted or onSyncError.
                    if (result != DeviceSync.UserCheckResult.DEVICE_REGISTERED_TO_USER) {
                        stopForeground(true);
                        stopSelf();
                    }
                }

                @Override
                public void onSyncCompleted(int nOfFilesSynced) {
                    // A run that synced zero files sends no analytics and no broadcast; it only
                    // stops the service.
                    if(nOfFilesSynced > 0) {
                        long duration = System.currentTimeMillis() - startTime;
                        sendSyncAnalytics(true, duration);
                        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(new Intent("deviceSyncCompleted"));
                    }
                    stopForeground(true);
                    stopSelf();
                }

                @Override
                public void onSyncError(Throwable error) {
                    // Failures always log a "fail" event with the elapsed time but send no
                    // broadcast to the UI.
                    long duration = System.currentTimeMillis() - startTime;
                    sendSyncAnalytics(false, duration);
                    stopForeground(true);
                    stopSelf();
                }
            });
            deviceSync.startSync();
        }
    }
}
