/*
 * Drives the sign-in page of the startup pager. Once the activity exists it wires up the username,
 * password, connect, register and forgot-password views. It validates the typed credentials,
 * stores them in the shared UserPreferences2 session and asks DataLibraryHelper to start sign-in.
 * Results come back as local broadcasts to remoteMessageReceiver, which opens MainActivity, starts
 * data migration, opens account verification or consent approval, or reports errors through the
 * host StartupActivity. A mandatory-consent flag blocks most of that handling while the consent
 * reminder is open, and onActivityResult clears it and retries sign-in once no mandatory consent
 * is left unaccepted.
 */
package fi.velvotro.beat.ui;

import app.compose.ConsentDefinitionsTask;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.util.AppLog;
import app.userdata.UserPreferences2;
import app.dev.RemoteService;
import app.beat.util.InputValidator;
import fi.velvotro.beat.R;
import fi.velvotro.beat.component.BeatApp;
import fi.velvotro.beat.data.OrmLiteDataConverter;
import fi.velvotro.beat.net.DataLibraryHelper;
import fi.velvotro.beat.ui.account.AccountVerificationReminderActivity;
import fi.velvotro.beat.ui.account.consent.ConsentApprovalReminderActivity;
import fi.velvotro.datalib.data.consents.ConsentList;
import fi.velvotro.datalib.data.consents.ConsentV2;
import fi.velvotro.datalib.data.consents.ConsentsDataHandler;

import java.net.HttpURLConnection;
import java.util.List;

/**
 * A fragment for letting user sign in.
 */
public class SignInFragment extends Fragment {
    /**
     * Bound in onActivityCreated and null before that, which is why the clearing branch in
     * setUserVisibleHint checks them.
     */
    private EditText usernameField = null;
    private EditText passwordField = null;

    /**
     * Taken from the UserPreferences2 singleton in onCreate. Credentials are written here before
     * sign-in starts and blanked after LOGIN_ERROR or a failed timeout or unavailable result.
     */
    private UserPreferences2 session = null;
    /**
     * Set when setUserVisibleHint fills the fields from the activity's stored credentials; while
     * true, LOGIN_SUCCESS never marks a migration as pending.
     */
    private boolean hasSavedCredentials = false;
    /**
     * True from the launch of the consent reminder until onActivityResult finds no mandatory
     * consent unaccepted. While true, the receiver ignores success, error, sync and repeated
     * consent broadcasts.
     */
    private boolean mandatoryConsentNotAccepted = false;
    /**
     * Set only from the consent reminder result and read only for the onResume log line.
     */
    private boolean missingConsents = false;
    /**
     * Reloaded from ConsentsDataHandler each time it is read rather than reused.
     */
    private ConsentList consentList;

    /**
     * One method reference kept in a field and handed to every ConsentDefinitionsTask that
     * onConnectClick starts.
     */
    private final ConsentDefinitionsTask.ConsentCallback consentDefinitionsCallback = this::onConsentDefinitionsResult;

    /**
     * Checks if consent definitions can be fetched, if successful move to consent definitions page
     * @param resultCode http status codes
     */
    private void onConsentDefinitionsResult(int resultCode) {
        AppLog.debug("ViewSignin", "getConsentDefinitionsResult: " + resultCode);

        ((StartupActivity) getActivity()).setLoading(false);
        // Loading is cleared before branching so the spinner stops on every outcome. HTTP 200
        // moves the pager to item 2, 503 shows the no-service message, and any other code shows
        // the no-connection message.
        if (resultCode == HttpURLConnection.HTTP_OK) {
            ((StartupActivity) getActivity()).getPager().setCurrentItem(2);
        }
        else if (resultCode == HttpURLConnection.HTTP_UNAVAILABLE) {
            ((StartupActivity) getActivity()).showSnackbar(getResources().getString(R.string.no_service));
        }
        else {
            ((StartupActivity) getActivity()).showSnackbar(getResources().getString(R.string.no_connection));
        }
    }

    /**
     * Starts signing in process aka when button CONNECT is pressed
     * @param v view that was clicked
     */
    private void onSignInClick(View v) {
        doSignIn();
    }

    /**
     * Open website to reset password
     * @param v view that was clicked
     */
    private void onResetPasswordClick(View v) {
        openResetPasswordPage();
    }

    /**
     * Fetches consent definitions when the register button is pressed
     * @param v view that was clicked
     */
    private void onConnectClick(View v) {
        // Without a network no task starts and loading is never shown; only the no-network
        // snackbar appears.
        if (RemoteService.getInstance(BeatApp.appContext).isNetworkAvailable(BeatApp.appContext)) {
            ((StartupActivity) requireActivity()).setLoading(true);
            // The result arrives asynchronously in onConsentDefinitionsResult through the callback
            // field.
            new ConsentDefinitionsTask(null, consentDefinitionsCallback).execute();
        }
        else {
            ((StartupActivity) requireActivity()).showSnackbar(getResources().getString(R.string.error_no_network));
        }
    }

    /**
     * The fragment takes no arguments, so all its state comes from lifecycle callbacks and the
     * UserPreferences2 singleton.
     */
    static SignInFragment newInstance() {
        return new SignInFragment();
    }

    private void openResetPasswordPage() {
        // Hands the URL to whatever app handles ACTION_VIEW for it.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://account.example/resetPassword"));
        startActivity(intent);
    }

    /**
     * Receive our local broadcast
     */
    private final BroadcastReceiver remoteMessageReceiver = new BroadcastReceiver() {
        // Set after login when old data is available and has to be migrated
        boolean migrationPending = false;
        // migrationPending belongs to this receiver instance and persists across broadcasts.
        // LOGIN_SUCCESS sets it, and the later sync broadcasts read it to choose
        // startDataMigration over opening MainActivity; nothing here resets it.
        @Override
        public void onReceive(Context context, Intent intent) {
            AppLog.debug("ViewSignin", "ViewSignin mRemoteMessageReceiver:" + intent.getAction() +
                    " MandatoryConsentNotAccepted: " + mandatoryConsentNotAccepted);
            // Only the eight actions registered in onActivityCreated reach this receiver.
            switch (intent.getAction()) {
                // Lets the user in while sync is still running. The non-migration path clears the
                // temp user data flag and deletes old ORM data before opening MainActivity and
                // finishing the startup activity.
                case "fi.velvotro.datalib.TRAININGS_AVAILABLE_SYNC_IN_PROGRESS": {
                    if (!mandatoryConsentNotAccepted) {
                        StartupActivity activity = ((StartupActivity) getActivity());
                        // The broadcast can arrive after the fragment has been detached, when
                        // getActivity() returns null.
                        if (activity != null) {
                            if (migrationPending) {
                                activity.startDataMigration();
                            } else {
                                BeatApp.getInstance().getAppSettings().setTempUserDataUpdate(false);
                                OrmLiteDataConverter.deleteOldData();
                                Intent i = new Intent(requireContext(), MainActivity.class);
                                startActivity(i);
                                requireActivity().finish();
                            }
                        }
                    }
                    break;
                }
                case "fi.velvotro.datalib.LOGIN_SUCCESS": {
                    if (!mandatoryConsentNotAccepted) {
                        StartupActivity activity = ((StartupActivity) getActivity());
                        if (activity != null) {
                            // Migration is marked only when the temp-user-data flag is set, the
                            // credentials were typed rather than prefilled, and old data exists.
                            // Otherwise only the title changes to the sync text.
                            if (BeatApp.getInstance().getAppSettings().getTempUserDataUpdate() && !hasSavedCredentials && OrmLiteDataConverter
                                    .isOldDataAvailable()) {
                                AppLog.debug("ViewSignin", "isOldDataAvailable");
                                migrationPending = true;
                            } else {
                                activity.setTitleText(activity.getResources()
                                        .getString(R.string.txt_polar_sync_envelope));
                            }
                        }
                    }
                    break;
                }
                case "fi.velvotro.datalib.LOGIN_ERROR": {
                    if (!mandatoryConsentNotAccepted) {
                        ((StartupActivity) getActivity()).showSnackbar(getResources().getString(R.string.error_user_pw_mismatch));
                        ((StartupActivity) getActivity()).setLoading(false);

                        // Blanks the stored credentials so the session no longer holds the
                        // rejected pair.
                        session.setUsername("");
                        session.setPassword("");
                    }
                    break;
                }
                // Both actions fall through to one handler, which ignores the consent flag. If the
                // activity is signing in, it continues as openStartupOrFinish decides; otherwise
                // it reports no service, clears the credentials and stops loading.
                case "fi.velvotro.datalib.LOGIN_TIMEOUT":
                case "fi.velvotro.datalib.SERVICE_UNAVAIL": {
                    if (isLoginReady()) {
                        openStartupOrFinish();
                    }
                    else {
                        ((StartupActivity) getActivity()).showSnackbar(getResources().getString(R.string.no_service));
                        session.setUsername("");
                        session.setPassword("");
                        ((StartupActivity) getActivity()).setLoading(false);
                    }
                    break;
                }
                case "fi.velvotro.datalib.LOGIN_FAIL_ACCOUNT_BLOCKED": {
                    AppLog.info("ViewSignin", "LOGIN_FAIL_ACCOUNT_BLOCKED");
                    // open Verify account page
                    if (BeatApp.getInstance().getUserAccount().isAccountVerifyNeeded()) {
                        // Opens the verification page only when the user account reports
                        // verification as needed. Otherwise this broadcast changes nothing on
                        // screen.
                        Intent toVerificationPage = new Intent(requireActivity(), AccountVerificationReminderActivity.class);
                        // Extra flag read by the verification activity to show the blocked-account
                        // case.
                        toVerificationPage.putExtra("fi.velvotro.polarflow.activity.main.account.ACCOUNT_BLOCKED", true);
                        requireActivity().startActivity(toVerificationPage);
                    }
                    break;
                }
                case "fi.velvotro.datalib.SYNC_COMPLETED_SUCCESSFULLY": {
                    // Makes the same migration-or-main choice as the in-progress case, but without
                    // clearing the temp flag or deleting old data.
                    if (!mandatoryConsentNotAccepted) {
                        StartupActivity activity = ((StartupActivity) getActivity());
                        if (migrationPending) {
                            activity.startDataMigration();
                        } else {
                            Intent i = new Intent(requireContext(), MainActivity.class);
                            startActivity(i);
                            requireActivity().finish();
                        }
                    }
                    break;
                }
                case "fi.velvotro.datalib.MANDATORY_CONSENT_NOT_ACCEPTED": {
                    AppLog.info("ViewSignin", "MANDATORY_CONSENT_NOT_ACCEPTED");
                    // The flag check keeps repeated broadcasts from opening the reminder twice.
                    // For example, an empty or null list of unaccepted consents leaves the flag
                    // false and does nothing.
                    if (!mandatoryConsentNotAccepted) {
                        consentList = ConsentsDataHandler.getInstance().getConsentList();
                        List<ConsentV2> nonAcceptedConsents = consentList.getMandatoryNotAcceptedConsents();
                        if (nonAcceptedConsents != null && !nonAcceptedConsents.isEmpty()) {
                            mandatoryConsentNotAccepted = true;
                            AppLog.info("ViewSignin", "START ConsentApprovalReminderActivity");
                            session.setConsentApprovalOngoing(true);
                            Intent accountOpen = new Intent(getActivity(), ConsentApprovalReminderActivity.class);
                            // Started from the fragment so the result returns to this fragment's
                            // onActivityResult, which matches request code 16.
                            SignInFragment.this.startActivityForResult(accountOpen, 16);
                        }
                    }
                    break;
                }
                // Any action not handled above opens MainActivity and finishes the startup
                // activity.
                default: {
                    Intent i = new Intent(requireContext(), MainActivity.class);
                    startActivity(i);
                    requireActivity().finish();
                    break;
                }
            }
        }
    };

    /**
     * Shows the login page if no user is stored, otherwise finishes the activity
     */
    private void openStartupOrFinish() {
        // A user id of -1 leads to the login page; any other id finishes the startup activity. The
        // page switch is posted to the current thread's looper, so it runs after the current
        // callback returns.
        if (UserPreferences2.getInstance().getUserId() == -1) {
            final StartupActivity activity = ((StartupActivity) getActivity());
            activity.setRegistering(false);
            new Handler().post(() -> showLoginPage(activity));
        } else {
            getActivity().finish();
        }
    }

    /**
     * Starts Signing in process if data validation is ok
     */
    private void doSignIn() {
        AppLog.debug("ViewSignin", "doSignIn");
        // Hides the keyboard first. The window token is null when no view has focus.
        InputMethodManager imm = (InputMethodManager)(getActivity()).
                getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getActivity().getCurrentFocus() == null ? null :
                getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

        // When offline, no credentials are read. An activity that is already signing in continues
        // through openStartupOrFinish; otherwise the no-service message is shown.
        if (!BeatApp.getDataLibrary().isNetworkAvailable(BeatApp.appContext)) {
            if (isLoginReady()) {
                openStartupOrFinish();
            }
            else {
                ((StartupActivity) getActivity()).showSnackbar(getResources().getString(R.string.no_service));
            }
            return;
        }

        String username = usernameField.getText().toString();
        String password = passwordField.getText().toString();
        // Both checks must pass before the credentials are saved and sign-in starts; results
        // arrive later as broadcasts. Invalid input shows the same mismatch message as a server
        // rejection.
        if (InputValidator.isValidEmail(username)
                && InputValidator.isValidPassword(password)) {
            ((StartupActivity) getActivity()).setLoading(true);
            session.setUsername(username);
            session.setPassword(password);
            DataLibraryHelper.startSignIn();
        } else {
            ((StartupActivity) getActivity()).showSnackbar(getResources().getString(R.string.error_user_pw_mismatch));
        }
    }

    /**
     * Checks if the activity is signing in
     * @return true if signing in. False if not
     */
    private boolean isLoginReady() {
        // Returns false when detached, so callers treat a missing activity as not signing in.
        if (getActivity() != null) {
            return ((StartupActivity) getActivity()).isSigningIn();
        }
        return false;
    }

    private static void showLoginPage(final StartupActivity activity) {
        // Pager index 3, used only through the posted call in openStartupOrFinish.
        activity.getPager().setCurrentItem(3);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Views are found through the activity's hierarchy rather than this fragment's own view.
        usernameField = requireActivity().findViewById(R.id.edittext_username);

        passwordField = requireActivity().findViewById(R.id.edittext_password);
        // The default typeface is set before the password transformation so the masked text uses
        // the regular font.
        passwordField.setTypeface(Typeface.DEFAULT);
        passwordField.setTransformationMethod(new PasswordTransformationMethod());
        final Button button = requireActivity().findViewById(R.id.button_connect);
        button.setOnClickListener(this::onSignInClick);
        final TextView textView = requireActivity().findViewById(R.id.textview_forgot_password);
        textView.setPaintFlags(textView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        textView.setOnClickListener(this::onResetPasswordClick);
        final Button connectButton = requireActivity().findViewById(R.id.button_register);
        connectButton.setOnClickListener(this::onConnectClick);

        // Registered here and unregistered in onDestroy, so broadcasts are handled for as long as
        // the fragment exists, even while its page is off screen.
        IntentFilter filter = new IntentFilter();
        filter.addAction("fi.velvotro.datalib.LOGIN_TIMEOUT");
        filter.addAction("fi.velvotro.datalib.SERVICE_UNAVAIL");
        filter.addAction("fi.velvotro.datalib.LOGIN_ERROR");
        filter.addAction("fi.velvotro.datalib.LOGIN_SUCCESS");
        filter.addAction("fi.velvotro.datalib.SYNC_COMPLETED_SUCCESSFULLY");
        filter.addAction("fi.velvotro.datalib.TRAININGS_AVAILABLE_SYNC_IN_PROGRESS");
        filter.addAction("fi.velvotro.datalib.LOGIN_FAIL_ACCOUNT_BLOCKED");
        filter.addAction("fi.velvotro.datalib.MANDATORY_CONSENT_NOT_ACCEPTED");
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(remoteMessageReceiver, filter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppLog.info("ViewSignin", "onActivityResult");
        // Consents are re-read whatever the result code. Code 176 recreates the activity.
        // Remaining unaccepted consents keep the flag set, so the receiver keeps ignoring
        // broadcasts; otherwise the flag is cleared and sign-in is retried.
        if (requestCode == 16) {
            AppLog.debug("ViewSignin", "CONSENT_REMINDER_ACTIVITY");
            List<ConsentV2> nonAcceptedConsents;
            consentList = ConsentsDataHandler.getInstance().getConsentList();
            nonAcceptedConsents = consentList.getMandatoryNotAcceptedConsents();
            if (resultCode == 176) {
                AppLog.debug("ViewSignin", "CONSENT_REMINDER_ACTIVITY, DO_LOGOUT");
                requireActivity().recreate(); // logged out, so start over
            }
            else if (nonAcceptedConsents != null && !nonAcceptedConsents.isEmpty()) {
                missingConsents = true;
                AppLog.debug("ViewSignin", "Mandatory unaccepted consent found");
            }
            else {
                missingConsents = false;
                AppLog.debug("ViewSignin", "All mandatory consent accepted");
                // The signin flow went ok, so continue with the flow
                mandatoryConsentNotAccepted = false;
                ((StartupActivity) getActivity()).setLoading(true);
                // Re-reads the text fields and repeats validation and the network check.
                doSignIn();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cached once; the receiver and doSignIn write credentials through this reference.
        session = UserPreferences2.getInstance();
    }

    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.viewpager_screen_signin, container, false);
        return view;
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in onActivityCreated.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(remoteMessageReceiver);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        AppLog.info("ViewSignin", "OnResume: missingConsents: " + missingConsents);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        AppLog.debug("ViewSignin", "setUserVisibleHint");
        // The pager can call this before the fragment is attached, when getActivity() is null.
        if (getActivity() != null) {
            ((StartupActivity) getActivity()).setActionBarVisible(true);
            if (isVisibleToUser) {
                final String username = ((StartupActivity) getActivity()).getUserName();
                final String password = ((StartupActivity) getActivity()).getPassword();
                // Both stored values must be non-empty to prefill the fields; otherwise any bound
                // fields are cleared. If the activity is already signing in, sign-in starts
                // automatically.
                if (!(username.isEmpty()) && !(password.isEmpty())) {
                    /* Fill in username and password if exists */
                    hasSavedCredentials = true;
                    usernameField.setText(username);
                    passwordField.setText(password);
                } else if (usernameField != null && passwordField != null) {
                    /* Clear edit texts */
                    usernameField.setText("");
                    passwordField.setText("");
                }
                if (isLoginReady()) {
                    doSignIn();
                }
            }
        }
    }
}
