/*
 * Binds MediaStore video cursor rows for a popup-style list. It reads the same TITLE, DURATION and
 * _ID columns as VideoListAdapter, fills title, duration and thumbnail the same way, and inflates
 * videoow_pop_up instead. It also wires each row's more icon so that a tap behaves as a long click
 * on the whole row. Whatever long-click handling the hosting list registers therefore serves as
 * the icon's action as well.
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

/**
 * This is a bare bones Cursor adapter for video items. It encapsulates the
 * logic to create new instances for Views and the data binding logic.
 */
public final class VideoPopupAdapter extends CursorAdapter {


	public VideoPopupAdapter(Context context, Cursor cursor) {
		// Flags 0 mean no auto-requery and no content observer, so new data appears only after the
		// cursor is swapped or changed.
		super(context, cursor, 0);
	}

	/*
	 * (non-Javadoc)
	 * @see android.support.v4.widget.CursorAdapter#newView(android.content.Context, android.database.Cursor, android.view.ViewGroup)
	 */
	@Override
	public View newView(Context context, Cursor cursor, ViewGroup parent) {
		LayoutInflater inflater = LayoutInflater.from(context);
		View v = inflater.inflate(R.layout.videoow_pop_up, parent, false);
		return v;
	}

	/*
	 * (non-Javadoc)
	 * @see android.support.v4.widget.CursorAdapter#bindView(android.view.View, android.content.Context, android.database.Cursor)
	 */
	@Override
	public void bindView(final View itemView, Context context, Cursor cursor) {
		ImageView image = (ImageView) itemView.findViewById(R.id.image_preview);
		TextView fileName = (TextView) itemView.findViewById(R.id.file_name);
		TextView duration = (TextView) itemView.findViewById(R.id.duration);
		ImageView more = (ImageView) itemView.findViewById(R.id.video_more);
		
		// A new listener is set on each bind. It captures itemView, the recycled row itself, so a
		// tap always long-clicks the row currently shown.
		more.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				itemView.performLongClick();
				
			}});
		
		
		String title = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.TITLE));
		String dur = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION));

		int videoId = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID));

		fileName.setText(title);
		// A null DURATION leaves the text unset; otherwise the millisecond string is parsed to an
		// int for formatDuration.
		if(dur != null) {
			duration.setText(DurationFormatter.formatDuration(Integer.parseInt(dur)));
		}

		// For _ID 42 the key is EXTERNAL_CONTENT_URI with /42 appended, and ImageLoader loads the
		// thumbnail from that content URI string.
		ImageLoader.getInstance().displayImage(ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, videoId).toString(), image);
	}

}
