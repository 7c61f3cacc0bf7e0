/*
 * Runs the video-to-audio flow against a real ExtractService and videos made with ffmpeg. The
 * @Before method creates the service and routes binds to ExtractService to its binder. open() taps
 * a video in VIDTOADIOudioFragment and builds GETSUDIOExtractAudio from the intent that tap
 * starts. awaitService() waits for the worker and then delivers what it posted. The first test
 * extracts three formats and checks each output's length, the result dialog, and playback and
 * sharing in MusicPlayActivityTemp. The second covers an unreadable duration and an ffmpeg
 * failure.
 */
package com.galrono.slideshowmaker.photovideomaker;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Environment;
import android.telephony.TelephonyManager;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.VideoView;

import com.galrono.slideshowmaker.photovideomaker.bestconversion.mainuiforpone.GETSUDIOExtractAudio;
import com.galrono.slideshowmaker.photovideomaker.bestconversion.mainuiforpone.SHOWDIALOGogueAudio;
import com.galrono.slideshowmaker.photovideomaker.bestconversion.mainuiforpone.VIDTOADIOudioFragment;
import com.galrono.slideshowmaker.photovideomaker.bestconversion.servofthis.ExtractService;
import com.galrono.slideshowmaker.photovideomaker.plauthevbestmusic.MusicPlayActivityTemp;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VideoToAudioTest {
    Application app = RuntimeEnvironment.getApplication();
    File dir = Environment.getExternalStorageDirectory();
    ExtractService service;

    @Before
    public void bindRealService() {
        shadowOf(app).grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        this.service = Robolectric.buildService(ExtractService.class).create().get();
        // Every bindService to ExtractService gets this instance's binder, so isBusy() on the
        // field reflects the work the screen starts.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ExtractService.class), service.onBind(null));
    }

    /** Taps the listed video's row and opens the extract screen that the tap asks for. */
    ActivityController<GETSUDIOExtractAudio> open(File video) {
        Activity list = Robolectric.buildActivity(VIDTOADIOudioFragment.class).setup().get();
        // Rows are matched by text, so the file name without .mp4 must appear in a row, and the
        // started intent must carry the full path as videofilename.
        shadowOf((ListView) list.findViewById(R.id.video_list)).clickFirstItemContainingText(video.getName().replace(".mp4", ""));
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(video.getPath(), intent.getStringExtra("videofilename"));
        ActivityController<GETSUDIOExtractAudio> screen = Robolectric.buildActivity(GETSUDIOExtractAudio.class, intent).setup();
        // Idles once so work posted during setup runs before the caller inspects the screen.
        shadowOf(getMainLooper()).idle();
        return screen;
    }

    /** Waits (at most 20 s) for the worker to end and post its broadcast, then delivers it. */
    void awaitService() throws Exception {
        // Keeps waiting while the worker is busy or nothing has been posted yet, for up to 400
        // tries 50 ms apart (20 s). The final idle delivers whatever was posted even if the loop
        // gave up.
        for (int i = 0; i < 400 && (service.isBusy() || shadowOf(getMainLooper()).isIdle()); i++) {
            Thread.sleep(50);
        }
        shadowOf(getMainLooper()).idle();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void extractsEachFormatShowsTheResultAndPlaysIt() throws Exception {
        File video = TestMedia.video(new File(dir, "clip.mp4"));
        // Each case pairs a choice with the suffix the output name must get. The defaults give
        // _high_quality.mp3, advanced CBR with bitrate entry 3 gives _128kbps.mp3, and the AAC
        // format gives .aac.
        String[][] cases = {{"simple", "_high_quality.mp3"}, {"cbr", "_128kbps.mp3"}, {"aac", ".aac"}};
        ComponentName shareTarget = new ComponentName("org.example.share", "org.example.share.Receive");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(shareTarget);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(shareTarget, new IntentFilter(Intent.ACTION_SEND, "audio/*"));
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Collects each MediaPlayer shadow as it is created; the last one belongs to the music
        // player and is checked for END at the end of each case.
        ShadowMediaPlayer.setCreateListener((made, shadow) -> players.add(shadow));
        for (String[] c : cases) {
            // The store is listed again each round because the playback step below lists only the
            // output file.
            TestMedia.list(video);
            ActivityController<GETSUDIOExtractAudio> controller = open(video);
            GETSUDIOExtractAudio screen = controller.get();
            // With a ringing call state set, the preview VideoView must not be playing.
            shadowOf((TelephonyManager) app.getSystemService("phone")).setCallState(TelephonyManager.CALL_STATE_RINGING);
            assertFalse(((VideoView) screen.findViewById(R.id.VideoView)).isPlaying());
            if (c[0].equals("cbr")) {
                ((RadioGroup) screen.findViewById(R.id.mode_)).check(R.id.advanced);
                ((RadioGroup) screen.findViewById(R.id.encoding)).check(R.id.cbr);
                ((Spinner) screen.findViewById(R.id.bitrate_spinner)).setSelection(3);
                // Idles so the spinner selection is delivered before the extract button is
                // clicked.
                shadowOf(getMainLooper()).idle();
            } else if (c[0].equals("aac")) {
                ((RadioGroup) screen.findViewById(R.id.format)).check(R.id.aac);
            }
            screen.findViewById(R.id.extract_button).performClick();
            shadowOf(getMainLooper()).idle();
            awaitService();
            // The output is clip plus the case suffix in audio converter/extracted audio, and
            // ffprobe must measure it as 3 s within 0.2.
            File out = new File(dir, "audio converter/extracted audio/clip" + c[1]);
            double seconds = TestMedia.seconds(out);
            assertEquals(3, seconds, 0.2);
            assertTrue(screen.isFinishing());
            // After a successful extraction the screen must have finished, and it is torn down
            // before the result dialog is checked.
            controller.pause().stop().destroy();

            // The finished screen started SHOWDIALOGogueAudio, which must name the output file and
            // whose play button must resolve to MusicPlayActivityTemp.
            Activity dialog = Robolectric.buildActivity(SHOWDIALOGogueAudio.class, shadowOf(screen).getNextStartedActivity()).setup().get();
            assertEquals("Output file : " + out.getName(), text(dialog, R.id.info));
            dialog.findViewById(R.id.play).performClick();
            Intent view = shadowOf(dialog).getNextStartedActivity();
            assertEquals(MusicPlayActivityTemp.class.getName(), app.getPackageManager().resolveActivity(view, 0).activityInfo.name);

            // Listing only the output lets the player shadows report its measured duration.
            TestMedia.list(out);
            ActivityController<MusicPlayActivityTemp> playing = Robolectric.buildActivity(MusicPlayActivityTemp.class, view).setup();
            Activity player = playing.get();
            // Only the whole seconds are shown, so a measured 3.02 s gives " 0:03".
            assertEquals(" 0:0" + (int) seconds, text(player, R.id.textViewDuration));
            ImageButton play = player.findViewById(R.id.imageButtonPlayPause);
            // The first click must show the play icon. After a user seek to 2000 ms, the second
            // click must show the pause icon and an elapsed time of 0:02.
            play.performClick();
            assertEquals(R.drawable.ic_play_circle_outline_black_48dp, shadowOf(play.getDrawable()).getCreatedFromResId());
            SeekBar seek = player.findViewById(R.id.seekBar);
            shadowOf(seek).getOnSeekBarChangeListener().onProgressChanged(seek, 2000, true);
            shadowOf(getMainLooper()).idle();
            play.performClick();
            assertEquals(R.drawable.ic_pause_circle_outline_black_48dp, shadowOf(play.getDrawable()).getCreatedFromResId());
            assertEquals(" 0:02", text(player, R.id.textViewElapsedTime));
            player.findViewById(R.id.v_share).performClick();
            Intent chooser = shadowOf(player).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Uri.fromFile(out), shared.getParcelableExtra(Intent.EXTRA_STREAM));
            assertEquals(1, app.getPackageManager().queryIntentActivities(shared, 0).size());
            playing.pause().stop().destroy(); // leaving the player ends its music
            assertEquals(ShadowMediaPlayer.State.END, players.get(players.size() - 1).getState());
        }
    }

    @Test
    public void unreadableDurationClosesAndFfmpegFailureAsksToTryAgain() throws Exception {
        // -an leaves out the audio track, so extracting from this file makes ffmpeg fail.
        File mute = TestMedia.video(new File(dir, "mute.mp4"), "-an");
        TestMedia.list(mute);
        // Resetting the metadata shadow removes the listed duration, so the extract screen must
        // toast error_playing and finish.
        ShadowMediaMetadataRetriever.reset();
        ActivityController<GETSUDIOExtractAudio> closed = open(mute);
        assertEquals(app.getString(R.string.error_playing), ShadowToast.getTextOfLatestToast());
        assertTrue(closed.get().isFinishing());
        closed.pause().stop().destroy();

        // with no audio track ffmpeg fails; back while it runs only asks to wait
        TestMedia.list(mute);
        // This file was listed again just before this line, so its duration is known and the
        // extract screen stays open this time.
        GETSUDIOExtractAudio screen = open(mute).get();
        screen.findViewById(R.id.extract_button).performClick();
        shadowOf(getMainLooper()).idle();
        // Back while the extraction runs must only toast wait and keep the screen open.
        screen.onBackPressed();
        assertEquals(app.getString(R.string.wait), ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        awaitService();
        // After the failure the screen must toast try_again and start no result dialog.
        assertEquals(app.getString(R.string.try_again), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
