/*
 * Caches seven views of a sender message row (text, time, bubble and main layouts, tick, forward
 * layout and reaction) so binding code can set them without repeated lookups. The class holds no
 * binding logic of its own.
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

import kotlin.jvm.internal.Intrinsics;

public final class SenderMessageViewHolder extends RecyclerView.ViewHolder {

    public final TextView senderMsg;
    public final TextView senderTime;
    public final ConstraintLayout bubbleContainer;
    public final ConstraintLayout mainLayout;
    public final ImageView tickImg;
    public final RelativeLayout forwardLayout;
    public final ImageView reaction;

    public SenderMessageViewHolder(View view) {
        super(view);
        View msgView = view.findViewById(R.id.sender_msgTv);
        // Every lookup follows the same pattern: a missing id throws at the null check and a view
        // of the wrong class throws at the cast. Both happen during construction, so a mismatched
        // layout fails before any bind.
        Intrinsics.checkNotNullExpressionValue(msgView, "findViewById(...)");
        this.senderMsg = (TextView) msgView;
        View timeView = view.findViewById(R.id.sender_timeTv);
        Intrinsics.checkNotNullExpressionValue(timeView, "findViewById(...)");
        this.senderTime = (TextView) timeView;
        View bubbleView = view.findViewById(R.id.sender_bubble_container);
        Intrinsics.checkNotNullExpressionValue(bubbleView, "findViewById(...)");
        // Unlike SenderDeletedViewHolder, this bubble container must be a ConstraintLayout.
        this.bubbleContainer = (ConstraintLayout) bubbleView;
        View mainView = view.findViewById(R.id.sender_main_layout);
        Intrinsics.checkNotNullExpressionValue(mainView, "findViewById(...)");
        this.mainLayout = (ConstraintLayout) mainView;
        View tickView = view.findViewById(R.id.sender_tickImg);
        Intrinsics.checkNotNullExpressionValue(tickView, "findViewById(...)");
        // The tick, forward layout and reaction views are public and final. Callers read them
        // directly, and the references never change after construction.
        this.tickImg = (ImageView) tickView;
        View forwardView = view.findViewById(R.id.sender_forward_layout);
        Intrinsics.checkNotNullExpressionValue(forwardView, "findViewById(...)");
        this.forwardLayout = (RelativeLayout) forwardView;
        View reactionView = view.findViewById(R.id.sender_reaction);
        Intrinsics.checkNotNullExpressionValue(reactionView, "findViewById(...)");
        this.reaction = (ImageView) reactionView;
        View bubbleLayoutView = view.findViewById(R.id.sender_ChatBubbleLayout);
        Intrinsics.checkNotNullExpressionValue(bubbleLayoutView, "findViewById(...)");
        // only the type of the bubble layout is checked; it is not kept
        ChatBubbleLayout chatBubbleLayout = (ChatBubbleLayout) bubbleLayoutView;
    }
}
