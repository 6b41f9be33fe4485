package fi.velvotro.datalib.http;

import org.json.JSONObject;

import com.android.volley.toolbox.JsonObjectRequest;

/** The backend client's JSON-object request: a JsonObjectRequest under the name RemoteService uses. */
public class JsonRequest extends JsonObjectRequest {

    public JsonRequest(int method, String url, JSONObject json, com.android.volley.Response.Listener<JSONObject> listener,
                       com.android.volley.Response.ErrorListener errorListener) {
        super(method, url, json, listener, errorListener);
    }
}
