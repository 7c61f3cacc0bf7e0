// Stand-in for the obfuscated display options com.c.a.b.c_2 and its builder; hands on to Universal
// Image Loader's DisplayImageOptions and DisplayImageOptions.Builder.
package com.c.a.b;

import android.graphics.BitmapFactory;
import android.os.Handler;

import com.c.a.b.a.d;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class c_2 {
    final DisplayImageOptions a;

    c_2(DisplayImageOptions a) {
        this.a = a;
    }

    public static class a_2 {
        // image resource ids while loading, for an empty address and on failure; 0 shows none
        public int a;
        public int b;
        public int c;
        public boolean g; // reset the view before loading
        public boolean h; // cache in memory
        public boolean i; // cache on disk
        public d j; // scale type; null keeps UIL's default
        public BitmapFactory.Options k = new BitmapFactory.Options();
        public int l; // delay before loading, ms
        public boolean m; // consider EXIF orientation
        public Handler r;

        public c_2 a() {
            DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder()
                    .showImageOnLoading(this.a).showImageForEmptyUri(this.b).showImageOnFail(this.c)
                    .resetViewBeforeLoading(this.g).cacheInMemory(this.h).cacheOnDisk(this.i)
                    .decodingOptions(this.k).delayBeforeLoading(this.l)
                    .considerExifParams(this.m).handler(this.r);
            if (this.j != null) {
                builder.imageScaleType(this.j.a);
            }
            return new c_2(builder.build());
        }
    }
}
