package com.galrono.slideshowmaker.photovideomaker.bestconversion.util;

public class DurationFormatter {
    /** Milliseconds as "m:ss", or "h:mm:ss" from one hour on. */
    public static String formatDuration(int ms) {
        int seconds = ms / 1000;
        if (seconds >= 3600) {
            return String.format("%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
        }
        return String.format("%d:%02d", seconds / 60, seconds % 60);
    }
}
