package fi.velvotro.beat.ui.exercise;

import static org.junit.Assert.*;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import fi.velvotro.beat.component.BeatApp;
import fi.velvotro.beat.data.BeatPrefs;
import fi.velvotro.beat.data.TempUser;
import fi.velvotro.beat.start.Host;
import fi.velvotro.datalib.data.EntityManager;

@RunWith(RobolectricTestRunner.class)
public class RecordExerciseTest {

    @Test
    public void explore() throws Exception {
        EntityManager.initialize(RuntimeEnvironment.getApplication());
        TempUser.createNewUser();
        BeatPrefs.App app = BeatApp.getAppComponent().getAppPrefs();
        app.setEula(true);
        app.setUnits(BeatPrefs.App.UNIT_METRIC);
        BeatPrefs.User user = BeatApp.getAppComponent().getUserPrefs();
        user.setGender(0);
        user.setBirthday(315532800000L);
        user.setHeight(180f);
        user.setWeight(80f);
        user.setTrainingBackground(2);
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION,
                android.Manifest.permission.BLUETOOTH_SCAN, android.Manifest.permission.BLUETOOTH_CONNECT,
                android.Manifest.permission.POST_NOTIFICATIONS);
        RuntimeEnvironment.getApplication().getSharedPreferences("blePrefsFile", 0).edit()
                .putString("hrSensorName", com.androidcommunications.polar.SimulatedSensor.advertisedName())
                .putString("hrSensorUUID", com.androidcommunications.polar.SimulatedSensor.address())
                .putString("hrSensorPolarDeviceId", com.androidcommunications.polar.SimulatedSensor.deviceId()).commit();
        Host host = new Host(System.out, new File("target/start"));
        host.launch();
        host.print();
        String[] steps = System.getProperty("xsteps", "").split(";");
        for (String s : steps) {
            if (s.trim().isEmpty()) continue;
            System.out.println("> " + s);
            host.step(s.trim());
            host.print();
        }
    }
}
