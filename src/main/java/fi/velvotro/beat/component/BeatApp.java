/*
 * Application class whose onCreate sets the static application context, resolves and caches the UI
 * locale, configures the settings stores, builds the AppComponent, and publishes shared typefaces
 * and number formats through static fields. Other code reaches all of these through static
 * accessors, so they hold values only after onCreate has run. getLocale reads resources through
 * appContext, and the number formats are built with the locale resolved at start. The class is
 * also the Maps SDK initialization callback and supplies the notification builder that the sync
 * notification manager uses.
 */
package fi.velvotro.beat.component;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.multidex.MultiDex;

import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapsSdkInitializedCallback;
import com.orm.SugarApp;

import fi.velvotro.beat.R;
import fi.velvotro.beat.ui.MainActivity;
import fi.velvotro.datalib.service.sync.SyncNotificationManager;

import java.lang.ref.WeakReference;
import java.text.NumberFormat;
import java.util.Locale;

import app.dev.RemoteService;

import app.util.AppLog;

import app.util.BaseSettings;

import app.settings.SettingsStore;

public class BeatApp extends SugarApp implements OnMapsSdkInitializedCallback {
    private static final String TAG = BeatApp.class.getName();
    static {
        // The static initializer loads this native library when the class is initialized, before
        // any instance or static member is used.
        System.loadLibrary("pmsmart");
    }

    /**
     * Holds the result of getLocale; it is null until the first call and again after
     * clearCachedLocale.
     */
    private static Locale cachedLocale;

    public static Context appContext;
    public static Typeface regularTypeface;
    public static Typeface condensedTypeface;
    public static NumberFormat twoDecimalFormat;
    public static NumberFormat oneDecimalFormat;
    public static NumberFormat wholeNumberFormat;
    /**
     * Strong reference that keeps the component reachable for as long as the class is loaded, so
     * the weak reference below is not cleared while the app runs.
     */
    private static AppComponent appComponent;
    private static WeakReference<AppComponent> appComponentRef;

    /**
     * Returns the device locale if the app is translated to its language, else English.
     *
     * @return locale
     */
    public static Locale getLocale() {
        // After the first call the cached value is returned, so a later change of device language
        // is not seen until clearCachedLocale is called.
        if (cachedLocale != null) {
            return cachedLocale;
        }

        Locale locale;
        // Language code of the app's translations
        String appLanguage = appContext.getResources().getString(2131886636);
        // Only the language code is compared. On a match the full default locale, including its
        // country, is kept; any other device language falls back to English with no country.
        if(appLanguage.equals(Locale.getDefault().getLanguage())) {
            locale = Locale.getDefault();
        } else {
            locale = new Locale("en", "");
        }

        AppLog.debug(TAG, "getLocale locale:" + locale);
        cachedLocale = locale;
        return locale;
    }

    public static AppComponent getAppComponent() {
        // Valid only after onCreate has assigned appComponentRef, which happens once per process.
        return appComponentRef.get();
    }

    // Other names the callers use for getAppComponent().
    public static AppComponent getComponent() { return getAppComponent(); }
    public static AppComponent getInstance() { return getAppComponent(); }
    public static AppComponent appComponent() { return getAppComponent(); }

    /**
     * @return remote service instance
     */
    public static RemoteService getDataLibrary() {
        // Nothing is cached here; each call goes through RemoteService.getInstance with the
        // application context.
        return RemoteService.getInstance(appContext);
    }

    /**
     * Each call builds a new Notification, using the channel created just before it on Android O
     * and later.
     */
    private Notification createSyncNotification() {
        NotificationManager notificationManager = (NotificationManager) getSystemService(
                Context.NOTIFICATION_SERVICE);
        // Notification channels exist only from Android O on. The channel id and its visible name
        // are the same string resource, and the channel is created with low importance. Creating a
        // channel whose id already exists does not add a second one.
        if (notificationManager != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            final String channelName = getString(R.string.default_notification_channel_id);
            notificationManager.createNotificationChannel(
                    new NotificationChannel(channelName, channelName, NotificationManager.IMPORTANCE_LOW));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(),
                getString(R.string.default_notification_channel_id));
        builder.setOngoing(true);
        // Priority 1 is NotificationCompat.PRIORITY_HIGH, which applies before Android O; from O
        // on, the channel's low importance applies instead.
        builder.setPriority(1);
        builder.setContentTitle(getApplicationContext().getString(R.string.data_sync_title));
        builder.setSmallIcon(android.R.drawable.ic_popup_sync);
        builder.setContentText(getApplicationContext().getString(R.string.data_sync_text));
        builder.setWhen(System.currentTimeMillis());
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        // With request code 0 and FLAG_UPDATE_CURRENT, a matching existing pending intent is
        // reused and updated. FLAG_IMMUTABLE states the mutability that newer Android versions
        // require.
        PendingIntent pendingIntent =
                PendingIntent.getActivity(getApplicationContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT |
                        PendingIntent.FLAG_IMMUTABLE);
        builder.setContentIntent(pendingIntent);
        return builder.build();
    }

    /**
     * Clears the cached locale so that it is resolved again on the next call.
     */
    public static void clearCachedLocale() {
        cachedLocale = null;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs in attachBaseContext, before onCreate, so classes in secondary dex files can be
        // loaded by the time onCreate runs.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Passes this object as the callback, so onMapsSdkInitialized later receives the renderer
        // the SDK actually chose, which need not be the LATEST one requested.
        MapsInitializer.initialize(getApplicationContext(), MapsInitializer.Renderer.LATEST, this);
        // Must be set before the getLocale call below, which reads a string resource through
        // appContext.
        appContext = getApplicationContext();

        Locale appLocale = getLocale();

        SettingsStore.configure(5);

        BaseSettings.init(getApplicationContext());
        // getLocale returns the value cached by the call two lines above.
        BaseSettings.setLocale(getLocale());

        // Built after BaseSettings is initialized and the locale is resolved, then kept in both
        // the strong field and the weak reference.
        appComponent = new AppComponent(this);
        appComponentRef = new WeakReference<>(appComponent);

        AppLog.debug(TAG, "BeatApp.onCreate");

        // Create typefaces
        condensedTypeface = Typeface.create("sans-serif-condensed", Typeface.BOLD);
        regularTypeface = Typeface.create("sans-serif", Typeface.NORMAL);

        // All three formats use the locale resolved at start, so separators follow it; for 3.14159
        // under English they give 3.14, 3.1 and 3.
        twoDecimalFormat = NumberFormat.getInstance(appLocale);
        twoDecimalFormat.setMaximumFractionDigits(2);
        twoDecimalFormat.setMinimumFractionDigits(2);

        oneDecimalFormat = NumberFormat.getInstance(appLocale);
        oneDecimalFormat.setMaximumFractionDigits(1);
        oneDecimalFormat.setMinimumFractionDigits(1);

        wholeNumberFormat = NumberFormat.getInstance(appLocale);
        wholeNumberFormat.setMaximumFractionDigits(0);
        wholeNumberFormat.setMinimumFractionDigits(0);

        // Creates the RemoteService instance at start-up and discards the returned reference.
        RemoteService.getInstance(appContext);

        // A method reference is registered, so the notification is built only when the sync
        // manager asks the provider for one.
        SyncNotificationManager.getInstance().setNotificationProvider(this::createSyncNotification);
    }

    /**
     * Logs which renderer the Maps SDK initialized with.
     */
    @Override
    public void onMapsSdkInitialized(MapsInitializer.Renderer renderer) {
        // The switch has no default branch, so any other renderer value is not logged.
        switch (renderer) {
            case LATEST:
                AppLog.debug(TAG, "Maps SDK initialized. Using latest renderer");
                break;
            case LEGACY:
                AppLog.debug(TAG, "Maps SDK initialized. Using legacy renderer");
                break;
        }
    }
}
