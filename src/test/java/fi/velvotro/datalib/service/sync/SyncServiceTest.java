/*
 * Checks account sync against a local BackendServer that the class starts once and names in the
 * beat.server property. Each test plays the server side as a second client over HttpURLConnection
 * through call, register, serverSession and serverList, and the phone side through
 * DataLibraryHelper, SyncService and the Sugar entities. register has to come first wherever the
 * server side is used, since it sets the cookie and userPath those calls depend on. Waits go
 * through Host.until, either on the count of SYNC_COMPLETED_SUCCESSFULLY broadcasts in
 * syncsCompleted after signIn and pullToRefresh, or on a submitted task's Future. The two sides
 * are matched by a session's start: local() finds the phone row by it, and the server lists the
 * UTC ISO start as the naturalKey.
 */
package fi.velvotro.datalib.service.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

import backend.BackendServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import okhttp3.ServerRedirect;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import app.dev.RemoteService;
import app.userdata.UserPreferences2;
import app.util.DateTimeUtils;
import fi.velvotro.beat.data.SugarHelper;
import fi.velvotro.beat.net.DataLibraryHelper;
import fi.velvotro.beat.start.Host;
import fi.velvotro.datalib.data.EntityManager;
import fi.velvotro.datalib.data.User;
import fi.velvotro.datalib.data.activity.DailyActivityHelper;
import fi.velvotro.datalib.data.sensor.SensorDevice;
import fi.velvotro.datalib.data.sports.Sport;
import fi.velvotro.datalib.data.trainingsession.TrainingSession;
import fi.velvotro.datalib.data.trainingsession.exercise.Exercise;
import fi.velvotro.remote.representation.protobuf.Identifier;
import fi.velvotro.remote.representation.protobuf.Structures;
import fi.velvotro.remote.representation.protobuf.Training.PbExerciseBase;
import fi.velvotro.remote.representation.protobuf.TrainingSession.PbTrainingSession;
import fi.velvotro.remote.representation.protobuf.Types;

/**
 * Job 30, background account sync: after sign-in and on pull-to-refresh, SyncService brings the server's
 * sessions into Sugar and sends the phone's sessions to the server (the backend stand-in).
 */
@RunWith(RobolectricTestRunner.class)
public class SyncServiceTest {

    /**
     * Used both when register creates the account and when signIn stores the credentials for the
     * app.
     */
    private static final String PASSWORD = "Secret123";
    /**
     * One server for all tests of the class; the tests that register each use a different
     * username, so their accounts stay apart.
     */
    private static BackendServer server;
    private Host host;
    /**
     * The second client's session cookie, set by register and sent by call whenever it is not
     * null.
     */
    private String cookie;
    /**
     * Set by register to /v2/users/ followed by the account's user id.
     */
    private String userPath;
    private final AtomicInteger syncsCompleted = new AtomicInteger();

    @BeforeClass
    public static void backend() throws Exception {
        server = BackendServer.start(0);
        System.setProperty("beat.server", "http://127.0.0.1:" + server.port());
        ServerRedirect.installUrlHandler();
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    // ---- the server's side, as another client of the account

    private HttpURLConnection call(String method, String path, String type, byte[] body) throws Exception {
        // The server is reached directly by its port, without going through the app's settings.
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + path).openConnection();
        c.setRequestMethod(method);
        if (cookie != null) {
            c.setRequestProperty("Cookie", cookie);
        }
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", type);
            c.getOutputStream().write(body);
        }
        // Any status of 300 or more fails the test with method, path and code in the message;
        // getResponseCode is also what sends the request.
        assertTrue(method + " " + path + ": " + c.getResponseCode(), c.getResponseCode() < 300);
        return c;
    }

    /** Registers the account with the mandatory consents accepted and signs in as a second client. */
    private void register(String username) throws Exception {
        JsonArray consents = new JsonArray();
        // Reads the consent definitions and keeps an accepted state for each one marked
        // mandatoryConsent; optional ones are left out, so a list with none mandatory sends an
        // empty consentStates array.
        for (JsonElement definition : JsonParser.parseString(new String(call("GET", "/v2/consents/v2", null, null).getInputStream().readAllBytes(),
                StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("consentDefinitions")) {
            if (definition.getAsJsonObject().get("mandatoryConsent").getAsBoolean()) {
                JsonObject state = new JsonObject();
                state.add("consentId", definition.getAsJsonObject().get("consentId"));
                state.addProperty("accepted", true);
                consents.add(state);
            }
        }
        // The JSON is built by concatenation with no escaping, so username and password must not
        // contain quotes or backslashes.
        String credentials = "\"username\":\"" + username + "\",\"password\":\"" + PASSWORD + "\"";
        call("POST", "/v2/register/v3/user", "application/json", ("{" + credentials + ",\"consentStates\":" + consents + "}").getBytes());
        HttpURLConnection login = call("POST", "/v2/login/v2/associate-to-app", "application/json", ("{" + credentials + "}").getBytes());
        // Only the name=value part before the first ';' is kept: a header of SESSION=abc; Path=/
        // gives SESSION=abc.
        cookie = login.getHeaderField("Set-Cookie").split(";")[0];
        // The regex keeps the digits after "userId": in the login body, so a body of {"userId":42}
        // gives /v2/users/42.
        userPath = "/v2/users/" + new String(login.getInputStream().readAllBytes()).replaceAll(".*\"userId\":(\\d+).*", "$1");
    }

    /** A session with one exercise created on the server; returns its path. */
    private String serverSession(Types.PbLocalDateTime start) throws Exception {
        HttpURLConnection created = call("POST", userPath + "/training-sessions/create", "application/x-protobuf",
                PbTrainingSession.newBuilder().setStart(start).setExerciseCount(1).setModelName("Beat").build().toByteArray());
        // Location holds a full URL; keeping only its path lets it be appended to call's base and
        // matched with endsWith against the phone's remote path.
        String path = new URL(created.getHeaderField("Location")).getPath();
        // 600000 ms is a 10-minute exercise in sport 1, created under the new session's path.
        call("POST", path + "/exercises/create", "application/x-protobuf", PbExerciseBase.newBuilder().setStart(start)
                .setDuration(DateTimeUtils.millisToDuration(600000)).setSport(Structures.PbSportIdentifier.newBuilder().setValue(1)).build().toByteArray());
        return path;
    }

    private String serverList() throws Exception {
        return new String(call("GET", userPath + "/training-sessions/list", null, null).getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    // ---- the app's side

    private static Types.PbLocalDateTime daysAgo(int days) {
        // Integer division drops the milliseconds, so the start is a whole second; days = 3 moves
        // it 259200 seconds back, computed in long because of 86400L.
        return DateTimeUtils.millisToLocalDateTime((System.currentTimeMillis() / 1000 - days * 86400L) * 1000, 0);
    }

    /** Signs in as SignInFragment does; the sign-in starts the web sync, which is awaited. */
    private void signIn(String username) throws Exception {
        // A new process: the singletons that keep the preferences of an earlier test's app start afresh.
        ReflectionHelpers.setStaticField(UserPreferences2.class, "instance", null);
        ReflectionHelpers.setStaticField(RemoteService.class, "instance", null);
        ReflectionHelpers.setStaticField(SyncService.class, "remoteManager", null);
        host = new Host(System.out, new File("target/start"));
        // Registered before startSignIn so the sign-in's own sync is counted; JUnit makes a new
        // instance per test, so syncsCompleted starts at 0 and the wait below is for exactly the
        // first sync.
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                syncsCompleted.incrementAndGet();
            }
        }, new IntentFilter("fi.velvotro.datalib.SYNC_COMPLETED_SUCCESSFULLY"));
        // startSignIn takes no arguments, so the credentials are put into UserPreferences2 before
        // it is called.
        UserPreferences2.getInstance().setUsername(username);
        UserPreferences2.getInstance().setPassword(PASSWORD);
        DataLibraryHelper.startSignIn();
        // the sync notification is up while the service runs (looked for as soon as it starts)
        String title = RuntimeEnvironment.getApplication().getString(fi.velvotro.beat.R.string.data_sync_title);
        // Searches every notification the shadow manager holds for one whose title extra equals
        // data_sync_title.
        host.until(() -> shadowOf((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications().stream().anyMatch(shown -> title.equals(shown.extras.getString(Notification.EXTRA_TITLE))));
        host.until(() -> syncsCompleted.get() == 1);
    }

    /** The pull-to-refresh sync of the exercise list (ExerciseListActivity.startSync). */
    private void pullToRefresh() throws Exception {
        // Taken before launching, so only the sync started here ends the wait: right after signIn,
        // before is 1 and the wait ends at 2.
        int before = syncsCompleted.get();
        DataLibraryHelper.launchTrainingAndFitnessTestSync();
        host.until(() -> syncsCompleted.get() == before + 1);
    }

    private static TrainingSession local(Types.PbLocalDateTime start) {
        // The DATE column holds the start as epoch millis parsed from its UTC ISO form; with
        // several matches the first is returned, with none, null.
        List<TrainingSession> found = TrainingSession.find(TrainingSession.class, "DATE = ?",
                String.valueOf(DateTimeUtils.parseIsoMillis(DateTimeUtils.localDateTimeToIsoUtc(start))));
        return found.isEmpty() ? null : found.get(0);
    }

    @Test
    public void sessionsCrossBetweenPhoneAndServer() throws Exception {
        register("sync@test.example");
        Types.PbLocalDateTime serverStart = daysAgo(3);
        String serverPath = serverSession(serverStart);

        signIn("sync@test.example");
        // the server's session, with its exercise, is in the user's list; so are the server's sports
        TrainingSession downloaded = local(serverStart);
        assertNotNull(downloaded);
        // serverPath holds only the path, so the stored remote path is compared by its end.
        assertTrue(downloaded.getRemotePath().endsWith(serverPath));
        assertEquals(1, downloaded.getExercises().size());
        // The downloaded session must belong to the signed-in user's list.
        assertEquals(EntityManager.getCurrentUser().trainingSessionList.getId(), downloaded.trainingSessionList.getId());
        assertEquals(19, Sport.count(Sport.class));
        // the account holds no daily activity goal: the user sync's goal task took the server's answer as none
        assertTrue(EntityManager.getCurrentUser().dailyActivityGoal.dailyActivityGoalNoContent);
        // the sync notification goes some seconds after the sync ends (the service stops itself)
        SyncService service = (SyncService) Host.service(new Intent(RuntimeEnvironment.getApplication(), SyncService.class), false);
        host.until(() -> shadowOf(service).isStoppedBySelf());
        // Six seconds of main-looper time let the delayed removal run; isForegroundStopped then
        // shows that stopForeground was called.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertTrue(shadowOf(service).isForegroundStopped());

        // a session recorded on the phone, stored as ExerciseService stores one
        User user = EntityManager.getCurrentUser();
        Types.PbLocalDateTime phoneStart = daysAgo(1);
        String utc = DateTimeUtils.localDateTimeToIsoUtc(phoneStart);
        TrainingSession session = user.trainingSessionList.getOrCreateTrainingSession(utc);
        session.setTrainingSessionProto(PbTrainingSession.newBuilder().setStart(phoneStart).setExerciseCount(1).setModelName("Beat").build().toByteArray());
        Exercise exercise = session.getOrCreateExercise(utc, 0);
        exercise.setBaseProto(PbExerciseBase.newBuilder().setStart(phoneStart).setDuration(DateTimeUtils.millisToDuration(900000))
                .setSport(Structures.PbSportIdentifier.newBuilder().setValue(1)).build().toByteArray());
        session.trainingSessionList = user.trainingSessionList;
        session.save();
        exercise.save();

        pullToRefresh();
        // The server's list must show the phone session under its natural key, the UTC ISO start;
        // on failure the message is the whole list.
        assertTrue(serverList(), serverList().contains("\"naturalKey\":\"" + utc + "\""));
        TrainingSession uploaded = local(phoneStart);
        // A remote path under this account's path and an ecosystem id show that the upload was
        // recorded on the phone's row.
        assertTrue(uploaded.getRemotePath(), uploaded.getRemotePath().contains(userPath + "/training-sessions/"));
        assertNotNull(uploaded.getEcosystemId());

        // the server's session deleted there (its change log): marked deleted on the phone, it leaves the list
        long listed = SugarHelper.getTrainingSessionCount();
        call("DELETE", serverPath, null, null);
        pullToRefresh();
        // local() still finds the row, so the delete marks it rather than removing it, while
        // getTrainingSessionCount leaves marked rows out.
        assertTrue(local(serverStart).isDeleted());
        assertEquals(listed - 1, SugarHelper.getTrainingSessionCount());
    }

    /** A session the user deleted on the phone stays deleted in the oldest-day sync, and goes from the server. */
    @Test
    public void oldestDaySyncKeepsPhoneDeletion() throws Exception {
        register("oldest@test.example");
        Types.PbLocalDateTime start = daysAgo(5);
        serverSession(start);
        signIn("oldest@test.example");

        // deleted as ExerciseListFragment.deleteExercise deletes it
        TrainingSession session = local(start);
        session.setDeleted(true);
        // The identifier proto is rebuilt with lastModified stamped to the current UTC time, so
        // the deletion carries a time of its own.
        session.setIdentifier(Identifier.PbIdentifier.newBuilder(session.getIdentifier().getProto())
                .setLastModified(DateTimeUtils.currentSystemDateTimeUtcNoMillis()).build().toByteArray());
        session.save();
        String utc = DateTimeUtils.localDateTimeToIsoUtc(start);
        DailyActivityHelper helper = new DailyActivityHelper(EntityManager.getCurrentUser().getId());
        // The first ten characters of the UTC ISO string are its yyyy-MM-dd date, so the oldest
        // day is the deleted session's day.
        helper.oldestDay = DateTimeUtils.parseLocalDateToMillis(utc.substring(0, 10));
        helper.save();

        Future<Integer> sync = SyncService.submitSyncTask(EntityManager.getCurrentUser().trainingSessionList.syncTaskFetchTrainingSessionsForOldestDailyActivity(), false, true);
        host.until(sync::isDone);
        // get() rethrows any failure of the task as an ExecutionException, so an error inside the
        // sync fails the test instead of being lost.
        sync.get();
        assertTrue(local(start).isDeleted());
        assertFalse(serverList(), serverList().contains("\"naturalKey\":\"" + utc + "\""));
    }

    /** One listed sensor whose data the server can't give: the others are still brought to the phone. */
    @Test
    public void sensorListSyncSkipsFailedSensor() throws Exception {
        register("sensors@test.example");
        signIn("sensors@test.example");
        // The first sensor's Location path is kept so that only this sensor can be deleted below.
        String gone = new URL(call("POST", userPath + "/sensor-devices/register", "application/json",
                "{\"deviceId\":\"A1B2C3D4\",\"bluetoothDisModelNumber\":\"H10\"}".getBytes()).getHeaderField("Location")).getPath();
        call("POST", userPath + "/sensor-devices/register", "application/json", "{\"deviceId\":\"E5F6A7B8\",\"bluetoothDisModelNumber\":\"H10\"}".getBytes());
        // still listed, but its data answers 404
        call("DELETE", gone, null, null);

        Future<Integer> sync = SyncService.submitSyncTask(EntityManager.getCurrentUser().getSensorList().syncTask(), false, true);
        host.until(sync::isDone);
        sync.get();
        // Exactly one row for the second sensor shows that the sync went on past the failing one.
        assertEquals(1, SensorDevice.find(SensorDevice.class, "DEVICE_ID = ?", "E5F6A7B8").size());
    }

    /** The sync's profile request failing keeps the profile stored before. */
    @Test
    public void failedProfileLoadKeepsStoredProfile() throws Exception {
        host = new Host(System.out, new File("target/start"));
        UserPreferences2.getInstance().setProfileJson("{\"motto\":\"Uphill\"}");
        // The base URL is pointed at a path on the server where the profile request is expected to
        // fail.
        UserPreferences2.getInstance().setBaseUrl("http://127.0.0.1:" + server.port() + "/v2/nowhere");
        // loadUserProfile runs on its own thread, and Host.until polls until that thread has
        // ended.
        Thread load = new Thread(RemoteService.getInstance(RuntimeEnvironment.getApplication())::loadUserProfile);
        load.start();
        host.until(() -> !load.isAlive());
        assertEquals("{\"motto\":\"Uphill\"}", UserPreferences2.getInstance().getProfileJson());
    }

    /** Signed out, no sync starts: the launchers tell that the service is unavailable. */
    @Test
    public void noSyncWhenSignedOut() {
        host = new Host(System.out, new File("target/start"));
        AtomicInteger unavailable = new AtomicInteger();
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                unavailable.incrementAndGet();
            }
        }, new IntentFilter("fi.velvotro.datalib.SERVICE_UNAVAIL"));
        DataLibraryHelper.setState(DataLibraryHelper.STATE_SIGNED_OUT);
        DataLibraryHelper.launchWebSync();
        DataLibraryHelper.launchTrainingAndFitnessTestSync();
        DataLibraryHelper.launchTrainingSessionMaxSync();
        host.settle();
        // Each of the three launchers broadcasts SERVICE_UNAVAIL once.
        assertEquals(3, unavailable.get());
        // A null next started service means that no launcher called startService.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
    }
}
