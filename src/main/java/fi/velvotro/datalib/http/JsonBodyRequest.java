package fi.velvotro.datalib.http;

import java.io.UnsupportedEncodingException;

import org.json.JSONObject;

/**
 * A HTTP request that sends JSON object as part of the body.
 */
public class JsonBodyRequest extends BaseRemoteRequest
{

    public JsonBodyRequest(int method, String url, JSONObject jsonRequest, ResponseHandler handler)
        throws UnsupportedEncodingException
    {
        // A null object gives a null body, so no Content-Type header is sent. The UTF-8 encoding
        // matches the charset declared in getBodyContentType().
        super(method, url,
                (jsonRequest == null) ? null : jsonRequest.toString().getBytes("utf-8"),
                handler);
    }

    @Override
    public String getBodyContentType()
    {
        return "application/json; charset=utf-8";
    }

}
