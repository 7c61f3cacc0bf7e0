package com.galrono.slideshowmaker.photovideomaker.selectfromphote.utils;

import android.os.Environment;

/** The app's folders on external storage; each path ends with "/". */
public class StoragePaths {
    public static String rootDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Slideshow Maker/";
    public static String testDir = rootDir + "test/";
    public static String outputDir = rootDir + "output/";
}
