package fi.velvotro.beat.ui.homeview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.TextView;

import app.userdata.UserPreferences2;
import app.util.BaseSettings;
import com.androidcommunications.polar.SimulatedSensor;

import fi.velvotro.beat.R;
import fi.velvotro.beat.data.TempUser;
import fi.velvotro.beat.net.DataLibraryHelper;
import fi.velvotro.beat.start.Host;
import fi.velvotro.beat.ui.MainActivity;
import fi.velvotro.datalib.service.sync.SyncService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 17: the scan finds the simulated sensor, pairing saves it, its heart rate shows on the main screen, forget clears it. */
@RunWith(RobolectricTestRunner.class)
public class HRSensorActivityTest {

    /** A temporary user, Bluetooth on and its permissions granted, on the main screen with the HR sensor screen over it. */
    public static Host sensorScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Host host = device();
        host.launch();
        host.step("click button1"); // EULA
        TempUser.createNewUser();
        app.startActivity(new Intent(app, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        host.settle();
        app.startActivity(new Intent(app, HRSensorActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        host.settle();
        return host;
    }

    /** The simulated sensor afresh, Bluetooth on and its permissions granted. */
    private static Host device() {
        SimulatedSensor.reset();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.BLUETOOTH_CONNECT",
                "android.permission.BLUETOOTH_SCAN", "android.permission.ACCESS_FINE_LOCATION", "android.permission.POST_NOTIFICATIONS");
        BluetoothAdapter.getDefaultAdapter().enable();
        return new Host(System.out, null);
    }

    /** An example account of steps/accounts.json signed in and synced, its simulated sensor paired on the HR sensor screen. */
    public static Host pairedSignedIn(String email) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Host host = device();
        UserPreferences2.getInstance().setUsername(email);
        UserPreferences2.getInstance().setPassword("Secret123");
        DataLibraryHelper.startSignIn();
        // the sign-in's web sync ran to its end
        host.until(() -> BaseSettings.getInstance().getBoolean("initial_sync_run", false) && !SyncService.isSyncRunning());
        app.startActivity(new Intent(app, HRSensorActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        host.settle();
        scanned(host);
        assertTrue(host.step("click button_settings"));
        return host;
    }

    /** The scan reports what it found after two seconds of real time: the sensor's row with its Pair button. */
    public static void scanned(Host host) throws Exception {
        Host.until(() -> host.step("wait 100"), () -> host.top().findViewById(R.id.button_settings) != null);
    }

    @Test
    public void scanPairHeartRateAndForget() throws Exception {
        Host host = sensorScreen();
        Application app = RuntimeEnvironment.getApplication();

        scanned(host);
        assertEquals("Polar Sense", ((TextView) host.top().findViewById(R.id.text_sensor_type)).getText().toString());
        assertTrue(host.step("click button_settings"));
        SharedPreferences ble = app.getSharedPreferences("blePrefsFile", 0);
        assertEquals(SimulatedSensor.address(), ble.getString("hrSensorUUID", null));
        assertTrue(host.top().findViewById(R.id.button_forget).isShown());

        host.step("back");
        host.step("hr 71 72");
        assertTrue(host.top() instanceof MainActivity);
        Host.until(() -> host.step("wait 100"), () -> "72".equals(((TextView) host.top().findViewById(2131296786)).getText().toString()));

        app.startActivity(new Intent(app, HRSensorActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        host.settle();
        assertTrue(host.step("click button_forget"));
        assertNull(ble.getString("hrSensorUUID", null));
    }

    @Test
    public void pairingAnH7StoresItsOn5kHzSetting() throws Exception {
        System.setProperty("beat.sensor.name", "Polar H7");
        try {
            Host host = sensorScreen();
            SimulatedSensor.setSetting("5KHZ", 1);
            scanned(host);
            assertTrue(host.step("click button_settings"));
            SharedPreferences ble = RuntimeEnvironment.getApplication().getSharedPreferences("blePrefsFile", 0);
            host.until(() -> ble.contains("hrSensorBroadcastOn")); // the H7 settings read
            assertTrue(ble.getBoolean("hrSensor5kHzOn", false));
        } finally {
            System.clearProperty("beat.sensor.name");
        }
    }
}
