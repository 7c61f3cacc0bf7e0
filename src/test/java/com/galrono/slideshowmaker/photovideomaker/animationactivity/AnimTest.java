/*
 * Robolectric tests of AnimActivity. The first test advances the main looper one second at a time
 * for 25 seconds. Each second it checks that the view tagged "text" stays within half the screen
 * plus 20 px, and that its rotation rises until it reaches 7200 degrees, after which rotation and
 * X no longer change. The second test records every offset passed to Robolectric's data source
 * transform while the activity is set up, and compares them with the start offset of raw resource
 * m9.
 */
package com.galrono.slideshowmaker.photovideomaker.animationactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.res.AssetFileDescriptor;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.View;

import com.galrono.slideshowmaker.photovideomaker.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class AnimTest {
    @Test
    public void labelSpinsAndBouncesForFifteenSecondsThenStops() {
        Activity activity = Robolectric.buildActivity(AnimActivity.class).setup().get();
        View label = activity.findViewById(android.R.id.content).findViewWithTag("text");
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        long start = SystemClock.uptimeMillis();
        float rotation = label.getRotation();
        float x = label.getTranslationX();
        // 25 seconds runs 10 seconds past the 15000 ms length, so the later passes take the
        // stopped branch.
        for (int second = 1; second <= 25; second++) {
            looper.idleFor(Duration.ofSeconds(1));
            // Integer division then slack, for example a 480 px-wide screen allows up to 240 + 20
            // = 260 px either way.
            assertTrue(Math.abs(label.getTranslationX()) <= metrics.widthPixels / 2 + 20);
            assertTrue(Math.abs(label.getTranslationY()) <= metrics.heightPixels / 2 + 20);
            if (rotation < 7200f) {
                // still playing: the spin grows and the label moves each second
                assertTrue(label.getRotation() > rotation);
                assertNotEquals(x, label.getTranslationX(), 0f);
            } else {
                // progress reached 1 at the end of the 15000 ms length and the frames stopped
                assertEquals(rotation, label.getRotation(), 0f);
                assertEquals(x, label.getTranslationX(), 0f);
            }
            rotation = label.getRotation();
            x = label.getTranslationX();
            if (rotation < 7200f) {
                // 7200 degrees per whole length, never ahead of the clock
                assertTrue(rotation <= 7200f * (SystemClock.uptimeMillis() - start) / 15000 + 20);
            }
        }
        // The last frame must land exactly on 7200, so progress is capped at 1 and not overshot.
        assertEquals(7200f, rotation, 0f);
    }

    @Test
    public void musicIsReadFromItsPlaceInThePackage() {
        List<Long> offsets = new ArrayList<>();
        // List.add returns true, so every key reads "m9 at true" and the list alone keeps the
        // offsets in the order they were used.
        DataSource.setFileDescriptorTransform((fd, offset) -> "m9 at " + offsets.add(offset));
        Activity activity = Robolectric.buildActivity(AnimActivity.class).setup().get();
        AssetFileDescriptor m9 = activity.getResources().openRawResourceFd(R.raw.m9);
        // A zero offset could not tell reading from the resource's place apart from reading from
        // the start of the package file.
        assertNotEquals(0, m9.getStartOffset());
        // Exactly one data source is opened during setup, and it starts at m9's own offset.
        assertEquals(List.of(m9.getStartOffset()), offsets);
    }
}
