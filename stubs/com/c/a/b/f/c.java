// Stand-in for the obfuscated loading listener com.c.a.b.f.c; hands on to Universal Image Loader's
// SimpleImageLoadingListener, so callers can write new c() { } with nothing to override.
package com.c.a.b.f;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

public class c extends SimpleImageLoadingListener {
}
