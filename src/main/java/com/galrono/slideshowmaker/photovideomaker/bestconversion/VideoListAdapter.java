/*
 * Turns rows of a MediaStore video cursor into list rows. newView inflates video_row, and bindView
 * fills the title, a formatted duration and a thumbnail for the cursor's current row. The cursor
 * must contain the TITLE, DURATION and _ID columns, because getColumnIndexOrThrow throws
 * IllegalArgumentException for a missing one. Thumbnails go through the ImageLoader singleton that
 * Myappclass.onCreate initialises.
 */
package com.galrono.slideshowmaker.photovideomaker.bestconversion;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;
import android.support.v4.widget.CursorAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galrono.slideshowmaker.photovideomaker.R;
import com.galrono.slideshowmaker.photovideomaker.bestconversion.util.DurationFormatter;
import com.nostra13.universalimageloader.core.ImageLoader;

public final class VideoListAdapter extends CursorAdapter {

    public VideoListAdapter(Context context, Cursor cursor) {
        // Flags 0 turn off auto-requery and content-observer registration, so the list changes
        // only when the owner swaps or changes the cursor.
        super(context, cursor, 0);
    }

    /* (non-Javadoc)
     * @see android.support.v4.widget.CursorAdapter#newView(android.content.Context, android.database.Cursor, android.view.ViewGroup)
     */
    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Passing parent with attachToRoot false applies the row's XML layout params without
        // adding the row; the list attaches it.
        View v = inflater.inflate(R.layout.video_row, parent, false);
        return v;
    }

    /* (non-Javadoc)
     * @see android.support.v4.widget.CursorAdapter#bindView(android.view.View, android.content.Context, android.database.Cursor)
     */
    @Override
    public void bindView(View itemView, Context context, Cursor cursor) {
        ImageView image = (ImageView) itemView.findViewById(R.id.image_preview);
        TextView fileName = (TextView) itemView.findViewById(R.id.file_name);
        TextView duration = (TextView) itemView.findViewById(R.id.duration);
        
        
        String title = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.TITLE));
        String dur = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION));
        
        int videoId = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID));
        
        fileName.setText(title);
        // A null DURATION skips setting the text. Otherwise the millisecond string is parsed as an
        // int, so "65000" reaches formatDuration as 65000.
        if(dur != null) {
        	duration.setText(DurationFormatter.formatDuration(Integer.parseInt(dur)));
        }
        
        // The row's _ID is appended to EXTERNAL_CONTENT_URI, and that URI's string form is passed
        // to ImageLoader's displayImage together with the image view.
        ImageLoader.getInstance().displayImage(ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, videoId).toString(), image);
    }

}
