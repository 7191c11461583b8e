/*
 * Caches the views of a received plain-text chat row, so the adapter can set text, time, forward
 * marker and reaction without searching the tree on each bind. The constructor resolves all seven
 * views by id once, null-checks each one and casts it.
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

public final class ReceiverTextViewHolder extends RecyclerView.ViewHolder {

    public final ConstraintLayout bubbleContainer;
    public final RelativeLayout forwardLayout;
    public final ConstraintLayout mainLayout;
    public final TextView messageText;
    public final TextView timeText;
    public final ImageView reactionView;
    /**
     * Here bubbleLayout is the ChatBubbleLayout and bubbleContainer is the ConstraintLayout.
     * ReceiverMediaViewHolder is the reverse: there bubbleContainer is the ChatBubbleLayout. Check
     * the field type before reusing code across holders.
     */
    public final ChatBubbleLayout bubbleLayout;

    public ReceiverTextViewHolder(View itemView) {
        super(itemView);

        View findViewById = itemView.findViewById(R.id.receiver_msgTv);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        messageText = (TextView) findViewById;
        View findViewById2 = itemView.findViewById(R.id.receiver_timeTv);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        timeText = (TextView) findViewById2;
        View findViewById3 = itemView.findViewById(R.id.receiver_bubble_container);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        bubbleContainer = (ConstraintLayout) findViewById3;
        View findViewById4 = itemView.findViewById(R.id.receiver_main_layout);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        mainLayout = (ConstraintLayout) findViewById4;
        View findViewById5 = itemView.findViewById(R.id.receiver_forward_layout);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
        forwardLayout = (RelativeLayout) findViewById5;
        View findViewById6 = itemView.findViewById(R.id.receiver_reaction);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(...)");
        reactionView = (ImageView) findViewById6;
        // The id receiver_ChatBubbleLayout keeps its mixed case. Resource ids are case-sensitive,
        // so it must match the layout exactly.
        View findViewById7 = itemView.findViewById(R.id.receiver_ChatBubbleLayout);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "findViewById(...)");
        bubbleLayout = (ChatBubbleLayout) findViewById7;
    }
}
