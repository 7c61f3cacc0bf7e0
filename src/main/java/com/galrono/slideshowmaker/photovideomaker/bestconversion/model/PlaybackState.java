package com.galrono.slideshowmaker.photovideomaker.bestconversion.model;

/** The video a screen plays and the position to resume it from. */
public class PlaybackState {
    public String videoPath;
    public int position;
}
