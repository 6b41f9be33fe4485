// Stand-in for com.android.volley.NetworkError: the exchange failed on the network.
package com.android.volley;

public class NetworkError extends VolleyError {

    public NetworkError() {
    }

    public NetworkError(Throwable cause) {
        super(cause);
    }
}
