/*
 * Coroutine body that fills the quoted-message preview of a ReplyReceivedViewHolder. The adapter
 * supplies the holder, itself, the message being bound and a Ref holding the message that was
 * replied to. invokeSuspend reads replyMsg.rType and, for six type strings, sets the preview's
 * sender label, colour, type icon, caption and background line. Sent types label the sender "You"
 * with the app colour; received types use the stored name with the received colour. Media types
 * also decide how the right-hand thumbnail is loaded, based on the replied message's media status.
 * A null or unrecognised type leaves every view as it was.
 */
package app.chat;

import android.content.Context;
import android.net.Uri;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.model.MediaMessage;
import app.model.MessageModel;
import app.model.ReplyMessage;

import com.zaldalio.whatsp.R;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

public final class ReplyBindContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Only its activity is read, as the Context for colours and the theme.
     */
    public final ReplyMessageAdapter owner;

    /* Holds the message whose media status decides how the preview image is loaded. */
    public final Ref.ObjectRef repliedMessage;

    /**
     * The message being displayed. Its replyMsg describes the quoted message, and its own mediaMsg
     * supplies the video length and extension used for media captions.
     */
    public final MessageModel replyData;

    /**
     * The row being filled. All view writes below go to this holder.
     */
    public final ReplyReceivedViewHolder holder;

    public ReplyBindContinuation(ReplyReceivedViewHolder holder, ReplyMessageAdapter owner, MessageModel replyData, Continuation continuation, Ref.ObjectRef repliedMessage) {
        // Arity 2 matches Function2: a coroutine scope and the continuation.
        super(2, continuation);
        this.owner = owner;
        this.replyData = replyData;
        this.repliedMessage = repliedMessage;
        this.holder = holder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies the captured values into a new instance bound to the given continuation; the
        // first argument is not kept.
        return new ReplyBindContinuation(holder, owner, replyData, continuation, repliedMessage);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance through create and runs invokeSuspend on it with the unit value, so this instance
        // is not reused.
        ReplyBindContinuation replyBindContinuation = (ReplyBindContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        replyBindContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Read once at the start. A null element is checked at every use below, so a missing
        // replied message only drops the phone fallback and the thumbnail.
        MessageModel replied = (MessageModel) this.repliedMessage.element;
        ReplyMessageAdapter replyMessageAdapter = this.owner;
        MessageModel reply = this.replyData;
        ReplyMessage replyMessage = reply.replyMsg;
        // Prefixes the stored media path with the file scheme. Only the two media cases use this
        // URI, for the thumbnail.
        Uri replyImg = Uri.parse("file://" + (replyMessage != null ? replyMessage.rMediaUri : null));
        String rType = replyMessage != null ? replyMessage.rType : null;
        // With no replyMsg, or no type on it, the method skips every view update and still returns
        // Unit.
        if (rType != null) {
            // The hash code picks a case and equals then confirms the exact text, so a different
            // string with the same hash reaches break without changing any view.
            int hashCode = rType.hashCode();
            Context context = replyMessageAdapter.activity;
            ReplyReceivedViewHolder viewHolder = this.holder;
            MediaMessage mediaMessage = reply.mediaMsg;
            // Fill the quoted-message preview according to the type of the replied message
            switch (hashCode) {
                case -2146027922:
                    if (rType.equals("VOICE_RECEIVED")) {
                        // 0 is View.VISIBLE and 8 is View.GONE: voice replies show the mic icon
                        // but hide the thumbnail.
                        viewHolder.typeIcon.setVisibility(0);
                        viewHolder.rightImage.setVisibility(8);
                        viewHolder.senderName.setText(replyMessage.name);
                        viewHolder.typeIcon.setImageResource(R.drawable.mic_ic);
                        // For example, a vDuration of 0:12 gives the label "Voice Message (0:12)".
                        viewHolder.typeText.setText("Voice Message (" + replyMessage.vDuration + ")");
                        viewHolder.senderName.setTextColor(context.getResources().getColor(R.color.wa_reply_received_color));
                        viewHolder.replyView.setBackgroundResource(R.drawable.bg_reply_received_line);
                    }
                    break;
                case -1008070660:
                    if (rType.equals("MEDIA_RECEIVED")) {
                        // The length comes from replyData's own mediaMsg. When that or its length
                        // is null, the literal 1:33 is used.
                        String videoLength = mediaMessage != null ? mediaMessage.videoLength : null;
                        if (videoLength == null) {
                            videoLength = "1:33";
                        }
                        String caption = replyMessage.rMsg;
                        if (caption != null) {
                            // With text present, the caption becomes the truncated text followed
                            // by the length in brackets. The photo branch below does not use this
                            // caption and truncates rMsg again.
                            caption = ReplyMessageAdapter.truncate(caption) + " (" + videoLength + ")";
                        }
                        // With ignoreCase false this is an exact, null-safe match, so a null
                        // mediaMsg or extension takes the photo branch.
                        if (StringsKt.equals(mediaMessage != null ? mediaMessage.extension : null, "video", false)) {
                            viewHolder.typeIcon.setVisibility(0);
                            viewHolder.rightImage.setVisibility(0);
                            String senderName = replyMessage.name;
                            if (senderName == null) {
                                // Without a sender name, the phone of the replied message is
                                // shown.
                                senderName = replied != null ? replied.phone : null;
                            }
                            viewHolder.senderName.setText(senderName);
                            viewHolder.typeIcon.setImageResource(R.drawable.ic_video_cam);
                            // With no text, the label is built from the length alone, for example
                            // "Video (1:33)" when no length is stored.
                            if (caption == null) {
                                caption = "Video (" + videoLength + ")";
                            }
                            viewHolder.typeText.setText(caption);
                            viewHolder.senderName.setTextColor(context.getResources().getColor(R.color.wa_reply_received_color, context.getTheme()));
                        } else {
                            viewHolder.typeIcon.setVisibility(0);
                            viewHolder.rightImage.setVisibility(0);
                            String senderName = replyMessage.name;
                            if (senderName == null) {
                                senderName = replied != null ? replied.phone : null;
                            }
                            viewHolder.senderName.setText(senderName);
                            viewHolder.typeIcon.setImageResource(R.drawable.ic_photo);
                            // The photo label is the truncated text or, when truncate yields null,
                            // the word Photo.
                            String photoCaption = ReplyMessageAdapter.truncate(replyMessage.rMsg);
                            if (photoCaption == null) {
                                photoCaption = "Photo";
                            }
                            viewHolder.typeText.setText(photoCaption);
                            viewHolder.senderName.setTextColor(context.getResources().getColor(R.color.wa_reply_received_color, context.getTheme()));
                        }
                        // Applied after either branch, so every received media reply gets the
                        // received line background.
                        viewHolder.replyView.setBackgroundResource(R.drawable.bg_reply_received_line);
                        MediaMessage mediaMessage2 = replied != null ? replied.mediaMsg : null;
                        // The thumbnail source follows the media status of the replied
                        // message, not of replyData. "NOT_DOWN" goes through loadImage,
                        // "DOWNLOADED" sets the file URI directly, and any other status or null
                        // leaves rightImage unchanged.
                        if (Intrinsics.areEqual(mediaMessage2 != null ? mediaMessage2.mediaStatus : null, "NOT_DOWN")) {
                            ReplyMessageAdapter.loadImage(replyImg, viewHolder);
                        } else {
                            MediaMessage mediaMessage3 = replied != null ? replied.mediaMsg : null;
                            if (Intrinsics.areEqual(mediaMessage3 != null ? mediaMessage3.mediaStatus : null, "DOWNLOADED")) {
                                viewHolder.rightImage.setImageURI(replyImg.toString());
                            }
                        }
                    }
                    break;
                case -1000246635:
                    if (rType.equals("VOICE_SEND")) {
                        viewHolder.typeIcon.setVisibility(0);
                        viewHolder.rightImage.setVisibility(8);
                        // Sent voice replies use "You", the app colour and the send line, in place
                        // of the received name, colour and line.
                        viewHolder.senderName.setText("You");
                        viewHolder.typeIcon.setImageResource(R.drawable.mic_ic);
                        viewHolder.typeText.setText("Voice Message (" + replyMessage.vDuration + ")");
                        viewHolder.senderName.setTextColor(context.getResources().getColor(R.color.app_color, context.getTheme()));
                        viewHolder.replyView.setBackgroundResource(R.drawable.bg_reply_send_line);
                    }
                    break;
                case -26093087:
                    if (rType.equals("RECEIVED")) {
                        // Plain text replies hide both the icon and the thumbnail and show only
                        // the sender and the quoted text.
                        viewHolder.rightImage.setVisibility(8);
                        viewHolder.typeIcon.setVisibility(8);
                        viewHolder.senderName.setText(replyMessage.name);
                        viewHolder.senderName.setTextColor(context.getResources().getColor(R.color.wa_reply_received_color, context.getTheme()));
                        viewHolder.replyView.setBackgroundResource(R.drawable.bg_reply_received_line);
                        viewHolder.typeText.setText(replyMessage.rMsg);
                        // Called last, after the quoted text is set.
                        ReplyMessageAdapter.applyLongTextMargin(viewHolder);
                    }
                    break;
                case 2541448:
                    if (rType.equals("SEND")) {
                        viewHolder.rightImage.setVisibility(8);
                        viewHolder.typeIcon.setVisibility(8);
                        viewHolder.senderName.setText("You");
                        viewHolder.typeText.setText(replyMessage.rMsg);
                        viewHolder.senderName.setTextColor(context.getResources().getColor(R.color.app_color, context.getTheme()));
                        viewHolder.replyView.setBackgroundResource(R.drawable.bg_reply_send_line);
                        ReplyMessageAdapter.applyLongTextMargin(viewHolder);
                    }
                    break;
                case 810028816:
                    if (rType.equals("MEDIA_SENDER")) {
                        // Mirrors the received media case, including the 1:33 fallback and caption
                        // rules, but with "You" and the send styling.
                        String videoLength = mediaMessage != null ? mediaMessage.videoLength : null;
                        if (videoLength == null) {
                            videoLength = "1:33";
                        }
                        String caption = replyMessage.rMsg;
                        if (caption != null) {
                            caption = ReplyMessageAdapter.truncate(caption) + " (" + videoLength + ")";
                        }
                        // areEqual is likewise an exact, null-safe comparison, so a missing
                        // extension again selects the photo branch.
                        if (Intrinsics.areEqual(mediaMessage != null ? mediaMessage.extension : null, "video")) {
                            viewHolder.typeIcon.setVisibility(0);
                            viewHolder.rightImage.setVisibility(0);
                            viewHolder.senderName.setText("You");
                            viewHolder.typeIcon.setImageResource(R.drawable.ic_video_cam);
                            if (caption == null) {
                                caption = "Video (" + videoLength + ")";
                            }
                            viewHolder.typeText.setText(caption);
                        } else {
                            viewHolder.typeIcon.setVisibility(0);
                            viewHolder.rightImage.setVisibility(0);
                            viewHolder.senderName.setText("You");
                            viewHolder.typeIcon.setImageResource(R.drawable.ic_photo);
                            String photoCaption = ReplyMessageAdapter.truncate(replyMessage.rMsg);
                            if (photoCaption == null) {
                                photoCaption = "Photo";
                            }
                            viewHolder.typeText.setText(photoCaption);
                        }
                        // The sender colour and send line are set once, after either branch.
                        viewHolder.senderName.setTextColor(context.getResources().getColor(R.color.app_color, context.getTheme()));
                        viewHolder.replyView.setBackgroundResource(R.drawable.bg_reply_send_line);
                        // Same thumbnail rule as the received media case, keyed on the replied
                        // message's status rather than on replyData.
                        MediaMessage mediaMessage4 = replied != null ? replied.mediaMsg : null;
                        if (Intrinsics.areEqual(mediaMessage4 != null ? mediaMessage4.mediaStatus : null, "NOT_DOWN")) {
                            ReplyMessageAdapter.loadImage(replyImg, viewHolder);
                        } else {
                            MediaMessage mediaMessage5 = replied != null ? replied.mediaMsg : null;
                            if (Intrinsics.areEqual(mediaMessage5 != null ? mediaMessage5.mediaStatus : null, "DOWNLOADED")) {
                                viewHolder.rightImage.setImageURI(replyImg.toString());
                            }
                        }
                    }
                    break;
                default:
                    break;
            }
        }
        // The body has no suspension point, so all views are updated by the time invokeSuspend
        // returns.
        return Unit.INSTANCE;
    }
}
