package com.galrono.slideshowmaker.photovideomaker;

import android.app.Activity;

/**
 * App-wide state shared by the screens: the mode the home screen last chose, the screen size the
 * ad grids are measured from, and the ad stand-in. There is no ad network here: a request marks
 * an ad as loaded in adCounter and showing one uses it up.
 */
public class AppBootstrap {
    public static int mode;
    public static int screenWidth;
    public static int screenHeight;
    /** 1 while a requested ad is loaded and not yet shown, 0 otherwise. */
    public static int adCounter;

    /** Loads the first ad, unless one is already waiting. */
    public static void initialize() {
        if (adCounter != 1) {
            requestAd();
        }
    }

    public static void requestAd() {
        adCounter = 1;
    }

    public static void showAd(Activity activity) {
        if (adCounter == 1) {
            adCounter = 0;
        }
    }
}
