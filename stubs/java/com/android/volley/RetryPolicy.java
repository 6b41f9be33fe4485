// Stand-in for com.android.volley.RetryPolicy: the timeout and retry count of a request's attempts.
package com.android.volley;

public interface RetryPolicy {
    int getCurrentRetryCount();

    /** Prepares the next attempt, or throws the error when no attempt is left. */
    void retry(VolleyError error) throws VolleyError;

    int getCurrentTimeout();
}
