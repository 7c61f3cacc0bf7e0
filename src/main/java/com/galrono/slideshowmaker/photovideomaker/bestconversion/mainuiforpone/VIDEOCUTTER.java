package com.galrono.slideshowmaker.photovideomaker.bestconversion.mainuiforpone;

public class VIDEOCUTTER extends android.app.Activity {
}
