// Stand-in for com.filter.apply.c_2, the player of an animation renderer (plain): frames run on the
// main looper every a_2.FRAME_MS ms up to the composition's length; the music hands on to
// android.media.MediaPlayer.
package com.filter.apply;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.FileDescriptor;

@SuppressWarnings({"rawtypes", "unchecked"})
public class c_2 {
    public final b_2 c = new b_2();
    public a_2 d;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private com.filter.apply.render.d renderer;
    private com.filter.apply.a_2 composition;
    private int frame;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            int length = composition.length();
            int time = composition.time(frame);
            renderer.b(frame);
            if (d != null) {
                d.a(length > 0 ? Math.min(1f, time / (float) length) : 1f);
            }
            if (time < length) {
                frame++;
                handler.postDelayed(this, com.filter.apply.a_2.FRAME_MS);
            } else {
                c.stop();
            }
        }
    };

    public c_2(Context context) {
    }

    public void a(com.filter.apply.render.d renderer) {
        this.renderer = renderer;
    }

    public void a(com.filter.apply.a_2 composition) {
        this.composition = composition;
    }

    // prepares: the renderer gets the composition, the listener the renderer's area size
    public void a() {
        this.renderer.composition = this.composition;
        this.renderer.a(this.composition.animations);
        if (this.d != null) {
            this.d.a(this.renderer.area.width(), this.renderer.area.height());
        }
    }

    // plays from frame 0, which is posted at once
    public void c() {
        this.handler.removeCallbacks(this.tick);
        this.frame = 0;
        this.c.start();
        this.handler.post(this.tick);
    }

    public interface a_2 {
        void a(float progress);

        void a(int width, int height);
    }

    // the music; if the descriptor cannot be played, the frames still run, silently
    public static class b_2 {
        private MediaPlayer player;

        public void a(FileDescriptor source, long offset, long length) {
            MediaPlayer player = new MediaPlayer();
            try {
                player.setDataSource(source, offset, length);
                player.prepare();
                this.player = player;
            } catch (Exception e) {
                Log.w("c_2", "music not playable", e);
                player.release();
            }
        }

        void start() {
            if (this.player != null) {
                this.player.start();
            }
        }

        void stop() {
            if (this.player != null) {
                this.player.stop();
                this.player.release();
                this.player = null;
            }
        }
    }
}
