/*
 * Shows a small title-less dialog after an audio extraction. It names the output file passed in
 * the "file_path" extra and offers to close the dialog or to play the file. The play button sends
 * a view intent for the file that is limited to this app's own package.
 */
package com.galrono.slideshowmaker.photovideomaker.bestconversion.mainuiforpone;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.galrono.slideshowmaker.photovideomaker.R;

import java.io.File;

@SuppressLint({"NewApi"})
public class SHOWDIALOGogueAudio extends Activity {
    Button cancelButton;
    String filePath;
    TextView infoText;
    Button playButton;
    Button ringtoneButton;

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The feature must be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.shoialogue);
        // The extra is required. A missing one leaves filePath null, and the File constructor
        // below then throws a NullPointerException.
        this.filePath = getIntent().getStringExtra("file_path");
        String name = new File(this.filePath).getName();
        this.infoText = (TextView) findViewById(R.id.info);
        this.cancelButton = (Button) findViewById(R.id.cancel);
        this.ringtoneButton = (Button) findViewById(R.id.ringtone);
        this.playButton = (Button) findViewById(R.id.play);
        // Only the file name is shown, not the folder.
        this.infoText.setText(getString(R.string.out_put_file) + " : " + name);
        this.cancelButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                SHOWDIALOGogueAudio.this.finish();
            }
        });
        this.playButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                // setPackage limits the match to this app's own activities that accept audio
                // views. If none matches, startActivity throws ActivityNotFoundException.
                Uri fromFile = Uri.fromFile(new File(SHOWDIALOGogueAudio.this.filePath));
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setPackage(SHOWDIALOGogueAudio.this.getPackageName());
                intent.setDataAndType(fromFile, "audio/*");
                SHOWDIALOGogueAudio.this.startActivity(intent);
            }
        });
        this.ringtoneButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {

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
