package com.galrono.slideshowmaker.photovideomaker.selectfromphote.utils;

import android.app.Activity;

import com.galrono.slideshowmaker.photovideomaker.AppBootstrap;

public class AdDisplayHelper {
    public static void showAd(Activity activity) {
        AppBootstrap.showAd(activity);
    }
}
