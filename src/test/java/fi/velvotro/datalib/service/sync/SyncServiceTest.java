package fi.velvotro.datalib.service.sync;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import backend.BackendServer;
import okhttp3.ServerRedirect;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.userdata.UserPreferences2;
import app.util.AppLog;
import app.util.DateTimeUtils;
import fi.velvotro.beat.net.DataLibraryHelper;
import fi.velvotro.beat.start.Host;
import fi.velvotro.datalib.data.EntityManager;
import fi.velvotro.datalib.data.User;
import fi.velvotro.datalib.data.trainingsession.TrainingSession;
import fi.velvotro.datalib.data.trainingsession.exercise.Exercise;
import fi.velvotro.remote.representation.protobuf.Structures;
import fi.velvotro.remote.representation.protobuf.Training.PbExerciseBase;
import fi.velvotro.remote.representation.protobuf.TrainingSession.PbTrainingSession;
import fi.velvotro.remote.representation.protobuf.Types;

@RunWith(RobolectricTestRunner.class)
public class SyncServiceTest {

    private static BackendServer server;
    private static String cookie;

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

    static HttpURLConnection post(String path, String type, byte[] body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", type);
        if (cookie != null) c.setRequestProperty("Cookie", cookie);
        c.getOutputStream().write(body);
        System.out.println("POST " + path + " -> " + c.getResponseCode() + " " + c.getHeaderField("Location"));
        return c;
    }

    static String get(String path) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + path).openConnection();
        if (cookie != null) c.setRequestProperty("Cookie", cookie);
        return c.getResponseCode() + " " + new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    static Types.PbLocalDateTime start(int daysAgo) {
        return DateTimeUtils.millisToLocalDateTime((System.currentTimeMillis() / 1000 - daysAgo * 86400L) * 1000, 0);
    }

    @Test
    public void sync() throws Exception {
        AppLog.setDebugEnabled(true);
        org.robolectric.shadows.ShadowLog.stream = System.out;
        String states = "[{\"consentId\":{\"type\":\"TERMS_OF_USE\",\"version\":\"1\"},\"accepted\":true},"
                + "{\"consentId\":{\"type\":\"PRIVACY_NOTICE\",\"version\":\"1\"},\"accepted\":true}]";
        post("/v2/register/v3/user", "application/json", ("{\"username\":\"sync@test.example\",\"password\":\"Secret123\",\"consentStates\":" + states + "}").getBytes());
        HttpURLConnection login = post("/v2/login/v2/associate-to-app", "application/json", "{\"username\":\"sync@test.example\",\"password\":\"Secret123\"}".getBytes());
        cookie = login.getHeaderField("Set-Cookie").split(";")[0];
        String base = new String(login.getInputStream().readAllBytes()).replaceAll(".*\"baseUrl\":\"https?://[^/]*([^\"]*)\".*", "$1");
        System.out.println("base " + base);
        // a session made elsewhere, on the server
        Types.PbLocalDateTime remoteStart = start(3);
        HttpURLConnection created = post(base + "/training-sessions/create", "application/x-protobuf",
                PbTrainingSession.newBuilder().setStart(remoteStart).setExerciseCount(1).setModelName("Beat").build().toByteArray());
        String sessionPath = new URL(created.getHeaderField("Location")).getPath();
        post(sessionPath + "/exercises/create", "application/x-protobuf", PbExerciseBase.newBuilder().setStart(remoteStart)
                .setDuration(DateTimeUtils.millisToDuration(600000)).setSport(Structures.PbSportIdentifier.newBuilder().setValue(1)).build().toByteArray());

        Host host = new Host(System.out, new File("target/start"));
        UserPreferences2.getInstance().setUsername("sync@test.example");
        UserPreferences2.getInstance().setPassword("Secret123");
        DataLibraryHelper.startSignIn();
        for (int i = 0; i < 100 && DataLibraryHelper.syncState != DataLibraryHelper.STATE_SIGNED_IN; i++) {
            host.settle();
        }
        System.out.println("state " + DataLibraryHelper.syncState);
        for (int i = 0; i < 40 || SyncService.isSyncRunning(); i++) {
            host.settle();
        }
        User user = EntityManager.getCurrentUser();
        for (TrainingSession s : TrainingSession.listAll(TrainingSession.class)) System.out.println("LOCAL " + s.getDate() + " " + s.getRemotePath());
        // a session made on the phone
        Types.PbLocalDateTime localStart = start(1);
        String utc = DateTimeUtils.localDateTimeToIsoUtc(localStart);
        TrainingSession session = user.trainingSessionList.getOrCreateTrainingSession(utc);
        session.setTrainingSessionProto(PbTrainingSession.newBuilder().setStart(localStart).setExerciseCount(1).setModelName("Beat").build().toByteArray());
        Exercise exercise = session.getOrCreateExercise(utc, 0);
        exercise.setBaseProto(PbExerciseBase.newBuilder().setStart(localStart).setDuration(DateTimeUtils.millisToDuration(900000))
                .setSport(Structures.PbSportIdentifier.newBuilder().setValue(1)).build().toByteArray());
        session.trainingSessionList = user.trainingSessionList;
        session.save();
        exercise.save();
        DataLibraryHelper.launchTrainingAndFitnessTestSync();
        for (int i = 0; i < 40 || SyncService.isSyncRunning(); i++) {
            host.settle();
        }
        for (TrainingSession s : TrainingSession.listAll(TrainingSession.class)) System.out.println("LOCAL " + s.getDate() + " " + s.getRemotePath());
        System.out.println(get(base + "/training-sessions/list"));
    }
}
