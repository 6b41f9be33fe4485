package fi.velvotro.datalib.http;

import com.android.volley.ParseError;
import com.android.volley.Response;

import com.android.volley.NetworkResponse;
import com.android.volley.toolbox.HttpHeaderParser;
import app.util.AppLog;

/**
 * A HTTP response listener that simply reads the status line from the HTTP response
 * while omitting the message body.
 */
public abstract class StatusCodeHandler extends ResponseHandler
{


    @Override
    public String getAcceptMediaType()
    {
        // Null means no Accept header is sent, since the body is ignored.
        return null;
    }

    @Override
    public Response<RemoteResponse> parseNetworkResponse(NetworkResponse response)
    {
        try {
            RemoteResponse remoteResponse = new StatusCodeResponse(response);
            return Response.success(remoteResponse, HttpHeaderParser.parseCacheHeaders(response));
        } catch (ParseError parseError) {
            AppLog.error(BaseRemoteRequest.LOG_TAG, "FlowStatusCodeListener: Unable to parse status code from response");
            return Response.error(parseError);
        }
    }

}
