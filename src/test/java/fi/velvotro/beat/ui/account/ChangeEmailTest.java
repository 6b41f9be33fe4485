/*
 * Checks the e-mail verification reminder against a local backend whose account eero has an
 * unverified address. The first test signs in through the app, resends the verification e-mail,
 * then changes the address. It confirms the change both over the backend's API and in the app's
 * stored username. The second test rebuilds the blocked-account reminder as a turned phone would
 * and checks that the username survives.
 */
package fi.velvotro.beat.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import app.userdata.UserPreferences2;
import fi.velvotro.beat.R;
import fi.velvotro.beat.start.Host;
import fi.velvotro.beat.ui.MainActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 24: from the verification reminder, resend the verification e-mail, then change the account's e-mail. */
@RunWith(RobolectricTestRunner.class)
public class ChangeEmailTest {

    private Host host;

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start(); // eero: e-mail address not verified
    }

    @AfterClass
    public static void stop() {
        Backend.stop();
    }

    @Test
    public void resendThenChangeEmailFromTheReminder() throws Exception {
        // The unverified account opens the reminder once the sign-in completes, so the test waits
        // for it.
        host = Backend.signInFromStart("eero@example.com");
        host.until(() -> host.top() instanceof AccountVerificationReminderActivity);
        AccountVerificationReminderActivity reminder = (AccountVerificationReminderActivity) host.top();

        // resend: the server answers 204 only to the account's own credentials
        assertTrue(host.step("click button_resend_email"));
        // The resend is confirmed only by the snackbar's text, which is polled for.
        host.until(() -> reminder.getString(R.string.resend_email_sent).equals(snackbar()));

        assertTrue(host.step("click button_change_email_address"));
        assertTrue(host.top() instanceof ChangeEmailAddressActivity);
        assertTrue(host.step("type passwordFragmentEditText Secret123"));
        // The password page must pass before the two e-mail fields appear, and both fields must
        // hold the same address.
        assertTrue(host.step("click passwordFragmentNextButton"));
        assertTrue(host.step("type emailFragment1EditText eero.new@example.com"));
        assertTrue(host.step("type emailFragment2EditText eero.new@example.com"));
        assertTrue(host.step("click emailFragmentNextButton"));
        host.until(() -> host.top() instanceof MainActivity);

        // Backend.signIn returns null on any non-200 reply. The new address must therefore sign in
        // and the old one be refused.
        assertNotNull(Backend.signIn("eero.new@example.com", "Secret123"));
        assertNull(Backend.signIn("eero@example.com", "Secret123"));
        assertEquals("eero.new@example.com", UserPreferences2.getInstance().getUsername());
    }

    @Test
    public void turningTheBlockedAccountReminderKeepsTheUserSignedIn() throws Exception {
        // The test starts from cleared singletons with only a username stored.
        Backend.signedOut();
        UserPreferences2.getInstance().setUsername("eero@example.com");
        Intent blocked = new Intent(RuntimeEnvironment.getApplication(), AccountVerificationReminderActivity.class)
                .putExtra("fi.velvotro.polarflow.activity.main.account.ACCOUNT_BLOCKED", true);
        // setup runs the reminder through its full start, then recreate destroys it and builds it
        // again.
        Robolectric.buildActivity(AccountVerificationReminderActivity.class, blocked).setup().recreate(); // the phone turned
        assertEquals("eero@example.com", UserPreferences2.getInstance().getUsername());
    }

    private String snackbar() {
        // Returns null until a snackbar is on the top activity.
        TextView text = host.top().findViewById(host.top().getResources().getIdentifier("snackbar_text", "id", host.top().getPackageName()));
        return text == null ? null : text.getText().toString();
    }
}
