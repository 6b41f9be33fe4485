/*
 * First pager page of the change-email flow. It compares the typed password with the stored one
 * and, on a match, moves the host's pager to the email page. Every failed check shows the same
 * password_not_match message, and the field is cleared on each visibility change, so returning
 * from the email page starts with an empty field.
 */
package fi.velvotro.beat.ui.account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import app.beat.util.InputValidator;
import app.userdata.UserPreferences2;
import app.util.AppLog;

import fi.velvotro.beat.R;

public class ConfirmPasswordFragment extends Fragment {
    private static final String LOG_TAG = "c";
    private UserPreferences2 account = null;
    private EditText passwordField = null;

    static ConfirmPasswordFragment newInstance() {
        return new ConfirmPasswordFragment();
    }

    public void onNextClicked() {
        AppLog.info(LOG_TAG, "onChangeEmailLoginNextClick");
        String password = passwordField.getText().toString();

        // The checks run in order: empty, rejected by InputValidator, then differing from the
        // stored password. All three show the same message, so the user cannot tell which one
        // failed.
        if (password.isEmpty()) {
            ((ChangeEmailAddressActivity) getActivity())
                    .showMessage(getResources().getString(R.string.password_not_match));
        } else if (!InputValidator.isValidPassword(password)) {
            ((ChangeEmailAddressActivity) getActivity())
                    .showMessage(getResources().getString(R.string.password_not_match));
        } else if (!passwordField.getText().toString().equals(account.getPassword())) {
            AppLog.info(LOG_TAG, "Password doesn't match");
            ((ChangeEmailAddressActivity) getActivity())
                    .showMessage(getResources().getString(R.string.password_not_match));
        } else {
            // The next page, ChangeEmailFragment, sends the stored credentials rather than
            // anything typed here.
            AppLog.debug(LOG_TAG, "Valid password");
            ((ChangeEmailAddressActivity) getActivity()).getPager().setCurrentItem(1);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        AppLog.debug(LOG_TAG, "onActivityCreated: userName: " + account.getUsername());

        // Looked up through the activity, so the IDs must differ from those on the email page in
        // the same activity.
        passwordField = getActivity().findViewById(R.id.passwordFragmentEditText);

        Button nextButton = getActivity().findViewById(R.id.passwordFragmentNextButton);
        // Unlike on the email page, the button is not null-checked, so the layout must contain it.
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    onNextClicked();
            }
        });

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        account = UserPreferences2.getInstance();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_confirm_password, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        if(null != getActivity()) {
           ((ChangeEmailAddressActivity) getActivity()).setHomeButtonEnabled(true);
        }
    }

    @Override
    public void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);
        if(null != getActivity()) {
          ((ChangeEmailAddressActivity) getActivity()).setHomeButtonEnabled(true);
        }
        // Runs on every visibility change, shown or hidden. It is skipped before onActivityCreated
        // has found the field.
        if(passwordField != null) {
            // make empty the field
            passwordField.setText("");
        }
    }
}
