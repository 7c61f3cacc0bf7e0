/*
 * Checks the My Creation list in RESULTFOFragment and the settings screen. TestMedia makes three
 * real videos and a media store that lists them. Only the two inside StoragePaths.outputDir must
 * appear, titled without the extension and with their durations. The test plays one, then shares
 * and deletes another through a row's popup menu and checks the files on disk. The settings test
 * checks the folder text and that the toolbar's up button finishes the screen.
 */
package com.galrono.slideshowmaker.photovideomaker;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.galrono.slideshowmaker.photovideomaker.bestconversion.mainuiforpone.RESULTFOFragment;
import com.galrono.slideshowmaker.photovideomaker.bestconversion.redsultaofthis.PLAYVIDOACTI;
import com.galrono.slideshowmaker.photovideomaker.selectfromphote.utils.StoragePaths;
import com.galrono.slideshowmaker.photovideomaker.settingsofapp.SettingActivity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;

@RunWith(RobolectricTestRunner.class)
public class ResultsTest {
    /**
     * Reads a row's TextView as a String; the cast throws if id names a view of another type.
     */
    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void myCreationListsPlaysSharesAndDeletes() throws Exception {
        File one = TestMedia.video(new File(StoragePaths.outputDir, "one.mp4"));
        File two = TestMedia.video(new File(StoragePaths.outputDir, "two.mp4"));
        // elsewhere.mp4 sits in rootDir, outside outputDir, so the store lists it but the screen
        // must leave it out, giving 2 rows in store order: one, two.
        TestMedia.list(one, TestMedia.video(new File(StoragePaths.rootDir, "elsewhere.mp4")), two);
        Activity screen = Robolectric.buildActivity(RESULTFOFragment.class,
                new Intent(RuntimeEnvironment.getApplication(), RESULTFOFragment.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The list is taken as the first child of the pager view.
        ListView list = (ListView) ((ViewGroup) screen.findViewById(R.id.pager)).getChildAt(0);
        assertEquals(2, list.getChildCount());
        assertEquals("one", text(list.getChildAt(0), R.id.file_name));
        assertEquals("two", text(list.getChildAt(1), R.id.file_name));
        // The 3 s clips reach the store as milliseconds from ffprobe, and the row must show them
        // as 0:03.
        assertEquals("0:03", text(list.getChildAt(1), R.id.duration));

        // Tapping position 1 must start PLAYVIDOACTI with two's path in the video_path extra.
        list.performItemClick(list.getChildAt(1), 1, 3);
        Intent play = shadowOf(screen).getNextStartedActivity();
        assertEquals(PLAYVIDOACTI.class.getName(), play.getComponent().getClassName());
        assertEquals(two.getPath(), play.getStringExtra("video_path"));

        list.getChildAt(0).findViewById(R.id.video_more).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        PopupMenu.OnMenuItemClickListener menu = shadowOf(popup).getOnMenuItemClickListener();
        // Menu item 0 shares: it must start a chooser wrapping an intent whose EXTRA_STREAM is the
        // file Uri of one.
        menu.onMenuItemClick(popup.getMenu().getItem(0));
        Intent share = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertEquals(Uri.fromFile(one), ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM));

        // Menu item 1 deletes: after idling, one's row and file must be gone while two stays.
        menu.onMenuItemClick(popup.getMenu().getItem(1));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, list.getChildCount());
        assertEquals("two", text(list.getChildAt(0), R.id.file_name));
        assertFalse(one.exists());
        assertTrue(two.exists());
    }

    @Test
    public void settingsShowsTheFoldersAndUpCloses() {
        Activity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        String folders = text(settings.findViewById(android.R.id.content), R.id.folders);
        assertTrue(folders.contains(StoragePaths.outputDir));
        // The extracted-audio folder must appear as a path under external storage.
        assertTrue(folders.contains(Environment.getExternalStorageDirectory() + "/audio converter/extracted audio"));
        ViewGroup toolbar = settings.findViewById(R.id.toolbar);
        // The up control is found by type, as an ImageButton child of the toolbar, and clicking it
        // must finish the activity.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(settings.isFinishing());
    }
}
