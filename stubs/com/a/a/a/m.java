// Stand-in for the obfuscated com.a.a.a.m, which makes the request queue; hands on to Volley's
// Volley.newRequestQueue and RequestQueue. One queue serves the whole process.
package com.a.a.a;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

public class m {
    private static m queue;
    private final RequestQueue a;

    private m(RequestQueue a) {
        this.a = a;
    }

    public static synchronized m a(Context context) {
        if (queue == null) {
            queue = new m(Volley.newRequestQueue(context.getApplicationContext()));
        }
        return queue;
    }

    public void a(Request<?> request) {
        this.a.add(request);
    }
}
