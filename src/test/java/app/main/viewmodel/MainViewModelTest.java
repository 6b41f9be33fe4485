/*
 * Starts the app with Bluetooth switched off and a sensor already stored in preferences, runs the
 * first-run steps, then opens MainActivity and waits until it starts an activity for result. The
 * pending request must carry ACTION_REQUEST_ENABLE.
 */
package app.main.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.os.Looper;

import com.androidcommunications.polar.SimulatedSensor;

import fi.velvotro.beat.start.Host;
import fi.velvotro.beat.ui.MainActivity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class MainViewModelTest {

    @Test
    public void withBluetoothOffAndASensorPairedTheMainScreenAsksToEnableBluetooth() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // All five permissions are granted on the shadow application before Host launches
        // anything.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.POST_NOTIFICATIONS);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        // The simulated sensor's name and address go into blePrefsFile under hrSensorName and
        // hrSensorUUID; commit writes synchronously, so both are stored before launch.
        app.getSharedPreferences("blePrefsFile", 0).edit().putString("hrSensorName", SimulatedSensor.advertisedName())
                .putString("hrSensorUUID", SimulatedSensor.address()).commit();
        Host host = new Host(System.out, new File("target/start"));
        host.launch();
        host.step("deny " + BluetoothAdapter.ACTION_REQUEST_ENABLE); // the user declines the first request: Bluetooth stays off
        for (String step : new String[] {"click button1", "wait 25000", "click button_ticket", "click birthdayButton", "click button1",
                "click heightButton", "click button1", "click weightButton", "click button1", "click trainingButton",
                "click button1", "click nextButton"}) {
            host.step(step);
        }

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // the view model checks a second (of real time: an Rx debounce) after its refresh
        Host.until(() -> shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)),
                () -> shadowOf(main).peekNextStartedActivityForResult() != null);
        // getNext removes the pending request, which must be the enable-Bluetooth intent.
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, request.intent.getAction());
    }
}
