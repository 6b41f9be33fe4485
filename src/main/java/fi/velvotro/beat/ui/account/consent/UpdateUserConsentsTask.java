/*
 * Posts the current consent states to the backend's consents save endpoint from a background
 * thread and reports an integer status to a listener on the UI thread. doInBackground builds a
 * JSON body holding a consentStates array, sends it, and blocks on the returned future until the
 * response handler has run. The handler writes resultCode, which is returned and then handed to
 * the listener in onPostExecute.
 */
package fi.velvotro.beat.ui.account.consent;

import android.os.AsyncTask;

import com.android.volley.VolleyError;

import app.dev.RemoteService;

import app.userdata.UserPreferences2;

import app.util.AppLog;

import fi.velvotro.beat.component.BeatApp;
import fi.velvotro.beat.net.DataLibraryHelper;
import fi.velvotro.datalib.data.consents.ConsentList;
import fi.velvotro.datalib.data.consents.ConsentV2;
import fi.velvotro.datalib.data.consents.ConsentsDataHandler;
import fi.velvotro.datalib.data.consents.ConsentsSharedPreferences;
import fi.velvotro.datalib.http.JsonResponseHandler;
import fi.velvotro.datalib.http.JsonParsedResponse;

import java.net.HttpURLConnection;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutionException;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateUserConsentsTask extends AsyncTask<Void, Void, Integer> {

    private static final String TAG = "UpdateUserConsentsAsyncTask";

    /**
     * Stays -1 unless the server answers 200 or fails with 503. Any other outcome, including JSON
     * or interruption errors, reports -1.
     */
    private int resultCode = -1;
    private final UserPreferences2 appSettings;
    private final ResultListener listener;

    public UpdateUserConsentsTask(UserPreferences2 accountSettings,
                                  ResultListener listener) {
        this.appSettings = accountSettings;
        this.listener = listener;
    }

    @Override
    protected Integer doInBackground(Void... voids) {
        String requestUrl = appSettings.getBaseUrl() +
                "/consents/save";
        AppLog.debug(TAG, "requestUrl: " + requestUrl);
        try {
            JSONObject jsonObj = new JSONObject();
            ConsentList consentList = ConsentsDataHandler.getInstance().getConsentList();
            // Reads the shared consent list at send time, so ticks recorded in the activity before
            // this point are included.
            jsonObj.put("consentStates", consentList.getConsentStatesJSONArrayToRequest());

            // get() blocks this background thread until the request's future completes. An
            // ExecutionException is logged below, and resultCode keeps whatever the handler set.
            RemoteService.getInstance(BeatApp.appContext)
                    .postJson(requestUrl, jsonObj,
                            new JsonResponseHandler<JsonParsedResponse>() {
                                @Override
                                public void onErrorResponse(VolleyError error) {
                                    AppLog.error(TAG, "V2 consent update failed: " + error);
                                    // Only a 503 status is kept; other error statuses leave the -1
                                    // default.
                                    if (error.networkResponse != null) {
                                        AppLog.error(TAG, "V2 consent update failed with status: " + error.networkResponse);
                                        if (HttpURLConnection.HTTP_UNAVAILABLE == error.networkResponse.statusCode) {
                                            resultCode = HttpURLConnection.HTTP_UNAVAILABLE;
                                        }
                                    }
                                    mWebFuture.b(error);
                                }

                                @Override
                                public void onResponse(JsonParsedResponse response) {
                                    // On 200 the all-mandatory flag and the set of consent types
                                    // are saved locally. The set holds the type of every consent
                                    // in the list, accepted or not: three consents with one
                                    // rejected still store three types.
                                    if (response.getStatusCode() == HttpURLConnection.HTTP_OK) {
                                        resultCode = HttpURLConnection.HTTP_OK;
                                        mWebFuture.c();
                                        AppLog.debug(TAG, "V2 consent update success!");
                                        UserPreferences2.getInstance()
                                                .setConsentAllMandatoryApproved(
                                                        consentList.getAllMandatoryApproved());

                                        Set<String> consentsApproved = new HashSet<>();
                                        for (ConsentV2 consent : consentList.getAllConsents()){
                                            consentsApproved.add(consent.getType());
                                        }

                                        ConsentsSharedPreferences.getInstance(BeatApp.appContext)
                                                .setModifiedConsents(consentsApproved);
                                        DataLibraryHelper.setState(0);
                                    } else {
                                        // A non-200 success response leaves resultCode unchanged,
                                        // so -1 is reported.
                                        mWebFuture.c();
                                    }
                                }
                            }).get();

        } catch (InterruptedException | ExecutionException error) {
            AppLog.error(TAG, "Failed to update v2 consents: " + error);
        } catch (JSONException error) {
            AppLog.error(TAG, "Failed to update v2 consents, JSON error: " + error);
        }


        return resultCode;
    }

    @Override
    protected void onPostExecute(Integer result) {
        AppLog.debug(TAG, "onPostExecute: " + result);
        // Runs on the UI thread, so the listener may call setResult and touch views directly.
        listener.onResult(result);
    }

    public interface ResultListener{
        void onResult(int resultCode);
    }
}
