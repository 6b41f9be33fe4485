/*
 * Runs the personal-details registration page: first name, last name, email, and a region chosen
 * in a separate selection screen. The three text fields share a watcher that re-runs the
 * next-button check, and a result from the selection screen updates the region name and code held
 * by the activity before the check runs again. Pressing next validates the same values again,
 * copies them into the hosting StartupActivity for the later pages, and moves the pager to index
 * 4.
 */
package fi.velvotro.beat.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.beat.util.InputValidator;
import app.beat.util.UIUtils;
import app.util.AppLog;

import fi.velvotro.beat.R;
import fi.velvotro.beat.ui.homeview.CountrySelectionActivity;

import java.util.Locale;

public class RegisterDetailsFragment extends Fragment {

  private EditText mFirstNameField = null;
  private EditText mLastNameField = null;
  private EditText mEmailField = null;
  private Button mNextButton = null;
  private Button mNickNameButton = null;
  private LinearLayout mMissingFieldsWarningLayout = null;
  /**
   * One watcher is shared by the three text fields; only afterTextChanged acts, so every edit
   * re-evaluates the next button.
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

  void onFieldsChanged() {
    updateNextButton();
  }

  /**
   * The region is not a text field here: it is read from the activity's nickname, which
   * onActivityResult fills, so a null or empty value keeps the button disabled whatever is typed.
   * Each text field is judged only by its own InputValidator method.
   */
  private void updateNextButton() {
    final StartupActivity activity = ((StartupActivity) requireActivity());
    final String firstName = mFirstNameField.getText().toString();
    final String lastName = mLastNameField.getText().toString();
    final String email = mEmailField.getText().toString();
    final String nickName = activity.getNickname();

    if (!InputValidator.isNonEmptyShortText(firstName)
        || !InputValidator.isNonEmptyLabel(lastName)
        || !InputValidator.isWithinMaxLength(email)
        || nickName == null || nickName.isEmpty()) {
      mMissingFieldsWarningLayout.setVisibility(View.VISIBLE);
      mNextButton.setEnabled(false);
      mNextButton.setAlpha(0.40f);
    } else {
      mMissingFieldsWarningLayout.setVisibility(View.GONE);
      mNextButton.setEnabled(true);
      mNextButton.setAlpha(1.0f);

    }
  }

  private void onNextClicked(View v) {
    proceedToNextPage();
  }


  private void onCountryClicked(final FragmentActivity activity, final View v) {
    final Intent intent = new Intent(activity, CountrySelectionActivity.class);
    // 2001 is the request code that onActivityResult matches to recognise the selection result.
    startActivityForResult(intent, 2001);
  }

  static RegisterDetailsFragment newInstance() {
    return new RegisterDetailsFragment();
  }

  @Override
  public void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_register_details, container, false);
  }

  @Override
  public void onActivityCreated(final Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    final FragmentActivity activity = requireActivity();
    mMissingFieldsWarningLayout = activity.findViewById(R.id.fl_register_details_missing);
    mFirstNameField = activity.findViewById(R.id.et_register_details_firstname);
    mLastNameField = activity.findViewById(R.id.et_register_details_lastname);
    mEmailField = activity.findViewById(R.id.et_register_details_email);
    mNextButton = activity.findViewById(R.id.btn_register_details_next);
    mNextButton.setOnClickListener(v -> onNextClicked(v));
    mNickNameButton = activity.findViewById(R.id.btn_country);
    mNickNameButton.setOnClickListener(v -> onCountryClicked(activity, v));
    // The region button gets the same required-hint marker as the name fields, while the email
    // field gets none.
    UIUtils.setRequiredHint(activity.findViewById(R.id.et_register_details_firstname),
        R.drawable.ic_font_required_info);
    UIUtils.setRequiredHint(activity.findViewById(R.id.et_register_details_lastname),
        R.drawable.ic_font_required_info);
    UIUtils.setRequiredHint(mNickNameButton, R.drawable.ic_font_required_info);
    mEmailField.addTextChangedListener(mFieldsWatcher);
    mFirstNameField.addTextChangedListener(mFieldsWatcher);
    mLastNameField.addTextChangedListener(mFieldsWatcher);

    // Evaluated once at start, so the button reflects any nickname the activity already holds.
    updateNextButton();
  }

  @Override
  public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
    AppLog.debug("ViewRegisterDetails", "onActivityResult requestCode:" + Integer.toString(requestCode) +
        " resultCode:" + Integer.toString(resultCode));
    // Only a successful result from the selection screen is handled; a cancel leaves the current
    // region unchanged.
    if (requestCode == 2001) {
      if (resultCode == Activity.RESULT_OK) {
        final StartupActivity activity = ((StartupActivity) requireActivity());
        String countryCode = data.getExtras().getString("resultCountryCode");
        final Locale defaultLocale = Locale.getDefault();
        // The display name pairs the device language with the returned code, for example language
        // en and code FI give Finland. It is then passed through UIUtils.formatRegionName; the
        // formatted name is stored as the nickname and the raw code through setToken, which the
        // account page reads when registration succeeds.
        final Locale countryLocale = new Locale(defaultLocale.getLanguage(), countryCode);
        final String country = countryLocale.getDisplayCountry();
        final String name = UIUtils.formatRegionName(countryCode, country, activity);
        mNickNameButton.setText(name);
        activity.setNickname(name);
        activity.setToken(countryCode);
        updateNextButton();
      }
    }
    super.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  public void onResume() {
    super.onResume();
    // Restores the button label from the nickname held by the activity whenever the page resumes,
    // for example after returning from the selection screen.
    mNickNameButton.setText(((StartupActivity) requireActivity()).getNickname());
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  }

  /**
   * Repeats the checks of updateNextButton. On success it stores the names and the email in the
   * activity, where the account page reads the names at submit; on failure it only shows a
   * snackbar.
   */
  public void proceedToNextPage() {
    final StartupActivity activity = ((StartupActivity) requireActivity());
    String firstName = mFirstNameField.getText().toString();
    String lastName = mLastNameField.getText().toString();
    String email = mEmailField.getText().toString();
    String nickName = activity.getNickname();


    if (InputValidator.isNonEmptyShortText(firstName)
        && InputValidator.isNonEmptyLabel(lastName)
        && InputValidator.isWithinMaxLength(email)
        && !nickName.isEmpty()) {
      AppLog.debug("ViewRegisterDetails", "Valid personal info");
      activity.setFirstName(firstName);
      activity.setLastName(lastName);
      activity.setEmail(email);
      activity.getPager().setCurrentItem(4);
    } else {
      activity.showSnackbar(getResources().getString(
          R.string.personal_information_missing));
    }
  }

  @Override
  public void setUserVisibleHint(final boolean isVisibleToUser) {
    // Only shows the action bar; unlike the consents page, nothing is reloaded on a visibility
    // change.
    super.setUserVisibleHint(isVisibleToUser);
    if (getActivity() != null) {
      ((StartupActivity) getActivity()).setActionBarVisible(true);
    }
  }
}
