package com.galrono.slideshowmaker.photovideomaker.bestconversion.mainuiforpone;

public class AUDIOCUTCutterFragment extends android.app.Activity {
}
