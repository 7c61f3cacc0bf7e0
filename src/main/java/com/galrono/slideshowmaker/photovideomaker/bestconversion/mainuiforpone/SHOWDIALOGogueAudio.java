package com.galrono.slideshowmaker.photovideomaker.bestconversion.mainuiforpone;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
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
        // Feature 1 is Window.FEATURE_NO_TITLE. It must be requested before setContentView.
        requestWindowFeature(1);
        setContentView(R.layout.shoialogue);
        // The "file_path" extra is required. With it missing, new File(null) throws a
        // NullPointerException.
        this.filePath = getIntent().getStringExtra("file_path");
        String name = new File(this.filePath).getName();
        this.infoText = (TextView) findViewById(R.id.info);
        this.cancelButton = (Button) findViewById(R.id.cancel);
        this.ringtoneButton = (Button) findViewById(R.id.ringtone);
        this.playButton = (Button) findViewById(R.id.play);
        this.infoText.setText(getString(R.string.out_put_file) + " : " + name);
        this.cancelButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                SHOWDIALOGogueAudio.this.finish();
            }
        });
        this.playButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                Uri fromFile = Uri.fromFile(new File(SHOWDIALOGogueAudio.this.filePath));
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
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
        // 16908332 is android.R.id.home. The up arrow closes the dialog.
        if (menuItem.getItemId() != 16908332) {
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
