// Stand-in for the obfuscated com.a.a.o, which holds the request listeners; hands on to Volley's
// Response.Listener and Response.ErrorListener.
package com.a.a;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;

public class o {
    public static abstract class b_2<T> implements Response.Listener<T> {
        public abstract void a(T response);

        @Override
        public void onResponse(T response) {
            a(response);
        }
    }

    // Nothing to override: a failed request is only logged.
    public static class a_2 implements Response.ErrorListener {
        @Override
        public void onErrorResponse(VolleyError error) {
            VolleyLog.e(error, "request failed");
        }
    }
}
