package fi.velvotro.datalib.http;

import java.util.Map;

import org.json.JSONObject;

import app.dev.RemoteService;

/**
 * Immutable holder for a parsed JSON body, its status code and the raw header map, as produced by
 * BodyJsonRequest. The nested listener base lets a caller attach a RemoteService.WebFuture that
 * receives the outcome.
 */
public class JsonHttpResponse {
    /**
     * Null when the status was outside 200–299 or the body was empty.
     */
    private final JSONObject json;
    private final Map headers;
    private final int statusCode;

    public JsonHttpResponse(JSONObject response, int statusCode, Map headers){
        this.json = response;
        this.statusCode = statusCode;
        this.headers = headers;
    }

    public JSONObject getJson(){
        return this.json;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public static abstract class HttpResponseFutureListener implements
            com.android.volley.Response.Listener<JsonHttpResponse>, com.android.volley.Response.ErrorListener
    {
        /**
         * Stays null until setWebFuture is called, so it must be set before a callback that uses
         * it runs.
         */
        public RemoteService.WebFuture ret;

        public void setWebFuture(RemoteService.WebFuture webFuture)
        {
            this.ret = webFuture;
        }
    }
}
