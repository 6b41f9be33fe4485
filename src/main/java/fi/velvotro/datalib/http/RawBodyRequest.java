package fi.velvotro.datalib.http;

import com.android.volley.Response;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.toolbox.HttpHeaderParser;

/**
 * Sends a body with a media type chosen by the caller and delivers the reply unparsed as an
 * HttpResponse. The same type labels the outgoing body and fills the Accept header, so this
 * request suits endpoints that answer in the type they receive.
 */
public class RawBodyRequest extends com.android.volley.Request<HttpResponse>{
    private byte[] body;
    private com.android.volley.Response.Listener<HttpResponse> listener;
    /**
     * Serves both as the body's content type and as the Accept value.
     */
    private String contentType;

    public RawBodyRequest(int method, String url, String contentType, byte[] body, com.android.volley.Response.Listener<HttpResponse> listener, com.android.volley.Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.listener = listener;
        this.body = body;
        this.contentType = contentType;
        if (getRetryPolicy() == null)
        {
            setRetryPolicy(new DefaultRetryPolicy(DefaultRetryPolicy.DEFAULT_TIMEOUT_MS, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        }
    }

    @Override
    protected Response<HttpResponse> parseNetworkResponse(NetworkResponse response)
    {
        // The body is not parsed, so every response that reaches this point is delivered as a
        // success.
        return Response.success(
                new HttpResponse(response.data, response.statusCode, response.headers), HttpHeaderParser.parseCacheHeaders(response));
    }

    protected void notifyListener(HttpResponse response)
    {
        listener.onResponse(response);
    }

    @Override
    protected void deliverResponse(HttpResponse response) {
        notifyListener(response);
    }

    @Override
    public byte[] getBody() {
        return body;
    }

    @Override
    public String getBodyContentType() {
        return contentType;
    }

    @Override
    public Map<String, String> getHeaders() {
        Map<String,String> headers = new HashMap<String, String>();
        // For example, a body sent as "image/png" also asks for "image/png" in return.
        headers.put("Accept", this.contentType);
        return headers;
    }
}
