/*
 * Shows the user's privacy consents from the shared consent list, lets the user toggle them and
 * set a birthday for the AGE consent, and uploads the changes when Save is pressed. onCreate binds
 * one ConsentLayout per consent type and checks whether the AGE consent holds age metadata. The
 * birthday picker writes that metadata, and checkNeedForParentGuardianConsent then either shows
 * the parent/guardian section or auto-accepts the AGE consent. Save runs a consents upload and an
 * account-settings upload side by side. Both callbacks set flags in shared fields, and whichever
 * reports second sets the final result code and closes the screen.
 */
package fi.velvotro.beat.ui.homeview;

import app.ui.binding.ConsentScreenBinding;
import app.ui.binding.ToolbarBinding;

import tasks.UpdateAccountSettingsTask;

import android.os.Bundle;
import android.text.Spanned;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import app.beat.util.UIUtils;
import common.UnitValue;
import app.userdata.UserPreferences2;
import app.dev.RemoteService;
import app.util.AppLog;

import fi.velvotro.beat.R;
import fi.velvotro.beat.component.BeatApp;
import fi.velvotro.beat.data.BeatPrefs;
import fi.velvotro.beat.ui.account.consent.UpdateUserConsentsTask;
import fi.velvotro.beat.ui.account.consent.view.ConsentLayout;
import fi.velvotro.datalib.data.consents.ConsentDataTypeV2;
import fi.velvotro.datalib.data.consents.ConsentDefinitionV2;
import fi.velvotro.datalib.data.consents.ConsentIdV2;
import fi.velvotro.datalib.data.consents.ConsentList;
import fi.velvotro.datalib.data.consents.ConsentStateV2;
import fi.velvotro.datalib.data.consents.ConsentV2;
import fi.velvotro.datalib.data.consents.ConsentsDataHandler;
import fi.velvotro.datalib.data.consents.Metadata;
import fi.velvotro.datalib.data.consents.UserAccountSetting;
import fi.velvotro.datalib.data.consents.UserAccountSettingsDataHandler;

import java.net.HttpURLConnection;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.joda.time.LocalDate;
import org.joda.time.Years;

public class PrivacyConsentsSettingActivity extends AppCompatActivity {
    private static final String TAG = "PrivacyConsentsSettingActivity";
    private ConsentScreenBinding binding;
    private ToolbarBinding toolbarBinding;
    /**
     * Formats the birthday as the string stored in the AGE consent metadata; the US locale keeps
     * the digits ASCII whatever the device language.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    private UserPreferences2 session;
    private ConsentList consentList;
    /**
     * True while the AGE consent has no age metadata (age -1). It forces the second section
     * visible and makes Save do nothing. It is cleared when the birthday picker is confirmed.
     */
    private boolean ageConsentWithoutMetaData = false;
    /**
     * Built locally in setUpDataRefusalConsent rather than taken from consentList, so
     * checkConsentsStatus and the consents upload never see it.
     */
    private ConsentV2 refusalConsent = null;
    /**
     * These three flags let the two upload callbacks, in whichever order they arrive, finish the
     * screen once and keep a failure code from being overwritten.
     */
    private boolean consentsResultReceived = false;
    private boolean accountSettingsResultReceived = false;
    private boolean accountSettingsFailed = false;

    /**
     * Attached to every layout bound through setUpConsentLayout, so toggling a consent
     * re-evaluates whether the second section must show.
     */
    private final ConsentLayout.StatusClickListener consentStatusListener = () -> {
        AppLog.debug(TAG, "mConsentStatusListener");
        this.checkConsentsStatus();
    };

    /**
     * Installed on the sixth layout after the generic listener. It mirrors the refusal consent's
     * accepted flag into the "telemetry_disabled" account setting as "true" or "false".
     */
    private final ConsentLayout.StatusClickListener refusalStatusListener = () -> {
        AppLog.debug(TAG, "mRdDataRefusalSettingListener");

        if (refusalConsent != null && refusalConsent.getConsentState() != null) {
            UserAccountSettingsDataHandler.getInstance().getSettingsList().updateOrCreate(
                    new UserAccountSetting(
                            "telemetry_disabled",
                            Boolean.valueOf(refusalConsent.getConsentState().getAccepted()).toString()
                    )
            );
        }
    };

    /**
     * Maps the consent upload status to the activity result. 200 gives 171 when
     * getMandatoryNotAcceptedConsents returns a non-null list and 172 otherwise; any other status
     * gives 174.
     */
    private final UpdateUserConsentsTask.ResultListener updateConsentsListener = new UpdateUserConsentsTask.ResultListener() {
        @Override public void onResult(int resultCode) {
            AppLog.info(TAG, "updateUserConsentsResult: " + resultCode);
            if (resultCode == 200) {
                if (consentList.getMandatoryNotAcceptedConsents() != null) {
                    setResult(171);
                }
                else {
                    setResult(172);
                }
            }
            else {
                setResult(174);
            }
            consentsResultReceived = true;
            // If the account-settings upload has not reported yet, onUpdateAccountSettingsResult
            // finishes instead. Its earlier failure must be reapplied here because the 171/172 set
            // above would replace the 174 it set. Example: consents 200 with nothing mandatory
            // missing gives 172, but account settings returning 500 turns it into 174.
            if (accountSettingsResultReceived && !isFinishing()) {
                if (accountSettingsFailed) {
                    setResult(174);
                }
                finish();
            }
        }
    };

    /**
     * Runs after the user confirms a birthday. The stored birthday is in milliseconds; it is shown
     * on the action button and converted into full years up to today.
     */
    private final ValuePickerDialog.OnConfirmListener settingPickerListener = new ValuePickerDialog.OnConfirmListener() {
        @Override
        public void onConfirm() {
            AppLog.debug(TAG, "mSettingPickerValueChangeListener");
            final BeatPrefs.User user = BeatApp.getAppComponent().getUser();
            binding.actionButton.setText(BeatApp.getAppComponent().getDateFormat().format(new Date((user.getBirthday()))));
            ageConsentWithoutMetaData = false;

            LocalDate currentDate = new LocalDate();
            final LocalDate date = new LocalDate(user.getBirthday());
            Years years = Years.yearsBetween(date, currentDate);
            // Parental need means fewer than 13 full years. Example: a birthday 12 years and 11
            // months ago counts as 12 years, so the need is true.
            AppLog.info(TAG, "mSettingPickerValueChangeListener, set ageConsent year: " + years.getYears() + " parental need: " + (years.getYears() < 13));
            ConsentV2 ageConsent = consentList.getConsentV2ByType("AGE");
            if (ageConsent != null && ageConsent.getConsentState() != null) {
                // Accepted is reset to false so that checkNeedForParentGuardianConsent decides
                // afresh from the new metadata. At 13 or more it accepts the consent again; below
                // 13 it shows the guardian section.
                ageConsent.setAgeMetadata(dateFormat.format(date.toDate().getTime()), (years.getYears() < 13));
                ageConsent.getConsentState().setAccepted(false);
            }

            checkNeedForParentGuardianConsent();
        }
    };

    /**
     * Hides the second section for each accepted or MARKETING consent and stops at the first other
     * unaccepted consent, leaving the section visible. MARKETING never keeps it open. An empty
     * list leaves the visibility unchanged. The list is reread from ConsentsDataHandler, so the
     * locally built refusal consent is not part of it.
     */
    private void checkConsentsStatus() {
        AppLog.info(TAG, "checkConsentsStatus");
        List<ConsentV2> consentV2List = ConsentsDataHandler.getInstance().getConsentList().getAllConsents();
        boolean showSecondSection = false;

        search: {
            for (ConsentV2 consentV2 : consentV2List) {
                if (consentV2.getConsentState().getAccepted() || "MARKETING".equals(consentV2.getType())) {
                    binding.secondSection.setVisibility(View.GONE);
                } else {
                    AppLog.info(TAG, "checkConsentsStatus: " + consentV2.getType());
                    binding.secondSection.setVisibility(View.VISIBLE);
                    break search;
                }
            }
        }

        // A missing birthday keeps the section visible even when every listed consent is accepted.
        if (ageConsentWithoutMetaData) {
            showSecondSection = true;
        }
        if(showSecondSection) {
            binding.secondSection.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides the fourth section first, so it only shows when the age read from the AGE consent is
     * below 13. When no AGE consent exists, it stays hidden and the second-section check is not
     * rerun.
     */
    private void checkNeedForParentGuardianConsent() {

        ConsentV2 consentV2 = consentList.getConsentV2ByType("AGE");
        AppLog.info(TAG, "checkNeedForParentGuardianConsent, ageConsent: " + consentV2);
        binding.fourthSection.setVisibility(View.GONE);
        if (consentV2 != null) {
            AppLog.info(TAG, "checkNeedForParentGuardianConsent, ageConsent is accepted: " + consentV2.getConsentState().getAccepted());
            // Exactly 13 is not below the limit, so it takes the auto-accept branch.
            if (consentV2.getIntAgeFromParentGuardianConsent() < 13) {
                binding.fourthSection.setVisibility(View.VISIBLE);
                binding.fourthSection.setVisibility(View.VISIBLE);
                binding.fifthConsent.setBackgroundColor(ContextCompat.getColor(PrivacyConsentsSettingActivity.this, R.color.white));
                binding.fifthConsent.setConsentExtraInfo(getText(R.string.consent_info_texts_parent));
                setUpConsentLayout(binding.fifthConsent, consentList.getConsentV2ByType("AGE"), getString(R.string.consent_info_header_parent));
            } else if (!consentV2.getConsentState().getAccepted()) {
                AppLog.info(TAG, "checkNeedForParentGuardianConsent, full age and age consent is not accepted --> set accepted");
                consentV2.getConsentState().setAccepted(true);
                consentV2.setParentalNeed(false);
            }
            // Rerun because the branch above may have just accepted the AGE consent.
            checkConsentsStatus();
        }
    }

    /**
     * An age of -1 means the AGE consent has no metadata. The action button is then shown as a
     * required field in red and opens the birthday picker. Any other age goes straight to the
     * guardian check.
     */
    private void checkUserBirthdayValidity() {
        AppLog.info(TAG, "checkUserBirthdayValidity");
        ConsentV2 consentV2 = consentList.getConsentV2ByType("AGE");
        AppLog.info(TAG, "checkUserBirthdayValidity, ageConsent: " + consentV2);
        if (consentV2 != null) {
            final int age = consentV2.getIntAgeFromParentGuardianConsent();
            if (age == -1) {
                AppLog.info(TAG, "Empty ageConsent metaData");
                ageConsentWithoutMetaData = true;
                UIUtils.setRequiredHint(binding.actionButton, R.color.attention_red_color);
                binding.actionButton.setVisibility(View.VISIBLE);
                binding.actionButton.setOnClickListener(this::onBirthdayClick);
                checkConsentsStatus();
            }
            else {
                checkNeedForParentGuardianConsent();
            }
        }
    }

    /**
     * Returns the stored "telemetry_disabled" flag. Boolean.parseBoolean treats anything but a
     * case-insensitive "true" as false. A missing setting is created as "false" so later
     * updateOrCreate calls find an entry.
     */
    private boolean isTelemetryDisabled(){
        boolean telemetryDisabledState = false;

        UserAccountSetting setting = UserAccountSettingsDataHandler.getInstance().getSettingsList().getSettingByName("telemetry_disabled");
        if(setting != null) {
            telemetryDisabledState = Boolean.parseBoolean(setting.getValue());
        } else {
            // set telemetry disabled state to settings data handler for use
            UserAccountSettingsDataHandler.getInstance().getSettingsList().updateOrCreate(new UserAccountSetting("telemetry_disabled", Boolean.FALSE.toString()));
        }
        return telemetryDisabledState;
    }

    private void onBirthdayClick(final View view) {
        showSettingPicker();
    }

    /**
     * Pads only top and bottom by the system bar insets. Returning CONSUMED stops child views from
     * receiving the same insets again.
     */
    private static WindowInsetsCompat applySystemBarPadding(View v, WindowInsetsCompat insets) {
        final Insets sb = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        v.setPadding(0, sb.top, 0, sb.bottom);
        return WindowInsetsCompat.CONSUMED;
    }

    /**
     * Adapts the task callback, which returns UnitValue. A null status becomes -1, which is not
     * 204 and so counts as a failure. While finishing, nothing is recorded.
     */
    private UnitValue handleAccountSettingsResult(@Nullable Integer resultCode) {
        if (!isFinishing()) {
            onUpdateAccountSettingsResult(resultCode != null ? resultCode : -1);
        }
        return UnitValue.UNIT;
    }

    /**
     * A null consent leaves the layout unbound and without a listener. A null state leaves the
     * checkbox as it was.
     */
    private void setUpConsentLayout(final ConsentLayout layout, @Nullable final ConsentV2 consent, @Nullable final String extraHeader) {
        if (consent == null) {
            return;
        }
        layout.setConsent(consent);
        layout.setContentShortDescription(consent.getConsentDefinition().getDescription());

        if (consent.getConsentState() != null) {
            layout.setChecked(consent.getConsentState().getAccepted());
        }
        layout.bindInfo(extraHeader, this);
        layout.setConsentStatusClickListener(consentStatusListener);
    }

    private void setUpPidConsent() {
        binding.firstConsent.setBackgroundColor(ContextCompat.getColor(PrivacyConsentsSettingActivity.this, R.color.white));
        setUpConsentLayout(binding.firstConsent, consentList.getConsentV2ByType("PID"), getString(R.string.consent_info_header_pid));
    }

    private void setUpDataTransferConsent() {
        binding.ninthConsent.setBackgroundColor(ContextCompat.getColor(PrivacyConsentsSettingActivity.this, R.color.white));
        setUpConsentLayout(binding.ninthConsent, consentList.getConsentV2ByType("DATA_TRANSFER"), getString(R.string.consent_info_header_data_transfer));
    }

    private void setUpMarketingConsent() {
        binding.thirdConsent.setBackgroundColor(ContextCompat.getColor(PrivacyConsentsSettingActivity.this, R.color.white));
        setUpConsentLayout(binding.thirdConsent, consentList.getConsentV2ByType("MARKETING"), getString(R.string.consent_info_header_marketing));
    }

    private void setUpDataNoticeConsent() {
        binding.secondConsent.setBackgroundColor(ContextCompat.getColor(PrivacyConsentsSettingActivity.this, R.color.white));
        setUpConsentLayout(binding.secondConsent, consentList.getConsentV2ByType("DATA_NOTICE"), null);
    }

    private void setUpPrivacyConsent() {
        binding.fourthConsent.setBackgroundColor(ContextCompat.getColor(PrivacyConsentsSettingActivity.this, R.color.white));
        setUpConsentLayout(binding.fourthConsent, consentList.getConsentV2ByType("PRIVACY"), null);
    }

    /**
     * Creates a consent of type RD_DATA_REFUSAL that exists only on this screen. Its definition
     * and state ids carry today's date, its info URL uses the device language, and its accepted
     * flag is the current telemetry-disabled setting.
     */
    private void setUpDataRefusalConsent() {
        String lang = Locale.getDefault().getLanguage();
        String url = String.format("http://www.vendor.example/%s/legal/privacy-notice#toc10", lang);
        String date = LocalDate.now().toString();
        ConsentIdV2 id = new ConsentIdV2("RD_DATA_REFUSAL", date);
        String description = getApplicationContext().getString(R.string.data_refusal_consent_title,
                getApplicationContext().getString(R.string.data_refusal_setting_layout_heading));
        Set<ConsentDataTypeV2> dataTypes = Collections.emptySet();
        ConsentDefinitionV2 consentDefinition = new ConsentDefinitionV2(url, false, id, "", "", description, dataTypes);

        String stateDate = LocalDate.now().toString();
        ConsentIdV2 stateId = new ConsentIdV2("RD_DATA_REFUSAL", stateDate);

        boolean accepted = isTelemetryDisabled();
        Set<Metadata> emptyMetadata = Collections.emptySet();
        Set<String> emptySetString = Collections.emptySet();
        ConsentStateV2 state = new ConsentStateV2(stateId, accepted, emptyMetadata, emptySetString, emptySetString);
        refusalConsent = new ConsentV2("RD_DATA_REFUSAL", consentDefinition, state);

        binding.sixthConsent.setBackgroundColor(ContextCompat.getColor(PrivacyConsentsSettingActivity.this, R.color.white));
        setUpConsentLayout(binding.sixthConsent, refusalConsent, null);
        // Set after setUpConsentLayout, so this listener is the one left on the sixth layout.
        binding.sixthConsent.setConsentStatusClickListener(refusalStatusListener);
    }

    private void setUpPidHealthConsent() {
        binding.seventhConsent.setBackgroundColor(ContextCompat.getColor(PrivacyConsentsSettingActivity.this, R.color.white));
        final ConsentV2 pidHealthConsent = consentList.getConsentV2ByType("PID_HEALTH");
        if (pidHealthConsent != null) {
            // The details text lists the consent's data types and is only set when the consent
            // exists.
            final Spanned textToShow = pidHealthConsent.getConsentDefinition().getDataTypesAsUiString();
            binding.seventhConsent.setDetailsText(textToShow);
        }
        setUpConsentLayout(binding.seventhConsent, pidHealthConsent, getString(R.string.consent_info_header_pid_health));
    }

    private void setUpTosConsent() {
        binding.eighthConsent.setBackgroundColor(ContextCompat.getColor(PrivacyConsentsSettingActivity.this, R.color.white));
        setUpConsentLayout(binding.eighthConsent, consentList.getConsentV2ByType("TOS"), null);
    }

    /**
     * checkConsentsStatus runs before any layout is bound. The refusal consent is set up last and
     * reads the telemetry setting at that point.
     */
    private void setUpView() {
        AppLog.info(TAG, "setUpView");
        checkConsentsStatus();

        binding.footerText.setText(getString(R.string.accept_fill_info_description));

        setUpPrivacyConsent();
        setUpPidConsent();
        setUpDataNoticeConsent();
        setUpDataTransferConsent();
        setUpPidHealthConsent();
        setUpTosConsent();
        setUpMarketingConsent();
        setUpDataRefusalConsent();
    }

    private void showSettingPicker() {
        final ValuePickerDialog settingPicker =
                ValuePickerDialog.newInstance();
        settingPicker.setListener(settingPickerListener);
        // picker type 4: birthday calendar
        settingPicker.setPickerType(4);
        settingPicker.show(getFragmentManager(), "dialog");
    }

    /**
     * The screen closes once both uploads have reported. Any status other than 204 reports 174 to
     * the caller.
     */
    private void onUpdateAccountSettingsResult(int resultCode) {
        // Only 204 counts as success. Recording the failure in a flag lets updateConsentsListener
        // restore 174 if it reports later.
        AppLog.info(TAG, "updateUserAccountSettingsResult: " + resultCode);
        if(resultCode != HttpURLConnection.HTTP_NO_CONTENT) {
            setResult(174);
            accountSettingsFailed = true;
        }
        accountSettingsResultReceived = true;
        if (consentsResultReceived) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppLog.info(TAG, "onCreate");
        // The toolbar binding is taken from the same root view, so both bindings refer to the one
        // inflated layout.
        binding = ConsentScreenBinding.inflate(getLayoutInflater());
        toolbarBinding = ToolbarBinding.bind(binding.getRoot());
        setContentView(binding.getRoot());

        toolbarBinding.toolbar.setTitle("");
        setSupportActionBar(toolbarBinding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbarBinding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        session = UserPreferences2.getInstance();
        // consentList is the handler's shared list, so toggles and picker changes edit the data
        // that Save publishes.
        consentList = ConsentsDataHandler.getInstance().getConsentList();
        List<ConsentV2> allConsents = consentList.getAllConsents();
        if (allConsents.isEmpty()) {
            AppLog.info(TAG, "onCreate, userConsentList EMPTY: " + allConsents);
            finish();
        }

        setUpView();
        // Runs after setUpView because it may set ageConsentWithoutMetaData and rerun
        // checkConsentsStatus, which the first check in setUpView could not yet know about.
        checkUserBirthdayValidity();

        // Apply insets for edge-to-edge
        ViewCompat.setOnApplyWindowInsetsListener(binding.contentLayout, PrivacyConsentsSettingActivity::applySystemBarPadding);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_save, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            // Closes without uploading or setting a result.
            case android.R.id.home: {
                AppLog.info(TAG, "home clicked");
                finish();
                return true;
            }
            case R.id.menu_save: {
                AppLog.info(TAG, "save clicked, mAgeConsentWithoutMetaData: " + ageConsentWithoutMetaData);

                // Save is swallowed silently until a birthday has been picked.
                if (ageConsentWithoutMetaData) {
                    return true;
                }

                if (RemoteService.getInstance(BeatApp.appContext).isNetworkAvailable(BeatApp.appContext)) {

                    // Changes are published before the uploads start. Both tasks then run at once
                    // and finish the screen through their callbacks.
                    consentList.publishConsentsDataUpdate();
                    new UpdateUserConsentsTask(session, updateConsentsListener).execute();

                    new UpdateAccountSettingsTask(BeatApp.getDataLibrary(), session.getBaseUrl(), result -> {
                        return handleAccountSettingsResult(result);
                    }).execute();
                } else {
                    // Without a network nothing is published or sent, and the screen stays open.
                    UIUtils.showSnackbar(binding.coordinatorLayout, getString(R.string.check_network_connection));
                }
                return true;
            }
        }

        return super.onOptionsItemSelected(item);
    }
}
