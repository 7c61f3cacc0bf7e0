package com.galrono.slideshowmaker.photovideomaker.bestconversion.adapter;

import android.app.FragmentManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class ResultPagerAdapter extends android.support.v4.view.o {
    public ResultPagerAdapter(FragmentManager manager, Context context) {
    }

    public int getCount() {
        return 0;
    }

    public View instantiateItem(ViewGroup container, int position) {
        return null;
    }
}
