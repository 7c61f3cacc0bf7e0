/*
 * Renderer over an Activity. a(Activity) first passes origin 0,0 and the display's full pixel
 * width and height to a(int,int,int,int), then defers to the superclass. b(int) forwards the frame
 * index to a(int), and the effect-list hook does nothing.
 */
package com.galrono.slideshowmaker.photovideomaker.animationactivity;

import android.app.Activity;
import android.util.DisplayMetrics;

import com.filter.apply.g.m;
import com.filter.apply.render.d;

import java.util.List;

public final class FullScreenRenderer extends d<Activity> {

    @Override
    public void b(int frameIndex) {
        a(frameIndex);
    }

    @Override
    public void a(List<m<Activity>> effects) {

    }

    @Override
    public d<Activity> a(Activity context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        a(0, 0, metrics.widthPixels, metrics.heightPixels);
        return super.a(context);
    }

}
