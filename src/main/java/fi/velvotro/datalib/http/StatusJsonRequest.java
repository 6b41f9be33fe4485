/*
 * Sends a JSON string and delivers only the status code, ignoring the body of the reply.
 */
package fi.velvotro.datalib.http;

import com.android.volley.Response;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.NetworkResponse;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonRequest;

public class StatusJsonRequest extends JsonRequest<Integer> {

    public StatusJsonRequest(int method, String url, String requestBody, com.android.volley.Response.Listener<Integer> listener, com.android.volley.Response.ErrorListener errorListener){
        super(method, url, requestBody, listener, errorListener);

    }

    @Override
    protected Response<Integer> parseNetworkResponse(NetworkResponse response)
    {
        // Cache headers are still parsed; for example, a 201 reply delivers 201 to the listener.
        return Response.success(response.statusCode, HttpHeaderParser.parseCacheHeaders(
                response));
    }

    @Override
    public Map<String, String> getHeaders() {
        // Builds a new map on each call, replacing Volley's default headers.
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        headers.put("Accept", "application/json");
        return headers;
    }

}
