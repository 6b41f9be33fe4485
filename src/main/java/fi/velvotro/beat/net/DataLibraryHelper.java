/*
 * Tracks whether the app is signed out, signing in or signed in with the remote data service, and
 * starts the network work that depends on that state. The shared volatile syncState is set by
 * startLogin, startSignIn, registerV3User and logout, and then read by every launch* and fetch
 * method, which only start a sync for a signed-in non-temp user. Login, sign-in and registration
 * run on their own threads, so the state moves to SIGNING_IN on the caller's thread and to
 * SIGNED_IN or SIGNED_OUT later on the worker thread. Login events go out through an RxJava
 * processor, and results go out as local broadcasts.
 */
package fi.velvotro.beat.net;


import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.android.volley.VolleyError;

import fi.velvotro.beat.component.BeatApp;
import fi.velvotro.beat.data.TempUser;
import fi.velvotro.datalib.data.EntityManager;
import fi.velvotro.datalib.data.User;
import fi.velvotro.datalib.data.consents.ConsentV2;
import fi.velvotro.datalib.data.consents.ConsentsDataHandler;
import fi.velvotro.datalib.data.consents.UserAccountSettingsDataHandler;
import fi.velvotro.datalib.http.JsonResponseHandler;
import fi.velvotro.datalib.http.JsonParsedResponse;
import fi.velvotro.datalib.http.RemoteResponse;
import fi.velvotro.datalib.service.sync.SyncService;
import fi.velvotro.remote.representation.protobuf.PhysData;

import io.reactivex.processors.PublishProcessor;

import java.net.HttpURLConnection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import org.joda.time.LocalDate;
import org.json.JSONException;
import org.json.JSONObject;

import app.dev.ProfileRepository;
import app.dev.RemoteService;
import app.userdata.UserPreferences2;
import app.util.AppLog;
import app.util.BaseSettings;
import io.reactivex.Flowable;

public abstract class DataLibraryHelper {
    private static final String TAG = "DataLibraryHelper";
    /**
     * Read by sync launchers on any thread and written by the login, sign-in and registration
     * threads, which is why it is volatile. It starts signed out, so nothing syncs until a login
     * or registration succeeds.
     */
    public static volatile int syncState = DataLibraryHelper.STATE_SIGNED_OUT;
    public static final int STATE_SIGNED_IN = 0;
    public static final int STATE_SIGNING_IN = 1;
    public static final int STATE_SIGNED_OUT = 2;

    public enum UserLoginEvents {
        EVENT_LOGOUT("user_logout"), EVENT_LOGIN("user_login"), EVENT_SIGNIN("user_signin"), EVENT_REGISTER("user_register"), EVENT_START_WITHOUT_ACCOUNT("user_without_account");
        final String event;
        UserLoginEvents(String event) {
            this.event = event;
        }
    }

    public interface LoginCallback {
        void onLoginResult(boolean success);
    }

    /**
     * A PublishProcessor passes each event only to the subscribers present at emission time, so an
     * event emitted before anyone subscribes is lost and not replayed later.
     */
    private static final PublishProcessor<UserLoginEvents> loginEvents = PublishProcessor.create();

    /**
     * Returns the same processor as getLoginEventStream, typed by event for package-internal
     * callers.
     */
    static PublishProcessor<UserLoginEvents> getLoginEvents() {
        return loginEvents;
    }

    public static void setState(final int state) {
        syncState = state;
    }

    /**
     * Package-level entry to the private result handler, which the registration response callbacks
     * call with the status and headers of either a success or an error response.
     */
    static void dispatchRegistrationResponse(int statusCode, Map headers, UserPreferences2 userPrefs) {
        applyRegistrationResult(statusCode, headers, userPrefs);
    }

    /**
     * Returns at once unless a non-temp user is signed in. When a sync is running it marks the
     * remote sync as cancelled, so a later resumeCancelledFullSync restarts a web sync, and then
     * broadcasts that the exercise list changed.
     */
    public static void syncExercisesIfSignedIn() {
        if (TempUser.isTempUser() || syncState != STATE_SIGNED_IN )
            return;

        if (SyncService.isSyncRunning()) {
            BeatApp.getAppComponent().getSyncSettings().setRemoteSyncCancelled(true);
            SyncService.cancelSync();
            LocalBroadcastManager.getInstance(BaseSettings.getAppContext()).sendBroadcast(new Intent("fi.velvotro.datalib.EXERCISE_LIST_UPDATED"));
        }
    }

    public static Flowable getLoginEventStream() {
        return loginEvents;
    }

    public static void fetchUserProfileDetails() {
        if (TempUser.isTempUser())
            return;
        AppLog.info(TAG, "getUserProfileDetailData, SIGNED_IN: " + (syncState == STATE_SIGNED_IN));

        if (syncState == STATE_SIGNED_IN) {
            // Each call starts a new thread, so repeated calls can run several profile loads at
            // once. The state check happens on the caller's thread before the thread starts.
            Thread thread = new Thread(DataLibraryHelper::startProfileFetch);
            thread.start();
        }

    }

    /**
     * Only 201 signs the user in. Statuses of 500 and above count as server errors, and any status not
     * listed here sends no broadcast at all.
     */
    private static void applyRegistrationResult(int statusCode, Map headers, UserPreferences2 userPrefs) {
        // The user id is the last path segment of the Location header: a header ending in "/42"
        // gives substring "42" and user id 42. The full header value also becomes the stored base
        // URL.
        if (statusCode == HttpURLConnection.HTTP_CREATED) {
            syncState = DataLibraryHelper.STATE_SIGNED_IN;
            String locationUrl = (String) headers.get("Location");
            String userIdStr = locationUrl.substring(locationUrl.lastIndexOf('/') + 1);
            int userId = Integer.valueOf(userIdStr);
            AppLog.debug(TAG, "Remote: V3 user registration success, user id: " + userId + " locationUrl:" + locationUrl);

            userPrefs.setUserId(userId);
            userPrefs.setBaseUrl(locationUrl);
            userPrefs.setValidVersionTwo(true);
            User user = EntityManager.getCurrentUser();
            // Local physical information and preferences are reset to defaults, and the device is
            // set to the "Beat" training computer before the success broadcast, so receivers
            // already see a usable current user.
            user.userPhysicalInformation.initDefaultProto(); // create default physical information
            user.userPreferences.initDefaultProto(); // create default preferences

            EntityManager.setCurrentTrainingComputer(user.trainingComputerList.getTrainingComputer("Beat"));
            userPrefs.setLoggedWithoutDevice(true);
            LocalBroadcastManager.getInstance(BaseSettings.getAppContext()).sendBroadcast(new Intent("fi.velvotro.datalib.REGISTER_SUCCESS"));
        } else if (statusCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
            AppLog.debug(TAG, "V3 user registration, remote authorization failed.");
            LocalBroadcastManager.getInstance(BaseSettings.getAppContext()).sendBroadcast(new Intent("fi.velvotro.datalib.REGISTER_AUTHORIZATION_FAILED"));
        } else if (statusCode == HttpURLConnection.HTTP_BAD_REQUEST) {
            AppLog.debug(TAG, "V3 user registration, remote bad request");
            LocalBroadcastManager.getInstance(BaseSettings.getAppContext()).sendBroadcast(new Intent("fi.velvotro.datalib.REGISTER_ERROR"));
        } else if (statusCode == HttpURLConnection.HTTP_CONFLICT) {
            AppLog.debug(TAG, "V3 user registration, remote conflict");
            LocalBroadcastManager.getInstance(BaseSettings.getAppContext()).sendBroadcast(new Intent("fi.velvotro.datalib.REGISTER_CONFLICT"));
        } else if (statusCode >= HttpURLConnection.HTTP_INTERNAL_ERROR) {
            AppLog.debug(TAG, "V3 user registration, remote server error");
            LocalBroadcastManager.getInstance(BaseSettings.getAppContext()).sendBroadcast(new Intent("fi.velvotro.datalib.REGISTER_ERROR"));
        }
    }

    /**
     * Runs on the thread started by fetchUserProfileDetails, so this network load stays off the
     * caller's thread.
     */
    private static void startProfileFetch() {
        RemoteService ds = BeatApp.getDataLibrary();
        ds.loadUserInfo();
    }

    /**
     * Runs on the thread started by startLogin. The logged-in preference and the callback reflect
     * only the loginV2 result, so the callback can report success even when the consent check
     * below then signs the user out.
     */
    private static void performLogin(LoginCallback callback) {
        try {
            RemoteService ds = BeatApp.getDataLibrary();

            boolean loggedIn = ds.loginV2();
            UserPreferences2.getInstance().setLoggedIn(loggedIn);
            callback.onLoginResult(loggedIn);
            if (loggedIn) {
                AppLog.debug(TAG, "login");
                User user = EntityManager.getCurrentUser();
                UserPreferences2 userPrefs = UserPreferences2.getInstance();

                List<ConsentV2> notAccentedMandatory = ConsentsDataHandler.getInstance().getConsentList().getMandatoryNotAcceptedConsents();

                // A null or empty list of unaccepted mandatory consents lets the login through.
                // Any entry clears the account flags and signs out.
                if (notAccentedMandatory != null && !notAccentedMandatory.isEmpty()) {
                    AppLog.info(TAG, "mandatory consent approval missing");
                    syncState = STATE_SIGNED_OUT;
                    userPrefs.setValidVersionTwo(false);
                    userPrefs.setLoggedWithoutDevice(false);
                    LocalBroadcastManager.getInstance(BaseSettings.getAppContext()).sendBroadcast(new Intent("fi.velvotro.datalib.MANDATORY_CONSENT_NOT_ACCEPTED"));
                } else {
                    AppLog.info(TAG, "Login and consents OK; state == STATE_SIGNED_IN");
                    // The state must be SIGNED_IN before launchFirmwareUpdateCheck runs, because
                    // that method returns early in any other state.
                    syncState = STATE_SIGNED_IN;
                    EntityManager.setCurrentTrainingComputer(user.trainingComputerList.getTrainingComputer("Beat"));
                    ds.fetchProfilePicture(BeatApp.appContext);
                    ds.fetchSportProfiles();
                    ds.loadUserInfo();

                    // Each get() blocks this thread until that sync task finishes, so sports, then
                    // physical information, then preferences sync one after another. A failure in
                    // any of them throws into the catch below and skips the steps that follow.
                    SyncService.submitSyncTask(EntityManager.getSportList().syncTask(), false, ds.loggedIn).get();
                    SyncService.submitSyncTask(user.userPhysicalInformation.syncTask(), false, ds.loggedIn).get();
                    SyncService.submitSyncTask(user.userPreferences.syncTask(), false, ds.loggedIn).get();

                    launchFirmwareUpdateCheck();
                    resumeCancelledFullSync();
                }
            } else {
                AppLog.info(TAG, "login FAIL --> STATE_SIGNED_OUT");
                syncState = STATE_SIGNED_OUT;
            }
        } catch (Exception e) {
            syncState = STATE_SIGNED_OUT;
            AppLog.warnWithThrowable(TAG, "Initial login failed --> STATE_SIGNED_OUT", e);
            // Marking the remote sync as cancelled means the next resumeCancelledFullSync that
            // runs when signed in starts a web sync to catch up.
            BeatApp.getAppComponent().getSyncSettings().setRemoteSyncCancelled(true);
        }
    }

    /**
     * The firmware package fetch starts only when no sensor update has been downloaded yet and the
     * current user's sensor update reports that firmware can be updated.
     */
    private static void launchFirmwareUpdateCheck() {
        if (TempUser.isTempUser() || syncState != STATE_SIGNED_IN)
            return;

        boolean updated = UserPreferences2.getInstance().isSensorUpdateDownloaded();
        if (!updated) {
            User user = EntityManager.getCurrentUser();
            if (user != null) {
                if (!user.getSensorUpdate().isFirmwareUpdatable())
                    return;
                AppLog.debug(TAG, "launchFetchFwPackage");
                SyncService.startFetchFwPackageSync();
            } else {
                AppLog.warn(TAG, "Current user is null. Unable to check if sensor firmware is updatable.");
            }
        }
    }

    /**
     * Returns true when the caller should not start its own sync: either one is already running,
     * or a cancelled sync was just restarted as a mini web sync. The cancelled flag is cleared
     * only after that restart is requested. Returns false only when nothing is running and nothing
     * was cancelled.
     */
    private static boolean resumeCancelledFullSync() {
        if (SyncService.isSyncRunning())
            return true;
        if (BeatApp.getAppComponent().getSyncSettings().getRemoteSyncCancelled()) {
            SyncService.startMiniWebSync();
            BeatApp.getAppComponent().getSyncSettings().setRemoteSyncCancelled(false);
            AppLog.debug(TAG, "launchFullSyncIfCancelled");
            return true;
        }

        return false;
    }

    /**
     * Like the other launchers, a missing network only sets the cancelled flag, so the sync is
     * resumed later rather than reported as failed. Unlike launchWebSync, it does not defer to a
     * pending cancelled sync.
     */
    public static void launchLimitedWebSync() {
        if (!TempUser.isTempUser() && syncState == STATE_SIGNED_IN) {
            RemoteService ds = BeatApp.getDataLibrary();
            if (!ds.isNetworkAvailable(BeatApp.appContext)) {
                BeatApp.getAppComponent().getSyncSettings().setRemoteSyncCancelled(true);
                return;
            }
            AppLog.debug(TAG, "launchLimitedMaxWebSync");
            SyncService.startLimitedMaxWebSync();
        } else {
            Context context = BeatApp.appContext;
            LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("fi.velvotro.datalib.SERVICE_UNAVAIL"));
        }
    }

    /**
     * Starts the max web sync directly, without checking for a cancelled sync to resume first.
     */
    public static void launchTrainingSessionMaxSync() {
        if (!TempUser.isTempUser() && syncState == STATE_SIGNED_IN) {
            RemoteService ds = BeatApp.getDataLibrary();
            if (!ds.isNetworkAvailable(BeatApp.appContext)) {
                BeatApp.getAppComponent().getSyncSettings().setRemoteSyncCancelled(true);
                return;
            }
            AppLog.debug(TAG, "launchTrainingSessionlMaxSync");
            SyncService.startMaxWebSync();
        } else {
            Context context = BeatApp.appContext;
            LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("fi.velvotro.datalib.SERVICE_UNAVAIL"));
        }
    }

    /**
     * No network check is made here, and a signed-out or temp user gets a training-sync-failed
     * broadcast instead of SERVICE_UNAVAIL.
     */
    public static void launchOneWeekTrainingSync() {
        if (!TempUser.isTempUser() && syncState == STATE_SIGNED_IN) {
            AppLog.debug(TAG, "launchOneWeekTrainingSessionlSync");
            SyncService.startMiniOneMonthTrainingSync();
        } else {
            Context context = BeatApp.appContext;
            LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("fi.velvotro.datalib.ONE_MONTH_TRAINING_SYNC_FAILED"));
        }
    }

    public static void launchTrainingAndFitnessTestSync() {
        if (!TempUser.isTempUser() && syncState == STATE_SIGNED_IN) {
            RemoteService ds = BeatApp.getDataLibrary();
            if (!ds.isNetworkAvailable(BeatApp.appContext)) {
                BeatApp.getAppComponent().getSyncSettings().setRemoteSyncCancelled(true);
                return;
            }
            AppLog.debug(TAG, "launchTrainingSessionAndFitnessTestSync");

            // If a cancelled sync was just resumed, or a sync is already running, the training and
            // fitness test sync is skipped this time.
            if (resumeCancelledFullSync())
                return;
            SyncService.startTrainingAndFitnessTestSync();
        } else {
            Context context = BeatApp.appContext;
            LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("fi.velvotro.datalib.SERVICE_UNAVAIL"));
        }
    }

    public static void launchTrainingSessionSync() {
        if (!TempUser.isTempUser() && syncState == STATE_SIGNED_IN) {
            RemoteService ds = BeatApp.getDataLibrary();
            if (!ds.isNetworkAvailable(BeatApp.appContext)) {
                AppLog.debug(TAG, "No network connection available; won't sync");
                BeatApp.getAppComponent().getSyncSettings().setRemoteSyncCancelled(true);
                return;
            }

            // The resumed web sync takes the place of the mini training sync, so only one sync is
            // started per call.
            if (resumeCancelledFullSync()) {
                AppLog.debug(TAG, "Deferring until full sync");
                return;
            }
            AppLog.debug(TAG, "launchTrainingSessionlSync");
            SyncService.startMiniTrainingSync();
        } else {
            AppLog.debug(TAG, "Temp user or not signed in; won't sync");
            Context context = BeatApp.appContext;
            LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("fi.velvotro.datalib.SERVICE_UNAVAIL"));
        }
    }

    public static void launchUserSync() {
        if (!TempUser.isTempUser() && syncState == STATE_SIGNED_IN) {
            AppLog.debug(TAG, "launchUserSync");
            // The request is recorded before the start call, which presumably starts a user sync
            // only when one has been requested.
            SyncService.requestUserSync();
            SyncService.startUserSyncIfRequested();
        } else {
            Context context = BeatApp.appContext;
            LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("fi.velvotro.datalib.SERVICE_UNAVAIL"));
        }
    }

    /**
     * This is also called at the end of a successful startSignIn, which only works because
     * syncState is set to SIGNED_IN before that call.
     */
    public static void launchWebSync() {
        if (!TempUser.isTempUser() && syncState == STATE_SIGNED_IN) {
            RemoteService ds = BeatApp.getDataLibrary();
            if (!ds.isNetworkAvailable(BeatApp.appContext)) {
                BeatApp.getAppComponent().getSyncSettings().setRemoteSyncCancelled(true);
                return;
            }
            AppLog.debug(TAG, "launchWebSync");

            if (resumeCancelledFullSync())
                return;
            SyncService.startMiniWebSync();
        } else {
            Context context = BeatApp.appContext;
            LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("fi.velvotro.datalib.SERVICE_UNAVAIL"));
        }
    }

    public static void startSignIn() {
        // State and event change on the caller's thread before the worker starts, so subscribers
        // see EVENT_SIGNIN and SIGNING_IN at once, even though the outcome arrives later.
        syncState = STATE_SIGNING_IN;
        loginEvents.onNext(UserLoginEvents.EVENT_SIGNIN);
        Thread loginThread = new Thread() {
            @Override
            public void run() {
                try {
                    RemoteService ds = BeatApp.getDataLibrary();
                    boolean loggedIn = ds.loginV2();

                    if (loggedIn) {
                        User user = EntityManager.getCurrentUser();
                        UserPreferences2 userPrefs = UserPreferences2.getInstance();
                        List<ConsentV2> consentsNotAccented = ConsentsDataHandler.getInstance().getConsentList().getMandatoryNotAcceptedConsents();

                        // Only a null consent list counts as all mandatory consents accepted here.
                        // Any returned list takes the consent-missing branch.
                        if (consentsNotAccented == null) {
                            syncState = STATE_SIGNED_IN;
                            AppLog.debug(TAG, "********************");
                            AppLog.debug(TAG, "* Login: ");
                            AppLog.debug(TAG, "* User remote id: " + user.remoteIdentifier);
                            AppLog.debug(TAG, "* User remote base url: " + user.getRemotePath());
                            AppLog.debug(TAG, "********************");
                            // These fetches run in order on this worker thread after the state is
                            // already SIGNED_IN.
                            ds.fetchUserAddress();
                            ds.loadUserProfile();
                            ds.loadUserInfo();
                            ds.fetchProfilePicture(BeatApp.appContext);
                            ds.fetchSportProfiles();
                            AppLog.debug(TAG, "* Get User: ");
                            AppLog.debug(TAG, "* UserId email: " + user.getUserId().getProto().getEmail());
                            AppLog.debug(TAG, "* UserId first name: " + user.getUserId().getProto().getFirstName());
                            AppLog.debug(TAG, "* UserId last name: " + user.getUserId().getProto().getLastName());
                            AppLog.debug(TAG, "********************");
                            EntityManager.setCurrentTrainingComputer(user.trainingComputerList.getTrainingComputer("Beat"));

                            // launchWebSync checks syncState, so it must run after the assignment
                            // above. The account flags are set only after the web sync has been
                            // requested.
                            DataLibraryHelper.launchWebSync();
                            userPrefs.setValidVersionTwo(true);
                            userPrefs.setLoggedWithoutDevice(true);
                        } else {
                            AppLog.info(TAG, "mandatory consent approval missing");
                            syncState = STATE_SIGNED_OUT;
                            userPrefs.setValidVersionTwo(false);
                            userPrefs.setLoggedWithoutDevice(false);
                            LocalBroadcastManager.getInstance(BaseSettings.getAppContext()).sendBroadcast(new Intent("fi.velvotro.datalib.MANDATORY_CONSENT_NOT_ACCEPTED"));
                        }
                    } else {
                        AppLog.info(TAG, "signIn(), signIn FAIL --> STATE_SIGNED_OUT");
                        syncState = STATE_SIGNED_OUT;
                    }
                } catch (Exception e) {
                    // Unlike performLogin, a failure here does not mark the remote sync as
                    // cancelled.
                    syncState = STATE_SIGNED_OUT;
                    AppLog.warnWithThrowable(TAG, "signIn(), Initial login failed --> STATE_SIGNED_OUT.", e);
                }
            }
        };
        loginThread.start();
    }

    /**
     * A temp user is left exactly as before: no preference change, no state change and no event.
     */
    public static void startLogin(LoginCallback callback) {
        if (TempUser.isTempUser())
            return;
        // The stored logged-in flag is cleared before the attempt, so a failed or crashed login
        // leaves it false. performLogin sets it again from the real result.
        UserPreferences2.getInstance().setLoggedIn(false);
        syncState = STATE_SIGNING_IN;
        loginEvents.onNext(UserLoginEvents.EVENT_LOGIN);
        Thread loginThread = new Thread(() -> {
            performLogin(callback);
        });
        loginThread.start();
    }

    /**
     * Only the state and the event change. Stored credentials and account preferences are not
     * touched here.
     */
    public static void logout() {
        syncState = STATE_SIGNED_OUT;
        loginEvents.onNext(UserLoginEvents.EVENT_LOGOUT);
    }

    /**
     * Emits the event without changing syncState.
     */
    public static void startWithoutAccount() {
        loginEvents.onNext(UserLoginEvents.EVENT_START_WITHOUT_ACCOUNT);
    }

    public static void registerV3User() {
        Thread registerThread = new Thread() {
            @Override
            public void run() {
                try {
                    AppLog.debug(TAG, "V3 user registration starts...");
                    // Registration starts signed out. Only a 201 response, handled in
                    // applyRegistrationResult, moves the state to SIGNED_IN.
                    syncState = STATE_SIGNED_OUT;

                    loginEvents.onNext(UserLoginEvents.EVENT_REGISTER);

                    String registerUrl = RemoteService.getBaseUrl() + "/register/v3/user";

                    JSONObject registrationData = new JSONObject();

                    UserPreferences2 userPrefs = UserPreferences2.getInstance();
                    registrationData.put("password", userPrefs.getPassword());
                    registrationData.put("username", userPrefs.getUsername());
                    registrationData.put("firstName", userPrefs.getFirstName());
                    registrationData.put("lastName", userPrefs.getLastName());
                    // Along with the stored credentials and name, the request carries the current
                    // consent states and account settings as JSON arrays.
                    registrationData.put("consentStates", ConsentsDataHandler.getInstance().getConsentList().getConsentStatesJSONArrayToRequest());
                    registrationData.put("settings", UserAccountSettingsDataHandler.getInstance().getSettingsList().buildSettingsJSONArray());

                    // The request body holds the password, so it is not logged
                    AppLog.verbose(TAG, "Starting v3 user registration");
                    RemoteService remote = BeatApp.getDataLibrary();
                    try {
                        // get() blocks this thread until the handler calls mWebFuture.complete(),
                        // which both the success path and the error path do, whether or not a
                        // response was handled.
                        remote.postJson(registerUrl, registrationData, new JsonResponseHandler() {
                            @Override
                            public void onResponse(RemoteResponse response) {
                                // The generic callback casts to JsonParsedResponse and hands off
                                // to the typed overload below.
                                onResponse((JsonParsedResponse) response);
                            }

                            public void onResponse(JsonParsedResponse response) {
                                if( response != null ) {
                                    dispatchRegistrationResponse(response.getStatusCode(), response.getHeaders(), userPrefs);
                                }
                                mWebFuture.complete();
                            }

                            @Override
                            public void onErrorResponse(VolleyError error) {
                                // An error without a network response, such as a failed
                                // connection, sends no broadcast, so listeners hear nothing in
                                // that case.
                                if(error != null && error.networkResponse != null) {
                                    dispatchRegistrationResponse(error.networkResponse.statusCode, error.networkResponse.headers, userPrefs);
                                }
                                mWebFuture.complete();
                            }
                        }).get();
                    } catch (InterruptedException | ExecutionException e) {
                        // An interrupted or failed wait is reported as REGISTER_TIMEOUT, which is
                        // separate from the REGISTER_ERROR sent for bad JSON or error statuses.
                        AppLog.error(TAG, "Error in v3 user registration: " + e);
                        LocalBroadcastManager.getInstance(BaseSettings.getAppContext()).sendBroadcast(new Intent("fi.velvotro.datalib.REGISTER_TIMEOUT"));
                    }
                } catch (JSONException e) {
                    AppLog.debug(TAG, "JSON data error in v3 user registration: " + e.getMessage());
                    LocalBroadcastManager.getInstance(BaseSettings.getAppContext()).sendBroadcast(new Intent("fi.velvotro.datalib.REGISTER_ERROR"));
                }
            }
        };
        registerThread.start();
    }

    /**
     * Runs the send on the caller's thread and uses the RemoteService instance from getInstance
     * rather than BeatApp.getDataLibrary.
     */
    public static void updateUserAddress() {
        if (!TempUser.isTempUser() && syncState == STATE_SIGNED_IN ) {
            AppLog.debug(TAG, "updateUserAddress");
            RemoteService.getInstance(BeatApp.appContext).sendUserAddress();
        }
    }

    /**
     * Sends a new account's address and physical data to the remote service, then mirrors the same
     * values into the local user. The name fields carry the address parts rather than a name.
     */
    public static class SendPhysDataAsyncTask extends AsyncTask<Void, Void, Void> {
        private final String firstName;
        private final String lastName;
        private final double weight;
        private final double height;
        private final int gender;
        private final long birthday;
        private final int trainingBackground;
        private final boolean imperialUnits;

        public SendPhysDataAsyncTask(String firstName, String lastName, double weight, double height, int gender, long birthday, int trainingBackground, boolean imperialUnits) {
            this.firstName = firstName;
            this.lastName = lastName;
            this.weight = weight;
            this.height = height;
            this.gender = gender;
            this.birthday = birthday;
            this.trainingBackground = trainingBackground;
            this.imperialUnits = imperialUnits;
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {

                RemoteService ds = BeatApp.getDataLibrary();
                // Logs in again inside the task. If that fails, nothing is sent or stored, and
                // onPostExecute still runs.
                boolean loggedIn = ds.loginV2();

                if (loggedIn) {
                    User user = EntityManager.getCurrentUser();

                    ProfileRepository.CityProfile address = ProfileRepository.getInstance().getCityProfile();
                    address.setCountryCode(firstName); // country code is hidden in this field
                    address.setCity(lastName); // city is hidden in this field
                    address.commitIfDirty();

                    ds.sendUserAddress();

                    AppLog.debug(TAG, "SendPhysDataAsyncTask weight:" + weight + " height:" + height
                            + " gender:" + gender + " birthday:" + birthday);
                    // The address is sent before the physical information, and both go out before
                    // the local protos are rebuilt below.
                    ds.sendUserPhysicalInformation(weight, height, gender, birthday, trainingBackground);

                    // Both protos are reset to defaults first, so any field not set below keeps
                    // its default value and not its earlier value.
                    user.userPhysicalInformation.initDefaultProto();
                    user.userPreferences.initDefaultProto();
                    user.userPreferences.setImperialUnits(imperialUnits);
                    // Joda's LocalDate(long) reads the value as epoch milliseconds in the default
                    // time zone.
                    user.userPhysicalInformation.setBirthdate(new LocalDate(birthday));
                    // Only 0 maps to MALE, and every other value maps to FEMALE.
                    user.userPhysicalInformation.setGender(gender == 0 ? PhysData.PbUserGender.Gender.MALE : PhysData.PbUserGender.Gender.FEMALE);
                    user.userPhysicalInformation.setWeight((float) weight);
                    user.userPhysicalInformation.setHeight((float) height);
                    // The index is mapped to the enum's numbering in steps of ten: 0 gives
                    // valueOf(10), and 2 gives (2 + 1) * 10 = 30.
                    user.userPhysicalInformation.setTrainingBackground(PhysData.PbUserTrainingBackground.TrainingBackground.valueOf((trainingBackground + 1) * 10));
                    ds.loadUserInfo();
                }
            } catch (Exception e) {
                AppLog.warnWithThrowable(TAG, "Phys info send failed.", e);
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void connections) {
            TempUser.copyDataToRemote();
        }
    }
}
