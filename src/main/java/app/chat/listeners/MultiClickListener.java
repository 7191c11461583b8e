/*
 * Routes clicks from chat, status and photo-editing screens through one View.OnClickListener. The
 * kind set at construction picks a switch branch in onClick. That branch casts target and arg to
 * the types it expects, so each kind must be paired with matching objects or the click fails with
 * ClassCastException. Each branch reaches into the owning activity, fragment, adapter or dialog to
 * read its fields and call its methods. These actions delete the selected message, open the status
 * editor or a chat, apply a picked colour or emoji, clear a reaction or handle an attachment item.
 * Several branches also build, show or dismiss an AlertDialog along the way.
 */
package app.chat.listeners;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zaldalio.whatsp.ChatDetailsActivity;
import com.zaldalio.whatsp.MainActivity;
import com.zaldalio.whatsp.R;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScopeKt;
import androidx.activity.ComponentActivity;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import app.status.CallActionListener;
import app.chat.ChatListAdapter;
import app.chat.ChatsAdapter;
import app.chat.ColorPickerAdapter;
import app.chat.ColorPickerViewHolder;
import app.chat.ContactListAdapter;
import results.ResultListener;
import app.chat.OpenedReceiveAdapter;
import app.chat.RecentStatusListener;
import app.chat.ReceiverAdapter;
import app.chat.ReceiverMediaAdapter;
import app.chat.ReplyMessageAdapter;
import app.chat.SenderOpenedAdapter;
import app.chat.SenderReplyAdapter;
import app.chat.SentMediaAdapter;
import app.chat.SentTextAdapter;
import app.chat.StatusAdapter;
import app.chat.StatusListener;
import app.chat.ViewedStatusListener;

import app.status.AddStatusFragment;
import app.status.CallFragment;
import app.status.ChatsFragment;
import app.status.StatusFragment;
import app.status.DialogActionListener;
import app.status.PendingStatus;

import app.chat.media.AddTextDialog;
import app.chat.media.FragmentDismissListener;
import app.chat.media.ColorPickListener;
import app.chat.media.EmojiListener;
import app.chat.media.EmojiStickerDialog;
import app.chat.media.EmojiViewHolder;
import app.chat.media.PhotoCaptionFragment;
import app.chat.media.PropertiesDialog;
import app.chat.media.ShapeState;
import app.chat.media.ShapesDialog;

import app.model.CallModel;
import app.model.ChatModel;
import app.model.MessageModel;
import app.model.StatusModel;
import app.model.UserStatus;

import app.chat2.ChatViewModel;
import app.chat2.SuspendIntTaskTwo;

import attach.AttachmentItem;
import attach.ChatBinding;

import ja.burhanrashid52.photoeditor.PhotoEditor;

import ja.burhanrashid52.photoeditor.shape.ShapeBuilder;

public final class MultiClickListener implements View.OnClickListener {
    // Selects which click handler this instance runs.
    public final int kind;
    /**
     * target and arg carry the objects the chosen branch needs; their types vary by kind and are
     * only checked by the casts in onClick.
     */
    public final Object target;
    public final Object arg;

    /**
     * For most kinds target is the host (activity, adapter, fragment, dialog or binding) and arg
     * the clicked item or extra object; kinds 5 to 12 swap this, taking the message as target and
     * its adapter as arg.
     */
    public MultiClickListener(Object target, int kind, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void onClick(View view) {
        Object arg = this.arg;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                // Kind 0 deletes the activity's selectedMessage from the open chat; arg is the
                // confirmation dialog, which is dismissed at the end whether or not a message was
                // selected.
                ChatDetailsActivity detailsActivity = (ChatDetailsActivity) target;
                AppCompatDialog dialog = (AlertDialog) arg;
                int detailsStable = ChatDetailsActivity.$stable;
                Intrinsics.checkNotNullParameter(detailsActivity, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                MessageModel selected = detailsActivity.selectedMessage;
                if (selected != null) {
                    ArrayList messages = detailsActivity.messages;
                    if (messages == null) {
                        // messages is a late-initialised property, and reading it before it is set
                        // throws UninitializedPropertyAccessException here; the same pattern
                        // guards mAdapter and vm below.
                        Intrinsics.throwUninitializedPropertyAccessException("messages");
                        throw null;
                    }
                    // remove(Object) drops the first element equal to the selected message; the
                    // adapter is then told about a removal at selectedPosition, a step skipped
                    // when no position was recorded.
                    messages.remove(selected);
                    Number selectedPosition = detailsActivity.selectedPosition;
                    if (selectedPosition != null) {
                        int removedIndex = selectedPosition.intValue();
                        androidx.recyclerview.widget.RecyclerView.Adapter messagesAdapter = detailsActivity.mAdapter;
                        if (messagesAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                            throw null;
                        }
                        messagesAdapter.notifyItemRemoved(removedIndex);
                    }
                    try {
                        ChatViewModel deleteViewModel = detailsActivity.vm;
                        if (deleteViewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("vm");
                            throw null;
                        }
                        Integer messageId = selected.id;
                        Intrinsics.checkNotNull(messageId);
                        // The database delete runs in a new coroutine on the IO dispatcher, so
                        // this call returns before the row is gone and the success toast only
                        // means the delete was started.
                        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendIntTaskTwo(deleteViewModel, messageId.intValue(), null));
                        Toast.makeText(detailsActivity, "Successfully Deleted", Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        Toast.makeText(detailsActivity, "Failed to Delete, Error: " + e.getMessage(), Toast.LENGTH_SHORT).show();
                        e.printStackTrace();
                    }
                    // The chat summary is only updated when the activity has a chat.
                    ChatModel chatModel = detailsActivity.chat;
                    if (chatModel != null) {
                        ArrayList remaining = detailsActivity.messages;
                        if (remaining == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("messages");
                            throw null;
                        }
                        // With exactly two entries left, the chat's last message and time are
                        // cleared and the chat is saved again through addChat; any other count
                        // takes the else branch.
                        if (remaining.size() == 2) {
                            chatModel.lastMsgTime = null;
                            chatModel.lastMessage = null;
                            ChatViewModel chatViewModel = detailsActivity.vm;
                            if (chatViewModel == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("vm");
                                throw null;
                            }
                            chatViewModel.addChat(chatModel);
                        } else {
                            ArrayList messageList = detailsActivity.messages;
                            if (messageList == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("messages");
                                throw null;
                            }
                            // The entry at the last index becomes the chat's last message. For
                            // example, five messages before the delete leave four, so index 3 goes
                            // to updateLastMessage with its own time and the chat id. An empty
                            // list would make getLastIndex return -1 and get throw.
                            MessageModel lastItem = (MessageModel) messageList.get(CollectionsKt.getLastIndex(messageList));
                            Intrinsics.checkNotNullExpressionValue(lastItem, "get(...)");
                            MessageModel lastMessage = lastItem;
                            ChatViewModel lastViewModel = detailsActivity.vm;
                            if (lastViewModel == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("vm");
                                throw null;
                            }
                            Long time = lastMessage.time;
                            ChatModel currentChat = detailsActivity.chat;
                            Integer chatId = currentChat != null ? currentChat.chatsId : null;
                            // checkNotNull throws NullPointerException when the chat or its
                            // chatsId is null.
                            Intrinsics.checkNotNull(chatId);
                            lastViewModel.updateLastMessage(time, lastMessage, chatId);
                        }
                    }
                    // 0 is View.VISIBLE and 8 is View.GONE: the normal action bar comes back and
                    // the edit/delete bar hides.
                    detailsActivity.getBinding().mainAction.setVisibility(0);
                    detailsActivity.getBinding().actionEditDelete.setVisibility(8);
                    ArrayList selectedList = detailsActivity.selectedMessages;
                    if (selectedList != null) {
                        selectedList.clear();
                    }
                    // Clearing selectedMessages and selectedPosition leaves no selection behind
                    // for the next action.
                    detailsActivity.selectedPosition = null;
                }
                dialog.dismiss();
                // These run on every kind 0 click, so the bars are reset even when no message was
                // selected.
                detailsActivity.getBinding().mainAction.setVisibility(0);
                detailsActivity.getBinding().actionEditDelete.setVisibility(8);
                return;
            case 1:
                // Kind 1 handles a contact picked for a status. The adapter's listener must be a
                // PendingStatus, whose stored statusType and fragment decide which editor opens.
                ContactListAdapter contactAdapter = (ContactListAdapter) target;
                ChatModel item = (ChatModel) arg;
                Intrinsics.checkNotNullParameter(contactAdapter, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                PendingStatus pendingStatus = (PendingStatus) contactAdapter.listener;
                pendingStatus.getClass();
                int addStatusStable = AddStatusFragment.DEFAULT_COUNT;
                String statusType = pendingStatus.statusType;
                AddStatusFragment pickFragment = pendingStatus.fragment;
                pickFragment.openStatusEditor(statusType, item, null);
                Log.d(pickFragment.TAG, "onContactClick: DEBUG contct: " + item + " and null");
                // The fragment's dialog is closed only after the editor has been opened; when it
                // is null nothing is dismissed.
                androidx.appcompat.app.AlertDialog pickDialog = pickFragment.dialog;
                if (pickDialog != null) {
                    pickDialog.dismiss();
                }
                return;
            case 2:
                // The adapter's listener must be the CallFragment, which supplies the context,
                // inflater and handlers for the dialog.
                ChatListAdapter callAdapter = (ChatListAdapter) target;
                CallModel call = (CallModel) arg;
                Intrinsics.checkNotNullParameter(callAdapter, "this$0");
                Intrinsics.checkNotNullParameter(call, "$call");
                // Kind 2: a tap on a call row. It builds an edit/delete dialog from the
                // shared status layout.
                CallFragment callFragment = (CallFragment) callAdapter.listener;
                callFragment.getClass();
                // requireContext() throws IllegalStateException if the fragment is not attached.
                Context callContext = callFragment.requireContext();
                // create() builds the themed dialog without showing it, so its view and row
                // listeners can be wired first.
                androidx.appcompat.app.AlertDialog callDialog = new androidx.appcompat.app.AlertDialog.Builder(callContext, R.style.Style_Custom_Dialog).create();
                View callView = callFragment.getLayoutInflater().inflate(R.layout.status_long_press_dialog, null);
                // The inflated view is set before show().
                callDialog.setView(callView);
                View callEditView = callView.findViewById(R.id.status_long_press_edit);
                Intrinsics.checkNotNullExpressionValue(callEditView, "findViewById(...)");
                RelativeLayout callEditButton = (RelativeLayout) callEditView;
                View callDeleteView = callView.findViewById(R.id.status_long_press_delete);
                Intrinsics.checkNotNullExpressionValue(callDeleteView, "findViewById(...)");
                RelativeLayout callDeleteButton = (RelativeLayout) callDeleteView;
                // Kind 0 of CallActionListener is edit and kind 1 is delete. Both get the
                // dialog so that either one can close it.
                callEditButton.setOnClickListener(new CallActionListener(callFragment, call, callDialog, 0));
                callDeleteButton.setOnClickListener(new CallActionListener(callFragment, call, callDialog, 1));
                // show() comes last, after both rows have their listeners.
                callDialog.show();
                return;
            case 3:
                // Kind 3 opens ChatDetailsActivity for the tapped chat, passing the chat under the
                // "chat" extra.
                ChatsAdapter chatsAdapter = (ChatsAdapter) target;
                ChatModel itemChat = (ChatModel) arg;
                Intrinsics.checkNotNullParameter(chatsAdapter, "this$0");
                Intrinsics.checkNotNullParameter(itemChat, "$itemChat");
                ChatsFragment chatsFragment = (ChatsFragment) chatsAdapter.chatListener;
                chatsFragment.getClass();
                // requireActivity() throws IllegalStateException when the fragment is not
                // attached.
                Context hostActivity = chatsFragment.requireActivity();
                Intent chatIntent = new Intent(hostActivity, ChatDetailsActivity.class).putExtra("chat", itemChat);
                Intrinsics.checkNotNullExpressionValue(chatIntent, "putExtra(...)");
                chatsFragment.startActivity(chatIntent);
                return;
            case 4:
                // Kind 4 applies a colour picked in a colour grid; nothing happens when the
                // adapter has no listener.
                ColorPickerAdapter colorAdapter = (ColorPickerAdapter) target;
                ColorPickerViewHolder colorHolder = (ColorPickerViewHolder) arg;
                int colorHolderStable = ColorPickerViewHolder.$stable;
                Intrinsics.checkNotNullParameter(colorAdapter, "this$0");
                Intrinsics.checkNotNullParameter(colorHolder, "this$1");
                ResultListener colorListener = colorAdapter.listener;
                if (colorListener != null) {
                    // The adapter position indexes colors, so the third row (position 2) gives
                    // colors.get(2); the holder must still be bound, since an unbound holder
                    // reports -1.
                    int colorPosition = colorHolder.getAdapterPosition();
                    // colors holds boxed numbers; intValue() unboxes the chosen entry into the
                    // colour int used by all three targets below.
                    int color = ((Number) colorAdapter.colors.get(colorPosition)).intValue();
                    FragmentDismissListener colorPickHandler = (FragmentDismissListener) colorListener;
                    int requestCode = colorPickHandler.requestCode;
                    Object hostFragment = colorPickHandler.fragment;
                    // requestCode says which screen opened the picker: 0 means a PropertiesDialog,
                    // 1 a ShapesDialog and any other value an AddTextDialog, and the fragment
                    // field is cast to match.
                    switch (requestCode) {
                        case 0:
                            PropertiesDialog propertiesDialog = (PropertiesDialog) hostFragment;
                            // The dialog is only dismissed, and the colour only applied, when it
                            // has a callback at this point.
                            if (propertiesDialog.callback != null) {
                                // The callback is read again after dismiss(). If it is null by
                                // then, the colour is dropped without error.
                                propertiesDialog.dismiss();
                                ColorPickListener colorPickListener = propertiesDialog.callback;
                                if (colorPickListener != null) {
                                    PhotoCaptionFragment captionFragment = (PhotoCaptionFragment) colorPickListener;
                                    ShapeBuilder shapeSettings = captionFragment.shapeBuilder;
                                    if (shapeSettings != null) {
                                        // withShapeColor changes the builder in place; with no
                                        // builder the colour is not applied at all.
                                        shapeSettings.withShapeColor(color);
                                        PhotoEditor photoEditor = captionFragment.photoEditor;
                                        if (photoEditor == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("photoEditor");
                                            throw null;
                                        }
                                        // The changed builder is handed back to the editor.
                                        photoEditor.setShape(shapeSettings);
                                        break;
                                    }
                                }
                            }
                            break;
                        case 1:
                            ShapesDialog shapesDialog = (ShapesDialog) hostFragment;
                            if (shapesDialog.callback != null) {
                                // Here the callback read after dismiss() goes through
                                // checkNotNull, so it must still be set at that point.
                                shapesDialog.dismiss();
                                ShapeState shapeState = shapesDialog.callback;
                                Intrinsics.checkNotNull(shapeState);
                                PhotoCaptionFragment shapesCaptionFragment = (PhotoCaptionFragment) shapeState;
                                ShapeBuilder shapesSettings = shapesCaptionFragment.shapeBuilder;
                                if (shapesSettings != null) {
                                    shapesSettings.withShapeColor(color);
                                    PhotoEditor shapesEditor = shapesCaptionFragment.photoEditor;
                                    if (shapesEditor == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("photoEditor");
                                        throw null;
                                    }
                                    shapesEditor.setShape(shapesSettings);
                                    break;
                                }
                            }
                            break;
                        default:
                            AddTextDialog addTextDialog = (AddTextDialog) hostFragment;
                            // The colour is stored on the dialog in colorCode and shown at once
                            // through setTextColor; editText must already exist or checkNotNull
                            // throws.
                            addTextDialog.colorCode = color;
                            TextView colorText = addTextDialog.editText;
                            Intrinsics.checkNotNull(colorText);
                            colorText.setTextColor(color);
                            break;
                    }
                }
                return;
            case 5:
                // Kinds 5 to 12 share one rule for every message layout: tapping the reaction
                // clears it, and the message is saved through the view model of the adapter's activity.
                MessageModel receiverMessage = (MessageModel) target;
                ReceiverAdapter receiverAdapter = (ReceiverAdapter) arg;
                Intrinsics.checkNotNullParameter(receiverMessage, "$msg");
                Intrinsics.checkNotNullParameter(receiverAdapter, "this$0");
                receiverMessage.reaction = null;
                // The cast requires the adapter's activity to be a ComponentActivity; the view
                // model is fetched on each click, and addMessage stores the message with its
                // reaction now null.
                ChatViewModel.getViewModel((ComponentActivity) receiverAdapter.activity).addMessage(receiverMessage);
                return;
            case 6:
                MessageModel receiverMediaMessage = (MessageModel) target;
                ReceiverMediaAdapter receiverMediaAdapter = (ReceiverMediaAdapter) arg;
                Intrinsics.checkNotNullParameter(receiverMediaMessage, "$msg");
                Intrinsics.checkNotNullParameter(receiverMediaAdapter, "this$0");
                receiverMediaMessage.reaction = null;
                ChatViewModel.getViewModel((ComponentActivity) receiverMediaAdapter.activity).addMessage(receiverMediaMessage);
                return;
            case 7:
                MessageModel openedReceiveMessage = (MessageModel) target;
                OpenedReceiveAdapter openedReceiveAdapter = (OpenedReceiveAdapter) arg;
                Intrinsics.checkNotNullParameter(openedReceiveMessage, "$msg");
                Intrinsics.checkNotNullParameter(openedReceiveAdapter, "this$0");
                openedReceiveMessage.reaction = null;
                ChatViewModel.getViewModel((ComponentActivity) openedReceiveAdapter.activity).addMessage(openedReceiveMessage);
                return;
            case 8:
                MessageModel replyMessage = (MessageModel) target;
                ReplyMessageAdapter replyAdapter = (ReplyMessageAdapter) arg;
                Intrinsics.checkNotNullParameter(replyMessage, "$msg");
                Intrinsics.checkNotNullParameter(replyAdapter, "this$0");
                replyMessage.reaction = null;
                ChatViewModel.getViewModel((ComponentActivity) replyAdapter.activity).addMessage(replyMessage);
                return;
            case 9:
                MessageModel sentTextMessage = (MessageModel) target;
                SentTextAdapter sentTextAdapter = (SentTextAdapter) arg;
                Intrinsics.checkNotNullParameter(sentTextMessage, "$msg");
                Intrinsics.checkNotNullParameter(sentTextAdapter, "this$0");
                sentTextMessage.reaction = null;
                ChatViewModel.getViewModel((ComponentActivity) sentTextAdapter.activity).addMessage(sentTextMessage);
                return;
            case 10:
                MessageModel sentMediaMessage = (MessageModel) target;
                SentMediaAdapter sentMediaAdapter = (SentMediaAdapter) arg;
                Intrinsics.checkNotNullParameter(sentMediaMessage, "$msg");
                Intrinsics.checkNotNullParameter(sentMediaAdapter, "this$0");
                sentMediaMessage.reaction = null;
                ChatViewModel.getViewModel((ComponentActivity) sentMediaAdapter.activity).addMessage(sentMediaMessage);
                return;
            case 11:
                MessageModel senderOpenedMessage = (MessageModel) target;
                SenderOpenedAdapter senderOpenedAdapter = (SenderOpenedAdapter) arg;
                Intrinsics.checkNotNullParameter(senderOpenedMessage, "$msg");
                Intrinsics.checkNotNullParameter(senderOpenedAdapter, "this$0");
                senderOpenedMessage.reaction = null;
                ChatViewModel.getViewModel((ComponentActivity) senderOpenedAdapter.activity).addMessage(senderOpenedMessage);
                return;
            case 12:
                MessageModel senderReplyMessage = (MessageModel) target;
                SenderReplyAdapter senderReplyAdapter = (SenderReplyAdapter) arg;
                Intrinsics.checkNotNullParameter(senderReplyMessage, "$msg");
                Intrinsics.checkNotNullParameter(senderReplyAdapter, "this$0");
                senderReplyMessage.reaction = null;
                ChatViewModel.getViewModel((ComponentActivity) senderReplyAdapter.activity).addMessage(senderReplyMessage);
                return;
            case 13:
                // Kinds 13 and 15 both open the tapped status through
                // StatusFragment.openStatusView; they differ only in the listener interface the
                // adapter's listener is cast through.
                StatusAdapter recentAdapter = (StatusAdapter) target;
                StatusModel recentStatus = (StatusModel) arg;
                Intrinsics.checkNotNullParameter(recentAdapter, "this$0");
                Intrinsics.checkNotNullParameter(recentStatus, "$status");
                StatusFragment recentFragment = (StatusFragment) ((RecentStatusListener) recentAdapter.listener);
                recentFragment.getClass();
                recentFragment.openStatusView(recentStatus);
                return;
            case 14:
                // Kind 14 shows an edit/delete dialog for the user's own status, built from the
                // same long-press layout as kind 2.
                StatusAdapter setupAdapter = (StatusAdapter) target;
                UserStatus userStatus = (UserStatus) arg;
                Intrinsics.checkNotNullParameter(setupAdapter, "this$0");
                Intrinsics.checkNotNullParameter(userStatus, "$item");
                Log.d(setupAdapter.logTag, "onSetupStatusClick: called in recyler");
                AddStatusFragment addStatusFragment = (AddStatusFragment) ((StatusListener) setupAdapter.listener);
                addStatusFragment.getClass();
                Log.d(addStatusFragment.TAG, "onSetupStatusClick: called");
                Context setupContext = addStatusFragment.requireContext();
                // Built in the same order as the kind 2 dialog: create() first, then the view and
                // row listeners, then show().
                androidx.appcompat.app.AlertDialog setupDialog = new androidx.appcompat.app.AlertDialog.Builder(setupContext, R.style.Style_Custom_Dialog).create();
                View setupView = addStatusFragment.getLayoutInflater().inflate(R.layout.status_long_press_dialog, null);
                setupDialog.setView(setupView);
                View setupEditView = setupView.findViewById(R.id.status_long_press_edit);
                Intrinsics.checkNotNullExpressionValue(setupEditView, "findViewById(...)");
                RelativeLayout setupEditButton = (RelativeLayout) setupEditView;
                View setupDeleteView = setupView.findViewById(R.id.status_long_press_delete);
                Intrinsics.checkNotNullExpressionValue(setupDeleteView, "findViewById(...)");
                RelativeLayout setupDeleteButton = (RelativeLayout) setupDeleteView;
                // DialogActionListener kinds 0 and 1 match the edit and delete rows.
                setupEditButton.setOnClickListener(new DialogActionListener(addStatusFragment, userStatus, setupDialog, 0));
                setupDeleteButton.setOnClickListener(new DialogActionListener(addStatusFragment, userStatus, setupDialog, 1));
                setupDialog.show();
                return;
            case 15:
                StatusAdapter viewedAdapter = (StatusAdapter) target;
                StatusModel viewedStatus = (StatusModel) arg;
                Intrinsics.checkNotNullParameter(viewedAdapter, "this$0");
                Intrinsics.checkNotNullParameter(viewedStatus, "$status");
                StatusFragment viewedFragment = (StatusFragment) ((ViewedStatusListener) viewedAdapter.listener);
                viewedFragment.getClass();
                viewedFragment.openStatusView(viewedStatus);
                return;
            case 16:
                AddStatusFragment addFragment = (AddStatusFragment) target;
                String sType = (String) arg;
                int addFragmentStable = AddStatusFragment.DEFAULT_COUNT;
                Intrinsics.checkNotNullParameter(addFragment, "this$0");
                Intrinsics.checkNotNullParameter(sType, "$sType");
                // Kind 16 opens the editor for the user's own status, with the status type given
                // as arg. createMyStatus is called a second time for the log line, so the logged
                // value comes from a separate call.
                addFragment.openStatusEditor(sType, addFragment.createMyStatus(), null);
                Log.d(addFragment.TAG, "showAddStatusDialog: my status DEBUG contct: " + addFragment.createMyStatus() + " and " + null);
                // The add-status dialog is then closed if it exists; both paths return.
                androidx.appcompat.app.AlertDialog addDialog = addFragment.dialog;
                if (addDialog != null) {
                    addDialog.dismiss();
                    return;
                }
                return;
            case 17:
                EmojiStickerDialog emojiDialog = (EmojiStickerDialog) target;
                EmojiViewHolder emojiHolder = (EmojiViewHolder) arg;
                int emojiHolderStable = EmojiViewHolder.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(emojiDialog, "this$0");
                Intrinsics.checkNotNullParameter(emojiHolder, "this$1");
                EmojiListener emojiListener = emojiDialog.listener;
                if (emojiListener != null) {
                    // The holder's layout position indexes the shared static emoji list, so row 0
                    // adds emojis.get(0).
                    String emoji = EmojiStickerDialog.emojis.get(emojiHolder.getLayoutPosition());
                    PhotoCaptionFragment emojiCaptionFragment = (PhotoCaptionFragment) emojiListener;
                    PhotoEditor emojiEditor = emojiCaptionFragment.photoEditor;
                    // photoEditor must be initialised before an emoji is picked, or this throws
                    // UninitializedPropertyAccessException.
                    if (emojiEditor == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("photoEditor");
                        throw null;
                    }
                    // addEmoji switches drawing off and places the emoji as a 56sp text graphic.
                    emojiEditor.addEmoji(emoji);
                }
                // The dialog is dismissed even when no listener is set.
                emojiDialog.dismiss();
                return;
            default:
                // The default kind handles a tap on an attachment menu item; target is the chat's
                // attachment binding and arg the item.
                ChatBinding popup = (ChatBinding) target;
                AttachmentItem attachmentItem = (AttachmentItem) arg;
                // 0 is View.VISIBLE; while the menu is showing, a simulated tap on the attach
                // button runs before the item's action.
                if (popup.attachMenu.getVisibility() == 0) {
                    popup.attachButton.performClick();
                }
                AttachmentListener attachmentListener = popup.listener;
                // getClass() fails with NullPointerException when the listener is null, before any
                // action runs.
                attachmentListener.getClass();
                int attachStable = ChatDetailsActivity.$stable;
                ChatDetailsActivity chatActivity = attachmentListener.activity;
                Intrinsics.checkNotNullParameter(chatActivity, "this$0");
                String clickText = "Gallery Clicked";
                // The item type picks the label passed to handleAttachment: type 104 gives "Audio
                // Clicked", while 103 keeps the "Gallery Clicked" default. Any type outside 101 to
                // 106 returns early, and handleAttachment is never called.
                switch (attachmentItem.type) {
                    case 101:
                        clickText = "Document Clicked";
                        break;
                    case 102:
                        clickText = "Camera Clicked";
                        break;
                    case 103:
                        break;
                    case 104:
                        clickText = "Audio Clicked";
                        break;
                    case 105:
                        clickText = "Location Clicked";
                        break;
                    case 106:
                        clickText = "Contact Clicked";
                        break;
                    default:
                        return;
                }
                // handleAttachment receives only the label string, not the item itself.
                chatActivity.handleAttachment(clickText);
                return;
        }
    }
}
