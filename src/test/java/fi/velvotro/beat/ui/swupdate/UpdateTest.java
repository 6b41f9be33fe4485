package fi.velvotro.beat.ui.swupdate;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import app.userdata.UserPreferences2;
import fi.velvotro.beat.component.BeatApp;
import fi.velvotro.beat.service.fwupdate.FirmwareUpdateUtils;
import fi.velvotro.beat.start.Host;
import fi.velvotro.beat.ui.account.Backend;
import fi.velvotro.beat.ui.homeview.HRSensorActivityTest;
import com.androidcommunications.polar.SimulatedSensor;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 19: a signed-in user's paired H10 gets the newer firmware from the backend written over PFTP and reboots into it. */
@RunWith(RobolectricTestRunner.class)
public class UpdateTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start(); // aino: an account made earlier
    }

    @AfterClass
    public static void stop() {
        Backend.stop();
        System.clearProperty("beat.sensor.name");
    }

    @Test
    public void firmwareImageIsWrittenToTheSensor() throws Exception {
        System.setProperty("beat.sensor.name", "Polar H10");
        Host host = HRSensorActivityTest.pairedSignedIn("aino@example.com");
        Application app = RuntimeEnvironment.getApplication();
        host.until(() -> UserPreferences2.getInstance().isSensorUpdateDownloaded()); // the backend's 3.1.1 package for the H10
        app.startActivity(new Intent(app, UpdateActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        host.settle();
        assertTrue(host.step("click fwupdate_activity_btn_update"));
        // the image lands, the sensor boots into it and the app reads its version anew
        Host.until(() -> host.step("wait 100"), () -> "3.1.1".equals(SimulatedSensor.firmwareVersion())
                && "3.1.1".equals(FirmwareUpdateUtils.getVersionString(BeatApp.getAppComponent().getBluetoothService().getDeviceInfo())));
    }
}
