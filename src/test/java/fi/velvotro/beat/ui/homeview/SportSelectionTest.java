/*
 * Walks from the main screen's add-sport button into SportSelectionActivity and picks the first
 * grid entry. That sport must become the first favourite, the stored last sport and the name shown
 * on the main screen. The name must also appear on a newly built MainActivity.
 */
package fi.velvotro.beat.ui.homeview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.GridView;
import android.widget.TextView;

import fi.velvotro.beat.R;
import fi.velvotro.beat.component.BeatApp;
import fi.velvotro.beat.data.exercise.SportType;
import fi.velvotro.beat.start.Host;
import fi.velvotro.beat.ui.MainActivity;
import fi.velvotro.datalib.data.EntityManager;

import java.io.File;
import java.io.OutputStream;
import java.io.PrintStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** Job 8: a sport picked in SportSelectionActivity heads the main screen's favourites and survives a restart. */
@RunWith(RobolectricTestRunner.class)
public class SportSelectionTest {

    @Test
    public void aPickedSportHeadsTheFavouritesAndIsTheLastSport() throws Exception {
        Host host = new Host(new PrintStream(OutputStream.nullOutputStream()), new File("target/start"));
        host.launch();
        for (String step : ExerciseListTest.FIRST_RUN) {
            host.step(step);
        }
        assertTrue(host.top() instanceof MainActivity);
        // step returns whether the click happened, so a missing button fails here.
        assertTrue(host.step("click main_add_sport_button"));
        assertTrue(host.top() instanceof SportSelectionActivity);

        GridView sports = host.top().findViewById(R.id.sport_list);
        Object item = sports.getAdapter().getItem(0);
        // The grid item's sportId is read by reflection, since the item's type is not referenced
        // here.
        int sportId = ReflectionHelpers.<Integer>getField(item, "sportId");
        // Precondition: the first favourite is not already this sport, so the later equality
        // proves a move.
        assertTrue(EntityManager.getCurrentUser().getFavoriteSportsList().getFavoriteSports().get(0) != sportId);
        sports.performItemClick(null, 0, 0);
        // Lets the selection finish and the screen return to the main activity.
        host.settle();

        assertTrue(host.top() instanceof MainActivity);
        assertEquals(sportId, (int) EntityManager.getCurrentUser().getFavoriteSportsList().getFavoriteSports().get(0));
        assertEquals(sportId, BeatApp.getAppComponent().getAppPrefs().getLastSport());
        // The expected label is the sport's localized name from SportType.
        String name = SportType.getNameForSport(sportId, host.top());
        assertEquals(name, ((TextView) host.top().findViewById(R.id.main_sport_name_text)).getText().toString());

        // A fresh MainActivity can only show the name by reading the choice from storage, not from
        // the previous instance.
        MainActivity restarted = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(name, ((TextView) restarted.findViewById(R.id.main_sport_name_text)).getText().toString());
    }
}
