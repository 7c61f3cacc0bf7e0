// Stand-in for the obfuscated GET string request com.a.a.a.l; hands on to Volley's StringRequest.
package com.a.a.a;

import com.a.a.o;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

public class l extends StringRequest {
    // The byte only tells the obfuscated constructors apart; it changes nothing here.
    public l(String url, o.b_2<String> listener, o.a_2 errorListener, byte unused) {
        super(Request.Method.GET, url, listener, errorListener);
    }
}
