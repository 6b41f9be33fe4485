/*
 * Screen that starts device registration over Bluetooth and reports the outcome. Register starts
 * the first-time setup only when a Bluetooth session is open; it disables both buttons and blocks
 * back navigation while the setup runs. A local broadcast receiver, registered in onCreate and
 * removed in onDestroy, handles the result. On failure it shows an error and re-enables the
 * buttons; on completion it closes this screen and opens the benefit screen. Cancel asks for
 * confirmation before closing.
 */
package fi.velvotro.beat.ui.deviceregistration;

import android.app.DialogFragment;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import fi.velvotro.beat.R;
import fi.velvotro.beat.bluetooth.BluetoothService;
import fi.velvotro.beat.bluetooth.sync.DeviceFtu;
import fi.velvotro.beat.component.BeatApp;

import java.util.Objects;

public class DeviceRegistrationActivateActivity extends AppCompatActivity {

    /**
     * True from a register click until a failure broadcast; onBackPressed ignores back presses
     * while it is set.
     */
    private boolean registering;

    private ProgressBar progressBar;
    private TextView titleText;
    private TextView messageText;
    private Button registerButton;
    private Button cancelButton;


    private final BroadcastReceiver ftuReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // A failure with a missing or unexpected error extra still reaches showError, which
            // falls back to the generic message.
            if ("deviceFTUFailed".equals(action)) {
                showError((DeviceFtu.FtuError) intent.getSerializableExtra("ftuError"));
                registering = false;
            } else if ("deviceFTUCompleted".equals(action)) {
                // On completion registering stays true, but this screen is finished and replaced
                // by the benefit screen.
                finish();
                DeviceRegistrationBenefitActivity.start(DeviceRegistrationActivateActivity.this);
            }
        }
    };

    private void onCancelClicked(View v) {
        // The dialog's OK finishes this activity.
        DialogFragment dialog = new DeviceRegistrationPrefs.FinishActivityDialogFragment();
        dialog.show(getFragmentManager(), DeviceRegistrationPrefs.FinishActivityDialogFragment.class.getName());
    }

    private void onRegisterClicked(View v) {
        BluetoothService bluetoothService = BeatApp.getAppComponent().getBluetoothService();
        // With no open session the click does nothing and the screen stays idle.
        if (bluetoothService.isSessionOpen()) {
            registering = true;
            showProgress();
            bluetoothService.startDeviceFtu();
        }
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, DeviceRegistrationActivateActivity.class);
        context.startActivity(intent);
    }

    private void showProgress() {
        titleText.setText(R.string.registration_activate_active_title);
        messageText.setVisibility(View.GONE);
        registerButton.setEnabled(false);
        // Both buttons are disabled and dimmed to 40% opacity; showError restores them.
        registerButton.setAlpha(.4f);
        cancelButton.setEnabled(false);
        cancelButton.setAlpha(.4f);
        progressBar.setVisibility(View.VISIBLE);
    }

    private void showError(DeviceFtu.FtuError ftuError) {
        // Only SERVICE_UNAVAILABLE gets its own message; any other value, including null, gets the
        // generic one.
        int resId = ftuError != null && ftuError == DeviceFtu.FtuError.SERVICE_UNAVAILABLE
                ? R.string.registration_error_service_unavailable
                : R.string.registration_error_generic;
        titleText.setText(R.string.registration_error_title);
        messageText.setText(resId);
        messageText.setVisibility(View.VISIBLE);
        // INVISIBLE keeps the bar's space in the layout, unlike the GONE that showProgress uses
        // for the message.
        progressBar.setVisibility(View.INVISIBLE);
        registerButton.setEnabled(true);
        registerButton.setAlpha(1.0f);
        cancelButton.setEnabled(true);
        cancelButton.setAlpha(1.0f);
    }

    @Override public void onBackPressed() {
        if (!registering) {
            super.onBackPressed();
        }
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_device_registration_activate);

        Toolbar toolbar = findViewById(R.id.toolbar);
        // Each view lookup is null-checked, so a layout missing an id fails here with an exception
        // instead of later.
        Objects.requireNonNull(toolbar);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);

        progressBar = findViewById(R.id.progressBar);
        Objects.requireNonNull(progressBar);
        titleText = findViewById(R.id.title_text);
        Objects.requireNonNull(titleText);
        messageText = findViewById(R.id.message_text);
        Objects.requireNonNull(messageText);

        cancelButton = (Button) findViewById(R.id.cancel_button);
        Objects.requireNonNull(cancelButton);
        cancelButton.setOnClickListener(v -> onCancelClicked(v));

        registerButton = (Button) findViewById(R.id.register_button);
        Objects.requireNonNull(registerButton);
        registerButton.setOnClickListener(v -> onRegisterClicked(v));

        IntentFilter ftuIntentFilter = new IntentFilter();
        ftuIntentFilter.addAction("deviceFTUCompleted");
        ftuIntentFilter.addAction("deviceFTUFailed");
        // Registered for the activity's whole lifetime, so results that arrive while it is in the
        // background still update the views.
        LocalBroadcastManager.getInstance(this).registerReceiver(ftuReceiver, ftuIntentFilter);
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(ftuReceiver);
    }
}
