package com.galrono.slideshowmaker.photovideomaker.bestconversion.mainuiforpone;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.galrono.slideshowmaker.photovideomaker.R;
import com.galrono.slideshowmaker.photovideomaker.bestconversion.VideoListAdapter;
import com.galrono.slideshowmaker.photovideomaker.bestconversion.util.DurationFormatter;
import com.galrono.slideshowmaker.photovideomaker.bestconversion.util.FfmpegRunner;
import com.galrono.slideshowmaker.photovideomaker.selectfromphote.utils.StoragePaths;

import java.io.File;
import java.util.Arrays;

/**
 * Lists the device's videos; the picked one is cut from start to end by stream copy into the output
 * folder. AUDIOCUTCutterFragment is the same screen over the device's audio files.
 */
public class VIDEOCUTTER extends Activity {
    View controls;
    SeekBar endSeek;
    TextView endText;
    String path;
    SeekBar startSeek;
    TextView startText;

    Uri mediaUri() {
        return MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
    }

    Class<?> resultScreen() {
        return SHOWVIDOgueVideo.class;
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.cutter);
        this.controls = findViewById(R.id.controls);
        this.startSeek = (SeekBar) findViewById(R.id.start_seek);
        this.endSeek = (SeekBar) findViewById(R.id.end_seek);
        this.startText = (TextView) findViewById(R.id.start_time);
        this.endText = (TextView) findViewById(R.id.end_time);
        ListView listView = (ListView) findViewById(R.id.list);
        listView.setAdapter(new VideoListAdapter(this, getContentResolver().query(mediaUri(),
                new String[]{"_id", "title", "duration", "_data"}, null, null, "title")));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Cursor cursor = (Cursor) parent.getItemAtPosition(position);
                VIDEOCUTTER.this.path = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                int duration = cursor.getInt(cursor.getColumnIndexOrThrow("duration"));
                VIDEOCUTTER.this.startSeek.setMax(duration);
                VIDEOCUTTER.this.endSeek.setMax(duration);
                VIDEOCUTTER.this.startSeek.setProgress(0);
                VIDEOCUTTER.this.endSeek.setProgress(duration);
                VIDEOCUTTER.this.controls.setVisibility(View.VISIBLE);
            }
        });
        SeekBar.OnSeekBarChangeListener listener = new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                VIDEOCUTTER.this.startText.setText(getString(R.string.start_at,
                        DurationFormatter.formatDuration(VIDEOCUTTER.this.startSeek.getProgress())));
                VIDEOCUTTER.this.endText.setText(getString(R.string.end_at,
                        DurationFormatter.formatDuration(VIDEOCUTTER.this.endSeek.getProgress())));
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        };
        this.startSeek.setOnSeekBarChangeListener(listener);
        this.endSeek.setOnSeekBarChangeListener(listener);
        findViewById(R.id.cut).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                VIDEOCUTTER.this.cut(VIDEOCUTTER.this.startSeek.getProgress(), VIDEOCUTTER.this.endSeek.getProgress());
            }
        });
    }

    void cut(int start, int end) {
        if (end <= start) {
            Toast.makeText(this, getString(R.string.end_after_start), Toast.LENGTH_SHORT).show();
            return;
        }
        new File(StoragePaths.outputDir).mkdirs();
        // The source's name keeps its extension, so the copied streams go into the same container.
        String out = StoragePaths.outputDir + "cut_" + System.currentTimeMillis() + "_" + new File(this.path).getName();
        // Seeking before the input starts the copy at a keyframe; stream copy only moves packets,
        // quick enough to wait for here.
        if (!FfmpegRunner.run(Arrays.asList("-ss", String.valueOf(start / 1000.0), "-i", this.path,
                "-t", String.valueOf((end - start) / 1000.0), "-c", "copy", out))) {
            Toast.makeText(this, getString(R.string.try_again), Toast.LENGTH_SHORT).show();
            return;
        }
        GETSUDIOExtractAudio.scanMediaFile(this, new File(out));
        // The video result dialog kills the "pid" process, so the video cutter runs in one of its own
        // (android:process in the manifest).
        Intent intent = new Intent(this, resultScreen());
        intent.putExtra("file_path", out);
        intent.putExtra("pid", android.os.Process.myPid());
        startActivity(intent);
        finish();
    }
}
