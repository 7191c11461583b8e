/*
 * Caches the child views of a reply-message row, looked up once by id when the holder is made, so
 * binding can fill text, images, ticks and reactions without searching the view tree again. Every
 * field except replyJob is final and keeps the same views across every rebinding, so replyJob is
 * the only state that changes.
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

public final class ReplySenderViewHolder extends RecyclerView.ViewHolder {

    public final ConstraintLayout mainLayout;
    public final ConstraintLayout bubbleLayout;
    public final ConstraintLayout layout;
    public final TextView msgText;
    public final TextView timeText;
    public final TextView senderNameText;
    public final TextView typeText;
    public final ImageView typeImage;
    /**
     * A Fresco SimpleDraweeView, so its image is supplied through Fresco's image pipeline rather
     * than as a plain bitmap.
     */
    public final SimpleDraweeView rightImage;
    public final RelativeLayout replyView;
    public final ImageView tickImage;
    public final ImageView reactionImage;
    /** The lookup that fills the reply preview for the item last bound here (null before). */
    public kotlinx.coroutines.Job replyJob;

    /**
     * Each cast throws ClassCastException if the layout gives that id a different view type. An id
     * absent from this row leaves its field null.
     */
    public ReplySenderViewHolder(View itemView) {
        super(itemView);
        View found = itemView.findViewById(R.id.reply_sender_main_layout);
        mainLayout = (ConstraintLayout) found;
        found = itemView.findViewById(R.id.reply_sender_bubble_layout);
        bubbleLayout = (ConstraintLayout) found;
        found = itemView.findViewById(R.id.reply_sender_layout);
        layout = (ConstraintLayout) found;
        found = itemView.findViewById(R.id.reply_sender_msgTv);
        msgText = (TextView) found;
        found = itemView.findViewById(R.id.reply_sender_timeTv);
        timeText = (TextView) found;
        found = itemView.findViewById(R.id.sName_reply_sender);
        senderNameText = (TextView) found;
        found = itemView.findViewById(R.id.reply_sender_type_text);
        typeText = (TextView) found;
        found = itemView.findViewById(R.id.reply_sender_type_img);
        typeImage = (ImageView) found;
        found = itemView.findViewById(R.id.reply_sender_right_img);
        rightImage = (SimpleDraweeView) found;
        found = itemView.findViewById(R.id.reply_sender_view);
        replyView = (RelativeLayout) found;
        found = itemView.findViewById(R.id.reply_sender_tickImg);
        tickImage = (ImageView) found;
        found = itemView.findViewById(R.id.reply_sender_reaction);
        reactionImage = (ImageView) found;
    }
}
