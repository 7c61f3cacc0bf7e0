package com.galrono.slideshowmaker.photovideomaker.bestconversion.redsultaofthis;

import android.app.Activity;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

/** Plays the "video_path" file with the framework's playback controls. */
public class PLAYVIDOACTI extends Activity {
    VideoView videoView;

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.videoView = new VideoView(this);
        setContentView(this.videoView);
        this.videoView.setMediaController(new MediaController(this));
        this.videoView.setVideoPath(getIntent().getStringExtra("video_path"));
        this.videoView.start();
    }
}
