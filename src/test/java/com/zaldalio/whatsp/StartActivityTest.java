package com.zaldalio.whatsp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineFactory;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {
    @Test
    public void launchShowsTheSplashWithFrescoReady() {
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        TextView top = activity.findViewById(R.id.startTopText);
        assertEquals(activity.getString(R.string.app_name), top.getText().toString());
        assertTrue(ImagePipelineFactory.hasBeenInitialized());
        assertTrue(Fresco.getImagePipeline() != null);
    }
}
