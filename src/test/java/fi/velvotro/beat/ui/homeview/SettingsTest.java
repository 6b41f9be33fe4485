/*
 * Checks the unit system in two ways. Choosing the second entry of the units dialog must store
 * units 1 and show miles, both on the open SettingsActivity and on a freshly built one.
 * Overwriting the stored general preferences with an imperial copy must make the app preferences
 * report 1. Units 0 shows kilometres and 1 shows miles.
 */
package fi.velvotro.beat.ui.homeview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;

import fi.velvotro.beat.R;
import fi.velvotro.beat.component.BeatApp;
import fi.velvotro.beat.start.Host;
import fi.velvotro.datalib.data.EntityManager;
import fi.velvotro.datalib.data.UserPreferences;
import fi.velvotro.remote.representation.protobuf.Preferences.PbGeneralPreferences;
import fi.velvotro.remote.representation.protobuf.Types.PbUnitSystem;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void milesChosenInTheUnitsDialogAreStoredAndShown() throws Exception {
        // Host output goes to standard out here.
        Host host = new Host(System.out, new File("target/start"));
        host.launch();
        for (String step : ExerciseListTest.FIRST_RUN) {
            host.step(step);
        }
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // cm and kg kept on physical info: kilometres
        assertEquals(settings.getString(R.string.measurement_km), ((TextView) settings.findViewById(R.id.unitsValue)).getText().toString());
        // Opens the units dialog; ShadowDialog then returns it as the latest dialog.
        settings.findViewById(R.id.unitsRow).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Checks position 1, the entry after the default kilometres; the choice is only kept once
        // the positive button is pressed.
        shadowOf(dialog.getListView()).performItemClick(1);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs posted work so the label and preferences are updated before the asserts.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, BeatApp.getAppComponent().getAppPrefs().getUnits());
        String miles = settings.getString(R.string.measurement_mi);
        assertEquals(miles, ((TextView) settings.findViewById(R.id.unitsValue)).getText().toString());
        // A new activity can only show miles if the choice was stored, not merely held by the
        // first screen.
        SettingsActivity reopened = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertEquals(miles, ((TextView) reopened.findViewById(R.id.unitsValue)).getText().toString());
    }

    @Test
    public void unitsFollowPreferencesReplacedBySync() throws Exception {
        Host host = new Host(System.out, new File("target/start"));
        host.launch();
        // The finally block ends the host even when an assert fails.
        try {
            for (String step : ExerciseListTest.FIRST_RUN) {
                host.step(step);
            }
            UserPreferences prefs = EntityManager.getCurrentUser().userPreferences;
            // Precondition: units are metric after the first run, so the later 1 proves a change.
            assertEquals(0, BeatApp.getAppComponent().getAppPrefs().getUnits());
            // what the preferences sync does with a newer copy in miles
            PbGeneralPreferences.Builder gp = prefs.getProto().toBuilder();
            // Copies the stored proto and swaps only the localization unit system, leaving the
            // other preferences as they were.
            gp.setLocalizationPreferences(gp.getLocalizationPreferences().toBuilder().setUnitSystem(PbUnitSystem.IMPERIAL));
            prefs.setProtoBytes(gp.build().toByteArray());
            // No sync or host step runs between this save and the read below, so the new units
            // come from the saved row alone.
            prefs.save();
            assertEquals(1, BeatApp.getAppComponent().getAppPrefs().getUnits());
        } finally {
            host.end();
        }
    }
}
