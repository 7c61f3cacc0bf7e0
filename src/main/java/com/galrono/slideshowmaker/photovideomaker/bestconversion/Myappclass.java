/*
 * Sets up process-wide state for the app. A static DisplayImageOptions is built once at class
 * load. In onCreate the ImageLoader singleton is initialised with those options and four threads,
 * and a private preference file is opened to back two boolean flags. The static flag accessors
 * depend on onCreate having run, since prefs and prefsEditor are assigned only there; each setter
 * writes true and commits synchronously, and nothing here sets them back to false.
 */
package com.galrono.slideshowmaker.photovideomaker.bestconversion;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.StrictMode;
import android.support.v7.app.e;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

public class Myappclass extends Application {
    public static DisplayImageOptions defaultOptions;
    static SharedPreferences prefs;
    static SharedPreferences.Editor prefsEditor;
    static {
        // Before each load the target view is reset, and loading waits 100 ms. Results are cached
        // in memory only, EXIF orientation is ignored, and bitmaps are subsampled by an integer
        // factor and decoded as RGB_565 at two bytes per pixel.
        DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
        builder.resetViewBeforeLoading(true);
        builder.delayBeforeLoading(100);
        builder.cacheInMemory(true);
        builder.cacheOnDisk(false);
        builder.considerExifParams(false);
        builder.imageScaleType(ImageScaleType.IN_SAMPLE_INT);
        builder.bitmapConfig(Bitmap.Config.RGB_565);
        builder.handler(new Handler());

        defaultOptions = builder.build();
    }
    
    
	@Override
	public void onCreate() {
		super.onCreate();
		e.k();
		// A VmPolicy built with no detections replaces the current one, so no VM policy violations
		// are detected or penalised.
		StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());

		ImageLoader imageLoader = ImageLoader.getInstance();
		ImageLoaderConfiguration.Builder configBuilder = new ImageLoaderConfiguration.Builder(this);
		configBuilder.defaultDisplayImageOptions(defaultOptions);
		configBuilder.threadPoolSize(4);
		imageLoader.init(configBuilder.build());

		prefs = getSharedPreferences("MY_PREFS_NAME", Context.MODE_PRIVATE);
		prefsEditor = prefs.edit();
	}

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
