/*
 * Immutable holder of a status media item's four views. mediaView is typed only as View, so users
 * check kind and then cast it to ImageView or VideoView.
 */
package layouts;

import android.view.View;

/**
 * View binding of status_view_custom_image_view (kind 16) and status_view_custom_video_view
 * (kind 17): the root, the caption under the media, the ImageView or VideoView and the container.
 * flags is unused.
 */
public final class CustomViewBinding {
    public final View root;
    public final View caption;
    public final View mediaView;
    public final View container;
    public final int kind;

    public CustomViewBinding(View root, View caption, View mediaView, View container, int kind, int flags) {
        this.root = root;
        this.caption = caption;
        this.mediaView = mediaView;
        this.container = container;
        this.kind = kind;
    }
}
