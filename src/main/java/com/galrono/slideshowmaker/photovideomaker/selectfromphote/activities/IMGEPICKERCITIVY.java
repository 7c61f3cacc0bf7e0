package com.galrono.slideshowmaker.photovideomaker.selectfromphote.activities;

import android.content.Intent;
import android.os.Bundle;

import com.galrono.slideshowmaker.photovideomaker.editmainaimage.ImageEditActivity;

/** Asks the system for one photo and opens the editor on it. */
public class IMGEPICKERCITIVY extends android.app.Activity {
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, 1);
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            startActivity(new Intent(this, ImageEditActivity.class).setData(data.getData()));
        }
        finish();
    }
}
