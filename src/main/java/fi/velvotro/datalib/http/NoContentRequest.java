package fi.velvotro.datalib.http;

/**
 * A HTTP request with no body to be sent along.
 */
public class NoContentRequest extends BaseRemoteRequest
{

    public NoContentRequest(int method, String url, ResponseHandler handler)
    {
        super(method, url, null, handler);
    }

    /**
     * With a null body and a null type, no Content-Type header is sent.
     */
    @Override
    public String getBodyContentType()
    {
        return null;
    }
}
