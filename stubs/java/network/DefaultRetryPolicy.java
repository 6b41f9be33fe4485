// Stand-in for com.android.volley.DefaultRetryPolicy: a timeout, a number of retries, and a factor applied to the timeout on each retry.
package network;

import com.android.volley.VolleyError;

public class DefaultRetryPolicy implements T0.f_2 {
    private int currentTimeoutMs;
    private int currentRetryCount;
    private final int maxNumRetries;
    private final float backoffMultiplier;

    public DefaultRetryPolicy(int initialTimeoutMs, int maxNumRetries, float backoffMultiplier) {
        this.currentTimeoutMs = initialTimeoutMs;
        this.maxNumRetries = maxNumRetries;
        this.backoffMultiplier = backoffMultiplier;
    }

    @Override
    public int a() {
        return currentRetryCount;
    }

    @Override
    public void b(VolleyError error) throws VolleyError {
        currentRetryCount++;
        currentTimeoutMs = (int) (currentTimeoutMs * backoffMultiplier);
        if (currentRetryCount > maxNumRetries) {
            throw error;
        }
    }

    @Override
    public int c() {
        return currentTimeoutMs;
    }
}
