/*
 * Forwards a long press on a sent message to the chat details activity, together with the message
 * and its current adapter position.
 */
package app.chat;

import android.view.View;

import com.zaldalio.whatsp.ChatDetailsActivity;

import app.model.MessageModel;
import kotlin.jvm.internal.Intrinsics;

public final class MessageLongClickListener implements View.OnLongClickListener {

    public final SentTextAdapter owner;
    public final SenderMessageViewHolder holder;
    public final MessageModel message;

    public MessageLongClickListener(SentTextAdapter owner, SenderMessageViewHolder holder, MessageModel message) {
        this.owner = owner;
        this.holder = holder;
        this.message = message;
    }

    @Override
    public final boolean onLongClick(View v) {
        SentTextAdapter adapter = this.owner;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        SenderMessageViewHolder vh = this.holder;
        Intrinsics.checkNotNullParameter(vh, "$vh");
        MessageModel msg = this.message;
        Intrinsics.checkNotNullParameter(msg, "$msg");
        // The position is read at press time rather than bind time, so it reflects later inserts
        // and removals. It can be RecyclerView.NO_POSITION (-1) while the item is being removed or
        // an update is pending.
        int pos = vh.getBindingAdapterPosition();
        ChatDetailsActivity activity = (ChatDetailsActivity) adapter.activity;
        activity.onMessageLongClick(pos, msg);
        return true;
    }
}
