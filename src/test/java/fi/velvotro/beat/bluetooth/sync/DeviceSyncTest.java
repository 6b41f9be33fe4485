package fi.velvotro.beat.bluetooth.sync;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.androidcommunications.polar.SimulatedSensor;
import fi.velvotro.beat.start.Host;
import fi.velvotro.beat.ui.account.Backend;
import fi.velvotro.beat.ui.deviceregistration.DeviceRegistrationActivateActivity;
import fi.velvotro.beat.ui.deviceregistration.DeviceRegistrationBenefitActivity;
import fi.velvotro.beat.ui.deviceregistration.DeviceRegistrationPrefs;
import fi.velvotro.beat.ui.homeview.HRSensorActivityTest;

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
        System.clearProperty("beat.sensor.name");
    }

    @Test
    public void ftuRegistersTheSensorToTheAccount() throws Exception {
        System.setProperty("beat.sensor.name", "Polar OH1");
        Host host = HRSensorActivityTest.pairedSignedIn("aino@example.com");
        Application app = RuntimeEnvironment.getApplication();
        assertFalse(DeviceRegistrationPrefs.isDeviceRegistered(app));
        app.startActivity(new Intent(app, DeviceRegistrationActivateActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        host.settle();
        assertTrue(host.step("click register_button"));
        // the FTU waits a second of real time before reading the device
        Host.until(() -> host.step("wait 100"), () -> host.top() instanceof DeviceRegistrationBenefitActivity);
        assertTrue(DeviceRegistrationPrefs.isDeviceRegistered(app));
        assertNotNull(Backend.signIn("aino@example.com", "Secret123") // the backend knows the sensor as this account's
                .get("/training-computer-devices/" + SimulatedSensor.deviceId() + "/useridentifier"));
    }
}
