/*
 * Binds an array of drawable resource ids to RecyclerView cards and, on a tap, applies the chosen
 * drawable as the background of ImageEditActivity's static backgroundView. The tapped position is
 * kept in a static field, so every instance of the adapter shares it, and it survives after an
 * instance is discarded. After each tap the whole list is rebound, so only the card at that
 * position shows the highlight colour.
 */
package com.galrono.slideshowmaker.photovideomaker.editmainaimage;

import android.content.Context;
import android.support.v4.app.e;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.galrono.slideshowmaker.photovideomaker.R;

public final class ImageRecyclerAdapter extends RecyclerView.Adapter {
    /**
     * Starts at 0, so the first card is highlighted before any tap.
     */
    static int selectedPosition = 0;
    Context context;
    int[] imageIds;

    class ImageViewHolder extends RecyclerView.ViewHolder {
        CardView cardView;
        ImageView imageView;
        RelativeLayout backgroundLayout;

        ImageViewHolder(View itemView) {
            super(itemView);
            this.cardView = (CardView) itemView.findViewById(R.id.cardview);
            this.imageView = (ImageView) itemView.findViewById(R.id.preview);
            this.backgroundLayout=(RelativeLayout) itemView.findViewById(R.id.bgset);
        }
    }

    public ImageRecyclerAdapter(e activity, int[] imageIds) {
        this.context = activity;
        this.imageIds = imageIds;
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ImageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.itemrecycler, parent, false));
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // An id of 0 is not treated as a resource: the card shows the error drawable, and a tap on
        // it sets a plain white background instead.
        if (this.imageIds[position] == 0) {
            ((ImageViewHolder) holder).imageView.setImageDrawable(this.context.getResources().getDrawable(R.drawable.error));
        }else{
            ((ImageViewHolder) holder).imageView.setImageDrawable(this.context.getResources().getDrawable(this.imageIds[position]));
        }
        ((ImageViewHolder) holder).cardView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                selectedPosition = position;
                if (imageIds[position] == 0) {
                    ImageEditActivity.backgroundView.setBackgroundColor(context.getResources().getColor(R.color.text_color_white));
                } else {
                    ImageEditActivity.backgroundView.setBackgroundResource(imageIds[position]);
                }
                // Rebinds every card so that the previously highlighted one returns to gray.
                ImageRecyclerAdapter.this.notifyDataSetChanged();
            }
        });
        if(selectedPosition == position) {
            ((ImageViewHolder) holder).backgroundLayout.setBackgroundColor(this.context.getResources().getColor(R.color.statusBarColor));
        } else {
            ((ImageViewHolder) holder).backgroundLayout.setBackgroundColor(this.context.getResources().getColor(R.color.Gray));
        }

    }

    public int getItemCount() {
        return this.imageIds.length;
    }
}
