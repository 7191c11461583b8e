/*
 * Feeds a RecyclerView with one row per chat. onCreateViewHolder inflates the chats_list_item
 * layout into a ChatViewHolder, and onBindViewHolder fills that row from the ChatModel at the same
 * index of the chats list. Binding sets the click and long-press listeners, the name or phone, the
 * image and the unread badge, then builds a last-message preview chosen by the message type
 * string. formatDate turns the message time into a label, updateTickIcon picks the tick from the
 * status string, and tintIcon recolours icons for both. Rows are recycled, so every bind must
 * reset each view property that a previous row may have changed.
 */
package app.chat;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.listeners.MultiClickListener;
import app.model.ChatModel;
import app.model.MediaMessage;
import app.model.MessageModel;
import app.model.OpenedMessage;
import app.model.VoiceMessage;
import app.util.TimeFormatter;

import androidx.core.content.res.ResourcesCompat;
import kotlin.collections.EmptyList;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

import com.zaldalio.whatsp.R;

import java.util.Calendar;
import java.util.List;

/**
 * Every row is a ChatViewHolder. The viewType argument is never consulted, so there is a single
 * row layout.
 */
public final class ChatsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds the activity given to the constructor. Binding uses it for resources, theme colours,
     * the font and display metrics.
     */
    public final Context context;
    public final app.chat.ChatListener chatListener;
    /**
     * Raw list of ChatModel items, read by index in onBindViewHolder and cast there, so any other
     * element type fails with ClassCastException during bind. Nothing in this class signals a
     * change, so code that replaces the list has to notify the adapter itself.
     */
    public List chats;
    public final String logTag;

    public ChatsAdapter(FragmentActivity activity, app.chat.ChatListener chatListener) {
        // Only chatListener is checked, throwing at construction if it is null; the activity is
        // not checked.
        Intrinsics.checkNotNullParameter(chatListener, "chatListener");
        this.context = activity;
        this.chatListener = chatListener;
        // Starts empty, so getItemCount returns 0 until a list is assigned.
        this.chats = EmptyList.INSTANCE;
        this.logTag = "ChatsAdaptor";
    }

    @Override
    public final int getItemCount() {
        return this.chats.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row to the parent itself. The parent
        // is still passed so the item's layout params resolve against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.chats_list_item, parent, false);
        Intrinsics.checkNotNull(view);
        return new ChatViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Both casts assume the holder came from onCreateViewHolder and that chats holds ChatModel
        // objects.
        ChatViewHolder chatViewHolder = (ChatViewHolder) holder;
        ChatModel chatModel = (ChatModel) this.chats.get(position);
        // New listeners are created on every bind so they capture this position's ChatModel,
        // replacing the ones left from the row's previous use.
        chatViewHolder.itemLayout.setOnClickListener(new MultiClickListener(this, 3, chatModel));
        chatViewHolder.itemLayout.setOnLongClickListener(new ItemLongPressListener(this, chatModel, 0));
        TextView nameText = chatViewHolder.nameTv;
        String displayName = chatModel.name;
        // A chat without a name shows its phone value instead.
        if (displayName == null) {
            displayName = chatModel.phone;
        }
        nameText.setText(displayName);
        chatViewHolder.profileImg.setImageURI(chatModel.imgUri);
        int unreadCount = chatModel.unReadCount;
        String logMessage = "onBindViewHolder: un read : " + unreadCount;
        Log.d(this.logTag, logMessage);
        // 8 and 0 are View.GONE and View.VISIBLE. With no unread messages the badge is removed and
        // the time uses the platform tab_indicator_text colour. Otherwise a count of 3, for
        // example, shows "3" and the time takes wa_status_recent_color. Both branches set the
        // colour because a recycled row may still carry the other one.
        if (unreadCount == 0) {
            chatViewHolder.unreadCountTv.setVisibility(8);
            chatViewHolder.timeTv.setTextColor(this.context.getResources().getColor(android.R.color.tab_indicator_text, this.context.getTheme()));
        } else {
            chatViewHolder.unreadCountTv.setVisibility(0);
            chatViewHolder.unreadCountTv.setText(String.valueOf(unreadCount));
            chatViewHolder.timeTv.setTextColor(this.context.getResources().getColor(R.color.wa_status_recent_color, this.context.getTheme()));
        }
        // A null last message skips the whole preview block. hidePreview then stays true, so the
        // preview views and the time are hidden.
        MessageModel messageModel = chatModel.lastMessage;
        try {
            // Loaded on every bind, but only the DELETED_SEND branch uses it.
            Typeface italicTypeface = this.context != null ? ResourcesCompat.getFont(this.context, R.font.roboto_italic) : null;
            ImageView typeIcon = chatViewHolder.msgTypeImg;
            TextView lastMsgText = chatViewHolder.lastMsgTv;
            ImageView tickIcon = chatViewHolder.tickImg;
            // Starts true so the hide block below runs when there is no last message. It becomes
            // false only once a typed preview is attempted.
            boolean hidePreview = true;
            if (messageModel != null) {
                chatViewHolder.timeTv.setText(formatDate(messageModel.time));
                chatViewHolder.timeTv.setVisibility(0);
                // All four views are made visible first, so each type branch only hides what it
                // does not use. DELETED_SEND, for example, relies on this for the type icon.
                tickIcon.setVisibility(0);
                typeIcon.setVisibility(0);
                lastMsgText.setVisibility(0);
                // The tick image is chosen from the status before the type is looked at. Branches
                // for received messages then hide the tick again.
                updateTickIcon(messageModel.status, chatViewHolder);
                String messageType = messageModel.type;
                // The switch matches on this hash, and each case re-checks with equals because two
                // strings can share a hash. A hash hit whose string differs sets knownType false,
                // as does any unlisted type.
                int typeHash = messageType.hashCode();
                // a preview that cannot be filled in is hidden instead of being logged
                try {
                    // Cleared before the switch so a matched branch keeps its preview. The media
                    // branches set it back to true when mediaMsg is null, and any exception thrown
                    // below sets it too.
                    hidePreview = false;
                    // Ends false for unmatched types. The check after the switch then hides the
                    // tick and type icon, but leaves the text view and the time as they are.
                    boolean knownType = true;
                    VoiceMessage voiceMessage = messageModel.voiceMsg;
                    MediaMessage mediaMessage = messageModel.mediaMsg;
                    OpenedMessage openedMessage = messageModel.openedMsg;
                    String messageText = messageModel.message;
                    switch (typeHash) {
                        case -2146027922:
                            if (!messageType.equals("VOICE_RECEIVED")) {
                                knownType = false;
                                break;
                            }
                            tickIcon.setVisibility(8);
                            typeIcon.setVisibility(0);
                            typeIcon.setImageResource(R.drawable.ic_mic);
                            // Every branch that shows the type icon sets rotation, and most also
                            // set padding, because a deleted-message row leaves the reused icon
                            // rotated 90 degrees and padded.
                            typeIcon.setRotation(0.0f);
                            // The duration is shown before the null check. A VOICE_RECEIVED
                            // message without voiceMsg makes checkNotNull throw just after, and
                            // the inner catch then hides the whole preview.
                            lastMsgText.setText(voiceMessage != null ? voiceMessage.voiceDuration : null);
                            // Style 0 is Typeface.NORMAL and 2, used in the opened and deleted
                            // branches, is Typeface.ITALIC. Each branch sets one because the
                            // TextView is reused across rows.
                            lastMsgText.setTypeface(lastMsgText.getTypeface(), 0);
                            Intrinsics.checkNotNull(voiceMessage);
                            // A voice note that has been listened to gets the blue_g400 tint; an
                            // unheard one gets wa_chat_btn_color.
                            if (voiceMessage.isListen) {
                                tintIcon(typeIcon, R.color.blue_g400);
                            } else {
                                tintIcon(typeIcon, R.color.wa_chat_btn_color);
                            }
                            break;
                        case -1576198754:
                            if (!messageType.equals("OPENED_SEND")) {
                                knownType = false;
                                break;
                            }
                            if (messageModel.type.equals("OPENED_RECEIVE")) {
                                tickIcon.setVisibility(8);
                            } else {
                                tickIcon.setVisibility(0);
                            }
                            typeIcon.setVisibility(0);
                            tintIcon(typeIcon, R.color.wa_icon_color);
                            typeIcon.setPadding(4, 4, 4, 4);
                            typeIcon.setRotation(0.0f);
                            // A null openedMsg throws here and the catch hides the preview. An
                            // opened item shows "Opened" in italic with the opened icon; otherwise
                            // it shows "Photo" in normal style with the not_opened icon.
                            Intrinsics.checkNotNull(openedMessage);
                            if (openedMessage.isOpened) {
                                typeIcon.setImageResource(R.drawable.opened);
                                lastMsgText.setText("Opened");
                                lastMsgText.setTypeface(lastMsgText.getTypeface(), 2);
                            } else {
                                typeIcon.setImageResource(R.drawable.not_opened);
                                tintIcon(typeIcon, R.color.wa_icon_color);
                                lastMsgText.setText("Photo");
                                lastMsgText.setTypeface(lastMsgText.getTypeface(), 0);
                            }
                            break;
                        case -1380427651:
                            if (!messageType.equals("DELETED_RECEIVE")) {
                                knownType = false;
                                break;
                            }
                            tickIcon.setVisibility(8);
                            typeIcon.setVisibility(0);
                            typeIcon.setImageResource(R.drawable.ic_block);
                            tintIcon(typeIcon, R.color.wa_icon_color);
                            typeIcon.setPadding(3, 3, 3, 3);
                            // The block icon is turned 90 degrees. The other branches that show
                            // the icon set rotation back to 0.
                            typeIcon.setRotation(90.0f);
                            lastMsgText.setText("This message was deleted");
                            lastMsgText.setTypeface(lastMsgText.getTypeface(), 2);
                            break;
                        case -1103720510:
                            if (!messageType.equals("VIDEO_CALL")) {
                                knownType = false;
                                break;
                            }
                            tickIcon.setVisibility(8);
                            typeIcon.setVisibility(0);
                            lastMsgText.setVisibility(0);
                            lastMsgText.setText("Missed video call");
                            typeIcon.setImageResource(R.drawable.video_call);
                            typeIcon.setRotation(0.0f);
                            // Call rows always read as missed, tinted red_color_picker, with the
                            // tick hidden.
                            tintIcon(typeIcon, R.color.red_color_picker);
                            typeIcon.setPadding(3, 3, 3, 3);
                            lastMsgText.setTypeface(lastMsgText.getTypeface(), 0);
                            break;
                        case -1008070660:
                            if (!messageType.equals("MEDIA_RECEIVED")) {
                                knownType = false;
                                break;
                            }
                            tickIcon.setVisibility(8);
                            lastMsgText.setTypeface(lastMsgText.getTypeface(), 0);
                            typeIcon.setVisibility(0);
                            tintIcon(typeIcon, R.color.wa_icon_color);
                            typeIcon.setPadding(0, 0, 0, 0);
                            typeIcon.setRotation(0.0f);
                            // Without mediaMsg, the break leaves hidePreview true and knownType
                            // true. The block after the try then hides the text, both icons and
                            // the time.
                            if (mediaMessage == null) {
                                hidePreview = true;
                                break;
                            }
                            String receivedText = mediaMessage.mMsg;
                            // Any extension other than exactly "video", including null, is shown
                            // as a photo. The caption mMsg is used when present; otherwise the
                            // text falls back to "Photo" or "Video".
                            if (!Intrinsics.areEqual(mediaMessage.extension, "video")) {
                                typeIcon.setImageResource(R.drawable.ic_photo);
                                if (receivedText == null) {
                                    receivedText = "Photo";
                                }
                                lastMsgText.setText(receivedText);
                                tintIcon(typeIcon, R.color.wa_icon_color);
                            } else {
                                typeIcon.setImageResource(R.drawable.video_cam);
                                tintIcon(typeIcon, R.color.wa_icon_color);
                                if (receivedText == null) {
                                    receivedText = "Video";
                                }
                                lastMsgText.setText(receivedText);
                            }
                            break;
                        case -1000727189:
                            if (!messageType.equals("VOICE_CALL")) {
                                knownType = false;
                                break;
                            }
                            tickIcon.setVisibility(8);
                            typeIcon.setVisibility(0);
                            lastMsgText.setVisibility(0);
                            lastMsgText.setText("Missed voice call");
                            typeIcon.setImageResource(R.drawable.voice_call);
                            typeIcon.setRotation(0.0f);
                            tintIcon(typeIcon, R.color.red_color_picker);
                            typeIcon.setPadding(3, 3, 3, 3);
                            lastMsgText.setTypeface(lastMsgText.getTypeface(), 0);
                            break;
                        case -1000246635:
                            if (!messageType.equals("VOICE_SEND")) {
                                knownType = false;
                                break;
                            }
                            tickIcon.setVisibility(0);
                            typeIcon.setVisibility(0);
                            typeIcon.setImageResource(R.drawable.ic_mic);
                            typeIcon.setRotation(0.0f);
                            lastMsgText.setText(voiceMessage != null ? voiceMessage.voiceDuration : null);
                            lastMsgText.setTypeface(lastMsgText.getTypeface(), 0);
                            Intrinsics.checkNotNull(voiceMessage);
                            if (voiceMessage.isListen) {
                                tintIcon(typeIcon, R.color.blue_g400);
                            } else {
                                tintIcon(typeIcon, R.color.wa_icon_color);
                            }
                            break;
                        case -557192979:
                            if (!messageType.equals("OPENED_RECEIVE")) {
                                knownType = false;
                                break;
                            }
                            if (messageModel.type.equals("OPENED_RECEIVE")) {
                                tickIcon.setVisibility(8);
                            } else {
                                tickIcon.setVisibility(0);
                            }
                            typeIcon.setVisibility(0);
                            tintIcon(typeIcon, R.color.wa_icon_color);
                            typeIcon.setPadding(4, 4, 4, 4);
                            typeIcon.setRotation(0.0f);
                            Intrinsics.checkNotNull(openedMessage);
                            if (openedMessage.isOpened) {
                                typeIcon.setImageResource(R.drawable.opened);
                                lastMsgText.setText("Opened");
                                lastMsgText.setTypeface(lastMsgText.getTypeface(), 2);
                            } else {
                                typeIcon.setImageResource(R.drawable.not_opened);
                                tintIcon(typeIcon, R.color.wa_icon_color);
                                lastMsgText.setText("Photo");
                                lastMsgText.setTypeface(lastMsgText.getTypeface(), 0);
                            }
                            break;
                        case -34565155:
                            if (!messageType.equals("REPLY_SEND")) {
                                knownType = false;
                                break;
                            }
                            // Sent text and reply rows keep the tick and hide the type icon. The
                            // received variants below hide both.
                            tickIcon.setVisibility(0);
                            typeIcon.setVisibility(8);
                            lastMsgText.setVisibility(0);
                            if (messageText == null) {
                                messageText = "";
                            }
                            lastMsgText.setText(messageText);
                            lastMsgText.setTypeface(lastMsgText.getTypeface(), 0);
                            break;
                        case -26093087:
                            if (!messageType.equals("RECEIVED")) {
                                knownType = false;
                                break;
                            }
                            tickIcon.setVisibility(8);
                            typeIcon.setVisibility(8);
                            if (messageText == null) {
                                messageText = "";
                            }
                            lastMsgText.setText(messageText);
                            lastMsgText.setTypeface(lastMsgText.getTypeface(), 0);
                            break;
                        case 63294573:
                            if (!messageType.equals("BLOCK")) {
                                knownType = false;
                                break;
                            }
                            tickIcon.setVisibility(8);
                            typeIcon.setVisibility(8);
                            lastMsgText.setVisibility(0);
                            // Shows a fixed notice with no tick or icon, whatever the message text
                            // is.
                            lastMsgText.setText("You blocked this contact");
                            lastMsgText.setTypeface(lastMsgText.getTypeface(), 0);
                            break;
                        case 790852534:
                            if (!messageType.equals("REPLY_RECEIVED")) {
                                knownType = false;
                                break;
                            }
                            tickIcon.setVisibility(8);
                            typeIcon.setVisibility(8);
                            if (messageText == null) {
                                messageText = "";
                            }
                            lastMsgText.setText(messageText);
                            lastMsgText.setTypeface(lastMsgText.getTypeface(), 0);
                            break;
                        case 810028816:
                            if (!messageType.equals("MEDIA_SENDER")) {
                                knownType = false;
                                break;
                            }
                            tickIcon.setVisibility(0);
                            typeIcon.setVisibility(0);
                            tintIcon(typeIcon, R.color.wa_icon_color);
                            typeIcon.setPadding(0, 0, 0, 0);
                            typeIcon.setRotation(0.0f);
                            lastMsgText.setTypeface(lastMsgText.getTypeface(), 0);
                            if (mediaMessage == null) {
                                hidePreview = true;
                                break;
                            }
                            String sentText = mediaMessage.mMsg;
                            // Same photo or video choice as MEDIA_RECEIVED, but the tick stays
                            // visible. The wa_icon_color tint applied above is not re-applied
                            // after the image changes.
                            if (!Intrinsics.areEqual(mediaMessage.extension, "video")) {
                                typeIcon.setImageResource(R.drawable.ic_photo);
                                if (sentText == null) {
                                    sentText = "Photo";
                                }
                                lastMsgText.setText(sentText);
                            } else {
                                typeIcon.setImageResource(R.drawable.video_cam);
                                if (sentText == null) {
                                    sentText = "Video";
                                }
                                lastMsgText.setText(sentText);
                            }
                            break;
                        case 2054117390:
                            if (!messageType.equals("DELETED_SEND")) {
                                knownType = false;
                                break;
                            }
                            tickIcon.setVisibility(8);
                            tintIcon(typeIcon, R.color.wa_icon_color);
                            typeIcon.setImageResource(R.drawable.ic_block);
                            typeIcon.setPadding(3, 3, 3, 3);
                            typeIcon.setRotation(90.0f);
                            lastMsgText.setText("You deleted this message");
                            // Uses the roboto_italic font loaded earlier, where DELETED_RECEIVE
                            // instead applies the italic style flag to the current typeface.
                            lastMsgText.setTypeface(italicTypeface);
                            break;
                        case 2541448:
                            if (!messageType.equals("SEND")) {
                                knownType = false;
                                break;
                            }
                            tickIcon.setVisibility(0);
                            typeIcon.setVisibility(8);
                            lastMsgText.setVisibility(0);
                            if (messageText == null) {
                                messageText = "";
                            }
                            lastMsgText.setText(messageText);
                            lastMsgText.setTypeface(lastMsgText.getTypeface(), 0);
                            break;
                        default:
                            knownType = false;
                            break;
                    }
                    if (!knownType) {
                        tickIcon.setVisibility(8);
                        typeIcon.setVisibility(8);
                    }
                } catch (Exception e) {
                    // Reached mainly when voiceMsg or openedMsg is null and checkNotNull throws.
                    // The preview is then hidden as if there were no last message.
                    hidePreview = true;
                }
            }
            // The time is hidden as well, so a chat with no usable last message shows only its
            // name, image and unread badge.
            if (hidePreview) {
                tickIcon.setVisibility(8);
                typeIcon.setVisibility(8);
                lastMsgText.setVisibility(8);
                chatViewHolder.timeTv.setVisibility(8);
            }
        } catch (Exception e) {
            // Failures outside the type switch, such as loading the font, are printed. The density
            // check below still runs.
            e.printStackTrace();
        }
        // Only a densityDpi of exactly 420 sets the name to 18sp. Every other density just logs
        // and leaves the size as the layout set it.
        if (this.context.getResources().getDisplayMetrics().densityDpi == 420) {
            nameText.setTextSize(18.0f);
        } else {
            Log.d("TAG", "restrictSmallScreenDevices: else");
        }
    }

    /**
     * Compares day, month and year separately, first against today and then against yesterday,
     * using the default time zone from Calendar.getInstance. Today gives the time of day from
     * TimeFormatter and yesterday gives "Yesterday". Anything else, including later days, gives a
     * dd/MM/yyyy date with zero-padded day and month.
     */
    public final String formatDate(long timeMillis) {
        Calendar messageTime = Calendar.getInstance();
        messageTime.setTimeInMillis(timeMillis);
        Calendar now = Calendar.getInstance();
        if (now.get(Calendar.DAY_OF_MONTH) == messageTime.get(Calendar.DAY_OF_MONTH) && now.get(Calendar.MONTH) == messageTime.get(Calendar.MONTH) && now.get(Calendar.YEAR) == messageTime.get(Calendar.YEAR)) {
            return TimeFormatter.formatTime(this.context, timeMillis);
        }
        Calendar yesterday = Calendar.getInstance();
        // add rolls over months and years. On the first day of a month, yesterday becomes the last
        // day of the previous month and the comparison still matches.
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        if (yesterday.get(Calendar.DAY_OF_MONTH) == messageTime.get(Calendar.DAY_OF_MONTH) && yesterday.get(Calendar.MONTH) == messageTime.get(Calendar.MONTH) && yesterday.get(Calendar.YEAR) == messageTime.get(Calendar.YEAR)) {
            return "Yesterday";
        }
        // Concatenating with "" turns the CharSequence returned by DateFormat.format into a
        // String.
        return "" + DateFormat.format("dd/MM/yyyy", messageTime);
    }

    /**
     * SRC_IN keeps the drawable's shape and alpha but replaces its colour with the resolved colour
     * resource. The filter stays on the view until it is set again, which is why branches re-tint
     * reused icons.
     */
    public final void tintIcon(ImageView imageView, int colorRes) {
        imageView.setColorFilter(ContextCompat.getColor(this.context, colorRes), PorterDuff.Mode.SRC_IN);
    }

    /**
     * Sets the row's tickImg from a status string. READ and DELIVERED share the double tick and
     * differ only by tick_read_color versus wa_icon_color. NOT_DELIVERED gets the single tick and
     * WAITING gets msg_not_send. A null or unmatched status returns without touching the image.
     */
    public final void updateTickIcon(String status, ChatViewHolder chatViewHolder) {
        if (status != null) {
            int hashCode = status.hashCode();
            ImageView imageView = chatViewHolder.tickImg;
            switch (hashCode) {
                case -1750699932:
                    // A hash hit with a different string returns unchanged, the same as the
                    // default case.
                    if (!status.equals("DELIVERED")) {
                        return;
                    }
                    imageView.setImageResource(R.drawable.double_tick_newweweewewe);
                    tintIcon(imageView, R.color.wa_icon_color);
                    return;
                case 2511254:
                    if (!status.equals("READ")) {
                        return;
                    }
                    imageView.setImageResource(R.drawable.double_tick_newweweewewe);
                    tintIcon(imageView, R.color.tick_read_color);
                    return;
                case 632296920:
                    if (!status.equals("NOT_DELIVERED")) {
                        return;
                    }
                    imageView.setImageResource(R.drawable.single_tick_newewewewewe);
                    tintIcon(imageView, R.color.wa_icon_color);
                    return;
                case 1834295853:
                    if (!status.equals("WAITING")) {
                        return;
                    }
                    imageView.setImageResource(R.drawable.msg_not_send);
                    tintIcon(imageView, R.color.wa_icon_color);
                    return;
                default:
                    return;
            }
        }
    }
}
