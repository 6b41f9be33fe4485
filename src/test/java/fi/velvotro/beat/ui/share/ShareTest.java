/*
 * Stores a finished session with heart rate straight into the database, then opens
 * ShareSelectionActivity for it with a share tag. It follows the template editor option into
 * ShareImageEditorActivity and triggers the share action there. It then polls the main looper
 * until a chooser intent appears, unwraps the ACTION_SEND inside it, and checks the tag text and
 * that the streamed URI decodes to a non-empty bitmap. No Host first run is used; store and idle
 * are local helpers.
 */
package fi.velvotro.beat.ui.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import app.util.DateTimeUtils;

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

import java.io.InputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

/** Job 15: a stored session's heart-rate template is composed into a JPEG and offered through ACTION_SEND. */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    /**
     * Prefix of the extra keys the share selection reads; the id and tag keys are built from it.
     */
    private static final String KEY = "fi.velvotro.polarflow.activity.main.share.ShareSelectionActivity.";

    @Test
    public void templateEditorSharesTheComposedJpeg() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // With no Host run, the entity manager and a user are set up by hand, since store() needs
        // a current user.
        EntityManager.initialize(app);
        TempUser.createNewUser();
        long id = store();

        // as the summary's share menu opens it
        Intent select = new Intent(app, ShareSelectionActivity.class).putExtra(KEY + "TRAININGSESSIONS_ID", id)
                .putExtra(KEY + "SHARE_TAG", "#Beat");
        ShareSelectionActivity selection = Robolectric.buildActivity(ShareSelectionActivity.class, select).setup().get();
        View editorOption = selection.findViewById(R.id.editor_button);
        assertEquals(View.VISIBLE, editorOption.getVisibility()); // heart rate data: the template editor is offered
        editorOption.performClick();
        // The click only records the started intent; the editor is then built from that intent.
        Intent edit = shadowOf(selection).getNextStartedActivity();
        assertEquals(ShareImageEditorActivity.class.getName(), edit.getComponent().getClassName());

        // visible() attaches the editor's window, so its views are laid out before the image is
        // composed.
        ShareImageEditorActivity editor = Robolectric.buildActivity(ShareImageEditorActivity.class, edit).setup().visible().get();
        // Gives the editor about a second of looper time and half a second of real time to load.
        idle(10);
        editor.onOptionsItemSelected(new RoboMenuItem(R.id.action_share));
        // A one-element array lets the lambda hand the found intent back.
        Intent[] chooser = new Intent[1]; // the image is written on a worker thread
        Host.until(() -> shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)), () -> {
            // Drains every started intent and keeps the last chooser among them.
            for (Intent next; (next = shadowOf(editor).getNextStartedActivity()) != null; ) {
                if (Intent.ACTION_CHOOSER.equals(next.getAction())) chooser[0] = next;
            }
            return chooser[0] != null;
        });
        // The chooser carries the actual ACTION_SEND intent as its EXTRA_INTENT.
        Intent send = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("#Beat", send.getStringExtra(Intent.EXTRA_TEXT));
        Uri image = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertNotNull(image);
        // Reads the image back through the content resolver; decodeStream returns null for data it
        // cannot decode.
        try (InputStream in = app.getContentResolver().openInputStream(image)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            assertNotNull(bitmap);
            assertTrue(bitmap.getWidth() > 0 && bitmap.getHeight() > 0);
        }
    }

    /**
     * Each round advances the main looper by 100 ms of simulated time and sleeps 50 ms of real
     * time, so worker threads can run between rounds.
     */
    private static void idle(int times) throws InterruptedException {
        for (int i = 0; i < times; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    /** A finished session with heart rate, as the exercise recording stores it. */
    private static long store() {
        // The start time also serves as the UTC key for both the session and its exercise.
        Types.PbLocalDateTime start = DateTimeUtils.currentLocalDateTime();
        String utc = DateTimeUtils.localDateTimeToIsoUtc(start);
        TrainingSession session = EntityManager.getCurrentUser().trainingSessionList.getOrCreateTrainingSession(utc);
        // The session's back reference to its list is set explicitly.
        session.trainingSessionList = EntityManager.getCurrentUser().trainingSessionList;
        // 30 × 60000 ms is a 30-minute session; an average of 140 and a maximum of 170 give it
        // heart rate data.
        session.setTrainingSessionProto(PbTrainingSession.newBuilder().setStart(start).setExerciseCount(1)
                .setSport(Structures.PbSportIdentifier.newBuilder().setValue(1)) // Running, as a recorded run stores it
                .setDuration(DateTimeUtils.millisToDuration(30 * 60000L))
                .setHeartRate(PbTrainingSession.getDefaultInstance().getHeartRate().toBuilder().setAverage(140).setMaximum(170))
                .setSessionName(Structures.PbOneLineText.newBuilder().setText("Running")).build().toByteArray());
        // Exercise index 0 under the same UTC key is the session's only exercise, matching the
        // count of 1.
        Exercise exercise = session.getOrCreateExercise(utc, 0);
        exercise.setBaseProto(Training.PbExerciseBase.newBuilder().setStart(start)
                .setSport(Structures.PbSportIdentifier.newBuilder().setValue(1))
                .setDuration(DateTimeUtils.millisToDuration(30 * 60000L)).build().toByteArray());
        exercise.save();
        session.save();
        // The id is read after save(), which assigns the new row its id.
        return session.getId();
    }
}
