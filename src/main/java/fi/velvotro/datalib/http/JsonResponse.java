package fi.velvotro.datalib.http;

import org.json.JSONObject;

import app.dev.RemoteService;

/**
 * Holds the JSON object and status code delivered by ProtobufJsonRequest; json is null unless the
 * status was exactly 200 and the body was non-empty. The nested listener base carries a WebFuture
 * for reporting the outcome.
 */
public final class JsonResponse
{
    private JSONObject json;
    private int statusCode;

    public JsonResponse(JSONObject response, int statusCode)
    {
        this.json = response;
        this.statusCode = statusCode;
    }

    public JSONObject getJson()
    {
        return json;
    }

    public int getStatusCode()
    {
        return statusCode;
    }

    public static abstract class ResponseFutureListener implements
            com.android.volley.Response.Listener<JsonResponse>, com.android.volley.Response.ErrorListener
    {
        /**
         * Stays null until setWebFuture is called.
         */
        public RemoteService.WebFuture ret;

        public void setWebFuture(RemoteService.WebFuture webFuture)
        {
            this.ret = webFuture;
        }
    }
}
