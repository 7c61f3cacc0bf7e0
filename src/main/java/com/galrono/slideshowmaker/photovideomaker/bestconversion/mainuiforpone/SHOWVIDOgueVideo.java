/*
 * Shows a title-less dialog for a finished video. It names the file given in the "file_path"
 * extra, can close itself, and opens PLAYVIDOACTI with the full path passed as "video_path".
 */
package com.galrono.slideshowmaker.photovideomaker.bestconversion.mainuiforpone;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.galrono.slideshowmaker.photovideomaker.R;
import com.galrono.slideshowmaker.photovideomaker.bestconversion.redsultaofthis.PLAYVIDOACTI;

import java.io.File;

@SuppressLint({"NewApi"})
public class SHOWVIDOgueVideo extends Activity {
    Button cancelButton;
    String filePath;
    TextView infoText;
    Button playButton;

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.show_dia_video);
        Intent intent = getIntent();
        // Required. A null path makes the File constructor below throw a NullPointerException.
        this.filePath = intent.getStringExtra("file_path");
        // Kills the process given by the "pid" extra before any views are built; without the extra
        // no process is killed.
        if (intent.hasExtra("pid")) {
            android.os.Process.killProcess(intent.getIntExtra("pid", 0));
        }
        // Only the file name part appears in the info line.
        String name = new File(this.filePath).getName();
        this.infoText = (TextView) findViewById(R.id.info);
        this.cancelButton = (Button) findViewById(R.id.cancel);
        this.playButton = (Button) findViewById(R.id.play);
        this.infoText.setText(getString(R.string.out_put_file) + " : " + name);
        this.cancelButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                SHOWVIDOgueVideo.this.finish();
            }
        });
        this.playButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                // The player gets the full path, not just the name shown in the dialog.
                Intent intent = new Intent(SHOWVIDOgueVideo.this, PLAYVIDOACTI.class);
                intent.putExtra("video_path", SHOWVIDOgueVideo.this.filePath);
                SHOWVIDOgueVideo.this.startActivity(intent);
            }
        });
    }

    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The up arrow closes the dialog.
        if (menuItem.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem);
        }
        finish();
        return true;
    }

    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
