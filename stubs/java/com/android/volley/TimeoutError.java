// Stand-in for com.android.volley.TimeoutError: the server did not answer in time.
package com.android.volley;

public class TimeoutError extends VolleyError {

    public TimeoutError() {
    }

    public TimeoutError(Throwable cause) {
        super(cause);
    }
}
