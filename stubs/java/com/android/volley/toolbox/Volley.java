// Stand-in for com.android.volley.toolbox.Volley: a request queue over the given HTTP stack.
package com.android.volley.toolbox;

import android.content.Context;

import com.android.volley.RequestQueue;

public class Volley {
    public static RequestQueue newRequestQueue(Context context, T0.d_2 stack) {
        return new RequestQueue(stack);
    }
}
