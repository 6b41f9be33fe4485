/*
 * Shows one page of a startup pager with four consent checkboxes and enables the next button only
 * when the consent list passes a status check. onCreate clears the shared consent handler, and
 * each time the page becomes visible setUpConsentViews fetches the handler's current list, runs
 * the check and rebuilds a ConsentLayout in each of the four containers. Every layout reports
 * toggles through one shared listener that reruns the check, and the next button moves the pager
 * to item 3.
 */
package fi.velvotro.beat.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import fi.velvotro.beat.R;
import fi.velvotro.beat.ui.account.consent.view.ConsentLayout;
import fi.velvotro.datalib.data.consents.Consent;
import fi.velvotro.datalib.data.consents.ConsentList;
import fi.velvotro.datalib.data.consents.ConsentsDataHandler;
import fi.velvotro.datalib.util.Logger;

public class ViewRegisterConsents extends Fragment {

    private static final String TAG = "ViewRegisterConsents";

    /**
     * These fields are null until ButterKnife.bind runs in onCreateView; the generated binder
     * fills them by id.
     */
    @Bind(R.id.registration_consent_privacy_notice) RelativeLayout mPrivacyNoticeConsentLayout;
    @Bind(R.id.registration_consent_collect_data) RelativeLayout mPidConsentLayout;
    @Bind(R.id.registration_consent_transfer_data) RelativeLayout mDataTransferConsentLayout;
    @Bind(R.id.registration_consent_sensitive_data) RelativeLayout mSensitiveConsentLayout;
    @Bind(R.id.register_consent_next_button) Button mConsentSummaryNextButton;
    @Bind(R.id.registration_consents_summary_warning_layout) LinearLayout mConsentWarningLayout;

    /**
     * Assigned only in setUpConsentViews, so on a fresh instance it is still null when onCreate
     * and onActivityCreated log it.
     */
    private ConsentList consentList;

    static ViewRegisterConsents newInstance() {
        ViewRegisterConsents viewRegisterConsents = new ViewRegisterConsents();
        return viewRegisterConsents;
    }

    /**
     * Checks if mandatory consents accepted
     */
    private void checkConsentsStatus() {
        // Precondition: consentList and the bound views are set, which holds when called from
        // setUpConsentViews or from the layout listener.
        Logger.debug(TAG, "checkConsentsStatus: " + consentList.getAllConsents());

        // The check goes by type, not by the mandatory flag: MARKETING, TOS and AGE always pass.
        // For the list PRIVACY accepted, PID not accepted, MARKETING, the loop enables the button
        // at PRIVACY, disables it at PID and stops. An empty list leaves the button and warning as
        // they were.
        for (Consent consent : consentList.getAllConsents()) {
            if (consent.isAccepted() || consent.getType().equals(Consent.CONSENT_TECHNICAL_ID_MARKETING) || consent.getType().equals(Consent.CONSENT_TECHNICAL_ID_TOS) || consent.getType().equals(Consent.CONSENT_TECHNICAL_ID_AGE)) {
                // A passing entry re-enables the button each time, so the final state depends only
                // on whether the loop reaches a failing entry.
                mConsentWarningLayout.setVisibility(View.GONE);
                mConsentSummaryNextButton.setEnabled(true);
                mConsentSummaryNextButton.setAlpha(1f);
            } else {
                Logger.debug(TAG, "checkConsentsStatus not accepted: " + consent.getType());
                mConsentWarningLayout.setVisibility(View.VISIBLE);
                mConsentSummaryNextButton.setEnabled(false);
                mConsentSummaryNextButton.setAlpha(0.4f);
                // Stopping here keeps a later passing entry from undoing the disabled state.
                break;
            }
        }
    }

    /**
     * One instance is shared by all four ConsentLayouts, so any toggle re-evaluates the whole list
     * rather than only the consent that changed.
     */
    private final ConsentLayout.ConsentStatusClickListener consentStatusListener = () -> {
        Logger.info(TAG, "mConsentStatusListener");
        checkConsentsStatus();
    };

    /**
     * consentType is the Consent object itself; when the list has no consent of that type it is
     * null and the checked state is left untouched. The caller adds the layout to its container
     * first.
     */
    private void setConsentLayoutDataAndListener(ConsentLayout consentLayout, CharSequence checkBoxText, Consent consentType, String clickableTextInfoPopupText) {
        Logger.debug(TAG, "setConsentLayoutDataAndListener");
        consentLayout.setContentShortDescription(checkBoxText);
        Logger.debug(TAG, "setConsentLayoutDataAndListener, consentType: " + consentType);
        if (consentType != null) {
            Logger.debug(TAG, "setConsentLayoutDataAndListener, accepted: " + consentType.isAccepted());
            consentLayout.setChecked(consentType.isAccepted());
        }
        consentLayout.setInfoPopupText(clickableTextInfoPopupText, getLifecycleActivity());
        consentLayout.setConsentStatusClickListener(consentStatusListener);
    }

    /**
     * Walks backwards so removing index i does not shift children not yet visited; only
     * ConsentLayout children go. With children TextView, ConsentLayout, ConsentLayout, indexes 2
     * and 1 are removed and index 0 stays.
     */
    private void removeConsentLayouts(ViewGroup container) {
        for (int i = container.getChildCount() - 1; i >= 0; i--) {
            if (container.getChildAt(i) instanceof ConsentLayout) {
                container.removeViewAt(i);
            }
        }
    }

    private void setUpPidConsent() {
        // Clearing first keeps repeated page visibility from stacking a second checkbox in the
        // container; the same Consent is then passed both to the constructor and to the setter.
        removeConsentLayouts(mPidConsentLayout);
        ConsentLayout consentPidLayout = new ConsentLayout(getContext(), consentList.getConsentByType(Consent.CONSENT_TECHNICAL_ID_PID));
        mPidConsentLayout.addView(consentPidLayout);
        setConsentLayoutDataAndListener(consentPidLayout, getText(R.string.consents_personal_data_checkbox), consentList.getConsentByType(Consent.CONSENT_TECHNICAL_ID_PID), getString(R.string.consents_personal_data_info));
    }

    private void setUpDataTransferConsent() {
        removeConsentLayouts(mDataTransferConsentLayout);
        ConsentLayout consentTransferLayout = new ConsentLayout(getContext(), consentList.getConsentByType(Consent.CONSENT_TECHNICAL_ID_DATA_TRANSFER));
        mDataTransferConsentLayout.addView(consentTransferLayout);
        setConsentLayoutDataAndListener(consentTransferLayout, getText(R.string.consents_data_transfer_checkbox), consentList.getConsentByType(Consent.CONSENT_TECHNICAL_ID_DATA_TRANSFER), getString(R.string.consents_data_transfer_info));

    }

    private void setUpPrivacyConsent() {
        removeConsentLayouts(mPrivacyNoticeConsentLayout);
        ConsentLayout consentPrivacyLayout = new ConsentLayout(getContext(), consentList.getConsentByType(Consent.CONSENT_TECHNICAL_ID_PRIVACY));
        mPrivacyNoticeConsentLayout.addView(consentPrivacyLayout);
        // Unlike the other three, no info popup text is passed for the privacy consent.
        setConsentLayoutDataAndListener(consentPrivacyLayout, getText(R.string.new_account_privacy_policy), consentList.getConsentByType(Consent.CONSENT_TECHNICAL_ID_PRIVACY), null);
    }

    private void setUpSensitiveConsent() {
        removeConsentLayouts(mSensitiveConsentLayout);
        ConsentLayout consentSensitiveLayout = new ConsentLayout(getContext(), consentList.getConsentByType(Consent.CONSENT_TECHNICAL_ID_PID_HEALTH));
        mSensitiveConsentLayout.addView(consentSensitiveLayout);
        setConsentLayoutDataAndListener(consentSensitiveLayout, getText(R.string.consents_sensitive_data_checkbox), consentList.getConsentByType(Consent.CONSENT_TECHNICAL_ID_PID_HEALTH), getString(R.string.consents_sensitive_data_info));

    }

    private void setUpConsentViews() {
        // Fetched anew on each call, so changes made through the handler elsewhere show up when
        // the page is shown again.
        consentList = ConsentsDataHandler.getInstance().getConsentList();
        Logger.debug(TAG, "setUpConsentViews consentList: " + consentList);

        // Runs on the freshly fetched list before the layouts are rebuilt and needs the bound
        // views, so it only works after onCreateView.
        checkConsentsStatus();

        setUpPrivacyConsent();
        setUpPidConsent();
        setUpDataTransferConsent();
        setUpSensitiveConsent();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Logger.debug(TAG, "onActivityCreated consentList: " + consentList);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Discards the consent data held by the shared handler each time this fragment is created.
        ConsentsDataHandler.getInstance().clearConsentData();
        Logger.debug(TAG, "onCreate consentList: " + consentList);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.view_register_consents, container, false);
        // Binds the fields and the next click handler; setUpConsentViews touches these views, so
        // it depends on this having run.
        ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The generated binder routes button clicks here through its debouncing listener.
     */
    @OnClick(R.id.register_consent_next_button)
    void onRegistrationConsentNextClick() {
        // Assumes the host activity is StartupActivity and jumps to pager index 3, the fourth
        // page.
        Logger.debug(TAG, "onRegistrationConsentNextClick");
        ((StartupActivity)getLifecycleActivity()).getViewPager().setCurrentItem(3);
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.debug(TAG, "onResume");
    }

    /**
     * Each call while attached and visible re-reads consents and replaces the ConsentLayout in
     * each container.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Logger.debug(TAG, "setUserVisibleHint: " + getLifecycleActivity());
        // setUserVisibleHint can arrive before the fragment is attached, when the activity is
        // null; that call builds nothing.
        if (isVisibleToUser && getLifecycleActivity() != null) {
            ((StartupActivity)getLifecycleActivity()).setPageVisible(true);
            setUpConsentViews();
        }
    }
}
