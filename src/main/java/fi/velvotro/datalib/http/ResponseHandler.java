/*
 * Base for the handlers that BaseRemoteRequest relies on. Each handler supplies the Accept type,
 * turns a NetworkResponse into a RemoteResponse, and receives both the delivered result and Volley
 * errors. The request URL and a WebFuture are stored here so subclasses can report the outcome.
 */
package fi.velvotro.datalib.http;

import com.android.volley.Response;

import com.android.volley.NetworkResponse;
import app.dev.RemoteService;

/**
 * An abstract class HTTP response and error handling
 */
public abstract class ResponseHandler
    implements com.android.volley.Response.Listener<RemoteResponse>,
    com.android.volley.Response.ErrorListener
{

    /**
     * Set by the BaseRemoteRequest constructor when the handler is attached to a request.
     */
    private String mRequestURL;

    /**
     * Protected so subclasses can report completion or errors through it; it stays null until
     * setWebFuture is called.
     */
    protected RemoteService.WebFuture mWebFuture;

    private RemoteResponse mRemoteResponse = null;

    private ErrorResponse mErrorResponse;

    private static final String TAG = "n";

    public boolean useAuthorization()
    {
        return true;
    }

    public abstract Response<RemoteResponse> parseNetworkResponse(NetworkResponse response);

    public abstract String getAcceptMediaType();

    public String getRequestUrl()
    {
        return this.mRequestURL;
    }

    public void setRequestUrl(String url)
    {
        this.mRequestURL = url;
    }

    public void setWebFuture(RemoteService.WebFuture webFuture)
    {
        this.mWebFuture = webFuture;
    }

    public abstract void onResponse(RemoteResponse response);

    public RemoteResponse getResponse() {
        return this.mRemoteResponse;
    }

    /**
     * Gets the HTTP status code from the response
     * @return the HTTP status code. Returns -1 if the HTTP response was missing
     */
    public int getStatusCode() {
        // Returns -1 when no response is stored or its status is negative; a status of 0 is
        // returned as 0.
        if (mRemoteResponse != null && mRemoteResponse.getStatusCode() >= 0)
        {
            return mRemoteResponse.getStatusCode();
        }
        return -1;
    }

    /**
     * The base class always returns null; ErrorResponse is an empty type for subclasses to extend.
     */
    public ErrorResponse getErrorResponse() {
        return null;
    }

    public static abstract class ErrorResponse {

    }
}
