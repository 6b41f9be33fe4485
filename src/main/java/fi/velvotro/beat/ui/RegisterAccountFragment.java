/*
 * Runs the final registration step: it collects an email and a password, each with a confirmation
 * field, shows the terms, marketing and data-refusal consents, and starts server registration.
 * Text watchers and the terms consent's click listener re-run one check that enables the submit
 * button only when the terms are accepted and all four fields are filled. Submitting validates the
 * input, stores the credentials and names in the shared preferences, and then calls the data
 * library. The outcome arrives later as a local broadcast; its receiver clears the loading state
 * and either reports an error or starts a task with profile values from the activity before moving
 * on to migration or the main screen.
 */
package fi.velvotro.beat.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.beat.util.InputValidator;
import app.beat.util.UIUtils;
import app.userdata.UserPreferences2;
import app.util.AppLog;

import fi.velvotro.beat.R;
import fi.velvotro.beat.component.BeatApp;
import fi.velvotro.beat.data.OrmLiteDataConverter;
import fi.velvotro.beat.net.DataLibraryHelper;
import fi.velvotro.beat.ui.account.consent.view.ConsentLayout;
import fi.velvotro.datalib.data.consents.ConsentDefinitionV2;
import fi.velvotro.datalib.data.consents.ConsentIdV2;
import fi.velvotro.datalib.data.consents.ConsentList;
import fi.velvotro.datalib.data.consents.ConsentStateV2;
import fi.velvotro.datalib.data.consents.ConsentV2;
import fi.velvotro.datalib.data.consents.ConsentsDataHandler;
import fi.velvotro.datalib.data.consents.UserAccountSetting;
import fi.velvotro.datalib.data.consents.UserAccountSettingsDataHandler;
import fi.velvotro.datalib.data.consents.UserAccountSettingsList;

import java.util.Collections;
import java.util.Locale;

import org.joda.time.LocalDate;

public class RegisterAccountFragment extends Fragment {

  private static final String TAG = "fi.velvotro.beat.ui.c";
  private EditText mEmailField = null;
  private EditText mEmailConfirmField = null;
  private EditText mPasswordField = null;
  private EditText mPasswordConfirmField = null;
  /**
   * Filled in onActivityCreated from the preferences singleton; a valid submit writes the
   * credentials and names into it before the network check.
   */
  private UserPreferences2 mSessionManager = null;
  private LinearLayout mMissingFieldsWl;
  private ConsentLayout mTosLayout;
  private ConsentLayout mMarketingLayout;
  private ConsentLayout mDataRefusalLayout;
  private Button mSubmitBtn;
  /**
   * mConsentList and mSettingsList stay null until setUpConsentViews reads them from their
   * data-handler singletons; mDataRefusalConsent is built there and only when the settings list
   * was available.
   */
  private ConsentList mConsentList;
  private UserAccountSettingsList mSettingsList;
  private ConsentV2 mDataRefusalConsent;
  /**
   * One watcher is shared by all four input fields and only afterTextChanged acts, so every edit,
   * including a programmatic setText, re-evaluates the submit button.
   */
  private final TextWatcher mFieldsWatcher = new TextWatcher() {
    public void beforeTextChanged(final CharSequence ss, final int start, final int count, final int after) {
    }

    public void onTextChanged(final CharSequence ss, final int start, final int before, final int count) {
    }

    public void afterTextChanged(final Editable ss) {
      onFieldsChanged();
    }
  };

  private void onFieldsChanged() {
    updateSubmitButton();
  }

  /**
   * The button is disabled when the consent list or its TOS entry is missing, when TOS is not
   * accepted, or when any field is empty. Emails are trimmed before the emptiness check but
   * passwords are not, so a password of three spaces counts as filled while an email of three
   * spaces does not. On a fresh instance the first call comes before setUpConsentViews, so the
   * list is still null and the button starts disabled.
   */
  private void updateSubmitButton() {
    if (!(this.mConsentList != null && this.mConsentList.getConsentV2ByType("TOS") != null)
        || !this.mConsentList.getConsentV2ByType("TOS").getConsentState().getAccepted()
        || this.mEmailField.getText().toString().trim().isEmpty()
        || this.mPasswordField.getText().toString().isEmpty()
        || this.mEmailConfirmField.getText().toString().trim().isEmpty()
        || this.mPasswordConfirmField.getText().toString().isEmpty()) {
      this.mMissingFieldsWl.setVisibility(View.VISIBLE);
      this.mSubmitBtn.setEnabled(false);
      this.mSubmitBtn.setAlpha(0.40f);
    } else {
      this.mMissingFieldsWl.setVisibility(View.GONE);
      this.mSubmitBtn.setEnabled(true);
      this.mSubmitBtn.setAlpha(1.0f);
    }
  }

  /**
   * mSettingsList must be non-null here. Boolean.parseBoolean returns true only for the text
   * "true" in any letter case, so a missing setting, a null value or any other text all count as
   * telemetry not disabled.
   */
  private boolean isTelemetryDisabled() {
    final UserAccountSetting setting = mSettingsList.getSettingByName("telemetry_disabled");
    boolean ret = false;
    if (setting != null) {
      ret = Boolean.parseBoolean(setting.getValue());
    }
    return ret;
  }

  /**
   * Only the TOS layout gets this listener, so toggling the terms re-checks the submit button; the
   * marketing layout has no listener and never affects the button.
   */
  private final ConsentLayout.StatusClickListener mConsentStatusListener = () -> onConsentStatusChanged();

  /**
   * Attached only to the data-refusal layout built in setUpConsentViews.
   */
  private final ConsentLayout.StatusClickListener mRdDataRefusalSettingListener = () -> onRefusalSettingChanged();


  private void onConsentStatusChanged() {
    AppLog.debug(TAG, "mConsentStatusListener");
    updateSubmitButton();
  }

  /**
   * Does nothing until setUpConsentViews has built the refusal consent. Otherwise it copies that
   * consent's current accepted flag into the shared settings list as the telemetry_disabled
   * setting, as the text "true" or "false", which is the form isTelemetryDisabled parses back; an
   * accepted refusal therefore means telemetry is disabled.
   */
  private void onRefusalSettingChanged() {
    AppLog.debug(TAG, "mRdDataRefusalSettingListener");
    if (mDataRefusalConsent == null) {
      return;
    }
    final UserAccountSettingsDataHandler settingsDataHandler = UserAccountSettingsDataHandler.getInstance();
    final UserAccountSettingsList settingsList = settingsDataHandler.getSettingsList();
    final Boolean accepted = mDataRefusalConsent.getConsentState().getAccepted();
    final UserAccountSetting setting = new UserAccountSetting("telemetry_disabled", accepted.toString());
    settingsList.updateOrCreate(setting);
  }

  /**
   * The checks run in order and stop at the first failure, each reported through a snackbar: email
   * and passphrase format first, then an exact email match, then an exact password match. The
   * confirmations are compared untrimmed, so a trailing space in only one field is a mismatch. The
   * hosting activity must be a StartupActivity.
   */
  private void onSubmitClicked(final FragmentActivity activity, final View v) {

    // dismiss keyboard
    final InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
    final View currentFocus = activity.getCurrentFocus();
    imm.hideSoftInputFromWindow((currentFocus == null) ? null : currentFocus.getWindowToken(),
        InputMethodManager.HIDE_NOT_ALWAYS);

    final String email1 = mEmailField.getText().toString();
    final String pw1 = mPasswordField.getText().toString();

    // Check that the email and password are in an allowed format.
    if (!UIUtils.isValidEmail(email1) || !InputValidator.isValidPassphrase(pw1)) {
      ((StartupActivity) activity).showSnackbar(getResources().getString(R.string.valid_username_password,
          15));

    } else {
      // Email and password must match their confirmation fields

      final String email2 = mEmailConfirmField.getText().toString();
      if (!email2.equals(email1)) {
        AppLog.info(TAG, "Emails doesn't match. email1: " + email1 + " email2: " + email2);
        ((StartupActivity) activity).showSnackbar(getResources().getString(R.string.emails_dont_match));
      } else {
        final String pw2 = mPasswordConfirmField.getText().toString();
        if (!pw2.equals(pw1)) {
          AppLog.info(TAG, "Password doesn't match.");
          ((StartupActivity) activity).showSnackbar(getResources().getString(R.string.passwords_dont_match));
        } else {
          AppLog.info(TAG, "Valid Username and password");

          // The first and last names come from the activity, where the details page stored them in
          // proceedToNextPage.
          mSessionManager.setPassword(pw1);
          mSessionManager.setUsername(email1);
          mSessionManager.setFirstName(((StartupActivity) activity).getFirstName());
          mSessionManager.setLastName(((StartupActivity) activity).getLastName());
          // When offline the values just stored remain, but no request is made and the loading
          // state is not touched.
          if (!BeatApp.getDataLibrary().isNetworkAvailable(BeatApp.appContext)) {
            ((StartupActivity) activity).showSnackbar(getResources().getString(R.string.registration_failed_connection));
          } else {
            ((StartupActivity) activity).setLoading(true);
            // Registration runs asynchronously; its result comes back only through
            // registerReceiver, which clears the loading state set just above.
            DataLibraryHelper.registerV3User();
          }
        }
      }
    }
  }

  static RegisterAccountFragment newInstance() {
    return new RegisterAccountFragment();
  }

  /**
   * Handles the five registration actions registered in onActivityCreated. Any broadcast that
   * carries an action ends the loading state before the switch, so even an unmatched action clears
   * it. Authorization failure, error and timeout share the server-error message, and a conflict
   * shows the username-exists message.
   */
  private BroadcastReceiver registerReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {

      if (intent.getAction() == null) {
        return;
      }

      // The receiver needs the fragment to be attached to a StartupActivity when the broadcast
      // arrives; onDestroy unregisters it to end delivery.
      final StartupActivity activity = (StartupActivity) requireActivity();
      activity.setLoading(false);

      switch (intent.getAction()) {
        case "fi.velvotro.datalib.REGISTER_AUTHORIZATION_FAILED":
          activity.showSnackbar(getResources().getString(R.string.server_error_login));
          break;
        case "fi.velvotro.datalib.REGISTER_CONFLICT":
          activity.showSnackbar(getResources().getString(R.string.username_exists_error));
          break;
        case "fi.velvotro.datalib.REGISTER_ERROR":
        case "fi.velvotro.datalib.REGISTER_TIMEOUT":
          activity.showSnackbar(getResources().getString(R.string.server_error_login));
          break;
        case "fi.velvotro.datalib.REGISTER_SUCCESS":
          // These values were collected by the earlier pages and are read from the activity before
          // applyUserSettings, then passed positionally to the task.
          final String country = activity.getToken();
          final String region = activity.getEmail();
          final double height = activity.getWeight();
          final double weight = activity.getHeight();
          final int age = !activity.isMale() ? 1 : 0;
          final long birthday = activity.getBirthday();
          final int trainingBackground = activity.getTrainingBackground();
          final boolean isMetric = activity.isMetric();
          activity.applyUserSettings();
          final DataLibraryHelper.SendPhysDataAsyncTask sendPhysTask = new DataLibraryHelper.SendPhysDataAsyncTask(
              country, region, height, weight, age, birthday, trainingBackground, isMetric);
          sendPhysTask.execute();

          // Migration is chosen only when the temporary user-data flag is set and old local data
          // exists; the loading state is switched back on because the activity then continues with
          // the migration.
          final boolean tempUserDataFetched = BeatApp.getAppComponent().getUserPreferences().getTempUserDataUpdate();
          if (tempUserDataFetched && OrmLiteDataConverter.isOldDataAvailable()) {
            AppLog.debug(TAG, "isOldDataAvailable:");

            activity.setLoading(true);
            activity.startDataMigration();
          } else {
            // Otherwise it starts the session sync, opens the main screen with the sign-in extra
            // set, and finishes the startup activity so the back button does not return to
            // registration.
            DataLibraryHelper.launchTrainingSessionMaxSync();
            final Intent mainPanel = new Intent(requireActivity(), MainActivity.class);
            mainPanel.putExtra("fi.velvotro.beat.ui.MainActivity.EXTRA_SIGN_IN", true);
            startActivity(mainPanel);
            requireActivity().finish();
          }
          break;
        default:
          break;
      }
    }
  };


  /**
   * Each layout is bound only when its source exists: with no consent list nothing is bound at
   * all, and the refusal layout is bound only when the settings list also exists.
   */
  private void setUpConsentViews() {
    final ConsentsDataHandler dataHandler = ConsentsDataHandler.getInstance();
    mConsentList = dataHandler.getConsentList();
    final UserAccountSettingsDataHandler settingsDataHandler = UserAccountSettingsDataHandler.getInstance();
    mSettingsList = settingsDataHandler.getSettingsList();

    if (mConsentList != null) {
      final ConsentV2 tosConsent = mConsentList.getConsentV2ByType("TOS");
      if (tosConsent != null) {
        mTosLayout.setConsent(tosConsent);
        mTosLayout.setContentShortDescription(tosConsent.getConsentDefinition().getDescription());
        mTosLayout.setChecked(tosConsent.getConsentState().getAccepted());
        mTosLayout.bindInfo(null, getActivity());
        mTosLayout.setConsentStatusClickListener(mConsentStatusListener);
      }

      final ConsentV2 marketingConsent = mConsentList.getConsentV2ByType("MARKETING");
      if (marketingConsent != null) {
        mMarketingLayout.setConsent(marketingConsent);
        mMarketingLayout.setContentShortDescription(marketingConsent.getConsentDefinition().getDescription());
        mMarketingLayout.setChecked(marketingConsent.getConsentState().getAccepted());
        // Only the marketing layout gets an info text; the TOS and refusal layouts pass null.
        mMarketingLayout.bindInfo(getString(R.string.POLAR_LEARN_MORE_VALUE), getActivity());
      }

      if (mSettingsList != null) {
        final boolean telemetryDisabled = isTelemetryDisabled();
        // The refusal consent does not come from the consent list. It is built here with a detail
        // link that uses the device language code, and its definition and state both carry an id
        // whose version is today's date in LocalDate's ISO text form.
        final String refusalDetailLink = String.format("http://www.vendor.example/%s/legal/privacy-notice#toc10",
            Locale.getDefault().getLanguage());
        final ConsentDefinitionV2 dataRefusalDefinition = new ConsentDefinitionV2(refusalDetailLink, false,
            new ConsentIdV2("RD_DATA_REFUSAL", LocalDate.now().toString()), "", "", "", Collections.emptySet());
        final ConsentStateV2 dataRefusalState = new ConsentStateV2(
            new ConsentIdV2("RD_DATA_REFUSAL", LocalDate.now().toString()), isTelemetryDisabled(),
            Collections.emptySet(), Collections.emptySet(), Collections.emptySet());
        mDataRefusalConsent = new ConsentV2("RD_DATA_REFUSAL", dataRefusalDefinition, dataRefusalState);

        mDataRefusalLayout.setConsent(mDataRefusalConsent);
        mDataRefusalLayout.setContentShortDescription(getContext().getString(R.string.rd_data_refusal_notice_description,
            getContext().getString(R.string.polar_consent_rd_id_name)));
        // Checked means telemetry is disabled, the same meaning onRefusalSettingChanged uses when
        // it writes the flag back.
        mDataRefusalLayout.setChecked(telemetryDisabled);
        mDataRefusalLayout.bindInfo(null, getActivity());
        mDataRefusalLayout.setConsentStatusClickListener(mRdDataRefusalSettingListener);
      }
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_register_account, container, false);
  }

  @Override
  public void onActivityCreated(final Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    mSessionManager = UserPreferences2.getInstance();

    final FragmentActivity activity = requireActivity();

    // Views are looked up through the whole activity rather than this fragment's own root, so the
    // first view with each id in the activity hierarchy is used.
    mEmailField = activity.findViewById(R.id.et_email);
    mPasswordField = activity.findViewById(R.id.et_password);
    mEmailConfirmField = activity.findViewById(R.id.et_email_second);
    mPasswordConfirmField = activity.findViewById(R.id.et_password_second);
    mTosLayout = activity.findViewById(R.id.tos_layout);
    mMarketingLayout = activity.findViewById(R.id.marketing_layout);
    mMissingFieldsWl = activity.findViewById(R.id.fl_register_account_missing);
    mDataRefusalLayout = activity.findViewById(R.id.data_refusal_layout);
    mSubmitBtn = activity.findViewById(R.id.btn_register);
    UIUtils.setRequiredHint(activity.findViewById(R.id.et_email), R.drawable.ic_font_required_info);
    UIUtils.setRequiredHint(activity.findViewById(R.id.et_email_second), R.drawable.ic_font_required_info);
    UIUtils.setRequiredHint(activity.findViewById(R.id.et_password), R.drawable.ic_font_required_info);
    UIUtils.setRequiredHint(activity.findViewById(R.id.et_password_second), R.drawable.ic_font_required_info);
    mSubmitBtn.setOnClickListener(v -> onSubmitClicked(activity, v));
    mEmailField.addTextChangedListener(mFieldsWatcher);
    mEmailConfirmField.addTextChangedListener(mFieldsWatcher);
    mPasswordField.addTextChangedListener(mFieldsWatcher);
    mPasswordConfirmField.addTextChangedListener(mFieldsWatcher);

    // The button is evaluated before the consent list is loaded and is not re-evaluated
    // afterwards, so it stays disabled until the next edit or terms toggle.
    updateSubmitButton();
    setUpConsentViews();

    final IntentFilter registerFilter = new IntentFilter();
    registerFilter.addAction("fi.velvotro.datalib.REGISTER_TIMEOUT");
    registerFilter.addAction("fi.velvotro.datalib.REGISTER_SUCCESS");
    registerFilter.addAction("fi.velvotro.datalib.REGISTER_ERROR");
    registerFilter.addAction("fi.velvotro.datalib.REGISTER_AUTHORIZATION_FAILED");
    registerFilter.addAction("fi.velvotro.datalib.REGISTER_CONFLICT");
    // Unregistering first prevents a second registration of the same receiver if onActivityCreated
    // runs again for this instance; LocalBroadcastManager ignores the removal of a receiver it
    // does not hold.
    LocalBroadcastManager.getInstance(activity).unregisterReceiver(registerReceiver);
    LocalBroadcastManager.getInstance(activity).registerReceiver(registerReceiver, registerFilter);

  }

  @Override
  public void onDestroy() {
    // Pairs with the registration in onActivityCreated.
    LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(registerReceiver);
    super.onDestroy();
  }

  @Override
  public void setUserVisibleHint(final boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    if (getActivity() != null) {
      ((StartupActivity) getActivity()).setActionBarVisible(true);
    } else {
      if (mEmailField != null && mPasswordField != null) {
        mEmailField.setText("");
        mPasswordField.setText("");
      }
    }
  }
}
