/*
 * Drives the app through its first-run steps with Host, opens the About screen and holds the
 * version text for five seconds. The dialog that appears is confirmed, and the test then checks
 * that a chooser was started around a send intent carrying a recipient and an attached stream.
 */
package app.diagnostics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import fi.velvotro.beat.R;
import fi.velvotro.beat.start.Host;
import fi.velvotro.beat.ui.homeview.AboutActivity;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LogExporterTest {

    @Test
    public void holdingTheVersionTextFiveSecondsOffersAReportThatIsMailedWithTheLog() throws Exception {
        // Host prints to System.out and works under target/start; each step string runs in the
        // order given, clicking views by id and waiting.
        Host host = new Host(System.out, new File("target/start"));
        host.launch();
        for (String step : new String[] {"click button1", "wait 25000", "click button_ticket", "click birthdayButton", "click button1",
                "click heightButton", "click button1", "click weightButton", "click button1", "click trainingButton",
                "click button1", "click nextButton"}) {
            host.step(step);
        }
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        View version = about.findViewById(R.id.about_data_beat_version);
        long down = SystemClock.uptimeMillis();
        // Both touch events share the same down time, and the main looper is idled five seconds
        // between them, so the press lasts five seconds on the looper's clock.
        version.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        version.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 0, 0, 0));

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the work posted by the click run before the started activities are read.
        shadowOf(Looper.getMainLooper()).idle();

        Intent chooser = shadowOf(about).getNextStartedActivity();
        assertNotNull(chooser);
        // The chooser carries the actual mail intent in EXTRA_INTENT; only its action, its first
        // recipient and the presence of an attached stream are checked.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("support@app.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertNotNull(mail.getParcelableExtra(Intent.EXTRA_STREAM));
    }
}
