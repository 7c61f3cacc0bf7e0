package com.galrono.slideshowmaker.photovideomaker.bestconversion.servofthis;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.RemoteException;

import com.galrono.slideshowmaker.photovideomaker.bestconversion.util.FfmpegRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Bound service that writes a video's audio track with ffmpeg on a worker thread. When the job
 * ends, getOutputPath() gives the file written, or "try again" when ffmpeg failed, and the
 * broadcast "test_broadcast" tells the screen.
 */
public class ExtractService extends Service {
    private final IBinder binder = new ExtractServiceStub(this);
    private volatile boolean busy;
    private volatile String outputPath;

    @Override
    public IBinder onBind(Intent intent) {
        return this.binder;
    }

    /**
     * quality is the encoder's VBR value (0 best, 9 worst); bitrate such as "128k" serves CBR MP3
     * and AAC. The duration is the caller's and is not needed by ffmpeg.
     */
    public void startExtraction(String videoPath, final String outputPath, String format, String encodingMode,
                                String bitrate, int quality, int duration) throws RemoteException {
        this.busy = true;
        final List<String> args = new ArrayList<>(Arrays.asList("-i", videoPath, "-vn"));
        if (format.equals("aac")) {
            args.addAll(Arrays.asList("-c:a", "aac", "-b:a", bitrate));
        } else if (encodingMode.equals("vbr")) {
            args.addAll(Arrays.asList("-c:a", "libmp3lame", "-q:a", String.valueOf(quality)));
        } else {
            args.addAll(Arrays.asList("-c:a", "libmp3lame", "-b:a", bitrate));
        }
        args.add(outputPath);
        new Thread(new Runnable() {
            public void run() {
                ExtractService.this.outputPath = FfmpegRunner.run(args) ? outputPath : "try again";
                ExtractService.this.busy = false;
                sendBroadcast(new Intent("test_broadcast"));
            }
        }).start();
    }

    public String getOutputPath() throws RemoteException {
        return this.outputPath;
    }

    public boolean isBusy() throws RemoteException {
        return this.busy;
    }

    /** The binder a local bind hands out; asInterface gives the caller the running service. */
    public static class ExtractServiceStub extends Binder {
        final ExtractService service;

        ExtractServiceStub(ExtractService service) {
            this.service = service;
        }

        public static ExtractService asInterface(IBinder binder) {
            return ((ExtractServiceStub) binder).service;
        }
    }
}
