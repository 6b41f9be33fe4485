/*
 * Stores a finished one-exercise session straight into Sugar, opens TrainingAnalysisNew on its id
 * and waits for the activity's data loader task to finish before using any view. It then picks
 * glyph3, types a note, closes the activity and reads the session's proto back from the database
 * to check both values.
 */
package fi.velvotro.beat.ui.summary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.widget.EditText;

import app.util.DateTimeUtils;

import com.orm.SugarRecord;

import fi.velvotro.beat.R;
import fi.velvotro.beat.data.TempUser;
import fi.velvotro.beat.start.Host;
import fi.velvotro.datalib.data.EntityManager;
import fi.velvotro.datalib.data.trainingsession.TrainingSession;
import fi.velvotro.datalib.data.trainingsession.exercise.Exercise;
import fi.velvotro.remote.representation.protobuf.Structures;
import fi.velvotro.remote.representation.protobuf.Training;
import fi.velvotro.remote.representation.protobuf.TrainingSession.PbTrainingSession;
import fi.velvotro.remote.representation.protobuf.Types;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

/** Job 14: the feeling and notes changed on a stored session's summary are saved with it. */
@RunWith(RobolectricTestRunner.class)
public class TrainingAnalysisNotesTest {

    @Test
    public void feelingAndNotesArePersistedWhenTheSummaryCloses() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Initialization and a current user must come before store(), which reads the current
        // user's trainingSessionList.
        EntityManager.initialize(app);
        TempUser.createNewUser();
        long id = store();

        // as the exercise list opens an item
        Intent intent = new Intent(app, TrainingAnalysisNew.class).putExtra("trainingSessionId", id);
        ActivityController<TrainingAnalysisNew> controller = Robolectric.buildActivity(TrainingAnalysisNew.class, intent).setup();
        TrainingAnalysisNew summary = controller.get();
        // the full data load (an AsyncTask) has ended: it would reset the feeling picked before
        Host.until(() -> shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)), () -> {
            // The loader is read from a private field by name; ReflectionHelpers.getField throws
            // if TrainingAnalysisNew has no field called mTrainingDataLoader, and a null field
            // keeps the wait going.
            AsyncTask<?, ?, ?> load = ReflectionHelpers.getField(summary, "mTrainingDataLoader");
            return load != null && load.getStatus() == AsyncTask.Status.FINISHED;
        });
        // performClick returns true only when the view has a click listener, so this also fails if
        // glyph3 is not wired up.
        assertTrue(summary.findViewById(R.id.glyph3).performClick());
        ((EditText) summary.findViewById(R.id.input)).setText("Windy");
        // Nothing is read back until pause, stop and destroy have all run; the idle below runs
        // work those callbacks posted to the main looper.
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();

        PbTrainingSession stored = SugarRecord.findById(TrainingSession.class, id).getTrainingSessionProto().getProto();
        assertEquals(0.4f, stored.getFeeling(), 0.001f);
        assertEquals("Windy", stored.getNote().getText());
    }

    /** A finished session as the exercise recording stores it: session, exercise and base data. */
    private static long store() {
        Types.PbLocalDateTime start = DateTimeUtils.currentLocalDateTime();
        String utc = DateTimeUtils.localDateTimeToIsoUtc(start);
        TrainingSession session = EntityManager.getCurrentUser().trainingSessionList.getOrCreateTrainingSession(utc);
        session.trainingSessionList = EntityManager.getCurrentUser().trainingSessionList;
        // The proto is stored as bytes with no feeling or note set, so any value read back at the
        // end comes from the summary screen.
        session.setTrainingSessionProto(PbTrainingSession.newBuilder().setStart(start).setExerciseCount(1).setDistance(5000)
                .setSessionName(Structures.PbOneLineText.newBuilder().setText("Running")).build().toByteArray());
        Exercise exercise = session.getOrCreateExercise(utc, 0);
        exercise.setBaseProto(Training.PbExerciseBase.newBuilder().setStart(start)
                .setSport(Structures.PbSportIdentifier.newBuilder().setValue(1))
                .setDuration(DateTimeUtils.millisToDuration(30 * 60000L)).setDistance(5000).build().toByteArray());
        exercise.save();
        session.save();
        return session.getId();
    }
}
