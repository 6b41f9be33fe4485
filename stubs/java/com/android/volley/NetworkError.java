// Stand-in for com.android.volley.NetworkError: the exchange failed on the network.
package com.android.volley;

import network.NetworkResponse;

public class NetworkError extends VolleyError {

    public NetworkError() {
    }

    public NetworkError(NetworkResponse response) {
        super(response);
    }

    public NetworkError(Throwable cause) {
        super(cause);
    }
}
