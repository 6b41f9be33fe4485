/*
 * Posts a resend-verification-email request for the stored account on an AsyncTask worker thread
 * and reports one boolean to a listener on the main thread. resendEmail builds the JSON body and
 * waits for the response handler before returning the resent flag, which only a 204 status sets.
 * Error responses and caught exceptions leave the flag false. The activity supplies the
 * preferences and the listener and creates a new task for each click.
 */
package fi.velvotro.beat.ui.account;

import android.os.AsyncTask;

import com.android.volley.VolleyError;

import app.dev.RemoteService;
import app.userdata.UserPreferences2;
import app.util.AppLog;

import fi.velvotro.beat.component.BeatApp;
import fi.velvotro.datalib.http.RemoteResponse;
import fi.velvotro.datalib.http.StatusCodeHandler;
import fi.velvotro.datalib.http.StatusCodeResponse;

import java.util.concurrent.ExecutionException;

import org.json.JSONException;
import org.json.JSONObject;

public class ResendEmailTask extends AsyncTask<Void, Void, Boolean> {

    private static final String LOG_TAG = "a";

    private UserPreferences2 account;
    /**
     * Written by the response handler and read after get() returns; it starts false so that any
     * failure reports false.
     */
    private boolean resent = false;
    private ResendResultListener listener;

    /**
     * Called once per executed task, on the main thread, from onPostExecute.
     */
    public interface ResendResultListener {
        void onResendResult(boolean resent);
    }

    public ResendEmailTask(UserPreferences2 account, ResendResultListener listener) {
        this.account = account;
        this.listener = listener;
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        // Runs off the main thread, so blocking inside resendEmail does not freeze the UI.
        return resendEmail(voids);
    }

    @Override
    protected void onPostExecute(Boolean b) {
        notifyListener(b);
    }

    protected Boolean resendEmail(Void... params) {
        String requestUrl = RemoteService.getBaseUrl()
                + "/accounts/email-address/resend-verification-email";
        try {
            AppLog.debug(LOG_TAG, "ReSendEmailAsyncTask");
            JSONObject jsonRequest = new JSONObject();
            jsonRequest.put("username", account.getUsername());
            jsonRequest.put("password", account.getPassword());
            AppLog.debug(LOG_TAG, "requestUrl: " + requestUrl
                    + " username:  " + account.getUsername());
            // get() on postJson's result blocks until the handler completes or fails the future. A
            // failure surfaces as ExecutionException and is only logged.
            RemoteService.getInstance(BeatApp.appContext)
                    .postJson(requestUrl, jsonRequest, new StatusCodeHandler() {

                        @Override
                        public void onResponse(RemoteResponse response) {
                            handleStatus((StatusCodeResponse) response);
                        }

                        public void handleStatus(StatusCodeResponse success) {
                            Integer statusCode = success.getStatusCode();
                            AppLog.debug(LOG_TAG, "ReSendEmail statusCode = "
                                    + statusCode);
                            // Any other success status leaves resent false; for example, a 200
                            // response is reported as not sent.
                            if (statusCode == 204) {
                                // Email was sent.
                                AppLog.debug(LOG_TAG, "The email was sent.");
                                resent = true;
                            }
                            mWebFuture.complete();
                        }

                        @Override
                        public void onErrorResponse(VolleyError error) {
                            AppLog.error(LOG_TAG, "ReSendEmailAsyncTask errorResponse: "
                                    + error.getMessage());
                            // resent is left untouched, so the listener receives false.
                            mWebFuture.fail(error);
                        }
                    }).get();
        } catch (InterruptedException | ExecutionException | JSONException e) {
            AppLog.error(LOG_TAG, "ReSendEmailAsyncTask fail: " + e);
        }
        return resent;
    }

    protected void notifyListener(Boolean resent) {
        // Passes the result unchanged; the listener is called directly and must not be null.
        listener.onResendResult(resent);
    }
}
