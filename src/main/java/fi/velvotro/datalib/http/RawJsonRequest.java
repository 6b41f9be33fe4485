package fi.velvotro.datalib.http;

import com.android.volley.Response;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.NetworkResponse;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonRequest;

/**
 * Sends a JSON string through Volley's JsonRequest and hands the untouched NetworkResponse to the
 * listener, leaving the status, headers and body for the caller to read.
 */
public class RawJsonRequest extends JsonRequest<NetworkResponse> {

    public RawJsonRequest(int method, String url, String requestBody, com.android.volley.Response.Listener<NetworkResponse> listener, com.android.volley.Response.ErrorListener errorListener){
        super(method, url, requestBody, listener, errorListener);

    }

    @Override
    protected Response<NetworkResponse> parseNetworkResponse(NetworkResponse response)
    {
        // The whole response object is the result, so parsing here never produces an error.
        return Response.success(response, HttpHeaderParser.parseCacheHeaders(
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
