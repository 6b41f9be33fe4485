package fi.velvotro.beat.ui.homeview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.util.DateTimeUtils;

import com.orm.SugarRecord;

import fi.velvotro.beat.R;
import fi.velvotro.beat.component.BeatApp;
import fi.velvotro.beat.data.SugarHelper;
import fi.velvotro.beat.start.Host;
import fi.velvotro.beat.ui.MainActivity;
import fi.velvotro.beat.ui.account.Backend;
import fi.velvotro.datalib.data.EntityManager;
import fi.velvotro.datalib.data.trainingsession.TrainingSession;
import fi.velvotro.datalib.data.trainingsession.exercise.Exercise;
import fi.velvotro.remote.representation.protobuf.Structures;
import fi.velvotro.remote.representation.protobuf.Training;
import fi.velvotro.remote.representation.protobuf.Types;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // the temporary user's test first, then aino signed in
public class ExerciseListTest {

    /** First start: the licence, then on without an account with the physical info picked. */
    static final String[] FIRST_RUN = {"click button1", "wait 25000", "click button_ticket", "click birthdayButton", "click button1",
            "click heightButton", "click button1", "click weightButton", "click button1", "click trainingButton", "click button1",
            "click nextButton"};

    private Host host;

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start(); // aino, with a run and a ride
    }

    @AfterClass
    public static void stop() {
        Backend.stop();
    }

    /** The app ends with its test (a failed one too), as the next test's start is a new process. */
    @After
    public void end() {
        if (host != null) {
            host.end();
        }
    }

    @Test
    public void storedSessionsShowOneRowEachADeleteLeavesOneAndDistancesFollowTheUnits() throws Exception {
        temporaryUser();
        store(1, 1, 5000);
        store(2, 1, 8000);

        ActivityController<ExerciseListActivity> controller = Robolectric.buildActivity(ExerciseListActivity.class).setup();
        ExerciseListActivity list = controller.get();
        host.settle();
        List<View> rows = rows(list);
        assertEquals(2, rows.size());

        rows.get(0).performLongClick(); // the newest, 8000 m
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // marked deleted (on a worker thread) for the sync to send; the list query leaves it out from then on
        host.until(() -> SugarRecord.find(TrainingSession.class, "DELETED = 1").size() == 1);
        assertEquals(1, SugarHelper.getExercises(0, 10).size());

        // the loader that fills the list, after a switch to miles: the 5000 m left is 3.1 mi
        BeatApp.getAppComponent().getAppPrefs().setUnits(1);
        List<ExerciseItem> items = new ArrayList<>();
        BeatApp.getAppComponent().getExerciseLoader().loadPageForced(0, 10, true).subscribe(page -> items.addAll(page));
        host.until(() -> !items.isEmpty());
        assertEquals(1, items.size());
        assertEquals("3.1", items.get(0).getSport()); // the distance column
        controller.pause().stop().destroy(); // closed: the next test's list adds the one personal-bests page anew
    }

    @Test
    public void theListOpensAgainAfterBackAndAPullAtItsTopSyncsAndReloadsIt() throws Exception {
        AtomicInteger syncs = new AtomicInteger();
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                syncs.incrementAndGet();
            }
        }, new IntentFilter("fi.velvotro.datalib.SYNC_COMPLETED_SUCCESSFULLY"));
        host = Backend.signInFromStart("aino@example.com");
        host.until(() -> host.top() instanceof MainActivity && rows(host.top().findViewById(R.id.main_exercise_list)).size() == 2);

        openList();
        host.step("back");
        // opened again: the pager adds the one personal-bests instance, which the first list let go
        ExerciseListActivity list = openList();
        assertTrue(host.step("click \"Personal bests title\""));
        assertTrue(PersonalBestsFragment.getInstance().getView().isShown());
        assertTrue(host.step("click \"Training calendar title\""));

        // pulled down at its top: the training and fitness-test sync runs to its end, and the list is reloaded
        int before = syncs.get();
        assertTrue(host.step("swipe homelist down"));
        host.until(() -> syncs.get() > before);
        host.until(() -> rows(list).size() == 2 && !loading(list));
    }

    @Test
    public void personalBestsShowOneLinePerSportEachTimeTheirHeaderIsBound() throws Exception {
        temporaryUser();
        store(1, 1, 5000); // two runs and a ride
        store(2, 1, 6000);
        store(3, 2, 8000);
        BeatApp.getAppComponent().getAppPrefs().setUpdatePersonalBestStatus(true); // as a recording leaves it
        List<String> lines = List.of("2 " + string(R.string.Running), "1 " + string(R.string.Cycling));
        host.step("restart"); // the main screen lists them
        host.until(() -> host.top() instanceof MainActivity && rows(host.top().findViewById(R.id.main_exercise_list)).size() == 3);

        host.step("swipe main_exercise_list up");
        host.until(() -> host.top() instanceof ExerciseListActivity && rows((ExerciseListActivity) host.top()).size() == 3);
        assertTrue(host.step("click \"Personal bests title\""));
        host.until(ExerciseListTest::headerBound); // the bests computed, then the header bound
        assertEquals(string(R.string.exercise_count, "3"), ((TextView) header(R.id.countTotal)).getText().toString());
        assertEquals(lines, sportLines());

        // opened again after back: the kept instance puts one header on its new list view, bound as before
        host.step("back");
        host.step("swipe main_exercise_list up");
        host.until(() -> host.top() instanceof ExerciseListActivity && rows((ExerciseListActivity) host.top()).size() == 3);
        assertTrue(host.step("click \"Personal bests title\""));
        assertEquals(1, ((ListView) header(R.id.personal_list)).getHeaderViewsCount());
        host.until(ExerciseListTest::headerBound);
        assertEquals(lines, sportLines());
        host.step("back"); // closed: the next test's list adds the one personal-bests page anew
    }

    /** Drags up the main screen's sheet; returns the list once its loading (older months fetched) has ended. */
    private ExerciseListActivity openList() throws Exception {
        host.step("swipe main_exercise_list up");
        assertEquals(ExerciseListActivity.class, host.top().getClass());
        ExerciseListActivity list = (ExerciseListActivity) host.top();
        host.until(() -> rows(list).size() == 2 && !loading(list));
        return list;
    }

    /** The personal bests' header view with that id, or null while the list shows none. */
    private static <T extends View> T header(int id) {
        View page = PersonalBestsFragment.getInstance().getView();
        return page == null ? null : page.findViewById(id);
    }

    /** The header's totals set and its sport lines laid out. */
    private static boolean headerBound() {
        TextView count = header(R.id.countTotal);
        return count != null && count.isShown() && count.length() > 0 && !header(R.id.sportList).isLayoutRequested();
    }

    /** The header's sport lines that show whole within the height the header gives its list. */
    private static List<String> sportLines() {
        ViewGroup sports = header(R.id.sportList);
        List<String> lines = new ArrayList<>();
        for (int i = 0; i < sports.getChildCount(); i++) {
            View row = sports.getChildAt(i);
            if (row.getBottom() <= sports.getHeight()) {
                lines.add(((TextView) row.findViewById(R.id.list_item_text)).getText().toString());
            }
        }
        return lines;
    }

    private static String string(int id, Object... args) {
        return RuntimeEnvironment.getApplication().getString(id, args);
    }

    private static boolean loading(ExerciseListActivity list) {
        return list.findViewById(R.id.progressBar).getVisibility() == View.VISIBLE;
    }

    private void temporaryUser() throws Exception {
        host = new Host(System.out, new File("target/start"));
        host.launch();
        for (String step : FIRST_RUN) {
            host.step(step);
        }
        assertTrue(EntityManager.getCurrentUser() != null);
    }

    /** A finished session as the exercise recording stores it (session, exercise and base data), started 10 - second seconds ago. */
    private static void store(int second, int sport, int meters) {
        Types.PbLocalDateTime now = DateTimeUtils.currentLocalDateTime();
        Types.PbLocalDateTime start = DateTimeUtils.millisToLocalDateTime(
                DateTimeUtils.nowWithZoneOffset() / 1000 * 1000 - (10 - second) * 1000L, now.getTimeZoneOffset());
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
        return rows(list.findViewById(R.id.homelist));
    }

    private static List<View> rows(View view) {
        List<View> rows = new ArrayList<>();
        collect(view, rows);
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
