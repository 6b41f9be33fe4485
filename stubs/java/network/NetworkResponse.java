// Stand-in for com.android.volley.NetworkResponse: status, body and headers of one HTTP response (also readable as T0.c_2's a, b, c).
package network;

import java.util.Map;

public class NetworkResponse extends T0.c_2 {
    public final int statusCode;
    public final byte[] data;
    /** Header names compare case-insensitively. */
    public final Map<String, String> headers;

    public NetworkResponse(int statusCode, byte[] data, Map<String, String> headers) {
        super(statusCode, data, headers);
        this.statusCode = statusCode;
        this.data = data;
        this.headers = headers;
    }
}
