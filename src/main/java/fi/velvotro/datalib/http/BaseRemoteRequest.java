/*
 * Adapts Volley requests to a pluggable ResponseHandler. The handler serves as the error listener
 * passed to Volley, turns the raw NetworkResponse into a RemoteResponse, and receives that result
 * on delivery. Subclasses only choose the body content type, and the headers are built from that
 * type and the handler's Accept type. Successes and failures are logged with the status code and
 * the method and URL from toString.
 */
package fi.velvotro.datalib.http;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.protobuf.InvalidProtocolBufferException;

import fi.velvotro.remote.representation.protobuf.Errors;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import com.android.volley.NetworkResponse;
import com.android.volley.toolbox.HttpHeaderParser;
import app.util.AppLog;

public abstract class BaseRemoteRequest extends com.android.volley.Request<RemoteResponse>
{

    public static final String LOG_TAG = "r";

    /**
     * Returned unchanged by getBody; null means no body, and it also stops the Content-Type header
     * from being added.
     */
    private byte[] body;
    private ResponseHandler handler;

    /**
     * handler must not be null: the constructor writes the URL into it, and it is later called for
     * headers, parsing and delivery.
     */
    public BaseRemoteRequest(int method, String url, byte[] content, ResponseHandler handler)
    {
        super(method, url, handler);
        this.body = content;
        this.handler = handler;
        this.handler.setRequestUrl(url);
    }

    @Override
    public abstract String getBodyContentType();

    /**
     * May return null, in which case getHeaders sends no Accept header.
     */
    private String getAcceptMediaType() { return handler.getAcceptMediaType(); }

    // Logs the error status and, for protobuf or JSON bodies, the error content
    @Override
    protected VolleyError parseNetworkError(VolleyError volleyError)
    {
        // Volley leaves networkResponse null when no HTTP response arrived, for example on a
        // timeout or when there is no connection; that case is logged with status 0.
        NetworkResponse errorResponse = volleyError.networkResponse;

        if (errorResponse != null) {
            AppLog.warn(LOG_TAG, String.format("[%3d] %s", errorResponse.statusCode, this.toString()));
            if(errorResponse.data != null && errorResponse.data.length>0){

                String errorResponseContent = null;
                try {
                    // Compared as exact strings, so a header such as
                    // "application/json;charset=utf-8" with no space, or with different casing,
                    // matches neither branch, and only the status line is logged.
                    final String mediaType = errorResponse.headers.get("Content-Type");
                    if ("application/x-protobuf".equals(mediaType)) {
                        // Logs the protobuf error message in its text form; a body that fails to
                        // parse is dropped without being logged.
                        errorResponseContent = Errors.PbErrors.parseFrom(
                                errorResponse.data).toString();
                    } else if ("application/json; charset=utf-8".equals(mediaType)) {
                        // This branch runs only when the header names utf-8, so parseCharset
                        // returns utf-8 here.
                        errorResponseContent = new String(errorResponse.data, HttpHeaderParser.parseCharset(errorResponse.headers));
                    }
                    if (errorResponseContent != null)
                        AppLog.debug(LOG_TAG, errorResponseContent);
                } catch (InvalidProtocolBufferException pbe) {

                } catch (UnsupportedEncodingException uee) {
                    uee.printStackTrace();
                }
            }
        }
        else {
            AppLog.warn(LOG_TAG, String.format("[%3d] %s", 0, this.toString()));
        }
        // Volley's base implementation returns the error unchanged, so the logging above does not
        // change what the error listener receives.
        return super.parseNetworkError(volleyError);
    }

    @Override
    protected final Response<RemoteResponse> parseNetworkResponse(NetworkResponse response)
    {
        // Runs on Volley's worker thread; the handler decides whether the result is a success or a
        // parse error.
        AppLog.debug(LOG_TAG, String.format("[%3d] %s", response.statusCode, this.toString()));
        return handler.parseNetworkResponse(response);
    }

    protected void notifyListener(RemoteResponse response)
    {
        handler.onResponse(response);
    }

    public ResponseHandler getHandler()
    {
        return this.handler;
    }

    @Override
    public void addMarker(String event) {
        if ("network-queue-take".equals(event)) {
            super.addMarker(event);
        } else {
            super.addMarker(event);
        }
    }

    @Override
    protected void deliverResponse(RemoteResponse response) {
        notifyListener(response);
    }

    @Override
    public byte[] getBody() {
        return body;
    }

    @Override
    public Map<String, String> getHeaders() {
        // Builds a new map on each call, so Volley's default headers are not merged in.
        Map<String,String> headers = new HashMap<String, String>();

        String contentType = getBodyContentType();
        // Needs both a content type and a body; with a null body, as in NoContentRequest, no
        // Content-Type is sent even if a type is declared.
        if(contentType!=null && body!=null)
            headers.put("Content-Type", contentType);

        if(getAcceptMediaType()!=null)
            headers.put("Accept", getAcceptMediaType());

        return headers;
    }

    @Override
    public String toString() {
        // Pads the method name to six characters so log lines line up; for example GET becomes "
        // GET" followed by the URL.
        return String.format("%6s %s", toMethodName(getMethod()), getUrl());
    }

    /**
     * Maps Volley's Request.Method constants to their names; any other value gives "N/A".
     */
    public static String toMethodName(int method) {
        switch (method) {
            case Method.GET:
                return "GET";
            case Method.POST:
                return "POST";
            case Method.PUT:
                return "PUT";
            case Method.DELETE:
                return "DELETE";
            case Method.HEAD:
                return "HEAD";
            case Method.PATCH:
                return "PATCH";
            case Method.OPTIONS:
                return "OPTIONS";
            case Method.TRACE:
                return "TRACE";
            case Method.DEPRECATED_GET_OR_POST:
                return "DEPRECATED_GET_OR_POST";
        }
        return "N/A";
    }
}
