/*
 * Shows and edits the signed-in user's account profile: name, home city and country, gender,
 * birthday, height, weight, training background and max heart rate, along with email verification,
 * privacy consents and sign-out. onCreate binds the views, fills the editable fields from
 * BeatPrefs.User, wires the listeners and registers a local broadcast receiver for username
 * updates. onResume and the picker and dialog callbacks redraw the read-only rows through
 * refreshProfile, which only redraws while mProfileUpdatePending is set. Edits set mAddressChanged
 * or mSettingsChanged, and leaving through the toolbar arrow or back press runs validateForm and
 * then saveChanges. The consents row starts two background fetches, and the consents screen opens
 * only after the account-settings fetch succeeds.
 */
package fi.velvotro.beat.ui.homeview;

import app.compose.ConsentDefinitionsTask;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.android.volley.VolleyError;

import com.android.volley.NetworkResponse;

import app.dev.RemoteService;
import app.userdata.UserPreferences2;
import app.util.AppLog;
import app.beat.util.InputValidator;
import app.beat.util.UIUtils;
import app.beat.util.UnitUtils;

import fi.velvotro.beat.R;
import fi.velvotro.beat.component.BeatApp;
import fi.velvotro.beat.data.BeatPrefs;
import fi.velvotro.beat.net.DataLibraryHelper;
import fi.velvotro.beat.ui.StartupActivity;
import fi.velvotro.beat.ui.account.ChangeEmailAddressActivity;
import fi.velvotro.beat.ui.account.ResendEmailTask;
import fi.velvotro.beat.ui.account.consent.ConsentApprovalReminderActivity;
import fi.velvotro.beat.ui.custom.PolarGlyphView;
import fi.velvotro.datalib.data.consents.UserAccountSettingsDataHandler;
import fi.velvotro.datalib.http.JsonParsedResponse;
import fi.velvotro.datalib.http.JsonResponseHandler;
import fi.velvotro.datalib.service.sync.SyncService;

import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * Holds view references and in-memory edit flags only; the profile data itself lives in the
 * BeatPrefs.User from the app component, which the gender dialog and the country result write
 * directly before saveChanges runs.
 */
public class PersonalSettingsActivity extends AppCompatActivity {
    private static final String TAG = "PersonalSettingsActivity";
    /**
     * Picker type ids passed to ValuePickerDialog.setPickerType; each profile row click maps to
     * exactly one of them in showSettingPicker.
     */
    private static final int WEIGHT_DIALOG_ID = 1;
    private static final int HEIGHT_DIALOG_ID = 2;
    private static final int MAX_HR_DIALOG_ID = 3;
    private static final int BIRTHDAY_DIALOG_ID = 4;
    private static final int TRAINING_BACKGROUND_DIALOG_ID = 5;

    /**
     * Request codes for startActivityForResult, matched in onActivityResult to tell which child
     * screen returned.
     */
    private static final int REQUEST_CHANGE_EMAIL = 14;
    private static final int REQUEST_PRIVACY_CONSENTS = 15;
    private static final int REQUEST_CONSENT_REMINDER = 16;
    private static final int REQUEST_SELECT_COUNTRY = 2001;

    /**
     * Result codes returned by the consent screens: the downgrade code opens the consent reminder,
     * and the accept code closes this activity.
     */
    private static final int RESULT_DOWNGRADE_CONSENTS = 171;
    private static final int RESULT_ACCEPT_CONSENTS = 176;

    /**
     * Gate for refreshProfile. It starts true so the first onResume draws the rows, refreshProfile
     * clears it after each redraw, and any event that changes stored data sets it again.
     */
    private boolean mProfileUpdatePending = true;   // refresh profile the first time when activity starts
    /**
     * Set by a confirmed picker value or a changed gender; it makes saveChanges launch a user
     * sync.
     */
    private boolean mSettingsChanged = false;
    /**
     * Set when a name or city passes its focus check or a country is chosen; it turns on the
     * checks in validateForm and the address upload in saveChanges.
     */
    private boolean mAddressChanged = false;

    // field data elements
    private CoordinatorLayout mRootLayout;
    private Toolbar mToolbar;
    private EditText mFirstNameField;
    private EditText mLastNameField;
    private EditText mHomeCityField;

    private View mCountryRow;
    private TextView mCountryView;
    private TextView mAccountSectionView;
    private Button mContactSupportButton;
    private TextView mUserNameView;
    private TextView mLogoutView;

    private View mGenderRow;
    private TextView mGenderView;
    /**
     * Gender at onCreate or at the last confirm, compared in onGenderSelected to tell whether the
     * dialog actually changed the value.
     */
    private int mInitialGender;

    private View mBirthdayRow;
    private TextView mBirthdayView;

    private View mHeightRow;
    private TextView mHeightView;

    private View mWeightRow;
    private TextView mWeightView;

    private View mMaxHrRow;
    private TextView mMaxHrView;

    private View mTrainingBackgroundRow;
    private TextView mTrainingBackgroundView;

    /**
     * Country code used as the Locale region when formatting the displayed country name, handed to
     * the country picker and written to prefs on save; stays null while the user has no stored
     * country.
     */
    private String mHomeCountryCode;

    private View mEmailSectionView;
    private View mVerificationDivider;
    private View mConsentsSectionView;
    private TextView mConsentsTextView;
    private LinearLayout mVerificationLayout;
    private RelativeLayout mVerificationNoticeLayout;
    private PolarGlyphView mVerificationGlyph;
    private LinearLayout mProfileConsentsRow;
    private LinearLayout mOfflineLayout;
    private LinearLayout mSettingsLayout;

    /**
     * Reacts to the username-updated local broadcast by forcing a full redraw and rechecking
     * verification state. It is registered in onCreate and unregistered in onDestroy, so it only
     * fires while this activity exists.
     */
    private final BroadcastReceiver mRemoteMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            AppLog.debug(TAG, "mRemoteMessageReceiver:" + intent.getAction());
            // A broadcast without an action is ignored rather than dereferenced.
            if (intent.getAction() != null) {
                if (intent.getAction().equals("fi.velvotro.datalib.USERNAME_UPDATED")) {
                    mProfileUpdatePending = true;
                    refreshProfile();
                    updateVerificationVisibility();
                }
            }
        }
    };

    public PersonalSettingsActivity() {
    }

    /**
     * Listener for value changes of the setting picker.
     */
    private final ValuePickerDialog.OnConfirmListener mSettingPickerValueChangeListener =
            this::onSettingChanged;

    /**
     * Callback listener for getting result from getting the consent definitions
     */
    private final ConsentDefinitionsTask.ConsentCallback mGetConsentDefinitionsResultListener =
            new ConsentDefinitionsTask.ConsentCallback() {
                @Override
                public void onResult(int resultCode) {
                    AppLog.debug(TAG, "getConsentDefinitionsResult: " + resultCode);
                    if (resultCode == HttpURLConnection.HTTP_UNAVAILABLE) {
                        UIUtils.showSnackbar(PersonalSettingsActivity.this.mRootLayout,
                                PersonalSettingsActivity.this.
                                        getString(R.string.gdpr_service_unavailable_error));
                    } else if (resultCode != HttpURLConnection.HTTP_OK) {
                        UIUtils.showSnackbar(PersonalSettingsActivity.this.mRootLayout,
                                PersonalSettingsActivity.this.getString(R.string.network_error));
                    }
                }
            };

    /**
     * The hasFocus flag is ignored, so this runs on both gaining and losing focus. Text within the
     * maximum length marks the address as changed; anything longer is replaced with the city
     * stored in prefs.
     */
    private void onHomeCityFocusChange(View view, boolean hasFocus) {
        String newString = mHomeCityField.getText().toString();
        if (InputValidator.isWithinMaxLength(newString)) {
            mAddressChanged = true;
        } else {
            // restore old data
            BeatPrefs.User user = BeatApp.getAppComponent().getUser();
            mHomeCityField.setText(user.getHomeCity());
        }
    }

    /**
     * Listener for resend verification email
     */
    private final ResendEmailTask.ResendResultListener mResentStatusListener =
            new ResendEmailTask.ResendResultListener() {
                @Override
                public void onResendResult(boolean isSucceeded) {
                    // Success and failure each show a snackbar on the root layout; nothing else
                    // changes.
                    AppLog.debug(TAG, "ReSendEmail status: " + isSucceeded);
                    if (isSucceeded) {
                        UIUtils.showSnackbar(PersonalSettingsActivity.this.mRootLayout,
                                getString(R.string.toast_email_sent));
                    } else {
                        UIUtils.showSnackbar(PersonalSettingsActivity.this.mRootLayout,
                                getString(R.string.error_sending_email_failed_try_again));
                    }
                }
            };

    /**
     * Does not open a screen directly; fetchPrivacySettings must finish its account-settings
     * request first.
     */
    private void onConsentsClick(View view) {
        AppLog.debug(TAG, "mProfileConsents click");
        fetchPrivacySettings();
    }

    private void onSignInClick(View view) {
        AppLog.debug(TAG, "Sign in click");
        // Finishing after starting the startup screen means back does not return to this profile.
        Intent startupActivityIntent = new Intent(PersonalSettingsActivity.this,
                StartupActivity.class);
        startActivity(startupActivityIntent);
        finish();
    }

    private void onNavigationClick(View view) {
        // Same exit path as onBackPressed without the super call; an invalid form keeps the user
        // here with the snackbar that validateForm showed.
        if (!validateForm())
            return;
        saveChanges();
        finish();
    }

    private void onGenderClick(View view) {
        showGenderDialog();
    }

    private void onBirthdayRowClick(View view) {
        showSettingPicker(PersonalSettingsActivity.BIRTHDAY_DIALOG_ID);
    }

    private void onHeightRowClick(View view) {
        showSettingPicker(PersonalSettingsActivity.HEIGHT_DIALOG_ID);
    }

    private void onWeightRowClick(View view) {
        showSettingPicker(PersonalSettingsActivity.WEIGHT_DIALOG_ID);
    }

    private void onTrainingRowClick(View view) {
        showSettingPicker(PersonalSettingsActivity.TRAINING_BACKGROUND_DIALOG_ID);
    }

    private void onMaxHrRowClick(View view) {
        showSettingPicker(PersonalSettingsActivity.MAX_HR_DIALOG_ID);
    }

    private void onCountryClick(View view) {
        Intent startCountryActivity = new Intent(this, CountrySelectionActivity.class);
        // The current code, which may be null, goes to the picker under "currentCountry"; the
        // chosen code comes back in onActivityResult under REQUEST_SELECT_COUNTRY.
        startCountryActivity.putExtra("currentCountry",
                mHomeCountryCode);
        startActivityForResult(startCountryActivity, REQUEST_SELECT_COUNTRY);
    }

    /**
     * Bind listeners to click event into click listeners.
     */
    private void bindClickListeners() {
        // Must run after every findViewById in onCreate, since each listener is set on a field
        // that would otherwise still be null.
        mToolbar.setNavigationOnClickListener(v -> onNavigationClick(v));

        mGenderRow.setOnClickListener(v -> onGenderClick(v));
        mBirthdayRow.setOnClickListener(v -> onBirthdayRowClick(v));
        mHeightRow.setOnClickListener(v -> onHeightRowClick(v));
        mWeightRow.setOnClickListener(v -> onWeightRowClick(v));
        mTrainingBackgroundRow.setOnClickListener(v -> onTrainingRowClick(v));
        mMaxHrRow.setOnClickListener(v -> onMaxHrRowClick(v));
        mCountryRow.setOnClickListener(v -> onCountryClick(v));
        mLogoutView.setOnClickListener(v -> onCloseClick(v));
        mContactSupportButton.setOnClickListener(v -> onContactSupportClick(v));
        mFirstNameField.setOnFocusChangeListener((v, hasFocus) ->
                onFirstNameFocusChange(v,hasFocus));
        mLastNameField.setOnFocusChangeListener((v, hasFocus) ->
                onLastNameFocusChange(v,hasFocus));
        mHomeCityField.setOnFocusChangeListener((v, hasFocus) ->
                onHomeCityFocusChange(v, hasFocus));
        mProfileConsentsRow.setOnClickListener(v -> onConsentsClick(v));

        // The sign-in view is looked up here instead of through a field because nothing else
        // touches it.
        findViewById(R.id.startupViewSignIn).setOnClickListener(v -> onSignInClick(v));
    }

    private void setupDownloadLink() {
        TextView downloadMyData = findViewById(R.id.download_my_data);
        downloadMyData.setClickable(true);

        String download = getString(R.string.download_my_data);
        String downloadMyDataText = getString(R.string.download_my_data_at, download);
        Spannable link = new SpannableString(downloadMyDataText);
        // Only characters 0 to download.length() are colored, which assumes the formatted string
        // begins with the inserted text; for a 16-character label, characters 0 to 15 turn blue
        // and the rest keep the default color.
        link.setSpan(new ForegroundColorSpan(getColor(R.color.apple_blue)),
                0, download.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        downloadMyData.setText(link, TextView.BufferType.SPANNABLE);
        // The whole TextView is the click target, not just the colored span.
        downloadMyData.setOnClickListener(v -> onDownloadDataClick(v));
    }

    private void onDownloadDataClick(View v) {
        String downloadDataUrl = "https://support.example/en/how-to-download-all-your-data";
        // Opens the help page through UIUtils.openUrl; no network check is done here.
        UIUtils.openUrl(this, downloadDataUrl);
    }

    private void startConsentReminder() {
        AppLog.debug(TAG, "startConsentApprovalReminderActivity");
        // Its result comes back as REQUEST_CONSENT_REMINDER, where the accept code closes this
        // activity.
        startActivityForResult(new Intent(this, ConsentApprovalReminderActivity.class),
                REQUEST_CONSENT_REMINDER);
    }

    private void fetchPrivacySettings() {
        RemoteService rService = RemoteService.getInstance(BeatApp.appContext);
        // Both tasks start together and run independently: the definitions task only reports
        // errors, while the account-settings result decides whether the consents screen opens.
        // When offline, neither task starts and a snackbar explains why.
        if (rService.isNetworkAvailable(BeatApp.appContext)) {
            new ConsentDefinitionsTask(UserPreferences2.getInstance(),
                    mGetConsentDefinitionsResultListener)
                    .execute();
            // Fetches the telemetry setting of the user account
            new FetchAccountSettingsTask(UserPreferences2.getInstance().getBaseUrl(), this)
                    .execute();
        } else {
            AppLog.info(TAG, "startPrivacySettingsActivity fail No Connection");
            UIUtils.showSnackbar(mRootLayout, getString(R.string.network_connection_error));
        }
    }

    /**
     * Static AsyncTask to fetch user account settings.
     */
    private static class FetchAccountSettingsTask extends AsyncTask<Void, Void, Integer> {

        /**
         * Stays -1 when the request throws, when an error carries no network response, or when a
         * success response has a status other than 200 or 204; handleAccountSettingsResult then
         * shows the generic network error.
         */
        private int mResultCode = -1;
        private final String mBaseUrl;
        private final WeakReference mActivityRef;

        public FetchAccountSettingsTask(String baseUrl, PersonalSettingsActivity activity) {
            mBaseUrl = baseUrl;
            mActivityRef = new WeakReference(activity);
        }

        @Override
        protected Integer doInBackground(Void... voids) {
            // The query asks the server only for the telemetry_disabled setting, appended to the
            // base URL from UserPreferences2.
            String requestUrl = mBaseUrl + "/settings/account?name=telemetry_disabled";
            AppLog.debug("GetUserAccountSettingsAsyncTask", "requestUrl: " + requestUrl);
            // Runs on the background thread; any exception from the request or the chained get()
            // is caught below, and whatever mResultCode holds at that point is returned.
            try {
                RemoteService rService =
                        RemoteService.getInstance(BeatApp.appContext);
                rService.fetchJson(
                        requestUrl,
                        new JsonResponseHandler() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                AppLog.error("GetUserAccountSettingsAsyncTask",
                                        "Error in getting account settings: " + error.toString());
                                // An error without a network response, such as a failed
                                // connection, leaves mResultCode at -1.
                                NetworkResponse response = error.networkResponse;
                                if (response != null) {
                                    mResultCode = response.statusCode;
                                }
                                mWebFuture.complete();
                            }

                            @Override
                            public void onResponse(final JsonParsedResponse jsonParsedResponse) {
                                AppLog.info("GetUserAccountSettingsAsyncTask",
                                        "GetAccountSettings onResponse");
                                int statusCode = jsonParsedResponse.getStatusCode();
                                AppLog.debug("GetUserAccountSettingsAsyncTask",
                                        "statusCode: " + statusCode);
                                // A 200 merges the returned JSON into the shared account settings
                                // model and a 204 clears that model, so the consents screen opened
                                // afterwards sees either fresh or empty settings.
                                if (statusCode == HttpURLConnection.HTTP_OK) {
                                    JSONObject jsonObject = (JSONObject)jsonParsedResponse.getParsedBody();
                                    AppLog.info("GetUserAccountSettingsAsyncTask", "onResponse, jsonResponse: "
                                            + jsonObject);
                                    // update the datalib data model
                                    UserAccountSettingsDataHandler.getInstance().getSettingsList()
                                            .updateOrCreate(jsonObject);
                                    mResultCode = HttpURLConnection.HTTP_OK;
                                } else if (statusCode == HttpURLConnection.HTTP_NO_CONTENT) {
                                    // Clear setting Data
                                    UserAccountSettingsDataHandler
                                            .getInstance()
                                            .clearSettingsData();
                                    mResultCode = HttpURLConnection.HTTP_NO_CONTENT;
                                }
                                mWebFuture.complete();
                            }
                        }).get();
            } catch (Exception ex) {
                AppLog.errorWithThrowable("GetUserAccountSettingsAsyncTask",
                        "GetUserAccountSettingsAsyncTask FAILED: ", ex);
            }

            return mResultCode;
        }

        @Override
        protected void onPostExecute(Integer integer) {
            // Runs on the UI thread; the result is dropped when the activity has been collected or
            // is finishing, so no screen starts from a closing activity.
            PersonalSettingsActivity personalSettingsActivity =
                    (PersonalSettingsActivity) mActivityRef.get();
            if (personalSettingsActivity != null) {
                if (personalSettingsActivity.isFinishing())
                    return;
                personalSettingsActivity.handleAccountSettingsResult(integer);
            }
        }
    }

    /**
     * Saves the changed profile values when the user leaves this activity.
     */
    private void saveChanges() {
        // When DataLibraryHelper.syncState equals 2 nothing is saved or synced, matching the
        // hidden sections set up in onCreate.
        if (DataLibraryHelper.syncState == 2)
            return;

        boolean launchSync = false;

        // All four address values are copied from the views into prefs even if only one changed,
        // then uploaded in a single call.
        if (mAddressChanged) {
            AppLog.debug(TAG, "onBackPressed address updated");
            BeatPrefs.User user = BeatApp.getAppComponent().getUser();
            user.setFirstname(mFirstNameField.getText().toString());
            user.setLastname(mLastNameField.getText().toString());
            user.setHomeCity(mHomeCityField.getText().toString());
            user.setHomeCountry(mHomeCountryCode);
            DataLibraryHelper.updateUserAddress();
        }

        if (mSettingsChanged) {
            AppLog.debug(TAG, "onBackPressed setting updates");
            BeatPrefs.User mUserPrefs = BeatApp.getAppComponent().getUser();
            // For an account that still needs verification, profile details are fetched before the
            // sync is launched.
            if (mUserPrefs.isAccountVerifyNeeded()) {
                // fetch user details before sync if user is not verified
                DataLibraryHelper.fetchUserProfileDetails();
            }
            launchSync = true;
        }

        if (launchSync) {
            DataLibraryHelper.launchUserSync();
        }
    }

    // Updates content of personal profile views.
    private void refreshProfile() {
        // Does nothing unless a caller set mProfileUpdatePending, so repeated onResume calls don't
        // redraw unchanged data.
        if (!mProfileUpdatePending) {
            return;
        }

        BeatPrefs.User mUserPrefs = BeatApp.getAppComponent().getUser();
        // Units value 0 selects the metric labels (cm, kg); every other value selects the imperial
        // labels (ft, lbs).
        int units = BeatApp.getAppComponent().getSettings().getUnits();

        mUserNameView.setText(BeatApp.getAppComponent().getUser().getUserName());

        // Gender 0 is shown as male and any other value as female.
        mGenderView.setText(mUserPrefs.getGender() == 0 ?
                getResources().getString(R.string.profile_gender_male) :
                getResources().getString(R.string.profile_gender_female));

        DateFormat dateFormat = android.text.format.DateFormat.getDateFormat(this);
        // The stored birthday is treated as epoch milliseconds and shown in the device's short
        // date format.
        mBirthdayView.setText(dateFormat.format(new Date(mUserPrefs.getBirthday())));

        String heightUnit = (units == 0) ?
                getResources().getString(R.string.unit_cm) :
                getResources().getString(R.string.unit_ft);


        mHeightView.setText(UnitUtils.formatHeight(units, mUserPrefs.getHeight()) + " " +
                heightUnit);

        String weightUnit = (units == 0) ?
                getResources().getString(R.string.unit_kg) :
                getResources().getString(R.string.unit_lbs);
        mWeightView.setText(UnitUtils.formatWeight(units, mUserPrefs.getWeight()) + " " +
                weightUnit);

        mTrainingBackgroundView.setText(BeatPrefs.TrainingBackground
                .getStringForTrainingBackground(this, mUserPrefs.getTrainingBackground()));

        mMaxHrView.setText(Integer.toString(mUserPrefs.getMaxHr()));

        // Without a stored country the country view keeps whatever text it already shows.
        if (mUserPrefs.getHomeCountry() != null) {
            final Locale currentLocale = Locale.getDefault();
            Locale savedCountry = new Locale(currentLocale.getLanguage(), mUserPrefs.getHomeCountry());
            mHomeCountryCode = mUserPrefs.getHomeCountry();
            String rawCountryName = savedCountry.getDisplayCountry();
            String processedCountryName = UIUtils.formatRegionName(mHomeCountryCode,
                    rawCountryName, this);
            mCountryView.setText(processedCountryName);
        }

        // Mark that user details have changed
        BeatApp.getAppComponent().getUser().setUserDetailsModified(true);

        // Reset the update pending flag
        mProfileUpdatePending = false;
    }

    // Updates account verification view.
    private void updateVerificationVisibility() {
        // The description, notice and glyph are always shown or hidden together, driven only by
        // the verify-needed flag in prefs.
        BeatPrefs.User mUserPrefs = BeatApp.getAppComponent().getUser();

        // Email verification
        if (mUserPrefs.isAccountVerifyNeeded()) {
            mVerificationLayout.setVisibility(View.VISIBLE);
            mVerificationNoticeLayout.setVisibility(View.VISIBLE);
            mVerificationGlyph.setVisibility(View.VISIBLE);
        } else {
            mVerificationLayout.setVisibility(View.GONE);
            mVerificationNoticeLayout.setVisibility(View.GONE);
            mVerificationGlyph.setVisibility(View.GONE);
        }
    }

    // Checks if the changed name, city and country values are valid and shows a validation
    // message if not.
    private boolean validateForm() {
        // Passes without checking anything when syncState equals 2 or no address field changed;
        // for example, changing only the weight leaves the name fields unchecked.
        if (DataLibraryHelper.syncState == 2
                || mAddressChanged == false)
            return true;

        boolean valid = true;
        // Every check runs even after one fails, so a single snackbar covers all invalid fields;
        // the first name uses isNonEmptyShortText, the last name isNonEmptyLabel, the city only a
        // length check, and the country must have displayed text.
        if (mFirstNameField.getText().toString().isEmpty()
                || !InputValidator.isNonEmptyShortText(mFirstNameField.getText().toString()))
            valid = false;
        if (mLastNameField.getText().toString().isEmpty()
                || !InputValidator.isNonEmptyLabel(mLastNameField.getText().toString()))
            valid = false;
        if (!InputValidator.isWithinMaxLength(mHomeCityField.getText().toString()))
            valid = false;
        if (mCountryView.getText().toString().isEmpty())
            valid = false;
        if (!valid) {
            UIUtils.showSnackbar(mRootLayout, getString(R.string.invalid_profile_fields));
        }
        return valid;
    }

    // Handles consents after account settings are fetched.
    private void handleAccountSettingsResult(int resultCode) {
        AppLog.debug(TAG, "getUserAccountSettingsResult: "
                + resultCode);
        // Both 200 and 204 open the consents screen, because FetchAccountSettingsTask has already
        // updated or cleared the settings model for those codes; 503 and every other code only
        // show a snackbar.
        if (resultCode == HttpURLConnection.HTTP_OK
                || resultCode == HttpURLConnection.HTTP_NO_CONTENT) {
            startActivityForResult(new Intent(this, PrivacyConsentsSettingActivity.class),
                    REQUEST_PRIVACY_CONSENTS);
        } else if (resultCode == HttpURLConnection.HTTP_UNAVAILABLE) {
            UIUtils.showSnackbar(mRootLayout,
                    this.getString(R.string.gdpr_service_unavailable_error));
        } else {
            UIUtils.showSnackbar(mRootLayout,
                    this.getString(R.string.network_error));
        }
        AppLog.error(TAG, "Failed to get user account settings from remote.");
    }

    /**
     * Called when the picker confirms a value; it flags a sync for saveChanges and forces a redraw
     * so the rows show the values now read from prefs.
     */
    private void onSettingChanged() {

        AppLog.debug(TAG, "mSettingPickerValueChangeListener");
        mSettingsChanged = true;
        mProfileUpdatePending = true;
        refreshProfile();
    }

    /*
     * Applies the top and bottom window insets as padding of the view.
     */
    private static WindowInsetsCompat applyWindowInsets(View view,
                                                        WindowInsetsCompat windowInsets) {
        // Only top and bottom system-bar insets are applied, with left and right padding reset to
        // zero; returning CONSUMED stops the insets from reaching child views.
        Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
        view.setPadding(0, insets.top, 0, insets.bottom);
        return WindowInsetsCompat.CONSUMED;
    }

    /*
     * Shows the gender selection dialog.
     */
    public void showGenderDialog() {
        // Item order must stay male then female, because the stored gender is used as the
        // preselected index.
        String[] listGenderItems = {getResources().getString(R.string.profile_gender_male),
                getResources().getString(R.string.profile_gender_female)};
        int preselectedItem = BeatApp.getAppComponent().getUser().getGender();

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The stored gender is used directly as the list index: 0 male, 1 female, in the order of
        // listGenderItems.
        builder.setTitle(R.string.info_gender)
                .setSingleChoiceItems(listGenderItems,preselectedItem,
                        (dialog, which) -> noOpClick(dialog, which))
                .setPositiveButton(R.string.action_ready,
                        (dialog, which) -> onGenderSelected(dialog, which))
                .setNegativeButton(R.string.action_cancel,
                        (dialog, which) -> onGenderCancel(dialog, which));
        builder.create().show();
    }

    private static void noOpClick(DialogInterface dialog, int which) {
        //no op
    }

    /**
     * Reads the checked position from the dialog's own list and stores 0 or 1. For example,
     * starting from 0 and choosing female stores 1, and since 0 differs from 1 the sync and redraw
     * flags are set, the row redraws as female and mInitialGender becomes 1. Confirming an
     * unchanged choice clears the pending flag, so refreshProfile skips the redraw.
     */
    private void onGenderSelected(DialogInterface dialog, int which) {
        ListView listView = ((AlertDialog) dialog).getListView();
        SparseBooleanArray checked = listView.getCheckedItemPositions();
        if (checked.get(0)) {
            BeatApp.getAppComponent().getUser()
                    .setGender(0);
        }
        if (checked.get(1)) {
            BeatApp.getAppComponent().getUser()
                    .setGender(1);
        }
        if (mInitialGender != BeatApp.getAppComponent().getUser().getGender()) {
            mProfileUpdatePending = true;
            mSettingsChanged = true;
        } else {
            mProfileUpdatePending = false;
        }
        refreshProfile();
        mInitialGender = BeatApp.getAppComponent().getUser().getGender();
    }

    private static void onGenderCancel(DialogInterface dialog, int which) {
        // Dismisses the dialog without writing anything, so the earlier gender stays stored.
        dialog.cancel();
    }

    private void onCloseClick(View view) {
        // While a sync is running the click does nothing; onCreate only greys the text, so this
        // check is what actually blocks sign-out.
        if (!SyncService.isSyncRunning()) {
            UIUtils.signOut();
            //finish and also remove the activity from the recent apps list
            finishAndRemoveTask();
        }
    }

    private void onContactSupportClick(View view) {
        // Shows the close-account dialog from UIUtils; this screen doesn't track its outcome.
        UIUtils.showCloseAccountDialog(PersonalSettingsActivity.this);
    }

    /**
     * Validate first name when losing focus.
     */
    private void onFirstNameFocusChange(View view, boolean hasFocus) {
        // Like the city handler, this runs on focus gain as well as loss; text rejected by
        // isNonEmptyShortText is replaced with the stored first name.
        String newString = mFirstNameField.getText().toString();
        if (InputValidator.isNonEmptyShortText(newString)) {
            mAddressChanged = true;
        } else {
            // restore old data
            BeatPrefs.User user = BeatApp.getAppComponent().getUser();
            mFirstNameField.setText(user.getFirstname());
        }
    }

    /**
     * Validate last name when losing focus.
     */
    private void onLastNameFocusChange(View view, boolean hasFocus) {
        // Text rejected by isNonEmptyLabel is replaced with the stored last name; accepted text
        // marks the address as changed.
        String newString = mLastNameField.getText().toString();
        if (InputValidator.isNonEmptyLabel(newString)) {
            mAddressChanged = true;
        } else {
            // restore old data
            BeatPrefs.User user = BeatApp.getAppComponent().getUser();
            mLastNameField.setText(user.getLastname());
        }
    }

    public void showSettingPicker(int id) {
        // A new dialog is built for each click; the listener and picker type are set before show,
        // so the confirm callback and the picker type apply from the start.
        ValuePickerDialog settingPickerDialogFragment =
                ValuePickerDialog.newInstance();
        settingPickerDialogFragment.setListener(mSettingPickerValueChangeListener);
        settingPickerDialogFragment.setPickerType(id);
        settingPickerDialogFragment.show(getFragmentManager(), "dialog");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The chosen country is written to prefs at once, before saveChanges, and the view is
        // updated here directly. refreshProfile then redraws only if another event had already set
        // the pending flag.
        if (requestCode == REQUEST_SELECT_COUNTRY &&
                resultCode == RESULT_OK) {
            BeatPrefs.User user = BeatApp.getAppComponent().getUser();
            String resultString = data.getExtras().getString(
                    "resultCountryCode");
            user.setHomeCountry(resultString);
            final Locale currentLocale = Locale.getDefault();
            Locale selectedCountry = new Locale(currentLocale.getLanguage(), resultString);
            mHomeCountryCode = resultString;
            mCountryView.setText(UIUtils.formatRegionName(resultString,
                    selectedCountry.getDisplayCountry(), this));
            mAddressChanged = true;
            refreshProfile();
        } else if (requestCode == REQUEST_CHANGE_EMAIL) {
            AppLog.info(TAG, "RequestCode.CHANGE_EMAIL, resultCode: " + resultCode);
            // Only a successful change shows the confirmation snackbar; other results are just
            // logged.
            if (resultCode == RESULT_OK) {
                UIUtils.showSnackbar(mRootLayout, getString(R.string.confirm_email_sent_toast));
            }
        } else if (requestCode == REQUEST_PRIVACY_CONSENTS) {
            // Only the downgrade result opens the reminder; any other result from the consents
            // screen is ignored.
            if (resultCode == RESULT_DOWNGRADE_CONSENTS) {
                startConsentReminder();
            }
        } else if (requestCode == REQUEST_CONSENT_REMINDER) {
            AppLog.debug(TAG, "CONSENT_REMINDER_ACTIVITY, result: " + resultCode);
            // Accepting in the reminder closes this activity; other results leave it open.
            if (resultCode == RESULT_ACCEPT_CONSENTS) {
                finish();
            }
        }
    }

    // When there is a back press propagate to parent activity only if form passes validation.
    @Override
    public void onBackPressed() {
        AppLog.debug(TAG, "onBackPressed");
        // An invalid form keeps the user on this screen with the snackbar from validateForm.
        if (!validateForm())
            return;

        saveChanges();

        // finish follows super.onBackPressed so the activity closes even when a parent handler
        // would not finish it.
        super.onBackPressed();
        finish();
    }

    /**
     * Starts change email activity on screen.
     *
     * @param v Current view
     */
    public void onChangeEmailClick(View v) {
        AppLog.info(TAG, "changeEmailAddressButton clicked");
        Intent changeEmailActivityIntent = new Intent(PersonalSettingsActivity.this,
                ChangeEmailAddressActivity.class);
        // The outcome arrives in onActivityResult as REQUEST_CHANGE_EMAIL.
        startActivityForResult(changeEmailActivityIntent, REQUEST_CHANGE_EMAIL);

    }

    /*
     * Called when the activity is starting.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppLog.debug(TAG, "onCreate");

        setContentView(R.layout.activity_personal_settings);
        mToolbar = findViewById(R.id.toolbar);
        mToolbar.setTitle(getResources().getString(R.string.menu_account));
        setSupportActionBar(mToolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        // The navigation icon click is handled by the toolbar listener set in bindClickListeners.
        mToolbar.setNavigationIcon(R.drawable.ic_toolbar_arrow_back_white);

        mFirstNameField = (EditText) findViewById(R.id.mFirstNameField);
        mLastNameField = (EditText) findViewById(R.id.mLastNameField);
        mHomeCityField = (EditText) findViewById(R.id.mHomeCityField);
        mCountryRow = findViewById(R.id.countryRow);
        mCountryView = (TextView) findViewById(R.id.countryView);
        mUserNameView = (TextView) findViewById(R.id.userNameView);
        mVerificationLayout = (LinearLayout) findViewById(R.id.verifyLayoutDescription);
        mVerificationNoticeLayout = (RelativeLayout) findViewById(R.id.verifyNoticeLayout);
        mVerificationGlyph = (PolarGlyphView) findViewById(R.id.verificationStatusGlyph);
        mAccountSectionView = (TextView) findViewById(R.id.account_section);
        mLogoutView = (TextView) findViewById(R.id.close_account);
        mContactSupportButton = findViewById(R.id.close_account_contact_support);
        // During a sync the sign-out and support texts are only greyed; their listeners stay
        // bound.
        if (SyncService.isSyncRunning()) {
            mLogoutView.setTextColor(ContextCompat.getColor(this, R.color.iron));
            mContactSupportButton.setTextColor(ContextCompat.getColor(
                    this, R.color.iron));
        }

        mGenderRow = findViewById(R.id.genderRow);
        mGenderView = (TextView) findViewById(R.id.genderView);
        mBirthdayRow = findViewById(R.id.birthdayRow);
        mBirthdayView = (TextView) findViewById(R.id.birthdayView);
        mHeightRow = findViewById(R.id.heightRow);
        mHeightView = (TextView) findViewById(R.id.heightView);
        mWeightRow = findViewById(R.id.weightRow);
        mWeightView = (TextView) findViewById(R.id.weightView);
        mTrainingBackgroundRow = findViewById(R.id.trainingBackgroundRow);
        mTrainingBackgroundView = (TextView) findViewById(R.id.trainingBackgroundView);
        mMaxHrRow = findViewById(R.id.maxHrRow);
        mMaxHrView = (TextView) findViewById(R.id.maxHrView);
        mSettingsLayout = (LinearLayout) findViewById(R.id.profileSettingsLayout);

        mProfileConsentsRow = (LinearLayout) findViewById(R.id.consentsRow);

        mOfflineLayout = (LinearLayout) findViewById(R.id.profileOfflineLayout);

        mConsentsSectionView = findViewById(R.id.consents_section);
        mConsentsTextView = (TextView) findViewById(R.id.consents);

        mEmailSectionView = findViewById(R.id.email_section);
        mVerificationDivider = findViewById(R.id.verification_email_section);

        mRootLayout = (CoordinatorLayout) findViewById(R.id.personal_settings_root);

        // Runs after every view lookup above, since both calls set listeners on those views.
        bindClickListeners();
        setupDownloadLink();

        // The editable fields are filled only here; refreshProfile never touches them, so user
        // edits survive onResume redraws.
        BeatPrefs.User user = BeatApp.getAppComponent().getUser();
        String countryCode = user.getHomeCountry();
        mFirstNameField.setText(user.getFirstname());
        mLastNameField.setText(user.getLastname());
        mHomeCityField.setText(user.getHomeCity());
        if (countryCode != null) {
            final Locale currentLocale = Locale.getDefault();
            Locale savedCountry = new Locale(currentLocale.getLanguage(), user.getHomeCountry());
            mHomeCountryCode = user.getHomeCountry();
            String rawName = savedCountry.getDisplayCountry();
            Context countryLocaleContext = this;
            String name = UIUtils.formatRegionName(mHomeCountryCode, rawName,
                    countryLocaleContext);
            mCountryView.setText(name);
        }

        // Setup view visibility on sync state
        if (DataLibraryHelper.syncState == 2) {
            mConsentsSectionView.setVisibility(View.GONE);
            mConsentsTextView.setVisibility(View.GONE);
            mEmailSectionView.setVisibility(View.GONE);
            mVerificationDivider.setVisibility(View.GONE);
            mLogoutView.setVisibility(View.GONE);
            mContactSupportButton.setVisibility(View.GONE);
            mAccountSectionView.setVisibility(View.GONE);
            mVerificationLayout.setVisibility(View.GONE);
            mVerificationNoticeLayout.setVisibility(View.GONE);
            mVerificationGlyph.setVisibility(View.GONE);
            mSettingsLayout.setVisibility(View.GONE);
            mOfflineLayout.setVisibility(View.VISIBLE);
        } else {
            updateVerificationVisibility();
        }

        // Baseline for the change check in onGenderSelected.
        mInitialGender = BeatApp.getAppComponent().getUser().getGender();

        IntentFilter fpush = new IntentFilter();
        fpush.addAction("fi.velvotro.datalib.USERNAME_UPDATED");
        // Listens only for the username-updated action; the matching unregister is in onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(mRemoteMessageReceiver, fpush);

        View rootView = findViewById(R.id.personal_settings_root_main);
        // Applies the system-bar padding to the main root whenever new insets arrive.
        ViewCompat.setOnApplyWindowInsetsListener(rootView, (v, insets) -> applyWindowInsets(v,insets));
    }

    @Override
    protected void onDestroy() {
        AppLog.debug(TAG, "onDestroy");
        // Unregistered before super.onDestroy so no broadcast reaches a destroyed activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mRemoteMessageReceiver);
        super.onDestroy();
    }

    public void onReSendEmailClick(View v) {
        AppLog.info(TAG, "verificationResendButton clicked");
        RemoteService rService = RemoteService.getInstance(BeatApp.appContext);
        // Without network the send is not attempted and a snackbar asks the user to check the
        // connection.
        if (rService.isNetworkAvailable(BeatApp.appContext)) {
            resendVerificationEmail();
        } else {
            UIUtils.showSnackbar(mRootLayout, getString(R.string.error_sending_email_check_network));
        }
    }

    private void resendVerificationEmail() {
        // The outcome arrives asynchronously through mResentStatusListener.
        new ResendEmailTask(UserPreferences2.getInstance(), mResentStatusListener).execute();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On the first resume this draws the rows because the pending flag starts true; later
        // resumes only redraw if an event set the flag again.
        refreshProfile();
    }
}
