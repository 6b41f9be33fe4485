package fi.velvotro.datalib.http;

import com.android.volley.ParseError;
import com.android.volley.Response;

import com.android.volley.NetworkResponse;
import com.android.volley.toolbox.HttpHeaderParser;
import app.util.AppLog;

/**
 * A HTTP response listener that parses a JSON object from the HTTP response body.
 */
public abstract class JsonResponseHandler<T extends JsonParsedResponse> extends ResponseHandler
{

    /**
     * The response parsed below is a JsonParsedResponse; it is handed on as one.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void onResponse(RemoteResponse response)
    {
        onResponse((T) response);
    }

    public abstract void onResponse(T response);

    @Override
    public String getAcceptMediaType()
    {
        // Sent as the Accept header. BaseRemoteRequest logs error bodies only when their
        // Content-Type equals this exact string.
        return "application/json; charset=utf-8";
    }


    @Override
    public Response<RemoteResponse> parseNetworkResponse(NetworkResponse response)
    {
        try {
            RemoteResponse remoteResponse = new JsonParsedResponse(response);
            return Response.success(remoteResponse, HttpHeaderParser.parseCacheHeaders(response));
        } catch (ParseError parseError) {
            AppLog.error(BaseRemoteRequest.LOG_TAG, "FlowJSONListener: Unable to parse JSON object from response");
            return Response.error(parseError);
        }
    }


}
