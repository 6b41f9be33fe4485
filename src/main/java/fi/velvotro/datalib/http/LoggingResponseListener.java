package fi.velvotro.datalib.http;

import com.android.volley.VolleyError;

import app.dev.RemoteService;
import app.util.AppLog;

/**
 * The Listener for HTTP status code responses. Logs the outcome of the call and
 * relays it to the web future.
 */
public class LoggingResponseListener
    implements com.android.volley.Response.Listener<Integer>, com.android.volley.Response.ErrorListener
{
    /**
     * Must be set through setWebFuture before a response or error arrives, since both callbacks
     * dereference it without a check.
     */
    public RemoteService.WebFuture ret;
    private final String requestID;
    private static final String DEFAULT_ID = "DefaultRequest";

    /**
     * Used only in log lines. If it is never set, the logs show "null" in its place.
     */
    private String requestUrl;

    private String getRequestUrl() {
        return this.requestUrl;
    }

    /**
     * Sets the request URL against which the call is being made.
     * Used for logging purposes.
     * @param url the URL
     */
    public void setRequestUrl(String url) {
        this.requestUrl = url;
    }

    /**
     * Set to a WebFuture instance that will be modified based on request outcome
     * @param webFuture web future
     */
    public void setWebFuture(RemoteService.WebFuture webFuture) { this.ret = webFuture; }

    /**
     * Constructs a new ResponseListener for a HTTP call identified with a request ID.
     * @param requestID the request ID
     */
    public LoggingResponseListener(String requestID)
    {
        this.requestID = requestID;
    }

    /**
     * Constructs a new ResponseListener for scenarios when it doesn't matter which particular HTTP
     * call is under consideration. This is when a request ID is irrelevant.
     */
    public LoggingResponseListener() {
        // DEFAULT_ID becomes the log tag for every message from this listener.
        this(DEFAULT_ID);
    }

    @Override
    public void onResponse(Integer statusCode)
    {
        // Any delivered status code counts as success here. The value is only logged, not checked.
        AppLog.verbose(requestID, getRequestUrl() + " " + statusCode.toString());
        ret.signalDone();
    }

    @Override
    public void onErrorResponse(VolleyError exception)
    {
        AppLog.error(requestID, getRequestUrl() + " failed with exception: " + exception);
        ret.setError(exception);
    }

}
