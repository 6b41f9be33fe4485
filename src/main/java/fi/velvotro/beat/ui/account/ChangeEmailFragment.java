/*
 * Validates a new email address typed twice and, when online, submits a sync task. The task posts
 * the address, together with the stored username and password, to the account email endpoint and
 * waits for the response. On status 204 the handler stores the new username, refreshes the profile
 * and finishes the host activity with RESULT_OK; otherwise it shows an error snackbar through the
 * host. The preferences instance is fetched in onCreate, and the input fields are looked up once
 * the activity is created.
 */
package fi.velvotro.beat.ui.account;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.android.volley.VolleyError;

import app.beat.util.InputValidator;
import app.dev.RemoteService;
import app.userdata.UserPreferences2;
import app.util.AppLog;

import fi.velvotro.beat.R;
import fi.velvotro.beat.component.BeatApp;
import fi.velvotro.beat.net.DataLibraryHelper;
import fi.velvotro.datalib.http.RemoteResponse;
import fi.velvotro.datalib.http.StatusCodeHandler;
import fi.velvotro.datalib.http.StatusCodeResponse;
import fi.velvotro.datalib.service.sync.SyncService;
import fi.velvotro.datalib.sync.SyncTask;

import java.util.concurrent.ExecutionException;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangeEmailFragment extends Fragment {
    private static final String LOG_TAG = "b";
    /**
     * Fetched in onCreate, which runs before onActivityCreated and before any click, so both the
     * log there and the task can read it.
     */
    private UserPreferences2 account = null;
    private EditText newEmailField = null;
    private EditText confirmEmailField = null;

    static ChangeEmailFragment newInstance() { return new ChangeEmailFragment(); }

    /**
     * Checks run in a fixed order and stop at the first failure: either field empty, first field
     * not a valid email, fields differ, then no network. A valid first address with a different
     * confirmation stops at the match step with email_not_match.
     */
    public void onNextClicked() {
        AppLog.info(LOG_TAG, "onChangeEmailLoginNextClick");
        String newUserName = newEmailField.getText().toString();
        String confirmedUserName = confirmEmailField.getText().toString();
        RemoteService remoteService = RemoteService.getInstance(BeatApp.appContext);
        // Connectivity is read before validation but consulted only after all field checks pass.
        boolean connected = remoteService.isNetworkAvailable(BeatApp.appContext);

        // Only the first field is checked for email format; the second only has to equal it
        // exactly, case included.
        if (newUserName.isEmpty() || confirmedUserName.isEmpty()) {
            ((ChangeEmailAddressActivity) getActivity())
                    .showMessage(getResources().getString(R.string.email_is_empty));
        } else if (!InputValidator.isValidEmail(newUserName)) {
            ((ChangeEmailAddressActivity) getActivity()).showMessage(getString(R.string.email_not_valid));
        } else {
            AppLog.debug(LOG_TAG, "Valid newUserName");
            if (!confirmedUserName.equals(newUserName)) {
                AppLog.info(LOG_TAG, "Emails does not match. email1: " + newUserName
                        + " email2: " + confirmedUserName);
                ((ChangeEmailAddressActivity) getActivity())
                        .showMessage(getResources().getString(R.string.email_not_match));
            } else {
                AppLog.debug(LOG_TAG, "newUserName update post: " + newUserName);
                if (connected) {
                    // Submission is asynchronous; the user sees the outcome only through the
                    // handler's snackbar or the activity finishing.
                    SyncService.submitSyncTask(createChangeEmailTask(newUserName), false,
                            remoteService.loggedIn);
                } else {
                    AppLog.debug(LOG_TAG, "No connection");
                    ((ChangeEmailAddressActivity) getActivity())
                            .showMessage(getString(R.string.connection_is_needed));
                }
            }
        }
    }

    public SyncTask createChangeEmailTask(String emailAddress) {
        return new ChangeEmailSyncTask(emailAddress);
    }

    /**
     * An inner class, so its handler can use isAdded, getActivity and getString of the fragment
     * that created it.
     */
    private class ChangeEmailSyncTask extends SyncTask {
        final String newEmail;
        /**
         * Stays 0 for any non-error response. It is set to 1 only for an error response; an empty
         * stored username returns 1 directly.
         */
        int result = 0;

        ChangeEmailSyncTask(String newEmail) {
            super();
            this.newEmail = newEmail;
        }

        @Override
        public Integer call() {
            AppLog.debug(LOG_TAG, "ChangeEmailSyncTask");
            String requestUrl = RemoteService.getBaseUrl() + "/accounts/email-address";
            try {
                AppLog.debug(LOG_TAG, "ChangeEmailSyncTask() ");
                JSONObject jsonRequest = new JSONObject();
                // Credentials come from preferences when the task runs, not from the password
                // typed on the previous page.
                jsonRequest.put("username", account.getUsername());
                jsonRequest.put("password", account.getPassword());
                jsonRequest.put("newEmailAddress", newEmail);
                AppLog.debug(LOG_TAG, "requestUrl: " + requestUrl + " username:  "
                        + account.getUsername());
                // Checked after the JSON is built but before posting, so an empty stored username
                // never reaches the server.
                if(account.getUsername().isEmpty()) {
                    return 1;
                }
                // The get() on postJson's result holds this thread until a handler completes or
                // fails the web future.
                remoteManager.postJson(requestUrl, jsonRequest, new StatusCodeHandler() {

                    @Override
                    public void onResponse(RemoteResponse response) {
                        handleStatus((StatusCodeResponse) response);
                    }

                    public void handleStatus(StatusCodeResponse success) {
                        // If the fragment was detached while the request ran, no activity, view or
                        // string is touched; the future is still completed so that get() returns.
                        if (!isAdded()) {
                            mWebFuture.complete();
                            return;
                        }
                        Integer statusCode = success.getStatusCode();
                        AppLog.info(LOG_TAG, "ChangeEmailSyncTask statusCode = "
                                + statusCode);
                        // 204 No Content is the only status treated as a successful change.
                        if (statusCode == 204) {
                            // Email was changed!
                            AppLog.debug(LOG_TAG, "The email was changed!.");
                            // The new address becomes the stored username at once, so later
                            // requests, including the profile fetch, use it.
                            account.setUsername(newEmail);
                            DataLibraryHelper.fetchUserProfileDetails();
                            Activity activity = getActivity();
                            // RESULT_OK lets the reminder screen show its snackbar before it
                            // closes.
                            activity.setResult(Activity.RESULT_OK);
                            activity.finish();
                        } else {
                            ((ChangeEmailAddressActivity) getActivity())
                                    .showMessage(getString(R.string
                                            .email_change_error));
                        }
                        // Completing on both branches lets the waiting get() return.
                        mWebFuture.complete();
                    }

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Detached fragment: the failure is recorded and the future failed without
                        // any UI access.
                        if(!isAdded()) {
                            result = 1;
                            mWebFuture.fail(error);
                            return;
                        }
                        AppLog.debug(LOG_TAG, "ChangeEmailSyncTask errorResponse: "
                                + error.getMessage());
                        String showMessage = getString(R.string.email_change_error);
                        if (error.networkResponse != null) {
                            AppLog.info(LOG_TAG, "Error response at EmailChangeListener: "
                                    + error.networkResponse.statusCode);
                            // 409 Conflict shows the username-exists message; any other status, or
                            // no network response, keeps the generic change error.
                            if (error.networkResponse.statusCode == 409) {
                                showMessage = getString(R.string.username_exist);
                            }
                        }
                        ((ChangeEmailAddressActivity) getActivity()).showMessage(showMessage);
                        result = 1;
                        // Failing the future makes get() throw ExecutionException, which the catch
                        // below only logs; result is already 1.
                        mWebFuture.fail(error);
                    }
                }).get();
            } catch (InterruptedException | ExecutionException | JSONException e) {
                AppLog.error(LOG_TAG, "ChangeEmailSyncTask fail: " + e);
            }
            return result;
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        AppLog.info(LOG_TAG, "onActivityCreated: userName: " + account.getUsername());

        // Found through the activity, so these IDs must not also appear on the password page,
        // which lives in the same activity.
        newEmailField = getActivity().findViewById(R.id.emailFragment1EditText);
        confirmEmailField = getActivity().findViewById(R.id.emailFragment2EditText);

        Button forgotPasswordScreenButton = getActivity().findViewById(R.id.emailFragmentNextButton);
        if (forgotPasswordScreenButton != null) {
            forgotPasswordScreenButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onNextClicked();
                }
            });
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        account = UserPreferences2.getInstance();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_change_email, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Re-enables the home button when this page resumes or its visibility hint changes, so
        // back navigation from page 1 stays available.
        if (null != getActivity()) {
           ((ChangeEmailAddressActivity) getActivity()).setHomeButtonEnabled(true);
        }
    }

    @Override
    public void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);
        if(null != getActivity()) {
           ((ChangeEmailAddressActivity) getActivity()).setHomeButtonEnabled(true);
        }
    }
}
