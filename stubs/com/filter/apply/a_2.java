// Stand-in for com.filter.apply.a_2, a composition in an animation renderer (plain, hands on to
// nothing): the animations and the time scale of their durations.
package com.filter.apply;

import com.filter.apply.b.c;
import com.filter.apply.g.m;

import java.util.List;

public class a_2<T> {
    public static final int FRAME_MS = 40; // real time between frames, 25 a second

    public final List<m<T>> animations;
    public final int timeScale; // duration units a second: AnimActivity's 1000 means milliseconds

    public a_2(c source, List<m<T>> animations, int timeScale) {
        this.animations = animations;
        this.timeScale = timeScale;
    }

    // the longest duration, in duration units
    public int length() {
        int length = 0;
        for (m<T> anim : this.animations) {
            length = Math.max(length, anim.duration);
        }
        return length;
    }

    // the time of a frame, in duration units
    public int time(int frame) {
        return (int) ((long) frame * FRAME_MS * this.timeScale / 1000);
    }
}
