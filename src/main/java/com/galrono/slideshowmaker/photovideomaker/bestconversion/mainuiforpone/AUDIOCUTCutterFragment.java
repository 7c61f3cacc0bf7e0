package com.galrono.slideshowmaker.photovideomaker.bestconversion.mainuiforpone;

import android.net.Uri;
import android.provider.MediaStore;

/** The cutter over the device's audio files; the audio result dialog shows what it wrote. */
public class AUDIOCUTCutterFragment extends VIDEOCUTTER {
    Uri mediaUri() {
        return MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
    }

    Class<?> resultScreen() {
        return SHOWDIALOGogueAudio.class;
    }
}
