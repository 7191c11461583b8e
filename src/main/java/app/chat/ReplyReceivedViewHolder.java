/*
 * Caches the views of one row that quotes another message, each looked up once by id when the row
 * is created. ReplyBindContinuation writes only the preview views: senderName, typeIcon, typeText,
 * rightImage and replyView. It does not touch the other fields. replyJob is not assigned in this
 * constructor and starts as null.
 */
package app.chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.recyclerview.widget.RecyclerView;
import com.zaldalio.whatsp.R;
import com.facebook.drawee.view.SimpleDraweeView;


public final class ReplyReceivedViewHolder extends RecyclerView.ViewHolder {

    public final ConstraintLayout mainLayout;

    public final ConstraintLayout layout;

    public final TextView messageText;

    public final TextView timeText;

    public final ConstraintLayout bubbleLayout;

    public final TextView senderName;

    public final ImageView typeIcon;

    public final SimpleDraweeView rightImage;

    public final RelativeLayout replyView;

    public final TextView typeText;

    public final ImageView reactionIcon;

    /** The lookup that fills the reply preview for the item last bound here (null before). */
    public kotlinx.coroutines.Job replyJob;

    /**
     * Every id must exist in the inflated row layout. findViewById returns null for a missing id,
     * and the field would then fail at its first use.
     */
    public ReplyReceivedViewHolder(View view) {
        super(view);
        this.mainLayout = (ConstraintLayout) view.findViewById(R.id.reply_receive_main_layout);
        this.bubbleLayout = (ConstraintLayout) view.findViewById(R.id.reply_receive_bubble_layout);
        this.layout = (ConstraintLayout) view.findViewById(R.id.reply_receive_layout);
        this.messageText = (TextView) view.findViewById(R.id.reply_receive_msgTv);
        this.timeText = (TextView) view.findViewById(R.id.reply_receive_timeTv);
        this.senderName = (TextView) view.findViewById(R.id.sName_reply_receive);
        this.typeText = (TextView) view.findViewById(R.id.reply_receive_type_text);
        this.typeIcon = (ImageView) view.findViewById(R.id.reply_receive_type_img);
        this.rightImage = (SimpleDraweeView) view.findViewById(R.id.reply_receive_right_img);
        this.replyView = (RelativeLayout) view.findViewById(R.id.reply_receive_view);
        this.reactionIcon = (ImageView) view.findViewById(R.id.reply_receive_reaction);
    }
}
