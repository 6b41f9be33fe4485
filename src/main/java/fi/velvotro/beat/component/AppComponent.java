/*
 * Builds the app-wide settings and service objects once from an Android context and hands them out
 * through getters. The constructor wires them in order: preference objects first, then objects
 * built from them, then location, Bluetooth, remote configuration, analytics, and finally the blog
 * service, which is given the remote configuration already built. Every field is final, so each
 * getter and each alias method below returns the same instance for the life of the component.
 * Construction has side effects: it may start a Bluetooth connection, and creating RemoteConfig
 * starts a remote config fetch.
 */
package fi.velvotro.beat.component;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import fi.velvotro.beat.blog.BlogApiClient;
import fi.velvotro.beat.blog.BlogDatabaseHelper;
import fi.velvotro.beat.blog.BlogImageCache;
import fi.velvotro.beat.blog.BlogService;
import fi.velvotro.beat.blog.BlogSyncHelper;
import fi.velvotro.beat.blog.LanguageTracker;
import fi.velvotro.beat.bluetooth.BluetoothService;
import fi.velvotro.beat.config.RemoteConfig;
import fi.velvotro.beat.data.BeatPrefs;
import fi.velvotro.beat.net.DataLibraryHelper;
import fi.velvotro.beat.service.GpsTracker;
import fi.velvotro.beat.ui.homeview.ExerciseListDataContainer;
import fi.velvotro.datalib.data.consents.ConsentsDataHandler;

import java.text.DateFormat;

import app.feedback.VoicePlayer;

import analytics.AnalyticsTracker;

import app.clock.ElapsedRealtimeClock;

import app.userdata.UserPreferences2;

public class AppComponent {
    private final BeatPrefs.App appPrefs;
    private final BeatPrefs.VoiceFeedbackSettings voiceFeedbackSettings;
    private final fi.velvotro.beat.data.BeatPrefs.User userPrefs;
    private final fi.velvotro.beat.data.BeatPrefs.SensorTrainingSettings sensorTrainingSettings;
    private final VoicePlayer feedbackController;
    private final DateFormat dateFormat;
    private final GpsTracker locationService;
    private final ExerciseListDataContainer homeView;
    private final BluetoothService bluetoothController;
    private final RemoteConfig remoteConfig;
    private final BlogService blogService;
    private final AnalyticsTracker analyticsManager;

    /**
     * Package-private, so only code in this package, such as BeatApp.onCreate, can build the
     * component. The order of the assignments matters because later objects take earlier fields as
     * arguments.
     */
    AppComponent(Context context) {
        appPrefs = new BeatPrefs.App(context);
        voiceFeedbackSettings = new BeatPrefs.VoiceFeedbackSettings(context);
        // Besides the context, the user preferences object is given the UserPreferences2
        // singleton.
        userPrefs = new BeatPrefs.User(context, UserPreferences2.getInstance());
        sensorTrainingSettings = new BeatPrefs.SensorTrainingSettings(context);
        // Must stay after voiceFeedbackSettings is assigned, because the player is built from that
        // settings object.
        feedbackController = new VoicePlayer(context, voiceFeedbackSettings);
        // The Android helper returns a java.text.DateFormat in the short date style of the
        // device's locale settings, so getDateFormat hands callers that style.
        dateFormat = android.text.format.DateFormat.getDateFormat(context);

        FusedLocationProviderClient fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context);
        // The fused location client is created here and passed in together with a clock instance,
        // so the tracker does not build either one itself.
        locationService = new GpsTracker(context, fusedLocationProviderClient, new ElapsedRealtimeClock());

        // Uses appPrefs, so appPrefs must be assigned before this line.
        homeView = new ExerciseListDataContainer(context, appPrefs);

        // The adapter and the device listener are passed as suppliers (a static method reference
        // and a constructor reference) rather than as instances, so BluetoothService decides when
        // to call them.
        bluetoothController = new BluetoothService(context,  BluetoothAdapter::getDefaultAdapter,
                com.androidcommunications.polar.enpoints.ble.bluedroid.host.BDDeviceListenerImpl::new);
        // A connection is started at creation only when a sensor has been saved earlier; otherwise
        // the service is only constructed here.
        if (bluetoothController.hasSavedSensor()) {
            bluetoothController.startConnection();
        }

        remoteConfig = new RemoteConfig(FirebaseRemoteConfig.getInstance());

        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        this.analyticsManager = new AnalyticsTracker(firebaseAnalytics, ConsentsDataHandler.getObservable(),
                DataLibraryHelper.getLoginEventStream());

        // Built last because it takes getRemoteConfig(), which would return null if called before
        // remoteConfig is assigned. The image cache, API client, database helper, sync helper and
        // language tracker are new instances that are handed only to this service and are not kept
        // in fields.
        blogService = new BlogService(
                new BlogImageCache(),
                new BlogApiClient().getApi(),
                new BlogDatabaseHelper(),
                new BlogSyncHelper(),
                new LanguageTracker(),
                getRemoteConfig());
    }

    public AnalyticsTracker getAnalyticsManager() {
        return analyticsManager;
    }

    public BeatPrefs.App getAppPrefs() {
        return appPrefs;
    }

    public BlogService getBlogService() {
        return blogService;
    }

    public BluetoothService getBluetoothController() {
        return bluetoothController;
    }

    public ExerciseListDataContainer getHomeView() {
        return homeView;
    }

    public GpsTracker getLocationService() {
        return locationService;
    }

    public RemoteConfig getRemoteConfig() {
        return remoteConfig;
    }

    public BeatPrefs.SensorTrainingSettings getSensorTrainingSettings() {
        return sensorTrainingSettings;
    }

    public DateFormat getDateFormat() {
        return dateFormat;
    }

    public BeatPrefs.User getUserPrefs() {
        return userPrefs;
    }

    public VoicePlayer getFeedbackController() {
        return feedbackController;
    }

    public BeatPrefs.VoiceFeedbackSettings getVoiceFeedbackSettings() {
        return voiceFeedbackSettings;
    }

    // Other names the callers use for the same objects.
    public BeatPrefs.App appPrefs() { return appPrefs; }
    public BeatPrefs.App getAppPreferences() { return appPrefs; }
    public BeatPrefs.App getAppSettings() { return appPrefs; }
    public BeatPrefs.App getGeneralPrefs() { return appPrefs; }
    public BeatPrefs.App getPreferences() { return appPrefs; }
    public BeatPrefs.App getSettings() { return appPrefs; }
    public BeatPrefs.App getSyncSettings() { return appPrefs; }
    public BeatPrefs.App getUserPreferences() { return appPrefs; }
    public BeatPrefs.App getUserSettings() { return appPrefs; }
    /**
     * Despite its name, getExerciseData returns the app preferences, not exercise records.
     */
    public BeatPrefs.App getExerciseData() { return appPrefs; }
    public BeatPrefs.User userPrefs() { return userPrefs; }
    public BeatPrefs.User getUser() { return userPrefs; }
    public BeatPrefs.User getUserAccount() { return userPrefs; }
    public BeatPrefs.User getUserProfile() { return userPrefs; }
    public BeatPrefs.User getAccountSettings() { return userPrefs; }
    public BeatPrefs.SensorTrainingSettings getSensorTrainingPrefs() { return sensorTrainingSettings; }
    public BeatPrefs.SensorTrainingSettings getSensorTraining() { return sensorTrainingSettings; }
    public BeatPrefs.SensorTrainingSettings getTrainingPrefs() { return sensorTrainingSettings; }
    public BeatPrefs.VoiceFeedbackSettings getVoiceFeedback() { return voiceFeedbackSettings; }
    public BeatPrefs.VoiceFeedbackSettings getVoicePromptPrefs() { return voiceFeedbackSettings; }
    public BeatPrefs.VoiceFeedbackSettings getFeedbackPrefs() { return voiceFeedbackSettings; }
    /**
     * getTimeSettings returns the voice feedback settings object.
     */
    public BeatPrefs.VoiceFeedbackSettings getTimeSettings() { return voiceFeedbackSettings; }
    public AnalyticsTracker getAnalytics() { return analyticsManager; }
    public AnalyticsTracker analytics() { return analyticsManager; }
    public AnalyticsTracker getAnalyticsHelper() { return analyticsManager; }
    public AnalyticsTracker getAnalyticsTracker() { return analyticsManager; }
    public GpsTracker getGpsTracker() { return locationService; }
    public GpsTracker gpsTracker() { return locationService; }
    public GpsTracker getGpsManager() { return locationService; }
    public BluetoothService getBluetoothService() { return bluetoothController; }
    public BluetoothService bluetoothService() { return bluetoothController; }
    /**
     * This getDataLibrary returns the Bluetooth service; the static BeatApp.getDataLibrary is a
     * different method that returns a RemoteService.
     */
    public BluetoothService getDataLibrary() { return bluetoothController; }
    public RemoteConfig remoteService() { return remoteConfig; }
    public RemoteConfig getConfigManager() { return remoteConfig; }
    public BlogService getBlogManager() { return blogService; }
    public ExerciseListDataContainer getExerciseRepository() { return homeView; }
    public ExerciseListDataContainer getExerciseLoader() { return homeView; }
    public VoicePlayer getVoicePlayer() { return feedbackController; }
    public DateFormat dateFormat() { return dateFormat; }
}
