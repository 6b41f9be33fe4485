// Stand-in for Volley's NetworkResponse under its obfuscated name (a = statusCode, b = data, c = headers); network.NetworkResponse is the one concrete class.
package T0;

import java.util.Map;

public abstract class c_2 {
    public final int a;
    public final byte[] b;
    public final Map<String, String> c;

    protected c_2(int statusCode, byte[] data, Map<String, String> headers) {
        this.a = statusCode;
        this.b = data;
        this.c = headers;
    }
}
