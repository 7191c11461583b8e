/*
 * Caches the views of a sent media row, each found once by id in the constructor and fixed for the
 * holder's life, so binding only sets their content and visibility. The row carries two time
 * labels and two tick images: one of each has an id with pic or Img in the name and the other does
 * not, and binding code has to keep them apart.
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

public final class SenderMediaViewHolder extends RecyclerView.ViewHolder {

    public final SimpleDraweeView avatarImage;
    public final TextView msgText;
    public final TextView picTimeText;
    public final TextView timeText;
    /**
     * The names cross: bubbleLayout comes from the id ending in bubble_container, and
     * bubbleContainer from the one ending in bubble_layout.
     */
    public final ChatBubbleLayout bubbleLayout;
    public final RelativeLayout imgTimeLayout;
    public final ConstraintLayout mainLayout;
    public final ConstraintLayout bubbleContainer;
    public final RelativeLayout playButton;
    public final RelativeLayout videoSignLayout;
    public final RelativeLayout forwardLayout;
    public final ImageView tickImage;
    public final ImageView mediaTickImage;
    public final TextView videoDurationText;
    public final ImageView reactionImage;

    /**
     * Each lookup is cast directly, so a view of another type under any of these ids throws
     * ClassCastException here, when the row is created.
     */
    public SenderMediaViewHolder(View itemView) {
        super(itemView);
        View found = itemView.findViewById(R.id.sender_mediaImg);
        avatarImage = (SimpleDraweeView) found;
        found = itemView.findViewById(R.id.sender_media_msgTv);
        msgText = (TextView) found;
        found = itemView.findViewById(R.id.sender_media_pic_timeTV);
        picTimeText = (TextView) found;
        found = itemView.findViewById(R.id.sender_media_timeTv);
        timeText = (TextView) found;
        found = itemView.findViewById(R.id.sender_media_bubble_container);
        bubbleLayout = (ChatBubbleLayout) found;
        found = itemView.findViewById(R.id.sender_media_imgTime);
        imgTimeLayout = (RelativeLayout) found;
        found = itemView.findViewById(R.id.sender_media_main_layout);
        mainLayout = (ConstraintLayout) found;
        found = itemView.findViewById(R.id.sender_media_bubble_layout);
        bubbleContainer = (ConstraintLayout) found;
        found = itemView.findViewById(R.id.sender_play_btn);
        playButton = (RelativeLayout) found;
        found = itemView.findViewById(R.id.sender_video_sign);
        videoSignLayout = (RelativeLayout) found;
        found = itemView.findViewById(R.id.sender_media_forward_layout);
        forwardLayout = (RelativeLayout) found;
        found = itemView.findViewById(R.id.sender_media_tickImg);
        tickImage = (ImageView) found;
        found = itemView.findViewById(R.id.sender_mediaImg_tickImg);
        mediaTickImage = (ImageView) found;
        found = itemView.findViewById(R.id.sender_video_duration);
        videoDurationText = (TextView) found;
        // This id starts with send_ rather than sender_ like the others, and the lookup needs that
        // exact spelling.
        found = itemView.findViewById(R.id.send_media_reaction);
        reactionImage = (ImageView) found;
    }
}
