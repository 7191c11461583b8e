/*
 * Picture loading goes through Fresco: both load methods take a controller builder from u5.b_2.a,
 * pass the view's current controller as the old one, attach an ImageSizeListener with flag 0 for
 * the blurred case or 1 for the downloaded one, and then install the built controller on the view.
 * getDimensions returns two widths derived from the screen, and the colour methods expose the
 * COLORS array as lists.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.util.DisplayMetrics;

import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.postprocessors.IterativeBoxBlurPostProcessor;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.zaldalio.whatsp.R;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Loads the pictures of media messages into their bubbles, sized by ImageSizeListener (a media not
 * yet downloaded shows blurred), and holds the colour lists of the wallpaper grid and of text
 * statuses (colour resource ids).
 */
public final class ImageLoader {
    public final String tag = "ImageLoader";

    private static final int[] COLORS = {
            R.color.status_bg_1, R.color.status_bg_2, R.color.status_bg_3, R.color.status_bg_4,
            R.color.status_bg_5, R.color.status_bg_6, R.color.status_bg_7, R.color.status_bg_8,
            R.color.status_bg_9, R.color.status_bg_10, R.color.status_bg_11, R.color.status_bg_12,
            R.color.status_bg_13, R.color.status_bg_14, R.color.status_bg_15, R.color.status_bg_16,
            R.color.status_bg_17, R.color.status_bg_18, R.color.status_bg_19, R.color.status_bg_20,
            R.color.status_bg_21, R.color.status_bg_22, R.color.status_bg_23, R.color.status_bg_24,
            R.color.status_bg_25, R.color.status_bg_26, R.color.status_bg_27};

    /**
     * Wallpapers share the status colour list; each call builds a new list, so a caller that
     * changes it leaves COLORS and other callers untouched.
     */
    public static ArrayList getWallpapers() {
        return getBackgroundColors();
    }

    public static ArrayList getBackgroundColors() {
        ArrayList colors = new ArrayList();
        // Each int id is boxed to Integer, and the 27 entries keep their array order.
        for (int color : COLORS) {
            colors.add(color);
        }
        return colors;
    }

    /**
     * Element 0 is the bubble width for tall pictures, element 1 the width for wide ones.
     */
    public final ArrayList getDimensions(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // The widths are 60% and 70% of the screen width, truncated by the int cast: on a
        // 1080-pixel-wide screen they are 648 and 756.
        return new ArrayList(Arrays.asList((int) (metrics.widthPixels * 0.6f), (int) (metrics.widthPixels * 0.7f)));
    }

    public final void loadNotDownloaded(Activity activity, Uri uri, SimpleDraweeView view) {
        ImageRequestBuilder request = ImageRequestBuilder.newBuilderWithSource(uri);
        // Fresco's IterativeBoxBlurPostProcessor blurs the decoded bitmap before it is shown, so
        // the view never displays the sharp picture.
        request.setPostprocessor(new IterativeBoxBlurPostProcessor(3, 50));
        PipelineDraweeControllerBuilder builder = u5.b_2.a.get();
        builder.setImageRequest(request.build());
        // Passing the old controller lets Fresco reuse the view's existing controller instead of
        // always creating a new one.
        builder.setOldController(view.getController());
        builder.setControllerListener(new ImageSizeListener(view, this, activity, 0));
        view.setController(builder.build());
    }

    public final void loadDownloaded(Activity activity, Uri uri, SimpleDraweeView view) {
        PipelineDraweeControllerBuilder builder = u5.b_2.a.get();
        // No postprocessor is set here, so the downloaded picture is shown unblurred.
        builder.setUri(uri);
        builder.setOldController(view.getController());
        builder.setControllerListener(new ImageSizeListener(view, this, activity, 1));
        view.setController(builder.build());
    }
}
