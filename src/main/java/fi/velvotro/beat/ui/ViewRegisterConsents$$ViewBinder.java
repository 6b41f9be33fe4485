/*
 * Connects each annotated view field of the registration consents fragment to its view in an
 * inflated layout and wires the next button's click to the fragment's handler. bind has to run on
 * a layout that already holds every id used here, and unbind clears the six view references.
 */
package fi.velvotro.beat.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import fi.velvotro.beat.R;

// Generated code from Butter Knife. Do not modify!
public class ViewRegisterConsents$$ViewBinder<T extends ViewRegisterConsents> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error that quotes the field description when the id is absent
    // from source, so every bound view must exist in the layout.
    view = finder.findRequiredView(source, R.id.registration_consent_privacy_notice, "field 'mPrivacyNoticeConsentLayout'");
    target.mPrivacyNoticeConsentLayout = finder.castView(view, R.id.registration_consent_privacy_notice, "field 'mPrivacyNoticeConsentLayout'");
    view = finder.findRequiredView(source, R.id.registration_consent_collect_data, "field 'mPidConsentLayout'");
    target.mPidConsentLayout = finder.castView(view, R.id.registration_consent_collect_data, "field 'mPidConsentLayout'");
    view = finder.findRequiredView(source, R.id.registration_consent_transfer_data, "field 'mDataTransferConsentLayout'");
    target.mDataTransferConsentLayout = finder.castView(view, R.id.registration_consent_transfer_data, "field 'mDataTransferConsentLayout'");
    view = finder.findRequiredView(source, R.id.registration_consent_sensitive_data, "field 'mSensitiveConsentLayout'");
    target.mSensitiveConsentLayout = finder.castView(view, R.id.registration_consent_sensitive_data, "field 'mSensitiveConsentLayout'");
    // The description names both the field and the click method because this one view serves both
    // bindings; the same view is then given the listener below.
    view = finder.findRequiredView(source, R.id.register_consent_next_button, "field 'mConsentSummaryNextButton' and method 'onRegistrationConsentNextClick'");
    target.mConsentSummaryNextButton = finder.castView(view, R.id.register_consent_next_button, "field 'mConsentSummaryNextButton'");
    // DebouncingOnClickListener suppresses clicks that arrive before it re-enables itself, so a
    // rapid double tap moves the pager only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onRegistrationConsentNextClick();
      }
    });
    view = finder.findRequiredView(source, R.id.registration_consents_summary_warning_layout, "field 'mConsentWarningLayout'");
    target.mConsentWarningLayout = finder.castView(view, R.id.registration_consents_summary_warning_layout, "field 'mConsentWarningLayout'");
  }

  /**
   * Only the fields are nulled; the click listener set in bind stays on the button view.
   */
  @Override public void unbind(T target) {
    target.mPrivacyNoticeConsentLayout = null;
    target.mPidConsentLayout = null;
    target.mDataTransferConsentLayout = null;
    target.mSensitiveConsentLayout = null;
    target.mConsentSummaryNextButton = null;
    target.mConsentWarningLayout = null;
  }
}
