/*
 * Fills the quoted-message strip of a ReplySenderViewHolder as the body of a two-argument
 * coroutine lambda. create() copies the captured holder, adapter, message and repliedMessage
 * reference into a new instance, and invoke() runs that instance's invokeSuspend(). The body picks
 * a branch by the reply's rType string. That branch sets the type icon, the right-hand thumbnail's
 * visibility, the caption, the sender name text and colour, and the side-line background. For
 * media replies it also reads the replied message's download status and either passes the
 * thumbnail URI to SenderReplyAdapter.loadImage or sets it on the view directly.
 */
package app.chat;

import android.graphics.PorterDuff;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import app.model.MediaMessage;
import app.model.MessageModel;
import app.model.OpenedMessage;
import app.model.ReplyMessage;
import com.zaldalio.whatsp.R;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * A two-argument suspend lambda: create() makes a bound copy and invokeSuspend() holds the body.
 * The four captured values are fixed at construction and carried into every copy create() makes.
 */
public final class ReplyBindCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * The adapter supplies the activity, for resources and theme, plus tintIcon. message supplies
     * the reply data, names, captions and media fields.
     */
    public final SenderReplyAdapter adapter;
    public final MessageModel message;
    /**
     * A shared mutable reference whose element is read only when invokeSuspend runs, so a value
     * stored into it after this object is built is still seen.
     */
    public final kotlin.jvm.internal.Ref.ObjectRef repliedMessage;
    /**
     * The reply row whose views the body writes.
     */
    public final ReplySenderViewHolder holder;

    /**
     * The constructor and create() both take holder first and repliedMessage last. Keep the two in step when
     * adding a captured field.
     */
    public ReplyBindCoroutine(ReplySenderViewHolder holder, SenderReplyAdapter adapter, MessageModel message, kotlin.coroutines.Continuation completion, kotlin.jvm.internal.Ref.ObjectRef repliedMessage) {
        // Arity 2 matches Function2; completion is the continuation that gets the result when the
        // body finishes.
        super(2, completion);
        this.adapter = adapter;
        this.message = message;
        this.repliedMessage = repliedMessage;
        this.holder = holder;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Returns a fresh instance with the same holder, adapter, message and repliedMessage, plus the given
        // continuation. obj is not used.
        return new ReplyBindCoroutine(this.holder, this.adapter, this.message, continuation, this.repliedMessage);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casts its arguments, builds a fresh instance through create() and runs that instance's invokeSuspend() at
        // once.
        return ((ReplyBindCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        String rType;
        // Rethrows if $result carries a failure; when invoke() starts the body it passes Unit,
        // which goes through.
        ResultKt.throwOnFailure($result);
        // replied comes from repliedMessage.element and may be null. It only feeds the download-status check in
        // the two media cases; every caption and name comes from message.
        MessageModel replied = (MessageModel) this.repliedMessage.element;
        SenderReplyAdapter senderReplyAdapter = this.adapter;
        MessageModel message = this.message;
        // Every reply field read below comes from message.replyMsg, and its rType decides which
        // branch runs.
        ReplyMessage replyMsg = message.replyMsg;
        final Uri rImageUri = Uri.parse("file://" + (replyMsg != null ? replyMsg.rMediaUri : null));
        if (replyMsg != null) {
            rType = replyMsg.rType;
        } else {
            rType = null;
        }
        String videoCaption;
        // A null rType skips all binding and leaves the holder's views as they were. A non-null
        // rType can only come from a non-null replyMsg, which is why the cases below read replyMsg
        // fields without a null check.
        if (rType != null) {
            String caption;
            OpenedMessage openedMsg;
            ReplySenderViewHolder replySenderViewHolder;
            replySenderViewHolder = this.holder;
            // Switches on the hash code, then confirms with equals. A different string with the
            // same hash reaches break with nothing set. Any rType not listed here, including a
            // different letter case, also changes nothing.
            switch (rType.hashCode()) {
                case -2146027922:
                    if (rType.equals("VOICE_RECEIVED")) {
                        // Visibility 0 is View.VISIBLE and 8 is View.GONE: voice replies show the
                        // mic icon and hide the right-hand thumbnail.
                        replySenderViewHolder.typeImage.setVisibility(0);
                        replySenderViewHolder.rightImage.setVisibility(8);
                        // The name falls back to message.phone when replyMsg.name is null.
                        String senderName = replyMsg.name;
                        if (senderName == null)
                            senderName = message.phone;
                        replySenderViewHolder.senderNameText.setText(senderName);

                        replySenderViewHolder.typeImage.setImageResource(R.drawable.mic_ic);

                        // String.valueOf uses vDuration as it stands, so a value of 12 gives
                        // "Voice Message (12)"; no time formatting is applied here.
                        String voiceStamp = String.valueOf(replyMsg.vDuration);
                        TextView typeTextView = replySenderViewHolder.typeText;
                        caption = "Voice Message (" + voiceStamp + ")";

                        typeTextView.setText(caption);
                        // Received replies use wa_reply_received_color, resolved against the
                        // activity theme, plus the received line drawable. Sent replies further
                        // down use app_color and the send line.
                        replySenderViewHolder.senderNameText
                                .setTextColor(senderReplyAdapter.activity.getResources()
                                        .getColor(R.color.wa_reply_received_color, senderReplyAdapter.activity.getTheme()));
                        View lineView = replySenderViewHolder.replyView;
                        lineView.setBackgroundResource(R.drawable.bg_reply_received_line);
                    }
                    break;
                case -1576198754:
                    if (rType.equals("OPENED_SEND")) {
                        replySenderViewHolder.replyView.setBackgroundResource(R.drawable.bg_reply_send_line);
                        View lineView = replySenderViewHolder.replyView;
                        lineView.setBackgroundResource(R.drawable.bg_reply_send_line);

                        replySenderViewHolder.typeImage.setVisibility(0);
                        replySenderViewHolder.rightImage.setVisibility(0);

                        replySenderViewHolder.typeImage.setImageResource(R.drawable.ic_one_time_img);
                        openedMsg = message.openedMsg;
                        // The caption comes from message, not replyMsg. A mediaType of "image"
                        // gives message.message, or "Photo" when that is null. Any other
                        // mediaType, or a null openedMsg, gives "Video".
                        if (Intrinsics.areEqual(openedMsg != null ? openedMsg.mediaType : null, "image")) {
                            if (message.message == null) {
                                replySenderViewHolder.typeText.setText("Photo");
                            } else {
                                caption = message.message;
                                replySenderViewHolder.typeText.setText(caption);
                            }
                        } else {
                            caption = "Video";
                            replySenderViewHolder.typeText.setText(caption);
                        }
                    }
                    break;
                case -1008070660:
                    if (rType.equals("MEDIA_RECEIVED")) {
                        // videoLength falls back to "1:33" when message.mediaMsg or its
                        // videoLength is null.
                        String defaultLength = "1:33";
                        String videoLength;
                        if (message.mediaMsg == null) {
                            videoLength = defaultLength;
                        } else {
                            videoLength = message.mediaMsg.videoLength;
                            if (videoLength == null) {
                                videoLength = defaultLength;
                            }
                        }
                        // videoCaption stays null when rMsg is null, so the video branch can fall back to
                        // "Video (length)". For example, truncateText giving "hi" with a length of
                        // "0:45" yields "hi (0:45)".
                        String replyText = replyMsg.rMsg;
                        if (replyText != null) {
                            videoCaption = SenderReplyAdapter.truncateText(replyText) + " (" + videoLength + ")";
                        } else {
                            videoCaption = null;
                        }
                        // The video-or-photo choice reads message.mediaMsg.extension and compares
                        // it case-sensitively (ignoreCase is false). So "Video" or a null mediaMsg
                        // takes the photo branch.
                        if (StringsKt.equals(message.mediaMsg != null ? message.mediaMsg.extension : null, "video", false)) {
                            replySenderViewHolder.typeImage.setVisibility(0);
                            replySenderViewHolder.rightImage.setVisibility(0);
                            String senderName = replyMsg.name;
                            if (senderName == null)
                                senderName = message.phone;
                            replySenderViewHolder.senderNameText.setText(senderName);

                            replySenderViewHolder.typeImage.setImageResource(R.drawable.video_cam);
                            // The camera icon is tinted with wa_icon_color through the adapter's
                            // tintIcon; the photo branch makes no such call.
                            senderReplyAdapter.tintIcon(replySenderViewHolder.typeImage, R.color.wa_icon_color);
                            if (videoCaption == null) {
                                caption = "Video (" + videoLength + ")";
                            } else {
                                caption = videoCaption;
                            }
                            replySenderViewHolder.typeText.setText(caption);
                            replySenderViewHolder.senderNameText
                                    .setTextColor(senderReplyAdapter.activity.getResources().
                                            getColor(R.color.wa_reply_received_color, senderReplyAdapter.activity.getTheme()));
                        } else {
                            replySenderViewHolder.typeImage.setVisibility(0);
                            replySenderViewHolder.rightImage.setVisibility(0);
                            String senderName = replyMsg.name;
                            if (senderName == null)
                                senderName = message.phone;
                            replySenderViewHolder.senderNameText.setText(senderName);

                            replySenderViewHolder.typeImage.setImageResource(R.drawable.ic_photo);
                            // Unlike the video branch, this passes rMsg to truncateText even when
                            // it is null, and shows "Photo" whenever truncateText returns null.
                            String truncated = SenderReplyAdapter.truncateText(replyMsg.rMsg);
                            if (truncated == null) {
                                caption = "Photo";

                            } else {
                                caption = truncated;
                            }

                            replySenderViewHolder.typeText.setText(caption);
                            replySenderViewHolder.senderNameText
                                    .setTextColor(senderReplyAdapter.activity.getResources()
                                            .getColor(R.color.wa_reply_received_color, senderReplyAdapter.activity.getTheme()));
                        }
                        // Set after both branches, so every MEDIA_RECEIVED reply gets the received
                        // line whichever icon was chosen.
                        View lineView = replySenderViewHolder.replyView;
                        lineView.setBackgroundResource(R.drawable.bg_reply_received_line);
                        MediaMessage repliedMedia;
                        String downloadStatus;
                        // The download status is read from the replied message, not from message.
                        // "NOT_DOWN" loads through loadImage, "DOWNLOADED" sets the file URI
                        // straight on rightImage, and any other value or null leaves the thumbnail
                        // as it was.
                        if (replied != null && (repliedMedia = replied.mediaMsg) != null) {
                            downloadStatus = repliedMedia.mediaStatus;
                        } else {
                            downloadStatus = null;
                        }
                        if (Intrinsics.areEqual(downloadStatus, "NOT_DOWN")) {
                            SenderReplyAdapter.loadImage(rImageUri, replySenderViewHolder);
                        } else {
                            if (Intrinsics.areEqual(downloadStatus, "DOWNLOADED")) {
                                replySenderViewHolder.rightImage.setImageURI(rImageUri.toString());
                            }
                        }
                    }
                    break;
                case -1000246635:
                    // For sent voice replies the sender name text is not set; only its colour
                    // changes.
                    if (rType.equals("VOICE_SEND")) {
                        replySenderViewHolder.typeImage.setVisibility(0);
                        replySenderViewHolder.rightImage.setVisibility(8);
                        // getColor is called here without a theme, unlike the received cases and
                        // SEND, which pass the activity theme.
                        replySenderViewHolder.senderNameText.setTextColor(senderReplyAdapter.activity.getResources().getColor(R.color.app_color));
                        View lineView = replySenderViewHolder.replyView;
                        lineView.setBackgroundResource(R.drawable.bg_reply_send_line);

                        replySenderViewHolder.typeImage.setImageResource(R.drawable.mic_ic);

                        String voiceStamp = String.valueOf(replyMsg.vDuration);
                        TextView typeTextView = replySenderViewHolder.typeText;
                        caption = "Voice Message (" + voiceStamp + ")";

                        typeTextView.setText(caption);
                    }
                    break;
                case -557192979:
                    if (rType.equals("OPENED_RECEIVE")) {
                        // OPENED_RECEIVE labels the reply with the chat rather than the reply
                        // author: message.chatName, or message.phone when chatName is null.
                        String currentChatName = message.chatName;
                        if (currentChatName ==
                                null)
                            currentChatName = message.phone;
                        replySenderViewHolder.senderNameText.setText(currentChatName);

                        View lineView = replySenderViewHolder.replyView;
                        lineView.setBackgroundResource(R.drawable.bg_reply_received_line);


                        replySenderViewHolder.typeImage.setVisibility(0);
                        replySenderViewHolder.rightImage.setVisibility(0);
                        replySenderViewHolder.typeImage.setImageResource(R.drawable.not_opened);
                        // SRC_IN tints the not_opened icon with wa_icon_color, resolved through
                        // ContextCompat against the adapter's activity.
                        replySenderViewHolder.typeImage
                                .setColorFilter(ContextCompat.getColor(senderReplyAdapter.activity,
                                        R.color.wa_icon_color), PorterDuff.Mode.SRC_IN);
                        // Uses the same caption rule as OPENED_SEND: "image" yields
                        // message.message or "Photo", anything else yields "Video".
                        openedMsg = message.openedMsg;
                        if (Intrinsics.areEqual(openedMsg != null ? openedMsg.mediaType : null, "image")) {
                            if (message.message == null) {
                                caption = "Photo";
                                replySenderViewHolder.typeText.setText(caption);
                            } else {
                                caption = message.message;
                                replySenderViewHolder.typeText.setText(caption);
                            }
                        } else {
                            caption = "Video";
                            replySenderViewHolder.typeText.setText(caption);
                        }
                    }
                    break;
                case -26093087:
                    if (rType.equals("RECEIVED")) {
                        // Plain-text replies hide both images and show rMsg in full, without
                        // truncateText. adjustMarginForLongText is called last, once the caption
                        // is in place.
                        replySenderViewHolder.rightImage.setVisibility(8);
                        replySenderViewHolder.typeImage.setVisibility(8);
                        String senderName = replyMsg.name;
                        if (senderName == null)
                            senderName = message.phone;

                        replySenderViewHolder.senderNameText.setText(senderName);
                        replySenderViewHolder.senderNameText
                                .setTextColor(senderReplyAdapter.activity.getResources()
                                        .getColor(R.color.wa_reply_received_color, senderReplyAdapter.activity.getTheme()));
                        View lineView = replySenderViewHolder.replyView;
                        lineView.setBackgroundResource(R.drawable.bg_reply_received_line);
                        replySenderViewHolder.typeText.setText(replyMsg.rMsg);
                        SenderReplyAdapter.adjustMarginForLongText(replySenderViewHolder);
                    }
                    break;
                case 810028816:
                    if (rType.equals("MEDIA_SENDER")) {
                        // The branches come in the reverse order to MEDIA_RECEIVED. The negated
                        // test sends anything whose extension is not exactly "video", including a
                        // null mediaMsg, to the photo branch.
                        if (!StringsKt.equals(message.mediaMsg != null ? message.mediaMsg.extension : null, "video", false)) {
                            replySenderViewHolder.typeImage.setVisibility(0);
                            replySenderViewHolder.rightImage.setVisibility(0);
                            replySenderViewHolder.senderNameText.setTextColor(senderReplyAdapter.activity.getResources().getColor(R.color.app_color));
                            View lineView = replySenderViewHolder.replyView;
                            lineView.setBackgroundResource(R.drawable.bg_reply_send_line);
                            replySenderViewHolder.typeImage.setImageResource(R.drawable.ic_photo);
                            String truncated = SenderReplyAdapter.truncateText(replyMsg.rMsg);
                            if (truncated == null) {
                                caption = "Photo";

                            } else {
                                caption = truncated;
                            }
                            replySenderViewHolder.typeText.setText(caption);
                        } else {
                            TextView typeTextView;
                            // Uses the same length and caption rule as MEDIA_RECEIVED: with rMsg
                            // null and a videoLength of "0:12", the caption is "Video (0:12)".
                            String defaultLength = "1:33";
                            String videoLength;
                            if (message.mediaMsg == null) {
                                videoLength = defaultLength;
                            } else {
                                videoLength = message.mediaMsg.videoLength;
                                if (videoLength == null) {
                                    videoLength = defaultLength;
                                }
                            }
                            String replyText = replyMsg.rMsg;
                            if (replyText != null) {
                                // truncateText is applied before the length is appended, so the "
                                // (length)" suffix is never cut.
                                videoCaption = SenderReplyAdapter.truncateText(replyText) + " (" + videoLength + ")";
                            } else {
                                videoCaption = null;
                            }
                            replySenderViewHolder.typeImage.setVisibility(0);
                            replySenderViewHolder.rightImage.setVisibility(0);
                            replySenderViewHolder.typeImage.setImageResource(R.drawable.video_cam);
                            senderReplyAdapter.tintIcon(replySenderViewHolder.typeImage, R.color.wa_icon_color);
                            if (videoCaption == null) {
                                typeTextView = replySenderViewHolder.typeText;
                                caption = "Video (" + videoLength + ")";

                            } else {
                                typeTextView = replySenderViewHolder.typeText;
                                caption = videoCaption;

                            }
                            typeTextView.setText(caption);
                            // The video branch uses the themed getColor and the photo branch above
                            // uses the unthemed one; both resolve app_color.
                            replySenderViewHolder.senderNameText
                                    .setTextColor(senderReplyAdapter.activity.getResources().getColor(R.color.app_color,
                                            senderReplyAdapter.activity.getTheme()));
                            View lineView = replySenderViewHolder.replyView;
                            lineView.setBackgroundResource(R.drawable.bg_reply_send_line);
                        }
                        MediaMessage repliedMedia;
                        String downloadStatus;
                        // The download status again comes from the replied message, with the same
                        // three outcomes as MEDIA_RECEIVED: load it, set the URI directly, or
                        // leave the thumbnail as it was.
                        if (replied != null && (repliedMedia = replied.mediaMsg) != null) {
                            downloadStatus = repliedMedia.mediaStatus;
                        } else {
                            downloadStatus = null;
                        }
                        if (Intrinsics.areEqual(downloadStatus, "NOT_DOWN")) {
                            SenderReplyAdapter.loadImage(rImageUri, replySenderViewHolder);
                        } else {
                            if (Intrinsics.areEqual(downloadStatus, "DOWNLOADED")) {
                                replySenderViewHolder.rightImage.setImageURI(rImageUri.toString());
                            }
                        }
                    }
                    break;
                case 2541448:
                    if (rType.equals("SEND")) {
                        replySenderViewHolder.rightImage.setVisibility(8);
                        replySenderViewHolder.typeImage.setVisibility(8);
                        // SEND shows rMsg untruncated and, unlike RECEIVED, sets no sender name
                        // text, only its colour.
                        String replyText = replyMsg.rMsg;
                        caption = replyText;
                        replySenderViewHolder.typeText.setText(caption);
                        replySenderViewHolder.senderNameText.
                                setTextColor(senderReplyAdapter.activity.getResources().getColor(R.color.app_color,
                                        senderReplyAdapter.activity.getTheme()));
                        View lineView = replySenderViewHolder.replyView;
                        lineView.setBackgroundResource(R.drawable.bg_reply_send_line);
                        SenderReplyAdapter.adjustMarginForLongText(replySenderViewHolder);
                    }
                    break;
                default:
                    break;
            }
        }
        // Returns Unit on every path; the results reach the screen only through the view calls
        // above.
        return kotlin.Unit.INSTANCE;
    }
}
