// Stand-in for com.android.volley.NoConnectionError: no connection could be made.
package com.android.volley;

public class NoConnectionError extends NetworkError {

    public NoConnectionError() {
    }

    public NoConnectionError(Throwable cause) {
        super(cause);
    }
}
