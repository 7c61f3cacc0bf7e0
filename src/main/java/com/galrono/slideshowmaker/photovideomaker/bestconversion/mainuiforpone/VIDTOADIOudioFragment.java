package com.galrono.slideshowmaker.photovideomaker.bestconversion.mainuiforpone;

public class VIDTOADIOudioFragment extends android.app.Activity {
}
