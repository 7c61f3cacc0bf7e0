// Stand-in for com.filter.apply.render.d, a renderer in an animation renderer (plain, hands on to
// nothing). The player sets composition in its a().
package com.filter.apply.render;

import android.graphics.Rect;

import com.filter.apply.a_2;
import com.filter.apply.g.m;

import java.util.List;

public abstract class d<T> {
    public T target;
    public final Rect area = new Rect();
    public a_2<T> composition;

    public d<T> a(T target) {
        this.target = target;
        return this;
    }

    public void a(int left, int top, int right, int bottom) {
        this.area.set(left, top, right, bottom);
    }

    // each animation gets the area and the frame's time as a fraction of its duration
    public void a(int frame) {
        int time = this.composition.time(frame);
        for (m<T> anim : this.composition.animations) {
            anim.i.set(this.area);
            if (frame == 0) {
                anim.d_();
            }
            anim.a(this.target, anim.duration > 0 ? Math.min(1f, time / (float) anim.duration) : 1f);
        }
    }

    public abstract void b(int frame); // the player calls it each frame

    public abstract void a(List<m<T>> animations); // the player calls it when it prepares
}
