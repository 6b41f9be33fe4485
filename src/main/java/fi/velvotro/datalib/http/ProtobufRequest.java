package fi.velvotro.datalib.http;

import com.android.volley.Response;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.toolbox.HttpHeaderParser;

/**
 * Sends a protobuf body and delivers the raw response bytes, status and headers as an
 * HttpResponse, without parsing them. The Accept header asks for protobuf, and getBodyContentType
 * labels the outgoing body as protobuf.
 */
public class ProtobufRequest extends com.android.volley.Request<HttpResponse>{
    private byte[] body;
    private com.android.volley.Response.Listener<HttpResponse> listener;

    public ProtobufRequest(int method, String url, byte[] body, com.android.volley.Response.Listener<HttpResponse> listener, com.android.volley.Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.listener = listener;
        this.body = body;
        if (getRetryPolicy() == null) {
            setRetryPolicy(new DefaultRetryPolicy(DefaultRetryPolicy.DEFAULT_TIMEOUT_MS, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        }
    }

    @Override
    protected Response<HttpResponse> parseNetworkResponse(NetworkResponse response)
    {
        // Does no status filtering: any response that reaches parsing is a success, and decoding
        // the body is left to the listener.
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
        return "application/x-protobuf";
    }

    @Override
    public Map<String, String> getHeaders() {
        Map<String,String> headers = new HashMap<String, String>();
        // Only Accept is set here; the body's Content-Type comes from getBodyContentType.
        headers.put("Accept", "application/x-protobuf");
        return headers;
    }
}
