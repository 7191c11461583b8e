/*
 * Wraps one of nine no-argument screen actions as a Kotlin Function0, so a method on a fragment or
 * on a back-press dispatcher can be passed around as a callback. The constructor stores kind and
 * hands the receiver to FunctionReferenceImpl, together with the owner class, the method name and
 * the JVM descriptor that three static lookups derive from kind. Calling invoke always goes to
 * dispatchAction, which switches on the same kind, casts the stored receiver and runs one action.
 * Those actions pop a back stack, save a chat, call, message or profile, or open contact options.
 * The object holds no state besides kind and the receiver.
 */
package androidx.activity;

import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import com.zaldalio.whatsp.ChatDetailsActivity;

import app.chat2.ChatViewModel;
import app.model.CallModel;
import app.model.ChatModel;
import app.model.MediaMessage;
import app.model.MessageModel;
import app.model.OpenedMessage;
import app.model.ReplyMessage;
import app.model.VoiceMessage;
import app.status.AddChatFragment;
import app.status.CallEditFragment;
import app.status.MessageEditFragment;
import app.status.ProfileSettingFragment;
import kotlin.jvm.internal.Intrinsics;
import y4.ChatPreferences;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import java.util.Calendar;

/**
 * Bound no-argument action. The kind picks the receiver type, the method name and the signature.
 * dispatchAction casts the receiver to the type that ownerOf gives for that kind, so the receiver
 * passed in must be an instance of that class.
 */
public final class BoundAction extends FunctionReferenceImpl implements Function0 {
    // Selects which bound action this reference stands for.
    public final int kind;

    /**
     * The lookups are static and take kind as a parameter because they run inside the super call,
     * before this.kind is assigned. The first 0 is the arity, matching the no-argument Function0,
     * and the last 0 is the flags value. For kind 7 the reference is built with
     * MessageEditFragment, "saveEdit" and "saveEdit()V".
     */
    public BoundAction(int kind, Object receiver) {
        super(0, receiver, ownerOf(kind), nameOf(kind), signatureOf(kind), 0);
        this.kind = kind;
    }

    /**
     * Gives the class that the reference reports as owner of the method. ownerOf, nameOf and
     * signatureOf are separate switches over the same kinds. A new kind therefore needs a matching
     * case in all three and in dispatchAction, or the reported owner and name will describe a
     * different action from the one that runs.
     */
    private static Class<?> ownerOf(int kind) {
        switch (kind) {
            case 2:
            case 3:
            case 4:
                return AddChatFragment.class;
            case 5:
            case 6:
                return CallEditFragment.class;
            case 7:
                return MessageEditFragment.class;
            case 8:
                return ProfileSettingFragment.class;
            // Kind 0 is not listed, so it falls to the default and shares the
            // OnBackPressedDispatcher owner with kind 1. This matches its branch in
            // dispatchAction.
            case 1:
            default:
                return OnBackPressedDispatcher.class;
        }
    }

    /**
     * Gives the method name the reference reports. It is only metadata passed to
     * FunctionReferenceImpl, and dispatchAction never looks it up. Renaming a fragment method
     * therefore changes nothing that runs, only what the reference reports about itself.
     */
    private static String nameOf(int kind) {
        switch (kind) {
            case 2:
                return "addFragmentBackstack";
            case 3:
                return "saveChat";
            case 4:
                return "importContact";
            case 5:
                return "saveEditCall";
            case 6:
                return "addFrgBackStack";
            case 7:
                return "saveEdit";
            case 8:
                return "saveProfile";
            case 1:
            default:
                return "updateEnabledCallbacks";
        }
    }

    /**
     * Each result is the name from nameOf followed by "()V", the JVM descriptor of a method that
     * takes no parameters and returns void. For kind 4 that is "importContact()V", and for kind 1,
     * 0 or any unlisted value it is "updateEnabledCallbacks()V".
     */
    private static String signatureOf(int kind) {
        switch (kind) {
            case 2:
                return "addFragmentBackstack()V";
            case 3:
                return "saveChat()V";
            case 4:
                return "importContact()V";
            case 5:
                return "saveEditCall()V";
            case 6:
                return "addFrgBackStack()V";
            case 7:
                return "saveEdit()V";
            case 8:
                return "saveProfile()V";
            case 1:
            default:
                return "updateEnabledCallbacks()V";
        }
    }

    /**
     * Every kind runs dispatchAction and returns Unit.INSTANCE. Callers get no per-kind result.
     */
    @Override
    public final Object invoke() {
        // Function0.invoke must return an Object and none of the actions yields a value, so the
        // shared Unit singleton is returned for every kind.
        Unit unit = Unit.INSTANCE;
        // All branches are identical, so the result never depends on kind here. Kind 8 and any
        // unlisted kind reach the default, which behaves the same way.
        switch (this.kind) {
            case 0:
                dispatchAction();
                return unit;
            case 1:
                dispatchAction();
                return unit;
            case 2:
                dispatchAction();
                return unit;
            case 3:
                dispatchAction();
                return unit;
            case 4:
                dispatchAction();
                return unit;
            case 5:
                dispatchAction();
                return unit;
            case 6:
                dispatchAction();
                return unit;
            case 7:
                dispatchAction();
                return unit;
            default:
                dispatchAction();
                return unit;
        }
    }

    /**
     * Runs on the caller's thread, with no queuing of its own. The fragment branches call
     * requireActivity or getActivity, so they assume the fragment is attached when invoked.
     * requireActivity throws IllegalStateException otherwise.
     */
    public final void dispatchAction() {
        switch (this.kind) {
            // activity 1.2.4 has no back-invoked callback to register, so updating the enabled
            // callbacks comes down to reading whether any is enabled.
            case 0:
                ((OnBackPressedDispatcher) receiver).hasEnabledCallbacks();
                return;
            case 1:
                ((OnBackPressedDispatcher) receiver).hasEnabledCallbacks();
                return;
            // Kinds 2 and 6 make the same call and differ only in the receiver's type.
            case 2: {
                Fragment fragment = (AddChatFragment) receiver;
                // FragmentManager.popBackStack only enqueues the pop, so the fragment is removed
                // after this method returns, not during it.
                fragment.requireActivity().getSupportFragmentManager().popBackStack();
                return;
            }
            case 3: {
                // Every value below is read from the fragment's fields at the moment of saving, so
                // whatever the form last wrote into them is what gets stored.
                AddChatFragment addChatFragment = (AddChatFragment) receiver;
                String str3 = addChatFragment.TAG;
                ChatModel chatModel = addChatFragment.chat;
                // A new chat has no chat field and gets a null id. Editing carries the existing
                // chatsId into the new ChatModel.
                Integer chatsId = chatModel != null ? chatModel.chatsId : null;
                EditText editText = addChatFragment.binding.nameEditText;
                EditText editText2 = addChatFragment.binding.numberEditText;
                // The picked date wins. Otherwise the chat being edited keeps its lastSeenTime.
                // With neither, time stays null, and the checkNotNull below fails once a phone is
                // entered.
                Calendar calendar = addChatFragment.calendar;
                Long time;
                if (calendar != null) {
                    time = calendar.getTimeInMillis();
                } else {
                    ChatModel chatModel2 = addChatFragment.chat;
                    if (chatModel2 == null) {
                        time = null;
                    } else {
                        time = chatModel2.lastSeenTime;
                    }
                }
                // Intrinsics.checkNotNull throws a NullPointerException when getText returns null,
                // which ends the save before anything is stored.
                CharSequence charSequence = addChatFragment.binding.unreadEditText.getText();
                Intrinsics.checkNotNull(charSequence);
                int unreadCount;
                // Parse failures keep unreadCount at 0 and the save still goes on. Digits alone do
                // not prevent this: "99999999999" exceeds 2147483647 and throws
                // NumberFormatException.
                if (charSequence.length() > 0 && TextUtils.isDigitsOnly(charSequence) && !charSequence.equals(0)) {
                    unreadCount = 0;
                    try {
                        // For the text "12" this yields 12. The success line is logged only when
                        // parsing does not throw.
                        unreadCount = Integer.parseInt(charSequence.toString());
                        Log.d(str3, "saveChat: parse int successful  ");
                    } catch (NumberFormatException e) {
                        Log.d(str3, "saveChat: Error: " + e.getMessage());
                        // The toast reports the bad count, but the code then falls through, so the
                        // chat is still saved with an unread count of 0.
                        Toast.makeText(addChatFragment.getActivity(), "Error in UnRead Message Number. try again", 0).show();
                    }
                } else {
                    unreadCount = 0;
                }
                // An empty name field is saved as a null name, not as "".
                String str2 = editText.getText().length() > 0 ? editText.getText().toString() : null;
                String phone;
                if (editText2.getText().length() > 0) {
                    phone = editText2.getText().toString();
                } else {
                    phone = null;
                }
                // A phone number is the only required field. Without one, nothing is stored and
                // only the toast is shown.
                if (phone != null) {
                    // Keep only the digits of the entered phone number.
                    StringBuilder stringBuilder = new StringBuilder();
                    // Character.isDigit also accepts non-ASCII digits. An entry of "12-34 5"
                    // leaves "12345". An entry with no digits at all leaves an empty string, and
                    // that is still saved, because only the raw field was checked for emptiness.
                    int length = phone.length();
                    for (int i = 0; i < length; i++) {
                        char c = phone.charAt(i);
                        if (Character.isDigit(c)) {
                            stringBuilder.append(c);
                        }
                    }
                    String digits = stringBuilder.toString();
                    // String.valueOf turns a null photoUri into the text "null", so the stored
                    // photo value is never a null reference.
                    String photoUri = String.valueOf(addChatFragment.photoUri);
                    boolean isOnline = addChatFragment.isOnline;
                    boolean lastSeenEnabled = addChatFragment.lastSeenEnabled;
                    Intrinsics.checkNotNull(time);
                    long longValue = time;
                    // Last message time and body come from the chat being replaced, so editing
                    // chat details does not drop its latest message.
                    ChatModel previousChat = addChatFragment.chat;
                    Long lastMsgTime = previousChat != null ? previousChat.lastMsgTime : null;
                    MessageModel lastMessage = previousChat != null ? previousChat.lastMessage : null;
                    // unreadCount is the parsed value or 0, and longValue is the picked time or
                    // the previous lastSeenTime. The two null arguments are passed for every chat
                    // built here.
                    ChatModel newChat = new ChatModel(chatsId, str2, digits, photoUri, null, null, unreadCount,
                            isOnline, lastSeenEnabled, longValue, lastMsgTime, lastMessage);
                    androidx.fragment.app.FragmentActivity activity = addChatFragment.getActivity();
                    // If i() returns null, nothing is stored, no listener is told, and the final
                    // call is skipped.
                    if (activity != null) {
                        // Storage is updated before the listener is handed newChat, so the
                        // listener sees the object that was stored.
                        ChatViewModel.getViewModel(activity).addChat(newChat);
                        // Without a preferences object the chat is still stored and the back stack
                        // still popped. Only the details screen is left without the update.
                        ChatPreferences chatPreferences = addChatFragment.preferences;
                        if (chatPreferences != null) {
                            boolean updateFlag = addChatFragment.updateFlag;
                            // Whatever is held in preferences must be a ChatDetailsActivity, or
                            // this cast throws ClassCastException.
                            ChatDetailsActivity chatDetailsActivity = (ChatDetailsActivity) chatPreferences;
                            // The field is assigned before onChatUpdated runs, so during that call
                            // chatDetailsActivity.chat already holds newChat. updateFlag is passed
                            // through unchanged.
                            chatDetailsActivity.chat = newChat;
                            chatDetailsActivity.onChatUpdated(updateFlag);
                        }
                        // The pop comes last, after storage and the details update, so the form is
                        // left only once the chat has been handed on. A missing phone never
                        // reaches this point, and the form stays open.
                        activity.getSupportFragmentManager().popBackStack();
                    }
                } else {
                    // A duration of 0 is Toast.LENGTH_SHORT. Nothing is popped, so the form stays
                    // open for the number to be entered.
                    Toast.makeText(addChatFragment.getActivity(), "Please Enter Chat Phone number", 0).show();
                }
                return;
            }
            case 4: {
                AddChatFragment addChatFragment = (AddChatFragment) receiver;
                // Only forwards to the fragment. Whatever choice or prompt follows is up to
                // showContactOptions.
                addChatFragment.showContactOptions();
                return;
            }
            case 5: {
                CallEditFragment callEditFragment = (CallEditFragment) receiver;
                CallModel callModel = callEditFragment.callItem;
                String str4 = callEditFragment.tag;
                // With no callItem nothing is stored, but the log and the final call below still
                // run.
                if (callModel != null) {
                    // Only two call types are produced here: any call whose isVoiceCall is false
                    // is saved as "VIDEO".
                    String str5 = callEditFragment.isVoiceCall ? "VOICE" : "VIDEO";
                    CharSequence charSequence3 = callEditFragment.binding.callEditEd.getText();
                    Intrinsics.checkNotNull(charSequence3);
                    // The count falls back to 0 when the field is empty, not digits only, or too
                    // large for an int.
                    int numberOfCall = 0;
                    if (charSequence3.length() > 0 && TextUtils.isDigitsOnly(charSequence3)) {
                        try {
                            // For the text "3" this gives 3. Text like "5000000000" passes the
                            // digits check but overflows an int, so the toast shows and the count
                            // stays 0 while the save goes on.
                            numberOfCall = Integer.parseInt(charSequence3.toString());
                        } catch (NumberFormatException e) {
                            Log.d(str4, "saveEditCall: Error: " + e.getMessage());
                            Toast.makeText(callEditFragment.getActivity(), "Error, in Number of call failed, try again", 0).show();
                        }
                    }
                    // The call is changed in place, so every holder of this CallModel sees the new
                    // values even before updateCall.
                    callModel.isReceiveCall = callEditFragment.isIncoming;
                    callModel.callType = str5;
                    callModel.numberOfCall = numberOfCall;
                    callModel.isCallPicked = callEditFragment.isPicked;
                    Calendar calendar = callEditFragment.calendar;
                    Long callTime;
                    // Unlike saveChat, there is no fallback to the call's existing time. A call
                    // must have a picked date or checkNotNull fails.
                    if (calendar != null) {
                        callTime = calendar.getTimeInMillis();
                    } else {
                        callTime = null;
                    }
                    Intrinsics.checkNotNull(callTime);
                    callModel.callTime = callTime;
                    // addCall receives the same CallModel that was just changed, not a copy of it.
                    app.chat2.ChatViewModel.getViewModel(callEditFragment.requireActivity()).addCall(callModel);
                    Log.d(str4, "saveEditCall: called");
                }
                // This log runs whether or not callItem was null. String concatenation prints a
                // missing item as "null".
                Log.d(str4, "saveEditCall: called  call = " + callEditFragment.callItem);
                // The pop runs on both paths, so the editor closes even when there was nothing to
                // save.
                callEditFragment.requireActivity().getSupportFragmentManager().popBackStack();
                return;
            }
            case 6: {
                // Same as kind 2, except that the receiver must be a CallEditFragment.
                androidx.fragment.app.Fragment fragment = (CallEditFragment) receiver;
                fragment.requireActivity().getSupportFragmentManager().popBackStack();
                return;
            }
            case 7: {
                MessageEditFragment messageEditFragment = (MessageEditFragment) receiver;
                Calendar calendar = messageEditFragment.calendar;
                Long editedTime;
                // Without a picked date editedTime stays null. Further down it is resolved against
                // the message's own time instead of failing.
                if (calendar != null) {
                    editedTime = calendar.getTimeInMillis();
                } else {
                    editedTime = null;
                }
                CharSequence charSequence5 = messageEditFragment.binding.messageEditTxt.getText();
                String pendingText;
                if (charSequence5.length() > 0) {
                    pendingText = messageEditFragment.binding.messageEditTxt.getText().toString();
                } else {
                    pendingText = null;
                }
                // This must be set before the MediaMessage copy below, because that copy reads its
                // text from the fragment field, not from the local. An empty field stores null
                // text.
                messageEditFragment.pendingText = pendingText;
                // With no message to edit, only pendingText is updated and the editor is popped.
                // Nothing is stored.
                MessageModel messageModel = messageEditFragment.message;
                if (messageModel != null) {
                    Integer num = messageModel.id;
                    String str7 = messageModel.chatName;
                    String str8 = messageModel.phone;
                    long originalTime = messageModel.time;
                    // Without a picked date the message keeps its original time.
                    long longValue = editedTime != null ? editedTime.longValue() : originalTime;
                    String str9 = messageEditFragment.deliveryStatus;
                    // deliveryStatus must be set for every message. oneTimeStatus is only required
                    // when the message has a voice part.
                    Intrinsics.checkNotNull(str9);
                    String str10 = messageModel.type;
                    // isOpened is taken from the fragment, not from the original message.
                    boolean z = messageEditFragment.isOpened;
                    // The media size is whatever the video length view currently shows, stored as
                    // displayed text.
                    String mediaSize = messageEditFragment.binding.videoLengthTimeTv.getText().toString();
                    // message is read from the field again for each optional part. Each part is
                    // rebuilt only when the original message has it.
                    MessageModel messageModel2 = messageEditFragment.message;
                    MediaMessage mediaMessage2;
                    MediaMessage copy;
                    // Parts the original message lacks stay null. A missing mediaStatus defaults
                    // to "DOWNLOADED" in both the media and opened copies.
                    if (messageModel2 != null && (mediaMessage2 = messageModel2.mediaMsg) != null) {
                        String text = messageEditFragment.pendingText;
                        String mediaUri = mediaMessage2.mediaUri;
                        String extension = mediaMessage2.extension;
                        String mediaStatus = messageEditFragment.mediaStatus;
                        copy = new MediaMessage(text, mediaUri, extension, mediaSize,
                                mediaStatus == null ? "DOWNLOADED" : mediaStatus);
                    } else {
                        copy = null;
                    }
                    // The voice duration is also taken as the displayed text of voiceLengthTimeTv.
                    String voiceDuration = messageEditFragment.binding.voiceLengthTimeTv.getText().toString();
                    MessageModel messageModel3 = messageEditFragment.message;
                    VoiceMessage voiceMessage;
                    VoiceMessage copy2;
                    if (messageModel3 != null && (voiceMessage = messageModel3.voiceMsg) != null) {
                        String oneTimeStatus = messageEditFragment.oneTimeStatus;
                        Intrinsics.checkNotNull(oneTimeStatus);
                        boolean listenChecked = messageEditFragment.listenChecked;
                        String voiceUri = voiceMessage.voiceUri;
                        // Only the voice URI is kept from the original voice part. Status,
                        // duration and the listened flag come from the editor.
                        copy2 = new VoiceMessage(voiceUri, oneTimeStatus, voiceDuration, listenChecked);
                    } else {
                        copy2 = null;
                    }
                    // The reply part is kept as the same object. It is not rebuilt.
                    ReplyMessage replyMessage = messageModel.replyMsg;
                    MessageModel messageModel4 = messageEditFragment.message;
                    OpenedMessage openedMessage;
                    OpenedMessage copy3;
                    if (messageModel4 != null && (openedMessage = messageModel4.openedMsg) != null) {
                        String mediaType = openedMessage.mediaType;
                        String openedMediaUri = openedMessage.openedMediaUri;
                        String openedMediaSize = openedMessage.mediaSize;
                        boolean isPending = messageEditFragment.isPending;
                        String mediaStatus = messageEditFragment.mediaStatus;
                        copy3 = new OpenedMessage(mediaType, openedMediaUri, openedMediaSize, isPending,
                                mediaStatus == null ? "DOWNLOADED" : mediaStatus);
                    } else {
                        copy3 = null;
                    }
                    // pendingText serves as the message text and, through the fragment field, as
                    // the media text, so the two always match. The id, chat name, phone, type and
                    // reply part are kept from the original message.
                    MessageModel messageModel5 = new MessageModel(num, str7, str8, pendingText, longValue,
                            str9, str10, null, z, copy, copy2, replyMessage, copy3);
                    // The rebuilt message keeps the original id.
                    ChatViewModel.getViewModel(messageEditFragment.requireActivity()).addMessage(messageModel5);
                    // Intrinsics.areEqual treats two nulls as equal, so a message with a null id
                    // matches a null lastMessageId and also triggers the refresh.
                    Integer lastMessageId = messageEditFragment.lastMessageId;
                    // The chat's stored last message is only refreshed when the edited message is
                    // that last message. If chatId is null, that refresh is skipped.
                    if (Intrinsics.areEqual(messageModel.id, lastMessageId)) {
                        Number num2 = messageEditFragment.chatId;
                        if (num2 != null) {
                            int intValue = num2.intValue();
                            // The time passed here is the same value as longValue: the picked
                            // time, or the original time when no date was picked.
                            ChatViewModel.getViewModel(messageEditFragment.requireActivity()).updateLastMessage(
                                    editedTime != null ? editedTime.longValue() : originalTime, messageModel5, intValue);
                        }
                    }
                }
                // The editor is popped on every path, including when there was no message.
                messageEditFragment.requireActivity().getSupportFragmentManager().popBackStack();
                return;
            }
            // Kind 8 and any kind not listed above land here and are treated as a
            // ProfileSettingFragment receiver.
            default: {
                // An unlisted kind whose receiver is of another type ends in ClassCastException
                // here.
                ProfileSettingFragment profileSettingFragment = (ProfileSettingFragment) receiver;
                profileSettingFragment.saveSettings();
                return;
            }
        }
    }
}
