package com.galrono.slideshowmaker.photovideomaker.bestconversion.adapter;

import android.app.FragmentManager;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupMenu;

import com.galrono.slideshowmaker.photovideomaker.R;
import com.galrono.slideshowmaker.photovideomaker.bestconversion.VideoPopupAdapter;
import com.galrono.slideshowmaker.photovideomaker.bestconversion.redsultaofthis.PLAYVIDOACTI;
import com.galrono.slideshowmaker.photovideomaker.selectfromphote.utils.StoragePaths;

import java.io.File;

/**
 * One page: the videos the app saved in StoragePaths.outputDir, as the media store lists them.
 */
public class ResultPagerAdapter extends android.support.v4.view.o {
    Context context;

    public ResultPagerAdapter(FragmentManager manager, Context context) {
        this.context = context;
    }

    public int getCount() {
        return 1;
    }

    Cursor query() {
        return this.context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null,
                "_data LIKE ?", new String[]{StoragePaths.outputDir + "%"}, null);
    }

    public View instantiateItem(ViewGroup container, int position) {
        ListView list = new ListView(this.context);
        final VideoPopupAdapter adapter = new VideoPopupAdapter(this.context, query());
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(context, PLAYVIDOACTI.class);
                intent.putExtra("video_path", path(adapter, position));
                context.startActivity(intent);
            }
        });
        // The row's more icon performs the long click, which the list hands to this listener.
        list.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, final long id) {
                final File file = new File(path(adapter, position));
                PopupMenu popup = new PopupMenu(context, view);
                popup.getMenu().add(0, 0, 0, R.string.share);
                popup.getMenu().add(0, 1, 1, R.string.delete);
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    public boolean onMenuItemClick(MenuItem item) {
                        if (item.getItemId() == 0) {
                            Intent intent = new Intent(Intent.ACTION_SEND);
                            intent.setType("video/*");
                            intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
                            context.startActivity(Intent.createChooser(intent, context.getString(R.string.share)));
                        } else {
                            file.delete();
                            context.getContentResolver().delete(ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id), null, null);
                            // The new cursor replaces (and closes) the old one, so the list redraws.
                            adapter.changeCursor(query());
                        }
                        return true;
                    }
                });
                popup.show();
                return true;
            }
        });
        return list;
    }

    static String path(VideoPopupAdapter adapter, int position) {
        Cursor cursor = (Cursor) adapter.getItem(position);
        return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
    }
}
