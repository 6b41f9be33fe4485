package fi.velvotro.datalib.http;

import com.android.volley.ParseError;

import java.util.Map;

import com.android.volley.NetworkResponse;

/**
 * Represents a response to a HTTP request with a parsed body and additional request metadata.
 */
public abstract class RemoteResponse
{

    private final byte[] rawBody;
    private final int statusCode;
    private final Map headers;

    private Object parsedBody;

    /**
     * parseBody runs inside this constructor before any subclass field initializers, so
     * implementations may use only the response argument. Null headers fail first with ParseError,
     * so parseBody always sees non-null headers.
     */
    RemoteResponse(NetworkResponse response) throws ParseError
    {
        this.rawBody = response.data;
        this.statusCode = response.statusCode;
        Map headers = response.headers;
        if (headers == null)
            throw new ParseError(response);
        this.headers = headers;
        this.parsedBody = parseBody(response);
    }

    public Map getHeaders() { return headers; }

    public Object getParsedBody() { return this.parsedBody; }

    public int getStatusCode() { return statusCode; }

    /**
     * Parses the body of the remote response.
     *
     * @param response the HTTP response
     * @return the parsed body
     * @throws ParseError an exception that describes errors in parsing
     */
    abstract Object parseBody(NetworkResponse response) throws ParseError;
}
