/*
 * Plays a chosen video and lets the user pick an audio format, encoding mode and quality or
 * bitrate, then asks a bound extraction service to write the audio track to a file under a folder
 * on external storage. onCreate binds the service, sizes and starts the video, reads the duration
 * from the file's metadata and wires the option controls. Their listeners keep the format,
 * encodingMode, bitrate and quality fields, which the extract button turns into an output path and
 * a service call. A countdown timer moves the progress bar on a time estimate while the service
 * works. A broadcast with action "test_broadcast" then makes the screen read the result path from
 * the service and, on success, hand it to SHOWDIALOGogueAudio.
 */
package com.galrono.slideshowmaker.photovideomaker.bestconversion.mainuiforpone;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.graphics.Point;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.RemoteException;
import android.support.v7.widget.Toolbar;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.AttributeSet;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import com.galrono.slideshowmaker.photovideomaker.AppBootstrap;
import com.galrono.slideshowmaker.photovideomaker.R;
import com.galrono.slideshowmaker.photovideomaker.bestconversion.model.PlaybackState;
import com.galrono.slideshowmaker.photovideomaker.bestconversion.servofthis.ExtractService;
import com.galrono.slideshowmaker.photovideomaker.bestconversion.servofthis.ServiceBinder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class GETSUDIOExtractAudio extends android.support.v7.app.c implements ServiceConnection {
    /**
     * True from onCreate until onDestroy. It is static, so all instances share it.
     */
    private static boolean active;
    private LinearLayout bitrateLayout;
    /**
     * CBR bitrate sent to the service, as a number plus "k". The default matches the first spinner
     * entry, "320 kbps".
     */
    String bitrate = "320k";
    Button extractButton;
    /**
     * Either "vbr" or "cbr", kept in step with the encoding radio group. It picks the output file
     * suffix and is sent to the service.
     */
    String encodingMode = "vbr";
    private RadioGroup encodingGroup;
    private LinearLayout encodingBitrateLayout;
    /**
     * Remote extraction service. It is null until onServiceConnected runs and again after
     * onServiceDisconnected. While it is null, the extract button stores a path but starts no job.
     */
    ExtractService service;
    private RadioGroup formatGroup;
    /**
     * Either "mp3" or "aac". It picks the file extension and is sent to the service.
     */
    String format = "mp3";
    private IntentFilter intentFilter;
    boolean extracting = false;
    /**
     * Token returned by ServiceBinder.bind, needed to unbind in onDestroy.
     */
    private ServiceBinder.ServiceToken mToken;
    private Toolbar toolbar;
    private RadioGroup modeGroup;
    private LinearLayout qualityLayout;
    private TextView qualityText;
    private SeekBar qualitySeekBar;
    private VideoView videoView;
    boolean backPending = false;
    String outputPath;
    ProgressBar progressBar;
    CountDownTimer progressTimer;
    LinearLayout progressLayout;
    /**
     * Video length in milliseconds, taken from the file's metadata in onCreate. It sizes the
     * progress timer and is sent to the service.
     */
    int duration;
    int quality = 0;

    /**
     * Runs only while registered, between onResume and onPause, so a broadcast sent while the
     * screen is paused is not seen. The service's output path decides the outcome: the text "try
     * again" means failure, and any other non-null path is the finished file.
     */
    private BroadcastReceiver mIntentReceiver = new BroadcastReceiver() {
        public final void onReceive(Context context, Intent intent) {
            if (intent != null && intent.getAction().equals("test_broadcast")) {
                // The job has ended, so the progress animation stops here.
                if (progressTimer != null) {
                    progressTimer.cancel();
                }
                String path = null;
                try {
                    // A RemoteException leaves the path null, and then nothing is shown.
                    path = service.getOutputPath();
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
                if (path != null) {
                    // On success the bar jumps to 100, because the timer's ticks only estimate
                    // progress. The file is then passed to the media scanner, and the result
                    // dialog opens with the path and this process's id. The return skips the
                    // failure toast.
                    if (!"try again".equals(path)) {
                        progressBar.setProgress(100);
                        Toast.makeText(GETSUDIOExtractAudio.this, GETSUDIOExtractAudio.this.getString(R.string.convetred_to_audio), Toast.LENGTH_LONG).show();
                        GETSUDIOExtractAudio.scanMediaFile(GETSUDIOExtractAudio.this, new File(path));
                        int pid = android.os.Process.myPid();
                        Intent i = new Intent(GETSUDIOExtractAudio.this, SHOWDIALOGogueAudio.class);
                        i.putExtra("file_path", path);
                        i.putExtra("pid", pid);
                        GETSUDIOExtractAudio.this.startActivity(i);
                        GETSUDIOExtractAudio.this.finish();
                        return;
                    }
                    // Reached only for the "try again" result. The extract button and the progress
                    // layout are left as they are.
                    Toast.makeText(GETSUDIOExtractAudio.this, GETSUDIOExtractAudio.this.getString(R.string.try_again), Toast.LENGTH_SHORT).show();
                }
            }
        }
    };
    PhoneStateListener phoneListener = new PhoneStateListener() {
        public final void onCallStateChanged(int i, String str) {
            // A ringing call pauses playback. Other states leave it alone.
            if (i == TelephonyManager.CALL_STATE_RINGING && GETSUDIOExtractAudio.this.videoView.isPlaying()) {
                GETSUDIOExtractAudio.this.videoView.pause();
            }
            super.onCallStateChanged(i, str);
        }
    };
    /**
     * Copies the seek bar value into quality and the label while the user drags. The touch
     * callbacks have nothing to do.
     */
    private SeekBar.OnSeekBarChangeListener seekListener = new SeekBar.OnSeekBarChangeListener() {
        public final void onStartTrackingTouch(SeekBar seekBar) {
        }

        public final void onStopTrackingTouch(SeekBar seekBar) {
        }

        public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
            GETSUDIOExtractAudio.this.quality = i;
            GETSUDIOExtractAudio.this.qualityText.setText(GETSUDIOExtractAudio.this.getString(R.string.quality) + ": " + GETSUDIOExtractAudio.this.quality);
        }
    };
    int initialIndex = 1;
    /**
     * Holds the video path from the intent and the playback position that onPause saves for
     * onResume.
     */
    private PlaybackState playbackState = new PlaybackState();

    public View onCreateView(View view, String str, Context context, AttributeSet attributeSet) {
        return super.onCreateView(view, str, context, attributeSet);
    }

    public View onCreateView(String str, Context context, AttributeSet attributeSet) {
        return super.onCreateView(str, context, attributeSet);
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        active = true;
        this.mToken = ServiceBinder.bind(this, this);
        setContentView(R.layout.extt_audio);
        this.toolbar = (Toolbar) findViewById(R.id.toolbar);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // The "videofilename" extra is required. If the intent has no extras, getExtras() returns
        // null and this line throws.
        this.playbackState.videoPath = getIntent().getExtras().getString("videofilename");
        this.videoView = (VideoView) findViewById(R.id.VideoView);
        int width;
        int height;
        // Display.getSize exists only from API 13, so older devices fall back to getWidth and
        // getHeight.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB_MR2) {
            Display defaultDisplay = getWindowManager().getDefaultDisplay();
            width = defaultDisplay.getWidth();
            height = defaultDisplay.getHeight();
        } else {
            Display defaultDisplay2 = getWindowManager().getDefaultDisplay();
            Point point = new Point();
            defaultDisplay2.getSize(point);
            width = point.x;
            height = point.y;
        }
        // The condition always picks the width, so the video fills the screen width at a 16:9
        // height. A width of 1080 gives 0.5625 × 1080 = 607.5, which the cast turns into 607
        // pixels.
        double d = (double) ("width".equals("width") ? width : height);
        this.videoView.setLayoutParams(new LinearLayout.LayoutParams((int) d, (int) (0.5625d * d)));
        this.videoView.setVideoPath(this.playbackState.videoPath);
        this.videoView.setMediaController(new MediaController(this));
        this.videoView.requestFocus();
        this.videoView.start();
        // Lets phoneListener pause the video when a call rings.
        ((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE)).listen(this.phoneListener, PhoneStateListener.LISTEN_CALL_STATE);
        // The selection listener parses these labels back into bitrate strings, so each label must
        // be a number, a space and a unit.
        Spinner spinner = (Spinner) findViewById(R.id.bitrate_spinner);
        List arrayList = new ArrayList(7);
        arrayList.add(new BitrateItem("320 kbps"));
        arrayList.add(new BitrateItem("256 kbps"));
        arrayList.add(new BitrateItem("192 kbps"));
        arrayList.add(new BitrateItem("128 kbps"));
        arrayList.add(new BitrateItem("96 kbps"));
        arrayList.add(new BitrateItem("64 kbps"));
        arrayList.add(new BitrateItem("32 kbps"));
        spinner.setAdapter(new FormatAdapter(this, arrayList));
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
                String str = ((BitrateItem) adapterView.getItemAtPosition(i)).label;
                // Keeps the text before the last space and then appends "k": "192 kbps" becomes
                // "192", then "192k".
                GETSUDIOExtractAudio.this.bitrate = str.substring(0, str.lastIndexOf(" "));
                GETSUDIOExtractAudio.this.bitrate = GETSUDIOExtractAudio.this.bitrate + "k";
            }

            public final void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        this.encodingBitrateLayout = (LinearLayout) findViewById(R.id.encoding_bitrate_layout);
        // The advanced controls start hidden.
        this.encodingBitrateLayout.setVisibility(View.GONE);
        this.qualityLayout = (LinearLayout) findViewById(R.id.qulaity_layout);
        this.bitrateLayout = (LinearLayout) findViewById(R.id.bitrate_layout);
        this.progressLayout = (LinearLayout) findViewById(R.id.progress_layout);
        this.progressBar = (ProgressBar) findViewById(R.id.ex_progress);
        this.progressLayout.setVisibility(View.GONE);
        this.modeGroup = (RadioGroup) findViewById(R.id.mode_);
        this.modeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public final void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Both modes switch to VBR. The quality and encoding controls appear only while
                // MP3 is selected, because AAC has neither.
                if (i == R.id.advanced) {
                    GETSUDIOExtractAudio.this.encodingGroup.check(R.id.vbr);
                    if (GETSUDIOExtractAudio.this.formatGroup.getCheckedRadioButtonId() == R.id.mp3) {
                        GETSUDIOExtractAudio.this.qualityLayout.setVisibility(View.VISIBLE);
                        GETSUDIOExtractAudio.this.encodingBitrateLayout.setVisibility(View.VISIBLE);
                    }
                    Toast.makeText(GETSUDIOExtractAudio.this.getApplicationContext(), GETSUDIOExtractAudio.this.getString(R.string.advanced_mode), Toast.LENGTH_SHORT).show();
                } else if (i == R.id.simple) {
                    GETSUDIOExtractAudio.this.encodingGroup.check(R.id.vbr);
                    if (GETSUDIOExtractAudio.this.formatGroup.getCheckedRadioButtonId() == R.id.mp3) {
                        GETSUDIOExtractAudio.this.qualityLayout.setVisibility(View.VISIBLE);
                    } else {
                        GETSUDIOExtractAudio.this.qualityLayout.setVisibility(View.GONE);
                    }
                    GETSUDIOExtractAudio.this.encodingBitrateLayout.setVisibility(View.GONE);
                    Toast.makeText(GETSUDIOExtractAudio.this.getApplicationContext(), GETSUDIOExtractAudio.this.getString(R.string.simple_mode), Toast.LENGTH_SHORT).show();
                }
            }
        });
        this.formatGroup = (RadioGroup) findViewById(R.id.format);
        // MP3 brings back the quality row, and also the encoding and bitrate row unless simple
        // mode is on. AAC hides both, and the extract button then sends an encoder value of 0.
        this.formatGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public final void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.mp3) {
                    GETSUDIOExtractAudio.this.format = "mp3";
                    if (GETSUDIOExtractAudio.this.modeGroup.getCheckedRadioButtonId() != R.id.simple) {
                        GETSUDIOExtractAudio.this.encodingBitrateLayout.setVisibility(View.VISIBLE);
                    }
                    GETSUDIOExtractAudio.this.qualityLayout.setVisibility(View.VISIBLE);
                } else if (i == R.id.aac) {
                    GETSUDIOExtractAudio.this.format = "aac";
                    GETSUDIOExtractAudio.this.qualityLayout.setVisibility(View.GONE);
                    GETSUDIOExtractAudio.this.encodingBitrateLayout.setVisibility(View.GONE);
                }
            }
        });
        this.encodingGroup = (RadioGroup) findViewById(R.id.encoding);
        // VBR shows the quality slider and hides the fixed-bitrate spinner, and CBR does the
        // reverse. The extract button switches on the mode string stored here.
        this.encodingGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public final void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.vbr) {
                    GETSUDIOExtractAudio.this.encodingMode = "vbr";
                    GETSUDIOExtractAudio.this.qualityLayout.setVisibility(View.VISIBLE);
                    GETSUDIOExtractAudio.this.bitrateLayout.setVisibility(View.GONE);
                } else if (i == R.id.cbr) {
                    GETSUDIOExtractAudio.this.encodingMode = "cbr";
                    GETSUDIOExtractAudio.this.qualityLayout.setVisibility(View.GONE);
                    GETSUDIOExtractAudio.this.bitrateLayout.setVisibility(View.VISIBLE);
                }
            }
        });
        this.qualityText = (TextView) findViewById(R.id.quality_text);
        this.qualitySeekBar = (SeekBar) findViewById(R.id.quality_seekbar);
        // The range is 0 to 9 and starts at 9. That start maps to encoder value 0 and the
        // "_high_quality" suffix.
        this.qualitySeekBar.setMax(9);
        this.qualitySeekBar.setProgress(9);
        // The listener is attached only afterwards, so setProgress did not call it. The field and
        // the label are therefore set here by hand.
        this.quality = 9;
        this.qualityText.setText(getString(R.string.quality) + ": " + this.quality);
        this.qualitySeekBar.setOnSeekBarChangeListener(this.seekListener);
        this.extractButton = (Button) findViewById(R.id.extract_button);
        // Builds the output path from the video's base name and the chosen options, then starts
        // the progress timer and the service job. Without a connected service, only the path is
        // stored.
        this.extractButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                GETSUDIOExtractAudio.this.videoView.pause();
                GETSUDIOExtractAudio.this.extracting = true;
                String videoPath = GETSUDIOExtractAudio.this.playbackState.videoPath;
                String name = new File(videoPath).getAbsoluteFile().getName();
                // Creates the output folder on first use. mkdirs also creates the missing parent
                // folder.
                if (!new File(Environment.getExternalStorageDirectory() + "/audio converter/extracted audio").exists()) {
                    new File(Environment.getExternalStorageDirectory() + "/audio converter/extracted audio").mkdirs();
                }
                // Drops the extension from the video's file name: "holiday.mp4" gives "holiday".
                String substring = name.substring(0, name.lastIndexOf("."));
                name = new File(Environment.getExternalStorageDirectory() + "/audio converter/extracted audio", substring).getPath();
                // Encoder quality value sent to the service. It stays 0 for AAC and for CBR.
                int i = 0;
                if (GETSUDIOExtractAudio.this.format.equals("aac")) {
                    name = name + ".aac";
                } else if (GETSUDIOExtractAudio.this.format.equals("mp3")) {
                    String mode = GETSUDIOExtractAudio.this.encodingMode;
                    switch (mode) {
                        case "vbr":
                            // the seek bar runs from low (0) to high (9) quality, the encoder takes the inverse
                            i = 9 - GETSUDIOExtractAudio.this.quality;
                            // The suffix follows the encoder value: 0 to 2 is high, 3 to 6 medium
                            // and 7 to 9 low. A slider at 5 gives 9 - 5 = 4, so the name gets
                            // "_medium_quality".
                            if (i >= 3) {
                                if (i <= 2 || i >= 7) {
                                    name = name + "_low_quality";
                                } else {
                                    name = name + "_medium_quality";
                                }
                            } else {
                                name = name + "_high_quality";
                            }
                            break;
                        case "cbr":
                            // With the bitrate "320k", "holiday" becomes "holiday_320kbps" and
                            // then "holiday_320kbps.mp3".
                            name = name + "_" + GETSUDIOExtractAudio.this.bitrate + "bps";
                            break;
                        default:
                            break;
                    }
                    name = name + ".mp3";
                }
                GETSUDIOExtractAudio.this.outputPath = name;
                if (GETSUDIOExtractAudio.this.service != null) {
                    // Hides the button so a second job cannot be started from this screen while
                    // one runs.
                    GETSUDIOExtractAudio.this.extractButton.setVisibility(View.GONE);
                    GETSUDIOExtractAudio.this.progressLayout.setVisibility(View.VISIBLE);
                    // The timer runs for a quarter of the video length and ticks about 100 times,
                    // moving the bar one step per tick. A 60000 ms video gives a 15000 ms timer
                    // that ticks every 150 ms.
                    int timerLength = GETSUDIOExtractAudio.this.duration / 4;
                    GETSUDIOExtractAudio.this.progressTimer = new ProgressTimer(GETSUDIOExtractAudio.this, timerLength, timerLength / 100);
                    GETSUDIOExtractAudio.this.progressTimer.start();
                    try {
                        // If this remote call fails, the error is only logged. The progress layout
                        // stays visible and the timer keeps running.
                        GETSUDIOExtractAudio.this.service.startExtraction(videoPath, GETSUDIOExtractAudio.this.outputPath, GETSUDIOExtractAudio.this.format, GETSUDIOExtractAudio.this.encodingMode, GETSUDIOExtractAudio.this.bitrate, i, GETSUDIOExtractAudio.this.duration);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        // Provisional value that the metadata duration below replaces.
        this.duration = this.videoView.getDuration();
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        try {
            mediaMetadataRetriever.setDataSource(this.playbackState.videoPath);
            // The duration is a millisecond count as text. If it is
            // missing or unreadable, the screen closes after a toast.
            this.duration = Integer.parseInt(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, getString(R.string.error_playing), Toast.LENGTH_LONG).show();
            finish();
        }
        a(this.toolbar);
        f().a().a(true);
        f().a().b();
        f().a().a();
        // Matches only the service's completion action. The receiver is registered with this
        // filter in onResume.
        this.intentFilter = new IntentFilter();
        this.intentFilter.addAction("test_broadcast");
        AppBootstrap.initialize();
    }

    /**
     * Restores the position saved in onPause before listening for the completion broadcast again.
     */
    public void onResume() {
        super.onResume();
        this.videoView.seekTo(this.playbackState.position);
        registerReceiver(this.mIntentReceiver, this.intentFilter);
    }

    /**
     * Unregisters first to match the registration in onResume, because unregistering a receiver
     * that is not registered throws.
     */
    public void onPause() {
        unregisterReceiver(this.mIntentReceiver);
        this.playbackState.position = this.videoView.getCurrentPosition();
        this.videoView.pause();
        super.onPause();
    }

    /**
     * Cancels the timer so it stops ticking against the progress bar of a screen that is gone.
     */
    public void onDestroy() {
        try {
            active = false;
            if (this.progressTimer != null) {
                this.progressTimer.cancel();
            }
            // Unbinds whenever the bind succeeded, also before the service connected; a running
            // extraction goes on in the service's worker thread.
            if (this.mToken != null) {
                ServiceBinder.unbind(this.mToken);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    /**
     * Asks the system media scanner to index the new file so other apps can list it. Any error is
     * only logged.
     */
    public static void scanMediaFile(Context context, File file) {
        try {
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // android.R.id.home is the toolbar's up arrow. It behaves like back, including
        // the busy check.
        if (menuItem.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem);
        }
        onBackPressed();
        return true;
    }

    /**
     * Wraps the binder in the service interface. If the service reports a job already running, the
     * extract button is hidden so another cannot be started.
     */
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        this.service = ExtractService.ExtractServiceStub.asInterface(iBinder);
        try {
            if (this.service.isBusy()) {
                this.extractButton.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Without the service, this screen can neither extract nor learn the result, so it closes.
     */
    public void onServiceDisconnected(ComponentName componentName) {
        this.service = null;
        finish();
    }

    /**
     * Ends this app's own process at once. Any exception is only logged.
     */
    public static void killApp() {
        try {
            android.os.Process.killProcess(android.os.Process.myPid());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * While the service is busy, the first back press only shows a wait toast and opens a 2000 ms
     * window, and a second press inside that window leaves. When the service is idle or not
     * connected, back works at once.
     */
    public void onBackPressed() {
        try {
            if (this.service != null && this.service.isBusy()) {
                if (this.backPending) {
                    super.onBackPressed();
                    return;
                }
                this.backPending = true;
                Toast.makeText(this, R.string.wait, Toast.LENGTH_SHORT).show();
                // Closes the window after two seconds, so a later press warns again.
                new Handler().postDelayed(new Runnable() {
                    public final void run() {
                        GETSUDIOExtractAudio.this.backPending = false;
                    }
                }, 2000);
                return;
            }
            super.onBackPressed();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Moves the progress bar one step per tick. onFinish is empty, so the bar stays at its last
     * tick until the completion broadcast sets it to 100.
     */
    static final class ProgressTimer extends CountDownTimer {
        final GETSUDIOExtractAudio activity;
        int tickCount = 0;

        ProgressTimer(GETSUDIOExtractAudio activity, long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            this.activity = activity;
        }

        public final void onFinish() {
        }

        public final void onTick(long millisUntilFinished) {
            ++this.tickCount;
            this.activity.progressBar.setProgress(this.tickCount);
        }
    }
}
