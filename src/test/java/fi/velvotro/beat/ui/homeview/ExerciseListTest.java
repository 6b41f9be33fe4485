package fi.velvotro.beat.ui.homeview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.util.DateTimeUtils;

import com.orm.SugarRecord;

import fi.velvotro.beat.R;
import fi.velvotro.beat.component.BeatApp;
import fi.velvotro.beat.data.SugarHelper;
import fi.velvotro.beat.start.Host;
import fi.velvotro.datalib.data.EntityManager;
import fi.velvotro.datalib.data.trainingsession.TrainingSession;
import fi.velvotro.datalib.data.trainingsession.exercise.Exercise;
import fi.velvotro.remote.representation.protobuf.Structures;
import fi.velvotro.remote.representation.protobuf.Training;
import fi.velvotro.remote.representation.protobuf.Types;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ExerciseListTest {

    /** First start: the licence, then on without an account with the physical info picked. */
    static final String[] FIRST_RUN = {"click button1", "wait 25000", "click button_ticket", "click birthdayButton", "click button1",
            "click heightButton", "click button1", "click weightButton", "click button1", "click trainingButton", "click button1",
            "click nextButton"};

    private Host host;

    @Test
    public void storedSessionsShowOneRowEachADeleteLeavesOneAndDistancesFollowTheUnits() throws Exception {
        temporaryUser();
        store(1, 1, 5000);
        store(2, 1, 8000);

        ExerciseListActivity list = Robolectric.buildActivity(ExerciseListActivity.class).setup().get();
        host.settle();
        List<View> rows = rows(list);
        assertEquals(2, rows.size());

        rows.get(0).performLongClick(); // the newest, 8000 m
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        host.settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        host.settle();

        // marked deleted for the sync to send; the list query leaves it out from then on
        assertEquals(1, SugarRecord.find(TrainingSession.class, "DELETED = 1").size());
        assertEquals(1, SugarHelper.getExercises(0, 10).size());

        // the loader that fills the list, after a switch to miles: the 5000 m left is 3.1 mi
        BeatApp.getAppComponent().getAppPrefs().setUnits(1);
        List<ExerciseItem> items = new ArrayList<>();
        BeatApp.getAppComponent().getExerciseLoader().loadPageForced(0, 10, true).z(items::addAll);
        for (int i = 0; i < 40 && items.isEmpty(); i++) {
            host.settle();
        }
        assertEquals(1, items.size());
        assertEquals("3.1", items.get(0).getSport()); // the distance column
    }

    private void temporaryUser() throws Exception {
        host = new Host(System.out, new File("target/start"));
        host.launch();
        for (String step : FIRST_RUN) {
            host.step(step);
        }
        assertTrue(EntityManager.getCurrentUser() != null);
    }

    /** A finished session as the exercise recording stores it: session, exercise and base data. */
    private static void store(int second, int sport, int meters) {
        Types.PbLocalDateTime now = DateTimeUtils.currentLocalDateTime();
        Types.PbLocalDateTime start = now.toBuilder().setTime(now.getTime().toBuilder().setSeconds(second)).build();
        String utc = DateTimeUtils.localDateTimeToIsoUtc(start);
        TrainingSession session = EntityManager.getCurrentUser().trainingSessionList.getOrCreateTrainingSession(utc);
        session.trainingSessionList = EntityManager.getCurrentUser().trainingSessionList;
        session.setTrainingSessionProto(fi.velvotro.remote.representation.protobuf.TrainingSession.PbTrainingSession.newBuilder()
                .setStart(start).setExerciseCount(1).setDistance(meters)
                .setSessionName(Structures.PbOneLineText.newBuilder().setText("Running")).build().toByteArray());
        Exercise exercise = session.getOrCreateExercise(utc, 0);
        exercise.setBaseProto(Training.PbExerciseBase.newBuilder().setStart(start)
                .setSport(Structures.PbSportIdentifier.newBuilder().setValue(sport))
                .setDuration(DateTimeUtils.millisToDuration(30 * 60000L)).setDistance(meters).build().toByteArray());
        exercise.save();
        session.save();
    }

    private static List<View> rows(ExerciseListActivity list) {
        List<View> rows = new ArrayList<>();
        collect(list.findViewById(R.id.homelist), rows);
        return rows;
    }

    private static void collect(View view, List<View> rows) {
        if (view.getId() == R.id.item_title && view.getVisibility() == View.VISIBLE && ((TextView) view).length() > 0) {
            rows.add((View) view.getParent());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), rows);
            }
        }
    }
}
