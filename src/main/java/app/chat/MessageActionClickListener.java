/*
 * Routes a tap on a chat message to the chat screen. Each listener holds a message-list delegate,
 * the message and a type code. On click, the code picks which delegate class to cast to. The
 * listener then reads that delegate's click listener, treats it as ChatDetailsActivity and calls
 * onMessageClick with the message. The code must match the delegate's class, and that listener
 * must be the activity, or a cast throws ClassCastException.
 */
package app.chat;

import android.view.View;

import app.model.MessageModel;

import com.zaldalio.whatsp.ChatDetailsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MessageActionClickListener implements View.OnClickListener {

    /**
     * Codes map to delegate classes as follows: 1 ReceiverAdapter, 3 ReceiverMediaAdapter, 4
     * OpenedReceiveAdapter, 5 ReplyMessageAdapter, 6 ReceivedVoiceAdapter, 8 SentMediaAdapter, 9
     * SenderOpenedAdapter, 10 SenderReplyAdapter, 11 SenderVoiceAdapter. Codes 0, 2, 7 and 12, and
     * any other value, use MessageTypeAdapter.
     */
    public final int type;
    public final com.hannesdorfmann.adapterdelegates4.AdapterDelegate adapter;
    public final MessageModel msg;

    /**
     * The delegate and the message are held by reference, so the click delivers the message object
     * as it stands at tap time.
     */
    public MessageActionClickListener(com.hannesdorfmann.adapterdelegates4.AdapterDelegate adapter, int index, MessageModel messageModel, int type) {
        this.type = type;
        this.adapter = adapter;
        this.msg = messageModel;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        MessageModel msg = this.msg;
        com.hannesdorfmann.adapterdelegates4.AdapterDelegate delegate = this.adapter;
        // Every branch ends in the same onMessageClick call. The branches differ only in the cast,
        // which checks that the stored delegate is the class its code expects.
        switch (type) {
            case 0:
                // The null checks throw before the activity is reached if the delegate or the
                // message is null.
                MessageTypeAdapter messageTypeAdapter = (MessageTypeAdapter) delegate;
                Intrinsics.checkNotNullParameter(messageTypeAdapter, "this$0");
                Intrinsics.checkNotNullParameter(msg, "$msg");
                ((ChatDetailsActivity) messageTypeAdapter.itemClickListener).onMessageClick(msg);
                return;
            case 1:
                // Code 1 requires a ReceiverAdapter; any other delegate class fails the cast here.
                ReceiverAdapter receiverAdapter = (ReceiverAdapter) delegate;
                Intrinsics.checkNotNullParameter(receiverAdapter, "this$0");
                Intrinsics.checkNotNullParameter(msg, "$msg");
                ((ChatDetailsActivity) receiverAdapter.itemClickListener).onMessageClick(msg);
                return;
            case 2:
                MessageTypeAdapter messageTypeAdapter2 = (MessageTypeAdapter) delegate;
                Intrinsics.checkNotNullParameter(messageTypeAdapter2, "this$0");
                Intrinsics.checkNotNullParameter(msg, "$msg");
                ((ChatDetailsActivity) messageTypeAdapter2.itemClickListener).onMessageClick(msg);
                return;
            case 3:
                // Code 3 requires a ReceiverMediaAdapter.
                ReceiverMediaAdapter receiverMediaAdapter = (ReceiverMediaAdapter) delegate;
                Intrinsics.checkNotNullParameter(receiverMediaAdapter, "this$0");
                Intrinsics.checkNotNullParameter(msg, "$msg");
                ((ChatDetailsActivity) receiverMediaAdapter.itemClickListener).onMessageClick(msg);
                return;
            case 4:
                OpenedReceiveAdapter openedReceiveAdapter = (OpenedReceiveAdapter) delegate;
                Intrinsics.checkNotNullParameter(openedReceiveAdapter, "this$0");
                Intrinsics.checkNotNullParameter(msg, "$msg");
                ((ChatDetailsActivity) openedReceiveAdapter.itemClickListener).onMessageClick(msg);
                return;
            case 5:
                ReplyMessageAdapter replyMessageAdapter = (ReplyMessageAdapter) delegate;
                Intrinsics.checkNotNullParameter(replyMessageAdapter, "this$0");
                Intrinsics.checkNotNullParameter(msg, "$msg");
                ((ChatDetailsActivity) replyMessageAdapter.itemClickListener).onMessageClick(msg);
                return;
            case 6:
                // Code 6 requires a ReceivedVoiceAdapter. A tap handled here goes to the activity,
                // not to the adapter's voice player.
                ReceivedVoiceAdapter receivedVoiceAdapter = (ReceivedVoiceAdapter) delegate;
                Intrinsics.checkNotNullParameter(receivedVoiceAdapter, "this$0");
                Intrinsics.checkNotNullParameter(msg, "$msg");
                ((ChatDetailsActivity) receivedVoiceAdapter.itemClickListener).onMessageClick(msg);
                return;
            case 7:
                MessageTypeAdapter messageTypeAdapter3 = (MessageTypeAdapter) delegate;
                Intrinsics.checkNotNullParameter(messageTypeAdapter3, "this$0");
                Intrinsics.checkNotNullParameter(msg, "$msg");
                ((ChatDetailsActivity) messageTypeAdapter3.itemClickListener).onMessageClick(msg);
                return;
            case 8:
                // Code 8 requires a SentMediaAdapter.
                SentMediaAdapter sentMediaAdapter = (SentMediaAdapter) delegate;
                Intrinsics.checkNotNullParameter(sentMediaAdapter, "this$0");
                Intrinsics.checkNotNullParameter(msg, "$msg");
                ((ChatDetailsActivity) sentMediaAdapter.itemClickListener).onMessageClick(msg);
                return;
            case 9:
                SenderOpenedAdapter senderOpenedAdapter = (SenderOpenedAdapter) delegate;
                Intrinsics.checkNotNullParameter(senderOpenedAdapter, "this$0");
                Intrinsics.checkNotNullParameter(msg, "$msg");
                ((ChatDetailsActivity) senderOpenedAdapter.itemClickListener).onMessageClick(msg);
                return;
            case 10:
                // Code 10 requires a SenderReplyAdapter.
                SenderReplyAdapter senderReplyAdapter = (SenderReplyAdapter) delegate;
                Intrinsics.checkNotNullParameter(senderReplyAdapter, "this$0");
                Intrinsics.checkNotNullParameter(msg, "$msg");
                ((ChatDetailsActivity) senderReplyAdapter.itemClickListener).onMessageClick(msg);
                return;
            case 11:
                // Code 11 requires a SenderVoiceAdapter.
                SenderVoiceAdapter senderVoiceAdapter = (SenderVoiceAdapter) delegate;
                Intrinsics.checkNotNullParameter(senderVoiceAdapter, "this$0");
                Intrinsics.checkNotNullParameter(msg, "$msg");
                ((ChatDetailsActivity) senderVoiceAdapter.itemClickListener).onMessageClick(msg);
                return;
            case 12:
                // Code 12 takes the same MessageTypeAdapter path as codes 0, 2 and 7.
                MessageTypeAdapter messageTypeAdapter4 = (MessageTypeAdapter) delegate;
                Intrinsics.checkNotNullParameter(messageTypeAdapter4, "this$0");
                Intrinsics.checkNotNullParameter(msg, "$msg");
                ((ChatDetailsActivity) messageTypeAdapter4.itemClickListener).onMessageClick(msg);
                return;
            default:
                // Any code not listed, negative or above 12, falls back to MessageTypeAdapter.
                MessageTypeAdapter messageTypeAdapter5 = (MessageTypeAdapter) delegate;
                Intrinsics.checkNotNullParameter(messageTypeAdapter5, "this$0");
                Intrinsics.checkNotNullParameter(msg, "$msg");
                ((ChatDetailsActivity) messageTypeAdapter5.itemClickListener).onMessageClick(msg);
                return;
        }
    }
}
