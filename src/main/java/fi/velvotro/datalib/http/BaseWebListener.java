package fi.velvotro.datalib.http;

import app.dev.RemoteService;

/**
 * A consumer HTTP response listener that performs both request success and failures consumption
 */
public abstract class BaseWebListener<T> implements com.android.volley.Response.Listener<T>, com.android.volley.Response.ErrorListener
{

    private String requestURL;

    /**
     * The reference to a Web request future that will be set when an error
     * or success occurs.
     */
    public RemoteService.WebFuture ret;

    public String requestURL() {
        return this.requestURL;
    }

    public void setRequestURL(String url) {
        this.requestURL = url;
    }

    /**
     * Must be called before the request completes, because ProtobufResponseListener reports
     * through ret without a null check.
     */
    public void setWebFuture(RemoteService.WebFuture webFuture) { this.ret = webFuture; }

};
