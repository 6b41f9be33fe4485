/*
 * Shows a blocking screen that collects gender, birth date, height and weight before the user may
 * go on. Tapping a row opens a ValuePickerDialog with a type code. When a value is confirmed,
 * updateViewContent rereads the stored user prefs, refreshes the row labels and recomputes the
 * heightSet and weightSet flags. The continue button is enabled only when both flags are true.
 * Back is swallowed; continuing starts a user sync, records that the reminder was shown and closes
 * the screen.
 */
package fi.velvotro.beat.ui;

import app.ui.binding.SelectLeftRightBinding;
import app.ui.binding.ToolbarBinding;
import app.util.AppLog;
import app.beat.util.UIUtils;
import app.beat.util.UnitUtils;

import android.os.Bundle;
import android.view.View;

import fi.velvotro.beat.component.BeatApp;
import fi.velvotro.beat.data.BeatPrefs;
import fi.velvotro.beat.net.DataLibraryHelper;
import fi.velvotro.beat.ui.custom.SelectLeftRight;
import fi.velvotro.beat.ui.homeview.ValuePickerDialog;

import java.util.Date;

public class PhysicalReminderActivity extends androidx.appcompat.app.AppCompatActivity {
    private static final String TAG = PhysicalReminderActivity.class.getCanonicalName();


    private SelectLeftRightBinding binding;
    private ToolbarBinding toolbarBinding;

    /**
     * Both flags are derived from the stored prefs in updateViewContent and never set anywhere
     * else; together they gate the continue button.
     */
    private boolean weightSet = false;
    private boolean heightSet = false;

    /**
     * Enabled only when height and weight are both positive; when disabled, the button is also
     * dimmed to 40 percent opacity.
     */
    private void updateContinueButton() {
        if(weightSet && heightSet) {
            binding.firstButton.setEnabled(true);
            binding.firstButton.setAlpha(1f);
        } else {
            binding.firstButton.setEnabled(false);
            binding.firstButton.setAlpha(0.4f);
        }
    }

    /**
     * Does not call super, so the back key has no effect and the screen can be left only through
     * continue.
     */
    @Override
    public void onBackPressed() {
        AppLog.info(TAG, "Back button is disabled. Waiting for user to click continue!");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppLog.debug(TAG, "onCreate");

        binding = SelectLeftRightBinding.inflate(getLayoutInflater());
        toolbarBinding = ToolbarBinding.bind(binding.getRoot());

        setContentView(binding.getRoot());

        binding.secondButton.setOnClickListener(view -> onDateOfBirthClick(view));
        binding.thirdButton.setOnClickListener(view -> onHeightClick(view));
        binding.fourthButton.setOnClickListener(view -> onWeightClick(view));

        toolbarBinding.toolbar.setTitle("");
        setSupportActionBar(toolbarBinding.toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeButtonEnabled(false);
        }

        binding.selector.setOnValueChangedListener(genderListener);

        // Height and weight rows get the required-field hint because they are the values that gate
        // continue; birth date and gender are not marked this way.
        UIUtils.setRequiredHint(binding.thirdButton, R.color.request_red);
        UIUtils.setRequiredHint(binding.fourthButton, R.color.request_red);

        updateViewContent();
    }

    // Implements SelectLeftRight.OnValueChangedListener
    private final SelectLeftRight.OnValueChangedListener genderListener = gender -> applyGender(gender);

    /**
     * True from the selector is stored as gender 0 and false as 1. updateViewContent reverses this
     * with getGender() == 0, so both directions use the same mapping.
     */
    private static void applyGender(boolean male)
    {
        BeatApp.getAppComponent().userPrefs().setGender(male ? 0 : 1);
    }

    public void onContinueButtonClick (View v) {
        AppLog.info(TAG,"onContinueButtonClick");
        // Syncs the user data first, then sets the shown flag so the reminder is not raised again,
        // then finishes.
        DataLibraryHelper.launchUserSync();
        BeatApp.getAppComponent().appPrefs().setPhysicalDataReminderIsShown(true);
        finish();
    }

    /**
     * Runs after a picker value is confirmed. The refresh then reads the new value back from the
     * prefs, which the picker is expected to have written.
     */
    private final ValuePickerDialog.OnConfirmListener pickerListener = () -> onPickerValueChanged();

    private void onPickerValueChanged() {
        AppLog.debug(TAG, "mSettingPickerValueChangeListener");
        updateViewContent();
    }

    private void onDateOfBirthClick(View v) {
        pickDateOfBirth();
    }

    void pickDateOfBirth()
    {
        AppLog.info(TAG,"dateOfBirthClicked");
        showPicker(4);
    }

    private void onHeightClick(View v) {
        pickHeight();
    }

    void pickHeight()
    {
        AppLog.info(TAG,"heightClicked");
        showPicker(2);
    }

    private void onWeightClick(View v) {
        pickWeight();
    }

    void pickWeight()
    {
        AppLog.info(TAG,"weightClicked");
        showPicker(1);
    }

    /**
     * Every picker shares the tag "dialog" and the same confirm listener; only the type code
     * passed to setPickerType differs between rows.
     */
    private void showPicker(int option) {
        ValuePickerDialog dialog = ValuePickerDialog.newInstance();
        dialog.setListener(pickerListener);
        dialog.setPickerType(option);
        dialog.show(getFragmentManager(), "dialog");
    }

    private void updateViewContent() {
        int units = BeatApp.getAppComponent().appPrefs().getUnits();
        BeatPrefs.User prefs = BeatApp.getAppComponent().userPrefs();
        AppLog.debug(TAG, "updateViewContent, getGender: " + prefs.getGender());

        // The left value (male) is selected when the stored gender is 0.
        binding.selector.setValues(R.string.male, R.string.female, prefs.getGender() == 0);

        AppLog.debug(TAG, "updateViewContent, getBirthday: " + prefs.getBirthday());
        // The birthday is passed to new Date, which reads it as milliseconds since the epoch, and
        // is formatted with the app's shared date format.
        binding.secondButton.setText(BeatApp.getAppComponent().dateFormat().format(new Date(prefs.getBirthday())));

        // A height of zero or less counts as unset: the label is left unchanged and the flag is
        // cleared. Units 0 selects the centimetre suffix, and any other value selects inches.
        if (prefs.getHeight() <= 0) {
            heightSet = false;
        } else {
            String height = UnitUtils.formatHeight(units, prefs.getHeight()) + " " +
                        (units == 0 ? getResources().getString(R.string.centimeter) : getResources().getString(R.string.inch));
            AppLog.debug(TAG, "updateViewContent, heightText: " + height);
            binding.thirdButton.setText(height);
            heightSet = true;
        }

        // Same rule as for height: zero or less means unset. Units 0 selects the kilogram suffix
        // and any other value selects pounds.
        if (prefs.getWeight() <= 0) {
            weightSet = false;
        } else {
            String weight = UnitUtils.formatWeight(units, prefs.getWeight()) + " " +
                    (units == 0 ? getResources().getString(R.string.kilograms) : getResources().getString(R.string.pounds));
            AppLog.debug(TAG, "updateViewContent, weightText: " + weight);
            binding.fourthButton.setText(weight);
            weightSet = true;
        }
        updateContinueButton();
    }
}
