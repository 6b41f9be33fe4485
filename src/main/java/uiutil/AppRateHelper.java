/*
 * Builds and shows a three-button rating dialog on the given activity and records the user's
 * choice in the app preferences that decide whether the dialog is offered again.
 */
package uiutil;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;

import fi.velvotro.beat.R;
import fi.velvotro.beat.component.BeatApp;
import fi.velvotro.beat.data.BeatPrefs;

/**
 * Asks the user to rate the app. Rating or refusing ends the asking for good; "later" starts the
 * count of list visits over.
 */
public final class AppRateHelper {
    private AppRateHelper() {
    }

    public static void showRateDialog(Activity activity) {
        BeatPrefs.App prefs = BeatApp.getAppComponent().getAppPrefs();
        new AlertDialog.Builder(activity)
                .setMessage(R.string.app_rate_message)
                .setPositiveButton(R.string.app_rate_now, (dialog, which) -> {
                    // Marks the rating as done before opening the store page for this app's own
                    // package name, so the prompt stops even if the user leaves the store without
                    // rating.
                    prefs.setApplicationRateState(true);
                    activity.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + activity.getPackageName())));
                })
                .setNeutralButton(R.string.app_rate_later, (dialog, which) -> prefs.setApplicationRateCounter(0))
                .setNegativeButton(R.string.app_rate_no_thanks, (dialog, which) -> {
                    // The no-thanks flag is what tells a refusal apart from a rating in the
                    // preferences.
                    prefs.setApplicationRateNoSelected(true);
                    prefs.setApplicationRateState(true);
                })
                .show();
    }
}
