/*
 * Sends the account settings off the main thread and reports the status: doInBackground builds the
 * JSON body, posts it and waits, the response handlers record the status in resultCode, and
 * onPostExecute passes the returned code to the callback.
 */
package tasks;

import android.os.AsyncTask;

import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.concurrent.ExecutionException;

import app.dev.RemoteService;
import app.util.AppLog;
import common.UnitValue;
import fi.velvotro.datalib.data.consents.UserAccountSettingsDataHandler;
import fi.velvotro.datalib.data.consents.UserAccountSettingsList;
import fi.velvotro.datalib.http.JsonParsedResponse;
import fi.velvotro.datalib.http.JsonResponseHandler;
import kotlin.jvm.functions.Function1;

/**
 * Posts the user's account settings to baseUrl + "/settings/account" with the body
 * {"settings": [...]}, and hands the HTTP status (204 on success, -1 when no answer came) to the
 * callback on the main thread.
 */
public class UpdateAccountSettingsTask extends AsyncTask<Void, Void, Integer> {
    private static final String TAG = "UpdateAccountSettingsTask";

    private final RemoteService remoteService;
    private final String baseUrl;
    private final Function1<Integer, UnitValue> callback;
    /**
     * Stays -1 unless a handler records a status, so the callback gets -1 when no HTTP answer
     * arrived or nothing was sent.
     */
    private int resultCode = -1;

    public UpdateAccountSettingsTask(RemoteService remoteService, String baseUrl, Function1<Integer, UnitValue> callback) {
        this.remoteService = remoteService;
        this.baseUrl = baseUrl;
        this.callback = callback;
    }

    @Override
    protected Integer doInBackground(Void... voids) {
        try {
            JSONObject body = new JSONObject();
            // The settings list is read from the shared UserAccountSettingsDataHandler when the
            // task runs, not when it is built.
            body.put(UserAccountSettingsList.SETTINGS_DATA_STRUCTURE_HEADER,
                    UserAccountSettingsDataHandler.getInstance().getSettingsList().buildSettingsJSONArray());
            // The trailing get() waits for the request, so resultCode is set before it is
            // returned; an interruption or failure there lands in the first catch.
            remoteService.postJson(baseUrl + "/settings/account", body, new JsonResponseHandler<JsonParsedResponse>() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    AppLog.error(TAG, "Account settings update failed: " + error);
                    // Volley leaves networkResponse null when no response came, as on a timeout,
                    // and resultCode then keeps -1; an answered error such as 400 is recorded.
                    if (error.networkResponse != null) {
                        resultCode = error.networkResponse.statusCode;
                    }
                    mWebFuture.b(error);
                }

                @Override
                public void onResponse(JsonParsedResponse response) {
                    resultCode = response.getStatusCode();
                    mWebFuture.c();
                }
            }).get();
        } catch (InterruptedException | ExecutionException e) {
            AppLog.error(TAG, "Account settings update failed: " + e);
        } catch (JSONException e) {
            // A JSON error happens before anything is posted, so the callback gets -1.
            AppLog.error(TAG, "Account settings update failed, JSON error: " + e);
        }
        return resultCode;
    }

    @Override
    protected void onPostExecute(Integer result) {
        // AsyncTask runs this on the main thread, so the callback may update the UI.
        callback.invoke(result);
    }
}
