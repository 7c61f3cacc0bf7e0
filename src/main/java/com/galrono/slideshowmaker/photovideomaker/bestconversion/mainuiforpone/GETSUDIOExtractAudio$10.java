package com.galrono.slideshowmaker.photovideomaker.bestconversion.mainuiforpone;

import android.os.CountDownTimer;

/**
 * Progress animation started by the extract button. It counts ticks, not elapsed time.
 */
final class GETSUDIOExtractAudio$10 extends CountDownTimer {
    final GETSUDIOExtractAudio activity;
    int tickCount = 0;

    GETSUDIOExtractAudio$10(GETSUDIOExtractAudio activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    public final void onFinish() {
    }

    /**
     * Progress rises by one per tick, about 100 over the timer's life.
     */
    public final void onTick(long millisUntilFinished) {
        ++this.tickCount;
        this.activity.progressBar.setProgress(this.tickCount);
    }
}
