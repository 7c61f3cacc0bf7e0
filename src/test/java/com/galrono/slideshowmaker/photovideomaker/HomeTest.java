/*
 * Tests the launcher screen Home_activity and its exit screen Lastactivityedit under Robolectric.
 * home() checks that the package's launch intent targets Home_activity and builds it, optionally
 * with no active network. await() polls a condition and idles the main looper between tries, and
 * press() clicks a button of the latest AlertDialog. The tests cover the Myappclass flags and the
 * permission dialog behind each home button. They also cover the folders and screens reached once
 * storage is granted, an ads list served by a local HttpServer into the grids of both screens, and
 * the ways to quit.
 */
package com.galrono.slideshowmaker.photovideomaker;

import static com.galrono.slideshowmaker.photovideomaker.selectfromphote.utils.StoragePaths.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;
import com.galrono.slideshowmaker.photovideomaker.animationactivity.*;
import com.galrono.slideshowmaker.photovideomaker.bestconversion.*;
import com.galrono.slideshowmaker.photovideomaker.bestconversion.mainuiforpone.*;
import com.galrono.slideshowmaker.photovideomaker.selectfromphote.*;
import com.galrono.slideshowmaker.photovideomaker.selectfromphote.activities.*;
import com.galrono.slideshowmaker.photovideomaker.settingsofapp.*;
import com.sun.net.httpserver.HttpServer;
import java.nio.file.*;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    final android.app.Application app = RuntimeEnvironment.getApplication();
    /**
     * These are the six home buttons, in the same order as the screens array in foldersAndButtons,
     * so index i pairs a button with the activity it must open.
     */
    final int[] buttons = {R.id.iv_create, R.id.iv_my_creation, R.id.iv_video_cutter, R.id.iv_video_trim, R.id.iv_result, R.id.iv_audio_cutter};

    Home_activity home(boolean network) {
        // Clearing the active network info makes the app see no connection; with network true the
        // default network state is left in place.
        if (!network) shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        var launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(Home_activity.class.getName(), launch.getComponent().getClassName());
        return Robolectric.buildActivity(Home_activity.class, launch).setup().get();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void await(Callable<Boolean> done) throws Exception {
        // Makes up to 100 tries, 50 ms apart (about 5 s), so background threads can finish and
        // post to the main looper. The final call fails the test if the condition never held.
        for (int i = 0; i < 100 && !done.call(); i++) {
            Thread.sleep(50);
            idle();
        }
        assertTrue(done.call());
    }

    static android.app.AlertDialog dialog() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    static Intent next(android.app.Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    static void press(int button) {
        dialog().getButton(button).performClick();
        idle();
    }

    /**
     * Joins the app name of each laid-out tile, each followed by a space, so tiles A and B give "A
     * B " and an empty grid gives "".
     */
    static String tiles(RecyclerView grid) {
        String names = "";
        for (int i = 0; i < grid.getChildCount(); i++) names += ((TextView) grid.getChildAt(i).findViewById(R.id.appname_gridview_ads)).getText() + " ";
        return names;
    }

    @Test
    public void flagsAreKeptApart() {
        assertTrue(app instanceof Myappclass);
        // After setCheckFlag only that flag reads true. Clearing MY_PREFS_NAME resets it, so after
        // setCheckedFlag only the second flag is true.
        Myappclass.setCheckFlag();
        assertTrue(Myappclass.isCheckFlag() && !Myappclass.isCheckedFlag());
        app.getSharedPreferences("MY_PREFS_NAME", 0).edit().clear().commit();
        Myappclass.setCheckedFlag();
        assertTrue(Myappclass.isCheckedFlag() && !Myappclass.isCheckFlag());
    }

    @Test
    public void withoutPermissionButtonsAsk() {
        var home = home(false);
        shadowOf(home).receiveResult(next(home), 0, null); // the user says no at start-up
        // With permission refused, each of the six buttons must show a dialog titled Permission
        // Required instead of starting an activity, which the assertNull after the loop confirms.
        for (int id : buttons) {
            home.findViewById(id).performClick();
            assertEquals("Permission Required", shadowOf(dialog()).getTitle());
        }
        assertNull(next(home));
        // -1 is DialogInterface.BUTTON_POSITIVE, and accepting must issue the runtime permission
        // request again; -2 below is BUTTON_NEGATIVE and only dismisses the dialog.
        press(-1);
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", next(home).getAction());
        home.findViewById(R.id.iv_create).performClick();
        press(-2);
        assertFalse(dialog().isShowing());
    }

    @Test
    public void foldersAndButtons() throws Exception {
        // a fresh install: StoragePaths keeps the storage root of the first test that read it
        new ProcessBuilder("rm", "-rf", rootDir).start().waitFor();
        // With both storage permissions granted, start-up must create the output folder and two
        // empty videos, test.mp4 and test1.mp4, in testDir.
        shadowOf(app).grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        var home = home(false);
        assertTrue(Files.isDirectory(Path.of(outputDir)));
        for (String f : new String[] {"test.mp4", "test1.mp4"}) assertEquals(0, Files.size(Path.of(testDir, f)));
        Class<?>[] screens = {IMGEPICKERCITIVY.class, RESULTFOFragment.class, VIDTOADIOudioFragment.class, VIDEOCUTTER.class, SettingActivity.class, AUDIOCUTCutterFragment.class};
        // Each button must start its matching screen. mode is set to 9 before each click and must
        // read 1 afterwards for My Creation (index 1) and 0 for every other button.
        for (int i = 0; i < 6; i++) {
            AppBootstrap.mode = 9;
            home.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), next(home).getComponent().getClassName());
            assertEquals(i == 1 ? 1 : 0, AppBootstrap.mode);
        }
        assertEquals(0, AppBootstrap.adCounter); // create showed the ad start-up loaded
    }

    @Test
    public void promoGridThenExitScreenYes() throws Exception {
        List<String> hits = new CopyOnWriteArrayList<>();
        // Four products: uid 1 links to this app's own store page, C has icontype 2, and A (uid 3)
        // and B (uid 7) have icontype 1. The grid must show only "A B ", with A first even though
        // B is listed earlier, and C must land in sortedSecondaryAds.
        String list = "{products:[{uid:1,icontype:1,url:'market://details?id=" + app.getPackageName() + "'},"
                + "{uid:7,icontype:1,name:b,appname:B,url:'market://details?id=com.b'},"
                + "{uid:3,icontype:1,name:a,appname:A,url:'market://details?id=com.a'},"
                + "{uid:5,icontype:2,name:c,appname:C,url:'market://details?id=com.c'}]}";
        // Port 0 lets the OS pick a free port, which is read back to build base. Any path other
        // than /list gets a non-JSON body, and hits records each path after its reply is sent.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            String path = ex.getRequestURI().getPath();
            byte[] body = (path.equals("/list") ? list : "not json").getBytes();
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
            hits.add(path);
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        Home_activity.adImageBaseUrl = base + "img/";
        Home_activity.adsListUrl = base + "bad";
        Home_activity.sortedAds.clear(); // as in a fresh process
        // Against the bad URL the grid must stay empty and the screen must stay open; the extra
        // 300 ms and idle give the failed load time to reach the main thread.
        var bad = home(true);
        await(() -> hits.contains("/bad"));
        Thread.sleep(300);
        idle();
        assertEquals("", tiles(bad.findViewById(R.id.recyler_grid_ads)));
        assertFalse(bad.isFinishing());

        Home_activity.adsListUrl = base + "list";
        var home = home(true);
        RecyclerView grid = home.findViewById(R.id.recyler_grid_ads);
        // With the real list, tiles A and B appear, and icons are requested as img/a and img/b,
        // using each ad's name under adImageBaseUrl.
        await(() -> tiles(grid).equals("A B "));
        assertEquals(3, grid.getNumColumns());
        assertEquals("C", Home_activity.sortedSecondaryAds.get(0).get("appname"));
        await(() -> hits.contains("/img/a") && hits.contains("/img/b"));
        // Tile 1 is B, so clicking it opens B's market link.
        grid.getChildAt(1).performClick();
        assertEquals("market://details?id=com.b", next(home).getDataString());

        // With a network, back starts Lastactivityedit instead of a dialog, and that screen must
        // show the same two tiles.
        home.onBackPressed();
        var exit = next(home);
        assertEquals(Lastactivityedit.class.getName(), exit.getComponent().getClassName());
        var last = Robolectric.buildActivity(Lastactivityedit.class, exit).setup().get();
        idle();
        assertEquals("A B ", tiles(last.findViewById(R.id.recyler_grid_ads)));
        shadowOf(app).checkActivities(true); // no store app here: a tile's link opens nothing
        ((RecyclerView) last.findViewById(R.id.recyler_grid_ads)).getChildAt(0).performClick();
        assertFalse(last.isFinishing());
        // yes must finish both the exit screen and the home screen.
        last.findViewById(R.id.yes).performClick();
        idle();
        assertTrue(last.isFinishing() && home.isFinishing());
        server.stop(0);
    }

    @Test
    public void quitDialogWithoutNetwork() {
        var home = home(false);
        home.onBackPressed();
        // Without a network, back opens a dialog. -3 (BUTTON_NEUTRAL) opens this app's store page,
        // -2 leaves home open, and -1 finishes home and kills the process.
        press(-3);
        assertEquals("market://details?id=" + app.getPackageName(), next(home).getDataString());
        home.onBackPressed();
        press(-2);
        assertFalse(dialog().isShowing() || home.isFinishing());
        home.onBackPressed();
        press(-1);
        assertTrue(home.isFinishing() && ShadowProcess.wasKilled(android.os.Process.myPid()));
    }

    @Test
    public void exitScreenNoAndBackTwice() {
        var home = home(false);
        // no finishes only the exit screen.
        var last = Robolectric.buildActivity(Lastactivityedit.class).setup().get();
        last.findViewById(R.id.no).performClick();
        assertTrue(last.isFinishing() && !home.isFinishing());
        last = Robolectric.buildActivity(Lastactivityedit.class).setup().get();
        last.onBackPressed();
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
        // After 2100 ms the first back no longer counts, so the next back keeps the screen open,
        // and only a back right after it finishes both screens.
        ShadowLooper.idleMainLooper(2100, TimeUnit.MILLISECONDS);
        last.onBackPressed();
        assertFalse(last.isFinishing());
        last.onBackPressed();
        idle();
        assertTrue(last.isFinishing() && home.isFinishing());
    }
}
