/*
 * Drives the photo flow end to end under Robolectric with native graphics. A 40×30 PNG is written
 * to the cache and IMGEPICKERCITIVY is started. The picker's image request is answered with that
 * file, and the editor intent the picker then starts is run as ImageEditActivity. The test then
 * checks which background row is highlighted and adds an emoji to the static
 * ImageEditActivity.backgroundView. After saving, it decodes the file whose path the toast reports
 * and compares that bitmap's size with the picture view. A second test checks that a cancelled
 * pick finishes the picker without starting anything.
 */
package com.galrono.slideshowmaker.photovideomaker;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;

import com.galrono.slideshowmaker.photovideomaker.editmainaimage.ImageEditActivity;
import com.galrono.slideshowmaker.photovideomaker.selectfromphote.activities.IMGEPICKERCITIVY;
import com.galrono.slideshowmaker.photovideomaker.selectfromphote.utils.StoragePaths;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorTest {
    /**
     * Reads the colour of a background row's bgset view, which tells the selected row
     * (statusBarColor) from the others; the cast throws ClassCastException if that background is
     * not a ColorDrawable.
     */
    static int highlight(View row) {
        return ((ColorDrawable) row.findViewById(R.id.bgset).getBackground()).getColor();
    }

    @Test
    public void pickedPhotoIsEditedAndSaved() throws Exception {
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // The width of 40 is what the editor's drawable is checked against later, so the image
            // must reach the editor at its own size.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // setup() runs create, start and resume, so the picker's image request is already recorded
        // when the next line reads it.
        Activity picker = Robolectric.buildActivity(IMGEPICKERCITIVY.class).setup().get();
        Intent ask = shadowOf(picker).getNextStartedActivity();
        assertEquals("image/*", ask.getType());
        // Answers the request with a file Uri as the chosen image; the picker must then finish and
        // pass that same Uri as the data of its editor intent.
        shadowOf(picker).receiveResult(ask, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        assertTrue(picker.isFinishing());
        Intent edit = shadowOf(picker).getNextStartedActivity();
        assertEquals(ImageEditActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(Uri.fromFile(photo), edit.getData());

        Activity editor = Robolectric.buildActivity(ImageEditActivity.class, edit).setup().get();
        ImageView shown = editor.findViewById(R.id.picture);
        // The image shows up asynchronously. The loop polls up to 50 times, 100 ms apart (about 5
        // s), and idles the main looper each time so posted results are applied. If the drawable
        // never appears, the next line throws a NullPointerException.
        for (int i = 0; i < 50 && shown.getDrawable() == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(40, shown.getDrawable().getIntrinsicWidth());
        ViewGroup backgrounds = editor.findViewById(R.id.backgrounds);
        int blue = editor.getColor(R.color.statusBarColor);
        // Row 0 is the selected background when the editor opens.
        assertEquals(blue, highlight(backgrounds.getChildAt(0)));
        // Clicking row 1's card must set bg_1 as the picture's background and move the highlight
        // from row 0 to row 1.
        backgrounds.getChildAt(1).findViewById(R.id.cardview).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.drawable.bg_1, shadowOf(ImageEditActivity.backgroundView.getBackground()).getCreatedFromResId());
        assertEquals(blue, highlight(backgrounds.getChildAt(1)));
        assertNotEquals(blue, highlight(backgrounds.getChildAt(0)));
        backgrounds.getChildAt(0).findViewById(R.id.cardview).performClick();
        // Going back to row 0 gives a plain opaque white ColorDrawable rather than a drawable
        // resource.
        assertEquals(0xFFFFFFFF, ((ColorDrawable) ImageEditActivity.backgroundView.getBackground()).getColor());

        GridView emojis = editor.findViewById(R.id.emojis);
        ViewGroup picture = (ViewGroup) ImageEditActivity.backgroundView;
        // Clicking the third emoji cell must leave the picture view with exactly 2 children.
        emojis.performItemClick(emojis.getChildAt(2), 2, 0);
        assertEquals(2, picture.getChildCount());

        editor.findViewById(R.id.save).performClick();
        // The save toast's text is the path of the saved file, which must start with
        // StoragePaths.outputDir; the same text is then opened as a file.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith(StoragePaths.outputDir));
        Bitmap saved;
        try (FileInputStream in = new FileInputStream(ShadowToast.getTextOfLatestToast())) {
            saved = BitmapFactory.decodeStream(in);
        }
        // The saved bitmap must match the picture view's laid-out size, not the 40×30 source.
        assertEquals(picture.getWidth(), saved.getWidth());
        assertEquals(picture.getHeight(), saved.getHeight());
    }

    @Test
    public void cancelledPickCloses() {
        Activity picker = Robolectric.buildActivity(IMGEPICKERCITIVY.class).setup().get();
        // RESULT_CANCELED with null data: the picker must finish, and no editor intent may be
        // queued.
        shadowOf(picker).receiveResult(shadowOf(picker).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        assertTrue(picker.isFinishing());
        assertNull(shadowOf(picker).getNextStartedActivity());
    }
}
