// Stand-in for the obfuscated image loader com.c.a.b.d_2; hands on to Universal Image Loader's
// ImageLoader singleton. A second init is ignored with a warning by UIL, so the first one wins.
package com.c.a.b;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

public class d_2 {
    private static d_2 instance;
    private final ImageLoader a = ImageLoader.getInstance();

    public static synchronized d_2 a() {
        if (instance == null) {
            instance = new d_2();
        }
        return instance;
    }

    public void a(e_2 configuration) {
        this.a.init(configuration.a);
    }

    public void a(String uri, ImageView view) {
        this.a.displayImage(uri, view);
    }

    public void a(String uri, ImageView view, c_2 options, com.c.a.b.f.c listener) {
        // null options make UIL use the configuration's default options
        this.a.displayImage(uri, view, options == null ? null : options.a, listener);
    }
}
