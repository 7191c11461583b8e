/*
 * Handles a long press on one chat row by passing its position and message to
 * ChatDetailsActivity.onMessageLongClick. The delegate that binds the row creates the listener
 * with itself as owner, plus a kind number. On the press, kind picks the delegate class that owner
 * is cast to, and that delegate's activity field is cast to ChatDetailsActivity. Every branch
 * returns true, so the long click counts as consumed.
 */
package app.chat;

import android.view.View;

import app.model.MessageModel;

import com.zaldalio.whatsp.ChatDetailsActivity;

/** Forwards a long click on a message to the chat screen; kind selects the owning delegate type. */
public final class MessageLongClickListener2 implements android.view.View.OnLongClickListener {

    /**
     * Must match owner's real class, because a mismatch throws ClassCastException at the moment of
     * the long press, not at construction.
     */
    public final int kind;
    public final com.hannesdorfmann.adapterdelegates4.AdapterDelegate owner;
    /**
     * Captured at construction and never updated, so the press reports the position the row had
     * when the listener was made.
     */
    public final int position;
    public final MessageModel message;

    public MessageLongClickListener2(com.hannesdorfmann.adapterdelegates4.AdapterDelegate owner, int position, MessageModel message, int kind) {
        super();
        this.kind = kind;
        this.owner = owner;
        this.position = position;
        this.message = message;
    }

    @Override
    public final boolean onLongClick(View view) {
        // Every case makes the same call; only the class that owner is cast to differs.
        switch (kind) {
            case 0:
                ((ChatDetailsActivity) ((ReceiverAdapter) owner).activity).onMessageLongClick(position, message);
                return true;
            case 1:
                ((ChatDetailsActivity) ((MessageTypeAdapter) owner).activity).onMessageLongClick(position, message);
                return true;
            case 2:
                ((ChatDetailsActivity) ((ReceiverMediaAdapter) owner).activity).onMessageLongClick(position, message);
                return true;
            case 3:
                ((ChatDetailsActivity) ((OpenedReceiveAdapter) owner).activity).onMessageLongClick(position, message);
                return true;
            case 4:
                ((ChatDetailsActivity) ((ReplyMessageAdapter) owner).activity).onMessageLongClick(position, message);
                return true;
            case 5:
                ((ChatDetailsActivity) ((ReceivedVoiceAdapter) owner).activity).onMessageLongClick(position, message);
                return true;
            // Kind 6 also casts to MessageTypeAdapter, so kinds 1 and 6 both need that owner
            // type.
            case 6:
                ((ChatDetailsActivity) ((MessageTypeAdapter) owner).activity).onMessageLongClick(position, message);
                return true;
            case 7:
                ((ChatDetailsActivity) ((SentMediaAdapter) owner).activity).onMessageLongClick(position, message);
                return true;
            case 8:
                ((ChatDetailsActivity) ((SenderOpenedAdapter) owner).activity).onMessageLongClick(position, message);
                return true;
            case 9:
                ((ChatDetailsActivity) ((SenderReplyAdapter) owner).activity).onMessageLongClick(position, message);
                return true;
            // Any kind outside 0 to 9 is treated as a SenderVoiceAdapter owner.
            default:
                ((ChatDetailsActivity) ((SenderVoiceAdapter) owner).activity).onMessageLongClick(position, message);
                return true;
        }
    }
}
