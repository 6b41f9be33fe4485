package fi.velvotro.beat.ui.swupdate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;


import app.userdata.UserPreferences2;
import backend.BackendServer;
import com.androidcommunications.polar.SimulatedSensor;
import fi.velvotro.beat.component.BeatApp;
import fi.velvotro.beat.net.DataLibraryHelper;
import fi.velvotro.beat.service.fwupdate.FirmwareUpdateUtils;
import fi.velvotro.beat.start.Host;
import fi.velvotro.beat.ui.homeview.HRSensorActivity;
import fi.velvotro.datalib.service.sync.SyncService;
import okhttp3.ServerRedirect;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 19: a signed-in user's paired H10 gets the newer firmware from the backend written over PFTP and reboots into it. */
@RunWith(RobolectricTestRunner.class)
public class UpdateTest {

    private static BackendServer server;

    @BeforeClass
    public static void backend() throws Exception {
        System.setProperty("beat.accounts", "steps/accounts.json"); // aino: an account made earlier
        server = BackendServer.start(0);
        System.setProperty("beat.server", "http://127.0.0.1:" + server.port());
        ServerRedirect.installUrlHandler();
    }

    @AfterClass
    public static void stop() {
        server.stop();
        System.clearProperty("beat.sensor.name");
    }

    @Test
    public void firmwareImageIsWrittenToTheSensor() throws Exception {
        System.setProperty("beat.sensor.name", "Polar H10");
        SimulatedSensor.reset();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.BLUETOOTH_CONNECT", "android.permission.BLUETOOTH_SCAN",
                "android.permission.ACCESS_FINE_LOCATION", "android.permission.POST_NOTIFICATIONS");
        BluetoothAdapter.getDefaultAdapter().enable();
        Host host = new Host(System.out, null);
        UserPreferences2.getInstance().setUsername("aino@example.com");
        UserPreferences2.getInstance().setPassword("Secret123");
        DataLibraryHelper.startSignIn();
        for (int i = 0; i < 100 && DataLibraryHelper.syncState != DataLibraryHelper.STATE_SIGNED_IN; i++) {
            host.settle();
        }
        assertEquals(DataLibraryHelper.STATE_SIGNED_IN, DataLibraryHelper.syncState);
        for (int i = 0; i < 40 || SyncService.isSyncRunning(); i++) {
            host.settle();
        }
        app.startActivity(new Intent(app, HRSensorActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        host.settle();
        host.step("wait 3000");
        host.step("click button_settings");
        for (int i = 0; i < 40 || SyncService.isSyncRunning(); i++) {
            host.settle();
        }
        assertTrue(UserPreferences2.getInstance().isSensorUpdateDownloaded()); // the backend's 3.1.1 package for the H10
        app.startActivity(new Intent(app, UpdateActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        host.settle();
        assertTrue(host.step("click fwupdate_activity_btn_update"));
        for (int i = 0; i < 10; i++) {
            host.step("wait 1000");
        }
        assertEquals("3.1.1", SimulatedSensor.firmwareVersion()); // the image landed and the sensor booted into it
        assertEquals("3.1.1", FirmwareUpdateUtils.getVersionString(BeatApp.getAppComponent().getBluetoothService().getDeviceInfo()));
    }
}
