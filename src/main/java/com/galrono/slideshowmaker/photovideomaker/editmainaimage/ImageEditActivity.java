package com.galrono.slideshowmaker.photovideomaker.editmainaimage;

public class ImageEditActivity extends android.support.v7.app.c {
    public static android.view.View backgroundView;
}
