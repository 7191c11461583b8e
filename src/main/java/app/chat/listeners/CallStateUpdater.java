/*
 * A Runnable that moves a VoiceCallActivity through two call-screen stages, picked by the index
 * given at construction. Index 0 shows Ringing and schedules a new updater with index 1 on the
 * main looper. Any other index switches to the connected layout, sets the call flags, starts a
 * CallTimer and fills in the caller's name and picture. Running index 0 once is therefore enough
 * to reach the connected view. Each binding read throws UninitializedPropertyAccessException
 * naming b if the activity has not set its binding.
 */
package app.chat.listeners;

import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import app.model.ChatModel;

import com.zaldalio.whatsp.VoiceCallActivity;

import databinding.VoiceCallBinding;

import kotlin.jvm.internal.Intrinsics;

public final class CallStateUpdater implements Runnable {
    public final int index;
    public final VoiceCallActivity activity;

    public CallStateUpdater(VoiceCallActivity voiceCallActivity, int index) {
        this.index = index;
        this.activity = voiceCallActivity;
    }

    @Override
    public final void run() {
        VoiceCallActivity activity = this.activity;
        VoiceCallBinding binding;
        switch (index) {
            case 0: {
                int state = VoiceCallActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                binding = activity.binding;
                if (binding != null) {
                    binding.callStatusText.setText("Ringing");
                    // 3000L is in milliseconds, so the connected stage follows three seconds after
                    // Ringing. It is posted to the main looper because views may only be changed
                    // on the UI thread.
                    new Handler(Looper.getMainLooper()).postDelayed(new CallStateUpdater(activity, 1), 3000L);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("b");
                    throw null;
                }
                break;
            }

            default: {
                int state = VoiceCallActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // isMuted and isSpeakerOn are both forced to true when the call connects, whatever
                // they held before.
                activity.isMuted = true;
                Handler handler = new Handler(Looper.getMainLooper());
                // k.CallTimer is given the same handler that it is first posted to.
                handler.post(new k.CallTimer(activity, handler, 18));
                activity.isSpeakerOn = true;
                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("b");
                    throw null;
                }

                // 0 is View.VISIBLE and 8 is View.GONE. The connected layout appears, and the
                // calling layout is removed from the layout entirely rather than just hidden.
                binding.connectedLayout.setVisibility(0);
                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("b");
                    throw null;
                }

                binding.callingLayout.setVisibility(8);
                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("b");
                    throw null;
                }

                TextView nameText = binding.attendNameText;
                ChatModel chat = activity.chat;
                String title;
                // Falls back to the phone number when the chat has no name
                if (chat == null || (title = chat.name) == null) {
                    if (chat != null) {
                        title = chat.phone;
                    } else {
                        title = null;
                    }
                }

                // With no chat, title stays null and the TextView shows empty text.
                nameText.setText(title);
                ChatModel currentChat = activity.chat;
                if (currentChat != null) {
                    String imgUri = currentChat.imgUri;
                    // The picture changes only when a chat with an imgUri exists. Otherwise the
                    // image already in the view stays.
                    if (imgUri != null) {
                        binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("b");
                            throw null;
                        }

                        binding.profileImage.setImageURI(imgUri);
                    }
                }
            }
        }

    }
}
