package fi.velvotro.beat.ui.sensorTraining;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.os.Looper;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import com.androidcommunications.polar.SimulatedSensor;

import fi.velvotro.beat.component.BeatApp;
import fi.velvotro.beat.data.TempUser;
import fi.velvotro.beat.start.Host;
import fi.velvotro.beat.ui.MainActivity;
import fi.velvotro.beat.ui.homeview.HRSensorActivity;
import fi.velvotro.beat.ui.summary.TrainingAnalysisNew;
import fi.velvotro.datalib.data.trainingsession.TrainingSession;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 12: a training recorded into the H10's memory ("storing mode") is downloaded into a stored training session. */
@RunWith(RobolectricTestRunner.class)
public class SensorTrainingTest {

    @AfterClass
    public static void sensor() {
        System.clearProperty("beat.sensor.name");
    }

    @Test
    public void recordingOnTheSensorBecomesATrainingSession() throws Exception {
        System.setProperty("beat.sensor.name", "Polar H10");
        Host host = fi.velvotro.beat.ui.homeview.HRSensorActivityTest.sensorScreen();
        Application app = RuntimeEnvironment.getApplication();
        fi.velvotro.beat.ui.homeview.HRSensorActivityTest.scanned(host);
        host.step("click button_settings");
        host.step("back");
        assertTrue(host.top() instanceof MainActivity);
        assertTrue(host.step("menu main_menu_start_storing")); // offered as the sensor is an H10
        assertTrue(host.step("click main_start_button"));
        assertTrue(host.top() instanceof SensorTrainingActivity);
        host.step("hr 80 85 90 95 100"); // recorded by the sensor
        assertTrue(host.step("click stop_glyph2"));
        assertTrue(host.step("click button1")); // keep the short training
        // the download waits a second of real time; the analysis it opens is job 14's, so it is only looked for
        Host.until(() -> shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)), () -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(TrainingAnalysisNew.class.getName(), shadowOf(app).peekNextStartedActivity().getComponent().getClassName());
        List<TrainingSession> sessions = TrainingSession.listAll(TrainingSession.class);
        assertEquals(1, sessions.size());
        assertEquals(Arrays.asList(80, 85, 90, 95, 100),
                sessions.get(0).getExercises().get(0).getSamplesProto().getProto().getHeartRateSamplesList());
        assertEquals(0, BeatApp.getAppComponent().getSensorTrainingPrefs().getTrainingIdentifier()); // the training on the sensor is done
    }
}
