package com.galrono.slideshowmaker.photovideomaker.settingsofapp;

import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.galrono.slideshowmaker.photovideomaker.R;
import com.galrono.slideshowmaker.photovideomaker.selectfromphote.utils.StoragePaths;

/** Shows where the app saves its files; the up arrow closes it (c.e()). */
public class SettingActivity extends android.support.v7.app.c {
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_setting);
        a((Toolbar) findViewById(R.id.toolbar));
        f().a().a(true);
        // The cutters and the editor write into outputDir, GETSUDIOExtractAudio into the audio folder.
        ((TextView) findViewById(R.id.folders)).setText(StoragePaths.outputDir + "\n\n"
                + Environment.getExternalStorageDirectory() + "/audio converter/extracted audio");
    }
}
