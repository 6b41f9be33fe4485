// Stand-in for com.android.volley.NoConnectionError: no connection could be made.
package com.android.volley;

import network.NetworkResponse;

public class NoConnectionError extends NetworkError {

    public NoConnectionError() {
    }

    public NoConnectionError(NetworkResponse response) {
        super(response);
    }

    public NoConnectionError(Throwable cause) {
        super(cause);
    }
}
