package com.galrono.slideshowmaker.photovideomaker.selectfromphote.activities;

public class IMGEPICKERCITIVY extends android.app.Activity {
}
