package fi.velvotro.datalib.http;

import com.android.volley.Request;
import com.android.volley.Response;

import com.android.volley.NetworkResponse;
import com.android.volley.toolbox.HttpHeaderParser;

/**
 * Reduces a response to its HTTP status code and delivers that integer, ignoring the body. The tag
 * constructor argument is neither stored nor used.
 */
public class IntegerRequest extends Request<Integer>
{
    private com.android.volley.Response.Listener<Integer> listener;

    public IntegerRequest(int method, String url, String tag,
            com.android.volley.Response.Listener<Integer> listener,
            com.android.volley.Response.ErrorListener errorListener)
    {
        super(method, url, errorListener);
        this.listener = listener;
    }

    @Override
    protected Response<Integer> parseNetworkResponse(NetworkResponse response)
    {
        // Cache headers are still parsed, so Volley's caching rules apply to this status-only
        // result; for example, a 204 reply delivers 204 to the listener.
        return Response.success(response.statusCode, HttpHeaderParser.parseCacheHeaders(
                response));
    }

    protected void notifyListener(Integer statusCode)
    {
        listener.onResponse(statusCode);
    }

    @Override
    protected void deliverResponse(Integer response)
    {
        notifyListener(response);
    }
}
