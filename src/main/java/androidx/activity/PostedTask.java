/*
 * A Runnable that carries a kind x, two objects X and Y and an int y, and whose run method casts X
 * and Y to the types that kind needs and performs one job. The jobs are: delivering an activity
 * result or an intent-sender failure, recording one dependency's outcome in a combined future,
 * reporting current permission states, passing an int to a listener, calling a() or b() on each
 * element of a list, filling the chat's reply preview after a swipe, adding an intent to an alarm
 * dispatcher, posting a notification, settling a bottom sheet, or reducing bytes to a waveform.
 * Constructors set the kind either explicitly or by their parameter types. run reads the fields
 * but never writes them.
 */
package androidx.activity;

import android.app.Activity;
import android.app.Notification;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.foreground.SystemForegroundService;

import actions.ActionTarget;
import async.ObservableFuture;
import audio.SampleTarget;
import binding.ChatBinding;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import conditions.Require;
import events.IntListener;
import futures.CombinedFuture;
import futures.FutureResults;
import holders.ListenerHolder;
import app.chat.listeners.SwipeReplyCallback;
import app.model.MediaMessage;
import app.model.MessageModel;
import app.model.OpenedMessage;
import app.model.VoiceMessage;
import ranges.Progression;
import ranges.Span;
import runtime.DispatchRunnable;
import kotlin.jvm.internal.Intrinsics;
import androidx.work.impl.background.systemalarm.SystemAlarmDispatcher;
import waveform.WaveformUtil;
import app.wrappers.AnalyticsBridge;

import com.zaldalio.whatsp.ChatDetailsActivity;
import com.zaldalio.whatsp.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runnable that performs one of several posted tasks, chosen by {@link #x}.
 */
public final class PostedTask implements Runnable {

    /**
     * The object run works on. Its expected type depends on x, and run casts it without checking.
     */
    public final Object X;

    /**
     * The integer argument for the chosen branch: a request code, a slot index, a selector or a
     * sample count, depending on x.
     */
    public final int y;
    /**
     * The second object for the chosen branch. Like X, its type must match what the branch for x
     * casts it to.
     */
    public final Object Y;
    /**
     * This field is not final because two constructors set it again after delegating with
     * this(...), which a final field would not allow.
     */
    public int x;

    /**
     * Delegates to the list constructor, which copies the list and leaves X null, then sets x to 6
     * again.
     */
    public PostedTask(int arg, ArrayList list) {
        // The list constructor sets x to 6 and stores the copy in Y. Passing null as the error
        // leaves X null, and assigning 6 to x again keeps the same value.
        this(list, arg, null);
        x = 6;
    }

    /**
     * Every branch ends with return or a throw, so no kind ever runs into the next kind's code.
     */
    @Override
    public final void run() {
        // The fields are read into locals once. Any x outside 0 to 10 falls through to the
        // waveform branch.
        int kind = x;
        // i is the element index in the list branch and the source byte index in the waveform
        // branch. Both start it at 0.
        int i = 0;
        Object target = X;
        final int arg = y;
        Object payload = Y;
        switch (kind) {
            case 0:
                androidx.activity.result.ActivityResultRegistry registry = (androidx.activity.result.ActivityResultRegistry) target;
                // payload must be an AnalyticsBridge. Its get() is called when the task runs, not
                // when it was built, and whatever it returns is delivered for request code arg.
                Object value = ((AnalyticsBridge) payload).get();
                // A request code with no key is dropped; with no callback the value is kept for
                // it, else the callback gets it (the registry's own dispatchResult does this).
                registry.dispatchResult(arg, value);
                return;
            case 1:
                ((androidx.activity.result.ActivityResultRegistry) target).dispatchResult(arg, 0, new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", (IntentSender.SendIntentException) payload));
                return;
            case 2:
                ActionTarget actionTarget = (ActionTarget) target;
                actionTarget.getClass();
                throw null;
            case 3:
                CombinedFuture combined = (CombinedFuture) target;
                ObservableFuture source = (ObservableFuture) payload;
                // The counter is shared by the tasks of every source of this combined result, so
                // each source must have exactly one task run.
                AtomicInteger counter = combined.remaining;
                ArrayList values = combined.values;
                Future resultFuture = combined.resultFuture;
                boolean done = resultFuture.isDone();
                // allMustSucceed decides whether a cancelled or failed source ends the whole
                // result, or only leaves its own slot as it was.
                boolean allMustSucceed = combined.allMustSucceed;
                // Nothing is recorded once the result is done or values has been dropped. Only the
                // all-must-succeed mode is expected to end the result before every source has
                // reported.
                if (done || values == null) {
                    Require.state("Future was done before all dependencies completed", allMustSucceed);
                    return;
                }
                try {
                    // This task must run only after source has finished, and the check is made
                    // before the value is read.
                    Require.state("Tried to set value from future which is not done", source.isDone());
                    // arg is this source's slot in values and must be within the list's size. Each
                    // value lands in its own slot whatever order the sources finish in.
                    values.set(arg, FutureResults.getDone(source));
                } catch (CancellationException e) {
                    // A cancelled source cancels the whole result only when every source must
                    // succeed. Otherwise its slot keeps whatever it already held.
                    if (allMustSucceed) {
                        combined.cancel(false);
                    }
                } catch (ExecutionException e) {
                    if (allMustSucceed) {
                        // The ExecutionException is unwrapped so the result fails with the
                        // source's own cause.
                        combined.completer.setException(e.getCause());
                    }
                } catch (RuntimeException e) {
                    if (allMustSucceed) {
                        // A RuntimeException here, for example an IndexOutOfBoundsException from
                        // values.set when arg is not a valid slot, fails the result only when
                        // every source must succeed. Otherwise it is dropped, and the counter
                        // still goes down in finally.
                        combined.completer.setException(e);
                    }
                } catch (Error e) {
                    // An Error fails the result even when not every source has to succeed.
                    combined.completer.setException(e);
                } finally {
                    // The counter is decremented in finally so that every source counts once,
                    // whether it succeeded, was cancelled or failed. Otherwise a failing source
                    // would keep the combined result from ever completing.
                    int left = counter.decrementAndGet();
                    // A count below zero means some source reported more than once.
                    Require.state("Less than 0 remaining futures", left >= 0);
                    // Only the task whose decrement reaches zero completes the result. If the
                    // counter starts at 2, the first source to finish takes it to 1 and returns,
                    // and the second takes it to 0 and delivers the list.
                    if (left == 0) {
                        ArrayList current = combined.values;
                        if (current != null) {
                            // The result is a fresh copy of the collected values, so later writes
                            // to combined.values don't show through in the delivered list.
                            combined.completer.set(new ArrayList<>(current));
                        } else {
                            // If values is null when the count reaches zero, the result was
                            // already completed another way, so it must be done by now.
                            Require.state(null, resultFuture.isDone());
                        }
                    }
                }
                return;
            case 4:
                String[] permissions = (String[]) payload;
                // grantResults has one entry per permission, in the same order, so index k of both
                // arrays describes the same permission.
                int[] grantResults = new int[permissions.length];
                // target must be an Activity that also implements
                // ActivityCompat.OnRequestPermissionsResultCallback, or the cast after the loop
                // throws ClassCastException.
                Activity activity = (Activity) target;
                PackageManager packageManager = activity.getPackageManager();
                String packageName = activity.getPackageName();
                int length = permissions.length;
                for (int index = 0; index < length; index++) {
                    // checkPermission only reports the current state, PERMISSION_GRANTED (0) or
                    // PERMISSION_DENIED (-1), and shows no prompt. An empty permissions array
                    // still produces a callback with empty results.
                    grantResults[index] = packageManager.checkPermission(permissions[index], packageName);
                }
                ((ActivityCompat.OnRequestPermissionsResultCallback) activity).onRequestPermissionsResult(arg, permissions, grantResults);
                return;
            case 5:
                // payload must be a ListenerHolder whose listener, when set, is an IntListener.
                IntListener listener = (IntListener) ((ListenerHolder) payload).listener;
                // A holder whose listener is null is skipped without effect.
                if (listener != null) {
                    // arg is the value delivered to the listener.
                    listener.onValue(arg);
                }
                return;
            case 6:
                // This is the ArrayList the constructor copied, and its size is read once before
                // the loop.
                List list = (List) payload;
                int size = list.size();
                // arg picks the method called on every element: b() when it is 1, a() for any
                // other value.
                if (arg != 1) {
                    while (i < size) {
                        ((androidx.emoji2.text.j_2) list.get(i)).a();
                        i++;
                    }
                    return;
                } else {
                    while (i < size) {
                        ((androidx.emoji2.text.j_2) list.get(i)).b();
                        i++;
                    }
                    return;
                }
            case 7:
                // The swipe-to-reply step, run from SwipeReplyCallback.onSwiped once ItemTouchHelper
                // has let the swipe's animations end: target is the SwipeReplyCallback and payload
                // the swiped row.
                RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) payload;
                // A position of -1 means the holder has no position, so no message can be looked
                // up for it.
                if (viewHolder.getPosition() == -1) {
                    return;
                }
                // target must be the SwipeReplyCallback. The task reaches the chat screen only
                // through its activity field.
                SwipeReplyCallback swipeReplyCallback = (SwipeReplyCallback) target;
                swipeReplyCallback.getClass();
                Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
                ChatDetailsActivity chatDetailsActivity = swipeReplyCallback.activity;
                // mAdapter, messages and rView are checked before every use. A null field ends the
                // branch with Kotlin's UninitializedPropertyAccessException naming it, and the
                // throw null after each such call is never reached.
                RecyclerView.Adapter adapter = chatDetailsActivity.mAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                    throw null;
                }
                // The holder's position is read again each time it is needed, here to choose the
                // row to redraw.
                int position = viewHolder.getPosition();
                // The swiped row is redrawn at its position before the reply preview is filled in.
                adapter.notifyItemChanged(position);
                ArrayList messageList = chatDetailsActivity.messages;
                if (messageList == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("messages");
                    throw null;
                }
                // The message is looked up by the holder's position, and a position past the end
                // of the list throws IndexOutOfBoundsException.
                Object selected = messageList.get(viewHolder.getPosition());
                Intrinsics.checkNotNullExpressionValue(selected, "get(...)");
                MessageModel messageModel = (MessageModel) selected;
                // rView is read from the field again before each view update rather than once, so
                // every update checks it anew.
                ChatBinding containerBinding = chatDetailsActivity.rView;
                if (containerBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("rView");
                    throw null;
                }
                // Here and in every branch below, 0 is View.VISIBLE and 8 is View.GONE.
                containerBinding.replyLayout.setVisibility(0);
                ChatBinding cardBinding = chatDetailsActivity.rView;
                if (cardBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("rView");
                    throw null;
                }
                // The input card background is set for every message type, before the type decides
                // the rest of the preview.
                cardBinding.inputCard.setBackgroundResource(R.drawable.bg_card_bottom_corner_reduce);
                String type = messageModel.type;
                // The hash picks the case, and the equals call inside each case confirms the
                // match, because different strings can share a hash. For a type that matches no
                // case, the preview fields keep their previous content. The reply layout is still
                // shown and replyMessage is still set below.
                int typeHash = type.hashCode();
                // videoLabel is used only by the MEDIA_SENDER branch.
                String videoLabel = "Video";
                String phone = messageModel.phone;
                // chatName and message are locals, so putting in the phone or appending a length
                // below changes only the preview, never the MessageModel.
                String chatName = messageModel.chatName;
                String message = messageModel.message;
                OpenedMessage openedMessage = messageModel.openedMsg;
                VoiceMessage voiceMessage = messageModel.voiceMsg;
                switch (typeHash) {
                    case -2146027922:
                        // Received voice message: the sender's name in the received line and
                        // color, the mic icon, and no right-hand image.
                        if (type.equals("VOICE_RECEIVED")) {
                            ChatBinding nameBinding = chatDetailsActivity.rView;
                            if (nameBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("rView");
                                throw null;
                            }
                            // Received messages fall back to the phone number when there is no
                            // chat name. Sent types always show "You".
                            if (chatName == null) {
                                chatName = phone;
                            }
                            nameBinding.replyName.setText(chatName);
                            ChatBinding lineBinding = chatDetailsActivity.rView;
                            if (lineBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("rView");
                                throw null;
                            }
                            lineBinding.replyLine.setBackgroundResource(R.drawable.bg_reply_received_line);
                            ChatBinding colorBinding = chatDetailsActivity.rView;
                            if (colorBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("rView");
                                throw null;
                            }
                            // Colors are resolved with the activity's theme. Every received branch
                            // uses wa_reply_received_color for the name, and every sent branch
                            // uses app_color.
                            colorBinding.replyName.setTextColor(chatDetailsActivity.getResources().getColor(R.color.wa_reply_received_color, chatDetailsActivity.getTheme()));
                            ChatBinding iconVisibilityBinding = chatDetailsActivity.rView;
                            if (iconVisibilityBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("rView");
                                throw null;
                            }
                            iconVisibilityBinding.replyIcon.setVisibility(0);
                            ChatBinding imageVisibilityBinding = chatDetailsActivity.rView;
                            if (imageVisibilityBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("rView");
                                throw null;
                            }
                            imageVisibilityBinding.replyRightImg.setVisibility(8);
                            ChatBinding iconBinding = chatDetailsActivity.rView;
                            if (iconBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("rView");
                                throw null;
                            }
                            iconBinding.replyIcon.setImageResource(R.drawable.mic_ic);
                            ChatBinding textBinding = chatDetailsActivity.rView;
                            if (textBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("rView");
                                throw null;
                            }
                            // Without a voice message or a file path, getDuration is called with
                            // null.
                            File voiceFile = voiceMessage != null && voiceMessage.voiceUri != null ? new File(voiceMessage.voiceUri) : null;
                            // There is no space before the parenthesis: if getDuration returns
                            // "0:05", the preview reads "Voice message(0:05)".
                            textBinding.replyText.setText("Voice message(" + ChatDetailsActivity.getDuration(voiceFile) + ")");
                            break;
                        }
                        break;
                    case -1576198754:
                        // Sent one-time media: "You" in app_color with the send line, and both the
                        // icon and the right-hand image visible.
                        if (type.equals("OPENED_SEND")) {
                            ChatBinding nameBinding = chatDetailsActivity.rView;
                            if (nameBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("rView");
                                throw null;
                            }
                            // Sent branches always show the literal "You", whatever the chat name
                            // or phone holds.
                            nameBinding.replyName.setText("You");
                            ChatBinding lineBinding = chatDetailsActivity.rView;
                            if (lineBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("rView");
                                throw null;
                            }
                            lineBinding.replyLine.setBackgroundResource(R.drawable.bg_reply_send_line);
                            ChatBinding colorBinding = chatDetailsActivity.rView;
                            if (colorBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("rView");
                                throw null;
                            }
                            colorBinding.replyName.setTextColor(chatDetailsActivity.getResources().getColor(R.color.app_color, chatDetailsActivity.getTheme()));
                            ChatBinding iconVisibilityBinding = chatDetailsActivity.rView;
                            if (iconVisibilityBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("rView");
                                throw null;
                            }
                            iconVisibilityBinding.replyIcon.setVisibility(0);
                            ChatBinding imageVisibilityBinding = chatDetailsActivity.rView;
                            if (imageVisibilityBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("rView");
                                throw null;
                            }
                            imageVisibilityBinding.replyRightImg.setVisibility(0);
                            ChatBinding iconBinding = chatDetailsActivity.rView;
                            if (iconBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("rView");
                                throw null;
                            }
                            iconBinding.replyIcon.setImageResource(R.drawable.ic_one_time_img);
                            // A media type other than "image" shows the fixed text "Video" and
                            // ignores the message. An image shows the message, or "Photo" when
                            // there is none.
                            if (Intrinsics.areEqual(openedMessage != null ? openedMessage.mediaType : null, "image")) {
                                ChatBinding photoTextBinding = chatDetailsActivity.rView;
                                if (photoTextBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("rView");
                                    throw null;
                                }
                                if (message == null) {
                                    message = "Photo";
                                }
                                photoTextBinding.replyText.setText(message);
                                break;
                            } else {
                                ChatBinding videoTextBinding = chatDetailsActivity.rView;
                                if (videoTextBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("rView");
                                    throw null;
                                }
                                videoTextBinding.replyText.setText("Video");
                                break;
                            }
                        }
                        break;
                    case -1008070660:
                        // Received media: the sender's name in the received styling, with the
                        // media file itself shown as the right-hand image.
                        if (type.equals("MEDIA_RECEIVED")) {
                            ChatBinding nameBinding = chatDetailsActivity.rView;
                            if (nameBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("rView");
                                throw null;
                            }
                            if (chatName == null) {
                                chatName = phone;
                            }
                            nameBinding.replyName.setText(chatName);
                            ChatBinding lineBinding = chatDetailsActivity.rView;
                            if (lineBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("rView");
                                throw null;
                            }
                            lineBinding.replyLine.setBackgroundResource(R.drawable.bg_reply_received_line);
                            ChatBinding colorBinding = chatDetailsActivity.rView;
                            if (colorBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("rView");
                                throw null;
                            }
                            colorBinding.replyName.setTextColor(chatDetailsActivity.getResources().getColor(R.color.wa_reply_received_color, chatDetailsActivity.getTheme()));
                            ChatBinding iconVisibilityBinding = chatDetailsActivity.rView;
                            if (iconVisibilityBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("rView");
                                throw null;
                            }
                            iconVisibilityBinding.replyIcon.setVisibility(0);
                            ChatBinding imageVisibilityBinding = chatDetailsActivity.rView;
                            if (imageVisibilityBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("rView");
                                throw null;
                            }
                            imageVisibilityBinding.replyRightImg.setVisibility(0);
                            ChatBinding imageBinding = chatDetailsActivity.rView;
                            if (imageBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("rView");
                                throw null;
                            }
                            SimpleDraweeView replyRightImg = imageBinding.replyRightImg;
                            Intrinsics.checkNotNullExpressionValue(replyRightImg, "getReplyRightImg(...)");
                            MediaMessage mediaMessage = messageModel.mediaMsg;
                            replyRightImg.setImageURI(Uri.parse("file://" + (mediaMessage != null ? mediaMessage.mediaUri : null)).toString());
                            // Only an extension equal to "image" counts as a photo. Null or any
                            // other value takes the video path.
                            if (Intrinsics.areEqual(mediaMessage != null ? mediaMessage.extension : null, "image")) {
                                ChatBinding photoIconBinding = chatDetailsActivity.rView;
                                if (photoIconBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("rView");
                                    throw null;
                                }
                                // For a photo the icon is ic_photo, and the text is the caption,
                                // or "Photo" when there is none.
                                photoIconBinding.replyIcon.setImageResource(R.drawable.ic_photo);
                                ChatBinding photoTextBinding = chatDetailsActivity.rView;
                                if (photoTextBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("rView");
                                    throw null;
                                }
                                if (message == null) {
                                    message = "Photo";
                                }
                                photoTextBinding.replyText.setText(message);
                                break;
                            } else {
                                String videoLength = mediaMessage != null ? mediaMessage.videoLength : null;
                                if (videoLength == null) {
                                    // This fallback length is used when the media message has no
                                    // video length.
                                    videoLength = "1:33";
                                }
                                // A caption gets the length appended: "Hi" becomes "Hi (1:33)"
                                // when no length is stored. Without a caption, the text becomes
                                // "Video (1:33)" further down.
                                if (message != null) {
                                    message += " (" + videoLength + ")";
                                }
                                ChatBinding videoIconBinding = chatDetailsActivity.rView;
                                if (videoIconBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("rView");
                                    throw null;
                                }
                                // ic_video_cam marks the video case in both media branches.
                                videoIconBinding.replyIcon.setImageResource(R.drawable.ic_video_cam);
                                ChatBinding videoTextBinding = chatDetailsActivity.rView;
                                if (videoTextBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("rView");
                                    throw null;
                                }
                                if (message == null) {
                                    message = "Video (" + videoLength + ")";
                                }
                                videoTextBinding.replyText.setText(message);
                                break;
                            }
                        }
                        break;
                    case -1000246635:
                        // Sent voice message: identical to VOICE_RECEIVED except for "You", the
                        // send line and app_color.
                        if (type.equals("VOICE_SEND")) {
                            ChatBinding nameBinding = chatDetailsActivity.rView;
                            if (nameBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("rView");
                                throw null;
                            }
                            nameBinding.replyName.setText("You");
                            ChatBinding lineBinding = chatDetailsActivity.rView;
                            if (lineBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("rView");
                                throw null;
                            }
                            lineBinding.replyLine.setBackgroundResource(R.drawable.bg_reply_send_line);
                            ChatBinding colorBinding = chatDetailsActivity.rView;
                            if (colorBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("rView");
                                throw null;
                            }
                            colorBinding.replyName.setTextColor(chatDetailsActivity.getResources().getColor(R.color.app_color, chatDetailsActivity.getTheme()));
                            ChatBinding iconVisibilityBinding = chatDetailsActivity.rView;
                            if (iconVisibilityBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("rView");
                                throw null;
                            }
                            iconVisibilityBinding.replyIcon.setVisibility(0);
                            ChatBinding imageVisibilityBinding = chatDetailsActivity.rView;
                            if (imageVisibilityBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("rView");
                                throw null;
                            }
                            imageVisibilityBinding.replyRightImg.setVisibility(8);
                            ChatBinding iconBinding = chatDetailsActivity.rView;
                            if (iconBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("rView");
                                throw null;
                            }
                            iconBinding.replyIcon.setImageResource(R.drawable.mic_ic);
                            ChatBinding textBinding = chatDetailsActivity.rView;
                            if (textBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("rView");
                                throw null;
                            }
                            File voiceFile = voiceMessage != null && voiceMessage.voiceUri != null ? new File(voiceMessage.voiceUri) : null;
                            textBinding.replyText.setText("Voice message(" + ChatDetailsActivity.getDuration(voiceFile) + ")");
                            break;
                        }
                        break;
                    case -557192979:
                        // Received one-time media: received styling with the not_opened icon and a
                        // visible right-hand image.
                        if (type.equals("OPENED_RECEIVE")) {
                            ChatBinding nameBinding = chatDetailsActivity.rView;
                            if (nameBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("rView");
                                throw null;
                            }
                            if (chatName == null) {
                                chatName = phone;
                            }
                            nameBinding.replyName.setText(chatName);
                            ChatBinding lineBinding = chatDetailsActivity.rView;
                            if (lineBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("rView");
                                throw null;
                            }
                            lineBinding.replyLine.setBackgroundResource(R.drawable.bg_reply_received_line);
                            ChatBinding colorBinding = chatDetailsActivity.rView;
                            if (colorBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("rView");
                                throw null;
                            }
                            colorBinding.replyName.setTextColor(chatDetailsActivity.getResources().getColor(R.color.wa_reply_received_color, chatDetailsActivity.getTheme()));
                            ChatBinding iconVisibilityBinding = chatDetailsActivity.rView;
                            if (iconVisibilityBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("rView");
                                throw null;
                            }
                            iconVisibilityBinding.replyIcon.setVisibility(0);
                            ChatBinding imageVisibilityBinding = chatDetailsActivity.rView;
                            if (imageVisibilityBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("rView");
                                throw null;
                            }
                            imageVisibilityBinding.replyRightImg.setVisibility(0);
                            ChatBinding iconBinding = chatDetailsActivity.rView;
                            if (iconBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("rView");
                                throw null;
                            }
                            iconBinding.replyIcon.setImageResource(R.drawable.not_opened);
                            ChatBinding filterBinding = chatDetailsActivity.rView;
                            if (filterBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("rView");
                                throw null;
                            }
                            // Only this branch tints the reply icon with wa_icon_color.
                            filterBinding.replyIcon.setColorFilter(ContextCompat.getColor(chatDetailsActivity, R.color.wa_icon_color), PorterDuff.Mode.SRC_IN);
                            // The test is the reverse of the one in OPENED_SEND, but the outcome
                            // is the same: "image" shows the message or "Photo", and anything else
                            // shows "Video".
                            if (!Intrinsics.areEqual(openedMessage != null ? openedMessage.mediaType : null, "image")) {
                                ChatBinding videoTextBinding = chatDetailsActivity.rView;
                                if (videoTextBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("rView");
                                    throw null;
                                }
                                videoTextBinding.replyText.setText("Video");
                                break;
                            } else {
                                ChatBinding photoTextBinding = chatDetailsActivity.rView;
                                if (photoTextBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("rView");
                                    throw null;
                                }
                                if (message == null) {
                                    message = "Photo";
                                }
                                photoTextBinding.replyText.setText(message);
                                break;
                            }
                        }
                        break;
                    case -34565155:
                        // Sent text reply: "You" in app_color with the send line.
                        if (type.equals("REPLY_SEND")) {
                            ChatBinding nameBinding = chatDetailsActivity.rView;
                            if (nameBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("rView");
                                throw null;
                            }
                            nameBinding.replyName.setText("You");
                            ChatBinding lineBinding = chatDetailsActivity.rView;
                            if (lineBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("rView");
                                throw null;
                            }
                            lineBinding.replyLine.setBackgroundResource(R.drawable.bg_reply_send_line);
                            ChatBinding colorBinding = chatDetailsActivity.rView;
                            if (colorBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("rView");
                                throw null;
                            }
                            colorBinding.replyName.setTextColor(chatDetailsActivity.getResources().getColor(R.color.app_color, chatDetailsActivity.getTheme()));
                            ChatBinding iconVisibilityBinding = chatDetailsActivity.rView;
                            if (iconVisibilityBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("rView");
                                throw null;
                            }
                            // Plain text replies show neither icon nor image, only the message
                            // text.
                            iconVisibilityBinding.replyIcon.setVisibility(8);
                            ChatBinding imageVisibilityBinding = chatDetailsActivity.rView;
                            if (imageVisibilityBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("rView");
                                throw null;
                            }
                            imageVisibilityBinding.replyRightImg.setVisibility(8);
                            ChatBinding textBinding = chatDetailsActivity.rView;
                            if (textBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("rView");
                                throw null;
                            }
                            // A null message is passed straight to setText, which TextView shows
                            // as empty text.
                            textBinding.replyText.setText(message);
                            break;
                        }
                        break;
                    case -26093087:
                        // Plain received text: the sender's name, or the phone when there is none,
                        // with icon and image hidden.
                        if (type.equals("RECEIVED")) {
                            ChatBinding nameBinding = chatDetailsActivity.rView;
                            if (nameBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("rView");
                                throw null;
                            }
                            if (chatName == null) {
                                chatName = phone;
                            }
                            nameBinding.replyName.setText(chatName);
                            ChatBinding lineBinding = chatDetailsActivity.rView;
                            if (lineBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("rView");
                                throw null;
                            }
                            lineBinding.replyLine.setBackgroundResource(R.drawable.bg_reply_received_line);
                            ChatBinding colorBinding = chatDetailsActivity.rView;
                            if (colorBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("rView");
                                throw null;
                            }
                            colorBinding.replyName.setTextColor(chatDetailsActivity.getResources().getColor(R.color.wa_reply_received_color, chatDetailsActivity.getTheme()));
                            ChatBinding iconVisibilityBinding = chatDetailsActivity.rView;
                            if (iconVisibilityBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("rView");
                                throw null;
                            }
                            // With icon and image both hidden, the preview holds only the name and
                            // the text.
                            iconVisibilityBinding.replyIcon.setVisibility(8);
                            ChatBinding imageVisibilityBinding = chatDetailsActivity.rView;
                            if (imageVisibilityBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("rView");
                                throw null;
                            }
                            imageVisibilityBinding.replyRightImg.setVisibility(8);
                            ChatBinding textBinding = chatDetailsActivity.rView;
                            if (textBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("rView");
                                throw null;
                            }
                            textBinding.replyText.setText(message);
                            break;
                        }
                        break;
                    case 2541448:
                        // Plain sent text: the RECEIVED layout, but with "You", the send line and
                        // app_color.
                        if (type.equals("SEND")) {
                            ChatBinding nameBinding = chatDetailsActivity.rView;
                            if (nameBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("rView");
                                throw null;
                            }
                            nameBinding.replyName.setText("You");
                            ChatBinding lineBinding = chatDetailsActivity.rView;
                            if (lineBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("rView");
                                throw null;
                            }
                            lineBinding.replyLine.setBackgroundResource(R.drawable.bg_reply_send_line);
                            ChatBinding colorBinding = chatDetailsActivity.rView;
                            if (colorBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("rView");
                                throw null;
                            }
                            colorBinding.replyName.setTextColor(chatDetailsActivity.getResources().getColor(R.color.app_color, chatDetailsActivity.getTheme()));
                            ChatBinding iconVisibilityBinding = chatDetailsActivity.rView;
                            if (iconVisibilityBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("rView");
                                throw null;
                            }
                            iconVisibilityBinding.replyIcon.setVisibility(8);
                            ChatBinding imageVisibilityBinding = chatDetailsActivity.rView;
                            if (imageVisibilityBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("rView");
                                throw null;
                            }
                            imageVisibilityBinding.replyRightImg.setVisibility(8);
                            ChatBinding textBinding = chatDetailsActivity.rView;
                            if (textBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("rView");
                                throw null;
                            }
                            textBinding.replyText.setText(message);
                            break;
                        }
                        break;
                    case 790852534:
                        // Received text reply: laid out exactly like RECEIVED.
                        if (type.equals("REPLY_RECEIVED")) {
                            ChatBinding nameBinding = chatDetailsActivity.rView;
                            if (nameBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("rView");
                                throw null;
                            }
                            if (chatName == null) {
                                chatName = phone;
                            }
                            nameBinding.replyName.setText(chatName);
                            ChatBinding lineBinding = chatDetailsActivity.rView;
                            if (lineBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("rView");
                                throw null;
                            }
                            lineBinding.replyLine.setBackgroundResource(R.drawable.bg_reply_received_line);
                            ChatBinding colorBinding = chatDetailsActivity.rView;
                            if (colorBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("rView");
                                throw null;
                            }
                            colorBinding.replyName.setTextColor(chatDetailsActivity.getResources().getColor(R.color.wa_reply_received_color, chatDetailsActivity.getTheme()));
                            ChatBinding iconVisibilityBinding = chatDetailsActivity.rView;
                            if (iconVisibilityBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("rView");
                                throw null;
                            }
                            iconVisibilityBinding.replyIcon.setVisibility(8);
                            ChatBinding imageVisibilityBinding = chatDetailsActivity.rView;
                            if (imageVisibilityBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("rView");
                                throw null;
                            }
                            imageVisibilityBinding.replyRightImg.setVisibility(8);
                            ChatBinding textBinding = chatDetailsActivity.rView;
                            if (textBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("rView");
                                throw null;
                            }
                            textBinding.replyText.setText(message);
                            break;
                        }
                        break;
                    case 810028816:
                        // Sent media: the MEDIA_RECEIVED layout with "You", the send line and
                        // app_color.
                        if (type.equals("MEDIA_SENDER")) {
                            ChatBinding nameBinding = chatDetailsActivity.rView;
                            if (nameBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("rView");
                                throw null;
                            }
                            nameBinding.replyName.setText("You");
                            ChatBinding lineBinding = chatDetailsActivity.rView;
                            if (lineBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("rView");
                                throw null;
                            }
                            lineBinding.replyLine.setBackgroundResource(R.drawable.bg_reply_send_line);
                            ChatBinding colorBinding = chatDetailsActivity.rView;
                            if (colorBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("rView");
                                throw null;
                            }
                            colorBinding.replyName.setTextColor(chatDetailsActivity.getResources().getColor(R.color.app_color, chatDetailsActivity.getTheme()));
                            ChatBinding iconVisibilityBinding = chatDetailsActivity.rView;
                            if (iconVisibilityBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("rView");
                                throw null;
                            }
                            iconVisibilityBinding.replyIcon.setVisibility(0);
                            ChatBinding imageVisibilityBinding = chatDetailsActivity.rView;
                            if (imageVisibilityBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("rView");
                                throw null;
                            }
                            imageVisibilityBinding.replyRightImg.setVisibility(0);
                            ChatBinding imageBinding = chatDetailsActivity.rView;
                            if (imageBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("rView");
                                throw null;
                            }
                            SimpleDraweeView replyRightImg = imageBinding.replyRightImg;
                            Intrinsics.checkNotNullExpressionValue(replyRightImg, "getReplyRightImg(...)");
                            MediaMessage mediaMessage = messageModel.mediaMsg;
                            // As in MEDIA_RECEIVED, the right-hand image is loaded from the media
                            // path before the photo or video text is chosen.
                            replyRightImg.setImageURI(Uri.parse("file://" + (mediaMessage != null ? mediaMessage.mediaUri : null)).toString());
                            if (Intrinsics.areEqual(mediaMessage != null ? mediaMessage.extension : null, "image")) {
                                ChatBinding photoIconBinding = chatDetailsActivity.rView;
                                if (photoIconBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("rView");
                                    throw null;
                                }
                                photoIconBinding.replyIcon.setImageResource(R.drawable.ic_photo);
                                ChatBinding photoTextBinding = chatDetailsActivity.rView;
                                if (photoTextBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("rView");
                                    throw null;
                                }
                                if (message == null) {
                                    message = "Photo";
                                }
                                photoTextBinding.replyText.setText(message);
                                break;
                            } else {
                                String lengthValue = mediaMessage != null ? mediaMessage.videoLength : null;
                                // Same rule as MEDIA_RECEIVED. A stored length of "0:45" with the
                                // caption "Hi" gives "Hi (0:45)", and with no caption it gives
                                // "Video (0:45)".
                                String videoLength = lengthValue == null ? "1:33" : lengthValue;
                                if (message != null) {
                                    message = message + " (" + videoLength + ")";
                                }
                                ChatBinding videoIconBinding = chatDetailsActivity.rView;
                                if (videoIconBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("rView");
                                    throw null;
                                }
                                videoIconBinding.replyIcon.setImageResource(R.drawable.ic_video_cam);
                                ChatBinding videoTextBinding = chatDetailsActivity.rView;
                                if (videoTextBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("rView");
                                    throw null;
                                }
                                TextView textView = videoTextBinding.replyText;
                                if (message != null) {
                                    // The initial "Video" in videoLabel is always replaced here,
                                    // either by the caption with its length or by "Video
                                    // (length)".
                                    videoLabel = message;
                                } else {
                                    videoLabel = "Video (" + videoLength + ")";
                                }
                                textView.setText(videoLabel);
                                break;
                            }
                        }
                        break;
                }
                // The list and position are read again after the preview is set. A null list at
                // this point throws before replyMessage is assigned.
                ArrayList updatedList = chatDetailsActivity.messages;
                if (updatedList != null) {
                    // The holder's position is read once more here. It is expected to match the
                    // row the preview was built from.
                    Object chosen = updatedList.get(viewHolder.getPosition());
                    Intrinsics.checkNotNullExpressionValue(chosen, "get(...)");
                    // The reply target is recorded last, after the preview shows it.
                    chatDetailsActivity.replyMessage = (MessageModel) chosen;
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("messages");
                    throw null;
                }
            case 8:
                ((SystemAlarmDispatcher) payload).add((Intent) target, arg);
                return;
            case 9:
                ((android.app.NotificationManager) ((android.app.Service) target).getApplicationContext().getSystemService(android.content.Context.NOTIFICATION_SERVICE)).notify(arg, (Notification) payload);
                return;
            case 10:
                // target must be the BottomSheetBehavior and payload the sheet's View. arg is
                // passed to settle unchanged.
                com.google.android.material.bottomsheet.BottomSheetSettle.settle((BottomSheetBehavior) target, (View) payload, arg);
                return;
            default:
                // A null payload passes the cast and is then rejected by the parameter check.
                byte[] data = (byte[]) payload;
                Intrinsics.checkNotNullParameter(data, "data");
                // arg is the output length and must be positive. A negative value fails when the
                // array is allocated. Zero allocates an empty array and then throws
                // ArithmeticException in the integer division below.
                int sampleCount = arg;
                // The output array has exactly sampleCount entries in both paths below. A bucket
                // that is never written stays 0.
                byte[] samples = new byte[sampleCount];
                // Integer division happens before the division by 10.0, so any fraction of a
                // bucket is dropped first. For 10000 bytes into 100 samples, 10000 / 100 = 100,
                // and / 10.0 gives a step of 10. For 500 bytes into 100 samples, 5 / 10.0 = 0.5
                // floors to 0, and the max below raises it to 1.
                double scaled = Math.floor((data.length / sampleCount) / 10.0d);
                final int step = (int) Math.max(scaled, 1.0d);
                // With at least as many output samples as input bytes there is nothing to average,
                // so the bytes go to WaveformUtil.fit instead of the bucket loop.
                if (sampleCount >= data.length) {
                    // WaveformUtil.fit gets the zero-filled output array and the source bytes, and
                    // its result replaces samples.
                    samples = WaveformUtil.fit(samples, data);
                } else {
                    // The walk starts at index 0 and moves in increments of step. last is the
                    // final index of that walk as Progression computes it.
                    Progression range = new Span(0, data.length, 1);
                    if (step <= 0) {
                        throw new IllegalArgumentException("Step must be positive, was: " + step + ".");
                    }
                    int last = new Progression(0, range.last, step).last;
                    if (step > 0 ? last >= 0 : last <= 0) {
                        // bucket starts at 0 because source index 0 always maps to bucket 0:
                        // sampleCount * 0 / data.length is 0.
                        int bucket = 0;
                        float sum = 0.0f;
                        float total = 0.0f;
                        // average the source bytes that fall into each output bucket
                        while (true) {
                            // The product sampleCount * i is taken in long so it can't overflow
                            // int on large inputs. The quotient maps source index i to output
                            // bucket 0..sampleCount-1. With sampleCount 100 and data.length 10000,
                            // i = 250 lands in bucket 100 * 250 / 10000 = 2.
                            int current = (int) ((long) sampleCount * i / data.length);
                            // Only every step-th byte is read, so a bucket averages about ten of
                            // its bytes rather than all of them.
                            if (bucket == current) {
                                // For 10000 bytes into 100 samples with a step of 10, i runs 0,
                                // 10, 20 and so on. The indexes 0 to 90 all map to bucket 0, so
                                // ten amplitudes are summed before bucket 1 begins at index 100.
                                total += 1.0f;
                                sum += WaveformUtil.amplitude(data[i]);
                            } else {
                                // Reaching a new bucket writes the previous bucket's average as a
                                // byte, then resets the running sum and count.
                                samples[bucket] = (byte) (sum / total);
                                sum = 0.0f;
                                total = 0.0f;
                                bucket = current;
                            }
                            // The loop ends only when i equals last exactly, so i, which starts at
                            // 0 and grows by step, has to land on last.
                            if (i == last) {
                                break;
                            }
                            i += step;
                        }
                    }
                }
                // The samples are not returned. They are posted to WaveformUtil.handler together
                // with this runnable, so whatever consumes them runs on that handler's thread.
                WaveformUtil.handler.post(new DispatchRunnable(this, 21, samples));
                return;
        }
    }

    /**
     * Wraps a single callback in a one-element list. A null callback is rejected with the message
     * shown.
     */
    public PostedTask(androidx.emoji2.text.j_2 emojiCompat, int arg) {
        // The single callback becomes a fixed-size one-element list, which the list constructor
        // then copies. run therefore calls a() or b() on this callback alone, and X stays null.
        this((List) Arrays.asList(Require.notNull(emojiCompat, "initCallback cannot be null")), arg, null);
        x = 6;
    }

    /**
     * This sets the same fields as the constructor further below, but takes arg before payload.
     * Callers have to match the order of whichever constructor they use.
     */
    public PostedTask(Object target, int arg, Object payload, int kind) {
        // Any kind may be passed, including values above 10, which run treats as the waveform
        // branch.
        this.x = kind;
        this.X = target;
        this.y = arg;
        this.Y = payload;
    }

    /**
     * The worker goes into Y and the intent into X, matching the casts in the branch for x == 8.
     */
    public PostedTask(Object worker, Intent intent, int arg) {
        // x is always 8 here, the alarm-dispatcher branch, whatever the arguments are.
        x = 8;
        this.Y = worker;
        this.X = intent;
        this.y = arg;
    }

    /**
     * Here payload comes before arg.
     */
    public PostedTask(Object target, Object payload, int arg, int kind) {
        // Sets the same four fields as the other constructor that takes an explicit kind. Only the
        // order of the parameters differs.
        this.x = kind;
        this.X = target;
        this.Y = payload;
        this.y = arg;
    }

    /**
     * The list is copied, so later changes to the caller's list don't change which elements run
     * visits. error is kept in X.
     */
    public PostedTask(List list, int arg, Throwable error) {
        // x is always 6, the list branch, and a null list is rejected before anything is copied.
        x = 6;
        Require.notNull(list, "initCallbacks cannot be null");
        this.Y = new ArrayList(list);
        this.y = arg;
        this.X = error;
    }

    /**
     * x is 11, which no case names, so run takes the waveform branch. data is the source, and arg
     * is the number of samples produced.
     */
    public PostedTask(byte[] data, int arg, SampleTarget sampleTarget) {
        // The byte array goes into Y and the sample count into y, which are the fields the
        // waveform branch reads.
        x = 11;
        this.Y = data;
        this.y = arg;
        this.X = sampleTarget;
    }
}
