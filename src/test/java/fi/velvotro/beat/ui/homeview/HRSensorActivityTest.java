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

import com.androidcommunications.polar.SimulatedSensor;

import fi.velvotro.beat.R;
import fi.velvotro.beat.data.TempUser;
import fi.velvotro.beat.start.Host;
import fi.velvotro.beat.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 17: the scan finds the simulated sensor, pairing saves it, its heart rate shows on the main screen, forget clears it. */
@RunWith(RobolectricTestRunner.class)
public class HRSensorActivityTest {

    /** A temporary user, Bluetooth on and its permissions granted, on the main screen with the HR sensor screen over it. */
    public static Host sensorScreen() throws Exception {
        SimulatedSensor.reset();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.BLUETOOTH_CONNECT", "android.permission.BLUETOOTH_SCAN",
                "android.permission.ACCESS_FINE_LOCATION", "android.permission.POST_NOTIFICATIONS");
        BluetoothAdapter.getDefaultAdapter().enable();
        Host host = new Host(System.out, null);
        host.launch();
        host.step("click button1"); // EULA
        TempUser.createNewUser();
        app.startActivity(new Intent(app, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        host.settle();
        app.startActivity(new Intent(app, HRSensorActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        host.settle();
        return host;
    }

    @Test
    public void scanPairHeartRateAndForget() throws Exception {
        Host host = sensorScreen();
        Application app = RuntimeEnvironment.getApplication();

        host.step("wait 3000"); // the scan reports what it found after two seconds
        assertEquals("Polar Sense", ((TextView) host.top().findViewById(R.id.text_sensor_type)).getText().toString());
        assertTrue(host.step("click button_settings"));
        SharedPreferences ble = app.getSharedPreferences("blePrefsFile", 0);
        assertEquals(SimulatedSensor.address(), ble.getString("hrSensorUUID", null));
        assertTrue(host.top().findViewById(R.id.button_forget).isShown());

        host.step("back");
        host.step("hr 71 72");
        assertTrue(host.top() instanceof MainActivity);
        assertEquals("72", ((TextView) host.top().findViewById(2131296786)).getText().toString());

        app.startActivity(new Intent(app, HRSensorActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        host.settle();
        assertTrue(host.step("click button_forget"));
        assertNull(ble.getString("hrSensorUUID", null));
    }
}
