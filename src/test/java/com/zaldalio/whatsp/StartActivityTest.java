/*
 * Robolectric tests of the splash activity. Once started, it must show the app name and leave the
 * Fresco image pipeline initialised. It must start nothing at first, but after 2500 ms of
 * main-looper time it must have started MainActivity and be finishing itself.
 */
package com.zaldalio.whatsp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.time.Duration;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineFactory;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {
    @Test
    public void launchShowsTheSplashWithFrescoReady() {
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        TextView top = activity.findViewById(R.id.startTopText);
        assertEquals(activity.getString(R.string.app_name), top.getText().toString());
        // The factory flag shows that initialisation ran, and the pipeline accessor must then
        // return an instance.
        assertTrue(ImagePipelineFactory.hasBeenInitialized());
        assertTrue(Fresco.getImagePipeline() != null);
    }

    @Test
    public void theSplashGivesWayToTheMainScreen() {
        StartActivity splash = Robolectric.buildActivity(StartActivity.class).setup().get();
        // peek does not consume the intent, so this shows that nothing was started right after
        // setup and the hand-over is delayed.
        assertNull(Shadows.shadowOf(splash).peekNextStartedActivity());
        assertFalse(splash.isFinishing());
        // 2500 ms of looper time must be enough for the delayed start; if it fell later, next
        // would be null below.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        Intent next = Shadows.shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // A separate launch through the launcher intent must land on MainActivity as well.
        Activity landed = ScreenPrinter.launch(3000);
        assertTrue(landed instanceof MainActivity);
    }
}
