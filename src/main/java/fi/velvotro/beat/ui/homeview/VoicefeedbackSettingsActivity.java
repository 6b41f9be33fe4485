/*
 * Shows and edits voice feedback settings: an on/off switch, an energy pointer switch, the
 * interval mode (distance or duration) and its value, and a slider for the music stream volume.
 * onCreate reads the stored settings into the views and only then attaches the handlers. Each
 * handler writes straight to the shared VoiceFeedbackSettings and refreshes the affected labels.
 * The interval is stored either as a distance or as seconds, and updateIntervalText formats
 * whichever mode is active. Handlers depend on the view fields that onCreate assigns.
 */
package fi.velvotro.beat.ui.homeview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import app.util.AppLog;

import fi.velvotro.beat.R;
import fi.velvotro.beat.component.BeatApp;
import fi.velvotro.beat.data.BeatPrefs;

public class VoicefeedbackSettingsActivity extends AppCompatActivity {

    /**
     * Label for the current interval mode. It is set in onCreate and changed when a mode is
     * confirmed.
     */
    private TextView intervalModeText;
    private TextView intervalValueText;
    private AudioManager audioManager;
    /**
     * Holds the interval controls, which are shown only while voice feedback is on.
     */
    private View intervalContainer;

    private void onBackClicked(View view) {
        finish();
    }

    /**
     * The target flag is always written with the same value as the enabled flag, and the interval
     * controls' visibility follows it.
     */
    private void onVoiceFeedbackToggled(CompoundButton buttonView, boolean isChecked) {
        BeatPrefs.VoiceFeedbackSettings settings = BeatApp.getAppComponent().getVoiceFeedbackSettings();
        settings.setEnabled(isChecked);
        if (isChecked) {
            intervalContainer.setVisibility(View.VISIBLE);
            settings.setTargetEnabled(true);
        } else {
            intervalContainer.setVisibility(View.GONE);
            settings.setTargetEnabled(false);
        }
    }

    private static void onEnergyPointerToggled(CompoundButton buttonView, boolean isChecked) {
        BeatPrefs.VoiceFeedbackSettings settings = BeatApp.getAppComponent().getVoiceFeedbackSettings();
        settings.setEnergyPointerEnabled(isChecked);
    }

    /**
     * Help dialogs only show a message. The OK button has no listener, so it just closes the
     * dialog.
     */
    private void onDistanceHelpClicked(View view) {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this, R.style.AlertDialog);
            builder.setMessage(getString(R.string.distance_voice_feedback_hint))
                    .setPositiveButton(android.R.string.ok, null).show();
    }

    private void onDurationHelpClicked(View view) {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this, R.style.AlertDialog);
            builder.setMessage(getString(R.string.duration_voice_feedback_hint))
                    .setPositiveButton(android.R.string.ok, null).show();
    }

    private void onIntervalTypeClicked(final View v) {
        showIntervalChoiceDialog();
    }

    /**
     * Distance mode opens picker type 6 preset with the stored interval; duration mode opens type
     * 7 preset with the stored time interval. With neither flag set, the dialog is shown without a
     * preset or a type.
     */
    private void onIntervalValueClicked(final View v) {
        BeatPrefs.VoiceFeedbackSettings settings = BeatApp.getAppComponent().getVoiceFeedbackSettings();

        ValuePickerDialog dialog = ValuePickerDialog.newInstance();
        if (settings.getBasedOnDistance()) {
            if (dialog != null) {
                dialog.setPendingDecimal(settings.getInterval());
                dialog.setPickerType(6);
            }
        } else if (settings.getBasedOnDuration()) {
            if (dialog != null) {
                dialog.setMinutes(settings.getTimeInterval());
                dialog.setPickerType(7);
            }
        }

        dialog.show(getFragmentManager(), "dialog");
    }

    @NonNull
    private static WindowInsetsCompat applyWindowInsets(@NonNull final View v, @NonNull final WindowInsetsCompat insets) {
        // Pads only the top and bottom, by the system bar insets. Returning CONSUMED keeps the
        // insets from being passed on to child views.
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        v.setPadding(0, bars.top, 0, bars.bottom);
        return WindowInsetsCompat.CONSUMED;
    }

    private static void onDialogCancel(DialogInterface dialog, int which) {
        dialog.cancel();
    }

    private void onIntervalTypeConfirmed(DialogInterface dialog, int which) {
        // The cast holds because showIntervalChoiceDialog builds an android.app.AlertDialog,
        // unlike the androidx dialogs used for help. Position 0 is distance and position 1 is
        // duration.
        SparseBooleanArray checked = (((AlertDialog)dialog).getListView().getCheckedItemPositions());
        BeatPrefs.VoiceFeedbackSettings settings = BeatApp.getAppComponent().getVoiceFeedbackSettings();

        // Each branch enables the interval and makes the two mode flags exclusive. If nothing is
        // checked, only the value text is refreshed.
        if (checked.get(0)) {
            settings.setIntervalEnabled(true);
            settings.setBasedOnDistance(true);
            settings.setBasedOnDuration(false);
            settings.setBasedOnDistance(true);
            intervalModeText.setText(R.string.distance);
        }
        if (checked.get(1)) {
            settings.setIntervalEnabled(true);
            settings.setBasedOnDuration(true);
            settings.setBasedOnDistance(false);
            settings.setBasedOnDuration(true);
            intervalModeText.setText(R.string.duration);
        }
        updateIntervalText();
    }

    /**
     * Selecting a choice only logs it; nothing is stored until OK is pressed.
     */
    private static void onChoiceSelected(DialogInterface dialog, int which) {
        AppLog.debug("VoicefeedbackSettingsActivity", "which: " + which);
    }

    private void showIntervalChoiceDialog() {
        final CharSequence[] items = {
                getResources().getString(R.string.distance),
                getResources().getString(R.string.duration) };

        BeatPrefs.VoiceFeedbackSettings settings = BeatApp.getAppComponent().getVoiceFeedbackSettings();

        // Preselects distance when distance-based and duration otherwise, including when neither
        // flag is set.
        int selectedItem = settings.getBasedOnDistance() ? 0 : 1;

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.calories_energy);
        builder.setSingleChoiceItems(items, /* Check item */ selectedItem, (dialog, which) -> onChoiceSelected(dialog, which));
        builder.setPositiveButton(R.string.ok, (dialog, which) -> onIntervalTypeConfirmed(dialog, which));
        builder.setNegativeButton(R.string.cancel, (dialog, which) -> onDialogCancel(dialog, which));
        builder.create().show();
    }

    /**
     * Example: an interval of 1.5 with units 0 shows 1.5 plus the one-kilometre label, and any
     * other units value shows the one-mile label. A stored time interval of 90 seconds shows 1 min
     * because the division truncates. With neither mode set, the text is left as it is.
     */
    private void updateIntervalText() {
        BeatPrefs.VoiceFeedbackSettings settings = BeatApp.getAppComponent().getVoiceFeedbackSettings();
        int units = BeatApp.getAppComponent().getAppPrefs().getUnits();

        if (settings.getBasedOnDistance()) {
            intervalValueText.setText(BeatApp.oneDecimalFormat.format(settings.getInterval()) + " " + (units == 0 ? getResources().getString(R.string.one_kilometer) : getResources().getString(R.string.one_mile)));
        } else if (settings.getBasedOnDuration()) {
            intervalValueText.setText((settings.getTimeInterval()/60) + " min");
        }
    }

    /**
     * Stores the distance as given and refreshes the label.
     */
    public void setIntervalDistance(double distance) {
        BeatPrefs.VoiceFeedbackSettings settings = BeatApp.getAppComponent().getVoiceFeedbackSettings();
        settings.setInterval(distance);
        updateIntervalText();
    }

    /**
     * Takes minutes and stores seconds, so 5 becomes 300.
     */
    public void setIntervalDuration(int value) {
        BeatPrefs.VoiceFeedbackSettings settings = BeatApp.getAppComponent().getVoiceFeedbackSettings();
        settings.setTimeInterval(value*60);
        updateIntervalText();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Return value from distance picker
        if (requestCode == 0 && resultCode == 0) {
            BeatPrefs.VoiceFeedbackSettings settings = BeatApp.getAppComponent().getVoiceFeedbackSettings();
            // Falls back to 1.0 when the result carries no valueExtra.
            settings.setInterval(data.getDoubleExtra("valueExtra", 1.0));
            updateIntervalText();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppLog.debug("VoicefeedbackSettingsActivity", "onCreate");
        setContentView(R.layout.activity_voicefeedback_settings);

        BeatPrefs.VoiceFeedbackSettings settings = BeatApp.getAppComponent().getVoiceFeedbackSettings();

        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        // Find views
        Toolbar toolbar = findViewById(R.id.toolbar_title);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        toolbar.setTitle(getResources().getString(R.string.voice_feedback));
        toolbar.setNavigationOnClickListener(v -> onBackClicked(v));

        SwitchCompat voiceFeedback = findViewById(R.id.voicefeedback_switch);
        // Checked states are set before the listeners are attached below. This initial setup
        // therefore does not fire the toggle handlers or write any settings back.
        voiceFeedback.setChecked(settings.getEnabled());

        SwitchCompat energyPointer = findViewById(R.id.energypointer_switch);
        energyPointer.setChecked(settings.getEnergyPointerEnabled());

        intervalContainer = findViewById(R.id.interval);
        View intervalTypeLayout = findViewById(R.id.interval_type_layout);
        intervalModeText = findViewById(R.id.interval_type_text);

        View intervalValueLayout = findViewById(R.id.interval_value_layout);
        intervalValueText = findViewById(R.id.interval_value_text);

        SeekBar volumebar = findViewById(R.id.volumebar);

        if (settings.getEnabled()) {
            intervalContainer.setVisibility(View.VISIBLE);
        } else {
            intervalContainer.setVisibility(View.GONE);
        }

        // Any state other than distance-based shows the duration label.
        if (settings.getBasedOnDistance()) {
            intervalModeText.setText(R.string.distance);
        } else {
            intervalModeText.setText(R.string.duration);
        }
        updateIntervalText();

        // Set event listeners
        voiceFeedback.setOnCheckedChangeListener((buttonView, isChecked) -> onVoiceFeedbackToggled(buttonView, isChecked));

        energyPointer.setOnCheckedChangeListener((buttonView, isChecked) -> onEnergyPointerToggled(buttonView, isChecked));

        findViewById(R.id.distance_voice_feedback_help).setOnClickListener(v -> onDistanceHelpClicked(v));
        findViewById(R.id.duration_voice_feedback_help).setOnClickListener(v -> onDurationHelpClicked(v));

        intervalTypeLayout.setOnClickListener(v -> onIntervalTypeClicked(v));

        intervalValueLayout.setOnClickListener(v -> onIntervalValueClicked(v));

        // The slider's range and position mirror the music stream. Only user drags change the
        // volume, and the system volume UI is shown when they do.
        volumebar.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
        volumebar.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
        volumebar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if(fromUser){
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, AudioManager.FLAG_SHOW_UI);
                }
            }
        });

        // Syncs the target flag with the enabled flag each time the screen opens, matching what
        // the toggle handler writes.
        if (settings.getEnabled()) {
            settings.setTargetEnabled(true);
        } else {
            settings.setTargetEnabled(false);
        }

        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.sv_activity_voice_feedback), (v, insets) -> applyWindowInsets(v, insets));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
