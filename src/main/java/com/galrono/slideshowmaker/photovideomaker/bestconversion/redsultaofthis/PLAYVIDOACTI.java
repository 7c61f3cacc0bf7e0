package com.galrono.slideshowmaker.photovideomaker.bestconversion.redsultaofthis;

public class PLAYVIDOACTI extends android.app.Activity {
}
