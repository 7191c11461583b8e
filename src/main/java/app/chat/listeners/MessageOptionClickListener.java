/*
 * Acts on one choice in a message options dialog: index 0 turns the message into a deleted
 * placeholder and re-submits it, and the other indices add a reaction to it through the activity.
 * Deletion rewrites the message's type in place and passes the message to the activity's view
 * model. It then refreshes the chat's last-message record when a chat is open and restores the
 * normal action bar. Every path that does work dismisses the dialog passed in.
 */
package app.chat.listeners;

import android.view.View;

import com.zaldalio.whatsp.ChatDetailsActivity;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.internal.Intrinsics;

import app.model.ChatModel;
import app.model.MessageModel;

import app.chat2.ChatViewModel;

public final class MessageOptionClickListener implements View.OnClickListener {
    // 0 deletes the message; the other values send a reaction.
    public final int caseIndex;
    public final ChatDetailsActivity activity;
    public final MessageModel message;
    public final AlertDialog dialog;

    public MessageOptionClickListener(ChatDetailsActivity chatDetailsActivity, MessageModel messageModel, AlertDialog dialog, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = chatDetailsActivity;
        this.message = messageModel;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        String deletedType;
        switch (this.caseIndex) {
            case 0:
                // A null message makes the delete choice do nothing, and the dialog stays open.
                if (message != null) {
                    // Marks the message as deleted, keeping its sent/received direction.
                    String type = message.type;
                    // Any type not listed, such as DELETED_SEND itself, is kept as it is, so
                    // deleting a second time leaves the type unchanged.
                    switch (type) {
                        case "REPLY_SEND":
                            deletedType = "DELETED_SEND";
                            break;
                        case "REPLY_RECEIVED":
                            deletedType = "DELETED_RECEIVE";
                            break;
                        case "MEDIA_SENDER":
                            deletedType = "DELETED_SEND";
                            break;
                        case "MEDIA_RECEIVED":
                            deletedType = "DELETED_RECEIVE";
                            break;
                        case "OPENED_SEND":
                            deletedType = "DELETED_SEND";
                            break;
                        case "OPENED_RECEIVE":
                            deletedType = "DELETED_RECEIVE";
                            break;
                        case "VOICE_RECEIVED":
                            deletedType = "DELETED_RECEIVE";
                            break;
                        case "VOICE_SEND":
                            deletedType = "DELETED_SEND";
                            break;
                        case "SEND":
                            deletedType = "DELETED_SEND";
                            break;
                        case "RECEIVED":
                            deletedType = "DELETED_RECEIVE";
                            break;
                        default:
                            deletedType = type;
                            break;
                    }
                    // The model object is changed in place, so every reference to this same
                    // MessageModel sees the new type before addMessage runs.
                    message.type = deletedType;
                    ChatViewModel chatViewModel = activity.vm;
                    if (chatViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("vm");
                        throw null;
                    }
                    // Throws if the activity's view model has not been set yet.
                    chatViewModel.addMessage(message);
                    ChatModel chatModel = activity.chat;
                    if (chatModel != null) {
                        ChatViewModel lastMessageViewModel = activity.vm;
                        if (lastMessageViewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("vm");
                            throw null;
                        }
                        Long time = message.time;
                        Integer chatId = chatModel.chatsId;
                        // A chat without an id throws NullPointerException here, after addMessage
                        // has already run.
                        Intrinsics.checkNotNull(chatId);
                        lastMessageViewModel.updateLastMessage(time, message, chatId);
                    }
                    // 0 is View.VISIBLE and 8 is View.GONE: the main action bar comes back and the
                    // edit/delete bar is hidden.
                    activity.getBinding().mainAction.setVisibility(0);
                    activity.getBinding().actionEditDelete.setVisibility(8);
                    dialog.dismiss();
                    return;
                }
                return;
            case 1:
                // Each reaction passes the message even when it is null, and dismisses the dialog
                // only after addReaction returns.
                activity.addReaction(message, "LIKE");
                dialog.dismiss();
                return;
            case 2:
                activity.addReaction(message, "HEART");
                dialog.dismiss();
                return;
            case 3:
                activity.addReaction(message, "LAUGH");
                dialog.dismiss();
                return;
            case 4:
                activity.addReaction(message, "WOW");
                dialog.dismiss();
                return;
            case 5:
                activity.addReaction(message, "SAD");
                dialog.dismiss();
                return;
            // Any index outside 0 to 5, such as 6 or -1, sends SORRY.
            default:
                activity.addReaction(message, "SORRY");
                dialog.dismiss();
                return;
        }
    }

    /**
     * Takes the message first and always sets index 0, so a listener built this way can only
     * delete.
     */
    public MessageOptionClickListener(MessageModel messageModel, ChatDetailsActivity chatDetailsActivity, AlertDialog dialog) {
        this.caseIndex = 0;
        this.message = messageModel;
        this.activity = chatDetailsActivity;
        this.dialog = dialog;
    }
}
