/*
 * Tests the net promoter score survey against a local BackendServer, which the app reaches through
 * the beat.server system property and ServerRedirect's URL handler. One run walks the first-run
 * screens, with a first launch 15 days back, into the score screen. It sends score 8 with text,
 * checks the single posted feedback and checks that the survey is not offered again. The other
 * tests check that a double send posts once, that the 0 label sends "0", and NpsHelper's timing
 * rules. The server lives for the whole class, so feedback accumulates between tests.
 */
package fi.velvotro.beat.ui.nps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import app.beat.util.NpsHelper;

import backend.BackendServer;

import com.google.gson.JsonObject;

import fi.velvotro.beat.R;
import fi.velvotro.beat.component.BeatApp;
import fi.velvotro.beat.config.NpsQueryConfig;
import fi.velvotro.beat.data.BeatPrefs;
import fi.velvotro.beat.data.TempUser;
import fi.velvotro.beat.start.Host;
import fi.velvotro.beat.ui.MainActivity;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.ServerRedirect;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NpsTest {

    private static BackendServer server;

    @BeforeClass
    public static void backend() throws Exception {
        // The URL below is built from whatever port() reports.
        server = BackendServer.start(0);
        System.setProperty("beat.server", "http://127.0.0.1:" + server.port());
        ServerRedirect.installUrlHandler();
    }

    @AfterClass
    public static void stop() {
        server.stop();
        // Cleared so later tests in the same JVM do not inherit this server's address.
        System.clearProperty("beat.server");
    }

    @Test
    public void aScoreGivenAfterTheFirstDelayIsPostedOnceAndNotAskedAgain() throws Exception {
        // The launch date is committed before the host launches, so the app reads it at start.
        Application app = RuntimeEnvironment.getApplication();
        // installed 15 days ago
        app.getSharedPreferences("beatPrefs", 0).edit()
                .putLong("AppFirstLaunchDate", System.currentTimeMillis() - TimeUnit.DAYS.toMillis(15)).commit();
        Host host = new Host(System.out, new File("target/start"));
        host.launch();
        // These steps take the app through the first-run screens to the survey.
        for (String step : new String[] {"click button1", "wait 25000", "click button_ticket", "click birthdayButton", "click button1",
                "click heightButton", "click button1", "click weightButton", "click button1", "click trainingButton",
                "click button1", "click nextButton"}) {
            host.step(step);
        }
        assertEquals(NpsScoreActivity.class, host.top().getClass());
        host.step("click nps_panel_action_button"); // Send before a score: stays
        assertEquals(NpsScoreActivity.class, host.top().getClass());
        host.step("click nps_panel_description"); // score 8
        host.step("click nps_panel_action_button");
        // A chosen score moves on to the text feedback screen.
        assertEquals(NpsTextFeedbackActivity.class, host.top().getClass());
        host.step("type feedback_panel_input_field Steady and simple");
        host.step("click feedback_panel_glyph_view");
        // Waits for the post to reach the server.
        host.until(() -> !server.feedback().isEmpty());

        List<JsonObject> feedback = server.feedback();
        assertEquals(1, feedback.size());
        // The JSON is passed as the failure message, so a mismatch shows what was posted.
        assertTrue(feedback.get(0).toString(), feedback.get(0).toString().contains("Steady and simple"));
        // The score goes out as the string "8".
        assertEquals("8", feedback.get(0).get("score").getAsString());
        assertTrue(BeatApp.getAppComponent().getAppPrefs().isNPSQueryAnswered());
        // Building a new MainActivity is the point where the survey would be offered again.
        Robolectric.buildActivity(MainActivity.class).setup();
        Intent started;
        // Drains every started intent; none may target the score screen.
        while ((started = shadowOf(app).getNextStartedActivity()) != null) {
            assertFalse(started.getComponent() != null && NpsScoreActivity.class.getName().equals(started.getComponent().getClassName()));
        }
    }

    @Test
    public void aSecondPressWhileTheFirstIsPendingSendsOnce() throws Exception {
        TempUser.createNewUser();
        // Feedback from earlier tests stays on the shared server, so the count is checked relative
        // to this.
        int before = server.feedback().size();
        // Score "9" is handed in through the same extra the score screen sets.
        NpsTextFeedbackActivity text = Robolectric.buildActivity(NpsTextFeedbackActivity.class, new Intent()
                .putExtra("fi.velvotro.polarflow.activity.main.nps.NpsTextFeedbackActivity.EXTRA_NPS_SCORE", "9")).setup().get();
        text.findViewById(R.id.feedback_panel_glyph_view).performClick();
        // Back is pressed right after send, while the request is still pending.
        text.onBackPressed();
        // This Host is used only for its waiting helpers.
        Host host = new Host(System.out, new File("target/start"));
        host.until(() -> server.feedback().size() > before);
        host.step("wait 1000"); // a second request would have come by now
        // Exactly one more post than before.
        assertEquals(before + 1, server.feedback().size());
    }

    @Test
    public void theScore0PickedByItsLabelIsSentAs0() {
        NpsScoreActivity panel = Robolectric.buildActivity(NpsScoreActivity.class).setup().get();
        panel.findViewById(R.id.nps_panel_title).performClick(); // the label "0", the slider already there
        panel.findViewById(R.id.nps_panel_action_button).performClick();
        Intent text = shadowOf(panel).getNextStartedActivity();
        assertEquals(NpsTextFeedbackActivity.class.getName(), text.getComponent().getClassName());
        assertEquals("0", text.getStringExtra("fi.velvotro.polarflow.activity.main.nps.NpsTextFeedbackActivity.EXTRA_NPS_SCORE"));
    }

    @Test
    public void theSurveyWaitsForTheFirstDelayAndAfterACancelForTheSecond() {
        // The config is enabled with 14 and 30. The asserts show 14 days as the first delay and 30
        // days as the delay after a cancel, both measured from the launch time passed as the last
        // argument.
        NpsQueryConfig config = new NpsQueryConfig(true, 14, 30, "key");
        long now = System.currentTimeMillis();
        long day = TimeUnit.DAYS.toMillis(1);
        Application app = RuntimeEnvironment.getApplication();
        BeatPrefs.App prefs = BeatApp.getAppComponent().getAppPrefs();

        // 13 days is one short of the delay; 14 reaches it.
        assertFalse(NpsHelper.INSTANCE.shouldShowNpsQuery(app, config, now - 13 * day));
        assertTrue(NpsHelper.INSTANCE.shouldShowNpsQuery(app, config, now - 14 * day));
        // A disabled config, or no config at all, never shows the survey, even after 40 days.
        assertFalse(NpsHelper.INSTANCE.shouldShowNpsQuery(app, new NpsQueryConfig(false, 14, 30, "key"), now - 40 * day));
        assertFalse(NpsHelper.INSTANCE.shouldShowNpsQuery(app, null, now - 40 * day));
        // After a cancel the threshold moves to 30 days from the same launch time: 29 is too early
        // and 30 is enough.
        prefs.setNPSQueryCancelled();
        assertFalse(NpsHelper.INSTANCE.shouldShowNpsQuery(app, config, now - 29 * day));
        assertTrue(NpsHelper.INSTANCE.shouldShowNpsQuery(app, config, now - 30 * day));
        prefs.setNPSQueryAnswered();
        // Once answered, the survey is not shown even after 400 days.
        assertFalse(NpsHelper.INSTANCE.shouldShowNpsQuery(app, config, now - 400 * day));
    }
}
