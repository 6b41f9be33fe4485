/*
 * Checks that a fitness test fed alternating 50 and 110 bpm from a sensor named as a chest strap
 * fails: no result is stored, the unfinished-test preference reads -1, the failure dialog shows
 * its message, and OK finishes the activity. It reuses FitnessTestTest's static helpers, so the
 * sensor name is set before temporaryUserWithASensor, which must run before startTest and feed.
 */
package fi.velvotro.beat.ui.fitnessTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;

import com.orm.SugarRecord;

import fi.velvotro.beat.R;
import fi.velvotro.beat.component.BeatApp;
import fi.velvotro.datalib.data.fitnesstest.FitnessTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class FitnessTestFailedTest {

    /**
     * System properties are JVM-wide, so clearing the name after each test keeps it from reaching
     * later tests in the same run.
     */
    @After
    public void defaultSensor() {
        System.clearProperty("beat.sensor.name");
    }

    @Test
    public void anUnevenHeartRateFromAChestStrapFailsTheTestAndStoresNothing() throws Exception {
        System.setProperty("beat.sensor.name", "Polar H9"); // RR intervals straight from the strap, no optical pre-filter
        FitnessTestTest.temporaryUserWithASensor();
        FitnessTestActivity activity = FitnessTestTest.startTest().get();
        FitnessTestTest.feed(50, 110, 360); // beats 1200 and 545 ms apart: each jump is more than a fifth

        assertEquals(0, SugarRecord.count(FitnessTest.class));
        assertEquals(-1, BeatApp.getAppComponent().getAppPrefs().getUnfinishedFitnessTest());
        AlertDialog failed = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.fitness_test_failed),
                ((TextView) failed.findViewById(android.R.id.message)).getText().toString());
        failed.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the dismissal and finish that the click posts to the main looper, so isFinishing
        // reflects the click.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing()); // OK closes the screen
    }
}
