package fi.velvotro.beat.bluetooth.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;

import java.net.HttpURLConnection;
import java.net.URL;

import app.userdata.UserPreferences2;
import app.util.DateTimeUtils;
import backend.BackendServer;
import com.androidcommunications.polar.SimulatedSensor;
import fi.velvotro.beat.net.DataLibraryHelper;
import fi.velvotro.beat.start.Host;
import fi.velvotro.beat.ui.deviceregistration.DeviceRegistrationActivateActivity;
import fi.velvotro.beat.ui.deviceregistration.DeviceRegistrationBenefitActivity;
import fi.velvotro.beat.ui.deviceregistration.DeviceRegistrationPrefs;
import fi.velvotro.beat.ui.homeview.HRSensorActivity;
import fi.velvotro.datalib.service.sync.SyncService;
import fi.velvotro.remote.representation.protobuf.Preferences.PbGeneralPreferences;
import fi.velvotro.remote.representation.protobuf.Preferences.PbLocalizationPreferences;
import fi.velvotro.remote.representation.protobuf.Types;
import okhttp3.ServerRedirect;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 18: a signed-in user's unregistered OH1 is registered to the account (device FTU) and gets the user's settings. */
@RunWith(RobolectricTestRunner.class)
public class DeviceSyncTest {

    private static BackendServer server;
    private static String cookie;
    private static String userPath;

    @BeforeClass
    public static void backend() throws Exception {
        server = BackendServer.start(0);
        System.setProperty("beat.server", "http://127.0.0.1:" + server.port());
        ServerRedirect.installUrlHandler();
    }

    @AfterClass
    public static void stop() {
        server.stop();
        System.clearProperty("beat.sensor.name");
    }

    private static HttpURLConnection post(String path, String type, byte[] body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", type);
        if (cookie != null) {
            c.setRequestProperty("Cookie", cookie);
        }
        c.getOutputStream().write(body);
        assertTrue(c.getResponseCode() < 300);
        return c;
    }

    /** An account as the app's registration leaves it: consents, physical data and localization settings. */
    private static void account(String username, String password) throws Exception {
        StringBuilder consents = new StringBuilder();
        for (String type : new String[] {"PRIVACY", "DATA_NOTICE", "PID", "PID_HEALTH", "DATA_TRANSFER", "TOS"}) {
            consents.append(consents.length() == 0 ? "[" : ",").append("{\"consentId\":{\"type\":\"").append(type)
                    .append("\",\"version\":\"1\"},\"accepted\":true}");
        }
        String credentials = "{\"username\":\"" + username + "\",\"password\":\"" + password + "\"";
        post("/v2/register/v3/user", "application/json", (credentials + ",\"consentStates\":" + consents + "]}").getBytes());
        HttpURLConnection login = post("/v2/login/v2/associate-to-app", "application/json", (credentials + "}").getBytes());
        cookie = login.getHeaderField("Set-Cookie").split(";")[0];
        String user = userPath = new String(login.getInputStream().readAllBytes()).replaceAll(".*\"baseUrl\":\"https?://[^/]*([^\"]*)\".*", "$1");
        post(user + "/settings/physical-information", "application/json", "{\"weight\":70.0,\"height\":175.0}".getBytes());
        post(user + "/localization-settings", "application/x-protobuf", PbGeneralPreferences.newBuilder()
                .setLocalizationPreferences(PbLocalizationPreferences.newBuilder().setUnitSystem(Types.PbUnitSystem.METRIC))
                .setLastModified(DateTimeUtils.epochSystemDateTime()).build().toByteArray());
    }

    @Test
    public void ftuRegistersTheSensorToTheAccount() throws Exception {
        System.setProperty("beat.sensor.name", "Polar OH1");
        SimulatedSensor.reset();
        account("ftu@test.example", "Secret123");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.BLUETOOTH_CONNECT", "android.permission.BLUETOOTH_SCAN",
                "android.permission.ACCESS_FINE_LOCATION", "android.permission.POST_NOTIFICATIONS");
        BluetoothAdapter.getDefaultAdapter().enable();
        Host host = new Host(System.out, null);
        UserPreferences2.getInstance().setUsername("ftu@test.example");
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
        host.step("wait 3000"); // the scan reports after two seconds
        host.step("click button_settings");
        assertFalse(DeviceRegistrationPrefs.isDeviceRegistered(app));
        app.startActivity(new Intent(app, DeviceRegistrationActivateActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        host.settle();
        assertTrue(host.step("click register_button"));
        host.step("wait 3000"); // the FTU waits a second of real time before reading the device
        assertTrue(host.top() instanceof DeviceRegistrationBenefitActivity);
        assertTrue(DeviceRegistrationPrefs.isDeviceRegistered(app));
        HttpURLConnection registered = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + userPath
                + "/training-computer-devices/" + SimulatedSensor.deviceId() + "/useridentifier").openConnection();
        registered.setRequestProperty("Cookie", cookie);
        assertEquals(200, registered.getResponseCode()); // the backend knows the sensor as this account's
    }
}
