package com.galrono.slideshowmaker.photovideomaker;

/**
 * The screen size under the name the exit screen imports; the fields are AppBootstrap's, so both
 * names read the same values.
 */
public class ScreenInfo extends AppBootstrap {
}
