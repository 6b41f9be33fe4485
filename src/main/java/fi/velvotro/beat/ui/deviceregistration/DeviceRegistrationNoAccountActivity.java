/*
 * Screen telling the user there is no account. Confirming finishes it with RESULT_FIRST_USER,
 * which callers that used startForResult receive in onActivityResult. Closing from the toolbar
 * menu asks for confirmation first.
 */
package fi.velvotro.beat.ui.deviceregistration;

import android.app.DialogFragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import fi.velvotro.beat.R;

import java.util.Objects;

public class DeviceRegistrationNoAccountActivity extends AppCompatActivity {


    private void onConfirmClicked(View v) {
        // Leaving by back press keeps the default RESULT_CANCELED, so only this button yields
        // RESULT_FIRST_USER.
        setResult(AppCompatActivity.RESULT_FIRST_USER);
        finish();
    }

    public static void start(Context context) {
        // Started without a request code, so no result is delivered back.
        Intent intent = new Intent(context, DeviceRegistrationNoAccountActivity.class);
        context.startActivity(intent);
    }

    public static void startForResult(AppCompatActivity activity, int requestCode) {
        Intent intent = new Intent(activity, DeviceRegistrationNoAccountActivity.class);
        // The requestCode comes back with the result so the caller can tell which launch it was.
        activity.startActivityForResult(intent, requestCode);
    }


    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_device_registration_no_account);

        Toolbar toolbar = findViewById(R.id.toolbar);
        Objects.requireNonNull(toolbar);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);

        Button confirmButton = findViewById(R.id.confirm_button);
        Objects.requireNonNull(confirmButton);
        confirmButton.setOnClickListener(v -> onConfirmClicked(v));
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.registration_info, menu);
        return true;
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_close) {
            // The dialog's OK finishes this activity without setting a result.
            DialogFragment dialog = new DeviceRegistrationPrefs.FinishActivityDialogFragment();
            dialog.show(getFragmentManager(), DeviceRegistrationPrefs.FinishActivityDialogFragment.class.getName());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
