/*
 * Shows the account verification reminder with the stored username. From it the user can resend
 * the verification email, change the address, open the account page or postpone, and the time it
 * was shown is recorded. onCreate reads the blocked flag from the launching intent and picks the
 * message from the days left until the stored verification day. The button handlers lead into
 * leaveReminder, which either refreshes the profile or, for a blocked account, signs out, and then
 * finishes. accountBlocked and loggedOutDone are shared between leaveReminder and onDestroy so
 * that sign-out happens once, and a returning change-email screen also ends this one through
 * onActivityResult.
 */
package fi.velvotro.beat.ui.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.beat.util.UIUtils;
import app.dev.RemoteService;
import app.userdata.UserPreferences2;
import app.util.AppLog;
import app.util.DateTimeUtils;

import fi.velvotro.beat.R;
import fi.velvotro.beat.component.BeatApp;
import fi.velvotro.beat.net.DataLibraryHelper;
import fi.velvotro.beat.ui.custom.PolarGlyphView;

public class AccountVerificationReminderActivity extends AppCompatActivity {
    private static final String LOG_TAG = "AccountVerificationReminderActivity";

    private Button resendButton;
    private Button changeEmailButton;
    private Button laterButton;
    private Toolbar toolbar;
    private Button helpButton;
    private CoordinatorLayout coordinatorLayout;
    /**
     * Set only in onCreate from the intent extra; when true, every exit signs the user out instead
     * of fetching the profile.
     */
    private boolean accountBlocked = false;
    /**
     * Set by logOutBlockedAccount so that onDestroy, which runs after finish, does not sign out a
     * second time.
     */
    private boolean loggedOutDone = false;

    /**
     * Runs on the main thread after a ResendEmailTask finishes. False, whatever the cause (non-204
     * status, error response or caught exception), shows the offline string.
     */
    private final ResendEmailTask.ResendResultListener resendListener =
            resent -> {
        AppLog.debug(LOG_TAG, "ReSendEmail status: " + resent);
        UIUtils.showSnackbar(coordinatorLayout, resent ?
                getString(R.string.resend_email_sent) : getString(R.string.currently_offline));
    };

    /**
     * The flag is raised before UIUtils.signOut so the later onDestroy check sees the sign-out as
     * already done.
     */
    private void logOutBlockedAccount() {
        AppLog.info(LOG_TAG, "accountIsBlockedLogOut");
        loggedOutDone = true;
        UIUtils.signOut();
    }

    /**
     * Common exit for Later, the toolbar arrow, back and the change-email result. A blocked
     * account is signed out; otherwise the profile details are fetched again. finish then closes
     * the screen in both cases.
     */
    private void leaveReminder() {
        if(accountBlocked) {
            logOutBlockedAccount();
        } else {
            DataLibraryHelper.fetchUserProfileDetails();
        }
        finish();
    }
    
    /**
     * Connectivity is checked up front, so an offline user gets the connection-needed snackbar at
     * once and no task is started.
     */
    private void onResendClicked(View v) {
        AppLog.info(LOG_TAG, "mEmailResendButton clicked");
        RemoteService remoteService = RemoteService.getInstance(BeatApp.appContext);
        boolean connected = remoteService.isNetworkAvailable(BeatApp.appContext);
        if(connected) {
            resendVerificationEmail();
        } else {
            //Show error message
            UIUtils.showSnackbar(coordinatorLayout, getString(R.string.connection_is_needed));
        }
    }
    
    private void onChangeEmailClicked(View v) {
        AppLog.info(LOG_TAG, "mChangeEmailAddressButton clicked");
        Intent i = new Intent(this, ChangeEmailAddressActivity.class);
        // The request code 14 must match the one checked in onActivityResult; change both
        // together.
        startActivityForResult(i, 14);
    }

    private void onLaterClicked(View v) {
        AppLog.info(LOG_TAG, "mVerificationLaterButton clicked");
        leaveReminder();
    }

    private void onNavigateUpClicked(View v) {
        leaveReminder();
    }

    private void onHelpClicked(View v) {
        UIUtils.openAccountPage(this);
    }
    
    private void resendVerificationEmail() {
        // A new task is built per click because an AsyncTask instance can be executed only once;
        // its result reaches resendListener.
        ResendEmailTask resendEmailTask = new ResendEmailTask(
                UserPreferences2.getInstance(), resendListener);
        resendEmailTask.execute();
    }

    private void setupClickListeners() {
        resendButton.setOnClickListener(v -> onResendClicked(v));

        // If the user wants to change the verification email address
        changeEmailButton.setOnClickListener(v -> onChangeEmailClicked(v));

        // If the user is too lazy to verify the email.
        laterButton.setOnClickListener(v -> onLaterClicked(v));

        toolbar.setNavigationOnClickListener(v -> onNavigateUpClicked(v));

        helpButton.setOnClickListener(v -> onHelpClicked(v));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any return from the change-email screen refreshes the profile and closes this reminder.
        // Only RESULT_OK, which ChangeEmailFragment sets after a 204 response, adds the snackbar
        // first.
        if(requestCode == 14) {
            AppLog.info(LOG_TAG, "RequestCode.CHANGE_EMAIL " + "resultCode: " + resultCode);
            DataLibraryHelper.fetchUserProfileDetails();
            if(resultCode == RESULT_OK) {
                UIUtils.showSnackbar(coordinatorLayout, getString(R.string.resend_code));
            }
            leaveReminder();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        leaveReminder();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_account_verification_reminder);

        toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setTitle("");
            setSupportActionBar(toolbar);
            if (getSupportActionBar() != null) {
                getSupportActionBar().setHomeButtonEnabled(true);
            }
            toolbar.setNavigationIcon(R.drawable.ic_navi_back);
        }

        // A missing intent or missing extra leaves accountBlocked false.
        if ((getIntent() != null) &&
                getIntent().getBooleanExtra("fi.velvotro.polarflow.activity.main.account.ACCOUNT_BLOCKED", false)) {
            accountBlocked = true;
            AppLog.info(LOG_TAG, "onCreate, has EXTRA_ACCOUNT_BLOCKED");
        }

        UserPreferences2 account = UserPreferences2.getInstance();
        // Stores the current time in preferences as the moment the reminder was last shown.
        account.setAccountVerifyShownTimestamp(System.currentTimeMillis());

        TextView mReminderLabel = findViewById(R.id.verify_account_label);
        TextView mEmailAddressInformationView = findViewById(R.id.email_address_information);
        resendButton = findViewById(R.id.button_resend_email);
        changeEmailButton = findViewById(R.id.button_change_email_address);
        laterButton = findViewById(R.id.button_verification_later);
        PolarGlyphView mInfoGlyph = findViewById(R.id.verify_account_info_id);
        coordinatorLayout = findViewById(R.id.coordinatorLayout);
        helpButton = findViewById(R.id.accountHelpButton);
        // -1 means no countdown. It stays -1 when the account is blocked or no verification day is
        // stored, and the blocked message with the settings glyph is then shown.
        int daysLeft = -1;

        if(!accountBlocked) {
            // Later is made visible only when a verification day exists; otherwise it keeps the
            // layout's visibility.
            if (BeatApp.getAppComponent().getAccountSettings().getAccountLastVerifyDay() != null) {
                laterButton.setVisibility(View.VISIBLE);
                // Days from now to the parsed ISO verification day. For example, if daysBetween
                // returns 3, the reminder text is formatted with "3"; any negative value falls
                // into the blocked branch below.
                daysLeft = DateTimeUtils
                        .daysBetween(System.currentTimeMillis(), DateTimeUtils
                                .parseIsoMillis(BeatApp.getAppComponent().getAccountSettings()
                                        .getAccountLastVerifyDay()));
            }
            AppLog.info(LOG_TAG, "daysLeft: " + daysLeft);
        }
        String userName = account.getUsername();
        AppLog.info(LOG_TAG, "getUsername: " + userName);
        if (mEmailAddressInformationView != null) {
            mEmailAddressInformationView.setText(userName);
        }

        if (daysLeft < 0) {
            if (mInfoGlyph != null) {
                mInfoGlyph.setGlyph(getString(R.string.ic_settings_24px));
            }
            if (mReminderLabel != null) {
                mReminderLabel.setText(getString(R.string.account_blocked_action));
            }
        } else {
            if (mInfoGlyph != null) {
                mInfoGlyph.setGlyph(getString(R.string.ic_alert_24px));
            }
            if (mReminderLabel != null) {
                mReminderLabel
                        .setText(getString(R.string.account_verification_reminder, Integer.toString(daysLeft)));
            }
        }
        // Listeners are attached last, after every view field they use has been looked up.
        setupClickListeners();
    }

    @Override
    protected void onDestroy() {
        AppLog.info(LOG_TAG, "onDestroy" );
        // Covers the screen ending without leaveReminder, so a blocked account is signed out
        // exactly once whichever way the screen ends. A configuration change only recreates it.
        if(accountBlocked && !loggedOutDone && !isChangingConfigurations()) {
            logOutBlockedAccount();
        }
        super.onDestroy();
    }
}
