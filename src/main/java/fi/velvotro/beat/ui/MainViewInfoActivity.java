/*
 * Shows an info screen in the drawer activity: five tappable rows open a remotely configured
 * video, an info dialog, a support web page, a heart-rate dialog fragment and the feedback flow.
 * The youtubeId field records the content type of the info dialog that is showing, so the dialog
 * can survive the activity being recreated. showInfoDialog sets it, the other row actions clear
 * it, and onSaveInstanceState writes it out, or "" if the dialog is gone. onCreate reads it back
 * and reopens the dialog.
 */
package fi.velvotro.beat.ui;

import app.belnenia.CompatibilityDialog;
import app.belnenia.BelneNiaDialogFragment;
import app.util.AppLog;
import util.FeedbackHelper;
import app.beat.util.UIUtils;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import fi.velvotro.beat.component.BeatApp;

public class MainViewInfoActivity extends BaseDrawerActivity
{
    private static final String TAG = "MainViewInfoActivity";

    /**
     * Content type of the info dialog on screen, or "" when none; saved and restored under the key
     * "idString".
     */
    private String youtubeId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        AppLog.debug(TAG, "onCreate");

        setContentView(R.layout.activity_mainview_info);

        Toolbar toolbar = findViewById(R.id.toolbar_layout);
        if(toolbar != null) {
            toolbar.setTitle(getResources().getString(R.string.info_title));
            setSupportActionBar(toolbar);
            toolbar.setNavigationIcon(R.drawable.arrow_left);
        }

        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeButtonEnabled(true);
        }

        // A translucent status bar lets the window draw behind the status bar, so the toolbar is
        // padded down by that bar's height to keep its title and icon visible.
        if(toolbar != null) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            toolbar.setPadding(0, UIUtils.getStatusBarHeight(getResources()), 0, 0);
            toolbar.setNavigationOnClickListener(view -> onNavigateUpClicked(view));
        }

        super.setSelectedItem(3);

        View getStarted = findViewById(R.id.layout_get_started);
        View polarflow = findViewById(R.id.layout_polar_flow);
        View support = findViewById(R.id.layout_support);
        View hr_dialog = findViewById(R.id.layout_heartrate_zones);
        View feedback = findViewById(R.id.layout_feedback);

        if (getStarted != null) {
            getStarted.setOnClickListener(view -> onGetStartedClicked(view));
        }
        if (polarflow != null) {
            polarflow.setOnClickListener(view -> onPolarFlowClicked(view));
        }
        if (support != null) {
            support.setOnClickListener(view -> onSupportClicked(view));
        }
        if (hr_dialog != null) {
            hr_dialog.setOnClickListener(view -> onHrDialogClicked(view));
        }
        if (feedback != null) {
            feedback.setOnClickListener(view -> onFeedbackClicked(view));
        }

        // Restore path: a non-empty saved value means the info dialog was open before recreation,
        // so it is shown again. A null or "" value shows nothing.
        if (savedInstanceState != null) {
            youtubeId = savedInstanceState.getString("idString");
            if (youtubeId != null && !youtubeId.equals("")) {
                showInfoDialog(youtubeId);
            }
        }
    }

    private void onNavigateUpClicked(View view)
    {
        closeDrawerAndRefresh();
    }

    private void onGetStartedClicked(View view)
    {
        // This row leaves any info dialog behind, so its recorded type is cleared and a later save
        // will not reopen it.
        youtubeId = "";
        // The id comes from remote config with "" as the default, and onErrorReturnItem turns a
        // failed fetch into "" as well. In both cases openYoutube falls back to the product web
        // page.
        BeatApp.getAppComponent().remoteService().getString("youtube_id_get_started","")
                .onErrorReturnItem("")
                .subscribe(value -> openYoutube(value), error -> logIdFetchError(error));
    }

    private void onPolarFlowClicked(View view)
    {
        showInfoDialog("PolarFlow");
    }

    private void onSupportClicked(View view)
    {
        youtubeId = "";
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.vendor.example/en/support/beat"));
        startActivity(intent);
    }

    private void onHrDialogClicked(View view)
    {
        BelneNiaDialogFragment hrDialog = new BelneNiaDialogFragment();

        hrDialog.show(getSupportFragmentManager(),"HrDialog");
    }

    private void onFeedbackClicked(View view)

    {
        youtubeId = "";
        FeedbackHelper.openFeedback(this);
    }

    /**
     * Records the type first so a save can restore it. Any dialog already tagged "infodialog" is
     * removed in the same transaction that shows the new one, so only one info dialog is shown at
     * a time.
     */
    private void showInfoDialog(String type)
    {
        youtubeId = type;
        CompatibilityDialog dialog = CompatibilityDialog.newInstance(0);
        dialog.contentType = type;

        FragmentTransaction fm = getSupportFragmentManager().beginTransaction();
        Fragment prev = getSupportFragmentManager().findFragmentByTag("infodialog");
        if (prev != null)
            fm.remove(prev);

        dialog.show(fm, "infodialog");
    }

    private static void logIdFetchError(Throwable throwable)
    {
        AppLog.warnWithThrowable(TAG, "Couldn't fetch the ID from remote config", throwable);
    }

    /**
     * A non-empty id first tries the YouTube app through the vnd.youtube scheme, for example "abc"
     * becomes "vnd.youtube:abc". If no app handles that, ActivityNotFoundException switches to the
     * browser watch page for the same id. An empty id opens the product web page instead.
     */
    private void openYoutube(String id)
    {
        Intent intent;
        if (!id.isEmpty()) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:" + id));
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://www.youtube.com/watch?v=" + id));
                startActivity(intent);
            }
        } else {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.vendor.example/beat"));
            startActivity(intent);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        // If the dialog has already been dismissed, its stale type is dropped so that recreation
        // does not bring it back.
        if (getSupportFragmentManager().findFragmentByTag("infodialog") == null) {
            youtubeId = "";
        }
        outState.putString("idString", youtubeId);
    }
}
