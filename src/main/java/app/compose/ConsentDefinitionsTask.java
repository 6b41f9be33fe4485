/*
 * Fetches consent definitions on a background thread. A 200 JSON response is converted through
 * Gson into ConsentsResponseV2 and passed to the shared consent list, which updates or creates its
 * entries. The response handler records the HTTP status in the statusCode field, and
 * doInBackground returns that field once get() on fetchJson's result returns. onPostExecute then
 * passes the status to the callback on the main thread.
 */
package app.compose;

import com.android.volley.NetworkResponse;

import android.os.AsyncTask;

import app.dev.RemoteService;
import app.userdata.UserPreferences2;
import app.util.AppLog;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonParser;

import fi.velvotro.beat.component.BeatApp;
import fi.velvotro.datalib.data.consents.ConsentsDataHandler;
import fi.velvotro.datalib.data.consents.ConsentsResponseV2;
import fi.velvotro.datalib.http.JsonParsedResponse;
import fi.velvotro.datalib.http.JsonResponseHandler;
import fi.velvotro.datalib.http.RemoteResponse;

import org.json.JSONObject;

public class ConsentDefinitionsTask extends AsyncTask<Void, Void, Integer> {
    private ConsentCallback listener;
    private UserPreferences2 preferences;
    /**
     * Stays -1 when no status gets recorded: an exception during the fetch, an error without a
     * network response, or a 200 whose parsing hits a NullPointerException.
     */
    private int statusCode = -1;
    private final Gson gson = new Gson();

    public ConsentDefinitionsTask(UserPreferences2 userPreferences, ConsentCallback callback) {
        this.preferences = userPreferences;
        this.listener = callback;
    }

    protected Integer doInBackground(Void... params) {
        String requestUrl = RemoteService.getBaseUrl() + "/consents/v2";
        // A non-null preferences object replaces both the base URL and the path; with null the
        // default RemoteService base and /consents/v2 are used.
        if (this.preferences != null) {
            requestUrl = this.preferences.getBaseUrl() + "/consents/view-current-consents";
        }
        AppLog.debug("GetConsentDefinitionsAsyncTask", "requestUrl: " + requestUrl);
        try {
            RemoteService.getInstance(BeatApp.appContext).fetchJson(requestUrl,
                    new JsonResponseHandler() {
                        @Override
                        public void onResponse(RemoteResponse response) {
                            // Bridges to the typed overload; any RemoteResponse that is not a
                            // JsonParsedResponse fails here with a ClassCastException.
                            onResponse((JsonParsedResponse) response);
                        }

                        public void onResponse(JsonParsedResponse response) {
                            AppLog.info("GetConsentDefinitionsAsyncTask", "GetConsentDefinitions onResponse");
                            // This local shadows the field, so the field is written only through
                            // ConsentDefinitionsTask.this.
                            int statusCode = response.getStatusCode();
                            AppLog.debug("GetConsentDefinitionsAsyncTask", "statusCode: " + statusCode);
                            if (statusCode == 200) {
                                try {
                                    JSONObject jsonResponse = (JSONObject) response.getParsedBody();
                                    AppLog.info("GetConsentDefinitionsAsyncTask", "onResponse, jsonResponse: " + jsonResponse);
                                    // Converts JSONObject to a string and then to a Gson tree, so
                                    // Gson can map it onto ConsentsResponseV2.
                                    ConsentsDataHandler.getInstance().getConsentList().updateOrCreateConsents(ConsentDefinitionsTask.this.gson.fromJson(JsonParser.parseString(jsonResponse.toString()), ConsentsResponseV2.class));
                                    ConsentDefinitionsTask.this.statusCode = 200;
                                } catch (NullPointerException ex) {
                                    AppLog.errorWithThrowable("GetConsentDefinitionsAsyncTask", "onResponse error: ", ex);
                                }
                            } else {
                                // Any other code, such as 404, is passed on unchanged to the
                                // callback.
                                ConsentDefinitionsTask.this.statusCode = statusCode;
                            }
                            mWebFuture.complete();
                        }

                        @Override
                        public void onErrorResponse(VolleyError error) {
                            AppLog.error("GetConsentDefinitionsAsyncTask", "Error in get consent: " + error.toString());
                            NetworkResponse networkResponse = error.networkResponse;
                            // Without a network response the error carries no status, so the field
                            // keeps its previous value.
                            if (networkResponse != null) {
                                ConsentDefinitionsTask.this.statusCode = networkResponse.statusCode;
                            }
                            mWebFuture.complete();
                        }
                    }).get();
        } catch (Exception e) {
            AppLog.errorWithThrowable("GetConsentDefinitionsAsyncTask", "GetConsentDefinitionsAsyncTask FAILED: ", e);
        }
        return this.statusCode;
    }

    /**
     * Requires a non-null callback, because listener is dereferenced without a check.
     */
    protected void onPostExecute(Integer statusCode) {
        this.listener.onResult(statusCode);
    }

    public interface ConsentCallback {
        void onResult(int statusCode);
    }
}
