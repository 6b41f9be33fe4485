package fi.velvotro.beat.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.widget.NumberPicker;

import fi.velvotro.beat.component.BeatApp;
import fi.velvotro.beat.start.Host;
import fi.velvotro.beat.ui.account.Backend;
import fi.velvotro.remote.representation.protobuf.PhysData;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** Job 23: an account with no height or weight gets the blocking reminder; the values picked there reach the server. */
@RunWith(RobolectricTestRunner.class)
public class PhysicalReminderTest {

    private Host host;

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start(); // liisa: a birthday, but no height or weight
    }

    @AfterClass
    public static void stop() {
        Backend.stop();
    }

    @Test
    public void theReminderTakesHeightAndWeightToTheServer() throws Exception {
        host = Backend.signInFromStart("liisa@example.com");
        host.until(() -> host.top() instanceof MainActivity);
        // the sign-in's user sync ends before the main screen listens; the next user sync brings the reminder
        fi.velvotro.beat.net.DataLibraryHelper.launchUserSync();
        host.until(() -> host.top() instanceof PhysicalReminderActivity);
        BeatApp.getAppComponent().getAppPrefs().setUnits(0);

        // continue waits for both values; back does not leave
        assertFalse(host.top().findViewById(R.id.reminder_first_button).isEnabled());
        assertTrue(host.step("back"));
        assertTrue(host.top() instanceof PhysicalReminderActivity);

        pick("reminder_third_button", 181);
        pick("reminder_fourth_button", 77);
        assertTrue(host.step("click reminder_first_button"));
        host.until(() -> host.top() instanceof MainActivity);

        Backend.Session account = Backend.signIn("liisa@example.com", "Secret123");
        host.until(() -> {
            PhysData.PbUserPhysData data = PhysData.PbUserPhysData.parseFrom(account.get("/settings/physical-information"));
            return data.getHeight().getValue() == 181 && data.getWeight().getValue() == 77;
        });
    }

    private void pick(String button, int value) throws Exception {
        assertTrue(host.step("click " + button));
        DialogFragment picker = (DialogFragment) host.top().getFragmentManager().findFragmentByTag("dialog");
        ((NumberPicker) ReflectionHelpers.getField(picker, "valuePicker")).setValue(value);
        ((AlertDialog) picker.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        host.settle();
    }
}
