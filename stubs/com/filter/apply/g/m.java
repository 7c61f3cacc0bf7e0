// Stand-in for com.filter.apply.g.m, an animation in an animation renderer (plain, hands on to
// nothing). The renderer sets i, calls d_() at the first frame and a(target, fraction) each frame.
package com.filter.apply.g;

import android.graphics.Rect;

public abstract class m<T> {
    public Rect i = new Rect(); // the drawing area
    public a_2 j; // told when the animation restarts
    public int duration;

    public m<T> a(int duration) {
        this.duration = duration;
        return this;
    }

    public abstract int b();

    public abstract void a(T target, float fraction);

    public abstract void d_();

    public abstract void c();

    public abstract void d();

    public abstract boolean e();

    public interface a_2 {
        void a();
    }
}
