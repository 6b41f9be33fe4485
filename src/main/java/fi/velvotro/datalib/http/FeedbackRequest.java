package fi.velvotro.datalib.http;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import com.android.volley.toolbox.JsonObjectRequest;

/**
 * POSTs a JSON object to a fixed feedback endpoint and delivers the parsed JSON reply, adding the
 * Authorization value supplied by the caller to every send.
 */
public class FeedbackRequest extends JsonObjectRequest
{

    private static String FEEDBACK_URL = "https://feedback-api.lumoa.me/api/v1/feedback";

    private String authorization;

    public FeedbackRequest(String authorization, JSONObject jsonObject, com.android.volley.Response.Listener<JSONObject> listener,
                           com.android.volley.Response.ErrorListener errorListener)
    {
        super(Method.POST, FEEDBACK_URL, jsonObject, listener, errorListener);
        this.authorization = authorization;
    }

    @Override
    public Map<String, String> getHeaders()
    {
        // Replaces Volley's default header map; the authorization string is sent exactly as given,
        // including any scheme prefix.
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", authorization);
        headers.put("Content-Type", "application/json");
        return headers;
    }
}
