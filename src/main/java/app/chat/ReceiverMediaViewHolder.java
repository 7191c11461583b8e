/*
 * Caches the views of a received media row, photo or video, for a RecyclerView adapter. The
 * constructor resolves each view by id from the row view once, checks the result against null and
 * casts it to its widget type. A missing id therefore fails when the holder is built, and a wrong
 * widget type fails with a ClassCastException. The binding code then reads the public final fields
 * on every bind; the holder itself sets no text, image or visibility.
 */
package app.chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.recyclerview.widget.RecyclerView;
import com.zaldalio.whatsp.R;
import com.zaldalio.whatsp.utils.ChatBubbleLayout;
import com.facebook.drawee.view.SimpleDraweeView;

import kotlin.jvm.internal.Intrinsics;

public final class ReceiverMediaViewHolder extends RecyclerView.ViewHolder {

    public final ConstraintLayout bubbleLayout;
    /**
     * Typed as the app's ChatBubbleLayout, so the view under receiver_media_b_container must be
     * that class or a subclass, or the cast in the constructor fails.
     */
    public final ChatBubbleLayout bubbleContainer;
    public final ConstraintLayout imageTimeLayout;
    /**
     * A Fresco SimpleDraweeView, which loads its picture from a URI handed to it.
     */
    public final SimpleDraweeView mediaImage;
    public final ConstraintLayout mainLayout;
    /**
     * Typed as a RelativeLayout, not a button, so receiver_play_btn must name a RelativeLayout in
     * the row layout.
     */
    public final RelativeLayout playButton;
    public final ConstraintLayout videoSignLayout;
    public final TextView mediaTimeText;
    public final RelativeLayout videoStatusLayout;
    public final RelativeLayout forwardLayout;
    public final TextView mediaMessageText;
    /**
     * Separate from mediaTimeText. This one comes from receiver_media_pic_timeTV and the other
     * from receiver_media_timeTv, so the row has two time labels.
     */
    public final TextView mediaPicTimeText;
    public final TextView videoDurationText;
    public final ImageView reactionView;
    public final RelativeLayout imageStatusLayout;

    public ReceiverMediaViewHolder(View itemView) {
        super(itemView);
        // Each final field is assigned exactly once here, as Java requires before the constructor
        // returns.
        View findViewById = itemView.findViewById(R.id.receive_mediaImg);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        mediaImage = (SimpleDraweeView) findViewById;
        View findViewById2 = itemView.findViewById(R.id.receiver_media_msgTv);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        mediaMessageText = (TextView) findViewById2;
        View findViewById3 = itemView.findViewById(R.id.receiver_media_pic_timeTV);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        mediaPicTimeText = (TextView) findViewById3;
        View findViewById4 = itemView.findViewById(R.id.receiver_media_timeTv);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        mediaTimeText = (TextView) findViewById4;
        View findViewById5 = itemView.findViewById(R.id.receive_media_bubble_layout);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
        bubbleLayout = (ConstraintLayout) findViewById5;
        View findViewById6 = itemView.findViewById(R.id.receiver_media_main_layout);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(...)");
        mainLayout = (ConstraintLayout) findViewById6;
        View findViewById7 = itemView.findViewById(R.id.receiver_media_b_container);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "findViewById(...)");
        bubbleContainer = (ChatBubbleLayout) findViewById7;
        View findViewById8 = itemView.findViewById(R.id.receiver_media_imgTime);
        Intrinsics.checkNotNullExpressionValue(findViewById8, "findViewById(...)");
        imageTimeLayout = (ConstraintLayout) findViewById8;
        View findViewById9 = itemView.findViewById(R.id.receiver_play_btn);
        Intrinsics.checkNotNullExpressionValue(findViewById9, "findViewById(...)");
        playButton = (RelativeLayout) findViewById9;
        View findViewById10 = itemView.findViewById(R.id.receiver_video_sign);
        Intrinsics.checkNotNullExpressionValue(findViewById10, "findViewById(...)");
        videoSignLayout = (ConstraintLayout) findViewById10;
        View findViewById11 = itemView.findViewById(R.id.receiver_video_status);
        Intrinsics.checkNotNullExpressionValue(findViewById11, "findViewById(...)");
        videoStatusLayout = (RelativeLayout) findViewById11;
        View findViewById12 = itemView.findViewById(R.id.receiver_video_size);
        Intrinsics.checkNotNullExpressionValue(findViewById12, "findViewById(...)");
        TextView videoSizeText = (TextView) findViewById12;
        View findViewById13 = itemView.findViewById(R.id.receiver_img_status);
        Intrinsics.checkNotNullExpressionValue(findViewById13, "findViewById(...)");
        imageStatusLayout = (RelativeLayout) findViewById13;
        View findViewById14 = itemView.findViewById(R.id.receiver_img_size);
        Intrinsics.checkNotNullExpressionValue(findViewById14, "findViewById(...)");
        TextView imageSizeText = (TextView) findViewById14;
        View findViewById15 = itemView.findViewById(R.id.receiver_media_forward_layout);
        Intrinsics.checkNotNullExpressionValue(findViewById15, "findViewById(...)");
        forwardLayout = (RelativeLayout) findViewById15;
        View findViewById16 = itemView.findViewById(R.id.receiver_video_duration);
        Intrinsics.checkNotNullExpressionValue(findViewById16, "findViewById(...)");
        videoDurationText = (TextView) findViewById16;
        // The reaction id uses the receive_ prefix, like receive_mediaImg and
        // receive_media_bubble_layout, while most ids here use receiver_. Resource names must
        // match the layout exactly as written.
        View findViewById17 = itemView.findViewById(R.id.receive_media_reaction);
        Intrinsics.checkNotNullExpressionValue(findViewById17, "findViewById(...)");
        reactionView = (ImageView) findViewById17;
    }
}
