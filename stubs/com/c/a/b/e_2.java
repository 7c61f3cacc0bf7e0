// Stand-in for the obfuscated loader configuration com.c.a.b.e_2 and its builder; hands on to
// Universal Image Loader's ImageLoaderConfiguration and ImageLoaderConfiguration.Builder.
package com.c.a.b;

import android.content.Context;

import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.concurrent.Executor;

public class e_2 {
    final ImageLoaderConfiguration a;

    e_2(ImageLoaderConfiguration a) {
        this.a = a;
    }

    public static class a_2 {
        private final Context a;
        public Executor b; // task executor; null lets UIL make one
        public Executor c; // task executor for cached images
        public int d = ImageLoaderConfiguration.Builder.DEFAULT_THREAD_POOL_SIZE;
        public c_2 e; // default display options

        public a_2(Context context) {
            this.a = context;
        }

        public e_2 a() {
            ImageLoaderConfiguration.Builder builder =
                    new ImageLoaderConfiguration.Builder(this.a).threadPoolSize(this.d);
            if (this.b != null) {
                builder.taskExecutor(this.b);
            }
            if (this.c != null) {
                builder.taskExecutorForCachedImages(this.c);
            }
            if (this.e != null) {
                builder.defaultDisplayImageOptions(this.e.a);
            }
            return new e_2(builder.build());
        }
    }
}
