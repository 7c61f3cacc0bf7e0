/*
 * Supplies one view per drawable resource id in the array it is given, each showing that image in
 * the preview ImageView of an inflated emoji_layout; the array is held by reference, and its
 * length is the item count.
 */
package com.galrono.slideshowmaker.photovideomaker.editmainaimage;

import android.content.Context;
import android.support.v4.app.e;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.galrono.slideshowmaker.photovideomaker.R;

public final class ImageGridAdapter extends BaseAdapter {
    Context context;
    int[] imageIds;

    public ImageGridAdapter(e activity, int[] imageIds) {
        this.context = activity;
        this.imageIds = imageIds;
    }

    public int getCount() {
        return this.imageIds.length;
    }

    public Object getItem(int i) {
        // Returns the resource id itself, boxed, so a caller can read the drawable id back from a
        // clicked position.
        return Integer.valueOf(this.imageIds[i]);
    }

    public long getItemId(int i) {
        return 0;
    }

    public View getView(int position, View convertView, ViewGroup viewGroup) {
        View view = convertView;
        LayoutInflater layoutInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (view == null) {
            view = layoutInflater.inflate(R.layout.emoji_layout, null);
        }
        // Set the image every time, recycled views may belong to another position
        ((ImageView) view.findViewById(R.id.preview)).setImageResource(this.imageIds[position]);
        return view;
    }
}
