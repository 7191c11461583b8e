/*
 * Caches the views of a sent row in its opened state, each found once by id and cast in the
 * constructor, so binding sets only content and visibility.
 */
package app.chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.recyclerview.widget.RecyclerView;
import com.zaldalio.whatsp.R;

public final class SenderOpenedViewHolder extends RecyclerView.ViewHolder {

    public final TextView openedMsgText;
    public final TextView openedTimeText;
    /**
     * Here the bubble container is a RelativeLayout, unlike the ConstraintLayout container fields
     * of the other holders, so code that handles containers alike must cast accordingly.
     */
    public final RelativeLayout bubbleContainer;
    public final ConstraintLayout mainLayout;
    public final ImageView msgImage;
    public final ImageView tickImage;
    public final ImageView reactionImage;

    public SenderOpenedViewHolder(View itemView) {
        super(itemView);
        View found = itemView.findViewById(R.id.sender_opened_msgTv);
        openedMsgText = (TextView) found;
        found = itemView.findViewById(R.id.sender_opened_timeTv);
        openedTimeText = (TextView) found;
        found = itemView.findViewById(R.id.sender_opened_bubble_container);
        bubbleContainer = (RelativeLayout) found;
        found = itemView.findViewById(R.id.sender_opened_main_layout);
        mainLayout = (ConstraintLayout) found;
        // Read from the opened_s_msg_img id, which breaks the sender_opened_ prefix the other ids
        // share.
        found = itemView.findViewById(R.id.opened_s_msg_img);
        msgImage = (ImageView) found;
        found = itemView.findViewById(R.id.sender_opened_tickImg);
        tickImage = (ImageView) found;
        found = itemView.findViewById(R.id.sender_opened_reaction);
        reactionImage = (ImageView) found;
    }
}
