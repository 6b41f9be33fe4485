// Stand-in for com.android.volley.RetryPolicy (obfuscated): a = getCurrentRetryCount, b = retry, c = getCurrentTimeout.
package T0;

import com.android.volley.VolleyError;

public interface f_2 {
    int a();

    /** Prepares the next attempt, or throws the error when no attempt is left. */
    void b(VolleyError error) throws VolleyError;

    int c();
}
