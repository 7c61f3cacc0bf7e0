// Stand-in for the obfuscated image scale type com.c.a.b.a.d; hands on to Universal Image Loader's
// ImageScaleType. Only d is used. It is the fourth constant, so it maps to UIL's fourth,
// IN_SAMPLE_INT, which decodes at a whole-number subsample and so keeps memory low like RGB_565.
package com.c.a.b.a;

import com.nostra13.universalimageloader.core.assist.ImageScaleType;

public enum d {
    d(ImageScaleType.IN_SAMPLE_INT);

    public final ImageScaleType a;

    d(ImageScaleType a) {
        this.a = a;
    }
}
