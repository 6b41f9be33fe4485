package fi.velvotro.datalib.http;

import java.util.Map;

/**
 * An unparsed HTTP response: the body bytes with the status code and headers it came with. The
 * body and the status are read under the several names the data classes use.
 */
public class HttpResponse {
    private final byte[] data;
    private final int statusCode;
    private final Map<String, String> headers;

    public HttpResponse(byte[] data, int statusCode, Map<String, String> headers) {
        this.data = data;
        this.statusCode = statusCode;
        this.headers = headers;
    }

    public byte[] getData() {
        return data;
    }

    public byte[] getContent() {
        return data;
    }

    public byte[] getBody() {
        return data;
    }

    public byte[] getBytes() {
        return data;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public int getStatus() {
        return statusCode;
    }

    public String getStatusLine() {
        return "HTTP " + statusCode;
    }

    public String getResponseInfo() {
        return toString();
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    @Override
    public String toString() {
        return "HTTP " + statusCode + ", " + (data == null ? 0 : data.length) + " bytes, headers " + headers;
    }
}
