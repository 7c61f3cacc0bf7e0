/*
 * Animates the view tagged "text" in the activity's content. Each a(Activity, float) call sets the
 * view's rotation to normalizedTime × 7200 degrees and adds a per-axis velocity to its
 * translation. When an offset reaches half of i's width or height, that axis gets a fresh random
 * speed aimed back inward. d_() zeroes the offsets, draws new velocities and calls j.a() when j is
 * non-null.
 */
package com.galrono.slideshowmaker.photovideomaker.animationactivity;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.filter.apply.g.m;

public final class TextWobbleAnimation extends m<Activity>{
    private float translationX;
    private float translationY;
    private float velocityX;
    private float velocityY;

    @Override
    public int b() {
        return 0;
    }

    @Override
    public void a(Activity context, float normalizedTime) {
        View root = context.findViewById(android.R.id.content);
        TextView text = (TextView) root.findViewWithTag("text");

        // For example, normalizedTime 0.5 gives 3600 degrees, ten full turns.
        float rotationAngle = normalizedTime * 7200;
        text.setRotation(rotationAngle);

        int halfWidth = (int) (i.width() / 2f);
        int halfHeight = (int) (i.height() / 2f);

        // bounce back with a new random speed once the text leaves the bounds
        if (translationX <= -halfWidth || translationX >= halfWidth) {
            velocityX = randomOffset();
            velocityX = translationX > 0 ? - velocityX : velocityX;
        }
        translationX += velocityX;

        if (translationY <= -halfHeight || translationY >= halfHeight) {
            velocityY = randomOffset();
            velocityY = translationY > 0 ? - velocityY : velocityY;
        }
        translationY += velocityY;

        text.setTranslationX(translationX);
        text.setTranslationY(translationY);
    }

    @Override
    public void d_() {
        translationX = translationY = 0;
        velocityX = randomOffset();
        velocityY = randomOffset();

        if (j != null) {
            j.a();
        }
    }

    /**
     * Math.random()*40-20 lies in [-20, 20), and abs folds it into a speed from 0 to 20 pixels per
     * call.
     */
    private static float randomOffset() {
        return Math.abs((float) (Math.random() * 40 - 20));
    }

    @Override
    public void c() {
    }

    @Override
    public void d() {
    }

    @Override
    public boolean e() {
        return false;
    }
    
    
}
