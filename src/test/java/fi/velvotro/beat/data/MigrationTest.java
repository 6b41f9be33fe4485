/*
 * Checks data migration from a legacy beat.db database. The test writes the legacy tables with one
 * exercise, its heart rate, location and route samples, a target and a fitness test. It then runs
 * StartupActivity's migration until the file is deleted, and expects MainActivity to be started
 * next. The new rows are read back through the current user's session and fitness test lists, and
 * their protobuf payloads are compared with values derived from the inserted rows. Finally the
 * main screen is opened to check that it lists the migrated fitness test without finishing.
 */
package fi.velvotro.beat.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HexFormat;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import fi.velvotro.beat.start.Host;
import fi.velvotro.beat.ui.MainActivity;
import fi.velvotro.beat.ui.StartupActivity;
import fi.velvotro.datalib.data.EntityManager;
import fi.velvotro.datalib.data.fitnesstest.FitnessTest;
import fi.velvotro.datalib.data.trainingsession.TrainingSession;
import fi.velvotro.datalib.data.trainingsession.exercise.Exercise;
import fi.velvotro.remote.representation.protobuf.ExerciseRouteSamples.PbExerciseRouteSamples;
import fi.velvotro.remote.representation.protobuf.ExerciseSamples.PbExerciseSamples;
import fi.velvotro.remote.representation.protobuf.TrainingSession.PbTrainingSession;
import fi.velvotro.remote.representation.protobuf.Zones.PbRecordedZones;

/** Job 7, migrate legacy local data: a legacy beat.db becomes Sugar rows and the file is removed. */
@RunWith(RobolectricTestRunner.class)
public class MigrationTest {

    /** A legacy sample blob: the 27-byte header, then the values as the buffer writes them (big-endian). */
    private static String blob(ByteBuffer values) {
        // Builds an SQL hex literal: 54 zero hex characters for the header, then the buffer's
        // bytes. For shorts 120, 130 and 140 the tail is 0078 0082 008c.
        return "X'" + "00".repeat(27) + HexFormat.of().formatHex(values.array()) + "'";
    }

    @Test
    public void legacyDatabaseBecomesSugarRows() throws Exception {
        // The database is created at the app's own database path, where the migration looks for
        // it.
        File file = RuntimeEnvironment.getApplication().getDatabasePath("beat.db");
        file.getParentFile().mkdirs();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file, null);
        db.execSQL("CREATE TABLE exercise (id INTEGER PRIMARY KEY, target_id INTEGER, startTime TEXT, route_id INTEGER, locationSamples_id INTEGER,"
                + " hrSamples_id INTEGER, distance INTEGER, duration INTEGER, zone5Time INTEGER, zone4Time INTEGER, zone3Time INTEGER, zone2Time INTEGER,"
                + " zone1Time INTEGER, fatZoneTime INTEGER, fitUpper INTEGER, hasGpsData INTEGER, hasHrData INTEGER, hrAvg INTEGER, hrMax INTEGER,"
                + " hrMin INTEGER, calories INTEGER, recordingRate INTEGER, runningIndex INTEGER, runningIndexCategory INTEGER, spdAvg REAL, spdMax REAL,"
                + " spdMin REAL, sport_id INTEGER, trainingBenefit INTEGER, userHeight INTEGER, userMaxHr INTEGER, userVo2Max INTEGER, userWeight INTEGER,"
                + " feelData REAL, fatLower INTEGER, fatFitLimit INTEGER, fatCalories INTEGER, fitZoneTime INTEGER)");
        db.execSQL("CREATE TABLE heartratesampledata (id INTEGER PRIMARY KEY, hrSamples BLOB, timeSamples BLOB, statusSamples BLOB, count INTEGER)");
        db.execSQL("CREATE TABLE locationsampledata (id INTEGER PRIMARY KEY, altitudeSamples BLOB, distSamples BLOB, speedSamples BLOB,"
                + " timeSamples BLOB, statusSamples BLOB, count INTEGER)");
        db.execSQL("CREATE TABLE routesampledata (id INTEGER PRIMARY KEY, fixSamples BLOB, latitudeSamples BLOB, longitudeSamples BLOB,"
                + " satelliteSamples BLOB, startTime TEXT, timeSamples BLOB, statusSamples BLOB, count INTEGER)");
        db.execSQL("CREATE TABLE target (id INTEGER PRIMARY KEY, benefitTarget_id INTEGER, startTime TEXT, targetType INTEGER, targetValue REAL)");
        db.execSQL("CREATE TABLE fitnesstest (id INTEGER PRIMARY KEY, avgHr INTEGER, startTime INTEGER, maxHr INTEGER, isExported INTEGER,"
                + " testResult INTEGER, testResultCategory INTEGER)");
        // The row gives the user a max HR of 190, a zone4Time of 60000 and a feelData of 0.25; the
        // assertions below derive their expected values from these.
        db.execSQL("INSERT INTO exercise VALUES (1, 1, '2015-03-04 10:20:30.5', 1, 1, 1, 5000, 1800000, 0, 60000, 600000, 600000, 540000, 0, 0, 1, 1,"
                + " 130, 150, 90, 400, 1, 0, 0, 2.5, 4.0, 0, 1, 0, 180, 190, 45, 75, 0.25, 0, 140, 100, 0)");
        db.execSQL("INSERT INTO heartratesampledata VALUES (1, " + blob(ByteBuffer.allocate(6).putShort((short) 120).putShort((short) 130)
                .putShort((short) 140)) + ", NULL, NULL, 3)");
        db.execSQL("INSERT INTO locationsampledata VALUES (1, NULL, " + blob(ByteBuffer.allocate(8).putFloat(0).putFloat(2.5f)) + ", "
                + blob(ByteBuffer.allocate(8).putFloat(2).putFloat(3)) + ", NULL, NULL, 2)");
        db.execSQL("INSERT INTO routesampledata VALUES (1, NULL, " + blob(ByteBuffer.allocate(16).putDouble(60.17).putDouble(60.18)) + ", "
                + blob(ByteBuffer.allocate(16).putDouble(24.94).putDouble(24.95)) + ", " + blob(ByteBuffer.allocate(2).put((byte) 7).put((byte) 8))
                + ", NULL, " + blob(ByteBuffer.allocate(16).putLong(0).putLong(1000)) + ", NULL, 2)");
        db.execSQL("INSERT INTO target VALUES (1, NULL, NULL, 0, 0)");
        // testResult 48 is checked later as the migrated test's own index.
        db.execSQL("INSERT INTO fitnesstest VALUES (1, 62, 1425464430000, 180, 0, 48, 4)");
        db.close();

        // as PhysicalInfoFragment does when the app is used without an account and old data exists
        TempUser.createNewUser();
        StartupActivity activity = Robolectric.buildActivity(StartupActivity.class).setup().get();
        activity.startDataMigration();
        // Idles the main looper repeatedly until the legacy file is gone, because removing it is
        // the last step of the migration.
        Host.until(() -> shadowOf(Looper.getMainLooper()).idle(), () -> !file.exists());
        android.content.Intent main = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // the session is in the user's exercise list
        List<TrainingSession> sessions = TrainingSession.find(TrainingSession.class, "DATE = ?",
                String.valueOf(app.util.DateTimeUtils.parseIsoMillis("2015-03-04T10:20:30.000Z")));
        assertEquals(1, sessions.size());
        TrainingSession session = sessions.get(0);
        assertEquals(EntityManager.getCurrentUser().trainingSessionList.getId(), session.trainingSessionList.getId());
        PbTrainingSession proto = (PbTrainingSession) session.getTrainingSessionProto().getProto();
        // The stored feel of 0.25 is expected to come back as 0.75.
        assertEquals(0.75f, proto.getFeeling(), 0);
        // Index 3 counts from zero, so this is the fourth zone. It holds zoneTime4's 60000 ms.
        assertEquals(60000, app.util.DateTimeUtils.durationToMillis(proto.getHeartRateZoneDuration(3)));

        List<Exercise> exercises = session.getExercises();
        assertEquals(1, exercises.size());
        PbExerciseSamples samples = (PbExerciseSamples) exercises.get(0).getSamplesProto().getProto();
        assertEquals(Arrays.asList(120, 130, 140), samples.getHeartRateSamplesList());
        // The stored speeds 2 and 3 come back multiplied by 3.6 (2 × 3.6 = 7.2, 3 × 3.6 = 10.8).
        assertEquals(Arrays.asList(7.2f, 10.8f), samples.getSpeedSamplesList());
        PbExerciseRouteSamples route = (PbExerciseRouteSamples) exercises.get(0).getRouteProto().getProto();
        assertEquals(Arrays.asList(60.17, 60.18), route.getLatitudeList());
        // The two stored longs, 0 and 1000, become the route durations unchanged.
        assertEquals(Arrays.asList(0, 1000), route.getDurationList());
        PbRecordedZones zones = (PbRecordedZones) exercises.get(0).getZonesProto().getProto();
        // The top zone's upper limit is the user's max HR of 190, and 171 is 90 % of it.
        assertEquals(171, zones.getHeartRateZone(4).getZoneLimits().getLowerLimit());
        assertEquals(190, zones.getHeartRateZone(4).getZoneLimits().getHigherLimit());

        List<FitnessTest> tests = FitnessTest.find(FitnessTest.class, "FITNESS_TEST_LIST = ?",
                String.valueOf(EntityManager.getCurrentUser().fitnessTestList.getId()));
        assertEquals(1, tests.size());
        assertEquals(48, ((data.FitnessTestResult.PbFitnessTestResult) tests.get(0).getFtresProto().getProto()).getOwnindex());
        // the main screen lists the migrated fitness test as an exercise row (bound as a header, it threw)
        MainActivity home = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        ArrayList<View> rows = new ArrayList<>();
        // Polls until a view showing the fitness test label exists, since the list is filled after
        // the looper runs; rows is appended to on each try, so any match ends the wait.
        Host.until(() -> shadowOf(Looper.getMainLooper()).idle(), () -> {
            home.getWindow().getDecorView().findViewsWithText(rows, home.getString(fi.velvotro.beat.R.string.fitness_test), View.FIND_VIEWS_WITH_TEXT);
            return !rows.isEmpty();
        });
        assertFalse(home.isFinishing());
    }
}
