/*
 * Shows the registration consents the user must review and gates the next button of the pager on
 * them. Each time the page's visibility changes while an activity is attached, it reloads the
 * consent list from its singleton, evaluates the button, and binds five consent layouts, each with
 * a listener that re-evaluates the button after a toggle. Creating the fragment first clears any
 * stored consent and account-setting data.
 */
package fi.velvotro.beat.ui;

import android.os.Bundle;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.ui.binding.ConsentDetailBinding;
import app.util.AppLog;

import fi.velvotro.beat.R;
import fi.velvotro.beat.ui.account.consent.view.ConsentLayout;
import fi.velvotro.datalib.data.consents.ConsentList;
import fi.velvotro.datalib.data.consents.ConsentV2;
import fi.velvotro.datalib.data.consents.ConsentsDataHandler;
import fi.velvotro.datalib.data.consents.UserAccountSettingsDataHandler;

public class RegisterConsentsFragment extends Fragment {

  private static final String TAG = "ViewRegisterConsents";
  private ConsentDetailBinding binding;
  private ConsentList mConsentList;

  private final ConsentLayout.StatusClickListener mConsentStatusListener = () -> onConsentStatusChanged();

  /**
   * Walks the consents in list order and skips those without a state. The first consent of a type
   * other than MARKETING, TOS or AGE that is not accepted shows the footer, disables the button
   * and stops the walk; every other visited consent re-enables the button. For example, PID
   * accepted followed by DATA_NOTICE refused enables the button on the first pass, then disables
   * it and breaks on the second. An empty list leaves the button as it was.
   */
  private void checkConsentsStatus() {
    AppLog.info(TAG, "checkConsentsStatus: " + mConsentList.getAllConsents());

    for (final ConsentV2 consent : mConsentList.getAllConsents()) {
      if (consent.getConsentState() == null) {
        continue;
      }
      if (!consent.getConsentState().getAccepted() && !consent.getType().equals("MARKETING")
          && !consent.getType().equals("TOS") && !consent.getType().equals("AGE")) {
        AppLog.info(TAG, "checkConsentsStatus not accepted: " + consent.getType());
        binding.footerSection.setVisibility(View.VISIBLE);
        binding.actionButton.setEnabled(false);
        binding.actionButton.setAlpha(0.40f);
        break;
      } else {
        binding.footerSection.setVisibility(View.GONE);
        binding.actionButton.setEnabled(true);
        binding.actionButton.setAlpha(1.0f);
      }
    }
  }

  private void onConsentStatusChanged() {
    AppLog.debug(TAG, "mConsentStatusListener");
    checkConsentsStatus();
  }

  private void onNextClicked(View v) {
    navigateToNextPage();
  }

  static RegisterConsentsFragment newInstance() {
    return new RegisterConsentsFragment();
  }

  private void navigateToNextPage() {
    AppLog.info(TAG, "onRegistrationConsentNextClick");
    final StartupActivity activity = (StartupActivity) getActivity();
    if (activity != null) {
      // Moves the startup pager to index 3; nothing happens when the fragment is detached.
      activity.getPager().setCurrentItem(3);
    }
  }

  /**
   * A consent missing from the list, or one without a state, leaves its layout unbound and without
   * a listener.
   */
  private void setConsentLayoutData(final ConsentLayout consentLayout, final ConsentV2 consent, final String info) {
    if (consent != null && consent.getConsentState() != null) {
      AppLog.info(TAG, "setConsentLayoutDataAndListener");
      consentLayout.setConsent(consent);
      consentLayout.setContentShortDescription(consent.getConsentDefinition().getDescription());
      AppLog.info(TAG, "setConsentLayoutDataAndListener, consentType: " + consent);
      AppLog.info(TAG, "setConsentLayoutDataAndListener, accepted: " + consent.getConsentState().getAccepted());
      consentLayout.setChecked(consent.getConsentState().getAccepted());
      consentLayout.bindInfo(info, getActivity());
      consentLayout.setConsentStatusClickListener(mConsentStatusListener);
    }
  }

  private void setUpPidConsent() {
    setConsentLayoutData(binding.firstConsent, mConsentList.getConsentV2ByType("PID"), getString(R.string.POLAR_LEARN_MORE_INFO));
  }

  private void setUpDataNoticeConsent() {
    setConsentLayoutData(binding.secondConsent, mConsentList.getConsentV2ByType("DATA_NOTICE"), null);
  }

  private void setUpDataTransferConsent() {
    setConsentLayoutData(binding.fifthConsent, mConsentList.getConsentV2ByType("DATA_TRANSFER"),
        getString(R.string.POLAR_LEARN_MORE_HELP));
  }

  private void setUpPrivacyConsent() {
    setConsentLayoutData(binding.thirdConsent, mConsentList.getConsentV2ByType("PRIVACY"), null);
  }

  private void setUpPidHealthConsent() {
    // The details text is set whenever the consent exists, even when a missing state then makes
    // setConsentLayoutData skip the binding.
    final ConsentV2 pidHealthConsent = mConsentList.getConsentV2ByType("PID_HEALTH");
    if (pidHealthConsent != null) {
      final Spanned details = pidHealthConsent.getConsentDefinition().getDataTypesAsUiString();
      binding.fourthConsent.setDetailsText(details);
    }
    setConsentLayoutData(binding.fourthConsent, pidHealthConsent, getString(R.string.POLAR_PLEASE_NOTE_INFO));
  }

  private void setUpConsentViews() {
    final ConsentsDataHandler dataHandler = ConsentsDataHandler.getInstance();
    mConsentList = dataHandler.getConsentList();
    AppLog.info(TAG, "setUpConsentViews consentList: " + mConsentList);
    // The status check runs before the layouts are bound because it reads the consent list
    // directly, not the layouts.
    checkConsentsStatus();
    setUpPrivacyConsent();
    setUpDataNoticeConsent();
    setUpPidConsent();
    setUpDataTransferConsent();
    setUpPidHealthConsent();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Clear stored consent and account setting data
    ConsentsDataHandler.getInstance().clearConsentData();
    UserAccountSettingsDataHandler.getInstance().clearSettingsData();
    // mConsentList is still null here; it is assigned only in setUpConsentViews.
    AppLog.info(TAG, "onCreate consentList: " + mConsentList);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = ConsentDetailBinding.inflate(inflater, container, false);
    binding.actionButton.setOnClickListener(v -> onNextClicked(v));
    return binding.getRoot();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  }

  @Override
  public void onResume() {
    super.onResume();
    AppLog.info(TAG, "onResume");
  }

  @Override
  public void setUserVisibleHint(final boolean isVisibleToUser) {
    // Runs on every visibility change, shown or hidden, so while an activity is attached the
    // consent views are rebuilt from the current list each time; binding must already exist by
    // then.
    super.setUserVisibleHint(isVisibleToUser);
    AppLog.info(TAG, "setUserVisibleHint: " + getActivity());
    if (getActivity() != null) {
      ((StartupActivity) getActivity()).setActionBarVisible(true);
      setUpConsentViews();
    }
  }
}
