package com.galrono.slideshowmaker.photovideomaker;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import com.galrono.slideshowmaker.photovideomaker.bestconversion.mainuiforpone.SHOWDIALOGogueAudio;
import com.galrono.slideshowmaker.photovideomaker.bestconversion.mainuiforpone.SHOWVIDOgueVideo;
import com.galrono.slideshowmaker.photovideomaker.selectfromphote.Home_activity;
import com.galrono.slideshowmaker.photovideomaker.selectfromphote.utils.StoragePaths;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CutterTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    static Activity start(Activity from) throws Exception {
        Intent i = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class), i).setup().get();
    }

    /** Opens the cutter from Home's button, picks the only file and cuts from start to end. */
    static Activity cut(int button, int start, int end) throws Exception {
        Home_activity.adsListUrl = "http://127.0.0.1:9/";
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE");
        Activity home = Robolectric.buildActivity(Home_activity.class).setup().get();
        home.findViewById(button).performClick();
        Activity cutter = start(home);
        shadowOf((ListView) cutter.findViewById(R.id.list)).performItemClick(0);
        ((SeekBar) cutter.findViewById(R.id.start_seek)).setProgress(start);
        ((SeekBar) cutter.findViewById(R.id.end_seek)).setProgress(end);
        assertEquals("Start: 0:0" + start / 1000,
                ((TextView) cutter.findViewById(R.id.start_time)).getText().toString());
        cutter.findViewById(R.id.cut).performClick();
        return cutter;
    }

    /** The result dialog the cut opened names a scanned output file of about 1 s; its Play is pressed. */
    static Activity result(Activity cutter, String extension) throws Exception {
        assertTrue(cutter.isFinishing());
        Activity dialog = start(cutter);
        File out = new File(dialog.getIntent().getStringExtra("file_path"));
        assertEquals(StoragePaths.outputDir, out.getParent() + "/");
        assertTrue(out.getName().endsWith(extension) && dialog.getIntent().hasExtra("pid"));
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .anyMatch(b -> Uri.fromFile(out).equals(b.getData())));
        assertEquals(1, TestMedia.seconds(out), 0.3);
        assertTrue(((TextView) dialog.findViewById(R.id.info)).getText().toString().endsWith(out.getName()));
        dialog.findViewById(R.id.play).performClick();
        return dialog;
    }

    @Test
    public void videoCutterWritesTheSecondAndPlaysIt() throws Exception {
        TestMedia.list(TestMedia.video(tmp.newFile("clip.mp4"), "-g", "1"));
        Activity dialog = result(cut(R.id.iv_video_trim, 1000, 2000), ".mp4");
        assertTrue(dialog instanceof SHOWVIDOgueVideo);
        VideoView view = (VideoView) ((ViewGroup) start(dialog).findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(dialog.getIntent().getStringExtra("file_path"), shadowOf(view).getVideoPath());
    }

    @Test
    public void videoDialogWithoutPidKillsNoProcess() {
        Intent open = new Intent().putExtra("file_path", "/clips/cut.mp4");
        Activity dialog = Robolectric.buildActivity(SHOWVIDOgueVideo.class, open).setup().get();
        assertTrue(((TextView) dialog.findViewById(R.id.info)).getText().toString().endsWith(": cut.mp4"));
        assertFalse(ShadowProcess.wasKilled(0));
    }

    @Test
    public void audioCutterWritesTheSecondForThePlayer() throws Exception {
        TestMedia.list(TestMedia.audio(tmp.newFile("tone.mp3")));
        Activity dialog = result(cut(R.id.iv_audio_cutter, 1000, 2000), ".mp3");
        assertTrue(dialog instanceof SHOWDIALOGogueAudio);
        Intent play = shadowOf(dialog).getNextStartedActivity();
        assertEquals("com.galrono.slideshowmaker.photovideomaker.plauthevbestmusic.MusicPlayActivityTemp",
                dialog.getPackageManager().resolveActivity(play, 0).activityInfo.name);
    }

    @Test
    public void endBeforeStartCutsNothing() throws Exception {
        TestMedia.list(TestMedia.video(tmp.newFile("clip.mp4")));
        int files = new File(StoragePaths.outputDir).list().length;
        Activity cutter = cut(R.id.iv_video_trim, 2000, 1000);
        assertEquals("The end must be after the start", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(cutter).getNextStartedActivity());
        assertEquals(files, new File(StoragePaths.outputDir).list().length);
    }
}
