package com.galrono.slideshowmaker.photovideomaker.bestconversion;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.StrictMode;
import android.support.v7.app.e;

import com.c.a.b.a.d;
import com.c.a.b.c_2;
import com.c.a.b.d_2;
import com.c.a.b.e_2;
import com.c.a.c.c;

/**
 * prefs and prefsEditor are assigned in onCreate. The static flag methods throw
 * NullPointerException if they are called before that.
 */
public class Myappclass extends Application {
    public static c_2 defaultOptions;
    static SharedPreferences prefs;
    static SharedPreferences.Editor prefsEditor;
    static {
        // Built once in the static initializer. new Handler() binds to the looper of the thread
        // that loads this class and throws on a thread without one.
        c_2.a_2 builder = new c_2.a_2();
        builder.g = true;
        builder.l = 100;
        builder.h = true;
        builder.i = false;
        builder.m = false;
        builder.j = d.d;
        // RGB_565 stores 2 bytes per pixel and no alpha, against 4 bytes for ARGB_8888.
        Bitmap.Config bitmapConfig = Bitmap.Config.RGB_565;
		if (bitmapConfig == null) {
			throw new IllegalArgumentException("bitmapConfig can't be null");
		}
		builder.k.inPreferredConfig = bitmapConfig;
		builder.r = new Handler();

        defaultOptions = builder.a();
    }
    
    
	@Override
	public void onCreate() {
		super.onCreate();
		e.k();
		// A VmPolicy from an empty builder enables no checks, replacing any VM policy set before.
		StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());

		d_2 imageLoader = d_2.a();
		e_2.a_2 configBuilder = new e_2.a_2(this);
		configBuilder.e = defaultOptions;
		if (configBuilder.b != null || configBuilder.c != null) {
			c.c("threadPoolSize(), threadPriority() and tasksProcessingOrder() calls can overlap taskExecutor() and taskExecutorForCachedImages() calls.");
		}
		configBuilder.d = 4;
		imageLoader.a(configBuilder.a());

		// commit() writes to disk synchronously on the calling thread.
		prefs = getSharedPreferences("MY_PREFS_NAME", Context.MODE_PRIVATE);
		prefsEditor = prefs.edit();
	}

	/**
	 * "check" and "checked" are separate keys. Both read as false until set.
	 */
	public static void setCheckFlag() {
		prefsEditor.putBoolean("check", true).commit();
	}

	public static boolean isCheckFlag() {
		return prefs.getBoolean("check", false);
	}

	public static void setCheckedFlag() {
		prefsEditor.putBoolean("checked", true).commit();
	}

	public static boolean isCheckedFlag() {
		return prefs.getBoolean("checked", false);
	}

}
