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

/**
 * Fills the quoted-message preview of one ReplyReceivedViewHolder from the ReplyMessage of
 * replyData.
 */
public final class ReplyBindContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ReplyMessageAdapter owner;

    /* Holds the message whose media status decides how the preview image is loaded. */
    public final Ref.ObjectRef contactData;

    public final MessageModel replyData;

    public final ReplyReceivedViewHolder holder;

    public ReplyBindContinuation(ReplyReceivedViewHolder holder, ReplyMessageAdapter owner, MessageModel replyData, Continuation continuation, Ref.ObjectRef contactData) {
        super(2, continuation);
        this.owner = owner;
        this.replyData = replyData;
        this.contactData = contactData;
        this.holder = holder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies the captured holder, owner and messages onto the new continuation; obj is not
        // used.
        return new ReplyBindContinuation(holder, owner, replyData, continuation, contactData);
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
        // May be null. Then the phone fallback and the media-status checks below see null and fall
        // through.
        MessageModel messageModel = (MessageModel) this.contactData.element;
        ReplyMessageAdapter replyMessageAdapter = this.owner;
        MessageModel messageModel2 = this.replyData;
        ReplyMessage replyMessage = messageModel2.replyMsg;
        Uri replyImg = Uri.parse("file://" + (replyMessage != null ? replyMessage.rMediaUri : null));
        String str = replyMessage != null ? replyMessage.rType : null;
        // A null or unrecognised rType leaves every view as it was.
        if (str != null) {
            int hashCode = str.hashCode();
            Context context = replyMessageAdapter.activity;
            ReplyReceivedViewHolder viewHolder = this.holder;
            MediaMessage mediaMessage = messageModel2.mediaMsg;
            // Fill the quoted-message preview according to the type of the replied message
            switch (hashCode) {
                case -2146027922:
                    if (str.equals("VOICE_RECEIVED")) {
                        viewHolder.typeIcon.setVisibility(0);
                        viewHolder.rightImage.setVisibility(8);
                        viewHolder.senderName.setText(replyMessage.name);
                        viewHolder.typeIcon.setImageResource(R.drawable.mic_ic);
                        viewHolder.typeText.setText("Voice Message (" + replyMessage.vDuration + ")");
                        viewHolder.senderName.setTextColor(context.getResources().getColor(R.color.wa_reply_received_color));
                        viewHolder.replyView.setBackgroundResource(R.drawable.bg_reply_received_line);
                    }
                    break;
                case -1008070660:
                    if (str.equals("MEDIA_RECEIVED")) {
                        // Falls back to fixed text when there is no MediaMessage or it has no
                        // length.
                        String videoLength = mediaMessage != null ? mediaMessage.videoLength : null;
                        if (videoLength == null) {
                            videoLength = "1:33";
                        }
                        String str2 = replyMessage.rMsg;
                        // A caption becomes truncate(rMsg) + " (" + length + ")". For example,
                        // "hi" with length "0:12" gives "hi (0:12)". Only the video branch shows
                        // this; the photo branch truncates rMsg again without the length.
                        if (str2 != null) {
                            str2 = ReplyMessageAdapter.truncate(str2) + " (" + videoLength + ")";
                        }
                        if (StringsKt.equals(mediaMessage != null ? mediaMessage.extension : null, "video", false)) {
                            viewHolder.typeIcon.setVisibility(0);
                            viewHolder.rightImage.setVisibility(0);
                            String str3 = replyMessage.name;
                            if (str3 == null) {
                                // Without a sender name, the phone of the contactData message is
                                // shown.
                                str3 = messageModel != null ? messageModel.phone : null;
                            }
                            viewHolder.senderName.setText(str3);
                            viewHolder.typeIcon.setImageResource(R.drawable.ic_video_cam);
                            if (str2 == null) {
                                // With no caption, length "0:12" gives "Video (0:12)".
                                str2 = "Video (" + videoLength + ")";
                            }
                            viewHolder.typeText.setText(str2);
                            viewHolder.senderName.setTextColor(context.getResources().getColor(R.color.wa_reply_received_color, context.getTheme()));
                        } else {
                            viewHolder.typeIcon.setVisibility(0);
                            viewHolder.rightImage.setVisibility(0);
                            String str4 = replyMessage.name;
                            if (str4 == null) {
                                str4 = messageModel != null ? messageModel.phone : null;
                            }
                            viewHolder.senderName.setText(str4);
                            viewHolder.typeIcon.setImageResource(R.drawable.ic_photo);
                            String truncate = ReplyMessageAdapter.truncate(replyMessage.rMsg);
                            if (truncate == null) {
                                // No caption shows "Photo".
                                truncate = "Photo";
                            }
                            viewHolder.typeText.setText(truncate);
                            viewHolder.senderName.setTextColor(context.getResources().getColor(R.color.wa_reply_received_color, context.getTheme()));
                        }
                        viewHolder.replyView.setBackgroundResource(R.drawable.bg_reply_received_line);
                        MediaMessage mediaMessage2 = messageModel != null ? messageModel.mediaMsg : null;
                        // The thumbnail source follows the media status of the contactData
                        // message, not of replyData. "NOT_DOWN" goes through loadImage,
                        // "DOWNLOADED" sets the file URI directly, and any other status or null
                        // leaves rightImage unchanged.
                        if (Intrinsics.areEqual(mediaMessage2 != null ? mediaMessage2.mediaStatus : null, "NOT_DOWN")) {
                            ReplyMessageAdapter.loadImage(replyImg, viewHolder);
                        } else {
                            MediaMessage mediaMessage3 = messageModel != null ? messageModel.mediaMsg : null;
                            if (Intrinsics.areEqual(mediaMessage3 != null ? mediaMessage3.mediaStatus : null, "DOWNLOADED")) {
                                viewHolder.rightImage.setImageURI(replyImg.toString());
                            }
                        }
                    }
                    break;
                case -1000246635:
                    if (str.equals("VOICE_SEND")) {
                        viewHolder.typeIcon.setVisibility(0);
                        viewHolder.rightImage.setVisibility(8);
                        // The user's own quoted messages always show "You" as sender.
                        viewHolder.senderName.setText("You");
                        viewHolder.typeIcon.setImageResource(R.drawable.mic_ic);
                        viewHolder.typeText.setText("Voice Message (" + replyMessage.vDuration + ")");
                        viewHolder.senderName.setTextColor(context.getResources().getColor(R.color.app_color, context.getTheme()));
                        viewHolder.replyView.setBackgroundResource(R.drawable.bg_reply_send_line);
                    }
                    break;
                case -26093087:
                    if (str.equals("RECEIVED")) {
                        // Text replies hide both the icon and the thumbnail, and
                        // applyLongTextMargin runs only after typeText is set.
                        viewHolder.rightImage.setVisibility(8);
                        viewHolder.typeIcon.setVisibility(8);
                        viewHolder.senderName.setText(replyMessage.name);
                        viewHolder.senderName.setTextColor(context.getResources().getColor(R.color.wa_reply_received_color, context.getTheme()));
                        viewHolder.replyView.setBackgroundResource(R.drawable.bg_reply_received_line);
                        viewHolder.typeText.setText(replyMessage.rMsg);
                        ReplyMessageAdapter.applyLongTextMargin(viewHolder);
                    }
                    break;
                case 2541448:
                    if (str.equals("SEND")) {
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
                    if (str.equals("MEDIA_SENDER")) {
                        String videoLength2 = mediaMessage != null ? mediaMessage.videoLength : null;
                        if (videoLength2 == null) {
                            videoLength2 = "1:33";
                        }
                        String str5 = replyMessage.rMsg;
                        if (str5 != null) {
                            str5 = ReplyMessageAdapter.truncate(str5) + " (" + videoLength2 + ")";
                        }
                        if (Intrinsics.areEqual(mediaMessage != null ? mediaMessage.extension : null, "video")) {
                            viewHolder.typeIcon.setVisibility(0);
                            viewHolder.rightImage.setVisibility(0);
                            viewHolder.senderName.setText("You");
                            viewHolder.typeIcon.setImageResource(R.drawable.ic_video_cam);
                            if (str5 == null) {
                                str5 = "Video (" + videoLength2 + ")";
                            }
                            viewHolder.typeText.setText(str5);
                        } else {
                            viewHolder.typeIcon.setVisibility(0);
                            viewHolder.rightImage.setVisibility(0);
                            viewHolder.senderName.setText("You");
                            viewHolder.typeIcon.setImageResource(R.drawable.ic_photo);
                            String truncate2 = ReplyMessageAdapter.truncate(replyMessage.rMsg);
                            if (truncate2 == null) {
                                truncate2 = "Photo";
                            }
                            viewHolder.typeText.setText(truncate2);
                        }
                        viewHolder.senderName.setTextColor(context.getResources().getColor(R.color.app_color, context.getTheme()));
                        viewHolder.replyView.setBackgroundResource(R.drawable.bg_reply_send_line);
                        MediaMessage mediaMessage4 = messageModel != null ? messageModel.mediaMsg : null;
                        // Same three-way status rule as for received media.
                        if (Intrinsics.areEqual(mediaMessage4 != null ? mediaMessage4.mediaStatus : null, "NOT_DOWN")) {
                            ReplyMessageAdapter.loadImage(replyImg, viewHolder);
                        } else {
                            MediaMessage mediaMessage5 = messageModel != null ? messageModel.mediaMsg : null;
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
        // Every path, including a skipped switch, returns the same unit value.
        return Unit.INSTANCE;
    }
}
