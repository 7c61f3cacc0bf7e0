package com.galrono.slideshowmaker.photovideomaker.bestconversion.mainuiforpone;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/** Spinner adapter that shows each BitrateItem's label. */
public class FormatAdapter extends ArrayAdapter<BitrateItem> {
    public FormatAdapter(Context context, List<BitrateItem> items) {
        super(context, android.R.layout.simple_spinner_item, items);
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }
}
