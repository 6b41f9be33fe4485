/*
 * Shows each mandatory consent the user has not yet accepted as a checkbox row, and ignores the
 * back key, so the screen can be left only by confirming or by signing out. Ticking a row writes
 * the choice into the shared consent list and enables the confirm button only when every mandatory
 * consent is approved. Confirming with a network publishes the list and starts two background
 * tasks, one saving consents and one saving account settings; the settings callback closes the
 * screen. The reminder-shown flag is raised in onCreate and cleared, with the approval-ongoing
 * flag, in onDestroy.
 */
package fi.velvotro.beat.ui.account.consent;

import tasks.UpdateAccountSettingsTask;

import app.beat.util.UIUtils;

import app.dev.RemoteService;

import app.ui.binding.CoordinatorBinding;
import app.ui.binding.ToolbarBinding;

import app.userdata.UserPreferences2;

import app.util.AppLog;

import common.UnitValue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import fi.velvotro.beat.R;
import fi.velvotro.beat.component.BeatApp;
import fi.velvotro.beat.ui.account.consent.view.ConsentLayout;
import fi.velvotro.datalib.data.consents.ConsentList;
import fi.velvotro.datalib.data.consents.ConsentV2;
import fi.velvotro.datalib.data.consents.ConsentsDataHandler;
import fi.velvotro.datalib.data.consents.ConsentsSharedPreferences;

import java.net.HttpURLConnection;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Activity listing the mandatory user consents that have not been accepted yet.
 */
public class ConsentApprovalReminderActivity extends AppCompatActivity {
    private static final String TAG = "ConsentApprovalReminderActivity";

    private UserPreferences2 accountSettings;
    private ConsentList consentList;

    Button privacyButton;
    boolean loginConsentsNotAccepted = false;

    private CoordinatorBinding binding;
    private ToolbarBinding toolbarBinding;

    /**
     * Maps the consent-save outcome to an activity result without finishing. HTTP 200 gives 171
     * when the list still returns a collection of unaccepted mandatory consents, and 172 when it
     * returns null. Any other code, including the task's -1 default, gives 174. Finishing is left
     * to onAccountSettingsResult, and nothing here orders the callbacks of the two tasks.
     */
    private final UpdateUserConsentsTask.ResultListener updateResultListener =
            resultCode -> {
                AppLog.info(TAG, "updateUserConsentsResult: " + resultCode);
                if (resultCode == HttpURLConnection.HTTP_OK) {
                    Collection<ConsentV2> missingConsents = consentList.getMandatoryNotAcceptedConsents();
                    if (missingConsents != null) {
                        setResult(171);
                    } else {
                        setResult(172);
                    }

                } else {
                    setResult(174);
                }
            };

    /**
     * Closes the screen at once when the collection is null or empty; otherwise builds one row per
     * missing consent.
     */
    private void fetchMissingConsents() {
        AppLog.info(TAG, "fetchMissingConsents");
        Collection<ConsentV2> missingConsents = consentList.getMandatoryNotAcceptedConsents();
        if (missingConsents ==null || missingConsents.isEmpty()){
            finish();
        }
        else {
            populateMissingConsents(missingConsents);
        }
    }

    /**
     * An unknown type yields null, and with a null title the row's info glyph opens the consent
     * URL directly instead of showing a dialog.
     */
    private String getConsentTitle(ConsentV2 consent) {
        String title = null;
        switch (consent.getType()) {
            case "AGE":
                title = getString(R.string.consents_age);
                break;
            case "PID_HEALTH":
                title = getString(R.string.health_account);
                break;
            case "PID":
                title = getString(R.string.consents_account);
                break;
            case "MARKETING":
                title = getString(R.string.consents_marketing);
                break;
            case "DATA_TRANSFER":
                title = getString(R.string.consents_data_transfer);
                break;
            default:
                break;
        }
        return title;
    }

    /**
     * Skips the result when the activity is already finishing, for example after sign-out, so
     * setResult and finish are not repeated.
     */
    private UnitValue onAccountSettingsUpdated(Integer resultCode) {
        if (!isFinishing()) {
            onAccountSettingsResult(resultCode);
        }
        return UnitValue.INSTANCE;
    }

    private void onUpdateClicked(View view) {
        updateConsents();
    }
    private void onSignOutClicked(View view){
        signOut();
    }
    private void onPrivacyClicked(View view){
        UIUtils.showCloseAccountDialog(this);
    }

    /**
     * Runs after the row's own checkbox listener has updated the consent object; it mirrors the
     * tick into the shared list and re-evaluates the confirm button.
     */
    private void onConsentAccepted(ConsentV2 consent, ConsentLayout consentLayout){
        consentList.setConsentAccepted(consent.getType(), consentLayout.isChecked());
        updateConfirmButton();
    }

    /**
     * Clears the container first so a repeated call does not duplicate rows. setConsent must come
     * before setContentShortDescription, which reads the consent to decide on the details row.
     * setChecked(false) sets the state before it attaches the listener, so the initial uncheck
     * changes no consent.
     */
    private void populateMissingConsents(Collection<ConsentV2> missingConsents) {
        AppLog.info(TAG, "populateMissingConsents");
        binding.list.removeAllViews();
        for (ConsentV2 consent : missingConsents) {
            ConsentLayout consentLayout = new ConsentLayout(this);
            consentLayout.setConsent(consent);
            // Only the health consent lists its data types in the details text.
            if (consent.getType().equals("PID_HEALTH")) {
                consentLayout.setDetailsText(consent.getConsentDefinition().getDataTypesAsUiString());
            }
            consentLayout.setConsentExtraInfo(consent.getConsentDefinition().getName());
            consentLayout.setContentShortDescription(consent.getConsentDefinition().getDescription());
            consentLayout.setChecked(false);
            consentLayout.setConsentStatusClickListener(() -> onConsentAccepted(consent, consentLayout));
            consentLayout.bindInfo(getConsentTitle(consent), this);
            consentLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.windowBackground));

            ViewGroup.MarginLayoutParams params =
                    new ViewGroup.MarginLayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
            // Converts 4 dp to pixels; a density of 2.0 gives an 8 px gap above each row, and the
            // cast drops any fraction.
            params.topMargin =
                    (int) (getResources().getDisplayMetrics().density * 4.0F);
            consentLayout.setLayoutParams(params);
            binding.list.addView(consentLayout);
        }
    }

    private void updateConfirmButton() {
        // Stays disabled until the list reports every mandatory consent approved, so an incomplete
        // set cannot be confirmed.
        binding.confirmButton.setEnabled(consentList.getAllMandatoryApproved());
    }

    private void onAccountSettingsResult(int resultCode){
        AppLog.info(TAG, "updateUserAccountSettingsResult: " + resultCode);
        // The settings endpoint reports success with 204 No Content; any other code sets 174, and
        // the screen closes in both cases.
        if (resultCode != HttpURLConnection.HTTP_NO_CONTENT)  //204 ok
        {
            setResult(174);
        }
        finish();
    }

    /**
     * Update consents
     */
    void updateConsents() {
        AppLog.info(TAG, "consentsUpdateClicked");
        // Without a network nothing is published or sent, and the user stays here with a snackbar.
        // Only the settings task's callback finishes the activity.
        if (RemoteService.getInstance(BeatApp.appContext).isNetworkAvailable(BeatApp.appContext)) {
            consentList.publishConsentsDataUpdate();
            new UpdateUserConsentsTask(accountSettings, updateResultListener)
                    .execute();

            new UpdateAccountSettingsTask(
                    BeatApp.getDataLibrary(),
                            accountSettings.getBaseUrl(),
                            this::onAccountSettingsUpdated)
                            .execute();
        } else {
            UIUtils.showSnackbar(binding.coordinator, getString(R.string.general_network_error));
        }
    }

    /**
     * Sign out user
     */
    void signOut() {
        AppLog.info(TAG, "sign out clicked");
        UIUtils.signOut();
        // Set before finish so the caller receives it; onDestroy then clears the reminder flags.
        setResult(176);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        AppLog.info(TAG, "onActivityResult: " + requestCode);

        // Request 15 uses the same codes this screen sets. 172 clears both flags and closes the
        // reminder, 171 only logs, 174 shows a failure snackbar, and any other code is ignored.
        if (requestCode == 15){
            AppLog.info(TAG, "privacy setting resultCode: " + resultCode +
                    " mLoginConsentsNotAccepted: " + loginConsentsNotAccepted);
            if (resultCode == 172) {
                AppLog.info(TAG, "ALL updated Close reminder");
                accountSettings.setConsentApprovalReminderShown(false);
                accountSettings.setConsentApprovalOngoing(false);
                finish();
            } else if (resultCode == 171) {
                AppLog.info(TAG, "ALL MANDATORY_CONSENT_NOT_ACCEPTED");
            } else if (resultCode == 174) {
                AppLog.info(TAG, "onActivityResult: PROBLEM_UPDATE_CONSENTS");
				UIUtils.showSnackbar(binding.coordinator, getString(R.string.privacy_settings_update_failed));
            }
        }
        else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // Not calling super swallows the back key.
        AppLog.info(TAG, "onBackPressed not allowed");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppLog.info(TAG, "onCreate");

        binding = CoordinatorBinding.inflate(getLayoutInflater());
        toolbarBinding= ToolbarBinding.bind(binding.getRoot());
        setContentView(binding.getRoot());

        binding.confirmButton.setOnClickListener(this::onUpdateClicked);
        binding.cancelButton.setOnClickListener(this::onSignOutClicked);

        accountSettings = UserPreferences2.getInstance();
        accountSettings.setConsentApprovalReminderShown(true);


        toolbarBinding.toolbar.setTitle("");
        consentList = ConsentsDataHandler.getInstance().getConsentList();
        // May call finish() when nothing is missing, but finish only schedules the close, so the
        // setup below still runs.
        fetchMissingConsents();

        setSupportActionBar(toolbarBinding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeButtonEnabled(false);
        }

        // Collects the types of the still-missing mandatory consents. The extra missing-conditions
        // text is appended only when the consent preferences report it for this set.
        Set<String> missingModifiedConsents = new HashSet<>();
        List<ConsentV2> missingConsents = consentList.getMandatoryNotAcceptedConsents();
        if (missingConsents != null && !missingConsents.isEmpty()) {
            for (ConsentV2 consent : consentList.getMandatoryNotAcceptedConsents()){
                missingModifiedConsents.add(consent.getType());
            }
        }

        if (ConsentsSharedPreferences.getInstance(BeatApp.appContext)
                                    .hasUnmodifiedMissingConsents(missingModifiedConsents)){

            binding.message.setText(getString(R.string.consents_approval_reminder_user_instructions) + "\n\n" +
                    getString(R.string.consents_conditions_missing));
        }

        privacyButton = findViewById(R.id.consentPrivacyButton);

        privacyButton.setOnClickListener(this::onPrivacyClicked);



    }


    @Override
    protected void onDestroy() {
        AppLog.info(TAG, "onDestroy");
        // Runs however the screen closes, including sign-out and the early finish from
        // fetchMissingConsents.
        accountSettings.setConsentApprovalReminderShown(false);
        accountSettings.setConsentApprovalOngoing(false);
        super.onDestroy();
    }
}
