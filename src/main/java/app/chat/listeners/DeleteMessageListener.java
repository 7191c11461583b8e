/*
 * A dialog button listener that deletes the given message from the chat screen and closes the
 * dialog. Only the types DELETED_RECEIVE and DELETED_SEND reach deleteMessage, each passing its
 * own type back. Any other type deletes nothing, but the dialog is still dismissed.
 */
package app.chat.listeners;

import android.content.DialogInterface;

import app.model.MessageModel;

import com.zaldalio.whatsp.ChatDetailsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteMessageListener implements DialogInterface.OnClickListener {
    public final MessageModel msg;
    public final ChatDetailsActivity activity;

    public DeleteMessageListener(ChatDetailsActivity chatDetailsActivity, MessageModel msg) {
        this.msg = msg;
        this.activity = chatDetailsActivity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int flag = ChatDetailsActivity.DEFAULT_FLAG;
        MessageModel msg = this.msg;
        Intrinsics.checkNotNullParameter(msg, "$msg");
        ChatDetailsActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        String type = msg.type;
        // areEqual is null-tolerant, so a message with a null type falls through both checks
        // without throwing.
        if (Intrinsics.areEqual(type, "DELETED_RECEIVE")) {
            activity.deleteMessage(msg, "DELETED_RECEIVE");
        } else if (Intrinsics.areEqual(type, "DELETED_SEND")) {
            activity.deleteMessage(msg, "DELETED_SEND");
        }

        dialog.dismiss();
    }
}
