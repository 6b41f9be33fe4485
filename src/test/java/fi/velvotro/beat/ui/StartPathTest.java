/*
 * Runs the app from the launcher under Robolectric against a local backend server started once for
 * the class. System properties point the app at the example accounts and at the server's port.
 * Each test gets a fresh Host from hands(). Calling hands() again and launching a second time
 * inside one test models a new start while the process and its statics live on. steps asserts
 * every step succeeded, naming the failing step. The tests cover the licence dialog, the intro's
 * buttons, the path without an account, a forced update, the drawer's entries, and signing in and
 * out.
 */
package fi.velvotro.beat.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import app.userdata.UserPreferences2;
import backend.BackendServer;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import fi.velvotro.beat.component.BeatApp;
import fi.velvotro.beat.data.TempUser;
import fi.velvotro.beat.net.DataLibraryHelper;
import fi.velvotro.beat.start.Host;
import fi.velvotro.beat.ui.homeview.PersonalSettingsActivity;
import fi.velvotro.beat.ui.homeview.SettingsActivity;
import fi.velvotro.datalib.service.sync.SyncService;
import okhttp3.ServerRedirect;

import java.io.File;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/**
 * The start path from the launcher: SplashScreen's routing, the licence on the first start, the
 * intro's buttons, going on without an account, the drawer of the main screen, and signing out.
 */
@RunWith(RobolectricTestRunner.class)
public class StartPathTest {

    /**
     * Shared by every test in the class and stopped after the last one.
     */
    private static BackendServer server;
    private Host host;

    @BeforeClass
    public static void backend() throws Exception {
        System.setProperty("beat.accounts", "steps/accounts.json"); // aino: an account made earlier
        // Port 0 leaves the choice of port to the server. The chosen port is read back with port()
        // for the app's address.
        server = BackendServer.start(0);
        // Points the app's requests at the server on the loopback address, once the server's port
        // is known.
        System.setProperty("beat.server", "http://127.0.0.1:" + server.port());
        ServerRedirect.installUrlHandler();
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    @Before
    public void hands() {
        // Log output is discarded, and the Host's files go under target/start.
        host = new Host(new PrintStream(OutputStream.nullOutputStream()), new File("target/start"));
    }

    private void steps(String... steps) throws Exception {
        for (String step : steps) {
            // The step text is the assertion message, so a failure names the step that did not go
            // through.
            assertTrue(step, host.step(step));
        }
    }

    private Class<?> top() {
        // Null once no activity is on top, as after the app closes.
        return host.top() == null ? null : host.top().getClass();
    }

    @Test
    public void firstStartShowsTheLicenceAndRejectingItClosesTheApp() throws Exception {
        host.launch();
        assertEquals(StartupActivity.class, top());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Clicking the dialog's negative button refuses the licence.
        steps("click button2");
        assertNull(top());
        assertFalse(BeatApp.getAppComponent().getAppPrefs().getEula());
        // The static flag would otherwise carry the closed app's finish request into the next test
        // in this JVM.
        MainActivity.finishRequested = false; // the closed app's process ends
    }

    @Test
    public void aLicenceRefusedThenAcceptedInTheSameProcessLeavesTheNextMainScreenOpen() throws Exception {
        host.launch();
        steps("click button2");
        // A new Host with the same statics models opening the app again within the same process.
        hands();
        host.launch(); // opened again while the process lives on
        steps("click button1");
        // Creating the temporary user lets the next launch route straight to the main screen.
        TempUser.createNewUser();
        hands();
        host.launch();
        assertEquals(MainActivity.class, top());
    }

    @Test
    public void getStartedOpensSignInForRegistering() throws Exception {
        host.launch();
        steps("click button1");
        assertTrue(BeatApp.getAppComponent().getAppPrefs().getEula());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The intro plays its pages for up to 25 s before its buttons show.
        steps("wait 25000", "click button_get_started_blue");
        StartupActivity startup = (StartupActivity) host.top();
        // Page 1 of the start pager is the sign-in page, opened here for registering.
        assertEquals(1, startup.getPager().getCurrentItem());
        assertTrue(startup.isRegistering());
    }

    @Test
    public void newUserWithoutAccountReachesMainAndIsRoutedThereOnTheNextStart() throws Exception {
        host.launch();
        steps("click button1", "wait 25000", "click button_ticket");
        StartupActivity startup = (StartupActivity) host.top();
        // Page 4 of the start pager is the physical-information page of the path without an
        // account.
        assertEquals(4, startup.getPager().getCurrentItem());
        assertFalse("save is disabled until the physical info is filled in", host.step("click nextButton"));
        // Each picker is opened and its dialog confirmed with button1. This accepts the default
        // values, which give the 170 and 70 checked below.
        steps("click birthdayButton", "click button1", "click heightButton", "click button1",
                "click weightButton", "click button1", "click trainingButton", "click button1", "click nextButton");
        assertEquals(MainActivity.class, top());
        // A user id of 0 means no account is behind the user.
        assertEquals(0, UserPreferences2.getInstance().getUserId());
        assertEquals(170f, BeatApp.getAppComponent().getUserPrefs().getHeight(), 0.01);
        assertEquals(70f, BeatApp.getAppComponent().getUserPrefs().getWeight(), 0.01);

        hands();
        // A second start in the same process must skip the intro and open the main screen.
        host.launch();
        assertEquals(MainActivity.class, top());
    }

    @Test
    public void forcedUpdateOpensTheUpdateScreen() throws Exception {
        // The live remote-config values are reached by reflection. A minimum version is put in
        // before launch so the start's routing reads it.
        Map<String, String> active = ReflectionHelpers.getField(FirebaseRemoteConfig.getInstance(), "active");
        active.put("application_update_android_versions", "{\"min_allowed_version\":\"99.0\"}");
        host.launch();
        assertEquals(MandatoryUpdateActivity.class, top());
    }

    @Test
    public void drawerOpensEachEntrysScreen() throws Exception {
        // The licence accepted and a temporary user made, so the launch opens the main screen
        // directly.
        BeatApp.getAppComponent().getAppPrefs().setEula(true);
        TempUser.createNewUser();
        host.launch();
        assertEquals(MainActivity.class, top());
        Activity main = host.top();
        // Each row pairs a drawer label with the screen it must open.
        Object[][] entries = {
                {"Training", MainActivity.class}, {"Upgrades", MainViewUpgradeActivity.class}, {"Blog", MainViewBlogActivity.class},
                {"Info", MainViewInfoActivity.class}, {"Settings", SettingsActivity.class}};
        for (Object[] entry : entries) {
            // Entries are found by their visible text, the menu by its content description. The
            // 300 ms wait lets the drawer close and the screen open.
            steps("click \"Open the menu\"", "click \"" + entry[0] + "\"", "wait 300");
            assertEquals((String) entry[0], entry[1], top());
            // Training keeps the main screen on top, so only the other entries need a back to
            // return.
            if (entry[1] != MainActivity.class) {
                steps("back");
            }
            // The same main activity instance must be on top after each entry, so going back does
            // not rebuild it.
            assertEquals(main, host.top());
        }
        // the profile header, with no account: the sign-in screens
        steps("click \"Open the menu\"", "click \"Sign in\"", "wait 300");
        assertEquals(StartupActivity.class, top());
    }

    @Test
    public void signedInUserGoesToMainAndSigningOutLeadsBackToStartup() throws Exception {
        BeatApp.getAppComponent().getAppPrefs().setEula(true);
        // Stored credentials let the launch sign in by itself.
        UserPreferences2.getInstance().setUsername("aino@example.com");
        UserPreferences2.getInstance().setPassword("Secret123");
        host.launch();
        assertEquals(MainActivity.class, top());
        // The test waits until the state has left signing-in and no sync runs, so the next
        // assertion reads a final state.
        host.until(() -> DataLibraryHelper.syncState != DataLibraryHelper.STATE_SIGNING_IN && !SyncService.isSyncRunning());
        assertEquals(DataLibraryHelper.STATE_SIGNED_IN, DataLibraryHelper.syncState);
        steps("click \"Open the menu\"", "click drawermenu_header", "wait 300");
        assertEquals(PersonalSettingsActivity.class, top());
        steps("click close_account");
        assertEquals(StartupActivity.class, top());
        // After closing the account, the stored credentials no longer allow an automatic sign-in.
        assertFalse(BeatApp.getAppComponent().getUserPrefs().autoSignPossible());
    }
}
