// Stand-in for the obfuscated log helper com.c.a.c.c; hands on to Universal Image Loader's L.
package com.c.a.c;

import com.nostra13.universalimageloader.utils.L;

public final class c {
    public static void c(String message) {
        // passed as an argument so a '%' in the message is not read as a format
        L.w("%s", message);
    }
}
