// Stand-in for com.android.volley.AuthFailureError: the server refused the credentials (401 or 403).
package com.android.volley;

public class AuthFailureError extends VolleyError {

    public AuthFailureError() {
    }

    public AuthFailureError(NetworkResponse response) {
        super(response);
    }
}
