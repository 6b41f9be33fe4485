/*
 * Two tests run against the backend, which is started once for the class and stopped at the end.
 * The first drives the whole registration through Host steps: consents, details, country, physical
 * values, e-mail address and password. It then signs in separately and checks the account's id,
 * consents, physical information and country on the server. The second registers an address
 * directly, then has the app register the same address with another password. It records the local
 * broadcasts that result and expects a conflict, with the first password still valid.
 */
package fi.velvotro.beat.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.ListView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.userdata.UserPreferences2;
import fi.velvotro.beat.R;
import fi.velvotro.beat.net.DataLibraryHelper;
import fi.velvotro.beat.start.Host;
import fi.velvotro.beat.ui.account.Backend;
import fi.velvotro.remote.representation.protobuf.PhysData.PbUserPhysData;

import java.io.File;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 5: registering an account from the start; a taken e-mail address. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    /**
     * Set inside each test; the second test uses it only for its until loop.
     */
    private Host host;

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @AfterClass
    public static void stop() {
        Backend.stop();
    }

    @Before
    public void signedOut() throws Exception {
        // Runs before each test.
        Backend.signedOut();
    }

    @Test
    public void registeringFromTheStartCreatesTheAccountAndOpensMain() throws Exception {
        // The screen printout is written to a null stream, so nothing is shown while the test
        // runs.
        host = new Host(new PrintStream(OutputStream.nullOutputStream()), new File("target/start"));
        host.launch();
        // Not asserted: if the EULA is already accepted there is no button1, and the step may fail
        // without failing the test.
        host.step("click button1"); // the EULA, unless an earlier test accepted it
        host.step("wait 25000"); // the intro plays its pages before its buttons show
        steps("click button_get_started_blue", "click button_register");
        // The pager moves asynchronously, so the test waits until it reaches page 2, the consent
        // page.
        host.until(() -> page() == 2);
        // All five consent checkboxes are ticked, which the later check of allMandatoryApproved
        // depends on.
        for (int id : new int[] {R.id.consent_detail_first_consent, R.id.consent_detail_second_consent,
                R.id.consent_detail_third_consent, R.id.consent_detail_fourth_consent, R.id.consent_detail_fifth_consent}) {
            tick(id);
        }
        steps("click consent_detail_action_button", "type et_register_details_firstname Anna",
                "type et_register_details_lastname Runner", "type et_register_details_email anna@example.com");
        // The pager's page indexes used here are 2 for consents, 3 for the personal details and 5
        // for the e-mail address and password.
        assertEquals(3, page());
        pickCountry("Finland");
        // Each button1 accepts a picker dialog without changing it, so the 70 kg and 170 cm
        // checked at the end are the values those dialogs hold when they open.
        steps("click btn_register_details_next", "click birthdayButton", "click button1", "click heightButton", "click button1",
                "click weightButton", "click button1", "click trainingButton", "click button1", "click nextButton",
                "type et_email anna@example.com", "type et_email_second anna@example.com",
                "type et_password secretpassword123", "type et_password_second secretpassword123");
        assertEquals(5, page());
        tick(R.id.tos_layout);
        // The current default locale is saved so it can be put back once the server holds the
        // values.
        Locale shown = Locale.getDefault();
        // Registration runs with a locale whose numbers use other digits, so the values sent to
        // the server are checked under that formatting.
        Locale.setDefault(Locale.forLanguageTag("ar-EG")); // the device writes its numbers in other digits
        steps("click btn_register");
        // the main screen, and over it the reminder to verify the new account's e-mail address
        host.until(() -> host.top() instanceof fi.velvotro.beat.ui.account.AccountVerificationReminderActivity);

        // Signs in with the new credentials, apart from the app; a null session would mean the
        // account was not created.
        Backend.Session account = Backend.signIn("anna@example.com", "secretpassword123");
        assertNotNull(account);
        // The user id from the server's login answer must match the id the app stored.
        assertEquals(account.login.get("userId").getAsLong(), UserPreferences2.getInstance().getUserId());
        assertTrue(account.json("/consents/v2").get("allMandatoryApproved").getAsBoolean());
        // The physical information and address arrive after registration finishes, so the test
        // waits until the server has both.
        host.until(() -> account.get("/settings/physical-information") != null && account.json("/address").has("countryCode"));
        Locale.setDefault(shown);
        PbUserPhysData physical = PbUserPhysData.parseFrom(account.get("/settings/physical-information"));
        assertTrue(physical.hasBirthday());
        assertEquals(70, physical.getWeight().getValue(), 0.01);
        assertEquals(170, physical.getHeight().getValue(), 0.01);
        assertEquals("FI", account.json("/address").get("countryCode").getAsString());
    }

    @Test
    public void anEmailAddressAlreadyRegisteredGetsAConflict() throws Exception {
        // 201 is the HTTP Created status, so the address is taken before the app tries it.
        assertEquals(201, Backend.register("taken@example.com", "firstpassword123", Backend.MANDATORY));
        List<String> results = new ArrayList<>();
        // Each registration result is sent as a local broadcast and recorded here in the order
        // received.
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                results.add(intent.getAction());
            }
        }, filter("REGISTER_SUCCESS", "REGISTER_CONFLICT", "REGISTER_ERROR", "REGISTER_TIMEOUT"));
        // The app's preferences get the same address with a different password before its
        // registration call runs.
        UserPreferences2.getInstance().setUsername("taken@example.com");
        UserPreferences2.getInstance().setPassword("secondpassword12");

        DataLibraryHelper.registerV3User();

        // Created only to drive until, which waits for the first broadcast.
        host = new Host(new PrintStream(OutputStream.nullOutputStream()), new File("target/start"));
        host.until(() -> !results.isEmpty());
        // The first result must be the conflict action, given in full with its prefix.
        assertEquals("fi.velvotro.datalib.REGISTER_CONFLICT", results.get(0));
        // The first password still signs in and the second does not, so the conflicting
        // registration left the account unchanged.
        assertNotNull(Backend.signIn("taken@example.com", "firstpassword123"));
        assertNull(Backend.signIn("taken@example.com", "secondpassword12"));
    }

    /**
     * Adds the common prefix to each short name: "REGISTER_CONFLICT" becomes
     * "fi.velvotro.datalib.REGISTER_CONFLICT".
     */
    static IntentFilter filter(String... actions) {
        IntentFilter filter = new IntentFilter();
        for (String action : actions) {
            filter.addAction("fi.velvotro.datalib." + action);
        }
        return filter;
    }

    private void steps(String... steps) throws Exception {
        for (String step : steps) {
            // The step text is the failure message, so the step that returned false is named in
            // the report.
            assertTrue(step, host.step(step));
        }
    }

    private int page() {
        // The cast only works while the startup activity is on top.
        return ((StartupActivity) host.top()).getPager().getCurrentItem();
    }

    private void tick(int consentLayout) {
        // Finds the checkbox inside the given consent layout; performClick toggles it, so a second
        // call would untick it.
        host.top().findViewById(consentLayout).findViewById(R.id.checkbox).performClick();
    }

    /** Picks the country in CountrySelectionActivity and hands its result back, as the system does. */
    private void pickCountry(String name) throws Exception {
        steps("click btn_country");
        Activity countries = host.top();
        ListView list = countries.findViewById(R.id.countryList);
        int position = 0;
        // Linear search through the adapter for an item equal to the name; if no item matches,
        // getItem eventually runs past the end and the test fails.
        while (!name.equals(list.getAdapter().getItem(position))) {
            position++;
        }
        shadowOf(list).performItemClick(position);
        // Lets the host pass the chosen country back to the registration screen, as the system
        // would with the activity result.
        host.settle(); // the host hands the chosen country back to the registration screen
    }
}
