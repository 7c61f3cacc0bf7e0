package com.galrono.slideshowmaker.photovideomaker.bestconversion.mainuiforpone;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.galrono.slideshowmaker.photovideomaker.R;
import com.galrono.slideshowmaker.photovideomaker.bestconversion.VideoListAdapter;

/**
 * Lists the device's videos; a tap opens the extract screen on that video's file.
 */
public class VIDTOADIOudioFragment extends Activity {
    ListView listView;

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.video_list);
        this.listView = (ListView) findViewById(R.id.video_list);
        Cursor cursor = getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                new String[]{"_id", "title", "duration", "_data"}, null, null, "title");
        this.listView.setAdapter(new VideoListAdapter(this, cursor));
        this.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
                // The adapter's item is its cursor, moved to the tapped row.
                Cursor row = (Cursor) adapterView.getItemAtPosition(i);
                Intent intent = new Intent(VIDTOADIOudioFragment.this, GETSUDIOExtractAudio.class);
                intent.putExtra("videofilename", row.getString(row.getColumnIndexOrThrow("_data")));
                VIDTOADIOudioFragment.this.startActivity(intent);
            }
        });
    }
}
