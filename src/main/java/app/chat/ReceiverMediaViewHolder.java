package app.chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zaldalio.whatsp.R;
import com.zaldalio.whatsp.utils.ChatBubbleLayout;
import com.facebook.drawee.view.SimpleDraweeView;

import o2.k1_2;
import x8.f_2;

/**
 * Holds the views of a received photo or video row: the image and its time overlay, play button,
 * video sign and duration, status layouts, caption, forward and reaction views.
 */
public final class ReceiverMediaViewHolder extends k1_2 {

    /**
     * Unlike in ReceiverTextViewHolder, bubbleLayout here is a ConstraintLayout and
     * bubbleContainer is the ChatBubbleLayout. Check the types before sharing code between the two
     * holders.
     */
    public final ConstraintLayout bubbleLayout;
    public final ChatBubbleLayout bubbleContainer;
    public final ConstraintLayout imageTimeLayout;
    public final SimpleDraweeView mediaImage;
    public final ConstraintLayout mainLayout;
    public final RelativeLayout playButton;
    public final ConstraintLayout videoSignLayout;
    /**
     * mediaTimeText and mediaPicTimeText read two different ids, receiver_media_timeTv and
     * receiver_media_pic_timeTV; the second ends in an upper-case TV.
     */
    public final TextView mediaTimeText;
    public final RelativeLayout videoStatusLayout;
    public final RelativeLayout forwardLayout;
    public final TextView mediaMessageText;
    public final TextView mediaPicTimeText;
    public final TextView videoDurationText;
    public final ImageView reactionView;
    public final RelativeLayout imageStatusLayout;

    public ReceiverMediaViewHolder(View itemView) {
        super(itemView);
        // The ids mix the receive_ and receiver_ prefixes, and each must match the layout exactly.
        View findViewById = itemView.findViewById(R.id.receive_mediaImg);
        f_2.f(findViewById, "findViewById(...)");
        mediaImage = (SimpleDraweeView) findViewById;
        View findViewById2 = itemView.findViewById(R.id.receiver_media_msgTv);
        f_2.f(findViewById2, "findViewById(...)");
        mediaMessageText = (TextView) findViewById2;
        View findViewById3 = itemView.findViewById(R.id.receiver_media_pic_timeTV);
        f_2.f(findViewById3, "findViewById(...)");
        mediaPicTimeText = (TextView) findViewById3;
        View findViewById4 = itemView.findViewById(R.id.receiver_media_timeTv);
        f_2.f(findViewById4, "findViewById(...)");
        mediaTimeText = (TextView) findViewById4;
        View findViewById5 = itemView.findViewById(R.id.receive_media_bubble_layout);
        f_2.f(findViewById5, "findViewById(...)");
        bubbleLayout = (ConstraintLayout) findViewById5;
        View findViewById6 = itemView.findViewById(R.id.receiver_media_main_layout);
        f_2.f(findViewById6, "findViewById(...)");
        mainLayout = (ConstraintLayout) findViewById6;
        View findViewById7 = itemView.findViewById(R.id.receiver_media_b_container);
        f_2.f(findViewById7, "findViewById(...)");
        bubbleContainer = (ChatBubbleLayout) findViewById7;
        View findViewById8 = itemView.findViewById(R.id.receiver_media_imgTime);
        f_2.f(findViewById8, "findViewById(...)");
        imageTimeLayout = (ConstraintLayout) findViewById8;
        View findViewById9 = itemView.findViewById(R.id.receiver_play_btn);
        f_2.f(findViewById9, "findViewById(...)");
        playButton = (RelativeLayout) findViewById9;
        View findViewById10 = itemView.findViewById(R.id.receiver_video_sign);
        f_2.f(findViewById10, "findViewById(...)");
        videoSignLayout = (ConstraintLayout) findViewById10;
        View findViewById11 = itemView.findViewById(R.id.receiver_video_status);
        f_2.f(findViewById11, "findViewById(...)");
        videoStatusLayout = (RelativeLayout) findViewById11;
        View findViewById12 = itemView.findViewById(R.id.receiver_video_size);
        f_2.f(findViewById12, "findViewById(...)");
        TextView videoSizeText = (TextView) findViewById12;
        View findViewById13 = itemView.findViewById(R.id.receiver_img_status);
        f_2.f(findViewById13, "findViewById(...)");
        imageStatusLayout = (RelativeLayout) findViewById13;
        View findViewById14 = itemView.findViewById(R.id.receiver_img_size);
        f_2.f(findViewById14, "findViewById(...)");
        TextView imageSizeText = (TextView) findViewById14;
        View findViewById15 = itemView.findViewById(R.id.receiver_media_forward_layout);
        f_2.f(findViewById15, "findViewById(...)");
        forwardLayout = (RelativeLayout) findViewById15;
        View findViewById16 = itemView.findViewById(R.id.receiver_video_duration);
        f_2.f(findViewById16, "findViewById(...)");
        videoDurationText = (TextView) findViewById16;
        View findViewById17 = itemView.findViewById(R.id.receive_media_reaction);
        f_2.f(findViewById17, "findViewById(...)");
        reactionView = (ImageView) findViewById17;
    }
}
