package com.galrono.slideshowmaker.photovideomaker.bestconversion.mainuiforpone;

/** One entry of the bitrate spinner, such as "128 kbps". */
public class BitrateItem {
    public String label;

    public BitrateItem(String label) {
        this.label = label;
    }

    @Override
    public String toString() {
        return this.label;
    }
}
