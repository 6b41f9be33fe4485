/*
 * Checks the exercise features of a temporary user without a network, using Robolectric shadows.
 * The first test prepares prefs, a saved sensor and permissions, then starts a run from the main
 * screen. It feeds simulated GPS fixes and heart rates while both the looper's clock and real time
 * advance, then saves the run and reads the stored exercise back. The second test drives
 * VoicePlayer directly against a registered speech engine and the shadow AudioManager's focus
 * requests. The third stores an unfinished exercise and runs the interrupted-training finalizer on
 * it.
 */
package fi.velvotro.beat.ui.exercise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.location.LocationManager;
import android.media.AudioManager;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.speech.tts.TextToSpeech;

import com.androidcommunications.polar.SimulatedSensor;
import com.orm.SugarRecord;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioManager;
import org.robolectric.shadows.ShadowTextToSpeech;

import app.feedback.VoicePlayer;
import fi.velvotro.beat.component.BeatApp;
import fi.velvotro.beat.data.BeatPrefs;
import fi.velvotro.beat.data.FinalizeInterruptedTraining;
import fi.velvotro.beat.data.TempUser;
import fi.velvotro.beat.start.Host;
import fi.velvotro.beat.ui.MainActivity;
import fi.velvotro.beat.ui.summary.TrainingAnalysisNew;
import fi.velvotro.datalib.data.EntityManager;
import fi.velvotro.datalib.data.trainingsession.TrainingSession;
import fi.velvotro.datalib.data.trainingsession.exercise.Exercise;
import fi.velvotro.remote.representation.protobuf.ExerciseSamples;
import fi.velvotro.remote.representation.protobuf.Training;
import fi.velvotro.remote.representation.protobuf.Types;
import fi.velvotro.remote.representation.protobuf.Zones;

/** Job 10: a temporary user with a paired sensor records a run from the main screen to its summary; voice announcements take the audio focus. */
@RunWith(RobolectricTestRunner.class)
public class RecordExerciseTest {

    @Test
    public void recordsHeartRateAndRouteAndOpensTheSummary() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The temporary user as the intro leaves it, and the sensor as pairing saves it.
        EntityManager.initialize(app);
        TempUser.createNewUser();
        BeatPrefs.App appPrefs = BeatApp.getAppComponent().getAppPrefs();
        // With the licence accepted, the launch skips the licence dialog.
        appPrefs.setEula(true);
        appPrefs.setUnits(BeatPrefs.App.UNIT_METRIC);
        BeatPrefs.User user = BeatApp.getAppComponent().getUserPrefs();
        user.setGender(0);
        user.setBirthday(315532800000L);
        user.setHeight(180f);
        user.setWeight(80f);
        user.setTrainingBackground(2);
        app.getSharedPreferences("blePrefsFile", 0).edit()
                .putString("hrSensorName", SimulatedSensor.advertisedName())
                .putString("hrSensorUUID", SimulatedSensor.address())
                .putString("hrSensorPolarDeviceId", SimulatedSensor.deviceId()).commit();
        // The permissions are granted in advance, so no permission prompt interrupts the run.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.POST_NOTIFICATIONS);

        Host host = new Host(new PrintStream(new ByteArrayOutputStream()), new File("target/start"));
        host.launch();
        // A paired sensor can open a news screen first, and one back returns to the main screen.
        if (!(host.top() instanceof MainActivity)) {
            host.step("back"); // the sensor news that a paired sensor brings up
        }
        host.step("click main_start_button");
        assertTrue(host.top() instanceof ExerciseActivity);

        // 12 s north at 3 m/s, a fix every 0.0001 degrees of latitude (11.13 m). The service samples
        // on java.util.Timer threads, so real time passes along with the looper's.
        for (int i = 0; i < 4; i++) {
            // Latitudes 60.17 to 60.1703 over four passes give four fixes, so three legs between
            // them.
            location(app, 60.17 + i * 0.0001, 3f);
            // Each fix is followed by three heart rates, each held 1 s (10 × 100 ms). That makes 3
            // s per fix and 12 s in all, matching 3 m/s over 11.13 m per leg.
            for (int bpm : new int[] {120, 130, 140}) {
                SimulatedSensor.feed(bpm);
                for (int t = 0; t < 10; t++) {
                    // idleFor moves the main looper's clock by 100 ms, and the sleep lets the same
                    // time pass on the service's timer threads.
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                    Thread.sleep(100);
                }
            }
        }
        host.settle();
        host.step("click fab");       // pause
        host.step("click stopButton");
        // A short exercise asks whether to save it, and button1 confirms.
        host.step("click button1");   // a short exercise: save it
        assertTrue(host.top() instanceof TrainingAnalysisNew);

        List<TrainingSession> sessions = SugarRecord.listAll(TrainingSession.class);
        List<Exercise> exercises = SugarRecord.listAll(Exercise.class);
        // The run must have produced exactly one session and one exercise.
        assertEquals(1, sessions.size());
        assertEquals(1, exercises.size());
        ExerciseSamples.PbExerciseSamples samples = exercises.get(0).getSamplesProto().getProto();
        // Twelve seconds of feeding should give at least ten samples, and the highest fed value,
        // 140, must be among them.
        assertTrue(samples.getHeartRateSamplesList().toString(), samples.getHeartRateSamplesCount() >= 10);
        assertTrue(samples.getHeartRateSamplesList().contains(140));
        Training.PbExerciseBase base = exercises.get(0).getBaseProto().getProto();
        // three legs of 11.13 m
        assertEquals(base.toString(), 33.4, base.getDistance(), 0.5);
        assertTrue(base.toString(), base.getCalories() > 0);
    }

    @Test
    public void anAnnouncementAfterTheFocusIsReleasedAsksForTheFocusAgain() {
        Application app = RuntimeEnvironment.getApplication();
        // The speech shadow must report the app's locale as available, or the voice player would
        // have no language to speak in.
        ShadowTextToSpeech.addLanguageAvailability(BeatApp.getLocale());
        ComponentName engine = new ComponentName("test.tts.engine", "test.tts.engine.Service"); // the device's speech engine
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(engine);
        IntentFilter filter = new IntentFilter(TextToSpeech.Engine.INTENT_ACTION_TTS_SERVICE);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        // A service registered with the TTS intent filter and made the default synth gives
        // TextToSpeech an engine to bind to.
        shadowOf(app.getPackageManager()).addIntentFilterForService(engine, filter);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.TTS_DEFAULT_SYNTH, engine.getPackageName());
        BeatPrefs.VoiceFeedbackSettings settings = BeatApp.getAppComponent().getVoiceFeedbackSettings();
        settings.setEnabled(true);
        VoicePlayer player = new VoicePlayer(app, settings);
        // Calling onInit directly stands for the engine's callback after binding.
        player.onInit(TextToSpeech.SUCCESS);
        ShadowAudioManager audio = shadowOf((AudioManager) app.getSystemService(Context.AUDIO_SERVICE));
        // Speaking asks for the audio focus, and the shadow keeps that request with its listener.
        player.speak("1 kilometer", false, true);
        AudioManager.OnAudioFocusChangeListener focus = audio.getLastAudioFocusRequest().listener;
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK); // a navigation prompt ducks it
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        shadowOf(Looper.getMainLooper()).idle(); // the announcement ends and the focus is released
        // The request in force once the first announcement has ended.
        ShadowAudioManager.AudioFocusRequest first = audio.getLastAudioFocusRequest();
        player.speak("2 kilometers", false, true);
        // A different request object shows that the second announcement asked for the focus anew.
        assertNotSame(first, audio.getLastAudioFocusRequest());
    }

    @Test
    public void finalizingAnInterruptedExerciseStoresTheOwnFatFitLimit() {
        EntityManager.initialize(RuntimeEnvironment.getApplication());
        TempUser.createNewUser();
        BeatPrefs.User user = BeatApp.getAppComponent().getUserPrefs();
        user.setBirthday(315532800000L);
        // The user's own fat-fit limit, which must end up on the exercise in place of the stored
        // 120.
        user.setFatFitLimit(131);
        // an exercise left unfinished, its zones with fat-fit zones at another limit
        TrainingSession session = EntityManager.getCurrentUser().getTrainingSessionList()
                .getOrCreateTrainingSession("2024-05-01T10:00:00.000Z");
        Exercise exercise = session.getOrCreateExercise("2024-05-01T10:00:00.000Z", 0);
        // Saved before the zones are set, so the exercise has the id used to reload it afterwards.
        exercise.save();
        // Recorded zones with a fat-fit limit of 120 and 60 s fat time, 30 s fit time.
        exercise.setZonesProto(Zones.PbRecordedZones.newBuilder()
                .setFatfitZones(Zones.PbRecordedFatFitZones.newBuilder().setFatfitLimit(120)
                        .setFatTime(Types.PbDuration.newBuilder().setSeconds(60)).setFitTime(Types.PbDuration.newBuilder().setSeconds(30)))
                .build().toByteArray());

        FinalizeInterruptedTraining.saveTrainingSession(session.getId());

        // Read back from storage, so the assertion checks what the finalizer saved, not the object
        // in memory.
        Exercise stored = SugarRecord.findById(Exercise.class, exercise.getId());
        assertEquals(131, stored.getZonesProto().getProto().getFatfitZones().getFatfitLimit());
    }

    private static void location(Context context, double lat, float speed) {
        // Builds a GPS fix at a fixed longitude with 5 m accuracy, stamped with wall-clock and
        // elapsed-realtime time. The shadow LocationManager then hands it to the registered
        // listeners.
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(24.94);
        location.setAccuracy(5);
        location.setSpeed(speed);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
    }
}
