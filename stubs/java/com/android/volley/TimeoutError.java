// Stand-in for com.android.volley.TimeoutError: the server did not answer in time.
package com.android.volley;

import network.NetworkResponse;

public class TimeoutError extends VolleyError {

    public TimeoutError() {
    }

    public TimeoutError(NetworkResponse response) {
        super(response);
    }

    public TimeoutError(Throwable cause) {
        super(cause);
    }
}
