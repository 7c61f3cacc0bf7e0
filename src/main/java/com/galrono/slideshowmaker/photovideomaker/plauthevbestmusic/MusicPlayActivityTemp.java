/*
 * Plays one audio item, given as the launching intent's data URI, with a play/pause button, a seek
 * bar and labels for elapsed and total time. onCreate builds the player and starts playback at
 * once. startPlayback sets up the seek bar for the loaded track, and updateProgress refreshes the
 * bar and the elapsed time once a second through the Handler while the player runs. The back
 * actions rewind the track and cancel the refresh, and onDestroy releases the player.
 */
package com.galrono.slideshowmaker.photovideomaker.plauthevbestmusic;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.c;
import android.support.v7.widget.AppCompatSeekBar;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.galrono.slideshowmaker.photovideomaker.AppBootstrap;
import com.galrono.slideshowmaker.photovideomaker.R;
import com.galrono.slideshowmaker.photovideomaker.bestconversion.Myappclass;

import java.util.Random;

public class MusicPlayActivityTemp extends c {
    Uri audioUri;
    ImageButton imageButtonPlay;
    AppCompatSeekBar seekBar;
    MediaPlayer mediaPlayer;
    Handler handler;
    TextView textViewElapsedTime, textViewDuration;
    /**
     * Holds only the most recently scheduled progress refresh, which the back handlers cancel.
     */
    Runnable runnable;
    /**
     * Takes milliseconds. For example, 125000 gives " 2:05", with
     * minutes space-padded to two places.
     */
    private static String formatTime(int millis) {
        int minutes = (millis / 1000) / 60;
        int seconds = (millis / 1000) % 60;
        return String.format("%2d:%02d", minutes, seconds);
    }
    private ImageView v_share;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_music);
        Toolbar toolbar = findViewById(R.id.tool);
        a(toolbar);
        f().a().a(true);
        f().a().b();
        imageButtonPlay = findViewById(R.id.imageButtonPlayPause);
        seekBar = findViewById(R.id.seekBar);
        textViewElapsedTime = findViewById(R.id.textViewElapsedTime);
        textViewDuration = findViewById(R.id.textViewDuration);
        v_share=findViewById(R.id.v_share);
        handler = new Handler();
        audioUri = getIntent().getData();
        mediaPlayer = MediaPlayer.create(this, audioUri);
        imageButtonPlay.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                int id;
                // The same button toggles playback: a playing track is paused and the play icon is
                // shown; otherwise playback resumes, the refresh loop restarts and the pause icon
                // is shown.
                if (mediaPlayer.isPlaying()) {

                    id= R.drawable.ic_play_circle_outline_black_48dp;
                    mediaPlayer.pause();

                } else {
                    id= R.drawable.ic_pause_circle_outline_black_48dp;
                    try {
                        startPlayback();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    updateProgress();
                }
                imageButtonPlay.setImageResource(id);
            }
        });
        imageButtonPlay.setEnabled(true);
        imageButtonPlay.setImageResource(R.drawable.ic_pause_circle_outline_black_48dp);
        try {
            startPlayback();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        updateProgress();
        v_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("audio/*");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra(Intent.EXTRA_STREAM, MusicPlayActivityTemp.this.audioUri);
                MusicPlayActivityTemp.this.startActivity(Intent.createChooser(intent, "Share Video !!!"));
            }
        });
        // With adCounter at 1, a random draw of 0, 1 or 2 decides: 2 falls through to requestAd, 1
        // calls showAd unless isCheckedFlag is true, and 0 does nothing; any other counter value
        // goes straight to requestAd.
        if (AppBootstrap.adCounter == 1) {
            int randomInt = new Random().nextInt(3);
            if (randomInt != 2) {
                if (randomInt == 1 && !Myappclass.isCheckedFlag()) {
                    AppBootstrap.showAd(this);
                }
                return;
            }
        }
        AppBootstrap.requestAd();
    }
    public void startPlayback() {
        try {
            mediaPlayer.start();
            // The bar's range is the duration in milliseconds, so progress values map directly to
            // seekTo positions; for example, a 90000 ms track gives a max of 90000 and a duration
            // label of " 1:30".
            this.seekBar.setMax(this.mediaPlayer.getDuration());
            this.seekBar.setEnabled(true);
            textViewDuration.setText(formatTime(mediaPlayer.getDuration()));
            // Progress is reset to 0 here, and updateProgress, which the callers run right after
            // this method, moves it to the real position when playback resumes.
            seekBar.setProgress(0);
            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Only drags by the user seek; the setProgress calls from updateProgress
                    // report fromUser as false and are ignored, and the final position is applied
                    // again on release.
                    if (fromUser) {
                        mediaPlayer.seekTo(progress);
                    }
                }
                public void onStartTrackingTouch(SeekBar mSeekBar) {
                }
                public void onStopTrackingTouch(SeekBar mSeekBar) {
                    mediaPlayer.seekTo(mSeekBar.getProgress());
                }
            });
        }catch(IllegalStateException e){
            e.printStackTrace();
        }
    }
    public void updateProgress() {
        this.seekBar.setProgress(this.mediaPlayer.getCurrentPosition());
        textViewElapsedTime.setText(formatTime(mediaPlayer.getCurrentPosition()));
        // The refresh reschedules itself only while the track plays; once it ends or is paused,
        // the last queued run updates the display, sees the player stopped, switches to the play
        // icon and posts nothing more.
        if (this.mediaPlayer.isPlaying()) {
            this.runnable = new Runnable() {
                public void run() {
                    updateProgress();
                    if (!mediaPlayer.isPlaying()) {
                        imageButtonPlay.setImageResource(R.drawable.ic_play_circle_outline_black_48dp);
                    }
                }
            };
            this.handler.postDelayed(this.runnable, 1000);
        }
    }
    public void onBackPressed() {
        // The track is paused and rewound only if it is playing; either way the press then goes to
        // the default back handling.
        if (this.mediaPlayer.isPlaying()) {
            this.mediaPlayer.pause();
            this.mediaPlayer.seekTo(0);
            this.seekBar.setProgress(0);
            this.handler.removeCallbacks(this.runnable);
        }
        super.onBackPressed();
    }
    @Override
    public boolean e() {
        if (this.mediaPlayer.isPlaying()) {
            this.mediaPlayer.pause();
            this.mediaPlayer.seekTo(0);
            this.seekBar.setProgress(0);
            this.handler.removeCallbacks(this.runnable);
        }
        super.onBackPressed();
        return true;
    }
    @Override
    protected void onDestroy() {
        // Leaving by any route ends the music: the progress callbacks stop first, then the player
        // is released.
        this.handler.removeCallbacksAndMessages(null);
        this.mediaPlayer.release();
        super.onDestroy();
    }
}
