/*
 * Stores device registration flags in a private SharedPreferences file and decides which
 * registration prompt to show after a user check. Each prompt has a shown flag that reads true
 * until its mark method writes false. So handleUserCheckResult shows each prompt at most once,
 * until clearPrefs removes every key. The file also nests the confirmation and help dialogs used
 * by the registration screens.
 */
package fi.velvotro.beat.ui.deviceregistration;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import fi.velvotro.beat.R;
import fi.velvotro.beat.bluetooth.sync.DeviceSync;

public abstract class DeviceRegistrationPrefs {

    /**
     * Every method opens this same file, so values written by one are read by the others.
     */
    private static final String PREFS_FILE = "DeviceRegistrationPrefsFile";

    private static final String PREF_DEVICE_REGISTERED = "prefDeviceRegistered";
    private static final String PREF_DEVICE_UNREGISTERED = "prefDeviceUnregistered";
    private static final String PREF_DEVICE_REGISTERED_TO_OTHER_USER_SHOWN = "prefDeviceRegisteredToOtherUserShown";
    private static final String PREF_DEVICE_UNREGISTERED_SHOWN = "prefDeviceUnregisteredShown";
    private static final String PREF_NO_ACCOUNT_SHOWN = "prefNoAccountShown";
    private static final String PREF_DO_AUTO_REGISTRATION_AFTER_LOGIN = "prefDoAutoRegistrationAfterLogin";


    public static void clearPrefs(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
        // Removes all keys, so the shown flags revert to their default of true and each prompt can
        // appear again; apply writes asynchronously.
        preferences.edit().clear().apply();
    }

    public static boolean isDeviceRegistered(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
        return  preferences.getBoolean(PREF_DEVICE_REGISTERED, false);
    }

    public static boolean isDeviceUnregistered(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
        return  preferences.getBoolean(PREF_DEVICE_UNREGISTERED, false);
    }

    public static void setDeviceRegistered(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
        // The registered and unregistered flags use separate keys and neither setter clears the
        // other, so both can read true at once.
        preferences.edit().putBoolean(PREF_DEVICE_REGISTERED, true).apply();
    }

    public static void setDeviceUnregistered(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
        preferences.edit().putBoolean(PREF_DEVICE_UNREGISTERED, true).apply();
    }

    public static void setAutoRegistrationAfterLogin(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
        // Only clearPrefs resets this flag; no method here sets it back to false.
        preferences.edit().putBoolean(PREF_DO_AUTO_REGISTRATION_AFTER_LOGIN, true).apply();
    }

    private static void markRegisteredToOtherUserShown(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
        // Writes false: after this, wasRegisteredToOtherUserShown returns false and the dialog is
        // not shown again.
        preferences.edit().putBoolean(PREF_DEVICE_REGISTERED_TO_OTHER_USER_SHOWN, false).apply();
    }

    private static void markUnregisteredShown(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
        preferences.edit().putBoolean(PREF_DEVICE_UNREGISTERED_SHOWN, false).apply();
    }

    public static void markNoAccountShown(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
        preferences.edit().putBoolean(PREF_NO_ACCOUNT_SHOWN, false).apply();
    }

    public static boolean isAutoRegistrationAfterLogin(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
        return preferences.getBoolean(PREF_DO_AUTO_REGISTRATION_AFTER_LOGIN, false);
    }

    private static boolean wasRegisteredToOtherUserShown(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
        // Defaults to true when the key is absent, that is, before the mark method has run.
        return preferences.getBoolean(PREF_DEVICE_REGISTERED_TO_OTHER_USER_SHOWN, true);
    }

    private static boolean wasUnregisteredShown(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
        return preferences.getBoolean(PREF_DEVICE_UNREGISTERED_SHOWN, true);
    }

    public static boolean wasNoAccountShown(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
        return preferences.getBoolean(PREF_NO_ACCOUNT_SHOWN, true);
    }

    public static void handleUserCheckResult(DeviceSync.UserCheckResult result, Activity activity) {
        // A null result, like any result with no case below, does nothing.
        if (result == null) {
            return;
        }

        switch (result) {
            case DEVICE_REGISTERED_TO_OTHER_USER:
                // The flag is marked before the dialog shows, so the dialog will not reappear on
                // later results even if it is dismissed at once.
                if (wasRegisteredToOtherUserShown(activity.getApplicationContext())) {
                markRegisteredToOtherUserShown(activity.getApplicationContext());
                    DialogFragment dialog = new ResetHelpDialogFragment();
                    dialog.show(activity.getFragmentManager(), ResetHelpDialogFragment.class.getName());
                }
            break;
            case DEVICE_UNREGISTERED:
                // On the first DEVICE_UNREGISTERED result the flag reads true, is set to false,
                // and the activate screen opens; a second such result reads false and does
                // nothing.
                if (wasUnregisteredShown(activity.getApplicationContext())) {
                    markUnregisteredShown(activity.getApplicationContext());
                    DeviceRegistrationActivateActivity.start(activity);
                }
            break;
            case NO_ACCOUNT:
                if (wasNoAccountShown(activity.getApplicationContext())) {
                    markNoAccountShown(activity.getApplicationContext());
                    DeviceRegistrationNoAccountActivity.start(activity);
                }
            break;
        }
    }

    public static class FinishActivityDialogFragment extends DialogFragment {

        private void onPositiveClicked(DialogInterface dialog, int which) {
            // Finishes the hosting activity, which closes the registration screen that showed this
            // dialog.
            getActivity().finish();
            dismiss();
        }

        @Override public Dialog onCreateDialog(Bundle savedInstanceState) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setMessage(R.string.registration_close_activity_message);
            // Only a positive button is set, and OK is the sole action that closes the host
            // activity.
            builder.setPositiveButton(R.string.ok, (dialog, which) -> onPositiveClicked(dialog, which));
            return builder.create();
        }
    }

    public static class ResetHelpDialogFragment extends DialogFragment {

        private void onPositiveClicked(DialogInterface dialog, int which) {
            // OK only closes the dialog.
            dismiss();
        }

        private void onNegativeClicked(DialogInterface dialog, int which) {
            // Opens a support page about resetting the sensor in whatever app handles ACTION_VIEW
            // for web links.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://support.example/en/how-do-i-reset-my-sensor?blredir"));
            startActivity(intent);
        }

        @Override public Dialog onCreateDialog(Bundle savedInstanceState) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle(R.string.device_not_registered);
            builder.setMessage(R.string.device_not_usable);
            builder.setPositiveButton(R.string.ok, (dialog, which) -> onPositiveClicked(dialog, which));
            builder.setNegativeButton(R.string.reset_device, (dialog, which) -> onNegativeClicked(dialog, which));
            return builder.create();
        }
    }
}
