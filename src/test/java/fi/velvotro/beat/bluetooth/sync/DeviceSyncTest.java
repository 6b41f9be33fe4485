/*
 * Checks the first-time setup of a sensor for a signed-in user against a backend started once for
 * the class. The first test opens DeviceRegistrationActivateActivity, presses register and steps
 * the Host until the benefit screen is on top. It then checks that the local registration flag and
 * the backend's record of the device are both set. The second test runs DeviceFtu on a
 * TestScheduler to show that a run restarted from its own error callback still completes.
 */
package fi.velvotro.beat.bluetooth.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.androidcommunications.polar.SimulatedSensor;
import com.androidcommunications.polar.api.ble.model.BleDeviceSession;
import com.androidcommunications.polar.api.ble.model.gatt.client.psftp.a_2;
import fi.velvotro.beat.start.Host;
import fi.velvotro.beat.ui.account.Backend;
import fi.velvotro.beat.ui.deviceregistration.DeviceRegistrationActivateActivity;
import fi.velvotro.beat.ui.deviceregistration.DeviceRegistrationBenefitActivity;
import fi.velvotro.beat.ui.deviceregistration.DeviceRegistrationPrefs;
import fi.velvotro.beat.ui.homeview.HRSensorActivityTest;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 18: a signed-in user's unregistered OH1 is registered to the account (device FTU) and gets the user's settings. */
@RunWith(RobolectricTestRunner.class)
public class DeviceSyncTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @AfterClass
    public static void stop() {
        Backend.stop();
        // The sensor name property is set inside a test, so it is cleared here to keep it from
        // reaching other test classes.
        System.clearProperty("beat.sensor.name");
    }

    @Test
    public void ftuRegistersTheSensorToTheAccount() throws Exception {
        // Set before pairing and sign-in, so the sensor paired for this user carries this name.
        System.setProperty("beat.sensor.name", "Polar OH1");
        Host host = HRSensorActivityTest.pairedSignedIn("aino@example.com");
        Application app = RuntimeEnvironment.getApplication();
        // Precondition: nothing is registered yet, so the true value asserted later comes from
        // this run.
        assertFalse(DeviceRegistrationPrefs.isDeviceRegistered(app));
        // NEW_TASK is required because the activity is started from the application context, not
        // from another activity.
        app.startActivity(new Intent(app, DeviceRegistrationActivateActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        // Lets the activity come up fully before its button is clicked.
        host.settle();
        assertTrue(host.step("click register_button"));
        // the FTU waits a second of real time before reading the device
        Host.until(() -> host.step("wait 100"), () -> host.top() instanceof DeviceRegistrationBenefitActivity);
        // The local flag is checked only after the benefit screen appears, which marks the end of
        // the setup flow.
        assertTrue(DeviceRegistrationPrefs.isDeviceRegistered(app));
        assertNotNull(Backend.signIn("aino@example.com", "Secret123") // the backend knows the sensor as this account's
                .get("/training-computer-devices/" + SimulatedSensor.deviceId() + "/useridentifier"));
    }

    @Test
    public void ftuStartedAgainFromItsErrorCallbackRunsToItsEnd() {
        // Every io scheduler is swapped for this TestScheduler, so no queued work runs until
        // triggerActions; the handler is reset in finally so other tests get the default scheduler
        // back.
        TestScheduler io = new TestScheduler();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> io);
        try {
            List<DeviceFtu.FtuError> errors = new ArrayList<>();
            // A one-element array lets the listener, created before the DeviceFtu exists, call
            // startFtu on it.
            DeviceFtu[] ftu = new DeviceFtu[1];
            // a sensor out of reach: each run fails at its first request, and the first failure starts another run
            ftu[0] = new DeviceFtu(new a_2(new BleDeviceSession(), true), null, null, new DeviceFtuListener() {
                @Override
                public void onSuccess() {
                }

                @Override
                public void onError(DeviceFtu.FtuError error) {
                    errors.add(error);
                    // Only the first error restarts the run, which caps the runs at two and keeps
                    // the test from looping.
                    if (errors.size() == 1) {
                        ftu[0].startFtu();
                    }
                }
            });
            ftu[0].startFtu();
            // Runs all queued work, including the restarted run's, so exactly two errors are
            // expected and no run may be left in progress.
            io.triggerActions();
            assertEquals(2, errors.size());
            assertFalse(ftu[0].isFtuInProgress());
        } finally {
            RxJavaPlugins.setIoSchedulerHandler(null);
        }
    }
}
