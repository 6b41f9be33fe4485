/*
 * Drives the personal settings screen under Robolectric and checks where a picked weight ends up:
 * the in-memory user, the saved UserPhysicalInformation row and the weight label, along with the
 * gender row's text and preselection. A signed-in run checks that leaving the screen posts the
 * weight to the local backend. A third run checks that confirming a picker without an edit keeps a
 * fractional weight. The methods run in name order, the backend lives for the whole class, and all
 * three tests go through pickWeight, which opens the dialog, sets a value and confirms it.
 */
package fi.velvotro.beat.ui.homeview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.orm.SugarRecord;

import fi.velvotro.beat.R;
import fi.velvotro.beat.component.BeatApp;
import fi.velvotro.beat.start.Host;
import fi.velvotro.beat.ui.MainActivity;
import fi.velvotro.beat.ui.account.Backend;
import fi.velvotro.datalib.data.EntityManager;
import fi.velvotro.datalib.data.UserPhysicalInformation;
import fi.velvotro.remote.representation.protobuf.PhysData;

import java.io.File;
import java.io.OutputStream;
import java.io.PrintStream;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

/** Job 22: a weight picked in the personal settings is stored on the user and shown, and a signed-in user's goes to the server. */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class PersonalSettingsTest {

    /**
     * Assigned at the start of each test; the second test's until-lambdas read it through this
     * field.
     */
    private Host host;

    @BeforeClass
    public static void backend() throws Exception {
        // Started once for the whole class, so every test shares the same backend and its account.
        Backend.start(); // aino, with full physical information
    }

    @AfterClass
    public static void stop() {
        Backend.stop();
    }

    @Test
    public void aWeightPickedInTheDialogIsStoredAndShown() throws Exception {
        // The host's printed output is discarded.
        host = new Host(new PrintStream(OutputStream.nullOutputStream()), new File("target/start"));
        host.launch();
        // Replays the shared first-run steps so a current user exists before the settings screen
        // is built.
        for (String step : ExerciseListTest.FIRST_RUN) {
            host.step(step);
        }
        // Adding 7 to the stored weight makes the picked value differ from it, so the asserts
        // prove a change; the cast drops any fraction, e.g. 70.4 becomes 70 and the pick 77.
        int weight = (int) BeatApp.getAppComponent().getUser().getWeight() + 7;
        ActivityController<PersonalSettingsActivity> controller = pickWeight(weight);
        PersonalSettingsActivity settings = controller.get();

        assertEquals(weight, BeatApp.getAppComponent().getUser().getWeight(), 0f);
        UserPhysicalInformation info = EntityManager.getCurrentUser().userPhysicalInformation;
        // Reloads the row by id from the database rather than reading the cached object, so this
        // checks what was actually saved.
        assertEquals(weight, SugarRecord.findById(UserPhysicalInformation.class, info.getId()).getWeight(), 0f);
        // The label must start with the number followed by a space, with the unit text after it.
        assertTrue(((TextView) settings.findViewById(R.id.weightView)).getText().toString().startsWith(weight + " "));
        // registered as a man (gender 0): shown and preselected as male
        String male = settings.getString(R.string.profile_gender_male);
        assertEquals(male, ((TextView) settings.findViewById(R.id.genderView)).getText().toString());
        settings.findViewById(R.id.genderRow).performClick();
        // The gender choices come up in the latest AlertDialog; its checked position must hold the
        // male label.
        android.widget.ListView list = ((AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getListView();
        assertEquals(male, list.getItemAtPosition(list.getCheckedItemPosition()));
        // Runs the activity down to destroy so it does not linger into the next test.
        controller.pause().stop().destroy();
    }

    @Test
    public void signedInTheWeightIsSentToTheServerOnLeaving() throws Exception {
        host = Backend.signInFromStart("aino@example.com");
        // Waits for the main screen, and for the account's first name to reach the local
        // preferences, before anything is edited.
        host.until(() -> host.top() instanceof MainActivity);
        host.until(() -> "Aino".equals(app.userdata.UserPreferences2.getInstance().getFirstName()));
        // A separate backend session, used only to read back the server's copy of the physical
        // information.
        Backend.Session account = Backend.signIn("aino@example.com", "Secret123");

        int weight = 83;
        ActivityController<PersonalSettingsActivity> controller = pickWeight(weight);
        // Leaving the screen with back is the step expected to trigger the upload.
        controller.get().onBackPressed();
        controller.pause().stop().destroy();
        // Polls until the server's physical-information settings, parsed as protobuf, carry
        // exactly the picked 83.
        host.until(() -> PhysData.PbUserPhysData.parseFrom(account.get("/settings/physical-information")).getWeight().getValue() == weight);
    }

    /** A weight the picker shows cut to whole kilograms is kept when the picker is saved without an edit. */
    @Test
    public void aWeightSavedWithoutAnEditKeepsItsFraction() throws Exception {
        // Resets EntityManager's static current user by reflection, so the first run below creates
        // a fresh one.
        ReflectionHelpers.setStaticField(EntityManager.class, "currentUser", null); // a new process: the previous test's user is gone
        host = new Host(new PrintStream(OutputStream.nullOutputStream()), new File("target/start"));
        host.launch();
        for (String step : ExerciseListTest.FIRST_RUN) {
            host.step(step);
        }
        BeatApp.getAppComponent().getAppPrefs().setUnits(0);
        BeatApp.getAppComponent().getUser().setWeight(70.5f);
        // Opens the standalone value picker directly by intent, in selector mode 0.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingsValuePickerActivity.class).putExtra("selectorMode", 0);
        ActivityController<SettingsValuePickerActivity> controller = Robolectric.buildActivity(SettingsValuePickerActivity.class, intent);
        // This has to come before setup(), which runs onCreate.
        controller.get().setTheme(R.style.AppTheme_ActionBar); // the picker sets up the window's action bar
        // Confirms the picker without touching its value, so the weight must stay 70.5.
        controller.setup().get().findViewById(R.id.action_bar_button).performClick();
        assertEquals(70.5f, BeatApp.getAppComponent().getUser().getWeight(), 0f);
        pickWeight(70).pause().stop().destroy(); // the personal settings' dialog, saved at the 70 it shows
        // The dialog showed 70 for 70.5 and was confirmed at that same 70, so the stored 70.5 must
        // survive unrounded.
        assertEquals(70.5f, BeatApp.getAppComponent().getUser().getWeight(), 0f);
    }

    /**
     * Opens the personal settings, picks the weight in the dialog and confirms it; the returned
     * controller is still resumed, so the caller must pause, stop and destroy it.
     */
    private ActivityController<PersonalSettingsActivity> pickWeight(int weight) {
        // Units 0 (kilometres, as SettingsTest asserts) keeps the picker metric, matching the
        // kilogram values the tests compare.
        BeatApp.getAppComponent().getAppPrefs().setUnits(0);
        ActivityController<PersonalSettingsActivity> controller = Robolectric.buildActivity(PersonalSettingsActivity.class).setup();
        PersonalSettingsActivity settings = controller.get();
        settings.findViewById(R.id.weightRow).performClick();
        // Flushes the main looper so the dialog fragment is committed and can be found by its
        // "dialog" tag.
        shadowOf(Looper.getMainLooper()).idle();
        ValuePickerDialog picker = (ValuePickerDialog) settings.getFragmentManager().findFragmentByTag("dialog");
        // Sets the value directly on the picker; no scroll is simulated.
        picker.valuePicker.setValue(weight);
        ((AlertDialog) picker.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work posted by the positive button, so the save is done before the caller
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }
}
