/*
 * Fetches the user's consents from the backend and merges them into the shared ConsentList held by
 * ConsentsDataHandler. call skips the request and only sends the finished broadcast when the
 * remote is unavailable or a consent approval is in progress; otherwise it issues a JSON GET and
 * waits on it. The response callbacks set mSyncTaskResult, which call maps to 100 for success and
 * 0 for failure.
 */
package fi.velvotro.datalib.data.consents;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonParser;

import app.userdata.UserPreferences2;
import app.util.AppLog;
import app.util.BaseSettings;

import fi.velvotro.datalib.http.JsonParsedResponse;
import fi.velvotro.datalib.http.JsonResponseHandler;
import fi.velvotro.datalib.sync.SyncTask;

import org.json.JSONObject;

public class ConsentListSyncTask extends SyncTask {

    private static final String TAG = "ConsentListSyncTask";

    /**
     * 0 means success; every failure path sets it to 1.
     */
    private int mSyncTaskResult = 0;
    private final Gson mGson = new Gson();

    @Override
    public Integer call() throws Exception {
        AppLog.info(TAG,"ConsentListSyncTask, consent handling ongoing: " +
                UserPreferences2.getInstance().isConsentApprovalOngoing());

        String endPoint = "/consents/v2";

        final String url = UserPreferences2.getInstance().getBaseUrl() + endPoint;
        if (isRemoteAvailable && !UserPreferences2.getInstance().isConsentApprovalOngoing()) {
            try {
                // get() is called on the returned request, so an exception it throws is caught
                // below and marks the task failed.
                remoteManager.getJsonRequest(url, new JsonResponseHandler() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        AppLog.error(TAG, "Error in get user consents: " + error.toString());
                        sendConsentSyncFinishedBroadCast();
                        mSyncTaskResult = 1;
                        mWebFuture.fail(error);
                    }

                    @Override
                    public void onResponse(JsonParsedResponse response) {
                        int statusCode = response.getStatusCode();
                        AppLog.info(TAG, "get user consents onResponse statusCode: " + statusCode);

                        // Only status 200 is parsed; any other status completes the future without
                        // touching the consent list or broadcasting, and the task still returns
                        // 100.
                        if (statusCode == 200) {
                            try {
                                final JSONObject jsonResponse = (JSONObject) response.getParsedBody();
                                AppLog.info(TAG,"onResponse, jsonResponse: " + jsonResponse);
                                // Re-parses the body through its string form so Gson can map it
                                // onto ConsentsResponseV2.
                                ConsentsResponseV2 consentsData = mGson.fromJson(
                                        JsonParser.parseString(jsonResponse.toString()),
                                        ConsentsResponseV2.class);
                                ConsentList consentList = ConsentsDataHandler.getInstance().getConsentList();
                                consentList.updateOrCreateConsents(consentsData);
                                sendConsentSyncFinishedBroadCast();
                            } catch (NullPointerException exception) {
                                AppLog.errorWithThrowable(TAG, "onResponse error: ", exception);
                                sendConsentSyncFinishedBroadCast();
                                mSyncTaskResult = 1;
                            }
                        }
                        mWebFuture.complete();
                    }
                }).get();
            } catch (Exception e) {
                AppLog.errorWithThrowable(TAG,"get user Consents syncTask FAILED: ", e);
                mSyncTaskResult = 1;
            }
        } else {
            // The skipped case still sends the finished broadcast and returns 100.
            sendConsentSyncFinishedBroadCast();
        }
        return mSyncTaskResult == 0 ? 100 : 0;
    }

    /**
     * Sends a local broadcast, delivered only within the app, with the consent-sync-finished
     * action.
     */
    private void sendConsentSyncFinishedBroadCast() {
        AppLog.info(TAG, "sendConsentSyncFinishedBroadCast");
        Intent intent = new Intent("fi.velvotro.datalib.ACTION_USER_CONSENT_SYNC_FINISHED");
        LocalBroadcastManager.getInstance(BaseSettings.getAppContext()).sendBroadcast(intent);
    }
}
