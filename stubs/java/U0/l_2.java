// Stand-in for com.android.volley.toolbox.Volley (obfuscated U0.l_2): a = newRequestQueue.
package U0;

import android.content.Context;

import com.android.volley.RequestQueue;

public class l_2 {
    public static RequestQueue a(Context context, T0.d_2 stack) {
        return new RequestQueue(stack);
    }
}
