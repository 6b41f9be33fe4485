/*
 * RemoteResponse whose parsed body is the status code as an Integer; the raw bytes are kept but
 * never parsed, so construction fails only when the superclass constructor rejects a null header
 * map.
 */
package fi.velvotro.datalib.http;

import com.android.volley.ParseError;

import com.android.volley.NetworkResponse;

public class StatusCodeResponse extends RemoteResponse
{

    StatusCodeResponse(NetworkResponse response) throws ParseError
    {
        super(response);
    }

    @Override
    Integer parseBody(NetworkResponse response)
    {
        return response.statusCode;
    }
}
