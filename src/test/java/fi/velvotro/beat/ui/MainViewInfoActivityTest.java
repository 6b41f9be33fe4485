/*
 * Builds the Info activity through resume, clicks each button in turn and checks the result.
 * Buttons that start an activity are checked by the intent's data string or target class. Buttons
 * that open a dialog are checked by the fragment found under the given tag, which must be showing.
 */
package fi.velvotro.beat.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.belnenia.BelneNiaDialogFragment;
import app.belnenia.CompatibilityDialog;
import fi.velvotro.beat.R;
import fi.velvotro.beat.start.Host;
import fi.velvotro.beat.ui.nps.NpsScoreActivity;

/** Job 28, info and help: each button of the Info screen opens its page or dialog. */
@RunWith(RobolectricTestRunner.class)
public class MainViewInfoActivityTest {

    private MainViewInfoActivity activity;

    /** Clicks the button and returns the activity it starts (the video id comes from remote config, asynchronously). */
    private Intent opened(int button) throws Exception {
        // The click may start its activity only after asynchronous work, so the main looper is
        // idled again and again until an intent has been recorded.
        activity.findViewById(button).performClick();
        Host.until(() -> shadowOf(Looper.getMainLooper()).idle(), () -> shadowOf(activity).peekNextStartedActivity() != null);
        // peek leaves the intent in place, but get consumes it, so the next call to opened sees
        // only the intent from its own click.
        return shadowOf(activity).getNextStartedActivity();
    }

    private DialogFragment shown(int button, String tag) {
        activity.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // If no fragment has this tag, the cast yields null and the next line fails the test with
        // a NullPointerException.
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        assertTrue(dialog.getDialog().isShowing());
        return dialog;
    }

    @Test
    public void eachButtonOpensItsPageOrDialog() throws Exception {
        activity = Robolectric.buildActivity(MainViewInfoActivity.class).setup().get();

        // the remote config default names the get-started video
        assertEquals("vnd.youtube:get-started-video", opened(R.id.layout_get_started).getDataString());
        // The support page address is compared exactly, including its scheme.
        assertEquals("http://www.vendor.example/en/support/beat", opened(R.id.layout_support).getDataString());
        assertEquals(NpsScoreActivity.class.getName(), opened(R.id.layout_feedback).getComponent().getClassName());
        // The dialog under the "infodialog" tag must be a CompatibilityDialog whose contentType
        // field holds the expected value.
        assertEquals("PolarFlow", ((CompatibilityDialog) shown(R.id.layout_polar_flow, "infodialog")).contentType);
        assertTrue(shown(R.id.layout_heartrate_zones, "HrDialog") instanceof BelneNiaDialogFragment);
    }
}
