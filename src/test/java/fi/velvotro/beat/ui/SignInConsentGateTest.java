package fi.velvotro.beat.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import fi.velvotro.beat.R;
import fi.velvotro.beat.start.Host;
import fi.velvotro.beat.ui.account.Backend;
import fi.velvotro.beat.ui.account.consent.ConsentApprovalReminderActivity;
import fi.velvotro.datalib.service.sync.SyncService;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 25: signing in to an account with a mandatory consent not accepted opens the consent
 * reminder; accepting it goes on with the sign-in and its first sync. A class of its own: the
 * signed-in user outlives a test in the app's statics.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInConsentGateTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start(); // mikko: terms of use (mandatory) never accepted, a ride on the backend
    }

    @AfterClass
    public static void stop() {
        Backend.stop();
    }

    @Test
    public void acceptingTheMandatoryConsentGoesOnWithTheSignInAndItsSync() throws Exception {
        Host host = Backend.signInFromStart("mikko@example.com");
        host.until(() -> host.top() instanceof ConsentApprovalReminderActivity);
        assertEquals(false, host.step("click confirm_button")); // Update refused until the terms are ticked
        host.step("click checkbox"); // the terms ticked (a check box has no click listener: the step says false)
        assertTrue(host.step("click confirm_button"));
        host.until(() -> !(host.top() instanceof ConsentApprovalReminderActivity));
        // the sign-in goes on on its page, as without the gate: the main screen opens after the first sync
        assertEquals(StartupActivity.class, host.top().getClass());
        // mikko's ride, synced down, on the main screen
        host.until(() -> host.top() instanceof MainActivity && !SyncService.isSyncRunning()
                && host.top().findViewById(R.id.item_title) instanceof TextView
                && "Cycling".equals(((TextView) host.top().findViewById(R.id.item_title)).getText().toString()));
    }
}
