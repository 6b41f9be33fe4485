/*
 * Covers target selection. The duration test opens the target screen from the main screen, picks
 * the duration entry from the popup list and sets 1 h 30 min on the value selector. It then checks
 * the single unstarted Target row and the update broadcast. The other two tests build activities
 * directly: one checks the distance selector's unit label under miles, the other a benefit target
 * list row recycled for another position.
 */
package fi.velvotro.beat.ui.homeview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.orm.SugarRecord;

import fi.velvotro.beat.R;
import fi.velvotro.beat.component.BeatApp;
import fi.velvotro.beat.data.exercise.BenefitTarget;
import fi.velvotro.beat.data.exercise.Target;
import fi.velvotro.beat.start.Host;
import fi.velvotro.beat.ui.MainActivity;
import fi.velvotro.beat.ui.ValueSelectorActivity;
import fi.velvotro.datalib.data.EntityManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** Job 9: from the main screen, a 1 h 30 min duration target is picked and stored. */
@RunWith(RobolectricTestRunner.class)
public class TargetSelectionTest {

    @Test
    public void durationTargetIsStoredAndAnnounced() throws Exception {
        // Host output is captured in memory and never read.
        Host host = new Host(new PrintStream(new ByteArrayOutputStream()), new File("target/start"));
        host.launch();
        for (String step : ExerciseListTest.FIRST_RUN) {
            host.step(step);
        }
        assertTrue(EntityManager.getCurrentUser() != null);
        assertTrue(host.top() instanceof MainActivity);
        // Counts local broadcasts of the target-updated action, so the test can check that exactly
        // one is sent.
        AtomicInteger updates = new AtomicInteger();
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                updates.incrementAndGet();
            }
        }, new IntentFilter("fi.velvotro.datalib.EXERCISE_TARGET_UPDATED"));

        // openTargetSelection is invoked by reflection in place of the gesture that normally leads
        // to it.
        ReflectionHelpers.callInstanceMethod(host.top(), "openTargetSelection"); // the sport pager's bounce-back
        host.settle();
        TargetSelectionActivity selection = (TargetSelectionActivity) host.top();
        // row2 opens a popup whose content view is a ListView of Target entries.
        host.step("click row2");
        ListView targets = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        int duration = -1;
        for (int i = 0; i < targets.getCount(); i++) {
            // Type 1 is the duration target, as the asserts on the stored row confirm; the loop
            // keeps the last matching position.
            if (((Target) targets.getItemAtPosition(i)).getType() == 1) {
                duration = i;
            }
        }
        targets.performItemClick(null, duration, duration);
        host.settle();
        // Choosing the entry opens the value selector.
        assertTrue(host.top() instanceof ValueSelectorActivity);

        // Hours and minutes are set through turn, so the selector's listeners see each change.
        turn(host.top().findViewById(R.id.hours_picker), 1);
        turn(host.top().findViewById(R.id.minutes_picker), 30);
        host.step("click button_confirm");
        // Confirming returns to the same selection activity instance.
        assertTrue(host.top() == selection);

        // Only rows whose START_TIME column is null are counted, and exactly one must be there.
        List<Target> stored = SugarRecord.find(Target.class, "START_TIME IS NULL");
        assertEquals(1, stored.size());
        assertEquals(1, stored.get(0).getType());
        // 1 h and 30 min give 1 × 3600 + 30 × 60 = 5400 seconds, with 0.1 allowed for rounding.
        assertEquals(5400.0, stored.get(0).getValue(), 0.1);
        // One confirmation sends exactly one update broadcast.
        assertEquals(1, updates.get());
    }

    /** With miles chosen, the distance selector's unit label says miles. */
    @Test
    public void distanceSelectorShowsMilesWhenUnitsAreMiles() throws Exception {
        Host host = new Host(new PrintStream(new ByteArrayOutputStream()), new File("target/start"));
        host.launch();
        for (String step : ExerciseListTest.FIRST_RUN) {
            host.step(step);
        }
        // Units 1 is miles.
        BeatApp.getAppComponent().getAppPrefs().setUnits(1);
        // Selector type 0 is the selector whose unit label is checked here.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ValueSelectorActivity.class).putExtra("selectorType", 0);
        ValueSelectorActivity selector = Robolectric.buildActivity(ValueSelectorActivity.class, intent).setup().get();
        assertEquals(selector.getString(R.string.miles_unit_short), ((TextView) selector.findViewById(R.id.text_unit)).getText().toString());
    }

    /** A benefit target row reused for another position, as on a scroll, shows that position's target. */
    @Test
    public void reusedBenefitTargetRowShowsItsOwnTarget() {
        BenefitTargetSelectionActivity activity = Robolectric.buildActivity(BenefitTargetSelectionActivity.class).setup().get();
        ListView list = activity.findViewById(android.R.id.list);
        // Position 0's view is passed as the convert view for position 1, as a list does on a
        // scroll; the reused row must show position 1's header.
        View row = list.getAdapter().getView(1, list.getAdapter().getView(0, null, list), list);
        // Position 1 holds the basic benefit target.
        assertEquals(BenefitTarget.getBenefitTargetName(BenefitTarget.BENEFIT_TARGET_TYPE_BASIC, activity),
                ((TextView) row.findViewById(R.id.target_row_header_text)).getText().toString());
    }

    /** As a swipe does: the picker moves and tells its listener. */
    private static void turn(NumberPicker picker, int value) {
        // NumberPicker.setValue does not notify its listener, so the listener is called by hand
        // with the old and new values.
        int old = picker.getValue();
        picker.setValue(value);
        shadowOf(picker).getOnValueChangeListener().onValueChange(picker, old, value);
    }
}
