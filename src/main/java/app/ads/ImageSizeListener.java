/*
 * Resizes a SimpleDraweeView once its final image is set, using the image's size and two widths
 * from an ImageLoader. onFinalImageSet delegates to updateLayoutForImage for every kind. The two
 * branches there differ only in that non-zero kinds also log which layout was chosen.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Animatable;
import android.util.Log;

import com.facebook.drawee.view.SimpleDraweeView;

import com.facebook.imagepipeline.image.ImageInfo;

import com.facebook.drawee.controller.BaseControllerListener;

public final class ImageSizeListener extends BaseControllerListener<ImageInfo> {

    /**
     * 0 selects the silent branch; any other value selects the logging branch.
     */
    public final int kind;

    public final SimpleDraweeView imageView;

    /**
     * Its getDimensions list is read at element 0 as the tall-image width and at element 1 as the
     * short-image width.
     */
    public final ImageLoader dimensionsProvider;

    public final Context context;

    @Override // com.facebook.drawee.controller.BaseControllerListener
    public final void onFinalImageSet(String imageId, ImageInfo imageInfo, Animatable animatable) {
        switch (this.kind) {
            case 0:
                updateLayoutForImage(imageInfo);
                return;
            default:
                updateLayoutForImage(imageInfo);
                return;
        }
    }

    // Images shorter than 1000px get the second width and a fixed 250px height.
    public final void updateLayoutForImage(ImageInfo imageInfo) {
        switch (this.kind) {
            case 0:
                Context context = this.context;
                ImageLoader provider = this.dimensionsProvider;
                SimpleDraweeView simpleDraweeView = this.imageView;
                float width = imageInfo != null ? imageInfo.getWidth() : 0.0f;
                float height = imageInfo != null ? imageInfo.getHeight() : 0.0f;
                // Height is reset to wrap_content (-2) before the aspect ratio is set; the final
                // height is decided below.
                simpleDraweeView.getLayoutParams().height = -2;
                // Example: an 800x600 image gives a ratio of 1.33, and since 600 < 1000 the view
                // takes element 1 as its width and a height of 250.
                simpleDraweeView.setAspectRatio(width / height);
                // getDimensions is called once per element, so the provider computes the list
                // twice.
                int intValue = ((Number) provider.getDimensions(context).get(0)).intValue();
                int intValue2 = ((Number) provider.getDimensions(context).get(1)).intValue();
                if (height < 1000.0f) {
                    simpleDraweeView.getLayoutParams().width = intValue2;
                    simpleDraweeView.getLayoutParams().height = 250;
                    return;
                }
                // Taller images, such as 1080x1920, take element 0 as their width and keep a
                // wrap_content height, so the height follows the aspect ratio.
                simpleDraweeView.getLayoutParams().width = intValue;
                simpleDraweeView.getLayoutParams().height = -2;
                return;
            default:
                Context context2 = this.context;
                ImageLoader provider2 = this.dimensionsProvider;
                SimpleDraweeView simpleDraweeView2 = this.imageView;
                float width2 = imageInfo != null ? imageInfo.getWidth() : 0.0f;
                float height2 = imageInfo != null ? imageInfo.getHeight() : 0.0f;
                simpleDraweeView2.getLayoutParams().height = -2;
                simpleDraweeView2.setAspectRatio(width2 / height2);
                int intValue3 = ((Number) provider2.getDimensions(context2).get(0)).intValue();
                int intValue4 = ((Number) provider2.getDimensions(context2).get(1)).intValue();
                // Same 1000 threshold as kind 0; the logs call heights under 1000 landscape and
                // the rest portrait, whatever the width.
                if (height2 < 1000.0f) {
                    simpleDraweeView2.getLayoutParams().width = intValue4;
                    simpleDraweeView2.getLayoutParams().height = 250;
                    Log.d(provider2.tag, "onFinalImageSet: landscape");
                    return;
                }
                Log.d(provider2.tag, "onFinalImageSet: portrait");
                simpleDraweeView2.getLayoutParams().width = intValue3;
                simpleDraweeView2.getLayoutParams().height = -2;
                return;
        }
    }

    /**
     * The Activity is kept as the Context passed to getDimensions.
     */
    public ImageSizeListener(SimpleDraweeView simpleDraweeView, ImageLoader provider, Activity activity, int i) {
        this.kind = i;
        this.imageView = simpleDraweeView;
        this.dimensionsProvider = provider;
        this.context = activity;
    }
}
