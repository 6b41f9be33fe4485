/*
 * Robolectric tests that run the fitness test screen end to end. A Host replays the first-run
 * steps for a temporary user with a simulated sensor saved as paired, and the simulated sensor is
 * then fed one heart rate per second while the main looper is advanced. The static host is shared:
 * temporaryUserWithASensor sets it, and startTest, feed and swipeLeft use it, so that call has to
 * come first. The tests check the FitnessTest record stored through SugarRecord, the result page's
 * texts and zone list, and which pager page shows.
 */
package fi.velvotro.beat.ui.fitnessTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.androidcommunications.polar.SimulatedSensor;

import com.orm.SugarRecord;

import data.FitnessTestResult;

import fi.velvotro.beat.R;
import fi.velvotro.beat.component.BeatApp;
import fi.velvotro.beat.data.physperformance.FitnessTestHelper;
import fi.velvotro.beat.start.Host;
import fi.velvotro.datalib.data.fitnesstest.FitnessTest;
import fi.velvotro.polarmathadt.ExerciseDataCalculator;
import fi.velvotro.polarmathadt.UserData;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class FitnessTestTest {

    /**
     * Static so FitnessTestFailedTest can reuse the helpers, but it is null until
     * temporaryUserWithASensor has run.
     */
    private static Host host;

    /** First start: the licence, then on without an account with the physical info picked. */
    static final String[] FIRST_RUN = {"click button1", "wait 25000", "click button_ticket", "click birthdayButton", "click button1",
            "click heightButton", "click button1", "click weightButton", "click button1", "click trainingButton", "click button1",
            "click nextButton"};

    @Test
    public void fiveSteadyMinutesWithTheOpticalSensorStoreAndShowAFitnessClass() throws Exception {
        temporaryUserWithASensor();
        FitnessTestActivity activity = startTest().get();
        // Steady 60 bpm for 310 seconds, which is longer than the five minutes the test needs, and
        // feed then idles 3 more seconds for the result to be stored.
        feed(60, 60, 310);

        List<FitnessTest> tests = SugarRecord.listAll(FitnessTest.class);
        assertEquals(1, tests.size());
        FitnessTestResult.PbFitnessTestResult result = tests.get(0).getFtresProto().getProto();
        assertTrue(result.getOwnindex() > 0);
        assertTrue(result.getFitnessClass() >= 1 && result.getFitnessClass() <= 7);
        // Every sample is 60, so the stored average must be exactly 60.
        assertEquals(60, result.getHrAvg());
        TextView shown = activity.findViewById(R.id.fitness_result_class);
        assertEquals(FitnessTestHelper.mapTestResultToString(result.getFitnessClass(), activity), shown.getText().toString());
        host.step("restart"); // the main screen lists the test as a row
        host.step("wait 3000");
        host.step("click sensor_news_close"); // the sensor news a paired sensor brings, first
        // findViewsWithText appends to this list, so the loop below ends on the first poll that
        // finds a row with the fitness-test label.
        ArrayList<View> rows = new ArrayList<>(); // loaded on a worker thread
        host.until(() -> {
            host.top().getWindow().getDecorView().findViewsWithText(rows, activity.getString(R.string.fitness_test), View.FIND_VIEWS_WITH_TEXT);
            return !rows.isEmpty();
        });
    }

    @Test
    public void anOwnIndexOneAboveTheNormsPlaceIsNamedGood() throws Exception {
        temporaryUserWithASensor();
        FitnessTestActivity activity = startTest().get();
        // Alternating 67 and 69 bpm averages 68, which the assertions below expect to land in
        // class 5 for this user.
        feed(67, 69, 310);

        int ownIndex = SugarRecord.listAll(FitnessTest.class).get(0).getFtresProto().getProto().getOwnindex();
        UserData user = new UserData();
        user.age = BeatApp.getAppComponent().getUser().getAge();
        user.gender = BeatApp.getAppComponent().getUser().getGender();
        // Classifying the stored own index again with the user's age and gender ties the text
        // checks below to class 5, apart from what the screen shows.
        assertEquals(5, ExerciseDataCalculator.exerciseDataCalculatorWithUserData(user).getOwnindexClassForOwnindexValue(ownIndex));
        assertEquals(activity.getString(R.string.result_good), ((TextView) activity.findViewById(R.id.fitness_result_class)).getText().toString());
        assertEquals(activity.getString(R.string.description_good),
                ((TextView) activity.findViewById(R.id.fitness_test_class_description)).getText().toString());
        swipeLeft(activity, activity.findViewById(R.id.pager)); // the finger turns the result to its second page
        ListView limits = activity.findViewById(R.id.heart_zones_list);
        // The zone list fills only after the swipe has brought the second page into view, so this
        // waits for it to be shown with all 7 rows.
        host.until(() -> limits.isShown() && limits.getChildCount() == 7);
        // Index 7 - 5 = 2 is the row for class 5, counting down from class 7 at index 0.
        assertEquals(View.VISIBLE, limits.getChildAt(7 - 5).findViewById(R.id.check_mark).getVisibility());
        // the top row, the maximum heart rate's, in its zone's dark red
        assertEquals(activity.getColor(R.color.default_darkRedColor), ((ColorDrawable) limits.getChildAt(0).getBackground()).getColor());
    }

    @Test
    public void aSecondTestRunsAfreshAndNotTheFirstOnesResult() throws Exception {
        temporaryUserWithASensor();
        ActivityController<FitnessTestActivity> first = startTest();
        feed(60, 60, 310);
        assertEquals(1, SugarRecord.count(FitnessTest.class));
        // The second startTest below builds a new activity, so the first has to be torn down
        // before it.
        first.pause().stop().destroy(); // the first result closed: its service unbound and stopped

        FitnessTestActivity second = startTest().get();
        assertEquals(0, ((ViewPager) second.findViewById(R.id.pager)).getCurrentItem()); // the progress, not the first result
    }

    @Test
    public void turningThePhoneMidTestLetsTheTestRunOn() throws Exception {
        temporaryUserWithASensor();
        ActivityController<FitnessTestActivity> activity = startTest();
        // 100 seconds now and 210 after the turn make the same 310 seconds as an uninterrupted
        // run.
        feed(60, 60, 100);
        activity.recreate(); // the phone turned
        // Lets the recreated activity finish its start before the next samples arrive.
        host.settle();
        feed(60, 60, 210);

        assertEquals(1, SugarRecord.count(FitnessTest.class));
        assertEquals(1, ((ViewPager) activity.get().findViewById(R.id.pager)).getCurrentItem()); // the result
    }

    /** A temporary user with a sensor paired earlier. */
    static void temporaryUserWithASensor() throws Exception {
        // Permissions, the saved pairing and Bluetooth are all in place before launch, so the app
        // finds the sensor at start.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.POST_NOTIFICATIONS);
        // a sensor paired earlier, saved as pairing saves it
        app.getSharedPreferences("blePrefsFile", 0).edit().putString("hrSensorName", SimulatedSensor.advertisedName())
                .putString("hrSensorUUID", SimulatedSensor.address()).putString("hrSensorPolarDeviceId", SimulatedSensor.deviceId())
                .putString("hrSensorPolarUUID", SimulatedSensor.address()).commit();
        // Turns on the shadow Bluetooth adapter, so the app sees Bluetooth as enabled when it
        // starts.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        host = new Host(System.out, new File("target/start"));
        host.launch();
        // The steps run in order, each on the screen the previous one left.
        for (String step : FIRST_RUN) {
            host.step(step);
        }
    }

    /** Opens the test screen; the first time it asks for the training background. */
    static ActivityController<FitnessTestActivity> startTest() {
        // setup() takes the activity through create, start and resume and makes it visible.
        ActivityController<FitnessTestActivity> activity = Robolectric.buildActivity(FitnessTestActivity.class).setup();
        host.settle();
        // The training-background dialog shows only while that preference is unset; otherwise the
        // test starts without it.
        if (!BeatApp.getAppComponent().getUserPrefs().isTrainingBgSet()) {
            Dialog background = ShadowDialog.getLatestDialog();
            background.findViewById(R.id.oneYearTrainingCheckBox).performClick();
            background.findViewById(R.id.trainingBgDoneButton).performClick(); // starts the test
            host.settle();
        }
        return activity;
    }

    /** A finger drags from the view's right side leftwards across it, in a tenth of a second. */
    static void swipeLeft(Activity activity, View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        long down = SystemClock.uptimeMillis();
        // Eleven events: i = 0 is ACTION_DOWN at 0.9 of the width, i = 10 is ACTION_UP at 0.9 -
        // 0.8 = 0.1, and the rest are moves. Ten 10 ms idles make the tenth of a second.
        for (int i = 0; i <= 10; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 10 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // The same down time on every event makes them one gesture; y stays at the view's
            // vertical middle.
            activity.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action,
                    at[0] + view.getWidth() * (0.9f - 0.08f * i), at[1] + view.getHeight() / 2f, 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        host.settle();
    }

    /** The sensor sends the two heart rates by turns, one a second. */
    static void feed(int bpm, int other, int seconds) {
        for (int second = 0; second < seconds; second++) {
            // Even seconds send bpm and odd seconds send other, so equal values give a steady
            // rate.
            SimulatedSensor.feed(second % 2 == 0 ? bpm : other);
            // Advances the main looper by one second of simulated time per sample.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        host.settle();
        // Settling, three more seconds of looper time, then settling again lets work posted after
        // the last sample run before the caller checks the result.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        host.settle();
    }
}
